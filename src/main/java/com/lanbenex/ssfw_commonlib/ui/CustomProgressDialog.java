/*
 * Shows a loading dialog with a Lottie animation and a message. The constructor sets the layout
 * and looks up the views, so setTip works before show(). show() starts the animation and dismiss()
 * pauses it, and both swallow any exception.
 */
package com.lanbenex.ssfw_commonlib.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.lanbenex.ssfw_commonlib.R;

public class CustomProgressDialog extends Dialog {

    private ImageView img;
    private TextView tvMsg;

    private LottieAnimationView animationView;

    public CustomProgressDialog(Context context, String strMessage) {
        // Without the flag, the dialog cannot be cancelled.
        this(context, R.style.CustomProgressDialog, strMessage,false);
    }
    public CustomProgressDialog(Context context, String strMessage,boolean dismiss) {
        this(context, R.style.CustomProgressDialog, strMessage,dismiss);
    }

    public CustomProgressDialog(Context context, int theme, String strMessage,boolean dismiss) {
        super(context, theme);
        this.setContentView(R.layout.customprogressdialog);

        // Centres the dialog window on screen.
        this.getWindow().getAttributes().gravity = Gravity.CENTER;

        // One flag controls both cancelling with the back key and cancelling by a touch outside.
        this.setCanCancel(dismiss);


        animationView = findViewById(R.id.animation_view);
        tvMsg = (TextView) this.findViewById(R.id.id_tv_loadingmsg);
        tvMsg.setText(strMessage);


        img=findViewById(R.id.loadingImageView);

    }

    public void setTip(String tip)
    {
        tvMsg.setText(tip);
    }

    public void setCanCancel(boolean dismiss)
    {
        setCancelable(dismiss);
        setCanceledOnTouchOutside(dismiss);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
    }

    @Override
    public void show() {
        try {
            // If super.show() throws, the animation is not started; the exception is printed and
            // not passed on.
            super.show();
            animationView.playAnimation();
        }catch (Exception ex)
        {
         ex.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
            // Runs only after super.dismiss() returns, so a failed dismiss leaves the animation
            // running.
            animationView.pauseAnimation();
        }catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }
}
