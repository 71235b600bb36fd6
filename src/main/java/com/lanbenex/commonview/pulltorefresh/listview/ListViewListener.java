package com.lanbenex.commonview.pulltorefresh.listview;

import com.lanbenex.commonview.pulltorefresh.PullToRefreshLayout;

/**
 * 功能：下拉时执行刷新任务，上拉时执行加载任务
 */
public class ListViewListener implements PullToRefreshLayout.OnRefreshListener {

    private Runnable mRefreshRunnable;
    private Runnable mLoadMoreRunnable;

    public ListViewListener(Runnable refreshRunnable, Runnable loadMoreRunnable) {
        mRefreshRunnable = refreshRunnable;
        mLoadMoreRunnable = loadMoreRunnable;
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        mRefreshRunnable.run();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        mLoadMoreRunnable.run();
    }
}
