/*
 * Base for fragments that inflate their layout once and keep it in rootView, so a later
 * onCreateView on the same instance returns the same view tree. Subclasses give the layout id and
 * three hooks, which run in the order initView, initThing, initData, and only on that first
 * inflate.
 */
package com.lanbenex.ssfw_commonlib.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseFragment extends Fragment {

    protected View rootView;
    protected LayoutInflater mInflater;
    protected Context mContext;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mInflater = inflater;
        mContext = inflater.getContext();
        if (rootView == null) {
            rootView = inflater.inflate(getFragmentLayout(), container, false);
            initView();
            initThing();
            initData();
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The cached view must leave its old parent here, because returning it from the next
        // onCreateView while it still has a parent makes Android refuse to add it.
        if (rootView != null && rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        super.onDestroyView();
    }

    protected abstract int getFragmentLayout();

    /**
     * 给view设置数据
     */
    protected abstract void initData();

    /**
     * 初始化事件
     */
    protected abstract void initThing();

    /**
     * 初始化view
     */
    protected abstract void initView();

}
