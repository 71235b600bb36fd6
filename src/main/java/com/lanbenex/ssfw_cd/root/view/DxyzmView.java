/*
 * A compound view holding a code input field and a text view that requests an SMS verification
 * code for a phone number the host supplies. A tap validates the number, lets an optional
 * OnViewClickListener veto the tap, and then loadDxyzm posts the request. On success a
 * self-reposting Runnable counts down on a Handler once a second and re-enables the text view when
 * it reaches zero. sec is shared between the countdown and the request callback. removeTimer
 * cancels pending ticks, and resetYzm also restores the idle state and clears the input.
 */
package com.lanbenex.ssfw_cd.root.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lanbenex.ssfw_cd.R;
import com.lanbenex.ssfw_cd.root.bean.GetDxyzmRequest;
import com.lanbenex.ssfw_cd.root.bean.GetDxyzmResponse;
import com.lanbenex.ssfw_cd.root.data.Constants;
import com.lanbenex.ssfw_commonlib.net.CommonHttp;
import com.lanbenex.ssfw_commonlib.net.CommonHttpRequestCallback;
import com.lanbenex.ssfw_commonlib.net.NetHeaderUtil;
import com.lanbenex.ssfw_commonlib.util.StringUtil;
import com.lanbenex.ssfw_commonlib.util.UiUtils;

public class DxyzmView extends FrameLayout {

    /**
     * Drawable ids for the idle state and the counting-down state, read from attributes in the
     * constructor.
     */
    private int bgDef;
    private int bgNotClick;
    private TextView tvYzm;
    private EditText etValue;
    private static final int DJS_SEC = 60;//60秒倒计时
    private static final int DELAYED_ONE_SEC = 1000;//1秒

    private String mobilePhone;//输入的手机号码
    private String smsType;//短信类型

    private Handler mUiHandler = new Handler();

    /**
     * Remaining seconds, counted down by timer and reset to 60 at zero or by resetYzm.
     */
    private int sec = DJS_SEC;
    private Runnable timer = new Runnable() {
        @Override
        public void run() {
            // Trace: success shows "60" and posts; each tick decrements and shows the value, so
            // the 60th tick shows "0", and the 61st tick restores the idle state, about 61 seconds
            // after success.
            if (sec == 0) {
                tvYzm.setClickable(true);
                tvYzm.setBackgroundResource(bgDef);
                tvYzm.setText("短信验证码");
                sec = DJS_SEC;
            } else {
                sec--;
                tvYzm.setText(String.valueOf(sec));
                mUiHandler.postDelayed(timer, DELAYED_ONE_SEC);
            }
        }
    };

    public DxyzmView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Attributes come from the ApplyItemView styleable; the android:button attribute is reused
        // as the disabled background.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ApplyItemView, 0, 0);
        //获取资源文件
        int layout = ta.getResourceId(R.styleable.ApplyItemView_layout, 0);
        // A missing layout attribute falls back to the default layout, which must contain tv_dxyzm
        // and et_value.
        if (layout == 0) {
            layout = R.layout.layout_dxyzm;
        }
        bgDef=ta.getResourceId(R.styleable.ApplyItemView_android_background, R.drawable.bg_dxyzm_def);
        bgNotClick=ta.getResourceId(R.styleable.ApplyItemView_android_button, R.drawable.bg_dxyzm_not_click);

        // Inflated without attaching and then added explicitly as the single child.
        View v = LayoutInflater.from(context).inflate(layout, this, false);
        tvYzm = (TextView) v.findViewById(R.id.tv_dxyzm);
        etValue = (EditText) v.findViewById(R.id.et_value);
        addView(v);

        tvYzm.setOnClickListener(view -> {
            if (TextUtils.isEmpty(mobilePhone)) {
                UiUtils.showToastShort("手机号码不能为空");
                return;
            }
            if (!StringUtil.isMobileNO(mobilePhone)) {
                UiUtils.showToastShort("手机号码格式不对");
                return;
            }
            // A listener returning false cancels the request after the number checks have passed.
            if (mOnViewClickListener!=null) {
                if (!mOnViewClickListener.onViewClick()) {
                    return;
                }
            }
            loadDxyzm();
        });
    }

    public String getInputYzm() {
        return etValue.getText().toString();
    }

    public void setSjh(String sjh) {
        this.mobilePhone = sjh;
    }

    public void setSmsType(String type) {
        this.smsType = type;
    }

    private void loadDxyzm() {
        // Disabled while sending so repeated taps cannot fire more requests; it stays disabled
        // through the countdown.
        tvYzm.setClickable(false);
        tvYzm.setText("发送中");
        GetDxyzmRequest mGetDxyzmRequest = new GetDxyzmRequest();
        mGetDxyzmRequest.setMobilephone(mobilePhone);
        mGetDxyzmRequest.setSmsType(smsType);
        NetHeaderUtil.cleanTokenHeader();
        CommonHttp.call(Constants.SERVICE_URL_YHZX + "/yhzx/ucsms/sendVerificationCode", JSON.toJSONString(mGetDxyzmRequest),
                new CommonHttpRequestCallback<GetDxyzmResponse>() {
                    @Override
                    public void onHttpSuccess(GetDxyzmResponse result) {
                        if (result.isSuccessful()) {
                            tvYzm.setText(String.valueOf(sec));
                            tvYzm.setBackgroundResource(bgNotClick);
                            // The countdown starts only after the server reports success.
                            mUiHandler.postDelayed(timer, DELAYED_ONE_SEC);
                            UiUtils.showToastShort("验证码已发送到手机，请注意查收");
                        } else {
                            UiUtils.showToastShort(result.getMsg());
                            tvYzm.setClickable(true);
                            tvYzm.setText("短信验证码");
                        }
                    }

                    @Override
                    public void onHttpFail(int status, String msg) {
                        tvYzm.setClickable(true);
                        tvYzm.setText("短信验证码");
                    }
                });
    }

    public boolean checkInputYzm(){
        // Only emptiness is checked, not the length or content of the code.
        if(TextUtils.isEmpty(etValue.getText().toString())){
            UiUtils.showToastShort("短信验证码不能为空");
            return false;
        }
        return true;
    }

    public void removeTimer() {
        mUiHandler.removeCallbacks(timer);
    }

    /**
     * Resetting sec ensures the next countdown starts from 60 even if a tick was pending.
     */
    public void resetYzm() {
        sec = DJS_SEC;
        tvYzm.setText("短信验证码");
        tvYzm.setClickable(true);
        tvYzm.setBackgroundResource(bgDef);
        etValue.setText("");
        removeTimer();
    }

    public interface OnViewClickListener {
        boolean onViewClick();
    }

    private OnViewClickListener mOnViewClickListener;

    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        mOnViewClickListener = onViewClickListener;
    }
}
