// 替身：腾讯云慧眼（WeBank）人脸 SDK 的 com.webank.facelight.contants.WbFaceError
package com.webank.facelight.contants;

public class WbFaceError {
    private final String desc;

    public WbFaceError(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
