package com.lanbenex.app.api.ssfw;

import com.alibaba.fastjson.JSONObject;
import com.lanbenex.TestSupport;
import com.lanbenex.api.common.builder.BaseBuilder;
import com.lanbenex.api.common.callback.CommonCallback;
import com.lanbenex.api.common.net.RequestCall;
import com.lanbenex.ssfw_cd.root.data.Constants;
import com.lanbenex.stub.StubServer;

import retrofit2.HttpException;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** What the SsfwApi tests share: the direct builder, calls that wait for their callback, request beans. */
public final class ApiSupport {

    /** SsfwApi's direct base URL and its MMP gateway's. */
    public static final String BASE = Constants.HOST + "/ssfwapi/";
    public static final String MMP = Constants.HOST + "/mmp/";
    public static final SsfwApi API = SsfwApi.getInstance();

    private ApiSupport() {
    }

    /** An SsfwApi method: (request, callback) -> RequestCall. */
    public interface Method<Q, T> {
        RequestCall call(Q request, CommonCallback.ReqCallback<T> cb);
    }

    public static class Result<T> implements CommonCallback.ReqCallback<T> {
        public T value;
        public Throwable error;
        public boolean done;

        @Override
        public void onSuccess(T t) {
            value = t;
            done = true;
        }

        @Override
        public void onFail(Throwable throwable) {
            error = throwable;
            done = true;
        }

        public Result<T> await() {
            TestSupport.await("the SsfwApi callback", () -> done);
            return this;
        }
    }

    /** Starts the server stand-in and registers the direct builder, as a caller does before its first call. */
    public static void registerDirect() {
        TestSupport.startServer();
        API.register(new BaseBuilder().setBaseUrl(BASE));
    }

    public static <Q, T> Result<T> send(Method<Q, T> method, Q request) {
        Result<T> r = new Result<>();
        method.call(request, r);
        return r.await();
    }

    /** The call succeeds: its answer. */
    public static <Q, T> T ok(Method<Q, T> method, Q request) {
        Result<T> r = send(method, request);
        if (r.error != null) {
            throw new AssertionError("onFail: " + message(r.error), r.error);
        }
        assertNotNull(r.value);
        return r.value;
    }

    /** The call fails: the server's message. */
    public static <Q, T> String fail(Method<Q, T> method, Q request) {
        Result<T> r = send(method, request);
        assertNull("onSuccess", r.value);
        return message(r.error);
    }

    private static String message(Throwable e) {
        if (e instanceof HttpException) {
            try {
                return JSONObject.parseObject(((HttpException) e).response().errorBody().string()).getString("msg");
            } catch (Exception ignore) {
                // 不是替身的 JSON 错误
            }
        }
        return String.valueOf(e);
    }

    /** A request (or any) bean from field, value, ... pairs; values may be nested StubServer.obj(...) or lists of them. */
    public static <R> R bean(Class<R> cls, Object... kv) {
        return StubServer.obj(kv).toJavaObject(cls);
    }
}
