// 替身：腾讯云慧眼（WeBank）人脸 SDK 的 com.webank.facelight.ui.FaceVerifyStatus
package com.webank.facelight.ui;

public class FaceVerifyStatus {
    // 检测类型
    public enum Mode {
        REFLECTION
    }
}
