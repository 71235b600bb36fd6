/*
 * Takes the response body from a download request and hands it to FileDownload, which writes it to
 * the target file. A missing file or body is turned into an error through this observer's own
 * onError.
 */
package com.lanbenex.api.common.net.observer;

import com.lanbenex.api.common.callback.CommonCallback;
import com.lanbenex.api.common.net.RequestCall;
import com.lanbenex.api.common.net.download.FileDownload;

import java.io.File;

import okhttp3.ResponseBody;

public class DownloadObserver extends BaseObserver<ResponseBody> {
    private File mFile;
    private CommonCallback.DownloadCallback mCallback;

    public DownloadObserver(RequestCall requestCall, File file, CommonCallback.DownloadCallback callback) {
        super(requestCall);

        mFile = file;
        mCallback = callback;
    }

    @Override
    public void onNext(ResponseBody body) {
        super.onNext(body);

        // The file is checked before the body, so a missing file is reported even when the body is
        // also null.
        if (mFile == null) {
            // Going through onError marks the call done again and calls the callback's onFail with
            // this message.
            this.onError(new Throwable("file error"));

            return;
        }

        if (body == null) {
            this.onError(new Throwable("responseBody null"));

            return;
        }

        // Progress and completion then come from FileDownload; this observer's onComplete only
        // marks the call done.
        FileDownload download = new FileDownload(body, mRequestCall, mFile, mCallback);

        download.downloadFile();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);

        if (mCallback != null) {
            mCallback.onFail(e);
        }
    }


}
