package com.lanbenex.mobile.mutil.android.util;

import android.util.Log;

/**
 * 用来输出调试内容
 *
 */
public class AUtil {
	/**
	 * 以日志形式输出调试信息
	 * @param info 需要打印的信息
	 * @param isDebug 控制是否输出调试信息，true表示输出，false表示不输出
	 */
	public static void printDebugInfo(String info,boolean isDebug){
		// Logs at info level under the tag "DEBUG", only when isDebug is true.
		if(isDebug)
			Log.i("DEBUG", info);		
	}
}
