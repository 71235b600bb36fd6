/*
 * Web view fragment that keeps the URL given to its constructor and loads it after the parent's
 * initData runs.
 */
package com.lanbenex.ssfw_commonlib.fragment;

import android.annotation.SuppressLint;

@SuppressLint("ValidFragment")
public class CommonWebViewFragment extends BaseWebViewFragment {

    private String url;

    public CommonWebViewFragment(String url) {
        this.url = url;
    }

    @Override
    protected void initData() {
        super.initData();
        loadWebView(url);
    }
}
