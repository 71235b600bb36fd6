/*
 * A DialogFragment that shows a message, a circular progress bar and a cancel button, and that
 * back presses and outside touches cannot close. setContent and setProgress may be called before
 * the views exist: they store their values in fields, and initData applies those during
 * onCreateView. After that, both methods write straight to the views. Cancel notifies the listener
 * and then dismisses.
 */
package com.lanbenex.ssfw_commonlib.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lanbenex.ssfw_commonlib.R;

public class UpOrDownDialog extends DialogFragment implements View.OnClickListener{
    private Display display;
    private View view;
    private TextView tvUpordownContent;
    private TextView tvUpordownCancel;
    private CircleProgressBar circleProgressBar;

    private String strContent = "";
    private int progress = 0;
    private UpOrDownListener upOrDownListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        view = inflater.inflate(R.layout.dialog_upordown,container);
        // Views are looked up first because both initEvents and initData use those fields.
        initViews();
        initEvents();
        initData();
        return view;
    }

    private void initData() {
        if(strContent != null && strContent.length()>0){
            tvUpordownContent.setText(strContent);
        }
        // Replays the stored progress without animation, so early setProgress calls still show up.
        setProgress(progress, false);
    }

    private void initViews() {
        tvUpordownContent = (TextView) view.findViewById(R.id.tv_upordown_content);
        tvUpordownCancel = (TextView) view.findViewById(R.id.tv_upordown_cancel);
        circleProgressBar = (CircleProgressBar) view.findViewById(R.id.circleProgressBar);
    }

    private void initEvents() {
        tvUpordownCancel.setOnClickListener(this);
    }


    @Override
    public void onStart() {
        super.onStart();
        // The window exists only by onStart. It is centered with wrap-content width and made
        // non-cancellable, so the cancel button is the only way to close it from the UI.
        WindowManager.LayoutParams p= getDialog().getWindow().getAttributes();
        p.x = 0;    //设置x坐标 为0时默认居中
        p.y = 0;   //设置y坐标 为0时默认居中
        p.width = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(p);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
    }

    public void setOnUpOrDownListener(UpOrDownListener upOrDownListener){
        this.upOrDownListener = upOrDownListener;
    }

    public void setContent(String msg){
        // Once the views exist, the text goes only to the view and strContent is left unchanged.
        if(tvUpordownContent!=null){
            tvUpordownContent.setText(msg);
        }else{
            strContent = msg;
        }
    }

    public void setProgress(int progress,boolean anim){
        this.progress = progress;
        if(circleProgressBar!=null){
            circleProgressBar.setProgress(progress,anim);
        }
    }

    public void dialogDismiss(){
        getDialog().dismiss();
    }

    @Override
    public void onClick(View v) {
        // The listener runs before the dismiss, while the dialog is still showing.
        if (v.getId() == R.id.tv_upordown_cancel) {
            if(upOrDownListener!=null){
                upOrDownListener.upOrDownCancel();
            }
            dialogDismiss();
        }
    }

    public interface UpOrDownListener{
        public void upOrDownCancel();
    }
}
