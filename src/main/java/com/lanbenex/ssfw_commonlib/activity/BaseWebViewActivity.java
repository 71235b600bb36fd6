package com.lanbenex.ssfw_commonlib.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanbenex.ssfw_commonlib.R;

/**
 * 通用WebView页面：标题栏（返回、关闭）、进度条
 * 子类重写initView/initThing/initData时不调用super，所以控件在setContentView时初始化
 */
public abstract class BaseWebViewActivity extends BaseActivity {

    protected WebView webview;
    protected ProgressBar bar;
    protected ImageView ivBack, ivCha;
    private TextView tvTitle;

    @Override
    protected int getXmlLayout() {
        return R.layout.activity_base_webview;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        webview = findViewById(R.id.webview);
        bar = findViewById(R.id.web_progress);
        ivBack = findViewById(R.id.back);
        ivCha = findViewById(R.id.close);
        ivCha.setVisibility(View.VISIBLE);
        tvTitle = findViewById(R.id.title);

        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webview.setWebViewClient(getWebViewClient());
        webview.setWebChromeClient(getWebChromeClient());

        ivBack.setOnClickListener(v -> onBackPressed());
        ivCha.setOnClickListener(v -> finish());
    }

    /**
     * 子类可重写，提供自己的WebViewClient
     */
    protected WebViewClient getWebViewClient() {
        return new WebViewClient();
    }

    /**
     * 子类可重写，提供自己的WebChromeClient
     */
    protected WebChromeClient getWebChromeClient() {
        return new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    bar.setVisibility(View.GONE);
                } else {
                    bar.setVisibility(View.VISIBLE);
                    bar.setProgress(newProgress);
                }
            }
        };
    }

    protected void setWebTitle(String title) {
        tvTitle.setText(title);
    }

    protected void loadWebView(String url) {
        webview.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            finish();
        }
    }
}
