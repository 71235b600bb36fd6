package com.lanbenex.api.common.api;

import android.text.TextUtils;

import com.lanbenex.api.common.builder.BaseBuilder;
import com.lanbenex.api.common.builder.MmpBuilder;
import com.lanbenex.api.common.callback.CommonCallback;
import com.lanbenex.api.common.net.NetRequestService;
import com.lanbenex.api.common.net.RequestCall;
import com.lanbenex.api.common.net.RetrofitManager;
import com.lanbenex.api.common.net.observer.CommonObserver;
import com.lanbenex.api.common.net.observer.DownloadObserver;
import com.lanbenex.api.common.net.request.BaseRequest;
import com.lanbenex.api.common.net.request.IRequestParamsGenerate;
import com.lanbenex.api.common.utils.LogUtils;
import com.lanbenex.api.common.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * 获取product对应的api实例的基类，<br/>
 */

public abstract class BaseProductApi<S> implements NetRequestService {
    protected BaseBuilder mBuilder;
    protected S mServer;
    private IRequestParamsGenerate mParamsGenerator;

    protected BaseProductApi() {
        mServer = createReq(getServer());
    }

    protected abstract IRequestParamsGenerate getParamsGenerator();

    protected abstract Class<S> getServer();

    public void register(BaseBuilder builder) {
        Utils.checkNotNull(builder, "builder == null");
        if (!builder.isBuildSuccess()) {
            throw new RuntimeException("Illegal builder");
        }
        mBuilder = builder;
        mParamsGenerator = getParamsGenerator();
    }

    protected boolean isMmpBuilder() {
        return mBuilder != null && (mBuilder instanceof MmpBuilder);
    }

    @Override
    public <T> T createReq(Class<T> cls) {
        return RetrofitManager.getInstance().createReq(cls);
    }

    @Override
    public <T> RequestCall sendRequest(Observable<T> observable, CommonCallback.ReqCallback<T> callback) {
        RequestCall call = new RequestCall();
        observable.compose(this.<T>applySchedulers())
                .subscribe(new CommonObserver(call, callback));
        return call;
    }

    @Override
    public RequestCall downloadFile(Observable<ResponseBody> observable, File destFile, CommonCallback.DownloadCallback callback) {
        RequestCall call = new RequestCall();
        observable.compose(this.<ResponseBody>applySchedulers())
                .subscribe(new DownloadObserver(call, destFile, callback));
        return call;
    }

    private <T> ObservableTransformer<T, T> applySchedulers() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    protected String getRequestUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        if (url.startsWith("/")) {
            url = url.substring(1);
        }
        LogUtils.info("url", mBuilder.getBaseUrl() + url);
        return mBuilder.getBaseUrl() + url;
    }

    protected Map<String, Object> generateParams(BaseRequest request) {
        return (Map<String, Object>) mParamsGenerator.generateParams(request);
    }
}
