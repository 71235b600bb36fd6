package com.lanbenex.ssfw_commonlib.ui.customdatepicker.bottom;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;

import com.lanbenex.ssfw_commonlib.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * 底部时间选择器，时间格式 yyyy-MM-dd HH:mm，
 * 返回格式按模式：只选日期 yyyy-MM-dd，只选时间 HH:mm，否则 yyyy-MM-dd HH:mm
 */
public class CustomDatePicker {

    private final Dialog mDialog;
    private final ResultHandler mHandler;
    private final int[] start;
    private final int[] end;
    private final NumberPicker[] pickers = new NumberPicker[5];
    private boolean isLoop = true;
    private boolean onlyDate;
    private boolean onlyTime;

    public CustomDatePicker(Context context, ResultHandler handler, String startDate, String endDate) {
        mHandler = handler;
        start = parse(startDate);
        end = parse(endDate);
        mDialog = new Dialog(context, R.style.MyDialog);
        mDialog.setContentView(R.layout.dialog_date_picker);
        mDialog.setCanceledOnTouchOutside(true);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int[] ids = {R.id.np_year, R.id.np_month, R.id.np_day, R.id.np_hour, R.id.np_minute};
        for (int i = 0; i < ids.length; i++) {
            pickers[i] = mDialog.findViewById(ids[i]);
            pickers[i].setOnValueChangedListener((picker, oldVal, newVal) -> refresh());
        }
        mDialog.findViewById(R.id.tv_picker_cancel).setOnClickListener(v -> mDialog.dismiss());
        mDialog.findViewById(R.id.tv_picker_ok).setOnClickListener(v -> {
            mDialog.dismiss();
            String date = String.format(Locale.CHINA, "%04d-%02d-%02d", value(0), value(1), value(2));
            String time = String.format(Locale.CHINA, "%02d:%02d", value(3), value(4));
            mHandler.handle(onlyDate ? date : onlyTime ? time : date + " " + time);
        });
    }

    /**
     * 是否循环滚动
     */
    public void setIsLoop(boolean isLoop) {
        this.isLoop = isLoop;
    }

    public void showOnlyDate(boolean onlyDate) {
        this.onlyDate = onlyDate;
    }

    public void showOnlyTime(boolean onlyTime) {
        this.onlyTime = onlyTime;
    }

    /**
     * 显示并选中time（yyyy-MM-dd HH:mm），超出范围的取边界值
     */
    public void show(String time) {
        int[] t = parse(time);
        for (int i = 0; i < 5; i++) {
            pickers[i].setVisibility((i < 3 ? onlyTime : onlyDate) ? View.GONE : View.VISIBLE);
            pickers[i].setMinValue(0);
            pickers[i].setMaxValue(9999);
            pickers[i].setValue(t[i]);
        }
        range(0, start[0], end[0]);
        refresh();
        mDialog.show();
    }

    private int value(int i) {
        return pickers[i].getValue();
    }

    /**
     * 按开始、结束时间限制月、日、时、分的范围
     */
    private void refresh() {
        boolean isStart = value(0) == start[0], isEnd = value(0) == end[0];
        range(1, isStart ? start[1] : 1, isEnd ? end[1] : 12);
        isStart = isStart && value(1) == start[1];
        isEnd = isEnd && value(1) == end[1];
        Calendar cal = Calendar.getInstance();
        cal.set(value(0), value(1) - 1, 1);
        range(2, isStart ? start[2] : 1, isEnd ? end[2] : cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        isStart = isStart && value(2) == start[2];
        isEnd = isEnd && value(2) == end[2];
        range(3, isStart ? start[3] : 0, isEnd ? end[3] : 23);
        range(4, isStart && value(3) == start[3] ? start[4] : 0, isEnd && value(3) == end[3] ? end[4] : 59);
    }

    private void range(int i, int min, int max) {
        NumberPicker p = pickers[i];
        int v = Math.max(min, Math.min(max, p.getValue()));
        p.setMinValue(min);
        p.setMaxValue(max);
        p.setValue(v);
        p.setWrapSelectorWheel(isLoop);
    }

    /**
     * yyyy-MM-dd HH:mm 拆成 年、月、日、时、分
     */
    private static int[] parse(String time) {
        String[] s = time.split("[- :]");
        int[] t = new int[5];
        for (int i = 0; i < 5; i++) {
            t[i] = i < s.length ? Integer.parseInt(s[i]) : 0;
        }
        return t;
    }

    public interface ResultHandler {
        void handle(String time);
    }
}
