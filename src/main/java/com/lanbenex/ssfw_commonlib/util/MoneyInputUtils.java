package com.lanbenex.ssfw_commonlib.util;

import android.widget.EditText;

/**
 * 功能：金额输入：最多两位小数，整数部分不超过maxIntDigits位
 */
public class MoneyInputUtils {

    public static void keepTwoDecimals(EditText editText, int maxIntDigits) {
        String text = editText.getText().toString();
        String result = text;
        int dot = result.indexOf(".");
        // 只保留第一个小数点
        if (dot >= 0) {
            result = result.substring(0, dot + 1) + result.substring(dot + 1).replace(".", "");
        }
        // 以小数点开头时补0
        if (result.startsWith(".")) {
            result = "0" + result;
        }
        // 去掉多余的前导0
        while (result.length() > 1 && result.startsWith("0") && result.charAt(1) != '.') {
            result = result.substring(1);
        }
        dot = result.indexOf(".");
        String intPart = dot >= 0 ? result.substring(0, dot) : result;
        String decPart = dot >= 0 ? result.substring(dot) : "";
        if (intPart.length() > maxIntDigits) {
            intPart = intPart.substring(0, maxIntDigits);
        }
        if (decPart.length() > 3) {
            decPart = decPart.substring(0, 3);
        }
        result = intPart + decPart;
        if (!result.equals(text)) {
            editText.setText(result);
            editText.setSelection(result.length());
        }
    }
}
