package com.lanbenex.ssfw_commonlib.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanbenex.ssfw_commonlib.R;

/**
 * 提示框：标题、内容、确定/取消按钮（取消按钮设置后才显示）
 */
public class DialogTip extends BaseDialog {

    private final String title;
    private final String msg;
    private final boolean isRedOk;
    private String okText = "确定";
    private String cancelText;
    private View.OnClickListener okListener = v -> dismiss();
    private View.OnClickListener cancelListener;

    public DialogTip(Context context, String title, String msg) {
        this(context, title, msg, false);
    }

    /**
     * @param isRedOk 确定按钮是否显示为红色（删除等操作）
     */
    public DialogTip(Context context, String title, String msg, boolean isRedOk) {
        super(context);
        this.title = title;
        this.msg = msg;
        this.isRedOk = isRedOk;
    }

    public void setBtOkConfig(String text, View.OnClickListener listener) {
        okText = text;
        okListener = listener;
    }

    public void setBtCancelConfig(String text, View.OnClickListener listener) {
        cancelText = text;
        cancelListener = listener;
    }

    @Override
    protected String getTipTitle() {
        return title;
    }

    @Override
    protected int getXmlLayout() {
        return R.layout.dialog_tip;
    }

    @Override
    protected void initView(View view) {
        ((TextView) view.findViewById(R.id.tv_tip_msg)).setText(msg);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initThing() {
        TextView tvOk = findViewById(R.id.tv_tip_ok);
        tvOk.setText(okText);
        tvOk.setOnClickListener(okListener);
        if (isRedOk) {
            tvOk.setTextColor(mContext.getResources().getColor(R.color.red));
        }
        TextView tvCancel = findViewById(R.id.tv_tip_cancel);
        if (cancelListener != null) {
            tvCancel.setVisibility(View.VISIBLE);
            tvCancel.setText(cancelText);
            tvCancel.setOnClickListener(cancelListener);
        }
    }
}
