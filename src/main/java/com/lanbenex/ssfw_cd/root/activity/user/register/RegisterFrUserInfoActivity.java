/*
 * Runs a form for a legal representative and their organisation: name, ID number, organisation
 * name, credit code, organisation type, certificate picture, and province, city and district.
 * Organisation types load when the screen starts, and region lists load on demand into one shared
 * picker dialog; the fields adressType, dm and fdm tell the request and the dialog callback which
 * level is in play. Pressing next validates the form and posts it. If the reply carries a user id,
 * face verification starts with that id. A successful verification result is reported back to the
 * server, and the user is then offered signature setup.
 */
package com.lanbenex.ssfw_cd.root.activity.user.register;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lanbenex.biometricprompt.faceverify.ui.FaceVerifyActivity;
import com.lanbenex.ssfw_cd.R;
import com.lanbenex.ssfw_cd.root.bean.ChangeSmrzZtRequest;
import com.lanbenex.ssfw_cd.root.bean.GetOrgTypelistRequest;
import com.lanbenex.ssfw_cd.root.bean.GetOrgTypelistResponse;
import com.lanbenex.ssfw_cd.root.bean.RegisterFrUserInfoRequest;
import com.lanbenex.ssfw_cd.root.bean.RegisterFrUserInfoResponse;
import com.lanbenex.ssfw_cd.root.bean.TsXzqhListRequest;
import com.lanbenex.ssfw_cd.root.bean.TsXzqhListResponse;
import com.lanbenex.ssfw_cd.root.data.Constants;
import com.lanbenex.ssfw_cd.root.view.ChoosePicView;
import com.lanbenex.ssfw_commonlib.activity.BaseActivity;
import com.lanbenex.ssfw_commonlib.bean.CommonResponse;
import com.lanbenex.ssfw_commonlib.bean.TsdmResponse;
import com.lanbenex.ssfw_commonlib.net.CommonHttp;
import com.lanbenex.ssfw_commonlib.net.CommonHttpRequestCallback;
import com.lanbenex.ssfw_commonlib.net.NetHeaderUtil;
import com.lanbenex.ssfw_commonlib.ui.DialogList;
import com.lanbenex.ssfw_commonlib.ui.DialogTip;
import com.lanbenex.ssfw_commonlib.ui.SingleInputView;
import com.lanbenex.ssfw_commonlib.ui.SingleSelectView;
import com.lanbenex.ssfw_commonlib.util.StringUtil;
import com.lanbenex.ssfw_commonlib.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class RegisterFrUserInfoActivity extends BaseActivity {
    /**
     * Intent extra key through which the caller passes the account id; it is read once in initData
     * and sent as accountId in the registration request.
     */
    public static final String KEY_INTENT_ACCOUNT_ID = "accountId";
    /**
     * Request code for face verification; onActivityResult acts only when this code arrives
     * together with the verifier's success result code.
     */
    private static final int CODE_REQUEST_FACE_SUCCESS = 101;

    private View.OnClickListener onClickListener;

    private SingleInputView inputFrxm;
    private SingleInputView inputFrsfzh;
    private SingleInputView inputDwmc;
    private SingleInputView inputDwdz;
    private SingleInputView inputTyshxydm;
    private SingleSelectView selectDwfl;
    private TextView tvPicTitle;
    private ChoosePicView chooseZjzp;
    private TextView nextButton;
    private TextView edtProvince;
    private TextView edtCity;
    private TextView edtDistrict;
    private String accountId;
    private String userId;
    private DialogList mSelectDialog;
    /**
     * Which address level the shared dialog is currently listing; onClick sets it and itemSelect
     * reads it to decide which text view and code to update.
     */
    private AdressType adressType;
    /**
     * Selected region codes, null until picked; a change at a higher level clears the levels below
     * it.
     */
    private String provinceCode;
    private String cityCode;
    private String districtCode;
    /**
     * Query fields for the next region-list request: dm is always set to an empty string here, and
     * fdm holds the parent code whose children are listed.
     */
    private String dm;
    private String fdm;

    enum AdressType {
        PROVINCE,
        CITY,
        DISTRICT
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The verifier's extras xm and sfzh carry the verified name and ID number, which are
        // reported for the current userId.
        if (requestCode == CODE_REQUEST_FACE_SUCCESS && resultCode == FaceVerifyActivity.FACE_VERIFY_SUCCESS) {
            String xm = data.getStringExtra("xm");
            String sfzh = data.getStringExtra("sfzh");
            doUploadSmrzSuccess(xm, sfzh);
        }
    }


    @Override
    protected int getXmlLayout() {
        return R.layout.activity_register_fr_user_info;
    }

    @Override
    protected void initView() {
        UiUtils.statusBarLightMode(mContext, false);
        ImageView backView = findViewById(R.id.back);
        backView.setOnClickListener(v -> finish());
        TextView titleView = findViewById(R.id.title);
        titleView.setText("法人身份信息");
        this.inputFrxm = findViewById(R.id.input_frxm);
        this.inputFrsfzh = findViewById(R.id.input_frsfzh);
        this.inputDwmc = findViewById(R.id.input_dwmc);
        this.inputTyshxydm = findViewById(R.id.input_tyshxydm);
        this.selectDwfl = findViewById(R.id.select_dwfl);
        this.chooseZjzp = findViewById(R.id.choose_zjzp);
        this.tvPicTitle = findViewById(R.id.tv_zjzp_title);
        this.nextButton = findViewById(R.id.tv_next);
        this.edtProvince = findViewById(R.id.edt_province);
        this.edtCity = findViewById(R.id.edt_city);
        this.edtDistrict = findViewById(R.id.edt_district);
        this.chooseZjzp.setCustomProgressDialog(mDialog);
    }

    @Override
    protected void initData() {
        getOrgTypelist();
        accountId = getIntent().getStringExtra(KEY_INTENT_ACCOUNT_ID);
        // One dialog instance serves all three address levels; its content is replaced by
        // tsXzqhList before each show, and the callback uses only the first selected item.
        mSelectDialog = new DialogList(mContext, "请选择", null, false, new DialogList.ItemSelectCallback() {
            @Override
            public void itemSelect(List<TsdmResponse.DataBean> selectData) {
                mSelectDialog.dismiss();
                String mc = selectData.get(0).getMc();
                String code = selectData.get(0).getCode();
                // Example: the user picks province A, then a city and a district, then switches to
                // province B; the city and district text and codes are cleared so a city from A
                // cannot remain. Re-picking A, or a first pick while provinceCode is still null,
                // keeps the lower levels.
                switch (adressType) {
                    case PROVINCE:
                        if (provinceCode != null && !provinceCode.isEmpty() && !provinceCode.equals(code)) {
                            edtCity.setText("");
                            edtDistrict.setText("");
                            cityCode = null;
                            districtCode = null;
                        }
                        edtProvince.setText(mc);
                        provinceCode = code;
                        break;
                    case CITY:
                        // Same rule one level down: a different city clears only the district.
                        if (cityCode != null && !cityCode.isEmpty() && !cityCode.equals(code)) {
                            edtDistrict.setText("");
                            districtCode = null;
                        }
                        edtCity.setText(mc);
                        cityCode = code;
                        break;
                    case DISTRICT:
                        edtDistrict.setText(mc);
                        districtCode = code;
                        break;
                }
            }
        });
    }

    @Override
    protected void initThing() {
        // A single listener handles all four clickable views by switching on the view id.
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.edt_province:
                        dm = "";
                        // top-level parent code: lists the provinces
                        fdm = "000000000000";
                        tsXzqhList();
                        // adressType is assigned after the request is issued, but the dialog opens
                        // only from the response callback, so it is set before the user can tap an
                        // item.
                        adressType = AdressType.PROVINCE;
                        break;
                    case R.id.edt_city:
                        // The city list is keyed by the province code as parent, so without a
                        // province only a toast is shown and no request is made.
                        if (provinceCode == null || provinceCode.isEmpty()) {
                            UiUtils.showToastLong("请选择省");
                        } else {
                            dm = "";
                            fdm = provinceCode;
                            tsXzqhList();
                            adressType = AdressType.CITY;
                        }
                        break;
                    case R.id.edt_district:
                        // The district list needs the city code as parent; the province is checked
                        // first so the toast names the first missing level.
                        if (provinceCode == null || provinceCode.isEmpty()) {
                            UiUtils.showToastLong("请选择省");
                        } else if (cityCode == null || cityCode.isEmpty()) {
                            UiUtils.showToastLong("请选择市");
                        } else {
                            dm = "";
                            fdm = cityCode;
                            tsXzqhList();
                            adressType = AdressType.DISTRICT;
                        }
                        break;
                    case R.id.tv_next:
                        doRegister();
                        break;
                    default:
                        break;
                }
            }
        };
        nextButton.setOnClickListener(onClickListener);
        edtProvince.setOnClickListener(onClickListener);
        edtCity.setOnClickListener(onClickListener);
        edtDistrict.setOnClickListener(onClickListener);
    }

    /**
     * Opens face verification with the entered name and ID prefilled and editable, plus the userId
     * returned by registration. The result comes back in onActivityResult under
     * CODE_REQUEST_FACE_SUCCESS.
     */
    private void doSmrz() {
        Intent intent = new Intent(mContext, FaceVerifyActivity.class);
        intent.putExtra("canEdit", true);
        intent.putExtra("name", inputFrxm.getInputText());
        intent.putExtra("id", inputFrsfzh.getInputText());
        intent.putExtra("getFaceType", FaceVerifyActivity.FACE_TYPE_BY_YHZX);
        intent.putExtra("yhzxUrl", Constants.SERVICE_URL_YHZX + "/yhzx/user/getAppCheck");
        intent.putExtra("userId", userId);
        startActivityForResult(intent, CODE_REQUEST_FACE_SUCCESS);
    }

    /**
     * Reports the verified name and ID against userId. Only a successful reply moves on to the
     * signature prompt; otherwise a toast shows the server message, or a default text when it is
     * empty.
     */
    private void doUploadSmrzSuccess(String xm, String sfzh) {
        ChangeSmrzZtRequest changeSmrzZtRequest = new ChangeSmrzZtRequest();
        changeSmrzZtRequest.setName(xm);
        changeSmrzZtRequest.setZjNum(sfzh);
        changeSmrzZtRequest.setId(userId);
        // Every request in this activity clears the token header first, while RegisterQmActivity
        // sets one from the stored token.
        NetHeaderUtil.cleanTokenHeader();
        String url = Constants.SERVICE_URL_YHZX + "/yhzx/user/setAppCheckStatus";
        String requestJson = JSON.toJSONString(changeSmrzZtRequest);

        CommonHttp.call(url, requestJson, new CommonHttpRequestCallback<CommonResponse>(mDialog) {

            @Override
            public void onHttpSuccess(CommonResponse commonResponse) {
                if (commonResponse != null) {
                    if (commonResponse.isSuccessful()) {
                        doQm();
                    } else {
                        if (TextUtils.isEmpty(commonResponse.getMsg())) {
                            UiUtils.showToastShort("实名认证状态上传失败");
                        } else {
                            UiUtils.showToastShort(commonResponse.getMsg());
                        }
                    }
                } else {
                    UiUtils.showToastShort("实名认证状态上传失败");
                }
            }

            @Override
            public void onHttpFail(int errorCode, String msg) {

            }
        });
    }

    /**
     * Offers two exits. The first opens RegisterQmActivity with userId and finishes without
     * setting a result. The second sets RESULT_OK and finishes. Only the second path reports
     * success to the caller.
     */
    private void doQm() {
        DialogTip dialogTip = new DialogTip(
                mContext,
                "是否前往设置您的签名",
                "您也可以登录以后在个人中心中设置和修改您的签名"
        );
        dialogTip.setBtOkConfig("前往设置", v -> {
            dialogTip.dismiss();
            Intent intent = new Intent(mContext, RegisterQmActivity.class);
            intent.putExtra(RegisterQmActivity.KEY_INTENT_USER_ID, userId);
            startActivity(intent);
            finish();
        });
        dialogTip.setBtCancelConfig("以后设置", v -> {
            dialogTip.dismiss();
            setResult(Activity.RESULT_OK);
            finish();
        });
        dialogTip.show();
    }

    /**
     * isChinaIDCard returns an error text, and an empty string means the ID is valid. The
     * organisation name is capped at 80 characters. Other fields are sent as they stand, so region
     * codes are null when not picked.
     */
    private void doRegister() {
        String error = StringUtil.isChinaIDCard(inputFrsfzh.getInputText());
        if (error.length() != 0) {
            UiUtils.showToastShort("身份证格式不正确");
            return;
        }
        if (inputDwmc.getInputText().length() > 80) {
            UiUtils.showToastShort("单位名称字数超限制，80字以内");
            return;
        }
        RegisterFrUserInfoRequest request = new RegisterFrUserInfoRequest();
        request.setAccountId(accountId);
        request.setName(inputFrxm.getInputText());
        request.setZjNum(inputFrsfzh.getInputText());
        request.setOrgName(inputDwmc.getInputText());
        request.setProvince(provinceCode);
        request.setCity(cityCode);
        request.setDistrict(districtCode);
        // The address joins the three displayed names with no separator. For example, "A", "B" and
        // "C" give "ABC", and an empty field adds nothing.
        request.setOrgAddress("" + edtProvince.getText() + edtCity.getText() + edtDistrict.getText());
        request.setShxytydm(inputTyshxydm.getInputText());
        // The picture view supplies two ids, one for the uploaded image and one for its thumbnail.
        request.setShxytydmzj(chooseZjzp.getChooseId());
        request.setShxytydmzjslt(chooseZjzp.getChooseSltId());
        request.setOrgType(selectDwfl.getSelectCode());

        NetHeaderUtil.cleanTokenHeader();
        String url = Constants.SERVICE_URL_YHZX + "/yhzx/ucaccount/corporationCertification";
        String requestJson = JSON.toJSONString(request);
        CommonHttp.call(url, requestJson, new CommonHttpRequestCallback<RegisterFrUserInfoResponse>() {

            @Override
            public void onHttpSuccess(RegisterFrUserInfoResponse response) {
                if (response != null) {
                    if (response.isSuccessful()) {
                        UiUtils.showToastShort("补全信息成功");
                        // A returned userId starts face verification, which needs that id. Without
                        // one, the activity finishes with no result set.
                        if (response.getData() != null && !TextUtils.isEmpty(response.getData().getUserId())) {
                            userId = response.getData().getUserId();
                            doSmrz();
                        } else {
                            finish();
                        }
                    } else {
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
            public void onHttpFail(int errorCode, String msg) {

            }
        });
    }

    /**
     * Posts the current dm and fdm and maps each returned item into the dialog's bean type, with
     * its dm becoming the code, before showing the shared dialog.
     */
    private void tsXzqhList() {
        NetHeaderUtil.cleanTokenHeader();
        TsXzqhListRequest tsXzqhListRequest = new TsXzqhListRequest();

        tsXzqhListRequest.setDm(dm);
        tsXzqhListRequest.setFdm(fdm);
        String url = Constants.SERVICE_URL_YHZX + "/config/tsXzqh/list";
        String requestJson = JSON.toJSONString(tsXzqhListRequest);
        CommonHttp.call(url, requestJson, new CommonHttpRequestCallback<TsXzqhListResponse>() {
            @Override
            public void onHttpSuccess(TsXzqhListResponse response) {
                List<TsdmResponse.DataBean> selectList = new ArrayList<>();
                for (TsXzqhListResponse.DataBean item : response.getData()) {
                    TsdmResponse.DataBean dataBean = new TsdmResponse.DataBean();
                    dataBean.setMc(item.getMc());
                    dataBean.setCode(item.getDm());
                    selectList.add(dataBean);
                }
                mSelectDialog.setListData(selectList);
                mSelectDialog.show();
            }

            @Override
            public void onHttpFail(int errorCode, String msg) {

            }
        });
    }


    /**
     * Flattens the two-level organisation types into one selectable list, each parent followed
     * directly by its children. For example, parent P with children C1 and C2, then parent Q,
     * yields P, C1, C2, Q.
     */
    private void getOrgTypelist() {
        NetHeaderUtil.cleanTokenHeader();
        GetOrgTypelistRequest getOrgTypelistRequest = new GetOrgTypelistRequest();
        String url = Constants.SERVICE_URL_YHZX + "/config/orgType/getOrgTypelist";
        String requestJson = JSON.toJSONString(getOrgTypelistRequest);

        CommonHttp.call(url, requestJson, new CommonHttpRequestCallback<GetOrgTypelistResponse>(mDialog) {
            @Override
            public void onHttpSuccess(GetOrgTypelistResponse response) {
                List<TsdmResponse.DataBean> selectList = new ArrayList<>();
                for (GetOrgTypelistResponse.DataBean item : response.getData()) {
                    TsdmResponse.DataBean dataBean = new TsdmResponse.DataBean();
                    dataBean.setCode(item.getDwdm());
                    dataBean.setMc(item.getDwmc());
                    selectList.add(dataBean);
                    if (item.getChidren().size() > 0) {
                        for (GetOrgTypelistResponse.DataBean child : item.getChidren()) {
                            TsdmResponse.DataBean childBean = new TsdmResponse.DataBean();
                            childBean.setCode(child.getDwdm());
                            childBean.setMc(child.getDwmc());
                            selectList.add(childBean);
                        }
                    }
                }
                selectDwfl.setSelectList(selectList);
            }

            @Override
            public void onHttpFail(int errorCode, String msg) {

            }
        });
    }

    /**
     * Returns false at the first empty field, checked in the order listed. The picture message is
     * the on-screen picture title followed by a "not uploaded" suffix.
     */
    private boolean checkEmpty() {
        if (!inputFrxm.checkInputEmpty()) {
            return false;
        }
        if (!inputFrsfzh.checkInputEmpty()) {
            return false;
        }
        if (!inputDwmc.checkInputEmpty()) {
            return false;
        }
        if (!inputDwdz.checkInputEmpty()) {
            return false;
        }
        if (!selectDwfl.checkSelectEmpty()) {
            return false;
        }
        if (!chooseZjzp.checkChooseEmpty(tvPicTitle.getText().toString() + "未上传")) {
            return false;
        }
        return true;
    }
}
