package com.lanbenex.biometricprompt.faceverify.utils;

/**
 * 人脸识别SDK参数，由应用启动时设置
 */
public class HttpUtils {
    public static String FACE_APP_ID;//人脸识别appId
    public static String FACE_KEY_LINCENCE;//人脸识别授权字符串
    public static String FACE_APP_VERSION;//人脸识别版本号
}
