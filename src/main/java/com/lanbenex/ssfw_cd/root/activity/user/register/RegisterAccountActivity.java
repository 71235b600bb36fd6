/*
 * Collects account type, phone number, SMS code and a password, validates them, and posts a
 * registration request to the user-centre service. Whether the agreement is accepted lives in
 * llCheck's tag, and that value gates the Next button: while it is unticked the button is greyed
 * out and unclickable. A successful response carrying an account ID opens the info screen matching
 * the selected account type, passes the ID along and closes this screen. Every other outcome shows
 * a toast and stays.
 */
package com.lanbenex.ssfw_cd.root.activity.user.register;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lanbenex.ssfw_cd.R;
import com.lanbenex.ssfw_cd.root.bean.RegisterAccountRequest;
import com.lanbenex.ssfw_cd.root.bean.RegisterAccountResponse;
import com.lanbenex.ssfw_cd.root.data.Constants;
import com.lanbenex.ssfw_cd.root.data.UserConstans;
import com.lanbenex.ssfw_cd.root.view.DxyzmView;
import com.lanbenex.ssfw_commonlib.activity.BaseActivity;
import com.lanbenex.ssfw_commonlib.net.CommonHttp;
import com.lanbenex.ssfw_commonlib.net.CommonHttpRequestCallback;
import com.lanbenex.ssfw_commonlib.net.NetHeaderUtil;
import com.lanbenex.ssfw_commonlib.ui.SingleInputView;
import com.lanbenex.ssfw_commonlib.ui.SingleSelectView;
import com.lanbenex.ssfw_commonlib.util.StringUtil;
import com.lanbenex.ssfw_commonlib.util.UiUtils;

public class RegisterAccountActivity extends BaseActivity {

    private SingleSelectView selectYhlx;
    private SingleInputView inputSjhm;
    private SingleInputView inputSzmm;
    private SingleInputView inputCfmm;
    private DxyzmView dxyzm;
    private TextView tvYhxy;
    private TextView tvNext;
    private ImageView ivCheck;
    /**
     * Its tag holds a Boolean for whether the agreement is accepted. It is set to false in
     * initView, so the casts in the click handler and checkEmpty find a value once initView has
     * run.
     */
    private LinearLayout llCheck;



    @Override
    protected void onDestroy() {
        super.onDestroy();
        dxyzm.removeTimer();
    }

    @Override
    protected void initView() {
        UiUtils.statusBarLightMode(mContext, false);

        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(view -> finish());

        TextView title = findViewById(R.id.title);
        title.setText("注册");

        selectYhlx = findViewById(R.id.select_yhlx);
        inputSjhm = findViewById(R.id.input_sjhm);
        inputSzmm = findViewById(R.id.input_szmm);
        inputCfmm = findViewById(R.id.input_cfmm);
        dxyzm = findViewById(R.id.dxyzm);
        tvYhxy = findViewById(R.id.tv_yhxy);
        tvNext = findViewById(R.id.tv_next);

        ivCheck = findViewById(R.id.iv_check);
        llCheck = findViewById(R.id.ll_ydbty);
        llCheck.setTag(false);
    }

    @Override
    protected void initData() {
        selectYhlx.setSelectList(UserConstans.getUserLxSelectList());
        // Preselects the personal user type with code 01, which later routes a successful
        // registration to RegisterUserInfoActivity.
        selectYhlx.setSelectText("个人用户","01");

        // Registration codes use SMS type 01, while the phone-change screen uses 03.
        dxyzm.setSmsType("01");
    }

    @Override
    protected void initThing() {

        inputSjhm.setTextChangeListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each edit of the number retargets the code view and resets its code, so a code
                // tied to an earlier number is not carried over.
                dxyzm.setSjh(charSequence.toString());
                dxyzm.resetYzm();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        llCheck.setOnClickListener(view -> {
            // Flips the tag, checkbox image, button background and button clickability together so
            // they stay consistent.
            if ((boolean)llCheck.getTag()){
                ivCheck.setImageResource(R.mipmap.gouxuanno);
                llCheck.setTag(false);
                tvNext.setBackgroundResource(R.drawable.btn_main_not_click);
                tvNext.setClickable(false);
            }else {
                ivCheck.setImageResource(R.mipmap.gouxuanok);
                llCheck.setTag(true);
                tvNext.setBackgroundResource(R.drawable.btn_main_bg);
                tvNext.setClickable(true);
            }
        });

        tvYhxy.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, RegisterYhxyActivity.class);
            startActivity(intent);
        });

        tvNext.setOnClickListener(view -> {
            if (checkEmpty()){
                //注册
                doRegisterAccount();
            }
        });
        // Must come after setOnClickListener, which makes the view clickable; the button stays
        // disabled until the agreement is ticked.
        tvNext.setClickable(false);
    }

    /**
     * 注册账号
     */
    private void doRegisterAccount() {
        RegisterAccountRequest request = new RegisterAccountRequest();
        request.setMobilephone(inputSjhm.getInputText());
        request.setPassword(inputSzmm.getInputText());
        request.setVerificationCode(dxyzm.getInputYzm());
        // Sends security level 0 for every password entered.
        request.setPwdSecurityLevel("0");
        request.setAccountType(selectYhlx.getSelectCode());
        mDialog.setTip("注册中...");

        // Registration carries no login, so any token header left from an earlier session is
        // removed first.
        NetHeaderUtil.cleanTokenHeader();

        CommonHttp.call(Constants.SERVICE_URL_YHZX + "/yhzx/ucaccount/register", JSON.toJSONString(request), new CommonHttpRequestCallback<RegisterAccountResponse>(mDialog) {
            @Override
            public void onHttpFail(int errorCode, String msg) {

            }

            @Override
            public void onHttpSuccess(RegisterAccountResponse response) {
                if (response != null){
                    if (response.isSuccessful()){
                        // A successful flag alone is not enough. Without data or a non-empty
                        // account ID the next screen can't be given an ID, so this counts as a
                        // failure.
                        if (response.getData() == null || TextUtils.isEmpty(response.getData().getAccountId())){
                            UiUtils.showToastShort("注册失败");
                        }else {
                            UiUtils.showToastShort("注册成功，请完善您的身份信息");

                            // Code 01 opens RegisterUserInfoActivity and 02 opens
                            // RegisterFrUserInfoActivity. Any other code opens nothing but still
                            // closes this screen.
                            if (selectYhlx.getSelectCode().equals("01")){
                                Intent intent = new Intent(mContext, RegisterUserInfoActivity.class);
                                intent.putExtra("accountId", response.getData().getAccountId());
                                startActivity(intent);
                            }else if (selectYhlx.getSelectCode().equals("02")){
                                Intent intent = new Intent(mContext, RegisterFrUserInfoActivity.class);
                                intent.putExtra("accountId", response.getData().getAccountId());
                                startActivity(intent);
                            }

                            finish();
                        }
                    }else {
                        if (TextUtils.isEmpty(response.getMsg())){
                            UiUtils.showToastShort("注册失败");
                        }else {
                            UiUtils.showToastShort(response.getMsg());
                        }
                    }
                }else {
                    // A null body is treated like a failed registration.
                    UiUtils.showToastShort("注册失败");
                }
            }
        });
    }

    /**
     * Runs the checks in field order and returns at the first failure, so at most one of the
     * toasts here is shown per tap.
     */
    private boolean checkEmpty() {
        if (!selectYhlx.checkSelectEmpty()) {
            return false;
        }
        if (!inputSjhm.checkInputEmpty()) {
            return false;
        }
        if (!StringUtil.isMobileNO(inputSjhm.getInputText())){
            UiUtils.showToastShort("手机号码格式不对");
            return false;
        }
        if (!dxyzm.checkInputYzm()) {
            return false;
        }
        if (!inputSzmm.checkInputEmpty("密码不能为空")) {
            return false;
        }
        String ss = inputSzmm.getInputText();
        // Length is counted in chars: 12345 fails with 5, abc123 passes with 6, and 19 or more
        // chars fail.
        if (ss.length() < 6 || ss.length() > 18){
            UiUtils.showToastShort("密码长度需要在6位到18位之间");
            return false;
        }
        // Needs at least one digit and at least one ASCII letter of either case. For example,
        // abc123 and ABC123 pass, while abcdef and 123456 fail; other characters are allowed but
        // count toward neither.
        if (!(ss.matches(".*[0-9]+.*") && (ss.matches(".*[a-z]+.*") || ss.matches(".*[A-Z]+.*")))){
            UiUtils.showToastShort("密码需要同时包含字母和数字");
            return false;
        }

        if (!inputCfmm.checkInputEmpty()) {
            return false;
        }
        // Exact, case-sensitive comparison, so abc123 against ABC123 is rejected.
        if (!inputSzmm.getInputText().equals(inputCfmm.getInputText())){
            UiUtils.showToastShort("两次输入的密码不一致");
            return false;
        }
        // A second guard alongside the disabled button state.
        if (!(boolean)llCheck.getTag()){
            UiUtils.showToastShort("请先勾选同意协议");
            return false;
        }

        return true;
    }

    @Override
    protected int getXmlLayout() {
        return R.layout.activity_register_account;
    }
}
