package com.lanbenex.api.common.net;

import com.lanbenex.api.common.net.converter.CommonConverterFactory;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.fastjson.FastJsonConverterFactory;

/**
 * retrofit 管理类
 */

public class RetrofitManager {
    private Retrofit mRetrofit;

    private RetrofitManager(){
        OkHttpClient httpClient = getHttpClient();
        mRetrofit = new Retrofit.Builder()
                .baseUrl(HttpConfig.BASE_URL)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(CommonConverterFactory.create())
                .addConverterFactory(FastJsonConverterFactory.create())
                .client(httpClient)
                .build();
    }

    private OkHttpClient getHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(HttpConfig.CONNECT_TIMEOUT, TimeUnit.SECONDS);
        builder.readTimeout(HttpConfig.READ_TIMEOUT, TimeUnit.SECONDS);
        builder.writeTimeout(HttpConfig.WRITE_TIMEOUT, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);
        return builder.build();
    }

    private static class SingletonHolder{
        private static final RetrofitManager instance = new RetrofitManager();
    }

    public static RetrofitManager getInstance(){
        return SingletonHolder.instance;
    }

    public <T> T createReq(Class<T> cls){
        return mRetrofit.create(cls);
    }

}
