/*
 * Builds a template dialog: onCreate lays out a shared frame from dialog_base, with a title, a top
 * icon, a close button and a content container, and then hands control to subclasses. Subclasses
 * supply the content layout through getXmlLayout, which is inflated into the container. They may
 * override getTipTitle, getTopImage, hasTopLayout and the two cancel hooks to adjust the frame.
 * Once the frame is ready, onCreate calls initView with the container, then initData, then
 * initThing, so subclass views exist before data is loaded and final tweaks run.
 */
package com.lanbenex.ssfw_commonlib.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanbenex.ssfw_commonlib.R;

public abstract class BaseDialog extends Dialog{

    /**
     * Kept so that onCreate can inflate the subclass content layout with this context.
     */
    protected Context mContext;

    public BaseDialog(@NonNull Context context) {
        // Every subclass dialog uses the R.style.MyDialog theme.
        super(context, R.style.MyDialog);
        this.mContext = context;

    }
    //子类需要显示图片的不用去重写这个方法
    protected int getTopImage() {
        // Zero, or any value that is not positive, makes onCreate fall back to R.mipmap.ic_tip.
        return 0;
    }
    //因为有时候可能是需要标题为空，所以，子类想要标题就去重写这个方法，
    //不想就不重写，根据需要显示图片和去除标题，不需要显示的时候去重写方法，并把逻辑代码写在里面
    protected String getTipTitle() {
        return null;
    }
    //子类需要重写，传入xml布局
    protected abstract int getXmlLayout();
    //是否去显示完成，是否隐藏标题，如可以操作下一步，并把逻辑代码写在里面
    protected abstract void initThing();
    //获取数据
    protected abstract void initData();
    //初始化控件
    protected abstract void initView(View view);
    /**
     * Returning false makes onCreate set ll_top to GONE.
     */
    protected boolean hasTopLayout() {
        return true;
    }
    /**
     * By default the back key cannot cancel the dialog.
     */
    protected boolean isCancelable() {
        return false;
    }
    /**
     * By default a touch outside the window does not cancel the dialog.
     */
    protected boolean isCanceledOnTouchOutside() {
        return false;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_base);
        setCancelable(isCancelable());//点击外部不可dismiss
        setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // The window wraps its content in both directions, so its size comes from the inflated
        // subclass layout.
        wl.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        TextView tvTitle = (TextView) findViewById(R.id.tv_title_base);
        String title = getTipTitle();

        // A null or empty title shows a fixed default text. Otherwise getTipTitle is called a
        // second time, so an override should return the same value on each call.
        tvTitle.setText(TextUtils.isEmpty(title) ? "提示" : getTipTitle());

        ImageView ivTop = (ImageView) findViewById(R.id.iv_top);
        int imageResourece = getTopImage();

        // A positive resource id is used as given; for example, 0 shows R.mipmap.ic_tip.
        ivTop.setImageResource(imageResourece> 0 ? imageResourece : R.mipmap.ic_tip);
        LinearLayout ll_dialog_base = (LinearLayout) findViewById(R.id.ll_dialog_base);
        // The container is passed as parent but not attached, so the subclass root gets
        // LinearLayout params and addView places it last in ll_dialog_base.
        ll_dialog_base.addView(LayoutInflater.from(mContext).inflate(getXmlLayout(), ll_dialog_base, false));

        ImageView cancel = (ImageView) findViewById(R.id.close);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        LinearLayout ll_top = (LinearLayout) findViewById(R.id.ll_top);
        if (hasTopLayout()) {
            ll_top.setVisibility(View.VISIBLE);
        } else {
            ll_top.setVisibility(View.GONE);
        }
        // This order matters: initView receives the container holding the inflated content, so
        // initData and initThing can rely on views already found.
        initView(ll_dialog_base);
        initData();
        initThing();

    }
}
