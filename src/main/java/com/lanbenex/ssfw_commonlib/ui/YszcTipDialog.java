/*
 * A dialog whose body is built from a list of typed text items and which ends with two buttons,
 * each of which dismisses the dialog and then fires its own callback. initData and initThing rely
 * on the views found in initView, so initView must run before them. Each item's type picks one of
 * three item layouts, and items are added in list order.
 */
package com.lanbenex.ssfw_commonlib.ui;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanbenex.ssfw_commonlib.R;
import com.lanbenex.ssfw_commonlib.bean.YsZcItemTipData;

import java.util.List;

public class YszcTipDialog extends BaseDialog {

    private List<YsZcItemTipData> dataList;
    private LinearLayout llData;
    private TextView tvBty, tvTy;
    private OnYszcBtnCallBack mOnYszcBtnCallBack;


    public YszcTipDialog(@NonNull Context context, List<YsZcItemTipData> dataList, OnYszcBtnCallBack mOnYszcBtnCallBack) {
        super(context);
        this.dataList = dataList;
        this.mOnYszcBtnCallBack = mOnYszcBtnCallBack;
    }

    @Override
    protected int getXmlLayout() {
        return R.layout.dialog_yszc;
    }

    @Override
    protected boolean hasTopLayout() {
        return false;
    }

    @Override
    protected void initView(View view) {
        view.setBackgroundResource(R.drawable.bg_main_white);
        llData = view.findViewById(R.id.ll_data);
        tvBty = view.findViewById(R.id.tv_bty);
        tvTy = view.findViewById(R.id.tv_ty);
    }

    @Override
    protected void initData() {
        // A null or empty list leaves the body empty.
        if (dataList != null && !dataList.isEmpty()) {
            for (YsZcItemTipData data : dataList) {
                // Only "title", "content" and "tip" produce a view. Any other type, including
                // null, is skipped, because equals is called on the literal.
                if ("title".equals(data.getType())) {
                    // The item is inflated without attaching and then added by hand, so its layout
                    // parameters come from llData while the order follows the list.
                    TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.layout_yszc_item_title, llData, false);
                    textView.setText(data.getValue());
                    llData.addView(textView);
                } else if ("content".equals(data.getType())) {
                    TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.layout_yszc_item_content, llData, false);
                    textView.setText(data.getValue());
                    llData.addView(textView);
                } else if ("tip".equals(data.getType())) {
                    TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.layout_yszc_item_tip, llData, false);
                    textView.setText(data.getValue());
                    llData.addView(textView);
                }
            }
        }
    }

    @Override
    protected void initThing() {
        // Dismisses before the callback runs, and a null callback is allowed.
        tvBty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (mOnYszcBtnCallBack != null) {
                    mOnYszcBtnCallBack.onBty();
                }
            }
        });
        tvTy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (mOnYszcBtnCallBack != null) {
                    mOnYszcBtnCallBack.onTy();
                }
            }
        });
    }

    public interface OnYszcBtnCallBack {
        void onBty();

        void onTy();
    }
}
