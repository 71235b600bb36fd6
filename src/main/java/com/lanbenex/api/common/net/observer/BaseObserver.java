/*
 * Base Observer that ties an Rx subscription to a RequestCall, storing the Disposable on subscribe
 * and marking the call done on a delivered item, an error or completion. Subclasses call super
 * first and then notify their own callbacks.
 */
package com.lanbenex.api.common.net.observer;

import com.lanbenex.api.common.net.RequestCall;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 观察者
 */

class BaseObserver<T> implements Observer<T> {
    protected RequestCall mRequestCall;

    BaseObserver(RequestCall requestCall) {
        mRequestCall = requestCall;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Keeps the subscription handle on the shared RequestCall for later use by it.
        mRequestCall.setDisposable(d);
    }

    @Override
    public void onNext(T t) {
        // The call counts as done at its first item, before any completion signal.
        mRequestCall.setDone(true);
    }

    @Override
    public void onError(Throwable e) {
        mRequestCall.setDone(true);
    }

    @Override
    public void onComplete() {
        mRequestCall.setDone(true);
    }
}
