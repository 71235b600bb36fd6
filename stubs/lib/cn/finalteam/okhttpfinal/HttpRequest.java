// 替身：OkHttpFinal 的 cn.finalteam.okhttpfinal.HttpRequest（经 okhttp3 异步请求，结果投递到主线程）
package cn.finalteam.okhttpfinal;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketTimeoutException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpRequest {

    public static void get(String url, BaseHttpRequestCallback callback) {
        get(url, new RequestParams(), callback);
    }

    public static void get(String url, RequestParams params, BaseHttpRequestCallback callback) {
        Request request = new Request.Builder().url(params.getUrl(url)).headers(params.getHeaders()).tag(url).get().build();
        execute(OkHttpFinal.getInstance().getOkHttpClient(), request, params, callback);
    }

    public static void post(String url, RequestParams params, BaseHttpRequestCallback callback) {
        post(url, params, null, callback);
    }

    public static void post(String url, RequestParams params, OkHttpClient.Builder builder, BaseHttpRequestCallback callback) {
        Request request = new Request.Builder().url(url).headers(params.getHeaders()).tag(url).post(params.getRequestBody()).build();
        execute(builder == null ? OkHttpFinal.getInstance().getOkHttpClient() : builder.build(), request, params, callback);
    }

    /** 取消发往该 URL 的所有请求 */
    public static void cancel(String url) {
        OkHttpClient client = OkHttpFinal.getInstance().getOkHttpClient();
        for (Call call : client.dispatcher().queuedCalls()) {
            if (url.equals(call.request().tag())) call.cancel();
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (url.equals(call.request().tag())) call.cancel();
        }
    }

    public static void download(String url, final File target, final FileDownloadCallback callback) {
        final Handler handler = new Handler(Looper.getMainLooper());
        Request request = new Request.Builder().url(url).tag(url).build();
        OkHttpFinal.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(callback::onFailure);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    long total = body.contentLength(), done = 0, start = System.currentTimeMillis();
                    int last = -1;
                    target.getParentFile().mkdirs();
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) != -1; ) {
                            out.write(buf, 0, n);
                            done += n;
                            final int progress = total > 0 ? (int) (done * 100 / total) : 0;
                            final long speed = done * 1000 / Math.max(1, System.currentTimeMillis() - start);
                            if (progress != last) {
                                last = progress;
                                handler.post(() -> callback.onProgress(progress, speed));
                            }
                        }
                    }
                    handler.post(callback::onDone);
                } catch (IOException e) {
                    target.delete();
                    handler.post(callback::onFailure);
                }
            }
        });
    }

    private static void execute(OkHttpClient client, Request request, RequestParams params, final BaseHttpRequestCallback callback) {
        final Handler handler = new Handler(Looper.getMainLooper());
        final String key = params.httpCycleContext == null ? null : params.httpCycleContext.getHttpTaskKey();
        final Call call = client.newCall(request);
        HttpTaskHandler.getInstance().addTask(key, call);
        handler.post(() -> {
            if (HttpTaskHandler.getInstance().contains(key)) callback.onStart();
        });
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                if (!c.isCanceled()) {
                    deliver(handler, key, c, callback, 1003, e instanceof SocketTimeoutException ? "request timeout" : "http exception", null);
                } else {
                    HttpTaskHandler.getInstance().finish(key, c);
                }
            }

            @Override
            public void onResponse(Call c, Response response) {
                int code = 0;
                String msg = null;
                Object result = null;
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        code = r.code();
                        msg = r.message();
                    } else {
                        String body = r.body().string();
                        try {
                            result = callback.parse(body);
                        } catch (RuntimeException e) {
                            code = 1002;
                            msg = "Data parse exception";
                        }
                    }
                } catch (IOException e) {
                    code = 1003;
                    msg = e instanceof SocketTimeoutException ? "request timeout" : "http exception";
                }
                if (!c.isCanceled()) {
                    deliver(handler, key, c, callback, code, msg, result);
                } else {
                    HttpTaskHandler.getInstance().finish(key, c);
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static void deliver(Handler handler, final String key, final Call call, final BaseHttpRequestCallback callback,
                                final int code, final String msg, final Object result) {
        handler.post(() -> {
            if (!HttpTaskHandler.getInstance().finish(key, call)) {
                return;
            }
            if (code == 0) {
                callback.onSuccess(result);
            } else {
                callback.onFailure(code, msg);
            }
            callback.onFinish();
        });
    }
}
