/*
 * Collects a name and ID-card number, checks them locally, then runs a face check against that
 * identity. After a tap and granted camera, storage and audio permissions, it asks one of two back
 * ends, chosen by the getFaceType extra, for a face id plus an order number, nonce, sign and, for
 * MMP, a user id, storing these in shared fields. startFaceVeirify feeds those fields into the
 * face SDK, logs in, starts the check and turns the returned similarity and live rate into a
 * result code. Only a passing check finishes the screen with the entered name and number; both
 * back paths finish with the fail code.
 */
package com.lanbenex.biometricprompt.faceverify.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.lanbenex.biometricprompt.R;
import com.lanbenex.biometricprompt.faceverify.model.FaceAccessTokenModel;
import com.lanbenex.biometricprompt.faceverify.model.FaceNonceTicketModel;
import com.lanbenex.biometricprompt.faceverify.model.GetFaceByMMPResponse;
import com.lanbenex.biometricprompt.faceverify.model.GetFaceByYhzxRequest;
import com.lanbenex.biometricprompt.faceverify.model.GetFaceByYhzxResponse;
import com.lanbenex.biometricprompt.faceverify.utils.HttpUtils;
import com.lanbenex.ssfw_commonlib.activity.BaseActivity;
import com.lanbenex.ssfw_commonlib.net.CommonHttp;
import com.lanbenex.ssfw_commonlib.net.CommonHttpRequestCallback;
import com.lanbenex.ssfw_commonlib.util.UiUtils;
import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.listerners.WbCloudFaceVeirfyLoginListner;
import com.webank.facelight.listerners.WbCloudFaceVeirfyResultListener;
import com.webank.facelight.tools.IdentifyCardValidate;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;
import com.webank.facelight.ui.FaceVerifyStatus;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.security.SecureRandom;
import java.util.List;

/**
 * 人脸识别认证
 */

public class FaceVerifyActivity extends BaseActivity {

    /**
     * Passed to setResult only in the passing branch of the SDK's onFinish callback, together with
     * the name and ID-number extras.
     */
    public static final int FACE_VERIFY_SUCCESS = 100;//人脸识别成功
    /**
     * Set for every other outcome: back arrow, system back, low score, unparsable score, SDK error
     * or null result. After a failed check it is set without finishing, so it stands until a retry
     * succeeds or the user leaves.
     */
    public static final int FACE_VERIFY_FAIL = 101;//人脸识别失败
    public static final String KEY_GET_FACE_TYPE = "getFaceType";//获取faceid的平台类型
    public static final String KEY_MMP_URL = "MMPUrl";//MMP平台服务环境URL
    public static final String KEY_YHZX_URL = "yhzxUrl";//yhzx服务环境获取faceid的URL
    public static final String KEY_YHZX_USER_ID = "userId";//yhzx服务环境获取faceid里面的用户id
    /**
     * initThing reads the literals "name", "id" and "canEdit", which equal these constants, so
     * callers can use the constants to fill the extras.
     */
    public static final String KEY_NAME = "name";//姓名值
    public static final String KEY_ID = "id";//身份证号码值
    public static final String KEY_INTENT_CAN_EDIT = "canEdit";//值为true时候姓名和身份证号码才可以修改
    public static final String KEY_RESULT_XM = "xm";//人脸识别后返回的姓名值
    public static final String KEY_RESULT_SFZH = "sfzh";//人脸识别后返回的身份证号码值
    /**
     * Values for the getFaceType extra. Any other value makes the permission callback call neither
     * fetch method.
     */
    public static final int FACE_TYPE_BY_MMP = 1;
    public static final int FACE_TYPE_BY_YHZX = 2;
    /**
     * Both thresholds are inclusive: a similarity of "85" with a live rate of "90.2" passes, while
     * a similarity of "84.99" fails.
     */
    private final static float FACE_SIMILARITY_VALUE = 85f;//人脸识别相似度，此值越小，人脸越容易比对通过
    private final static float FACE_LIVERATE_VALUE = 85f;//人脸识别活体检测，此值越小，人脸越容易比对通过
    /**
     * Set in initView and used by the permission request and the SDK calls.
     */
    private Context mContext;

    private EditText edtFaceVerifyName;
    private EditText edtFaceVerifyId;
    private Button btnFaceVerify;
    private ImageView ivBack;
    private TextView tvTitle;

    private FaceNonceTicketModel faceNonceTicketModel;
    private FaceAccessTokenModel faceAccessTokenModel;

    /**
     * These defaults are built when the activity is constructed. Each fetch path overwrites
     * strOrderNo and nonceStr before startFaceVeirify reads them; the yhzx path takes userId from
     * the intent instead of the server.
     */
    private String strOrderNo = "NO" + System.currentTimeMillis();
    private String userId = "susongsz" + System.currentTimeMillis();
    /**
     * Static constants are initialized before any instance field initializer runs, so getNoncestr
     * can use the constants declared below it.
     */
    private String nonceStr = getNoncestr();
    private List<String> listSign = new ArrayList<>();
    /**
     * Null until a fetch succeeds; its only source is the server reply.
     */
    private String strSign;
    /**
     * Replaced in initData by the getFaceType extra.
     */
    private int getFaceType = FACE_TYPE_BY_MMP;//faceid获取，默认为MMP平台获取，也可以传FACE_TYPE_BY_YHZX

    /**
     * 获取32位的随机字符串
     *
     * @return 32位的随机字符串
     */
    private static final int FACE_NONCE_LENGTH = 32;//随机字符串长度
    private static final int FACE_NONCE_RANDOM = 10;//随机数字的个数（0~9）
    /**
     * Builds 32 characters with SecureRandom. Index 0 and every odd index get one of the 52
     * letters in a, and each even index from 2 to 30 gets one digit 0–9. That gives 17 letters and
     * 15 digits in the pattern letter, letter, digit, letter, digit, and so on, for example
     * "Qk4m0T…".
     */
    private String getNoncestr() {
        // 可选字母
        String a = "zxcvbnmlkjhgfdsaqwertyuiopQWERTYUIOPASDFGHJKLZXCVBNM";
        // str starts null. Index 0 always takes the letter branch, where TextUtils.isEmpty treats
        // null as empty. So the first letter replaces the null rather than being appended to it,
        // which would start the result with "null".
        String str = null;
        SecureRandom rd = new SecureRandom();
        for (int i = 0; i < FACE_NONCE_LENGTH; i++) {
            // The i > 0 test keeps index 0 out of the digit branch, so str is already non-null
            // before any digit is concatenated.
            if (i > 0 && i % 2 == 0) {
                //此处生成0~FACE_NONCE_RANDOM-1的数构成随机字符串
                str = str + rd.nextInt(FACE_NONCE_RANDOM);
            } else {
                //随机取一个字母
                StringBuffer sb=new StringBuffer();
                sb.append(a.charAt(rd.nextInt(a.length())));
                if (TextUtils.isEmpty(str)) {
                    //定长的随机字符串(只包含大小写字母和0到9的10个阿拉伯数字)
                    str = sb.toString();
                } else {
                    str += sb.toString();
                }
            }
        }
        return str;
    }
    @Override
    protected int getXmlLayout() {

        // Layout whose ids are looked up in initView.
        return R.layout.activity_face_verify;
    }

    @Override
    protected void initView() {
        // initThing dereferences these views, so this binding must happen before it runs.
        mContext = this;
        edtFaceVerifyName = (EditText) this.findViewById(R.id.edt_face_verify_name);
        edtFaceVerifyId = (EditText) this.findViewById(R.id.edt_face_verify_id);
        btnFaceVerify = (Button) this.findViewById(R.id.btn_face_verify);
        ivBack = (ImageView) this.findViewById(R.id.back);
        tvTitle = (TextView) this.findViewById(R.id.title);

    }

    @Override
    protected void initData() {
        // Falls back to the MMP platform when the extra is missing.
        getFaceType = getIntent().getIntExtra(KEY_GET_FACE_TYPE,FACE_TYPE_BY_MMP);

    }

    @Override
    protected void initThing() {
        // Extras are optional. With none, both fields keep the layout's text, and the check below
        // then opens editing.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            edtFaceVerifyName.setText(bundle.getString("name", ""));
            edtFaceVerifyId.setText(bundle.getString("id", ""));
            // Without canEdit, the enabled state is left as the layout defines it.
            if (bundle.getBoolean("canEdit", false)) {
                edtFaceVerifyId.setEnabled(true);
                edtFaceVerifyName.setEnabled(true);
                btnFaceVerify.setEnabled(true);
            }
        }
        tvTitle.setText("人脸验证");
        // If the prefilled values fail the check, editing is opened regardless of canEdit so the
        // user can correct them.
        if (!ckeckInput()) {
            UiUtils.showToastShort("姓名或证件号码为空或证件号码填写错误");
            edtFaceVerifyId.setEnabled(true);
            edtFaceVerifyName.setEnabled(true);
            btnFaceVerify.setEnabled(true);
        }
        btnFaceVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Input is validated before any permission prompt; failing input only shows a
                // toast.
                if (ckeckInput()) {
                    AndPermission.with(mContext)
                            .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
                            .onGranted(new Action() {
                                @Override
                                public void onAction(List<String> permissions) {
                                    // Input is checked again when permissions are granted, so text
                                    // changed after the tap is still validated before any request.
                                    if (ckeckInput()) {
                                        if (getFaceType == FACE_TYPE_BY_YHZX){
                                            getFaceByYhzx();
                                        }else if (getFaceType == FACE_TYPE_BY_MMP){
                                            getFaceByMMP();
                                        }
                                    }
                                }
                            })
                            .onDenied(new Action() {
                                @Override
                                public void onAction(List<String> permissions) {
                                    // Denial stops the flow here and re-enables the button.
                                    UiUtils.showToastShort("没有权限，无法使用");
                                    btnFaceVerify.setEnabled(true);
                                }
                            })
                            .start();
                } else {
                    UiUtils.showToastShort("姓名或证件号码为空或证件号码填写错误");
                }
            }
        });

        // The back arrow reports failure and closes, the same as system back.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(FACE_VERIFY_FAIL);
                finish();
            }
        });
    }

    /**
     * yhzx服务平台获取faceid
     */
    private void getFaceByYhzx(){
        // The target URL and user id come from intent extras; getStringExtra returns null when an
        // extra is absent.
        String getFaceIdUrl = getIntent().getStringExtra(KEY_YHZX_URL);
        String name = edtFaceVerifyName.getText().toString();
        String idNo = edtFaceVerifyId.getText().toString();
        // Replaces the generated userId, so the value later given to the SDK is the same id sent
        // to the server here.
        userId =  getIntent().getStringExtra(KEY_YHZX_USER_ID);
        GetFaceByYhzxRequest getFaceByYhzxRequest = new GetFaceByYhzxRequest();
        getFaceByYhzxRequest.setName(name);
        getFaceByYhzxRequest.setZjNum(idNo);
        getFaceByYhzxRequest.setId(userId);
        // fastjson serializes the bean into a JSON body with keys id, name and zjNum.
        CommonHttp.call(getFaceIdUrl, JSON.toJSONString(getFaceByYhzxRequest),new CommonHttpRequestCallback<GetFaceByYhzxResponse>(mDialog) {
            @Override
            public void onHttpSuccess(GetFaceByYhzxResponse getFaceIdResponse) {
                if (getFaceIdResponse != null) {
                    if (getFaceIdResponse.isSuccessful()) {
                        // All three fields must be set before startFaceVeirify, which copies them
                        // into the SDK input.
                        strOrderNo = getFaceIdResponse.getData().getOrderNo();
                        nonceStr = getFaceIdResponse.getData().getOpenApiNonce();
                        strSign = getFaceIdResponse.getData().getOpenApiSign();
                        startFaceVeirify(getFaceIdResponse.getData().getFaceId());
                    }else {
                        btnFaceVerify.setEnabled(true);
                        // Shows the server message when present, otherwise a fixed message.
                        if (TextUtils.isEmpty(getFaceIdResponse.getMsg())) {
                            UiUtils.showToastShort("获取FaceId失败");
                        }else {
                            UiUtils.showToastShort(getFaceIdResponse.getMsg());
                        }
                    }
                } else {
                    btnFaceVerify.setEnabled(true);
                    UiUtils.showToastShort("获取FaceId失败");
                }
            }

            @Override
            public void onHttpFail(int code, String response) {
            }
        });
    }

    /**
     * MMP平台获取faceid
     */
    private void getFaceByMMP(){
        // Sends name and idNo as form fields to the MMP base URL extra plus
        // /tencentFace/getFaceId.
        RequestParams params = new RequestParams();
        params.addFormDataPart("name", edtFaceVerifyName.getText().toString());
        params.addFormDataPart("idNo", edtFaceVerifyId.getText().toString());
        CommonHttp.call(getIntent().getStringExtra(KEY_MMP_URL) + "/tencentFace/getFaceId", params,new CommonHttpRequestCallback<GetFaceByMMPResponse>(mDialog) {
            @Override
            public void onHttpSuccess(GetFaceByMMPResponse getFaceIdResponse) {
                // Success needs a non-null reply, code "0" and non-null data. For example, code
                // "0" with null data still lands in the error branch.
                if (getFaceIdResponse != null && "0".equals(getFaceIdResponse.getCode()) && getFaceIdResponse.getData() != null) {
                    strOrderNo = getFaceIdResponse.getData().getOrderNO();
                    nonceStr = getFaceIdResponse.getData().getNonceStr();
                    // Unlike the yhzx path, the server supplies userId here, replacing the
                    // generated one.
                    userId = getFaceIdResponse.getData().getUserId();
                    strSign = getFaceIdResponse.getData().getSingn();
                    startFaceVeirify(getFaceIdResponse.getData().getFaceId());
                } else {
                    btnFaceVerify.setEnabled(true);
                    // Null-safe: a null reply or an empty msg yields the default message.
                    String errorStr =  getFaceIdResponse!=null&&!TextUtils.isEmpty(getFaceIdResponse.getMsg())?getFaceIdResponse.getMsg():"获取FaceId失败";
                    UiUtils.showToastShort(errorStr);
                }
            }

            @Override
            public void onHttpFail(int code, String response) {

            }
        });
    }

    /**
     * 人脸识别初始化和调用
     *
     * @param faceId 由服务端获取后返回
     */
    private void startFaceVeirify(String faceId) {
        // Packs the face id and the shared fields set by the fetch path into the SDK input under
        // the key "inputData". The arguments follow the positional order of the SDK's InputData
        // constructor.
        Bundle inputData = new Bundle();
        inputData.putSerializable("inputData", new WbCloudFaceVerifySdk.InputData(
                faceId, //唯一标识码
                strOrderNo,  //订单号
                "ip", //用户IP地址
                "gps",    //gps坐标
                HttpUtils.FACE_APP_ID,
                HttpUtils.FACE_APP_VERSION,
                nonceStr,
                userId,
                strSign,
                FaceVerifyStatus.Mode.REFLECTION,//检测类型
                HttpUtils.FACE_KEY_LINCENCE    // 授权字符串
        ));

        // Both SDK result pages are off, so the toasts in onFinish are the only feedback on the
        // result.
        inputData.putBoolean("showSuccessPage", false);  //不展示sdk的成功页, 接入方自行展示结果
        inputData.putBoolean("showFailPage", false);   //不展示sdk的失败页, 接入方自行展示结果

        inputData.putString("colorMode", "white");   //白色主题配色
        inputData.putString("compareType", "idCard");

        inputData.putBoolean("videoUpload", false);
        inputData.putBoolean("videoCheck", false);
        inputData.putBoolean("enableCloseEyes", false);
        // initSdk performs a login first; verification starts only from onLoginSuccess.
        WbCloudFaceVerifySdk.getInstance().initSdk(mContext, inputData, new WbCloudFaceVeirfyLoginListner() {
            @Override
            public void onLoginSuccess() {
                // Closes the dialog from the base activity, if any, before the SDK screen opens.
                if (mDialog != null) {
                    mDialog.dismiss();
                }
                btnFaceVerify.setEnabled(true);
                WbCloudFaceVerifySdk.getInstance().startWbFaceVeirifySdk(mContext, new WbCloudFaceVeirfyResultListener() {

                    @Override
                    public void onFinish(WbFaceVerifyResult wbFaceVerifyResult) {
                        if (wbFaceVerifyResult != null) {
                            if (wbFaceVerifyResult.isSuccess()) {

                                try {
                                    // Both scores must be non-empty and at least their thresholds.
                                    // Empty scores are stopped by isEmpty before parsing and take
                                    // the low-similarity branch. A non-numeric score throws
                                    // NumberFormatException and takes the catch branch.
                                    if (!TextUtils.isEmpty(wbFaceVerifyResult.getSimilarity()) && !TextUtils.isEmpty(wbFaceVerifyResult.getLiveRate())&& Float.parseFloat(wbFaceVerifyResult.getSimilarity())>=FACE_SIMILARITY_VALUE&&Float.parseFloat(wbFaceVerifyResult.getLiveRate())>=FACE_LIVERATE_VALUE) {
                                        UiUtils.showToastShort("人脸验证成功！");
                                        Intent intent = new Intent();
                                        // Returns the fields' current text, not the uppercased
                                        // copy built in ckeckInput, so a lowercase x comes back as
                                        // typed.
                                        intent.putExtra(KEY_RESULT_SFZH, edtFaceVerifyId.getText().toString());
                                        intent.putExtra(KEY_RESULT_XM, edtFaceVerifyName.getText().toString());
                                        setResult(FACE_VERIFY_SUCCESS, intent);
                                        finish();
                                    } else {
                                        UiUtils.showToastShort("人脸验证失败！相似度太低");
                                        // The fail code is set but the screen stays open for a
                                        // retry; a later pass replaces the code.
                                        setResult(FACE_VERIFY_FAIL);
                                    }
                                } catch (NumberFormatException e) {
                                   UiUtils.showToastShort("人脸验证失败！");
                                    setResult(FACE_VERIFY_FAIL);
                                }

                            } else {
                                // Uses the SDK's error description when there is one.
                                if (wbFaceVerifyResult.getError() != null && !TextUtils.isEmpty(wbFaceVerifyResult.getError().getDesc())) {
                                    UiUtils.showToastShort("人脸验证失败！" + wbFaceVerifyResult.getError().getDesc());
                                } else {
                                     UiUtils.showToastShort("人脸验证失败！");
                                }
                                setResult(FACE_VERIFY_FAIL);
                            }
                        } else {
                            UiUtils.showToastShort("人脸验证失败！");
                            setResult(FACE_VERIFY_FAIL);
                        }
                    }
                });
            }

            @Override
            public void onLoginFailed(WbFaceError wbFaceError) {

                // A login failure re-enables the button and dismisses the dialog; the result code
                // is not changed.
                btnFaceVerify.setEnabled(true);
                UiUtils.showToastShort("登录失败！");
                if (mDialog != null) {
                    mDialog.dismiss();
                }
            }
        });
    }

    /**
     * 检测输入内容
     *
     * @return 姓名和证件号码都不为空且证件号码有效时为true
     */
    private boolean ckeckInput() {
        // Returns true only when both fields are non-empty and the ID validator returns exactly
        // the submitted string.
        if (edtFaceVerifyName.getText() != null && edtFaceVerifyId.getText() != null) {
            if (!TextUtils.isEmpty(edtFaceVerifyName.getText().toString()) && !TextUtils.isEmpty(edtFaceVerifyId.getText().toString())) {
                String sfzh = edtFaceVerifyId.getText().toString();
                // Lowercase x is uppercased before validation, so "…123x" is checked as "…123X";
                // the field text itself is not changed.
                if (sfzh.contains("x")) {
                    sfzh = sfzh.replace('x', 'X');
                }
                IdentifyCardValidate identifyCardValidate = new IdentifyCardValidate();
                String checkZjh = identifyCardValidate.validate_effective(sfzh);
                // Any other return value from validate_effective counts as invalid.
                if (sfzh.equals(checkZjh)) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }

    }

    @Override
    public void onBackPressed() {
        // Does not call super: system back always reports FACE_VERIFY_FAIL and closes through
        // finish.
        setResult(FACE_VERIFY_FAIL);
        finish();
    }
}
