/*
 * Shows a web page inside the BaseWebViewActivity shell, reading the title, url and display flags
 * from the launching Intent, and supplies its own WebViewClient through getWebViewClient.
 * CommonWebViewActivity starts it for addresses that begin with "https" and forwards the same
 * extras. Page scripts can call exit through the "android" interface.
 */
package com.lanbenex.ssfw_commonlib.activity;

import android.content.Intent;
import android.net.http.SslError;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanbenex.ssfw_commonlib.util.UiUtils;

/**
 * 特殊处理https
 */
public class CommonHttpsWebViewActivity extends BaseWebViewActivity {
    private static final String TAG = CommonHttpsWebViewActivity.class.getSimpleName();
    private String url;

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        //获得标题和地址
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        url = intent.getStringExtra("url");
        // isBlackStatusText defaults to true and is passed straight to UiUtils.statusBarLightMode.
        // When hiddenBlack is true, both buttons are hidden with INVISIBLE, which keeps their
        // layout space.
        boolean isBlackStatusText = intent.getBooleanExtra("isBlackStatusText", true);
        boolean hiddenBlack = intent.getBooleanExtra("hiddenBlack", false);
        if (isBlackStatusText) {
            UiUtils.statusBarLightMode(this, true);
        } else {
            UiUtils.statusBarLightMode(this, false);
        }
        if (hiddenBlack) {
            ivBack.setVisibility(View.INVISIBLE);
            ivCha.setVisibility(View.INVISIBLE);
        } else {
            ivBack.setVisibility(View.VISIBLE);
            ivCha.setVisibility(View.VISIBLE);
        }
        boolean isSupportZoom = intent.getBooleanExtra("isSupportZoom",false);
        if (isSupportZoom) {
            webview.getSettings().setSupportZoom(true);
            webview.getSettings().setBuiltInZoomControls(true);
        }
        // Stops the WebView from offering to save form passwords.
        webview.getSettings().setSavePassword(false);
        // Page scripts reach JsInteration as window.android; they can call only the methods marked
        // @JavascriptInterface.
        webview.addJavascriptInterface(new JsInteration(), "android");
        Log.i(TAG, "url = " + url);
        //设置标题
        if (!TextUtils.isEmpty(title)) {
            // A missing or empty title or url is skipped, so an empty url leaves the page blank.
            setWebTitle(title);
        }
        //设置显示页面
        if (!TextUtils.isEmpty(url)) {
            loadWebView(url);
        }
    }

    @Override
    protected void initThing() {

    }

    @Override
    protected WebViewClient getWebViewClient() {
        return new HttpsWebViewClient();
    }

    class HttpsWebViewClient extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.proceed();
        }
    }

    public class JsInteration {
        @JavascriptInterface
        public void exit(){
            // Page script ends the app process here; the call runs on the WebView's bridge thread,
            // not the main thread.
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        }
    }
}
