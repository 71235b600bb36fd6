package com.lanbenex.api.common.callback;

import java.io.File;

public class CommonCallback {
    public interface ReqCallback<T> {
        void onSuccess(T t);

        void onFail(Throwable throwable);
    }

    /**
     * 下载请求的回调接口类
     */
    public interface DownloadCallback {

        void onStart();

        void onProgress(int percent);

        void onFinish(File destFile);

        void onFail(Throwable throwable);

    }
}
