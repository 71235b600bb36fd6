package com.lanbenex.commonview.pulltorefresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanbenex.commonview.pulltorefresh.listview.PullableListView;

/**
 * 功能：下拉刷新、上拉加载布局
 * 子View依次为：头部（下拉时显示）、PullableListView、底部（上拉时显示）。
 * refreshFinish / loadmoreFinish 的结果：0成功，1失败，2无数据
 */
public class PullToRefreshLayout extends RelativeLayout {

    // 状态：初始、释放刷新、正在刷新、释放加载、正在加载、完成
    private static final int INIT = 0;
    private static final int RELEASE_TO_REFRESH = 1;
    private static final int REFRESHING = 2;
    private static final int RELEASE_TO_LOAD = 3;
    private static final int LOADING = 4;
    private static final int DONE = 5;

    // 完成后停留显示结果的时间
    private static final int FINISH_DELAY = 500;

    private int state = INIT;
    private OnRefreshListener mListener;

    // 下拉距离（>=0）与上拉距离（<=0）
    private float pullDownY;
    private float pullUpY;
    private float lastY;
    // 正在拖动本布局（已取消子View的触摸）
    private boolean isPulling;

    private View headView;
    private View pullableView;
    private View loadmoreView;
    private TextView tvHeadState;
    private TextView tvLoadState;
    private ValueAnimator mAnimator;

    public interface OnRefreshListener {
        void onRefresh(PullToRefreshLayout pullToRefreshLayout);

        void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
    }

    public PullToRefreshLayout(Context context) {
        super(context);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        headView = getChildAt(0);
        pullableView = getChildAt(1);
        loadmoreView = getChildAt(2);
        tvHeadState = addStateText(headView);
        tvLoadState = addStateText(loadmoreView);
        changeState(INIT);
    }

    private TextView addStateText(View parent) {
        TextView tv = new TextView(getContext());
        int padding = (int) (20 * getResources().getDisplayMetrics().density);
        tv.setPadding(0, padding, 0, padding);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.GRAY);
        ((ViewGroup) parent).addView(tv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return tv;
    }

    /**
     * 刷新完成
     */
    public void refreshFinish(int refreshResult) {
        tvHeadState.setText(refreshResult == 0 ? "刷新成功" : refreshResult == 1 ? "刷新失败" : "暂无数据");
        finish();
    }

    /**
     * 加载完成
     */
    public void loadmoreFinish(int loadResult) {
        tvLoadState.setText(loadResult == 0 ? "加载成功" : loadResult == 1 ? "加载失败" : "没有更多数据");
        finish();
    }

    private void finish() {
        if (pullDownY > 0 || pullUpY < 0) {
            changeState(DONE);
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    changeState(INIT);
                    hide();
                }
            }, FINISH_DELAY);
        } else {
            changeState(INIT);
        }
    }

    private void changeState(int to) {
        state = to;
        switch (to) {
            case INIT:
                tvHeadState.setText("下拉刷新");
                tvLoadState.setText("上拉加载更多");
                break;
            case RELEASE_TO_REFRESH:
                tvHeadState.setText("释放立即刷新");
                break;
            case REFRESHING:
                tvHeadState.setText("正在刷新...");
                break;
            case RELEASE_TO_LOAD:
                tvLoadState.setText("释放立即加载");
                break;
            case LOADING:
                tvLoadState.setText("正在加载...");
                break;
        }
    }

    /**
     * 回弹：正在刷新/加载时停在头部/底部的高度，否则回到0
     */
    private void hide() {
        final float fromDown = pullDownY;
        final float fromUp = pullUpY;
        final float toDown = state == REFRESHING ? headView.getMeasuredHeight() : 0;
        final float toUp = state == LOADING ? -loadmoreView.getMeasuredHeight() : 0;
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(200);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float f = animation.getAnimatedFraction();
                pullDownY = fromDown + (toDown - fromDown) * f;
                pullUpY = fromUp + (toUp - fromUp) * f;
                requestLayout();
            }
        });
        mAnimator.start();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                isPulling = false;
                if (mAnimator != null) {
                    mAnimator.cancel();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // 拖动阻尼
                float dy = (ev.getY() - lastY) / 2;
                lastY = ev.getY();
                PullableListView listView = (PullableListView) pullableView;
                if (state != REFRESHING && state != LOADING && state != DONE) {
                    if (pullDownY > 0 || (dy > 0 && pullUpY == 0 && listView.canPullDown())) {
                        pullDownY = Math.max(0, pullDownY + dy);
                        changeState(pullDownY >= headView.getMeasuredHeight() ? RELEASE_TO_REFRESH : INIT);
                    } else if (pullUpY < 0 || (dy < 0 && listView.canPullUp())) {
                        pullUpY = Math.min(0, pullUpY + dy);
                        changeState(-pullUpY >= loadmoreView.getMeasuredHeight() ? RELEASE_TO_LOAD : INIT);
                    }
                }
                if (pullDownY > 0 || pullUpY < 0) {
                    requestLayout();
                    if (!isPulling) {
                        isPulling = true;
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state == RELEASE_TO_REFRESH) {
                    changeState(REFRESHING);
                    if (mListener != null) {
                        mListener.onRefresh(this);
                    }
                } else if (state == RELEASE_TO_LOAD) {
                    changeState(LOADING);
                    if (mListener != null) {
                        mListener.onLoadMore(this);
                    }
                }
                if (state != DONE && (pullDownY > 0 || pullUpY < 0)) {
                    hide();
                }
                if (isPulling) {
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int offset = (int) (pullDownY + pullUpY);
        int width = getMeasuredWidth();
        int contentHeight = pullableView.getMeasuredHeight();
        headView.layout(0, offset - headView.getMeasuredHeight(), width, offset);
        pullableView.layout(0, offset, width, offset + contentHeight);
        loadmoreView.layout(0, offset + contentHeight, width, offset + contentHeight + loadmoreView.getMeasuredHeight());
    }
}
