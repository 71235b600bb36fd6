package com.lanbenex.api.common.net;

import io.reactivex.disposables.Disposable;

/**
 * call is a metaphor of a request
 */

public class RequestCall {
    private boolean isCancel = false;
    private boolean isDone = false;
    private Disposable disposable;

    public void cancel(){
        isCancel = true;
        if(disposable != null){
            if(!disposable.isDisposed()){
                disposable.dispose();
            }
        }
    }

    public boolean isCancel() {
        return isCancel;
    }

    public boolean isDone() {
        return isDone;
    }

    public void setDone(boolean done) {
        isDone = done;
    }

    public void setDisposable(Disposable disposable) {
        this.disposable = disposable;
        if(isCancel){
            if(!disposable.isDisposed()){
                disposable.dispose();
            }
        }
    }
}
