// 替身：腾讯云慧眼（WeBank）人脸 SDK 的 com.webank.facelight.listerners.WbCloudFaceVeirfyLoginListner
package com.webank.facelight.listerners;

import com.webank.facelight.contants.WbFaceError;

public interface WbCloudFaceVeirfyLoginListner {
    void onLoginSuccess();

    void onLoginFailed(WbFaceError error);
}
