/*
 * Logs the user in against the user centre, by password or by SMS code, then runs a chain of
 * calls. The chain is: the login call saves the token, getUserXX loads the profile, doSaveXx
 * stores it, and getYhSfzHm stores the ID number and closes the screen. Users without a userId are
 * sent to an info-completion screen. Some roles without verified status are first sent to face
 * verification, and doUploadSmrzSuccess records that result. After either detour, password mode
 * logs in again by itself, while SMS mode asks for a fresh code. isDxyzmLogin picks inputs and
 * endpoint, userId links getUserXX to the face steps, and sps holds the token between calls.
 */
package com.lanbenex.ssfw_cd.root.activity.user;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lanbenex.biometricprompt.faceverify.ui.FaceVerifyActivity;
import com.lanbenex.ssfw_cd.R;
import com.lanbenex.ssfw_cd.root.activity.MainActivity;
import com.lanbenex.ssfw_cd.root.activity.user.register.RegisterAccountActivity;
import com.lanbenex.ssfw_cd.root.activity.user.register.RegisterFrUserInfoActivity;
import com.lanbenex.ssfw_cd.root.activity.user.register.RegisterUserInfoActivity;
import com.lanbenex.ssfw_cd.root.bean.ChangeSmrzZtRequest;
import com.lanbenex.ssfw_cd.root.bean.GetUserInfoRequest;
import com.lanbenex.ssfw_cd.root.bean.GetUserInfoResponse;
import com.lanbenex.ssfw_cd.root.bean.GetYhSfzHmResponse;
import com.lanbenex.ssfw_cd.root.bean.LoginRequest;
import com.lanbenex.ssfw_cd.root.bean.LoginResponse;
import com.lanbenex.ssfw_cd.root.data.Constants;
import com.lanbenex.ssfw_cd.root.data.UserConstans;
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

public class LoginActivity extends BaseActivity {

    /**
     * The info-completion screens return under 101 and face verification under 102;
     * onActivityResult handles both.
     */
    private static final int CODE_REQUEST_BQXX = 101;
    private static final int CODE_REQUEST_FACE_SUCCESS = 102;

    private SingleInputView inputSjh;//手机号码
    private SingleInputView inputPassword;//登录密码
    private DxyzmView dxyzm;//短信验证码
    private TextView tvLogin;//登录
    private TextView tvChangeType;//切换登录方式
    private TextView tvRegister;//注册

    /**
     * Starts false, so the screen opens in password mode. The tvChangeType listener flips it, and
     * checkEmpty and doLogin both read it.
     */
    private boolean isDxyzmLogin;//当前是否是短信验证码登录

    private SharedPreferencesService sps;

    /**
     * Set only in getUserXX, and read by doSmrz and doUploadSmrzSuccess, which run after getUserXX
     * has assigned it.
     */
    private String userId;

    @Override
    protected int getXmlLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, intent2Main opens MainActivity, so leaving login always
        // lands on the main screen.
        super.onBackPressed();
        intent2Main();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After info completion, password mode calls doLogin again with the still-filled inputs.
        // SMS mode only asks the user to fetch a new code.
        if (requestCode == CODE_REQUEST_BQXX && resultCode == RESULT_OK) {
            //当是短信验证码登录时
            if (isDxyzmLogin){
                UiUtils.showToastShort("请重新获取验证码登录");
            }else {
                doLogin();
            }
        }else if (requestCode == CODE_REQUEST_FACE_SUCCESS && resultCode == FaceVerifyActivity.FACE_VERIFY_SUCCESS){
            doUploadSmrzSuccess(data.getStringExtra("xm"),data.getStringExtra("sfzh"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the code view's timer when the screen is destroyed.
        dxyzm.removeTimer();
    }

    @Override
    protected void initView() {
        UiUtils.statusBarLightMode(this,false);

        inputSjh = findViewById(R.id.input_sjhm);
        inputPassword = findViewById(R.id.input_password);
        dxyzm = findViewById(R.id.dxyzm);
        tvLogin = findViewById(R.id.tv_login);
        tvChangeType = findViewById(R.id.tv_change_type);
        tvRegister = findViewById(R.id.tv_register);
    }

    @Override
    protected void initData() {
        sps = new SharedPreferencesService(mContext);
        dxyzm.setSmsType("02");
    }

    @Override
    protected void initThing() {
        //手机号码输入变化
        inputSjh.setTextChangeListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //输入变化时修改手机号
                dxyzm.setSjh(s.toString());
                dxyzm.resetYzm();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //修改登录方式
        tvChangeType.setOnClickListener(v -> {
            // Both branches reset the code view and clear the password, so no input from the
            // previous mode is submitted. The label names the mode the user can switch to next.
            if (isDxyzmLogin){
                //动态密码登录 变为 密码登录
                isDxyzmLogin = false;
                tvChangeType.setText("短信登录");
                dxyzm.setVisibility(View.GONE);
                dxyzm.resetYzm();
                inputPassword.setVisibility(View.VISIBLE);
                inputPassword.cleanInput();
            }else {
                //密码登录 变为 动态密码登录
                isDxyzmLogin = true;
                tvChangeType.setText("密码登录");
                dxyzm.setVisibility(View.VISIBLE);
                dxyzm.resetYzm();
                inputPassword.setVisibility(View.GONE);
                inputPassword.cleanInput();
            }
        });

        //注册
        tvRegister.setOnClickListener(v -> {
            startActivity(new Intent(mContext, RegisterAccountActivity.class));
        });

        //点击登录
        tvLogin.setOnClickListener(v -> {
            // doLogin runs only after checkEmpty passes. The onActivityResult and
            // doUploadSmrzSuccess paths call it directly without these checks.
            if (checkEmpty()) {
                doLogin();
            }
        });
    }

    /**
     * 登录请求
     */
    private void doLogin() {
        // SMS mode sends phone and code to loginBySms. Password mode sends the phone text as
        // username, plus the password, to loginByPassword.
        LoginRequest request = new LoginRequest();
        String url;
        if (isDxyzmLogin) {
            //动态密码登录
            request.setMobilePhone(inputSjh.getInputText());
            request.setVerificationCode(dxyzm.getInputYzm());
            url = Constants.SERVICE_URL_YHZX + "/oauth/auth/uaa/loginBySms";
        } else {
            //密码登录
            request.setUsername(inputSjh.getInputText());
            request.setPassword(inputPassword.getInputText());
            url = Constants.SERVICE_URL_YHZX + "/oauth/auth/uaa/loginByPassword";
        }

        mDialog.setTip("正在登陆...");
        mDialog.show();
        // Any earlier token header is cleared before the login call; getUserXX sets the new token
        // from sps.
        NetHeaderUtil.cleanTokenHeader();
        CommonHttp.call(url, JSON.toJSONString(request), new CommonHttpRequestCallback<LoginResponse>() {
            @Override
            public void onHttpSuccess(LoginResponse response) {
                mDialog.dismiss();
                if (response != null) {
                    if (response.isSuccessful()) {
                        // Success needs both isSuccessful and a non-empty access token. The token
                        // is saved before getUserXX, which reads it back from sps for its header.
                        if (response.getData() != null && !TextUtils.isEmpty(response.getData().getAccessToken())) {
                            //证明登录成功
                            sps.setToken(response.getData().getAccessToken());
                            UserConstans.isNeedRefreshWssUi = true;
                            getUserXX();
                        } else {
                            UiUtils.showToastShort("获取用户信息失败");
                        }
                    } else {
                        if(TextUtils.isEmpty(response.getMsg())){
                            UiUtils.showToastShort("登录失败");
                        }else {
                            UiUtils.showToastShort(response.getMsg());
                        }
                    }
                } else {
                    UiUtils.showToastShort("登录失败");
                }
            }

            @Override
            public void onHttpFail(int errorCode, String errorMsg) {
                mDialog.dismiss();
            }
        });
    }

    /**
     * 1.获取用户信息
     */
    private void getUserXX() {
        // On the full success path the dialog stays up into getYhSfzHm, which dismisses it; every
        // other exit here dismisses it directly.
        mDialog.setTip("正在获取用户信息...");
        mDialog.show();
        NetHeaderUtil.setTokenHeaderAndType(sps.getToken());
        CommonHttp.call(Constants.SERVICE_URL_YHZX + "/yhzx/user/getUserInfo", JSON.toJSONString(new GetUserInfoRequest()), new CommonHttpRequestCallback<GetUserInfoResponse>() {
            @Override
            public void onHttpSuccess(GetUserInfoResponse response) {
                if (response != null) {
                    //当前用户id不为空
                    if (!TextUtils.isEmpty(response.getId())) {
                        if (!TextUtils.isEmpty(response.getUserId())) {
                            userId = response.getUserId();
                            //需要实名认证但尚未实名时，先进行人脸实名
                            if ("ZYLS".equals(response.getUcUser().getCurrentRoleCode())||"01".equals(response.getUcUser().getSqrType())){
                                if (!"1".equals(response.getUcUser().getStatus())){
                                    mDialog.dismiss();
                                    UiUtils.showToastShort("请先进行实名认证");
                                    doSmrz(response.getUcUser().getName(),response.getUcUser().getZjNum());
                                    return;
                                }
                            }

                            //保存信息
                            doSaveXx(response);

                            //获取用户身份证号(已实名用户)
                            getYhSfzHm();
                        } else {
                            mDialog.dismiss();
                            UiUtils.showToastShort("您的身份信息不全，请完善您的身份信息");
                            // Account type "01" opens RegisterUserInfoActivity and "02" opens
                            // RegisterFrUserInfoActivity. Both receive the account id and return
                            // under CODE_REQUEST_BQXX; any other type only shows the toast.
                            if (response.getAccountType().equals("01")) {//自然人
                                Intent intent = new Intent(mContext, RegisterUserInfoActivity.class);
                                intent.putExtra("accountId", response.getId());
                                startActivityForResult(intent, CODE_REQUEST_BQXX);
                            } else if (response.getAccountType().equals("02")) {//法人
                                Intent intent = new Intent(mContext, RegisterFrUserInfoActivity.class);
                                intent.putExtra("accountId", response.getId());
                                startActivityForResult(intent, CODE_REQUEST_BQXX);
                            }
                        }
                    } else {
                        mDialog.dismiss();
                        UiUtils.showToastShort("获取用户信息失败");
                    }
                } else {
                    mDialog.dismiss();
                    UiUtils.showToastShort("获取用户信息失败");
                }
            }

            @Override
            public void onHttpFail(int errorCode, String errorMsg) {
                mDialog.dismiss();
            }
        });
    }

    /**
     * 2.获取身份证号码
     */
    private void getYhSfzHm(){
        // A GET with the saved token; it succeeds only when the response code equals "0". The
        // returned data is stored as the ID number and the screen finishes, ending the login
        // chain.
        NetHeaderUtil.setTokenHeaderAndType(sps.getToken());
        CommonHttp.callGet(Constants.SERVICE_URL_YHZX + "/yhzx/user/getUserZjNum", new CommonHttpRequestCallback<GetYhSfzHmResponse>("") {
            @Override
            public void onHttpSuccess(GetYhSfzHmResponse response) {
                mDialog.dismiss();
                if (response!=null&&"0".equals(response.getCode())){
                    sps.setZjhm(response.getData());
                    UiUtils.showToastShort("登录成功");
                    finish();
                }else {
                    UiUtils.showToastShort("获取用户信息失败");
                }
            }

            @Override
            public void onHttpFail(int errorCode, String errorMsg) {
                mDialog.dismiss();
                UiUtils.showToastShort("获取用户信息失败");
            }
        });
    }

    /**
     * 实名上传成功
     *
     * @param bdXm   识别的姓名
     * @param bdSfzh 识别的身份证号
     */
    private void doUploadSmrzSuccess(String bdXm, String bdSfzh) {
        mDialog.setTip("加载中...");
        mDialog.show();
        // Sends the recognised name and ID number with the userId captured in getUserXX.
        ChangeSmrzZtRequest request = new ChangeSmrzZtRequest();
        request.setName(bdXm);
        request.setZjNum(bdSfzh);
        request.setId(userId);

        // Clears the token header before the status update.
        NetHeaderUtil.cleanTokenHeader();
        CommonHttp.call(Constants.SERVICE_URL_YHZX + "/yhzx/user/setAppCheckStatus", JSON.toJSONString(request), new CommonHttpRequestCallback<CommonResponse>() {
            @Override
            public void onHttpSuccess(CommonResponse response) {
                mDialog.dismiss();
                if (response != null) {
                    if (response.isSuccessful()) {
                        // Once the status is accepted, the same mode rule as onActivityResult
                        // applies: password mode logs in again, SMS mode asks for a new code.
                        if (isDxyzmLogin){
                            UiUtils.showToastShort("请重新获取验证码登录");
                        }else {
                            doLogin();
                        }
                    } else {
                        if(TextUtils.isEmpty(response.getMsg())){
                            UiUtils.showToastShort("实名认证状态上传失败");
                        }else {
                            UiUtils.showToastShort(response.getMsg());
                        }
                    }
                } else {
                    UiUtils.showToastShort("实名认证状态上传失败");
                }
            }

            @Override
            public void onHttpFail(int errorCode, String errorMsg) {
                mDialog.dismiss();
            }
        });
    }

    /**
     * 跳转到人脸识别进行实名
     *
     * @param kxgName         不可修改的姓名
     * @param kxgZjNumZjLxDm  不可修改的证件号码
     */
    private void doSmrz(String kxgName, String kxgZjNumZjLxDm) {
        // Pre-fills the name and ID number with editing allowed, selects the FACE_TYPE_BY_YHZX
        // mode, and passes the getAppCheck URL and userId. The result returns under
        // CODE_REQUEST_FACE_SUCCESS.
        Intent intent = new Intent(mContext, FaceVerifyActivity.class);
        intent.putExtra("canEdit", true);
        intent.putExtra("name", kxgName);//自带姓名
        intent.putExtra("id", kxgZjNumZjLxDm);//自带身份证号
        intent.putExtra("getFaceType", FaceVerifyActivity.FACE_TYPE_BY_YHZX);
        intent.putExtra("yhzxUrl",Constants.SERVICE_URL_YHZX + "/yhzx/user/getAppCheck");
        intent.putExtra("userId", userId);
        startActivityForResult(intent, CODE_REQUEST_FACE_SUCCESS);
    }

    /**
     * 保存信息
     */
    private void doSaveXx(GetUserInfoResponse response) {
        //1.保存手机号码
        sps.setYhsjh(inputSjh.getInputText());
        //2.设置已登陆
        sps.setLogin(true);
        //3.保存信息
        UserConstans.saveYhxxBySps(sps,response);
    }


    /**
     * Called after the default back handling; it opens MainActivity and finishes this screen.
     */
    private void intent2Main(){
        //跳转到首页
        Intent intent = new Intent(mContext, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * 校验
     */
    private boolean checkEmpty() {
        // The phone must be non-empty in both modes. The isMobileNO format check runs only in
        // password mode, so in SMS mode a badly formed number passes as long as checkInputYzm
        // accepts the code.
        if (!inputSjh.checkInputEmpty()) {
            return false;
        }
        if (isDxyzmLogin) {
            //短信验证码登录时检查验证码
            if (!dxyzm.checkInputYzm()) {
                return false;
            }
        } else {
            if (!StringUtil.isMobileNO(inputSjh.getInputText())){
                UiUtils.showToastShort("手机号码格式不对");
                return false;
            }
            //否则检查登录密码
            if (!inputPassword.checkInputEmpty()) {
                return false;
            }
        }
        return true;
    }
}
