package com.lanbenex.ssfw_commonlib.net;

/**
 * 功能：当前正在请求的地址及其key（退出页面时用于取消请求）
 */
public class NetConstants {
    public static String sNowLoadUrl;
    public static String sNowLoadUrlKey;
}
