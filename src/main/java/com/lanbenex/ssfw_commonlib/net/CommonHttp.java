/*
 * Static entry points that check connectivity, build okhttpfinal RequestParams directly or through
 * RequestUtil, and start GET, POST, multipart upload, download or HTTPS POST requests with the
 * caller's callback. Most methods derive a task key from the URL plus the current time and tie it
 * to the request through an HttpCycleContext or RequestUtil. They also hand the key to the
 * callback via setUrlKey, so the callback's onFinish can remove that task from HttpTaskHandler.
 * Every connected call overwrites the shared NetConstants.sNowLoadUrl and sNowLoadUrlKey with the
 * latest request. When no connection is detected, nothing is sent: the callback's failure method
 * runs at once and a toast asks the user to enable the network.
 */
package com.lanbenex.ssfw_commonlib.net;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.Log;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.FileDownloadCallback;
import cn.finalteam.okhttpfinal.HttpCycleContext;
import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.OkHttpFinal;
import cn.finalteam.okhttpfinal.RequestParams;

import com.lanbenex.ssfw_commonlib.util.ConnectionDetector;
import com.lanbenex.ssfw_commonlib.util.RequestUtil;
import com.lanbenex.ssfw_commonlib.util.UiUtils;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 功能：网络连接基类
 *
 */
public class CommonHttp {
    /**
     * Code passed to onFailure when the device is offline or when upload parameters can't be
     * built. For a CommonHttpRequestCallback with no httpErrTip, the offline case also toasts
     * 服务异常，错误码：10000 on top of this class's own network toast.
     */
    private final static int CALL_FAILURE_CODE = 10000;
    private static final String TAG = "CommonHttp";

    /**
     * Unlike the POST helpers, this GET accepts any BaseHttpRequestCallback.
     */
    public static void callGet(String url, BaseHttpRequestCallback callback) {
        if (ConnectionDetector.isConnectingToInternet()) {
            Log.i(TAG, "url = " + url);
            // The key is the URL with the current millisecond appended; for example, url /list at
            // 1234 ms gives /list1234. Two calls for the same URL in the same millisecond share a
            // key.
            final String urlKey = url + System.currentTimeMillis();
            // The anonymous HttpCycleContext reports urlKey as the task key, the same string the
            // callback later passes to HttpTaskHandler.removeTask.
            RequestParams params = new RequestParams(new HttpCycleContext() {
                @Override
                public String getHttpTaskKey() {
                    return urlKey;
                }
            });
            NetConstants.sNowLoadUrl = url;
            NetConstants.sNowLoadUrlKey = urlKey;
            // Only a CommonHttpRequestCallback receives the key here. Any other callback,
            // including AESHttpRequestCallback, keeps no key, so its onFinish skips removeTask.
            if (callback instanceof CommonHttpRequestCallback)
                ((CommonHttpRequestCallback) callback).setUrlKey(urlKey);
            HttpRequest.get(url, params, callback);
        } else {
            // The offline path runs directly on the caller's thread and never calls onStart or
            // onFinish, so a callback's progress dialog is neither shown nor dismissed.
            callback.onFailure(CALL_FAILURE_CODE, "没有网络");
            UiUtils.showToastShort("请打开网络连接！");
        }
    }

    public static void callFormDataPart(String url, Map<String, String> paramsMap, CommonHttpRequestCallback callback) {
        if (ConnectionDetector.isConnectingToInternet()) {
            Log.i(TAG, "url = " + url);
            final String urlKey = url + System.currentTimeMillis();
            NetConstants.sNowLoadUrl = url;
            NetConstants.sNowLoadUrlKey = urlKey;
            callback.setUrlKey(urlKey);
            RequestParams params = null;
            // RequestUtil builds the form body from paramsMap and receives urlKey, the same key
            // already set on the callback.
            params = RequestUtil.getRequestFormDataPart(urlKey, paramsMap);
            HttpRequest.post(url, params, callback);
        } else {
            callback.onFailure(CALL_FAILURE_CODE, "没有网络");
            UiUtils.showToastShort("请打开网络连接！");
        }
    }


    /**
     * 功能：请求网络
     *
     * @param url
     * @param params       请求参数map
     * @param httpCallback 回调
     */
    public static void call(String url, Map<String, Object> params, CommonHttpRequestCallback httpCallback) {
        if (ConnectionDetector.isConnectingToInternet()) {
            Log.i(TAG, "url = " + url);
            final String urlKey = url + System.currentTimeMillis();
            NetConstants.sNowLoadUrl = url;
            NetConstants.sNowLoadUrlKey = urlKey;
            httpCallback.setUrlKey(urlKey);
            // Parameters are built by RequestUtil.getRequestParams with the key. This overload
            // takes a map with Object values; the next one takes a ready string.
            RequestParams requestParams = RequestUtil.getRequestParams(urlKey, params);
            HttpRequest.post(url, requestParams, httpCallback);
        } else {
            httpCallback.onFailure(CALL_FAILURE_CODE, "没有网络");
            UiUtils.showToastShort("请打开网络连接！");
        }
    }

    /**
     * 功能：请求网络
     *
     * @param url
     * @param params       请求参数
     * @param httpCallback 回调
     */
    public static void call(String url, String params, CommonHttpRequestCallback httpCallback) {
        if (ConnectionDetector.isConnectingToInternet()) {
            Log.i(TAG, "url = " + url);
            final String urlKey = url + System.currentTimeMillis();
            NetConstants.sNowLoadUrl = url;
            NetConstants.sNowLoadUrlKey = urlKey;
            httpCallback.setUrlKey(urlKey);
            RequestParams requestParams = RequestUtil.getRequestParams(urlKey, params);
            HttpRequest.post(url, requestParams, httpCallback);
        } else {
            httpCallback.onFailure(CALL_FAILURE_CODE, "没有网络");
            UiUtils.showToastShort("请打开网络连接！");
        }
    }

    /**
     * 功能：请求网络
     *
     * @param url
     * @param params       请求参数
     * @param httpCallback 回调
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static void call(String url, String params, AESHttpRequestCallback httpCallback) {
        if (ConnectionDetector.isConnectingToInternet()) {
            Log.i(TAG, "url = " + url);
            final String urlKey = url + System.currentTimeMillis();
            NetConstants.sNowLoadUrl = url;
            NetConstants.sNowLoadUrlKey = urlKey;
            httpCallback.setUrlKey(urlKey);
            // The body is built by getAESRequestParams, and the AESHttpRequestCallback
            // Base64-decodes and decrypts the response before parsing it.
            RequestParams requestParams = RequestUtil.getAESRequestParams(urlKey, params);
            HttpRequest.post(url, requestParams, httpCallback);
        } else {
            httpCallback.onFailure(CALL_FAILURE_CODE, "没有网络");
            UiUtils.showToastShort("请打开网络连接！");
        }
    }

    /**
     * 功能：请求网络
     *
     * @param url
     * @param key
     * @param params
     * @param httpCallback
     */
    public static void call(String url, String key, Map<String, String> params, CommonHttpRequestCallback httpCallback) {
        if (ConnectionDetector.isConnectingToInternet()) {
            Log.i(TAG, "url = " + url);
            final String urlKey = url + System.currentTimeMillis();
            NetConstants.sNowLoadUrl = url;
            NetConstants.sNowLoadUrlKey = urlKey;
            httpCallback.setUrlKey(urlKey);
            // Both key and params go to getRequestParamsWithBody along with urlKey; how key is
            // used is decided there.
            RequestParams requestParams = RequestUtil.getRequestParamsWithBody(urlKey, key, params);
            HttpRequest.post(url, requestParams, httpCallback);
        } else {
            httpCallback.onFailure(CALL_FAILURE_CODE, "没有网络");
            UiUtils.showToastShort("请打开网络连接！");
        }
    }

    /**
     * 功能：请求网络
     *
     * @param url
     * @param params       请求参数
     * @param httpCallback 回调
     */
    public static void call(String url, RequestParams params, CommonHttpRequestCallback httpCallback) {
        if (ConnectionDetector.isConnectingToInternet()) {
            Log.i(TAG, "url = " + url);
            // The caller built params and its HttpCycleContext, so no timestamp key is made and
            // the bare URL is stored and set on the callback. removeTask in onFinish therefore
            // matches only if the caller's params report the URL as their task key.
            NetConstants.sNowLoadUrl = url;
            NetConstants.sNowLoadUrlKey = url;
            httpCallback.setUrlKey(url);
            HttpRequest.post(url, params, httpCallback);
        } else {
            httpCallback.onFailure(CALL_FAILURE_CODE, "没有网络");
            UiUtils.showToastShort("请打开网络连接！");
        }
    }

    /**
     * 功能：请求网络
     *
     * @param url
     * @param httpCallback 回调
     */
    public static void call(String url, CommonHttpRequestCallback httpCallback) {
        if (ConnectionDetector.isConnectingToInternet()) {
            Log.i(TAG, "url = " + url);
            final String urlKey = url + System.currentTimeMillis();
            NetConstants.sNowLoadUrl = url;
            NetConstants.sNowLoadUrlKey = urlKey;
            httpCallback.setUrlKey(urlKey);
            // This GET has no RequestParams, so no HttpCycleContext carries urlKey, yet the
            // callback still calls removeTask with it in onFinish.
            HttpRequest.get(url, httpCallback);
        } else {
            httpCallback.onFailure(CALL_FAILURE_CODE, "没有网络");
            UiUtils.showToastShort("请打开网络连接！");
        }
    }

    public static void download(String url, File file, FileDownloadCallback fileCallback) {
        if (ConnectionDetector.isConnectingToInternet()) {
            Log.i(TAG, "url = " + url);
            NetConstants.sNowLoadUrl = url;
            // The timestamp key is stored in NetConstants but not passed to the download or the
            // file callback.
            NetConstants.sNowLoadUrlKey = url + System.currentTimeMillis();
            HttpRequest.download(url, file, fileCallback);
        } else {
            // FileDownloadCallback.onFailure takes no arguments, so the offline reason reaches the
            // user only through the toast.
            fileCallback.onFailure();
            UiUtils.showToastShort("请打开网络连接！");
        }
    }

    /**
     * 上传
     *
     * @param url
     * @param paramsMap
     * @param callback
     */
    public static void upload(String url, Map<String, String> paramsMap, CommonHttpRequestCallback callback) {
        if (ConnectionDetector.isConnectingToInternet()) {
            Log.i(TAG, "url = " + url);
            final String urlKey = url + System.currentTimeMillis();
            NetConstants.sNowLoadUrl = url;
            NetConstants.sNowLoadUrlKey = urlKey;
            callback.setUrlKey(urlKey);
            RequestParams params = RequestUtil.getUploadRequestParams(urlKey, paramsMap);
            // A null result from getUploadRequestParams ends the call with onFailure(10000, 文件异常)
            // and no toast from here. Nothing is posted, although the key and NetConstants are
            // already set.
            if (params == null) {
                callback.onFailure(CALL_FAILURE_CODE, "文件异常");
                return;
            }
            HttpRequest.post(url, params, callback);
        } else {
            callback.onFailure(CALL_FAILURE_CODE, "没有网络");
            UiUtils.showToastShort("请打开网络连接！");
        }
    }

    /**
     * 功能：上传文件
     *
     * @param url
     * @param path   文件所在路径
     * @param params 参数
     * @param callback
     */
    public static void upload(String url, String path, Map<String, String> params, CommonHttpRequestCallback callback) {
        // Uses "file" as the form field name of the uploaded file.
        upload(url, "file", path, params, callback);
    }

    /**
     * 功能：上传文件
     *
     * @param url
     * @param fileName 后台文件字段名称
     * @param path     文件所在路径
     * @param params   参数
     * @param callback
     */
    public static void upload(String url, String fileName, String path, Map<String, String> params, CommonHttpRequestCallback callback) {
        if (ConnectionDetector.isConnectingToInternet()) {
            Log.i(TAG, "url = " + url);
            Log.i(TAG, "upload path:" + path);
            final String urlKey = url + System.currentTimeMillis();
            // The File is built from path with no existence check in this method.
            File file = new File(path);
            RequestParams requestParams = new RequestParams(new HttpCycleContext() {
                @Override
                public String getHttpTaskKey() {
                    return urlKey;
                }
            });
            // params must be non-null. Each entry becomes a text form part, added before the file
            // part, in the map's iteration order.
            for (String key : params.keySet()) {
                Log.i(TAG, "upload params: key = " + key + ", value =" + params.get(key));
                requestParams.addFormDataPart(key, params.get(key));
            }
            // The file part goes last, under the field name given as fileName.
            requestParams.addFormDataPart(fileName, file);
            NetConstants.sNowLoadUrl = url;
            NetConstants.sNowLoadUrlKey = urlKey;
            callback.setUrlKey(urlKey);
            HttpRequest.post(url, requestParams, callback);
        } else {
            callback.onFailure(CALL_FAILURE_CODE, "没有网络");
            UiUtils.showToastShort("请打开网络连接！");
        }
    }

    /**
     * 功能：多文件上传
     *
     * @param url
     * @param mapPath 文件所在路径集合 key=文件字段 value=路径
     * @param params  参数
     * @param callback
     */
    public static void uploadMore(String url, Map<String, String> mapPath, Map<String, String> params, CommonHttpRequestCallback callback) {
        if (ConnectionDetector.isConnectingToInternet()) {
            final String urlKey = url + System.currentTimeMillis();
            RequestParams requestParams = new RequestParams(new HttpCycleContext() {
                @Override
                public String getHttpTaskKey() {
                    return urlKey;
                }
            });
            //拼接其他参数
            for (String key : params.keySet()) {
                Log.i(TAG, "upload params: key = " + key + ", value =" + params.get(key));
                requestParams.addFormDataPart(key, params.get(key));
            }
            Log.i(TAG, "url = " + url);
            // Each mapPath entry adds one file part, whose field name is the key and whose file is
            // the path value. params must also be non-null for the text-part loop above.
            for (String key : mapPath.keySet()) {
                Log.i(TAG, "upload path:" + mapPath.get(key));
                requestParams.addFormDataPart(key, new File(mapPath.get(key)));
            }
            NetConstants.sNowLoadUrl = url;
            NetConstants.sNowLoadUrlKey = urlKey;
            callback.setUrlKey(urlKey);
            HttpRequest.post(url, requestParams, callback);
        } else {
            callback.onFailure(CALL_FAILURE_CODE, "没有网络");
            UiUtils.showToastShort("请打开网络连接！");
        }
    }

    /**
     * 功能：多文件上传
     *
     * @param url
     * @param mapPath 文件所在路径集合 key=文件字段 value=路径集合
     * @param params  参数
     * @param callback
     */
    public static void uploadListMore(String url, Map<String, List<String>> mapPath, Map<String, String> params, CommonHttpRequestCallback callback) {
        if (ConnectionDetector.isConnectingToInternet()) {
            final String urlKey = url + System.currentTimeMillis();;
            RequestParams requestParams = new RequestParams(new HttpCycleContext() {
                @Override
                public String getHttpTaskKey() {
                    return urlKey;
                }
            });
            //拼接其他参数
            for (String key : params.keySet()) {
                Log.i(TAG, "upload params: key = " + key + ", value =" + params.get(key));
                requestParams.addFormDataPart(key, params.get(key));
            }
            // 拼接文件集合
            Log.i(TAG, "url = " + url);
            // Each key gets all its paths as one list of Files, added in a single call with a null
            // third argument, so one field can carry several files.
            for (String key : mapPath.keySet()) {
                List<File> files = new ArrayList<File>();
                for (String path : mapPath.get(key)){
                    Log.i(TAG, "upload path:" + mapPath);
                    files.add(new File(path));
                }
                requestParams.addFormDataPart(key, files,null);
            }
            NetConstants.sNowLoadUrl = url;
            NetConstants.sNowLoadUrlKey = urlKey;
            callback.setUrlKey(urlKey);
            HttpRequest.post(url, requestParams, callback);
        } else {
            callback.onFailure(CALL_FAILURE_CODE, "没有网络");
            UiUtils.showToastShort("请打开网络连接！");
        }
    }

    public static void callHttps(String url, RequestParams params, CommonHttpRequestCallback callback) {
        if (ConnectionDetector.isConnectingToInternet()) {
            // After logging, a client builder from OkHttpFinal gets 15-second connect, read and
            // write timeouts, plus SSLSocketClient's socket factory and hostname verifier. It is
            // passed to HttpRequest.post together with this request.
            Log.i(TAG, "url = " + url);
            //修改超时参数
            OkHttpClient.Builder okHttpBuilder = OkHttpFinal.getInstance().getOkHttpClientBuilder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .sslSocketFactory(SSLSocketClient.getSSLSocketFactory())
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier());
            // As in the RequestParams overload of call, the bare URL is the key, so removeTask in
            // onFinish matches only if params report the URL as their task key.
            NetConstants.sNowLoadUrl = url;
            NetConstants.sNowLoadUrlKey = url;
            callback.setUrlKey(url);
            HttpRequest.post(url, params, okHttpBuilder, callback);
        } else {
            callback.onFailure(CALL_FAILURE_CODE, "没有网络");
            UiUtils.showToastShort("请打开网络连接！");
        }
    }

    /**
     * 功能：使用自签证书请求网络
     * @param url
     * @param params
     * @param callback
     */
    public static void callHttps(InputStream certificate, String url, RequestParams params, CommonHttpRequestCallback callback) {
        // Same as the overload above, except the socket factory is built from the supplied
        // certificate stream; the stream is not closed in this method.
        if (ConnectionDetector.isConnectingToInternet()) {
            Log.i(TAG, "url = " + url);
            //修改超时参数
            OkHttpClient.Builder okHttpBuilder = OkHttpFinal.getInstance().getOkHttpClientBuilder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .sslSocketFactory(SSLSocketClient.getSSLSocketFactory(certificate))
                    .hostnameVerifier(SSLSocketClient.getHostnameVerifier());
            NetConstants.sNowLoadUrl = url;
            NetConstants.sNowLoadUrlKey = url;
            callback.setUrlKey(url);
            HttpRequest.post(url, params, okHttpBuilder, callback);
        } else {
            callback.onFailure(CALL_FAILURE_CODE, "没有网络");
            UiUtils.showToastShort("请打开网络连接！");
        }
    }
}
