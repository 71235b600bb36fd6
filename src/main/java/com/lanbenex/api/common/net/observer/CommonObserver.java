/*
 * Passes each item to ReqCallback.onSuccess and each error to onFail, after the base class marks
 * the request done. Completion keeps the base behaviour only and triggers no callback.
 */
package com.lanbenex.api.common.net.observer;

import com.lanbenex.api.common.callback.CommonCallback;
import com.lanbenex.api.common.net.RequestCall;

public class CommonObserver<T> extends BaseObserver<T> {
    private CommonCallback.ReqCallback<T> mCallback;

    public CommonObserver(RequestCall requestCall, CommonCallback.ReqCallback<T> callback) {
        super(requestCall);

        mCallback = callback;
    }

    @Override
    public void onNext(T t) {
        super.onNext(t);

        if (mCallback != null) {
            mCallback.onSuccess(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);

        if (mCallback != null) {
            mCallback.onFail(e);
        }
    }
}
