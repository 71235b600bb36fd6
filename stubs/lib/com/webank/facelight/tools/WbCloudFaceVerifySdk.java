// 替身：腾讯云慧眼（WeBank）人脸 SDK 的 com.webank.facelight.tools.WbCloudFaceVerifySdk
// 没有摄像头和云端比对：登录只校验 faceId、orderNo、sign；比对结果默认成功，测试可用 setVerifyResult 指定
package com.webank.facelight.tools;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.listerners.WbCloudFaceVeirfyLoginListner;
import com.webank.facelight.listerners.WbCloudFaceVeirfyResultListener;
import com.webank.facelight.ui.FaceVerifyStatus;

import java.io.Serializable;

public class WbCloudFaceVerifySdk {
    private static final WbCloudFaceVerifySdk sInstance = new WbCloudFaceVerifySdk();

    private WbFaceVerifyResult mVerifyResult;
    private boolean mLogin;

    public static WbCloudFaceVerifySdk getInstance() {
        return sInstance;
    }

    /** 测试用：指定下一次比对的结果，null 为默认的成功结果 */
    public void setVerifyResult(WbFaceVerifyResult verifyResult) {
        mVerifyResult = verifyResult;
    }

    public void initSdk(Context context, Bundle data, WbCloudFaceVeirfyLoginListner listener) {
        InputData inputData = (InputData) data.getSerializable("inputData");
        mLogin = inputData != null && !TextUtils.isEmpty(inputData.faceId)
                && !TextUtils.isEmpty(inputData.orderNo) && !TextUtils.isEmpty(inputData.sign);
        if (mLogin) {
            listener.onLoginSuccess();
        } else {
            listener.onLoginFailed(new WbFaceError("传入参数有误：faceId、orderNo、sign 不能为空"));
        }
    }

    public void startWbFaceVeirifySdk(Context context, WbCloudFaceVeirfyResultListener listener) {
        WbFaceVerifyResult result;
        if (!mLogin) {
            result = new WbFaceVerifyResult(false, null, null, new WbFaceError("SDK 未登录"));
        } else if (mVerifyResult != null) {
            result = mVerifyResult;
            mVerifyResult = null;
        } else {
            result = new WbFaceVerifyResult(true, "95.0", "99.0", null);
        }
        mLogin = false;
        listener.onFinish(result);
    }

    public static class InputData implements Serializable {
        private final String faceId;
        private final String orderNo;
        private final String sign;

        public InputData(String faceId, String orderNo, String ip, String gps, String appId, String appVersion,
                         String nonce, String userId, String sign, FaceVerifyStatus.Mode mode, String keyLicence) {
            this.faceId = faceId;
            this.orderNo = orderNo;
            this.sign = sign;
        }
    }
}
