package com.lanbenex.ssfw_commonlib.util;

import android.util.Base64;

import java.nio.charset.Charset;

/**
 * 功能：Base64编解码（标准字母表，不换行）
 */
public class Base64Helper {

    public static String encode(byte[] data) {
        if (data == null) {
            return null;
        }
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static String encode(String str) {
        return encode(str.getBytes(Charset.forName("UTF-8")));
    }

    /**
     * 解码，不是Base64文本时返回null
     */
    public static byte[] decodeToByte(String str) {
        try {
            return Base64.decode(str, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
