/*
 * Shows a message dialog that hides itself either when its close text is tapped or about two
 * seconds after onCreate. onCreate fills in the message and starts a Timer. The timer task runs on
 * the Timer's own thread and only posts a message to the Handler, so hide() runs on the thread the
 * Handler is bound to. The Handler then cancels the timer, so the repeating schedule fires once.
 */
package com.lanbenex.ssfw_commonlib.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.lanbenex.ssfw_commonlib.R;

import java.util.Timer;
import java.util.TimerTask;

public class CancelDialog extends Dialog {
    private Context mContext;
    private TextView tv_content, tv_close;
    private String title;
    /**
     * DELAYTIME is the delay in milliseconds before the first tick. PERIOD is the repeat interval,
     * which the cancel in the handler cuts short.
     */
    final static int DELAYTIME = 2000;
    final static int PERIOD= 1000;
    private Timer timer;
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Tapping close only hides the dialog; the timer keeps running until its first tick
            // cancels it.
            hide();
        }
    };

    public CancelDialog(@NonNull Context context, String mTitle) {
        super(context);
        mContext = context;
        title = mTitle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cancel);
        tv_content = findViewById(R.id.tv_cancel_dialog_content);
        tv_content.setText(title);
        tv_close = findViewById(R.id.tv_cancel_dialog_close);
        tv_close.setOnClickListener(onClickListener);
        // A new Timer is started each time onCreate runs.
        timerTask();
    }
//    Timer创建和TimerTask的应用结合在一起
//    有两种启动方式：
//    延迟delay时间后执行一次： timer.schedule(task, delay);
//    延迟delay时间后开始重复执行，每次任务执行间隔period： timer.schedule(task, delay, period);
    private void timerTask() {
        timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            }
        };
        timer.schedule(task, DELAYTIME, PERIOD);
    }

    /**
     * Created while the dialog is constructed with no explicit Looper, so it binds to the
     * constructing thread's looper; hide() then runs there.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch(msg.what) {
                case 1:
                    // hide() is called before cancel(), so the dialog hides even if the tick
                    // arrives after close was tapped.
                    hide();
                    timer.cancel();
                    break;
            }
        }
    };
}
