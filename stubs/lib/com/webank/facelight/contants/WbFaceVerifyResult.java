// 替身：腾讯云慧眼（WeBank）人脸 SDK 的 com.webank.facelight.contants.WbFaceVerifyResult
package com.webank.facelight.contants;

public class WbFaceVerifyResult {
    private final boolean success;
    private final String similarity;
    private final String liveRate;
    private final WbFaceError error;

    public WbFaceVerifyResult(boolean success, String similarity, String liveRate, WbFaceError error) {
        this.success = success;
        this.similarity = similarity;
        this.liveRate = liveRate;
        this.error = error;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getSimilarity() {
        return similarity;
    }

    public String getLiveRate() {
        return liveRate;
    }

    public WbFaceError getError() {
        return error;
    }
}
