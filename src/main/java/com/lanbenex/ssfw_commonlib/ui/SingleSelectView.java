/*
 * A form row that shows a label and a tappable value, which opens either a list picker (single or
 * multiple choice) or a date/time picker. The chosen display text goes into the value TextView,
 * and the chosen code goes into that view's tag. The constructor reads styled attributes, inflates
 * the layout and routes value clicks to showSelectDialog. That method checks the click lock and
 * then either branches to showSelectDate or builds or reuses a DialogList. Both pickers report
 * through setSelectText and then OnItemSelectFinishListener, while getSelectCode and
 * checkSelectEmpty read the tag, so an empty code counts as no selection whatever text is shown.
 */
package com.lanbenex.ssfw_commonlib.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanbenex.ssfw_commonlib.R;
import com.lanbenex.ssfw_commonlib.bean.TsdmResponse;
import com.lanbenex.ssfw_commonlib.ui.customdatepicker.bottom.CustomDatePicker;
import com.lanbenex.ssfw_commonlib.util.TimeUtil;
import com.lanbenex.ssfw_commonlib.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class SingleSelectView extends FrameLayout {
    private OnViewClickListener mOnViewClickListener;
    private OnItemSelectFinishListener mOnItemSelectFinishListener;
    private Context mContext;
    private View root;
    private TextView tvKey;
    private TextView tvKey2;
    private TextView tvValue;
    private TextView tvXing;

    /**
     * 选择的数据源
     */
    private List<TsdmResponse.DataBean> mSelectListData;
    /**
     * 选择的弹窗
     */
    private DialogList mSelectDialog;
    /**
     * 是否为必填项
     */
    private boolean isMust;
    /**
     * 是否需要显示关键字
     */
    private boolean isNeedKey;

    /**
     * 关键字名称
     */
    private String keyName;
    /**
     * True by default; when false, showSelectDialog opens nothing and only toasts canNotClickTip
     * if it is non-empty.
     */
    private boolean isCanClick = true;
    /**
     * 不能点击的提示语
     */
    private String canNotClickTip;
    /**
     * 是否需要每次都刷新下列表
     */
    private boolean isNeedRefreshList;

    public void setSelecttHint(String hint) {
        tvValue.setHint(hint);
    }

    /**
     * 多选文本中间连接符号，默认是逗号
     */
    private String duoxuanCenterJoin = ",";
    private boolean isSelectDate;
    private int dateType;
    private String startDate;
    private String endDate;
    private CustomDatePicker mDatePicker;
    private String compareMinDateTip;
    private String compareMaxDateTip;
    private String compareMinDate;
    private String compareMaxDate;
    private boolean isLoop;
    private TsdmResponse.DataBean selectBean;
    /**
     * Target label width in characters, default 7; setSelectKey pads shorter labels up to it.
     */
    private final int commonKeyLength;

    public SingleSelectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        TypedArray typedArray = mContext.getTheme().obtainStyledAttributes(attrs, R.styleable.ApplyItemView, 0, 0);
        boolean isNeedLine = typedArray.getBoolean(R.styleable.ApplyItemView_is_need_line, true);
        isSelectDate = typedArray.getBoolean(R.styleable.ApplyItemView_is_select_date, false);
        dateType = typedArray.getInt(R.styleable.ApplyItemView_date_type, 1);//默认年月日
        startDate = typedArray.getString(R.styleable.ApplyItemView_start_date);
        endDate = typedArray.getString(R.styleable.ApplyItemView_end_date);
        isLoop = typedArray.getBoolean(R.styleable.ApplyItemView_is_loop, false);
        isMust = typedArray.getBoolean(R.styleable.ApplyItemView_is_must, false);
        isNeedKey = typedArray.getBoolean(R.styleable.ApplyItemView_is_need_key, true);
        isDuoxuan = typedArray.getBoolean(R.styleable.ApplyItemView_is_duoxuan, false);
        String selectCenterJoin = typedArray.getString(R.styleable.ApplyItemView_duoxuan_center_join);
        if (!TextUtils.isEmpty(selectCenterJoin)) {
            // The default "," separator is replaced only when the attribute is non-empty.
            duoxuanCenterJoin = typedArray.getString(R.styleable.ApplyItemView_duoxuan_center_join);
        }
        keyName = typedArray.getString(R.styleable.ApplyItemView_key);
        // An absent key becomes "" so setSelectKey can call length() without a null check.
        if (keyName == null) {
            keyName = "";
        }
        String value = typedArray.getString(R.styleable.ApplyItemView_value);
        String hint = typedArray.getString(R.styleable.ApplyItemView_hint);
        isNeedRefreshList = typedArray.getBoolean(R.styleable.ApplyItemView_is_need_refresh, false);
        commonKeyLength = typedArray.getInt(R.styleable.ApplyItemView_common_key_length, 7);

        int rightIcon = typedArray.getResourceId(R.styleable.ApplyItemView_right_icon, 0);
        int layoutId = typedArray.getResourceId(R.styleable.ApplyItemView_layout, 0);
        // A custom layout must contain tv_xing and tv_value, plus tv_key and tv_key_2 when
        // isNeedKey is true and line when isNeedLine is true, because those ids are dereferenced
        // without null checks.
        if (layoutId == 0) {
            layoutId = R.layout.layout_single_select;
        }
        root = LayoutInflater.from(context).inflate(layoutId, this, false);
        tvXing = root.findViewById(R.id.tv_xing);
        // Without a key, tvKey and tvKey2 stay null, and setSelectKey returns before it touches
        // them.
        if (isNeedKey) {//有关键字，添加关键字相关见面的内容
            tvKey = root.findViewById(R.id.tv_key);
            tvKey2 = root.findViewById(R.id.tv_key_2);
            tvKey.setVisibility(VISIBLE);
            // tvKey2 stays invisible but still takes up space, so its padding text lines up the
            // value columns of rows with different label lengths.
            tvKey2.setVisibility(INVISIBLE);
        }
        tvValue = root.findViewById(R.id.tv_value);
        if (isNeedLine) {
            root.findViewById(R.id.line).setVisibility(VISIBLE);
        }
        addView(root);

        // These calls come after inflation because they write to tvXing, tvValue and the key
        // views.
        setIsMust(isMust);
        setSelectKey(keyName, hint);
        if (!TextUtils.isEmpty(value)) {
            // An initial value is stored with an empty code, so checkSelectEmpty still reports no
            // selection until the user picks something.
            setSelectText(value, "");
        }
        if (rightIcon != 0) {
            // Bounds must be set by hand because setCompoundDrawables, unlike its
            // WithIntrinsicBounds variant, draws nothing without them.
            Drawable drawable = getResources().getDrawable(rightIcon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvValue.setCompoundDrawables(null, null, drawable, null);
        }
        tvValue.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectDialog();
            }
        });
        // Missing limits fall back to a wide range written in the "yyyy-MM-dd HH:mm" pattern that
        // the picker is given.
        if (TextUtils.isEmpty(startDate)) {
            startDate = "1900-01-01 00:00";
        }
        if (TextUtils.isEmpty(endDate)) {
            endDate = "2100-12-31 00:00";
        }
    }

    public void setSelectKey(String keyName) {
        setSelectKey(keyName, null);
    }

    public void setSelectKey(String keyName, String hint) {
        // With no hint given, the hint becomes "请选择" followed by the key name.
        if (TextUtils.isEmpty(hint)) {
            tvValue.setHint("请选择" + keyName);
        } else {
            tvValue.setHint(hint);
        }
        this.keyName = keyName;
        if (!isNeedKey) {
            return;
        }
        tvKey.setText(keyName);
        // Padding example: with commonKeyLength 7 and the two-character key "姓名", five "一"
        // characters go into the invisible tvKey2. Keys of 7 or more characters get no padding.
        if (keyName.length() < commonKeyLength) {
            int length = commonKeyLength - keyName.length();
            StringBuilder str = new StringBuilder();
            for (int i = 0; i < length; i++) {
                str.append("一");
            }
            tvKey2.setText(str.toString());
        } else {
            tvKey2.setText("");
        }
    }

    public void setIsMust(boolean isMust) {
        this.isMust = isMust;
        if (isMust) {
            tvXing.setVisibility(VISIBLE);
        } else {
            tvXing.setVisibility(INVISIBLE);
        }
    }

    /**
     * The text is what the user sees, and the code in the tag is what getSelectCode returns and
     * what checkSelectEmpty tests.
     */
    public void setSelectText(String text, String code) {
        tvValue.setText(text);
        tvValue.setTag(code);
    }

    public void setIsCanClick(boolean isCanClick, String tip) {
        this.isCanClick = isCanClick;
        canNotClickTip = tip;
    }

    public void setDismissRightIcon() {
        tvValue.setCompoundDrawables(null, null, null, null);
    }

    /**
     * 是否为多选
     */
    private boolean isDuoxuan;

    public List<TsdmResponse.DataBean> getSelectListData() {
        return mSelectListData;
    }

    /**
     * Keeps the current refresh flag.
     */
    public void setSelectList(List<TsdmResponse.DataBean> mSelectListData) {
        setSelectList(mSelectListData, isNeedRefreshList);
    }

    /**
     * A new list reaches an already built dialog only if the refresh flag is true, because
     * otherwise the existing DialogList is reused with the list it was built with.
     */
    public void setSelectList(List<TsdmResponse.DataBean> mSelectListData, boolean isNeedRefreshList) {
        this.mSelectListData = mSelectListData;
        this.isNeedRefreshList = isNeedRefreshList;
    }

    /**
     * 设置开始日期(选择时间时的限制条件)
     */
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * 设置结束日期(选择时间时的限制条件)
     */
    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setCompareMinDate(String date) {
        setCompareMinDate(date, null);
    }

    /**
     * 比较选择的时间是否小于某个时间
     */
    public void setCompareMinDate(String date, String tip) {
        compareMinDate = date;
        compareMinDateTip = tip;
    }

    public void setCompareMaxDate(String date) {
        setCompareMaxDate(date, null);
    }

    /**
     * 比较选择的时间是否大于某个时间
     */
    public void setCompareMaxDate(String date, String tip) {
        compareMaxDate = date;
        compareMaxDateTip = tip;
    }

    /**
     * 时间选择器是否循环滚动
     */
    public void setIsLoop(boolean isLoop) {
        this.isLoop = isLoop;
    }

    /**
     * Checks run in order: the click lock, then date mode (which skips mOnViewClickListener
     * entirely), then the listener veto, and only then the list dialog.
     */
    public void showSelectDialog() {
        if (!isCanClick) {
            if (!TextUtils.isEmpty(canNotClickTip)) {
                UiUtils.showToastShort(canNotClickTip);
            }
            return;
        }
        if (isSelectDate) {
            showSelectDate();
            return;
        }
        // A listener that returns false stops the list dialog from opening.
        if (mOnViewClickListener != null && !mOnViewClickListener.onViewClick()) {
            return;
        }
        // A null list is replaced by an empty one before the dialog gets it.
        if (mSelectListData == null) {
            mSelectListData = new ArrayList<>();
        }
        if (mSelectDialog == null || isNeedRefreshList) {
            mSelectDialog = new DialogList(mContext, "请选择", mSelectListData, isDuoxuan, new DialogList.ItemSelectCallback() {
                @Override
                public void itemSelect(List<TsdmResponse.DataBean> selectList) {
                    mSelectDialog.dismiss();
                    String showStr, codeStr;
                    if (isDuoxuan) {
                        StringBuilder stringBuilder = new StringBuilder();
                        StringBuilder stringBuilderCode = new StringBuilder();
                        // Join example: items A (code 1) and B (code 2) with separator "," give
                        // the text "A,B" and the code "1,2". An empty selection gives "" for both,
                        // which checkSelectEmpty treats as nothing chosen.
                        for (int i = 0; i < selectList.size(); i++) {
                            if (i == selectList.size() - 1) {
                                stringBuilder.append(selectList.get(i).getMc());
                                stringBuilderCode.append(selectList.get(i).getCode());
                            } else {
                                stringBuilder.append(selectList.get(i).getMc());
                                stringBuilder.append(duoxuanCenterJoin);
                                stringBuilderCode.append(selectList.get(i).getCode());
                                stringBuilderCode.append(duoxuanCenterJoin);
                            }
                        }
                        showStr = stringBuilder.toString();
                        codeStr = stringBuilderCode.toString();
                    } else {
                        // Single mode uses the first item, so selectList needs at least one entry.
                        // selectBean is updated only here, which means getSelectItemBean keeps its
                        // old value after a multiple or date selection.
                        selectBean = selectList.get(0);
                        showStr = selectList.get(0).getMc();
                        codeStr = selectList.get(0).getCode();
                    }
                    setSelectText(showStr, codeStr);
                    if (mOnItemSelectFinishListener != null) {
                        mOnItemSelectFinishListener.onItemSelectFinish();
                    }
                }
            });
        }
        mSelectDialog.show();
    }

    /**
     * dateType 1 selects a date-only pattern, 2 a time-only pattern, and any other value date plus
     * time. The same pattern is used to compare limits and to parse the shown text.
     */
    private void showSelectDate() {
        String type = "yyyy-MM-dd";
        if (dateType == 1) {
            type = "yyyy-MM-dd";
        } else if (dateType == 2) {
            type = "HH:mm";
        } else {
            type = "yyyy-MM-dd HH:mm";
        }
        final String finalType = type;
        if (mDatePicker == null || isNeedRefreshList) {
            mDatePicker = new CustomDatePicker(mContext, new CustomDatePicker.ResultHandler() {
                @Override
                public void handle(String time) {
                    // A positive comparison of the minimum against the chosen time rejects the
                    // choice: the toast is shown and the value and listener are left untouched.
                    if (!TextUtils.isEmpty(compareMinDate) && TimeUtil.compareTime(compareMinDate, time, finalType) > 0) {
                        if (TextUtils.isEmpty(compareMinDateTip)) {
                            UiUtils.showToastShort("结束时间不能小于开始时间");
                        } else {
                            UiUtils.showToastShort(compareMinDateTip);
                        }
                    } else if (!TextUtils.isEmpty(compareMaxDate) && TimeUtil.compareTime(time, compareMaxDate, finalType) > 0) {
                        if (TextUtils.isEmpty(compareMaxDateTip)) {
                            UiUtils.showToastShort("开始时间不能大于结束时间");
                        } else {
                            UiUtils.showToastShort(compareMaxDateTip);
                        }
                    } else {
                        // The code is the chosen time with "-", ":" and spaces removed, so
                        // "yyyy-MM-dd HH:mm" becomes the digit string yyyyMMddHHmm.
                        setSelectText(time, time.replace("-", "").replace(":", "").replace(" ", ""));
                        if (mOnItemSelectFinishListener != null) {
                            mOnItemSelectFinishListener.onItemSelectFinish();
                        }
                    }
                }
            }, startDate, endDate);
            // Loop mode, date limits and the date/time-only mode are applied only when the picker
            // is built. Later calls to setIsLoop, setStartDate or setEndDate therefore take effect
            // only once the picker is rebuilt.
            mDatePicker.setIsLoop(isLoop);
            if (dateType == 1) {
                mDatePicker.showOnlyDate(true);
            } else if (dateType == 2) {
                mDatePicker.showOnlyTime(true);
            }
        }
        // With no code, the picker opens at the current time. Otherwise the shown text is parsed
        // with the current pattern and reformatted to the full date-time pattern passed to show().
        if (TextUtils.isEmpty((String) tvValue.getTag())) {
            mDatePicker.show(TimeUtil.getNowTime("yyyy-MM-dd HH:mm"));
        } else {
            String selectTime = TimeUtil.parseLongTimeToStr(TimeUtil.parseStrTimeToLong(tvValue.getText().toString(), type), "yyyy-MM-dd HH:mm");
            mDatePicker.show(selectTime);
        }
    }

    /**
     * Returns the inflated child layout rather than the window's root view.
     */
    @Override
    public View getRootView() {
        return root;
    }

    public String getSelectText() {
        return tvValue.getText().toString();
    }

    public boolean getIsMust() {
        return isMust;
    }

    public String getKeyName() {
        return keyName;
    }

    /**
     * Returns null after cleanSelect and "" for a value set only through the value attribute.
     */
    public String getSelectCode() {
        return (String) tvValue.getTag();
    }

    public TsdmResponse.DataBean getSelectItemBean() {
        return selectBean;
    }

    /**
     * 检查是否有选择数据
     *
     * @return true,有选择 false 没有选择
     */
    public boolean checkSelectEmpty() {
        return checkSelectEmpty(null);
    }

    /**
     * 检查是否有选择数据
     *
     * @return true,有选择 false 没有选择
     */
    public boolean checkSelectEmpty(String tip) {
        // Emptiness is judged by the code in the tag, not by the shown text.
        if (TextUtils.isEmpty((String) tvValue.getTag())) {
            if (TextUtils.isEmpty(tip)) {
                UiUtils.showToastShort("请选择" + keyName);
            } else {
                UiUtils.showToastShort(tip);
            }
            return false;
        }
        return true;
    }

    /**
     * Clears both text and code; selectBean is not reset.
     */
    public void cleanSelect() {
        tvValue.setText("");
        tvValue.setTag(null);
    }

    public void setOnViewClickListener(OnViewClickListener mOnViewClickListener) {
        this.mOnViewClickListener = mOnViewClickListener;
    }

    public void setOnItemSelectFinishListener(OnItemSelectFinishListener mOnItemSelectFinishListener) {
        this.mOnItemSelectFinishListener = mOnItemSelectFinishListener;
    }

    /**
     * Return false to keep the list dialog closed.
     */
    public interface OnViewClickListener {
        boolean onViewClick();
    }

    public interface OnItemSelectFinishListener {
        void onItemSelectFinish();
    }
}
