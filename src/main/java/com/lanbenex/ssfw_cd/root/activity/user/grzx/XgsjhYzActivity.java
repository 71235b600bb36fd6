/*
 * Drives the identity check before changing the bound phone number. Once the views are bound, the
 * screen starts face verification for the stored user. Any result for that request closes this
 * screen, and a success also opens XgsjhNewActivity. The screen also shows the stored number
 * masked. When Next is tapped with an SMS code entered, it checks the code with type 03 against
 * the user-centre service and opens the same next screen on success.
 */
package com.lanbenex.ssfw_cd.root.activity.user.grzx;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lanbenex.biometricprompt.faceverify.ui.FaceVerifyActivity;
import com.lanbenex.ssfw_cd.R;
import com.lanbenex.ssfw_cd.root.bean.CheckYzmRequest;
import com.lanbenex.ssfw_cd.root.data.Constants;
import com.lanbenex.ssfw_cd.root.view.DxyzmView;
import com.lanbenex.ssfw_commonlib.activity.BaseActivity;
import com.lanbenex.ssfw_commonlib.bean.CommonResponse;
import com.lanbenex.ssfw_commonlib.net.CommonHttp;
import com.lanbenex.ssfw_commonlib.net.CommonHttpRequestCallback;
import com.lanbenex.ssfw_commonlib.net.NetHeaderUtil;
import com.lanbenex.ssfw_commonlib.ui.SingleInputView;
import com.lanbenex.ssfw_commonlib.util.SharedPreferencesService;
import com.lanbenex.ssfw_commonlib.util.UiUtils;

public class XgsjhYzActivity extends BaseActivity {


    /**
     * Request code that ties the face verification result in onActivityResult back to the launch
     * in doSmRz.
     */
    private static final int CODE_REQUEST_FACE_CHECK = 101;

    private SingleInputView inputSjhm;
    private DxyzmView dxyzm;
    private TextView tvNext;
    private SharedPreferencesService mSps;



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the SMS code view's timer when the screen is destroyed.
        dxyzm.removeTimer();
    }

    @Override
    protected void initView() {
        UiUtils.statusBarLightMode(mContext, false);

        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(view -> finish());

        TextView title = findViewById(R.id.title);
        title.setText("修改手机号");

        inputSjhm = findViewById(R.id.input_sjhm);
        dxyzm = findViewById(R.id.dxyzm);
        tvNext = findViewById(R.id.tv_next);

        // Must be created before doSmRz runs, because doSmRz reads the stored name, ID number and
        // user ID from it.
        mSps = new SharedPreferencesService(mContext);

        doSmRz();
    }

    private void doSmRz() {
        // Launches face verification with canEdit false, the stored name, ID number and user ID,
        // and the user-centre check URL; the result returns under CODE_REQUEST_FACE_CHECK.
        Intent intent = new Intent(mContext, FaceVerifyActivity.class);
        intent.putExtra("canEdit", false);
        intent.putExtra("name",mSps.getYhxm());
        intent.putExtra("id",mSps.getZjhm());
        intent.putExtra("getFaceType", FaceVerifyActivity.FACE_TYPE_BY_YHZX);
        intent.putExtra("yhzxUrl",Constants.SERVICE_URL_YHZX + "/yhzx/user/getAppCheck");
        intent.putExtra("userId",mSps.getUserId());
        startActivityForResult(intent,CODE_REQUEST_FACE_CHECK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CODE_REQUEST_FACE_CHECK) {
            if (resultCode == FaceVerifyActivity.FACE_VERIFY_SUCCESS) {
                //认证成功，跳转设置新手机号
                Intent intent = new Intent(mContext, XgsjhNewActivity.class);
                startActivity(intent);
            }
            // Runs for every result of the face request, so a failed or cancelled verification
            // also closes the screen.
            finish();
        }
    }

    @Override
    protected void initData() {
        SharedPreferencesService sps = new SharedPreferencesService(mContext);
        StringBuilder sjhmsb = new StringBuilder(sps.getYhsjh());
        // Masks indexes 3 to 6, so 13812345678 becomes 138****5678. A stored number shorter than 3
        // characters makes replace throw. With 3 to 6 characters, everything from index 3 on is
        // masked.
        sjhmsb.replace(3, 7, "****");
        inputSjhm.setInputText(sjhmsb.toString());
        // The code view gets the full, unmasked number; only the displayed text is masked.
        dxyzm.setSjh(sps.getYhsjh());
        dxyzm.setSmsType("03");
    }

    @Override
    protected void initThing() {

        tvNext.setOnClickListener(view -> {
            // Only the SMS code field is validated before the request, through checkEmpty.
            if (checkEmpty()) {
                doCheckYzm();
            }
        });
    }

    private void doCheckYzm() {
        CheckYzmRequest request = new CheckYzmRequest();
        request.setVerificationCode(dxyzm.getInputYzm());
        request.setSmsType("03");
        SharedPreferencesService sps = new SharedPreferencesService(mContext);
        // The check is sent with the stored token, set on the shared request headers before the
        // call.
        NetHeaderUtil.setTokenHeaderAndType(sps.getToken());
        CommonHttp.call(Constants.SERVICE_URL_YHZX + "/yhzx/ucsms/checkSecurityVerificationCode", JSON.toJSONString(request), new CommonHttpRequestCallback<CommonResponse>(mDialog) {
            @Override
            public void onHttpFail(int errorCode, String msg) {

            }

            @Override
            public void onHttpSuccess(CommonResponse response) {
                if (response.isSuccessful()) {
                    //验证成功，跳转设置新手机号
                    Intent intent = new Intent(mContext, XgsjhNewActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    // Falls back to a generic failure toast when the server gives no message.
                    if (TextUtils.isEmpty(response.getMsg())) {
                        UiUtils.showToastShort("修改失败");
                    } else {
                        UiUtils.showToastShort(response.getMsg());
                    }
                }
            }
        });
    }

    private boolean checkEmpty() {
        if (!dxyzm.checkInputYzm()) {
            return false;
        }


        return true;
    }

    @Override
    protected int getXmlLayout() {
        return R.layout.activity_xgsjh_yz;
    }
}
