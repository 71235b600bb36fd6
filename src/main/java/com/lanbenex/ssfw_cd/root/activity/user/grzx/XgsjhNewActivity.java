/*
 * Changes the mobile number bound to the account. The user types a new number and gets an SMS code
 * through DxyzmView, which is set to SMS type "01". The confirm button runs checkEmpty and, if it
 * passes, posts the account id, user id, number and code. On success the new number is written
 * back through sps.setYhsjh and the screen closes. Every edit of the number is pushed into dxyzm
 * and resets its code, so the code always belongs to the number currently typed. onDestroy
 * releases dxyzm's timer.
 */
package com.lanbenex.ssfw_cd.root.activity.user.grzx;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lanbenex.ssfw_cd.R;
import com.lanbenex.ssfw_cd.root.bean.XgSjhRequest;
import com.lanbenex.ssfw_cd.root.data.Constants;
import com.lanbenex.ssfw_cd.root.view.DxyzmView;
import com.lanbenex.ssfw_commonlib.activity.BaseActivity;
import com.lanbenex.ssfw_commonlib.bean.CommonResponse;
import com.lanbenex.ssfw_commonlib.net.CommonHttp;
import com.lanbenex.ssfw_commonlib.net.CommonHttpRequestCallback;
import com.lanbenex.ssfw_commonlib.net.NetHeaderUtil;
import com.lanbenex.ssfw_commonlib.ui.SingleInputView;
import com.lanbenex.ssfw_commonlib.util.SharedPreferencesService;
import com.lanbenex.ssfw_commonlib.util.StringUtil;
import com.lanbenex.ssfw_commonlib.util.UiUtils;

public class XgsjhNewActivity extends BaseActivity {

    private TextView tvQd;
    private SingleInputView inputNewSjhm;
    private SharedPreferencesService sps;
    private DxyzmView dxyzm;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the timer held by dxyzm. This relies on dxyzm having been bound in initView.
        dxyzm.removeTimer();
    }

    @Override
    protected void initView() {
        UiUtils.statusBarLightMode(mContext, false);
        ((ImageView) findViewById(R.id.back)).setOnClickListener(view -> finish());
        ((TextView) findViewById(R.id.title)).setText("绑定手机号");
        inputNewSjhm = findViewById(R.id.input_new_sjhm);
        tvQd = findViewById(R.id.tv_qd);
        dxyzm = findViewById(R.id.dxyzm);
    }

    @Override
    protected void initData() {
        sps = new SharedPreferencesService(mContext);
        // Sets the SMS type that dxyzm uses when it requests a code for this screen.
        dxyzm.setSmsType("01");
    }

    @Override
    protected void initThing() {
        inputNewSjhm.setTextChangeListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke copies the full current text into dxyzm and calls resetYzm. Code
                // state tied to an earlier number is reset as soon as the number changes.
                dxyzm.setSjh(s.toString());
                dxyzm.resetYzm();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        tvQd.setOnClickListener(view -> {
            // The request is sent only when all four checks in checkEmpty pass. Otherwise nothing
            // goes over the network.
            if (checkEmpty()) {
                doXgSjhm();
            }
        });
    }

    private void doXgSjhm() {
        XgSjhRequest request = new XgSjhRequest();
        request.setAccountId(sps.getAccountId());
        request.setUserId(sps.getUserId());
        request.setMobilephone(inputNewSjhm.getInputText());
        // The verification code is read from dxyzm, which tracks the number that was typed when
        // the code was requested.
        request.setVerificationCode(dxyzm.getInputYzm());
        NetHeaderUtil.setTokenHeaderAndType(sps.getToken());
        CommonHttp.call(Constants.SERVICE_URL_YHZX + "/yhzx/ucaccount/modifyMobilehone"
                , JSON.toJSONString(request), new CommonHttpRequestCallback<CommonResponse>(mDialog) {

                    @Override
                    public void onHttpSuccess(CommonResponse resp) {
                        if (resp.isSuccessful()) {
                            UiUtils.showToastShort("修改成功");
                            // The local copy is updated only after the server reports success,
                            // using the input text as it stands when the callback runs. Later runs
                            // of checkEmpty compare against this stored value.
                            sps.setYhsjh(inputNewSjhm.getInputText());
                            finish();
                        } else {
                            // The server's msg is preferred over the generic failure toast. HTTP
                            // failures are silent, and the screen stays open.
                            if (TextUtils.isEmpty(resp.getMsg())) {
                                UiUtils.showToastShort("修改失败");
                            } else {
                                UiUtils.showToastShort(resp.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onHttpFail(int httpCode, String httpErrorMsg) {
                    }
                });
    }

    /**
     * The checks run in order and stop at the first failure: not empty, a valid format per
     * StringUtil.isMobileNO, different from the stored Yhsjh, then dxyzm's code check. Only the
     * format and same-number failures show toasts here. For example, re-entering the current
     * stored number passes the format check and stops at the third check.
     */
    private boolean checkEmpty() {
        if (!inputNewSjhm.checkInputEmpty()) {
            return false;
        }
        if (!StringUtil.isMobileNO(inputNewSjhm.getInputText())) {
            UiUtils.showToastShort("新手机号码格式不对");
            return false;
        }
        // Compares against the locally stored number, not a fresh server value. That stored value
        // is refreshed by doXgSjhm after a successful change.
        if (inputNewSjhm.getInputText().equals(sps.getYhsjh())) {
            UiUtils.showToastShort("新手机号码不能与老手机号码相同");
            return false;
        }
        if (!dxyzm.checkInputYzm()) {
            return false;
        }
        return true;
    }

    @Override
    protected int getXmlLayout() {
        return R.layout.activity_xgsjh_new;
    }
}
