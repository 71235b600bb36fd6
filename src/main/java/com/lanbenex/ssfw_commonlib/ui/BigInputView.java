/*
 * Builds a labelled input row from ApplyItemView attributes: a key label with an invisible padding
 * label, a required marker, an EditText, an optional divider, an optional right icon and a
 * character-count tip. The constructor reads the attributes and inflates either the given layout
 * or layout_single_big_input. It then applies, in this order, the key and hint, the initial value,
 * the required and edit flags, an input mode chosen by the input_type integer, and last the length
 * limit. Callers read, reset or watch the text and call checkInputEmpty to validate it; that
 * method shows a toast when the field is empty.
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

public class BigInputView extends FrameLayout {
    /**
     * When this is false, tvKey and tvKey2 are never looked up and stay null, so setInputKey
     * returns before it touches them.
     */
    private boolean isNeedKey;
    private boolean isMust = false;
    private String keyName;
    private TextView tvXing;
    private TextView tvKey2;
    private EditText etValue;
    private View root;

    //公共有多少个字
    private int commonKeyLength;

    /**
     * A value of 0 or less means no length filter, and the count tip is hidden.
     */
    private int maxLength;
    private TextView tvKey;
    private TextView tvLengthTip;

    public BigInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, com.lanbenex.ssfw_commonlib.R.styleable.ApplyItemView, 0, 0);
        isMust = a.getBoolean(R.styleable.ApplyItemView_is_must, false);
        boolean isCanEdit = a.getBoolean(R.styleable.ApplyItemView_is_can_edit, true);
        boolean isNeedLine = a.getBoolean(R.styleable.ApplyItemView_is_need_line, true);
        isNeedKey = a.getBoolean(R.styleable.ApplyItemView_is_need_key, true);

        keyName = a.getString(R.styleable.ApplyItemView_key);
        String inputValue = a.getString(R.styleable.ApplyItemView_value);

        String hint = a.getString(R.styleable.ApplyItemView_hint);

        int inputType = a.getInt(R.styleable.ApplyItemView_input_type, 0);

        maxLength = a.getInt(R.styleable.ApplyItemView_max_length, 0);

        // This is the width, in characters, that the key plus the padding in tvKey2 should fill;
        // it defaults to 7.
        commonKeyLength = a.getInt(R.styleable.ApplyItemView_common_key_length, 7);

        int layout = a.getResourceId(R.styleable.ApplyItemView_layout, 0);
        if (layout == 0) {//不传使用默认布局
            layout = R.layout.layout_single_big_input;
        }
        root = LayoutInflater.from(context).inflate(layout, this, false);
        tvXing = root.findViewById(R.id.tv_xing);

        if (isNeedKey) {
            tvKey = root.findViewById(R.id.tv_key);
            tvKey2 = root.findViewById(R.id.tv_key_2);
            tvKey.setVisibility(VISIBLE);
            // tvKey2 is INVISIBLE, so its padding characters take up space without being drawn.
            tvKey2.setVisibility(INVISIBLE);
        }

        etValue = root.findViewById(R.id.et_value);
        if (isNeedLine) {
            root.findViewById(R.id.line).setVisibility(View.VISIBLE);
        }
        addView(root);

        // Called even when the key attribute is missing. With no hint attribute, the hint is built
        // from a fixed prefix followed by the key.
        setInputKey(keyName, hint);
        if (!TextUtils.isEmpty(inputValue)) {
            setInputText(inputValue);
        }
        setIsMust(isMust);
        setIsCanEdit(isCanEdit);

        // An input_type of 0, or any value not listed, leaves the input type defined in the
        // layout.
        switch (inputType) {
            case 1://假日期
            case 4://可输入金额
                // Types 1 and 4 share this branch, so each type is checked again: 1 only switches
                // to a numeric keyboard.
                if (inputType == 1) etValue.setInputType(InputType.TYPE_CLASS_NUMBER);
                if (inputType == 4) {
                    // Type 4 accepts only digits and '.', and still reports a numeric class to the
                    // keyboard.
                    etValue.setKeyListener(new DigitsKeyListener() {
                        @Override
                        protected char[] getAcceptedChars() {
                            return "0123456789.".toCharArray();
                        }

                        @Override
                        public int getInputType() {
                            return InputType.TYPE_CLASS_NUMBER;
                        }
                    });
                    etValue.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // On every text change the field is handed to
                            // MoneyInputUtils.keepTwoDecimals with the argument 12.
                            MoneyInputUtils.keepTwoDecimals(etValue,12);
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                }
                break;
            case 2://假密码
                // Type 2 masks free text; type 3 masks numeric input.
                etValue.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;
            case 3://假数字密码
                etValue.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                break;
            //限制身份证专用
            case 5:
                // Type 5 accepts only digits and 'x' or 'X'. The reported input type is the bare
                // password variation, with no class bits.
                etValue.setKeyListener(new DigitsKeyListener() {
                    @Override
                    protected char[] getAcceptedChars() {
                        return "0123456789xX".toCharArray();
                    }

                    @Override
                    public int getInputType() {
                        return InputType.TYPE_TEXT_VARIATION_PASSWORD;
                    }
                });
                break;
            //限制特殊字符专用(防止出现那个表情)
            case 6:
                // Type 6 accepts only ASCII digits and letters, so any other character, emoji
                // included, is rejected at key input.
                etValue.setKeyListener(new DigitsKeyListener() {
                    @Override
                    protected char[] getAcceptedChars() {
                        return "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
                    }

                    @Override
                    public int getInputType() {
                        return InputType.TYPE_TEXT_VARIATION_PASSWORD;
                    }
                });
                break;
        }

        tvLengthTip = root.findViewById(R.id.tv_length_tip);
        // Must run after the earlier steps, because setFilters replaces the whole filter array of
        // the EditText.
        setMaxLength();
    }

    /**
     * Returns the inflated row, not the view hierarchy's top-level view as the base method does.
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

    public void setTextChangeListener(TextWatcher textWatcher) {
        etValue.addTextChangedListener(textWatcher);
    }

    /**
     * Goes through setText, so the watchers added by setMaxLength and setTextChangeListener fire.
     */
    public void setInputText(String text) {
        etValue.setText(text);
    }

    public void setInputHint(String text) {
        etValue.setHint(text);
    }

    public void setInputKey(String key) {
        setInputKey(key, null);
    }

    public void setInputKey(String key, String hint) {
        if (TextUtils.isEmpty(hint))
            etValue.setHint("请输入" + key);
        else
            etValue.setHint(hint);
        keyName = key;
        if (!isNeedKey)
            return;
        tvKey.setText(key);
        // For example, with commonKeyLength 7 and a 4-character key, 3 padding characters go into
        // tvKey2, so the key column keeps the same width across rows. A null key counts as length
        // 0.
        int length = keyName == null ? 0 : keyName.length();
        if (length < commonKeyLength) {
            length = commonKeyLength - length;
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < length; i++) {
                builder.append("一");
            }
            tvKey2.setText(builder.toString());
        } else {
            tvKey2.setText("");
        }
    }

    public void setIsCanEdit(boolean isCanEdit)
    {
        // Both flags are changed, so a read-only field can neither take focus nor receive input.
        etValue.setFocusable(isCanEdit);
        etValue.setEnabled(isCanEdit);
    }

    public void setIsMust(boolean isMust) {
        this.isMust = isMust;
        // INVISIBLE rather than GONE keeps the marker's space, so the layout does not shift when
        // the flag changes.
        if (isMust)
            tvXing.setVisibility(View.VISIBLE);
        else
            tvXing.setVisibility(View.INVISIBLE);
    }

    /**
     * Each call shows the icon and replaces both its image and its click listener.
     */
    public void setRightIconClick(int resId, View.OnClickListener onClickListener) {
        ImageView viewById = root.findViewById(R.id.iv_right_icon);
        viewById.setVisibility(View.VISIBLE);
        viewById.setImageResource(resId);
        viewById.setOnClickListener(onClickListener);
    }

    private void setMaxLength() {
        if (maxLength <= 0) {
            tvLengthTip.setVisibility(View.GONE);
            return;
        }
        // With maxLength 50, LengthFilter stops input after 50 characters and the tip starts at
        // "0/50".
        InputFilter[] filters = {new InputFilter.LengthFilter(maxLength)};
        etValue.setFilters(filters);
        tvLengthTip.setText("0/"+maxLength);
        etValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Updates the tip to "n/50" on each change; the length check skips text longer
                // than the limit.
                if (s.length() <= maxLength)
                    tvLengthTip.setText(s.length()+"/"+maxLength);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public boolean checkInputEmpty() {
        return checkInputEmpty(null);
    }

    /**
     * Returns true when the field has text. When it is empty, shows the given toast, or the key
     * name plus a fixed suffix if the toast is empty, and returns false.
     */
    public boolean checkInputEmpty(String toast) {
        if (TextUtils.isEmpty(etValue.getText())) {
            if (TextUtils.isEmpty(toast))
                UiUtils.showToastShort(keyName + "不能为空");
            else
                UiUtils.showToastShort(toast);
            return false;
        }
        return true;
    }

    public void cleanInput() {
        // Clearing also fires the watchers, so the count tip goes back to "0/max".
        etValue.setText("");
    }

}
