package com.lanbenex.ssfw_commonlib.net;

import android.text.TextUtils;

import cn.finalteam.okhttpfinal.OkHttpFinal;

/**
 * 功能：设置OkHttpFinal的公共请求头（之后新建的RequestParams都会带上）
 */
public class NetHeaderUtil {

    public static final String HEADER_TOKEN = "Authorization";
    public static final String TOKEN_TYPE = "Bearer ";

    /**
     * 请求头带token
     */
    public static void setTokenHeader(String token) {
        setHeader(token);
    }

    /**
     * 请求头带token及其类型（Bearer）
     */
    public static void setTokenHeaderAndType(String token) {
        setHeader(TextUtils.isEmpty(token) ? token : TOKEN_TYPE + token);
    }

    /**
     * 清除请求头中的token
     */
    public static void cleanTokenHeader() {
        OkHttpFinal.getInstance().removeCommonHeader(HEADER_TOKEN);
    }

    private static void setHeader(String value) {
        if (TextUtils.isEmpty(value)) {
            cleanTokenHeader();
        } else {
            OkHttpFinal.getInstance().updateCommonHeader(HEADER_TOKEN, value);
        }
    }
}
