package com.lanbenex.ssfw_commonlib.util;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 功能：AES加解密（与服务端约定相同的算法和密钥）
 */
public class AESUtil {

    public static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";
    // 16字节密钥（AES-128）
    public static final String KEY = "lanbenexssfw2020";

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * 加密，失败返回null
     */
    public static byte[] encryptAES(String content) {
        try {
            return getCipher(Cipher.ENCRYPT_MODE).doFinal(content.getBytes(UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 解密，失败返回null
     */
    public static String decryptAES(byte[] content) {
        if (content == null) {
            return null;
        }
        try {
            return new String(getCipher(Cipher.DECRYPT_MODE).doFinal(content), UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static Cipher getCipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, new SecretKeySpec(KEY.getBytes(UTF_8), "AES"));
        return cipher;
    }
}
