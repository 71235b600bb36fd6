package com.lanbenex.ssfw_commonlib.ui.customdatepicker;

import android.content.Context;

import com.lanbenex.ssfw_commonlib.ui.customdatepicker.bottom.CustomDatePicker;
import com.lanbenex.ssfw_commonlib.util.TimeUtil;

/**
 * 日期时间选择
 */
public class DialogDateTimeSelect {

    /**
     * 只选日期，返回 yyyy-MM-dd
     */
    public static void showDateSelectDialogOnlyDate(Context context, OnDateSelectCallback callback) {
        CustomDatePicker picker = new CustomDatePicker(context, callback::onDateSelect, "1900-01-01 00:00", "2100-12-31 23:59");
        picker.showOnlyDate(true);
        picker.show(TimeUtil.getNowTime("yyyy-MM-dd HH:mm"));
    }

    public interface OnDateSelectCallback {
        void onDateSelect(String date);
    }
}
