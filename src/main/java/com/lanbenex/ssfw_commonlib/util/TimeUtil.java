package com.lanbenex.ssfw_commonlib.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 功能：时间工具
 */
public class TimeUtil {

    public static String getNowTime(String format) {
        return parseLongTimeToStr(System.currentTimeMillis(), format);
    }

    /**
     * 比较两个时间，time1晚于time2时大于0，相同为0，早于为负；无法解析时为0
     */
    public static int compareTime(String time1, String time2, String format) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
            return sdf.parse(time1).compareTo(sdf.parse(time2));
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 时间字符串转毫秒，无法解析时为0
     */
    public static long parseStrTimeToLong(String time, String format) {
        try {
            return new SimpleDateFormat(format, Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static String parseLongTimeToStr(long time, String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date(time));
    }
}
