package com.lanbenex.mobile.mutil.util;

/**
 * 通用工具类
 *
 */
public class Util {
	/**
	 * 去掉字符串首尾空格，null返回空字符串
	 * @param s 字符串
	 * @return 处理后的字符串
	 */
	public static String trim(String s){
		return s == null ? "" : s.trim();
	}
}
