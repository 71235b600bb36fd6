/*
 * A themed confirmation dialog with confirm and cancel text views. Both buttons dismiss the
 * dialog, and confirm then calls OnExitLoginListener if one is set. The views are wired in
 * onCreate, so they exist only once the dialog has been shown.
 */
package com.lanbenex.ssfw_cd.root.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.lanbenex.ssfw_cd.R;

public class ExitDialog extends Dialog {

    private TextView cancelView;

    private TextView confirmView;

    private Context mContext;

    public interface OnExitLoginListener {
        void onExitLogin();
    }

    private OnExitLoginListener mOnExitLoginListener;

    public void setOnExitLoginListener(OnExitLoginListener onExitLoginListener) {
        mOnExitLoginListener = onExitLoginListener;
    }

    public ExitDialog(Context context) {
        super(context, R.style.LoginDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exit);
        confirmView = (TextView) findViewById(R.id.qr);
        cancelView = (TextView) findViewById(R.id.qx);
        confirmView.setOnClickListener(view -> {
            // Dismisses before notifying, so the listener runs with the dialog already closing.
            dismiss();
            if (mOnExitLoginListener != null) {
                mOnExitLoginListener.onExitLogin();
            }
        });
        cancelView.setOnClickListener(view -> {
            dismiss();
        });
    }
}
