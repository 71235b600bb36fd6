/*
 * Loads and saves the user's signature image on the drawing screen provided by
 * BaseSignatureActivity. After the base initData runs, the stored value sps.getQm() is checked,
 * and if it is non-empty downLoadQm fetches an image URL. That URL is rebased onto
 * SERVICE_URL_YHZX_FTP and handed to loadOriginalSignByNetUrl. When the base class calls
 * saveOperate, uploadQmPath Base64-encodes the image at the given path and posts it together with
 * the user id. Both requests use setTokenHeaderAndType and pass mDialog to their callbacks.
 */
package com.lanbenex.ssfw_cd.root.activity.user.grzx;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lanbenex.ssfw_cd.root.bean.GetDzqmPathRequest;
import com.lanbenex.ssfw_cd.root.bean.GetDzqmPathResponse;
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

public class WdqmActivity extends BaseSignatureActivity {

    /**
     * Assigned in initData and used by both requests for the user id, the Qm id and the token.
     * Neither request works before initData has run.
     */
    private SharedPreferencesService sps;

    @Override
    protected void initData() {
        super.initData();
        sps = new SharedPreferencesService(mContext);
        // A download is attempted only when a Qm id is stored. With no stored id, the screen
        // starts without loading any signature.
        if (!TextUtils.isEmpty(sps.getQm())) {
            downLoadQm();
        }
    }

    @Override
    protected void saveOperate(String mBitmapStr) {
        // The string from the base class is used as an image path: uploadQmPath reads that file
        // and Base64-encodes it.
        uploadQmPath(mBitmapStr);
    }

    private void uploadQmPath(String mPath) {
        SaveDzqmRequest saveDzqmRequest = new SaveDzqmRequest();
        saveDzqmRequest.setId(sps.getUserId());
        saveDzqmRequest.setDzqm(ImageUtils.getBase64ImageStr(mPath));
        SharedPreferencesService spService = new SharedPreferencesService(mContext);
        NetHeaderUtil.setTokenHeaderAndType(spService.getToken());
        CommonHttp.call(Constants.SERVICE_URL_YHZX + "/yhzx/ucaccount/setDzqm"
                , JSON.toJSONString(saveDzqmRequest), new CommonHttpRequestCallback<CommonResponse>(mDialog) {

                    @Override
                    public void onHttpSuccess(CommonResponse resp) {
                        // The outcome is decided by isSuccessful. On failure, the server's msg is
                        // shown when it is non-empty, otherwise a generic failure toast; HTTP
                        // failures show nothing.
                        if (resp.isSuccessful()) {
                            UiUtils.showToastShort("保存成功");
                        } else {
                            if (TextUtils.isEmpty(resp.getMsg())) {
                                UiUtils.showToastShort("保存失败");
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

    private void downLoadQm() {
        GetDzqmPathRequest request = new GetDzqmPathRequest();
        request.setId(sps.getQm());
        NetHeaderUtil.setTokenHeaderAndType(sps.getToken());
        CommonHttp.call(Constants.SERVICE_URL_YHZX + "/yhzx/file/downloadImg"
                , JSON.toJSONString(request), new CommonHttpRequestCallback<GetDzqmPathResponse>(mDialog) {

                    @Override
                    public void onHttpSuccess(GetDzqmPathResponse response) {
                        if (response.isSuccessful()) {
                            if (!TextUtils.isEmpty(response.getData())){
                                String qmUrl = response.getData();
                                String[] strings = qmUrl.split("/api/v1/presignedStream");
                                if (strings != null && strings.length > 1) {
                                    qmUrl = Constants.SERVICE_URL_YHZX_FTP + "/api/v1/presignedStream" + strings[1];
                                    loadOriginalSignByNetUrl(qmUrl);
                                }
                            }else {
                                // Shown when the server reports success but returns empty data.
                                UiUtils.showToastShort("获取签名失败");
                            }
                        } else {
                            if (TextUtils.isEmpty(response.getMsg())) {
                                UiUtils.showToastShort("获取签名失败");
                            } else {
                                UiUtils.showToastShort(response.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onHttpFail(int httpCode, String httpErrorMsg) {
                    }
                });
    }
}
