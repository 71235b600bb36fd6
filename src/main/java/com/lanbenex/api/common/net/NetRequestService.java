package com.lanbenex.api.common.net;

import com.lanbenex.api.common.callback.CommonCallback;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.ResponseBody;

/**
 * api的每个端，需要网络请求，则具体端的那个服务需要继承自此接口
 */
public interface NetRequestService {

    <T> T createReq(Class<T> cls);

    <T> RequestCall sendRequest(io.reactivex.Observable<T> observable, CommonCallback.ReqCallback<T> callback);

    RequestCall downloadFile(Observable<ResponseBody> observable, File destFile, CommonCallback.DownloadCallback callback);
}
