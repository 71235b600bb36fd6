/*
 * Shows a web page in a WebView and links it to native features. initData reads a title, a URL and
 * a zoom flag from the launching Intent, registers a JavaScript object named "android", then loads
 * the URL. Through that object the page can fetch the stored login data as JSON, trigger the
 * re-login flow, download a file after a confirm dialog, or open another page in a new instance of
 * this screen. The WebViewClient records each page's URL in pageUrl, which the bridge checks
 * before giving out login data. The chrome client drives the progress bar and sends file-chooser
 * requests through a permission check into a single-image gallery picker, whose result, or null,
 * goes back to the page.
 */
package com.lanbenex.ssfw_cd.root.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.lanbenex.ssfw_cd.root.bean.WebJsonDataBean;
import com.lanbenex.ssfw_cd.root.data.Constants;
import com.lanbenex.ssfw_cd.root.data.UserConstans;
import com.lanbenex.ssfw_commonlib.activity.BaseWebViewActivity;
import com.lanbenex.ssfw_commonlib.ui.DialogTip;
import com.lanbenex.ssfw_commonlib.util.DownloadManager;
import com.lanbenex.ssfw_commonlib.util.FileUtils;
import com.lanbenex.ssfw_commonlib.util.SharedPreferencesService;
import com.lanbenex.ssfw_commonlib.util.UiUtils;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.config.GalleryPick;
import com.yancy.gallerypick.inter.IHandlerCallBack;
import com.yancy.gallerypick.inter.ImageLoader;
import com.yancy.gallerypick.widget.GalleryImageView;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

public class CdWebViewActivity extends BaseWebViewActivity {

    // 当前页面地址，只有本院服务页面能取得登录信息
    private volatile String pageUrl;

    @Override
    protected void initThing() {
    }

    @Override
    protected WebViewClient getWebViewClient() {
        return new HttpsWebViewClient();
    }
    @Override
    protected WebChromeClient getWebChromeClient() {
        return new ZpWebChromeClient();
    }

    @Override
    protected void initView() {
        UiUtils.statusBarLightMode(this, false);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String url = intent.getStringExtra("url");
        // Zoom stays off unless the caller sets this extra to true.
        if (intent.getBooleanExtra("isSupportZoom", false)) {
            webview.getSettings().setSupportZoom(true);
            webview.getSettings().setBuiltInZoomControls(true);
        }
        // The page reaches these methods as window.android.getMessageFromAndroid() and so on.
        webview.addJavascriptInterface(new JavaScriptInterface(), "android");

        Log.i("CdWebViewActivity", "url = " + url);
        if (!TextUtils.isEmpty(title)) {
            setWebTitle(title);
        }
        if (!TextUtils.isEmpty(url)) {
            loadWebView(url);
        }
    }

    /**
     * Builds a new preferences reader on each call, so the JSON always reflects the token and user
     * fields saved at that moment.
     */
    private String getWebJsonData() {
        SharedPreferencesService sharedPreferencesService = new SharedPreferencesService(mContext);
        WebJsonDataBean webJsonDataBean = new WebJsonDataBean();
        webJsonDataBean.setAuthorization(sharedPreferencesService.getToken());
        webJsonDataBean.setSjhm(sharedPreferencesService.getYhsjh());
        webJsonDataBean.setYhxm(sharedPreferencesService.getYhxm());
        webJsonDataBean.setZjhm(sharedPreferencesService.getZjhm());
        webJsonDataBean.setDzqm(sharedPreferencesService.getQmUrl());
        webJsonDataBean.setYhsf(sharedPreferencesService.getYhsfCode());
        return JSON.toJSONString(webJsonDataBean);
    }

    private void download(String url, String filename) {
        DialogTip dialogTip = new DialogTip(mContext, "提示", "是否需要下载查看该文件？");
        dialogTip.setBtCancelConfig("取消", v -> dialogTip.dismiss());
        // An empty or null URL or file name shows an error toast instead of starting the download.
        dialogTip.setBtOkConfig("确认", v -> {
            if (url != null && filename != null && filename.length() != 0 && url.length() != 0) {
                showDownloadDiolog(url, filename);
            } else {
                UiUtils.showToastShort("该文件数据有错，无法下载！");
                dialogTip.dismiss();
            }
            dialogTip.dismiss();
        });
        dialogTip.show();
    }

    private void showDownloadDiolog(String url, String filename) {
        DownloadManager downloadManager = new DownloadManager(mContext, url, filename);
        downloadManager.showDownloadDialog("get");
    }

    private class JavaScriptInterface {

        @JavascriptInterface
        public String getMessageFromAndroid() {
            // Returns the login JSON only when the current page is under Constants.HOST followed
            // by "/". The slash stops a host that merely begins with the same text, such as HOST
            // plus ".x/", from matching. For any other page the script gets null.
            return pageUrl != null && pageUrl.startsWith(Constants.HOST + "/") ? getWebJsonData() : null;
        }

        @JavascriptInterface
        public void pushLogin() {
            // Hands the token-invalid case to the shared handler, so the page can send the user
            // back to login.
            UserConstans.dealTokenInvalid(mContext);
        }

        @JavascriptInterface
        public void downloadFile(String url, String filename) {
            download(url, filename);
        }

        @JavascriptInterface
        public void openWeb(String url, String title) {
            // Opens the link in a new instance of this activity instead of navigating the current
            // WebView.
            intent2Web(mContext, title, url);
        }
    }

    /**
     * Entry point for the single-callback chooser forms, which expect one Uri.
     */
    private void openSelect(ValueCallback<Uri> mUploadMessage, String acceptType) {
        choosePic(mUploadMessage, null);
    }

    /**
     * Entry point for onShowFileChooser, which expects a Uri array.
     */
    private void showFile(ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        choosePic(null, filePathCallback);
    }

    /**
     * 选择图片
     */
    private void choosePic(ValueCallback<Uri> mUploadMessage, ValueCallback<Uri[]> filePathCallback) {
        AndPermission.with(mContext).permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).onGranted(new Action() {
            @Override
            public void onAction(List<String> permissions) {
                // Runs only after camera and storage permissions are granted, then opens a
                // single-select gallery with a camera button and no cropping.
                GalleryConfig config = new GalleryConfig.Builder()
                        .imageLoader(new GlideImageLoader())
                        .iHandlerCallBack(new IHandlerCallBack() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(List<String> photoList) {
                                if (mUploadMessage != null) {
                                    // With multiSelect(false, 1) the list holds one path, so only
                                    // index 0 is used.
                                    mUploadMessage.onReceiveValue(FileUtils.getUri(mContext, photoList.get(0)));
                                }
                                if (filePathCallback != null) {
                                    filePathCallback.onReceiveValue(new Uri[]{FileUtils.getUri(mContext, photoList.get(0))});
                                }
                            }

                            @Override
                            public void onCancel() {
                                if (mUploadMessage != null) {
                                    // Answering with null on cancel closes the page's pending file
                                    // request, so a later chooser can open.
                                    mUploadMessage.onReceiveValue(null);
                                }
                                if (filePathCallback != null) {
                                    filePathCallback.onReceiveValue(null);
                                }
                            }

                            @Override
                            public void onFinish() {

                            }

                            @Override
                            public void onError() {

                            }
                        })
                        .provider("com.lanbenex.provider.sc")   //provider
                        .multiSelect(false, 1)
                        .crop(false)                     // 快捷开启裁剪功能，仅当单选 或直接开启相机时有效
                        .isShowCamera(true)                // 是否显示相机按钮
                        .filePath("/Gallery/Pictures")          // 图片存放路径
                        .build();
                // Assumes mContext is an Activity, because the gallery is opened from it.
                GalleryPick.getInstance().setGalleryConfig(config).open((Activity) mContext);
            }
        }).onDenied(new Action() {
            @Override
            public void onAction(List<String> permissions) {
                // Denial also answers the callback with null, for the same reason as cancel.
                UiUtils.showToastShort("没有权限，无法使用");
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                }
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                }
            }
        }).start();
    }

    class ZpWebChromeClient extends WebChromeClient {
        //载入网页进度条
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden. Any lower value shows it and sets it to that percentage.
            if (newProgress == 100) {
                bar.setVisibility(View.GONE);// 加载完成
            } else {
                bar.setVisibility(View.VISIBLE);// 开始加载
                bar.setProgress(newProgress);// 设置进度
            }
        }

        /**
         * These three overloads are not overrides. Each passes its call on to the two-argument
         * form and then to openSelect. The capture argument is dropped.
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            openFileChooser(uploadMsg, "");
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            openSelect(uploadMsg, acceptType);
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType,
                                    String capture) {
            openFileChooser(uploadMsg, acceptType);
        }

        /**
         * Returning true tells the WebView this code will call filePathCallback itself, which
         * choosePic does in every outcome.
         */
        @Override
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public boolean onShowFileChooser(
                WebView webView, ValueCallback<Uri[]> filePathCallback,
                WebChromeClient.FileChooserParams fileChooserParams) {
            showFile(filePathCallback, fileChooserParams);
            return true;
        }
    }

    class HttpsWebViewClient extends WebViewClient{
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Runs before the page loads, so the bridge sees the new URL while that page's scripts
            // run.
            pageUrl = url;
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError)
        {
            // Cancelling ends the load on any certificate error instead of showing the page.
            sslErrorHandler.cancel();
        }
    }

    static class GlideImageLoader implements ImageLoader {

        @Override
        public void displayImage(Activity activity, Context context, String path, GalleryImageView galleryImageView, int width, int height) {
            // CENTER_CROP fills each gallery tile, cropping the edges instead of leaving gaps.
            galleryImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(context).load(path).into(galleryImageView);
        }

        @Override
        public void clearMemoryCache() {
        }
    }

    /**
     * Passes the same "title" and "url" extras that initData reads when the new instance starts.
     */
    private static void intent2Web(Context context, String title, String url) {
        Intent intent = new Intent(context, CdWebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
}
