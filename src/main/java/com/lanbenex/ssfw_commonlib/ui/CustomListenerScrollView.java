/*
 * A ScrollView that passes each new vertical scroll offset to one registered OnScrollListener.
 */
package com.lanbenex.ssfw_commonlib.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class CustomListenerScrollView extends ScrollView {

    public CustomListenerScrollView(Context context) {
        super(context);
    }

    public CustomListenerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the XML constructor hides the vertical scrollbar; the single-argument constructor
        // keeps it.
        this.setVerticalScrollBarEnabled(false);
    }

    private OnScrollListener listener;

    /**
     * 设置滚动接口
     * @param listener 滚动监听
     */
    public void setOnScrollListener(OnScrollListener listener) {
        // Replaces any earlier listener; passing null stops the callbacks.
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if(listener != null) {
            // Passes the absolute y offset after the change, not the change itself.
            listener.onScroll(y);
        }
    }

    /**
     * 滚动的回调接口
     */
    public interface OnScrollListener{
        /**
         * 回调方法， 返回CustomListenerScrollView滑动的Y方向距离
         * @param scrollY Y方向滚动距离
         */
        public void onScroll(int scrollY);
    }
}
