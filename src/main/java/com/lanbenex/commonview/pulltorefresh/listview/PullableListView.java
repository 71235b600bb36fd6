package com.lanbenex.commonview.pulltorefresh.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * 功能：可下拉刷新、上拉加载的ListView（放在PullToRefreshLayout中）
 */
public class PullableListView extends ListView {

    private boolean isNoPullDown = false;
    private boolean isNoPullUp = false;

    public PullableListView(Context context) {
        super(context);
    }

    public PullableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * true则禁止下拉刷新
     */
    public void noPullDown(boolean noPullDown) {
        isNoPullDown = noPullDown;
    }

    /**
     * true则禁止上拉加载
     */
    public void noPullUP(boolean noPullUp) {
        isNoPullUp = noPullUp;
    }

    /**
     * 列表在顶部时可下拉
     */
    public boolean canPullDown() {
        if (isNoPullDown) {
            return false;
        }
        if (getCount() == 0) {
            return true;
        }
        View first = getChildAt(0);
        return getFirstVisiblePosition() == 0 && first != null && first.getTop() >= getPaddingTop();
    }

    /**
     * 列表到底部时可上拉
     */
    public boolean canPullUp() {
        if (isNoPullUp || getCount() == 0) {
            return false;
        }
        View last = getChildAt(getLastVisiblePosition() - getFirstVisiblePosition());
        return getLastVisiblePosition() == getCount() - 1 && last != null
                && last.getBottom() <= getMeasuredHeight() - getPaddingBottom();
    }
}
