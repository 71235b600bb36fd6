/*
 * Wraps Android's Log levels so that every tag gets the shared prefix from getTag, letting this
 * app's logs be filtered together; each method passes the message through and returns Log's result
 * unchanged.
 */
package com.lanbenex.api.common.utils;

import android.util.Log;

/**
 * <p>
 * 日志的工具类
 */
public class LogUtils {
    //通用的Tag前缀
    private static final String COMMON_TAG_PREFIX="AppApi_";

    public static int verbose(String tag, String msg) {
        return Log.v(getTag(tag),msg);
    }

    public static int debug(String tag, String msg) {
        return Log.d(getTag(tag),msg);
    }

    public static int info(String tag, String msg) {
        return Log.i(getTag(tag),msg);
    }

    public static int warn(String tag, String msg) {
        return Log.w(getTag(tag),msg);
    }

    public static int error(String tag, String msg) {
        return Log.e(getTag(tag),msg);
    }

    /**
     * 拼装TAG
     * @param originTag 原始Tag
     * @return  最终TAG
     */
    private static String getTag(String originTag){
        // Plain concatenation: a tag "Net" becomes "AppApi_Net", and a null tag becomes
        // "AppApi_null" rather than failing.
        return COMMON_TAG_PREFIX+originTag;
    }
}
