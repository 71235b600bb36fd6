/*
 * Collects a user's identity details during registration, submits them to the user-centre service,
 * then starts face verification and offers a signature setup. The form switches between a lawyer
 * layout (role code "ZYLS") and a general layout whose photo section depends on the
 * certificate-type code. changeSfAndTypeUi runs once after initData sets the defaults and again
 * each time either selector finishes. The next button runs checkEmpty and then doRegister; a
 * success response carrying a user id stores userId, which doSmrz, doUploadSmrzSuccess and doQm
 * all send. The face-verification result returns through onActivityResult, which reports the
 * verified name and number back to the service.
 */
package com.lanbenex.ssfw_cd.root.activity.user.register;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lanbenex.biometricprompt.faceverify.ui.FaceVerifyActivity;
import com.lanbenex.ssfw_cd.R;
import com.lanbenex.ssfw_cd.root.bean.ChangeSmrzZtRequest;
import com.lanbenex.ssfw_cd.root.bean.RegisterUserInfoRequest;
import com.lanbenex.ssfw_cd.root.bean.RegisterUserInfoResponse;
import com.lanbenex.ssfw_cd.root.data.Constants;
import com.lanbenex.ssfw_cd.root.data.UserConstans;
import com.lanbenex.ssfw_cd.root.view.ChoosePicView;
import com.lanbenex.ssfw_commonlib.activity.BaseActivity;
import com.lanbenex.ssfw_commonlib.bean.CommonResponse;
import com.lanbenex.ssfw_commonlib.net.CommonHttp;
import com.lanbenex.ssfw_commonlib.net.CommonHttpRequestCallback;
import com.lanbenex.ssfw_commonlib.net.NetHeaderUtil;
import com.lanbenex.ssfw_commonlib.ui.DialogTip;
import com.lanbenex.ssfw_commonlib.ui.SingleInputView;
import com.lanbenex.ssfw_commonlib.ui.SingleRadioView;
import com.lanbenex.ssfw_commonlib.ui.SingleSelectView;
import com.lanbenex.ssfw_commonlib.util.StringUtil;
import com.lanbenex.ssfw_commonlib.util.UiUtils;

public class RegisterUserInfoActivity extends BaseActivity {

    public static final String KEY_INTENT_ACCOUNT_ID = "accountId";
    /**
     * Request code that pairs the startActivityForResult call in doSmrz with the check in
     * onActivityResult.
     */
    private static final int CODE_REQUEST_FACE_SUCCESS = 101;

    private String accountId;
    /**
     * Set only from a successful doRegister response and null before that, so every later step
     * that sends it relies on registration having returned a user id.
     */
    private String userId;

    private SingleSelectView selectSf;
    private SingleInputView inputXm;
    private SingleSelectView selectType;
    private SingleInputView inputZjhm;
    private SingleSelectView selectZjyxqStart;
    private SingleSelectView selectZjyxqEnd;
    private SingleInputView inputLsswsmc;
    private SingleInputView inputLszyzh;
    private SingleInputView inputDuty;
    private ChoosePicView choosePicZm;
    private ChoosePicView choosePicFm;
    private LinearLayout llZjzp;
    private TextView tvPicTitle;
    private TextView tvNext;
    private SingleRadioView radioDzss;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful verification is reported; any other result code, such as a cancel, is
        // ignored here.
        if (requestCode == CODE_REQUEST_FACE_SUCCESS) {
            if (resultCode == FaceVerifyActivity.FACE_VERIFY_SUCCESS) {
                // The name and number come from the returned intent, not from the form fields that
                // were passed in to the verification screen.
                doUploadSmrzSuccess(data.getStringExtra("xm"), data.getStringExtra("sfzh"));
            }
        }
    }

    @Override
    protected int getXmlLayout() {
        return R.layout.activity_register_user_info;
    }

    @Override
    protected void initView() {
        UiUtils.statusBarLightMode(mContext, false);

        findViewById(R.id.back).setOnClickListener(view -> finish());
        ((TextView) findViewById(R.id.title)).setText("用户身份信息");

        selectSf = (SingleSelectView) findViewById(R.id.select_sf);
        selectType = (SingleSelectView) findViewById(R.id.select_type);
        selectZjyxqStart = (SingleSelectView) findViewById(R.id.select_zjyxq_start);
        selectZjyxqEnd = (SingleSelectView) findViewById(R.id.select_zjyxq_end);

        inputXm = (SingleInputView) findViewById(R.id.input_xm);
        inputZjhm = (SingleInputView) findViewById(R.id.input_zjhm);
        inputLsswsmc = (SingleInputView) findViewById(R.id.input_lsswsmc);
        inputLszyzh = (SingleInputView) findViewById(R.id.input_lszyzh);
        inputDuty = (SingleInputView) findViewById(R.id.input_duty);

        choosePicZm = (ChoosePicView) findViewById(R.id.choose_zm);
        choosePicFm = (ChoosePicView) findViewById(R.id.choose_fm);

        radioDzss = (SingleRadioView) findViewById(R.id.radio_dzss);

        tvPicTitle = (TextView) findViewById(R.id.tv_zjzp_title);
        tvNext = (TextView) findViewById(R.id.tv_next);

        llZjzp = (LinearLayout) findViewById(R.id.ll_zjzp);

        choosePicZm.setCustomProgressDialog(mDialog);
        choosePicFm.setCustomProgressDialog(mDialog);
    }

    @Override
    protected void initData() {
        accountId = getIntent().getStringExtra(KEY_INTENT_ACCOUNT_ID);

        selectSf.setSelectList(UserConstans.getSfSelectList());
        selectType.setSelectList(UserConstans.getTypeSelectList(true));

        selectSf.setSelectText("案件当事人", "AJDSR");
        selectType.setSelectText("内地居民", "01");

        // Applies the layout for the defaults ("AJDSR" role, type "01"), so the first screen hides
        // the lawyer fields and the photo section.
        changeSfAndTypeUi();
    }

    @Override
    protected void initThing() {
        // Both selectors re-run the same layout switch, because a role change and a type change
        // both affect which fields and photos are required.
        selectSf.setOnItemSelectFinishListener(this::changeSfAndTypeUi);
        selectType.setOnItemSelectFinishListener(this::changeSfAndTypeUi);

        tvNext.setOnClickListener(view -> {
            if (checkEmpty()) {
                doRegister();
            }
        });
    }

    private void changeSfAndTypeUi() {
        // Lawyer branch: the type is forced to "01" and hidden, so a lawyer's request always
        // carries sqrType "01". Only the front chooser is used, for the practice certificate, and
        // the end date becomes optional.
        if ("ZYLS".equals(selectSf.getSelectCode())) {
            selectType.setSelectList(UserConstans.getTypeSelectList(false));
            selectType.setSelectText("内地居民", "01");

            selectType.setVisibility(View.GONE);
            findViewById(R.id.view_type).setVisibility(View.GONE);

            inputLsswsmc.setVisibility(View.VISIBLE);
            inputLszyzh.setVisibility(View.VISIBLE);
            inputDuty.setVisibility(View.VISIBLE);

            inputZjhm.setInputKey("身份证号码");

            selectZjyxqStart.setSelectKey("律师执业证发证日期");

            selectZjyxqEnd.setIsMust(false);
            selectZjyxqEnd.setSelectKey("律师执业证有效日期");

            llZjzp.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the back chooser's layout space while hiding it.
            choosePicFm.setVisibility(View.INVISIBLE);
            tvPicTitle.setText("执业证照片");
        } else {
            // Restores the full type list but keeps the current code, so after leaving the lawyer
            // branch the type is still "01" until the user changes it.
            selectType.setSelectList(UserConstans.getTypeSelectList(true));

            selectType.setVisibility(View.VISIBLE);
            findViewById(R.id.view_type).setVisibility(View.VISIBLE);

            inputLsswsmc.setVisibility(View.GONE);
            inputLszyzh.setVisibility(View.GONE);
            inputDuty.setVisibility(View.GONE);

            selectZjyxqStart.setSelectKey("证件有效期开始日期");

            selectZjyxqEnd.setIsMust(true);
            selectZjyxqEnd.setSelectKey("证件有效期截止日期");

            choosePicFm.setVisibility(View.VISIBLE);

            // Type "01" hides the photo section because that path relies on face verification; the
            // other listed codes show it with a matching title. A code outside "01" to "04" leaves
            // the previous label and visibility in place.
            if ("01".equals(selectType.getSelectCode())) {
                inputZjhm.setInputKey("身份证号码");
                llZjzp.setVisibility(View.GONE);
            } else if ("02".equals(selectType.getSelectCode())) {
                inputZjhm.setInputKey("港澳台居民证件");
                llZjzp.setVisibility(View.VISIBLE);
                tvPicTitle.setText("港澳台居民证件照片");
            } else if ("03".equals(selectType.getSelectCode())) {
                inputZjhm.setInputKey("中国公民护照编号");
                llZjzp.setVisibility(View.VISIBLE);
                tvPicTitle.setText("公民证件照片");
            } else if ("04".equals(selectType.getSelectCode())) {
                inputZjhm.setInputKey("外国公民护照编号");
                llZjzp.setVisibility(View.VISIBLE);
                tvPicTitle.setText("外籍人士护照");
            }
        }
    }

    /**
     * 跳人脸识别进行实名认证
     */
    private void doSmrz() {
        Intent intent = new Intent(mContext, FaceVerifyActivity.class);
        intent.putExtra("canEdit", true);
        intent.putExtra("name", inputXm.getInputText());
        intent.putExtra("id", inputZjhm.getInputText());
        intent.putExtra("getFaceType", FaceVerifyActivity.FACE_TYPE_BY_YHZX);
        intent.putExtra("yhzxUrl", Constants.SERVICE_URL_YHZX + "/yhzx/user/getAppCheck");
        intent.putExtra("userId", userId);
        startActivityForResult(intent, CODE_REQUEST_FACE_SUCCESS);
    }

    /**
     * 提交注册接口
     */
    private void doRegister() {
        RegisterUserInfoRequest request = new RegisterUserInfoRequest();
        request.setAccountId(accountId);
        // Index 0 of the radio maps to flag "1"; any other index sends "0".
        if (radioDzss.getSelectIndex() == 0) {
            request.setDzssFlag("1");
        } else {
            request.setDzssFlag("0");
        }
        request.setRole(selectSf.getSelectCode());
        request.setName(inputXm.getInputText());
        request.setZjNum(inputZjhm.getInputText());
        request.setSqrType(selectType.getSelectCode());

        // Lawyers send practice-certificate fields, with the two dates going into the zyzyxq
        // fields and the photo taken from the front chooser only, plus smrzType "01".
        if ("ZYLS".equals(selectSf.getSelectCode())) {
            request.setOrgName(inputLsswsmc.getInputText());
            request.setZyzNum(inputLszyzh.getInputText());
            request.setDuty(inputDuty.getInputText());
            request.setZyzyxqBegin(selectZjyxqStart.getSelectText());
            request.setZyzyxqEnd(selectZjyxqEnd.getSelectText());

            request.setZyzzp(choosePicZm.getChooseId());
            request.setZyzzpslt(choosePicZm.getChooseSltId());

            request.setSmrzType("01");
        } else {
            request.setZjyxqBegin(selectZjyxqStart.getSelectText());
            request.setZjyxqEnd(selectZjyxqEnd.getSelectText());


            // Type "01" sends no photos and smrzType "01" (face verification). Any other type
            // sends front and back photo ids and their thumbnails with smrzType "02".
            if ("01".equals(selectType.getSelectCode())) {
                request.setSmrzType("01");
            } else {
                request.setZjzmzp(choosePicZm.getChooseId());
                request.setZjzmslt(choosePicZm.getChooseSltId());

                request.setZjbmzp(choosePicFm.getChooseId());
                request.setZjbmslt(choosePicFm.getChooseSltId());

                request.setSmrzType("02");
            }
        }

        NetHeaderUtil.cleanTokenHeader();
        CommonHttp.call(Constants.SERVICE_URL_YHZX + "/yhzx/ucaccount/personalCertification", JSON.toJSONString(request), new CommonHttpRequestCallback<RegisterUserInfoResponse>(mDialog) {
            @Override
            public void onHttpSuccess(RegisterUserInfoResponse response) {
                if (response != null) {
                    if (response.isSuccessful()) {
                        UiUtils.showToastShort("补全信息成功");
                        // Without a user id in the data, the screen just closes, skipping face
                        // verification and the signature prompt.
                        if (response.getData() != null && !TextUtils.isEmpty(response.getData().getUserId())) {
                            userId = response.getData().getUserId();

                            // This is the same condition that produced smrzType "01". doQm runs
                            // for every response that has a user id, so the signature dialog is
                            // shown straight after face verification is started.
                            if ("ZYLS".equals(selectSf.getSelectCode()) || "01".equals(selectType.getSelectCode())) {
                                //进行人脸识别
                                doSmrz();
                            }

                            doQm();
                        } else {
                            finish();
                        }
                    } else {
                        // Prefers the server's message and falls back to a fixed failure text when
                        // that message is empty.
                        if (TextUtils.isEmpty(response.getMsg())) {
                            UiUtils.showToastShort("补全信息失败");
                        } else {
                            UiUtils.showToastShort(response.getMsg());
                        }
                    }
                } else {
                    UiUtils.showToastShort("补全信息失败");
                }
            }

            @Override
            public void onHttpFail(int errorCode, String message) {

            }
        });
    }

    /**
     * 保存实名认证成功
     */
    private void doUploadSmrzSuccess(String name, String zjNum) {
        ChangeSmrzZtRequest request = new ChangeSmrzZtRequest();
        request.setName(name);
        request.setZjNum(zjNum);
        // The userId from registration identifies which record gets the verified status.
        request.setId(userId);
        NetHeaderUtil.cleanTokenHeader();
        CommonHttp.call(Constants.SERVICE_URL_YHZX + "/yhzx/user/setAppCheckStatus", JSON.toJSONString(request), new CommonHttpRequestCallback<CommonResponse>(mDialog) {
            @Override
            public void onHttpSuccess(CommonResponse response) {
                if (response != null) {
                    // A successful upload shows nothing; only failures and a null response produce
                    // a toast.
                    if (!response.isSuccessful()) {
                        if (TextUtils.isEmpty(response.getMsg())) {
                            UiUtils.showToastShort("实名认证状态上传失败");
                        } else {
                            UiUtils.showToastShort(response.getMsg());
                        }
                    }
                } else {
                    UiUtils.showToastShort("实名认证状态上传失败");
                }
            }

            @Override
            public void onHttpFail(int errorCode, String message) {

            }
        });
    }

    /**
     * 设置签名
     */
    private void doQm() {
        DialogTip tip = new DialogTip(mContext, "是否前往设置您的签名", "您也可以登录以后在个人中心中设置和修改您的签名");
        // "Go to set" opens the signature screen with userId and finishes without setting a
        // result. The cancel button below instead sets RESULT_OK before finishing.
        tip.setBtOkConfig("前往设置", view -> {
            tip.dismiss();

            Intent intent = new Intent(mContext, RegisterQmActivity.class);
            intent.putExtra("userId", userId);
            startActivity(intent);

            finish();
        });
        tip.setBtCancelConfig("以后设置", view -> {
            tip.dismiss();

            setResult(RESULT_OK);
            finish();
        });
        tip.show();
    }

    /**
     * Returns false at the first failing check, so the order below is the order in which the user
     * meets the problems. The end date is checked only for non-lawyers, matching the setIsMust
     * calls in changeSfAndTypeUi.
     */
    private boolean checkEmpty() {
        if (!selectSf.checkSelectEmpty()) {
            return false;
        }

        if (!selectZjyxqStart.checkSelectEmpty()) {
            return false;
        }

        if (!"ZYLS".equals(selectSf.getSelectCode())) {
            if (!selectZjyxqEnd.checkSelectEmpty()) {
                return false;
            }
        }

        if ("ZYLS".equals(selectSf.getSelectCode())) {
            if (!inputXm.checkInputEmpty()) {
                return false;
            }
            if (!inputZjhm.checkInputEmpty()) {
                return false;
            }
            // isChinaIDCard returns a non-empty string for an invalid number, so an empty result
            // means valid. Lawyers are always checked as mainland ID holders, because their type
            // is fixed to "01".
            if (StringUtil.isChinaIDCard(inputZjhm.getInputText()).length() != 0) {
                UiUtils.showToastShort("身份证格式不对");
                return false;
            }
            if (!inputLsswsmc.checkInputEmpty()) {
                return false;
            }
            if (!inputLszyzh.checkInputEmpty()) {
                return false;
            }
            if (!inputDuty.checkInputEmpty()) {
                return false;
            }
            // The message is built from the current photo title, for example "执业证照片" plus "未上传" in
            // the lawyer layout.
            if (!choosePicZm.checkChooseEmpty(tvPicTitle.getText().toString() + "未上传")) {
                return false;
            }
        } else {
            if (!selectType.checkSelectEmpty()) {
                return false;
            }
            if (!inputXm.checkInputEmpty()) {
                return false;
            }
            if (!inputZjhm.checkInputEmpty()) {
                return false;
            }
            if ("01".equals(selectType.getSelectCode())) {
                if (StringUtil.isChinaIDCard(inputZjhm.getInputText()).length() != 0) {
                    UiUtils.showToastShort("身份证格式不对");
                    return false;
                }
            }
            // Types other than "01" need both photos. Both checks use the same title-based
            // message, so it does not say which side is missing.
            if (!"01".equals(selectType.getSelectCode())) {
                if (!choosePicZm.checkChooseEmpty(tvPicTitle.getText().toString() + "未上传")) {
                    return false;
                }

                if (!choosePicFm.checkChooseEmpty(tvPicTitle.getText().toString() + "未上传")) {
                    return false;
                }
            }
        }
        return true;
    }
}
