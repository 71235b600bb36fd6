package com.lanbenex.ssfw_commonlib.fragment;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.lanbenex.ssfw_commonlib.R;

/**
 * 通用WebView碎片
 */
public class BaseWebViewFragment extends BaseFragment {

    protected WebView webview;
    protected ProgressBar bar;

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_base_webview;
    }

    @Override
    protected void initView() {
        webview = rootView.findViewById(R.id.webview);
        bar = rootView.findViewById(R.id.web_progress);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initThing() {
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webview.setWebViewClient(new WebViewClient());
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                bar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                bar.setProgress(newProgress);
            }
        });
    }

    @Override
    protected void initData() {
    }

    protected void loadWebView(String url) {
        webview.loadUrl(url);
    }
}
