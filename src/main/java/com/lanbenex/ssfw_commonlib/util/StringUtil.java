/*
 * Provides static string helpers used across the library. getGaoLiangText colours chosen
 * substrings and digits in a SpannableStringBuilder. isChinaIDCard checks a 15- or 18-character ID
 * number's birth date, its digits and, for 18 characters, the final check character; it returns ""
 * when valid and otherwise a message describing the first failure. The other helpers look up
 * resource text, count character classes in a password, detect special characters, match mobile
 * numbers, and trim values while turning null or the text "null" into "".
 */
package com.lanbenex.ssfw_commonlib.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {



    /**
     * @param content  内容
     * @param gaoLiang 要高亮的字
     * @param color    颜色
     */
    public static SpannableStringBuilder getGaoLiangText(String content, List<String> gaoLiang, int color, boolean isGaoLiangNum) {
        // Null or empty content gives an empty builder, whatever the other arguments are.
        if (TextUtils.isEmpty(content)) {
            return new SpannableStringBuilder("");
        }
        SpannableStringBuilder spb = new SpannableStringBuilder(content);
        if (gaoLiang != null) {
            for (String s : gaoLiang) {

                // indexOf finds only the first occurrence, so each listed string is coloured once.
                // For "abab" with ["ab"], only positions 0–2 are coloured. A null entry becomes
                // the text "null" through String.valueOf.
                if (content.indexOf(String.valueOf(s)) >= 0) {
                    // SPAN_EXCLUSIVE_INCLUSIVE means text later inserted at the span's end also
                    // takes the colour.
                    spb.setSpan(new ForegroundColorSpan(color),
                            content.indexOf(String.valueOf(s)),
                            content.indexOf(String.valueOf(s)) + String.valueOf(s).length(),
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }
            }
        }
        if (isGaoLiangNum) {
            char[] chars = content.toCharArray();
            List<Integer> numList = new ArrayList<>();
            for (int i = 0; i < chars.length; i++) {
                // The pattern is applied to a single character, so only ASCII digits 0–9 match.
                // For "a1b23", numList holds 1, 3 and 4.
                Pattern compile = Pattern.compile("[0-9]*");
                if (compile.matcher(String.valueOf(chars[i])).matches()) {
                    numList.add(i);
                }
            }
            for (Integer index : numList) {
                // Each digit gets its own one-character span, laid over any span from the list
                // step.
                spb.setSpan(new ForegroundColorSpan(color), index, index + 1,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
        return spb;
    }

    /**
     * 获取指定应用资源文件中的字符串内容。若传入的资源ID无效则返回为空值。
     *
     * @param pResourcesID 资源文件中引用的条目ID值
     * @return 传入的资源ID若有效则返回指定的内容字符串。
     */
    public static String getResourcesText(Context pContext,
                                          int pResourcesID) {
        // IDs below 1 give "" without touching Resources. A positive but unknown ID makes
        // getString throw Resources.NotFoundException.
        if (pContext == null || pResourcesID < 1) {
            return "";
        }

        return pContext.getResources().getString(pResourcesID);
    }

    /**
     * 验证中国的身份证号码是否合法
     *
     * @param idCardNum 待检查的身份证号码
     * @return 如果合法则返回空字符串，如果不合法则返回一个错误说明
     */

    public static String isChinaIDCard(String idCardNum) {
        String retValue = "";

        int k = 0, j = 0;
        // A null idCardNum throws NullPointerException here.
        String lSrcNumber = idCardNum.trim();
        // 前17位的加权因子
        int[] a = new int[]{7, 9, 10, 5, 8, 4, 2, 1,
                6, 3, 7, 9, 10, 5, 8, 4, 2
        };
        if (lSrcNumber.length() == 15) {
            // A 15-character number holds a two-digit year at positions 6–7, which gets "19"
            // prefixed. For example, "85" becomes year "1985", followed by month at 8–9 and day at
            // 10–11. An 18-character number holds a four-digit year at 6–9.
            retValue = isValidDate("19" + lSrcNumber.substring(6, 8),
                    lSrcNumber.substring(8, 10), lSrcNumber.substring(10, 12));
            if (!"".equals(retValue))
                return retValue;
        } else if (lSrcNumber.length() == 18) {
            retValue = isValidDate(lSrcNumber.substring(6, 10),
                    lSrcNumber.substring(10, 12), lSrcNumber.substring(12, 14));
            if (!"".equals(retValue))
                return retValue;
        } else {

            return "输入的身份证号码必须为15位或者18位！";
        }

        if (lSrcNumber.length() == 18) {
            // Long.parseLong accepts a leading '+' or '-', so the separate first-character check
            // rejects a sign. Seventeen digits fit in a long.
            if (!isNumber(lSrcNumber.substring(0, 17))
                    || !Character.isDigit(lSrcNumber.charAt(0))) {
                return "身份证号码错误,前17位不能含有英文字母和全角数字！";

            }
            // Multiplies each of the first 17 digits by its weight and adds them. The weights sum
            // to 100, so k is at most 900.
            k = Integer.parseInt(lSrcNumber.substring(0, 1)) * a[0]
                    + Integer.parseInt(lSrcNumber.substring(1, 2)) * a[1]
                    + Integer.parseInt(lSrcNumber.substring(2, 3)) * a[2]
                    + Integer.parseInt(lSrcNumber.substring(3, 4)) * a[3]
                    + Integer.parseInt(lSrcNumber.substring(4, 5)) * a[4]
                    + Integer.parseInt(lSrcNumber.substring(5, 6)) * a[5]
                    + Integer.parseInt(lSrcNumber.substring(6, 7)) * a[6]
                    + Integer.parseInt(lSrcNumber.substring(7, 8)) * a[7]
                    + Integer.parseInt(lSrcNumber.substring(8, 9)) * a[8]
                    + Integer.parseInt(lSrcNumber.substring(9, 10)) * a[9]
                    + Integer.parseInt(lSrcNumber.substring(10, 11)) * a[10]
                    + Integer.parseInt(lSrcNumber.substring(11, 12)) * a[11]
                    + Integer.parseInt(lSrcNumber.substring(12, 13)) * a[12]
                    + Integer.parseInt(lSrcNumber.substring(13, 14)) * a[13]
                    + Integer.parseInt(lSrcNumber.substring(14, 15)) * a[14]
                    + Integer.parseInt(lSrcNumber.substring(15, 16)) * a[15]
                    + Integer.parseInt(lSrcNumber.substring(16, 17)) * a[16];
            // j runs from 0 to 10 and chooses the required last character: (12 - j) % 11, with 10
            // written as X. For example, k = 100 gives j = 1, which requires "0"; j = 3 requires
            // "9".
            j = k % 11;
            // Upper-casing happens only when j is 2, so a lowercase x passes that case.
            String strVerifyCode = (j == 2 ? lSrcNumber.substring(17, 18)
                    .toUpperCase() : lSrcNumber.substring(17, 18));
            switch (j) {
                case 0:
                    if (!("1".equals(strVerifyCode))) {
                        return "身份证好号码校验位错:最后一位应该为:1";
                    }
                    break;
                case 1:
                    if (!("0".equals(strVerifyCode))) {
                        return "身份证好号码校验位错:最后一位应该为:0";
                    }
                    break;
                case 2:
                    if (!("X".equals(strVerifyCode))) {
                        return "身份证好号码校验位错:最后一位应该为:X";
                    }
                    break;
                case 3:
                    if (!("9".equals(strVerifyCode))) {
                        return "身份证好号码校验位错:最后一位应该为:9";
                    }
                    break;
                case 4:
                    if (!("8".equals(strVerifyCode))) {
                        return "身份证好号码校验位错:最后一位应该为:8";
                    }
                    break;
                case 5:
                    if (!("7".equals(strVerifyCode))) {
                        return "身份证好号码校验位错:最后一位应该为:7";
                    }
                    break;
                case 6:
                    if (!("6".equals(strVerifyCode))) {
                        return "身份证好号码校验位错:最后一位应该为:6";
                    }
                    break;
                case 7:
                    if (!("5".equals(strVerifyCode))) {
                        return "身份证好号码校验位错:最后一位应该为:5";
                    }
                    break;
                case 8:
                    if (!("4".equals(strVerifyCode))) {
                        return "身份证好号码校验位错:最后一位应该为:4";
                    }
                    break;
                case 9:
                    if (!("3".equals(strVerifyCode))) {
                        return "身份证好号码校验位错:最后一位应该为:3";
                    }
                    break;
                case 10:
                    if (!("2".equals(strVerifyCode))) {
                        return "身份证好号码校验位错:最后一位应该为:2";
                    }
                    break;
            }
        } else {
            // A 15-character number gets no check-character test; it must only parse as a long.
            if (!isNumber(lSrcNumber)) {

                return "身份证号码错误,前15位不能含有英文字母和全角数字！";
            }
        }
        return retValue;
    }

    public static String isValidDate(final String pYear, final String pMonth,
                                     final String pDay) {
        // Each part must parse as a number. The year must be 1900–2200, the month 1–12 and the day
        // 1–31; the day is checked independently of month and year.
        if (!isNumber(pYear) || Integer.parseInt(pYear) > 2200
                || Integer.parseInt(pYear) < 1900) {
            return "输入身份证号,年度" + pYear + "非法！";
        }
        if (!isNumber(pMonth) || Integer.parseInt(pMonth) > 12
                || Integer.parseInt(pMonth) <= 0) {
            return "输入身份证号,月份" + pMonth + "非法！";
        }
        if (!isNumber(pDay) || Integer.parseInt(pDay) > 31
                || Integer.parseInt(pDay) <= 0) {
            return "输入身份证号,日期" + pDay + "非法！";
        }

        return "";
    }

    /**
     * 判断指定的字符串是否可以解析为长整数
     *
     * @param pSrc 待检验的字符串
     * @return 如果字符串可以解析为长整数则返回true，否则返回false。
     */
    public static boolean isNumber(final String pSrc) {
        boolean flag = true;
        try {
            @SuppressWarnings("unused")
            long t = Long.parseLong(pSrc);
        } catch (NumberFormatException e) {
            return false;
        }
        return flag;
    }


    public static int checkPasswordType(String src) {
        if (TextUtils.isEmpty(src)) return 0;
        // The result counts the character classes present, from 0 to 4. For example, "abC1" scores
        // 3 (digit, lower, upper).
        boolean isHasNumber = src.matches(".*[0-9]+.*");//是否包含数字
        boolean isHasLower = src.matches(".*[a-z]+.*");//是否包含小写字母
        boolean isHasUpper = src.matches(".*[A-Z]+.*");//是否包含大写字母
        boolean isHasSpecial = isSpecialChar(src);//是否包含特殊字符
        int type = 0;
        if (isHasNumber) ++type;
        if (isHasLower) ++type;
        if (isHasUpper) ++type;
        if (isHasSpecial) ++type;
        return type;
    }

    public static boolean isSpecialChar(String str) {
        // find() succeeds on any single match anywhere in the string. The set covers space,
        // underscore, listed ASCII and full-width punctuation, newline, carriage return and tab.
        // '-' is absent, so "a-b" returns false.
        String regEx = "[ _`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]|\n|\r|\t";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.find();
    }

    public static boolean isMobileNO(String mobiles) {
        if (TextUtils.isEmpty(mobiles))
            return false;
        String telRegex = "^((13[0-9])|(14[5,6,7,8,9])|(15[^4])|(16[2,5,6,7])|" +
                "(17[0-8])|(18[0-9])|(19[0-3, 5-9]))\\d{8}$";
        // matches() requires the entire string to fit: a listed three-character prefix followed by
        // exactly eight digits, 11 characters in all. For example, "13812345678" matches.
        return mobiles.matches(telRegex);
    }

    public static String trimObj(Object obj) {
        String s = "";
        if (null == obj) {
            return s;
        }
        s = obj.toString().trim();
        // Turns the literal text "null" into "", so " null " returns "".
        if ("null".equals(s)) {
            s = "";
        }
        return s;
    }

    public static String trim(String str) {
        String s = "";
        if (null == str) {
            return s;
        }
        s = str.trim();
        // Follows the same rule as trimObj: null or the text "null" gives "", and anything else
        // comes back trimmed.
        if ("null".equals(s)) {
            s = "";
        }
        return s;
    }

}
