/*
 * Edits the user's email address and sends it to the user-centre service. initData pre-fills the
 * input from the locally saved email. The confirm button runs saveDzyx only when the input passes
 * checkInputEmpty. saveDzyx posts the address as JSON. It stores the address locally only after
 * the server reports success, then closes the screen.
 */
package com.lanbenex.ssfw_cd.root.activity.user.grzx;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lanbenex.ssfw_cd.R;
import com.lanbenex.ssfw_cd.root.bean.SaveDzyxRequest;
import com.lanbenex.ssfw_cd.root.data.Constants;
import com.lanbenex.ssfw_commonlib.activity.BaseActivity;
import com.lanbenex.ssfw_commonlib.bean.CommonResponse;
import com.lanbenex.ssfw_commonlib.net.CommonHttp;
import com.lanbenex.ssfw_commonlib.net.CommonHttpRequestCallback;
import com.lanbenex.ssfw_commonlib.net.NetHeaderUtil;
import com.lanbenex.ssfw_commonlib.ui.SingleInputView;
import com.lanbenex.ssfw_commonlib.util.SharedPreferencesService;
import com.lanbenex.ssfw_commonlib.util.UiUtils;

public class EditDzyxActivity extends BaseActivity {
    private TextView tvQr;
    private SingleInputView inputDzyx;

    private SharedPreferencesService sps;

    @Override
    protected void initView() {
        UiUtils.statusBarLightMode(mContext, false);
        ImageView ivBack = (ImageView) findViewById(R.id.back);
        ivBack.setOnClickListener(v -> {
            finish();
        });
        TextView tvTitle = (TextView) findViewById(R.id.title);
        tvTitle.setText("修改电子邮箱");

        tvQr = (TextView) findViewById(R.id.tv_qr);
        inputDzyx = (SingleInputView) findViewById(R.id.input_dzyx);
    }

    @Override
    protected void initData() {
        sps = new SharedPreferencesService(mContext);
        // An empty or missing saved email leaves the input as it is, so a first-time user sees a
        // blank field.
        if(!TextUtils.isEmpty(sps.getEmail())){
            inputDzyx.setInputText(sps.getEmail());
        }
    }

    @Override
    protected void initThing() {
        tvQr.setOnClickListener(v -> {
            // The request is sent only when checkInputEmpty returns true.
            if(inputDzyx.checkInputEmpty()){
                saveDzyx();
            }
        });
    }

    private void saveDzyx(){
        SaveDzyxRequest saveDzyxRequest = new SaveDzyxRequest();
        saveDzyxRequest.setEmail(inputDzyx.getInputText());
        saveDzyxRequest.setVerificationCode("null");
        // The token header is set before every call, so the request carries the token currently
        // stored in preferences.
        NetHeaderUtil.setTokenHeaderAndType(sps.getToken());
        // The callback is given mDialog, which the shared callback base class receives alongside
        // the request.
        CommonHttp.call(Constants.SERVICE_URL_YHZX + "/yhzx/email/mailBind",JSON.toJSONString(saveDzyxRequest),new CommonHttpRequestCallback<CommonResponse>(mDialog) {
            @Override
            public void onHttpSuccess(CommonResponse commonResponse) {
                if(commonResponse.isSuccessful()){
                    UiUtils.showToastShort("设置成功");
                    // The saved email in preferences changes only here, after the server reports
                    // success. A rejected request leaves the old value in place.
                    sps.setEmail(inputDzyx.getInputText());
                    finish();
                }else{
                    // A non-empty server message is shown. Otherwise a generic failure toast is
                    // shown.
                    if(TextUtils.isEmpty(commonResponse.getMsg())){
                        UiUtils.showToastShort("设置失败");
                    }else{
                        UiUtils.showToastShort(commonResponse.getMsg());
                    }
                }
            }

            @Override
            public void onHttpFail(int code, String msg) {

            }
        });

    }

    @Override
    protected int getXmlLayout() {
        return R.layout.activity_edit_dzyx;
    }
}
