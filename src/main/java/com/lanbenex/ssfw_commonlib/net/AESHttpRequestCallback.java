/*
 * Adapts the library's string-typed request callback into one that Base64-decodes and AES-decrypts
 * the response body. It then parses the plain JSON with the inherited type and hands the result to
 * the subclass's onHttpSuccess, while failures go to onHttpFail. An optional progress dialog opens
 * in onStart and closes in onFinish. In onFinish, the url key set by the caller is also used to
 * drop the request's task from HttpTaskHandler. The httpErrTip given at construction decides which
 * failure toast, if any, appears.
 */
package com.lanbenex.ssfw_commonlib.net;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpTaskHandler;

import com.alibaba.fastjson.JSON;
import com.lanbenex.ssfw_commonlib.ui.CustomProgressDialog;
import com.lanbenex.ssfw_commonlib.util.AESUtil;
import com.lanbenex.ssfw_commonlib.util.Base64Helper;
import com.lanbenex.ssfw_commonlib.util.UiUtils;

/**
 * 功能：AES加密响应的网络请求回调
 *
 */
public abstract class AESHttpRequestCallback<T> extends BaseHttpRequestCallback<String> {
    private static final String TAG = "HttpTask";

    /**
     * Failure toast text: null shows a generic message with the error code, and the exact empty
     * string suppresses every failure toast. Any other value replaces the generic message, but
     * only for errors outside the two 1003 cases.
     */
    private String httpErrTip;

    // 请求URL对应的key
    private String urlKey;

    private CustomProgressDialog mDialog;

    public AESHttpRequestCallback() {
        super();
    }

    public AESHttpRequestCallback(String httpErrTip) {
        this(null, httpErrTip);
    }

    public AESHttpRequestCallback(CustomProgressDialog dialog) {
        this(dialog, null);
    }

    public AESHttpRequestCallback(CustomProgressDialog dialog, String httpErrTip) {
        this.mDialog = dialog;
        this.httpErrTip = httpErrTip;
    }

    public void setUrlKey(String urlKey) {
        this.urlKey = urlKey;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // The key comes from setUrlKey; when it was never set, nothing is removed from
        // HttpTaskHandler.
        if (!TextUtils.isEmpty(urlKey)) {
            HttpTaskHandler.getInstance().removeTask(urlKey);
        }
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onSuccess(String encryptedResp) {
        super.onSuccess(encryptedResp);
        if (encryptedResp != null) {
            T object = null;
            // Decryption or parsing errors are only printed, so object stays null and
            // onHttpSuccess is skipped, with no failure callback or toast afterwards.
            try {
                //JSON转Java对象
                object = JSON.parseObject(
                        AESUtil.decryptAES(Base64Helper.decodeToByte(encryptedResp)),
                        type);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (object != null) {
                onHttpSuccess(object);
            }
        } else {
            UiUtils.showToastShort("未知原因，请求网络失败");
        }
    }

    @Override
    public void onFailure(int errorCode, String msg) {
        super.onFailure(errorCode, msg);
        Log.e(TAG, "errorCode = " + errorCode + " msg = " + msg);
        // Both 1003 branches call onHttpFail before the toast, and a null httpErrTip still toasts
        // here, because only the exact empty string suppresses it.
        if (errorCode == 1003 && "http exception".equals(msg)) {
            onHttpFail(errorCode, msg);
            if (!"".equals(httpErrTip))
                UiUtils.showToastShort("服务器未知错误");
        } else if (errorCode == 1003 && "request timeout".equals(msg)) {
            onHttpFail(errorCode, msg);
            if (!"".equals(httpErrTip))
                UiUtils.showToastShort("请求服务器超时");
        } else {
            // For example, errorCode 500 with httpErrTip null toasts 服务异常，错误码：500. With httpErrTip
            // equal to "" nothing is shown, but onHttpFail is still called afterwards.
            if(httpErrTip==null){
                UiUtils.showToastShort("服务异常，错误码：" + errorCode);
            } else if (!"".equals(httpErrTip))
                UiUtils.showToastShort(httpErrTip);

            onHttpFail(errorCode, msg);
        }
    }

    public abstract void onHttpSuccess(T t);

    public abstract void onHttpFail(int errorCode, String msg);

}
