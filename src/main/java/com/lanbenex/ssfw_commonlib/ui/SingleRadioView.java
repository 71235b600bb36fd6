/*
 * A two-option radio group built from two TextViews. The checked option gets the "ok" text colour
 * and a left check image, the other gets the "no" pair, and selectIndex records which one is
 * checked (0 or 1). Images and colours come from XML attributes as resource ids, with library
 * defaults when they are missing, and empty option labels fall back to defaults too. The first
 * option starts checked, matching the initial selectIndex of 0. Callers read the choice with
 * getSelectIndex; no change listener is offered.
 */
package com.lanbenex.ssfw_commonlib.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanbenex.ssfw_commonlib.R;

/*
* 自定义单选组
*
* 参数：key，is_must，选中/未选中图片，选中/未选中文字颜色，两个选项名称
* */
public class SingleRadioView extends FrameLayout {

    private final View root;
    private TextView tvKey, tvXing, tvRadio1, tvRadio2;
    private boolean isMust;
    /**
     * These hold resource ids, not resolved drawables or colours. They are resolved through
     * getResources each time they are applied.
     */
    private int checkOkImg, checkNoImg;
    private int checkOkTextColor, checkNoTextColor;
    private int selectIndex = 0;

    public SingleRadioView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        final TypedArray oa = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ApplyItemView, 0, 0);
        String keyName = oa.getString(R.styleable.ApplyItemView_key);
        isMust = oa.getBoolean(R.styleable.ApplyItemView_is_must, false);
        checkOkImg = oa.getResourceId(R.styleable.ApplyItemView_radio_check_ok_img, 0);
        checkNoImg = oa.getResourceId(R.styleable.ApplyItemView_radio_check_no_img, 0);
        // Colours are read with getResourceId, so these attributes must refer to colour resources;
        // anything else yields 0 and falls back to the default below.
        checkOkTextColor = oa.getResourceId(R.styleable.ApplyItemView_radio_check_ok_text_color, 0);
        checkNoTextColor = oa.getResourceId(R.styleable.ApplyItemView_radio_check_no_text_color, 0);
        String text1 = oa.getString(R.styleable.ApplyItemView_radio_check_text_1); //目前只支持2个参数
        String text2 = oa.getString(R.styleable.ApplyItemView_radio_check_text_2);
        int layout = oa.getResourceId(R.styleable.ApplyItemView_layout, 0);
        if (layout == 0) {
            layout = R.layout.layout_single_radio;
        }

        root = LayoutInflater.from(context).inflate(layout, this, false);
        tvXing = root.findViewById(R.id.tv_xing);
        tvKey = root.findViewById(R.id.tv_key);
        tvRadio1 = root.findViewById(R.id.tv_radio_1);
        tvRadio2 = root.findViewById(R.id.tv_radio_2);

        addView(root);

        // A zero means the attribute is missing. The library defaults are filled in before any
        // click handler or the initial paint uses these ids.
        if (checkOkImg == 0) {
            checkOkImg = R.mipmap.gouxuanok;
        }
        if (checkNoImg == 0) {
            checkNoImg = R.mipmap.gouxuanno;
        }
        if (checkOkTextColor == 0) {
            checkOkTextColor = R.color.colorMain;
        }
        if (checkNoTextColor == 0) {
            checkNoTextColor = R.color.list_bold_text;
        }

        //事件
        tvRadio1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                tvRadio1.setTextColor(getResources().getColor(checkOkTextColor));
                tvRadio2.setTextColor(getResources().getColor(checkNoTextColor));

                changeCheckImg(tvRadio1, true);
                changeCheckImg(tvRadio2, false);
                selectIndex = 0;
            }
        });

        tvRadio2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                tvRadio1.setTextColor(getResources().getColor(checkNoTextColor));
                tvRadio2.setTextColor(getResources().getColor(checkOkTextColor));

                changeCheckImg(tvRadio1, false);
                changeCheckImg(tvRadio2, true);
                selectIndex = 1;
            }
        });

        // Paints the same state that clicking the first option would, without firing a click.
        tvRadio1.setTextColor(getResources().getColor(checkOkTextColor));
        tvRadio2.setTextColor(getResources().getColor(checkNoTextColor));
        changeCheckImg(tvRadio1, true);
        changeCheckImg(tvRadio2, false);
        setIsMust(isMust);
        setKey(keyName);
        setSelectName(text1, text2);
    }

    /**
     * setBounds is required because setCompoundDrawables draws with the given bounds; without
     * them, the image would have no size. The image goes on the left and clears the other compound
     * drawables on that TextView.
     */
    private void changeCheckImg(TextView tv, boolean isCheckOk) {
        Drawable drawable_news;
        if (isCheckOk) {
            drawable_news = getResources().getDrawable(checkOkImg);
        } else {
            drawable_news = getResources().getDrawable(checkNoImg);
        }
        drawable_news.setBounds(0, 0, drawable_news.getMinimumWidth(), drawable_news.getMinimumHeight());
        tv.setCompoundDrawables(drawable_news, null, null, null);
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
     * Only changes the label text; the key is not stored on this view.
     */
    public void setKey(String key) {
        tvKey.setText(key);
    }

    /**
     * A null or empty label falls back to a fixed default for that option, checked separately for
     * each option.
     */
    public void setSelectName(String text1, String text2) {
        //TODO 需一个参数的处理

        if (TextUtils.isEmpty(text1)) {
            tvRadio1.setText("是");
        } else {
            tvRadio1.setText(text1);
        }

        if (TextUtils.isEmpty(text2)) {
            tvRadio2.setText("否");
        } else {
            tvRadio2.setText(text2);
        }
    }

    /**
     * Returns 0 for the first option and 1 for the second.
     */
    public int getSelectIndex() {
        return selectIndex;
    }

    public boolean getIsMust() {
        return isMust;
    }

}
