// 替身：腾讯云慧眼（WeBank）人脸 SDK 的 com.webank.facelight.listerners.WbCloudFaceVeirfyResultListener
package com.webank.facelight.listerners;

import com.webank.facelight.contants.WbFaceVerifyResult;

public interface WbCloudFaceVeirfyResultListener {
    void onFinish(WbFaceVerifyResult result);
}
