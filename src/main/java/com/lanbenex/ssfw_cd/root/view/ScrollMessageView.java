/*
 * Shows either a single tip line or a vertically cycling list of messages, two messages per row.
 * showScrollView builds the rows into llRoot and resets the position. startScroll then queues
 * scrollRun on the Handler; each run slides the container up one row and queues the next, and once
 * the last row is reached scrollLastRun slides it back to the top so the cycle repeats. currPos is
 * shared by all three and decides which runnable is queued, and stopScroll removes both. The show
 * methods and startScroll do nothing unless this view is VISIBLE.
 */
package com.lanbenex.ssfw_cd.root.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanbenex.ssfw_cd.R;
import com.lanbenex.ssfw_commonlib.ui.CustomListenerScrollView;
import com.lanbenex.ssfw_commonlib.util.DimensionUtil;

import java.util.ArrayList;
import java.util.List;

public class ScrollMessageView extends LinearLayout {

    /**
     * Row height in dp; every scroll offset is a multiple of this value converted to pixels.
     */
    private static final int HEIGHT_ITEM_DP = 60;//item的固定高度
    private static final int TIME_ANIMATION = 500;//上下滚动的动画时间
    private static final int TIME_JIANGE = 5000;//上下滚动的间隔

    //提示view
    private View tip;
    // 滚动消息view
    private View scroll;

    private Context mContext;
    private LinearLayout llRoot;
    /**
     * Index of the row currently shown, from 0 to viewList.size()-1; both runnables compute the
     * animation's start offset from it.
     */
    private int currPos;
    private View.OnClickListener mListener;
    private List<View> viewList = new ArrayList<>();
    private Handler handler = new Handler();
    private boolean isStarting;

    public ScrollMessageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        //添加显示tip的view
        tip = LayoutInflater.from(mContext).inflate(R.layout.layout_scroll_msg_tip, this, false);
        this.addView(tip);
        //添加显示滚动消息的view
        scroll = LayoutInflater.from(mContext).inflate(R.layout.layout_scroll_msg_content, this, false);
        this.addView(scroll);
    }

    /**
     * 显示tip
     */
    public void showTipView(String tipMessage) {
        if (getVisibility() != VISIBLE)
            return;
        tip.setVisibility(VISIBLE);
        scroll.setVisibility(GONE);
        TextView tvTip = tip.findViewById(R.id.tv_tip);
        tvTip.setText(tipMessage);
    }

    /**
     * 显示滚动消息view
     */
    @SuppressLint("ClickableViewAccessibility")
    public void showScrollView(final List<String> msgList) {
        if (getVisibility() != VISIBLE)
            return;
        // A null or empty list falls back to the tip view with a fixed message instead of building
        // rows.
        if (msgList == null || msgList.size() <= 0) {
            //数据为空，显示提示语
            showTipView("暂未获取到您的网上消息");
            return;
        }
        tip.setVisibility(GONE);
        scroll.setVisibility(VISIBLE);
        llRoot = scroll.findViewById(R.id.ll_sl_root);

        //处理scrollview 禁止滑动
        CustomListenerScrollView csv = scroll.findViewById(R.id.csv);
        // Consuming every touch stops the user from scrolling the container by hand, so its offset
        // changes only through the animations.
        csv.setOnTouchListener((view, motionEvent) -> true);

        // Clearing the old rows and resetting currPos lets this method be called again with a new
        // list.
        llRoot.removeAllViews();
        viewList.clear();
        currPos = 0;

        // Only even indices create a row, holding messages i and i+1; five messages give rows
        // (0,1), (2,3) and (4), so viewList.size() is 3.
        for (int i = 0; i < msgList.size(); i++) {
            if (i % 2 == 0) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_scroll, this, false);
                TextView tv1 = view.findViewById(R.id.tv_text1);
                TextView tv2 = view.findViewById(R.id.tv_text2);
                // For an odd final message the second text is INVISIBLE rather than GONE, which
                // keeps the row's layout.
                if (i == msgList.size() - 1) {
                    tv1.setText(msgList.get(i));
                    tv2.setVisibility(INVISIBLE);
                } else {
                    tv1.setText(msgList.get(i));
                    tv2.setVisibility(VISIBLE);
                    tv2.setText(msgList.get(i + 1));
                }
                viewList.add(view);
                //构造成功，添加到父容器
                llRoot.addView(view);
            }
        }
        // Reapplies a listener that was set before llRoot had been found.
        if (mListener != null) {
            if (llRoot != null)
                llRoot.setOnClickListener(mListener);
            if (scroll != null)
                scroll.setOnClickListener(mListener);
        }
    }

    /**
     * 开始滚动
     */
    public void startScroll() {
        if (getVisibility() != VISIBLE)
            return;
        // A single row has nothing to cycle through, so nothing is queued.
        if (viewList == null || viewList.size() <= 1)
            return;
        // Resumes from currPos: if the last row is showing, the next step is the jump back to the
        // top.
        if (currPos == viewList.size() - 1) {
            handler.postDelayed(scrollLastRun, TIME_JIANGE);
        } else {
            handler.postDelayed(scrollRun, TIME_JIANGE);
        }
        isStarting = true;
    }

    /**
     * 停止滚动
     */
    public void stopScroll() {
        // Removing both runnables ends the chain, because each run queues the next one itself;
        // currPos keeps its value.
        handler.removeCallbacks(scrollRun);
        handler.removeCallbacks(scrollLastRun);
        isStarting = false;
    }

    /**
     * 设置列表点击监听
     */
    public void setMessageClickListener(View.OnClickListener listener) {
        this.mListener = listener;
        if (listener != null) {
            if (llRoot != null)
                llRoot.setOnClickListener(listener);
            if (scroll != null)
                scroll.setOnClickListener(listener);
        }
    }

    private Runnable scrollRun = () -> {
        // With currPos 1 the animation runs from -60dp to -120dp (in pixels), and currPos then
        // becomes 2.
        float fromy = -currPos * DimensionUtil.dip2px(mContext, HEIGHT_ITEM_DP);
        float toy = -(currPos + 1) * DimensionUtil.dip2px(mContext, HEIGHT_ITEM_DP);
        TranslateAnimation anim = new TranslateAnimation(0, 0, fromy, toy);
        anim.setDuration(TIME_ANIMATION);
        anim.setInterpolator(new AccelerateInterpolator());
        // Keeping the end position holds the container on the new row, so the next animation
        // starts from the same offset.
        anim.setFillAfter(true);
        llRoot.startAnimation(anim);
        currPos++;
        // With three rows, reaching currPos 2 queues scrollLastRun, so the offset never goes past
        // the last row.
        if (currPos == viewList.size() - 1) {
            handler.postDelayed(this.scrollLastRun, TIME_JIANGE);
        } else {
            handler.postDelayed(this.scrollRun, TIME_JIANGE);
        }
    };

    private Runnable scrollLastRun = () -> {
        // Slides from the last row, e.g. -120dp with three rows, back to 0, then restarts the
        // cycle from row 0.
        float fromy = -(viewList.size() - 1) * DimensionUtil.dip2px(mContext, HEIGHT_ITEM_DP);
        float toy = 0;
        TranslateAnimation anim = new TranslateAnimation(0, 0, fromy, toy);
        anim.setDuration(TIME_ANIMATION);
        anim.setInterpolator(new AccelerateInterpolator());
        anim.setFillAfter(true);
        llRoot.startAnimation(anim);
        currPos = 0;
        handler.postDelayed(scrollRun, TIME_JIANGE);
    };

    public boolean isStarting() {
        return isStarting;
    }

}
