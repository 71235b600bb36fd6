/*
 * Loads a web page whose address travels in the fragment's argument bundle, after the base class's
 * own data setup.
 */
package com.lanbenex.ssfw_commonlib.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

@SuppressLint("ValidFragment")
public class CommonWebViewFragment extends BaseWebViewFragment {

    private String url;

    public CommonWebViewFragment() {
    }

    /**
     * The address goes in arguments, not a field, so Android can restore it when it recreates the
     * fragment with the empty constructor.
     */
    public CommonWebViewFragment(String url) {
        Bundle args = new Bundle();
        args.putString("url", url);
        setArguments(args);
    }

    @Override
    protected void initData() {
        super.initData();
        url = getArguments().getString("url");
        loadWebView(url);
    }
}
