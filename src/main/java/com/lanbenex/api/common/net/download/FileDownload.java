/*
 * Copies an HTTP response body into a target file on an I/O thread and reports start, percentage
 * progress, failure and completion to an optional download callback on the Android main thread.
 * The constructor only stores its four arguments, and downloadFile does all the work. The request
 * call is polled after each chunk. A cancelled download deletes the partial file and signals
 * neither completion nor error.
 */
package com.lanbenex.api.common.net.download;

import com.lanbenex.api.common.callback.CommonCallback;
import com.lanbenex.api.common.net.RequestCall;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * 文件下载
 */

public class FileDownload {
    private ResponseBody mResponseBody;
    private RequestCall mRequestCall;
    private File mFile;
    private CommonCallback.DownloadCallback mCallback;

    public FileDownload(ResponseBody responseBody, RequestCall requestCall, File file, CommonCallback.DownloadCallback callback) {
        mResponseBody = responseBody;
        mRequestCall = requestCall;
        mFile = file;
        mCallback = callback;
    }

    public void downloadFile() {
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                InputStream is = null;
                // Each read copies at most 4096 bytes, then checks progress and cancellation once.
                byte[] buf = new byte[4096];
                int len;
                OutputStream fos = null;

                // 删除已存在的旧文件
                if (mFile.exists()) {
                    mFile.delete();
                }

                try {
                    // OkHttp reports -1 when the length is unknown, which is why progress is only
                    // emitted when total is positive.
                    long total = mResponseBody.contentLength();
                    long current = 0;

                    is = mResponseBody.byteStream();
                    fos = new FileOutputStream(mFile);

                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        current += len;

                        // 长度未知时不计算进度
                        if (total > 0) {
                            // Multiplying before dividing keeps integer precision, e.g. 2048 of
                            // 8192 bytes gives 204800 / 8192 = 25.
                            int progress = (int) (current * 100 / total);

                            e.onNext(progress);
                        }

                        // Cancellation is checked after the chunk is written, so that chunk still
                        // reaches the file before it is deleted below.
                        if (mRequestCall.isCancel()) {
                            break;
                        }
                    }

                    if (!mRequestCall.isCancel()) {
                        e.onComplete();
                    } else {
                        // On cancel, no terminal event is emitted, so the callback receives
                        // neither onFinish nor onFail.
                        if (mFile.exists()) {
                            mFile.delete();
                        }
                    }
                } catch (IOException exception) {
                    exception.printStackTrace();

                    // Only the message is forwarded, so onFail does not see the original
                    // IOException type or stack trace.
                    e.onError(new Throwable(exception.getMessage()));
                } finally {
                    if (is != null) {
                        is.close();
                    }
                    if (fos != null) {
                        fos.flush();
                        fos.close();
                    }
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The null checks let callers pass no callback; the file is still written.
                        if (mCallback != null) {
                            mCallback.onStart();
                        }
                    }

                    @Override
                    public void onNext(Integer integer) {
                        if (mCallback != null) {
                            mCallback.onProgress(integer);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mCallback != null) {
                            mCallback.onFail(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (mCallback != null) {
                            // The same File passed to the constructor is handed back once every
                            // byte has been copied.
                            mCallback.onFinish(mFile);
                        }
                    }
                });
    }
}
