/*
 * A vertical layout whose first child is a title row, followed by rows of icon cells built from
 * ServiceFunctionBean items, `each` cells per row. setIconList pads the list with nulls to a
 * multiple of each, and the null slots become invisible cells so the last row stays aligned.
 * refreshListUi removes every child except the title row at index 0 and rebuilds. The context must
 * be an Activity, because screen width is read through it.
 */
package com.lanbenex.ssfw_cd.root.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Display;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanbenex.ssfw_cd.R;
import com.lanbenex.ssfw_cd.root.bean.ServiceFunctionBean;

import java.util.List;

/**
 * 功能布局类
 */
public class FunctionLayout extends LinearLayout {

    private TextView tvTitle;
    private Context context;

    public FunctionLayout(Context context) {
        this(context, null);
    }

    public FunctionLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#f2f2f2"));

        //默认标题
        LinearLayout layoutCatName = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.function_new_title, this, false);
        tvTitle = (TextView) layoutCatName.findViewById(R.id.tv_fun_group);
        addView(layoutCatName);
    }

    public void setTitle(String category) {
        tvTitle.setText(category);
    }

    /**
     * each must be positive; zero makes the modulo throw ArithmeticException. Padding is appended
     * to the caller's list itself.
     */
    public void setIconList(List<ServiceFunctionBean> list, int each) {
        if (list == null || list.size() < 1) {
            return;
        }

        //如果不是倍数就添平
        int less = each - list.size() % each;
        LinearLayout linearLayout = null;
        if (less > 0 && less != each) {

            for (int i = 0; i < less; i++) {
                list.add(null);
            }
        }
        for (int i = 0; i < list.size(); i++) {
            // A new row starts at every multiple of each; i = 0 always creates one, so
            // linearLayout is set before first use.
            if (i % each == 0) {
                linearLayout = new LinearLayout(context);
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                linearLayout.setOrientation(HORIZONTAL);
                addView(linearLayout);
            }
            final LinearLayout contentLinearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.icon_new_function, linearLayout, false);
            final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentLinearLayout.getLayoutParams();
            Display defaultDisplay = ((Activity) context).getWindowManager().getDefaultDisplay();
            Point outPoint = new Point();
            defaultDisplay.getSize(outPoint);
            // Every cell gets the same weight, screen width divided by each (e.g. 1080 / 4 = 270),
            // so the cells split the row equally whatever the value.
            params.weight = (outPoint.x / each);
            contentLinearLayout.setLayoutParams(params);
            if (list.get(i) != null) {
                ImageView imageView = (ImageView) contentLinearLayout.findViewById(R.id.iv_icon_fun);
                imageView.setImageResource(list.get(i).getFunIco());
                TextView textView = (TextView) contentLinearLayout.findViewById(R.id.tv_name_fun);
                textView.setText(list.get(i).getFunName());

                // Each cell takes its click listener from the bean.
                contentLinearLayout.setOnClickListener(list.get(i).getItemClickListener());
            } else {
                // INVISIBLE rather than GONE keeps the padded slot's space so the filled cells
                // keep their width.
                contentLinearLayout.setVisibility(INVISIBLE);
            }
            linearLayout.addView(contentLinearLayout);
        }
    }

    public void refreshListUi(List<ServiceFunctionBean> list, int each) {
        // Stops at index 1 so the title row added in the constructor survives.
        for (int i = getChildCount() - 1; i > 0; i--) {
            removeViewAt(i);
        }
        setIconList(list, each);
    }
}
