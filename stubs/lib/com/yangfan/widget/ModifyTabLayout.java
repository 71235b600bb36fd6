// 替身：com.yangfan.widget.ModifyTabLayout（文字标签条，选中项变色并在下方画下划线，可与 ViewPager 联动）
package com.yangfan.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ModifyTabLayout extends LinearLayout {
    private int mViewHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mBottomLineWidth;
    private int mBottomLineHeight;
    private Drawable mBottomLine;
    private int mTextColorSelect = 0xFF000000;
    private int mTextColorUnSelect = 0xFF999999;
    private float mTextSize = 14;
    private int mEqualWidth;
    private int mSelected;
    private ViewPager mViewPager;
    private OnTabLayoutItemSelectListener mListener;

    public ModifyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
    }

    public void setViewHeight(int viewHeight) {
        mViewHeight = viewHeight;
    }

    public void setBottomLineWidth(int bottomLineWidth) {
        mBottomLineWidth = bottomLineWidth;
    }

    public void setBottomLineHeight(int bottomLineHeight) {
        mBottomLineHeight = bottomLineHeight;
    }

    public void setBottomLineHeightBgResId(int resId) {
        mBottomLine = ContextCompat.getDrawable(getContext(), resId);
    }

    public void setmTextColorSelect(int color) {
        mTextColorSelect = color;
    }

    public void setmTextColorUnSelect(int color) {
        mTextColorUnSelect = color;
    }

    /** 单位 sp */
    public void setTextSize(float textSize) {
        mTextSize = textSize;
    }

    /** 均分屏幕宽度 */
    public void setNeedEqual(boolean needEqual, int screenWidth) {
        mEqualWidth = needEqual ? screenWidth : 0;
    }

    public void setTabData(List<CharSequence> tabData, int selected) {
        removeAllViews();
        int padding = mEqualWidth > 0 ? 0 : (int) (16 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < tabData.size(); i++) {
            final int position = i;
            TextView textView = new TextView(getContext());
            textView.setText(tabData.get(i));
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
            textView.setPadding(padding, 0, padding, 0);
            textView.setOnClickListener(v -> setCurrentItem(position));
            addView(textView, new LayoutParams(mEqualWidth > 0 ? mEqualWidth / tabData.size() : ViewGroup.LayoutParams.WRAP_CONTENT, mViewHeight));
        }
        select(selected, false);
    }

    public TextView getTextView(int position) {
        return (TextView) getChildAt(position);
    }

    /** 选中一项并通知监听；与 ViewPager 联动时翻到该页 */
    public void setCurrentItem(int position) {
        if (mViewPager != null) {
            mViewPager.setCurrentItem(position);
        } else {
            select(position, true);
        }
    }

    public void setOnTabLayoutItemSelectListener(OnTabLayoutItemSelectListener listener) {
        mListener = listener;
    }

    public void setupWithViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        List<CharSequence> titles = new ArrayList<>();
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            titles.add(viewPager.getAdapter().getPageTitle(i));
        }
        setTabData(titles, viewPager.getCurrentItem());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position, true);
            }
        });
    }

    private void select(int position, boolean notify) {
        mSelected = position;
        for (int i = 0; i < getChildCount(); i++) {
            getTextView(i).setTextColor(i == position ? mTextColorSelect : mTextColorUnSelect);
        }
        invalidate();
        if (notify && mListener != null) {
            mListener.onTabLayoutItemSelect(position);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View tab = getChildAt(mSelected);
        if (tab == null || mBottomLine == null) {
            return;
        }
        int width = mBottomLineWidth > 0 ? mBottomLineWidth : tab.getWidth();
        int left = tab.getLeft() + (tab.getWidth() - width) / 2;
        mBottomLine.setBounds(left, getHeight() - mBottomLineHeight, left + width, getHeight());
        mBottomLine.draw(canvas);
    }

    public interface OnTabLayoutItemSelectListener {
        void onTabLayoutItemSelect(int position);
    }
}
