/*
 * Saves a signature drawn in the base signature screen. saveOperate hands over the image path, and
 * the image is Base64-encoded and posted with the user id from the intent. The request carries the
 * token stored in shared preferences, and a toast reports the outcome.
 */
package com.lanbenex.ssfw_cd.root.activity.user.register;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lanbenex.ssfw_cd.root.bean.SaveDzqmRequest;
import com.lanbenex.ssfw_cd.root.data.Constants;
import com.lanbenex.ssfw_commonlib.activity.BaseSignatureActivity;
import com.lanbenex.ssfw_commonlib.bean.CommonResponse;
import com.lanbenex.ssfw_commonlib.net.CommonHttp;
import com.lanbenex.ssfw_commonlib.net.CommonHttpRequestCallback;
import com.lanbenex.ssfw_commonlib.net.NetHeaderUtil;
import com.lanbenex.ssfw_commonlib.util.ImageUtils;
import com.lanbenex.ssfw_commonlib.util.SharedPreferencesService;
import com.lanbenex.ssfw_commonlib.util.UiUtils;

public class RegisterQmActivity extends BaseSignatureActivity {
    public static final String KEY_INTENT_USER_ID = "userId";

    @Override
    protected void saveOperate(String signPath) {
        uploadQmPath(signPath);
    }

    private void uploadQmPath(String qmPath) {
        String userId = getIntent().getStringExtra(KEY_INTENT_USER_ID);
        SaveDzqmRequest request = new SaveDzqmRequest();
        request.setId(userId);
        request.setDzqm(ImageUtils.getBase64ImageStr(qmPath));

        SharedPreferencesService sps = new SharedPreferencesService(mContext);
        // Unlike the registration screen, this call sends the stored token header.
        NetHeaderUtil.setTokenHeaderAndType(sps.getToken());

        String url = Constants.SERVICE_URL_YHZX + "/yhzx/ucaccount/setDzqm";
        String requestJson = JSON.toJSONString(request);

        CommonHttp.call(url, requestJson, new CommonHttpRequestCallback<CommonResponse>(mDialog) {
            @Override
            public void onHttpSuccess(CommonResponse commonResponse) {
                // The activity stays open after either outcome; only a toast is shown.
                if (commonResponse.isSuccessful()) {
                    UiUtils.showToastShort("保存成功");
                } else {
                    if (TextUtils.isEmpty(commonResponse.getMsg())) {
                        UiUtils.showToastShort("保存失败");
                    } else {
                        UiUtils.showToastShort(commonResponse.getMsg());
                    }
                }
            }

            @Override
            public void onHttpFail(int errorCode, String msg) {

            }
        });
    }
}
