/*
 * Generic WebView screen: it reads the title, url and display flags from the Intent, applies them
 * and loads the page. Any url that starts with "https" is handed to CommonHttpsWebViewActivity
 * with the same extras, and this screen finishes. Page scripts can call exit, or openFileAction,
 * which asks the user to confirm and then passes the url and file name to DownloadManager.
 */
package com.lanbenex.ssfw_commonlib.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.lanbenex.ssfw_commonlib.ui.DialogTip;
import com.lanbenex.ssfw_commonlib.util.DownloadManager;
import com.lanbenex.ssfw_commonlib.util.UiUtils;

/**
 * 通用的WebView
 */
public class CommonWebViewActivity extends BaseWebViewActivity {
    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        //获得标题和地址
        String title = intent.getStringExtra("title");
        String url = intent.getStringExtra("url");
        boolean hiddenBlack = intent.getBooleanExtra("hiddenBlack", false);
        // The defaults are the same as in CommonHttpsWebViewActivity, and these values are
        // forwarded unchanged when the page is redirected.
        boolean isBlackStatusText = intent.getBooleanExtra("isBlackStatusText", true);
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
        // 设置浏览器
        webview.addJavascriptInterface(new JsInteration(), "android");

        webview.getSettings().setSavePassword(false);
        Log.i("CommonWebViewActivity", "url = " + url);
        //https页面交由CommonHttpsWebViewActivity处理
        if (url != null && url.startsWith("https")) {
            Intent sslIntent = new Intent(mContext, CommonHttpsWebViewActivity.class);
            sslIntent.putExtra("title", getIntent().getStringExtra("title"));
            sslIntent.putExtra("url", getIntent().getStringExtra("url"));
            sslIntent.putExtra("hiddenBlack", hiddenBlack);
            sslIntent.putExtra("isBlackStatusText", isBlackStatusText);
            sslIntent.putExtra("isSupportZoom", isSupportZoom);
            startActivity(sslIntent);
            // finish() keeps this screen off the back stack, and return skips the title and load
            // steps below.
            finish();
            return;
        }
        //设置标题
        if (!TextUtils.isEmpty(title)) {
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

    public class JsInteration {
        @JavascriptInterface
        public void exit(){
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        }

        @JavascriptInterface
        public void openFileAction(String fileName,String url){
            Log.e("8888",""+fileName);
            // The script passes the file name first, but download takes the url first, so the
            // arguments are swapped here on purpose.
            download(url,fileName);
        }
    }


    /**
     * 确认后下载文件
     * @param url
     * @param fileName
     */
    private void download(String url, String fileName) {
        final DialogTip dialogTip = new DialogTip(mContext,
                "提示", "是否需要下载查看该文件？");

        dialogTip.setBtCancelConfig("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogTip.dismiss();
            }
        });
        dialogTip.setBtOkConfig("确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input is checked only after the user confirms: a null or empty url or file name
                // shows a toast instead of downloading, and the dialog is dismissed in both cases.
                if (url == null || fileName == null || fileName.length() == 0 || url.length() == 0) {
                    UiUtils.showToastShort("该文件数据有错，无法下载！");
                    dialogTip.dismiss();
                } else {
                    showDownloadDiolog(url, fileName);
                }
                dialogTip.dismiss();
            }
        });
        dialogTip.show();
    }
    /**
     * 显示下载文件对话框
     */
    private void showDownloadDiolog(String url, String fileName) {
        // Builds a DownloadManager for this url and file name and passes "get" to its download
        // dialog.
        new DownloadManager(mContext, url,fileName).showDownloadDialog("get");
    }

}
