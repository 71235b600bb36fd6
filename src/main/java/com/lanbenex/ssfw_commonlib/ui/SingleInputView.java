/*
 * Builds a labelled one-line form field around an EditText, set up from ApplyItemView XML
 * attributes: label, required mark, initial value, hint, editability, an input-type code and a
 * maximum length. The label can be padded with filler text in a second, invisible label view, so
 * labels of different lengths take the same width of commonKeyLength characters. A custom layout
 * may replace the default one if it holds the view ids looked up here. checkInputEmpty validates
 * with a toast, cleanInput empties the field, and setTextChangeListener attaches extra watchers.
 */
package com.lanbenex.ssfw_commonlib.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanbenex.ssfw_commonlib.R;
import com.lanbenex.ssfw_commonlib.util.MoneyInputUtils;
import com.lanbenex.ssfw_commonlib.util.UiUtils;

/*
* 输入框
* 支持输入框和显示框两种形式
* 显示框只用于显示，不可输入
* */
public class SingleInputView extends FrameLayout {

    private final View root;
    /**
     * When this is false, tvKey and tvKey2 are never looked up and stay null, so every use of them
     * must sit behind this flag.
     */
    private boolean isNeedKey;
    private TextView tvKey, tvKey2, tvXing;
    private EditText etValue;
    private String keyName;
    private boolean isMust;
    /**
     * Target label width in characters, default 7. setInputKey pads shorter keys up to it.
     */
    private int commonKeyLength;

    public SingleInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        final TypedArray oa = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ApplyItemView, 0, 0);
        isMust = oa.getBoolean(R.styleable.ApplyItemView_is_must, false);
        boolean isCanEdit = oa.getBoolean(R.styleable.ApplyItemView_is_can_edit, true);
        boolean isNeedLine = oa.getBoolean(R.styleable.ApplyItemView_is_need_line, true);
        isNeedKey = oa.getBoolean(R.styleable.ApplyItemView_is_need_key, true);
        keyName = oa.getString(R.styleable.ApplyItemView_key);
        String value = oa.getString(R.styleable.ApplyItemView_value);
        String hint = oa.getString(R.styleable.ApplyItemView_hint);
        int inputType = oa.getInt(R.styleable.ApplyItemView_input_type, 0);
        int maxLength = oa.getInt(R.styleable.ApplyItemView_max_length, 0);
        commonKeyLength = oa.getInt(R.styleable.ApplyItemView_common_key_length, 7);
        // Zero means no custom layout attribute was given, so the default layout is used.
        int layout = oa.getResourceId(R.styleable.ApplyItemView_layout, 0);
        if (layout == 0) {
            layout = R.layout.layout_single_input;
        }

        root = LayoutInflater.from(context).inflate(layout, this, false);
        tvXing = root.findViewById(R.id.tv_xing);
        // The key views and the divider line are only looked up when requested, so a custom layout
        // may leave them out if those flags are false. tvKey2 is INVISIBLE, so its filler text
        // takes room without being drawn.
        if (isNeedKey) {
            tvKey = root.findViewById(R.id.tv_key);
            tvKey2 = root.findViewById(R.id.tv_key_2);
            tvKey.setVisibility(VISIBLE);
            tvKey2.setVisibility(INVISIBLE);
        }
        etValue = root.findViewById(R.id.et_value);
        if (isNeedLine) {
            View line = root.findViewById(R.id.line);
            line.setVisibility(VISIBLE);
        }

        addView(root);
        // The value is applied only when non-empty, so a missing value attribute leaves the hint
        // visible.
        setInputKey(keyName, hint);
        if (!TextUtils.isEmpty(value)) {
            setInputText(value);
        }
        setIsMust(isMust);
        setIsCanEdit(isCanEdit);

        //输入类型
        switch (inputType) {
            //纯数字输入
            case 1: {
                // Codes 1 to 6 choose a keyboard or an allowed character set. Code 0, the default,
                // and any other value keep the layout's own settings.
                etValue.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            }
            //密码输入
            case 2: {
                etValue.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                break;
            }
            //数字密码输入
            case 3: {
                etValue.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                break;
            }
            //金钱输入，可小数
            case 4: {
                // Code 4 accepts only digits and the dot while asking for a number keyboard. After
                // every text change, the field and the number 12 are passed to
                // MoneyInputUtils.keepTwoDecimals.
                etValue.setKeyListener(new DigitsKeyListener() {
                    @Override
                    protected char[] getAcceptedChars() {
                        return "0123456789.".toCharArray();
                    }

                    @Override
                    public int getInputType() {
                        //返回需要的键盘
                        return InputType.TYPE_CLASS_NUMBER;
                    }
                });
                etValue.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        MoneyInputUtils.keepTwoDecimals(etValue, 12);
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
                break;
            }
            //身份证号码输入（包含x）
            case 5: {
                // Code 5 accepts digits plus x and X; code 6 accepts ASCII letters and digits.
                // Both report the password text variation as the keyboard type.
                etValue.setKeyListener(new DigitsKeyListener() {
                    @Override
                    protected char[] getAcceptedChars() {
                        return "0123456789xX".toCharArray();
                    }

                    @Override
                    public int getInputType() {
                        //返回需要的键盘
                        return InputType.TYPE_TEXT_VARIATION_PASSWORD;
                    }
                });

                break;
            }
            //字母+数字输入
            case 6: {
                etValue.setKeyListener(new DigitsKeyListener() {
                    @Override
                    protected char[] getAcceptedChars() {
                        return "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
                    }

                    @Override
                    public int getInputType() {
                        //返回需要的键盘
                        return InputType.TYPE_TEXT_VARIATION_PASSWORD;
                    }
                });
                break;
            }
            default: {
                break;
            }
        }

        // A maximum of 0 or below leaves the length unlimited. setFilters replaces any filters
        // already on the field with this single length filter.
        if (maxLength > 0) {
            etValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
    }

    /**
     * Returns the inflated layout, not the top of the window's view hierarchy that
     * View.getRootView gives by default.
     */
    @Override
    public View getRootView() {
        return root;
    }

    public String getInputText() {
        return etValue.getText().toString();
    }

    public boolean getIsMust() {
        return isMust;
    }

    /**
     * Adds a watcher rather than replacing one, so the money watcher from input type 4 stays
     * active.
     */
    public void setTextChangeListener(TextWatcher watcher) {
        etValue.addTextChangedListener(watcher);
    }

    public void setInputText(String value) {
        etValue.setText(value);
    }

    public void setInputHint(String hint) {
        etValue.setHint(hint);
    }

    public void setInputKey( String key) {
        setInputKey(key, null);
    }

    /**
     * Padding example: key "姓名" has length 2 and commonKeyLength is 7, so five filler characters
     * go into tvKey2. A null key counts as length 0 and gets seven. An empty hint becomes a fixed
     * prefix followed by the key.
     */
    public void setInputKey( String key, String hint) {
        if (TextUtils.isEmpty(hint)) {
            etValue.setHint("请输入" + key);
        } else {
            etValue.setHint(hint);
        }
        this.keyName = key;

        // The hint and keyName are updated even without key views. The early return only skips the
        // label views, which are null in that case.
        if (!isNeedKey) {
            return;
        }

        tvKey.setText(key);

        /*策略：不足标准长度的名称自动补位，以达到标准长度
         * */
        int length = key == null ? 0 : key.length();
        if (length < commonKeyLength) {
            int addLength = commonKeyLength - length;
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < addLength; i++) {
                sb.append("一");
            }
            tvKey2.setText(sb.toString());
        } else {
            tvKey2.setText("");
        }
    }

    /**
     * Both focusability and the enabled state follow the flag, so false turns the field into a
     * display-only box.
     */
    public void setIsCanEdit(boolean isCanEdit) {
        etValue.setFocusable(isCanEdit/*true可编辑*/);
        etValue.setEnabled(isCanEdit);
    }

    public void setIsMust(boolean must) {
        this.isMust = must;
        if (isMust) {
            tvXing.setVisibility(VISIBLE);
        } else {
            tvXing.setVisibility(INVISIBLE);
        }
    }

    /**
     * The layout must contain iv_right_icon. Each call makes it visible and replaces its image and
     * click listener.
     */
    public void setRightIconClick(int resId, OnClickListener listener) {
        final ImageView iv = root.findViewById(R.id.iv_right_icon);
        iv.setVisibility(VISIBLE);
        iv.setImageResource(resId);
        iv.setOnClickListener(listener);
    }

    //验证输入框是否为空，为空提醒，并返回false
    public boolean checkInputEmpty() {
        return checkInputEmpty(null);
    }
        /**
         * Checks the current text with TextUtils.isEmpty, so text made only of spaces counts as
         * filled.
         */
        public boolean checkInputEmpty(String msg) {
        if (TextUtils.isEmpty(etValue.getText())) {
            if (TextUtils.isEmpty(msg)) {
                UiUtils.showToastShort(keyName + "不能为空");
            } else {
                UiUtils.showToastShort(msg);
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Setting empty text also notifies every attached text watcher.
     */
    public void cleanInput() {
        etValue.setText("");
    }

}
