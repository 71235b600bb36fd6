// 替身：OkHttpFinal 的 cn.finalteam.okhttpfinal.OkHttpFinal（持有 OkHttpClient 与公共请求头）
package cn.finalteam.okhttpfinal;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class OkHttpFinal {
    private static final OkHttpFinal sInstance = new OkHttpFinal();

    private OkHttpClient mClient = new OkHttpClient();
    private final Map<String, String> mCommonHeaders = new LinkedHashMap<>();

    public static OkHttpFinal getInstance() {
        return sInstance;
    }

    public synchronized void init(OkHttpFinalConfiguration configuration) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        for (Interceptor interceptor : configuration.interceptors) {
            builder.addInterceptor(interceptor);
        }
        mClient = builder.build();
    }

    public synchronized OkHttpClient getOkHttpClient() {
        return mClient;
    }

    /** 新建的 Builder 共用同一个 Dispatcher，所以 HttpRequest.cancel 也能取消它发出的请求 */
    public OkHttpClient.Builder getOkHttpClientBuilder() {
        return getOkHttpClient().newBuilder();
    }

    /** 公共请求头：之后创建的 RequestParams 都会带上 */
    public synchronized void updateCommonHeader(String key, String value) {
        mCommonHeaders.put(key, value);
    }

    public synchronized void removeCommonHeader(String key) {
        mCommonHeaders.remove(key);
    }

    synchronized Map<String, String> getCommonHeaders() {
        return new LinkedHashMap<>(mCommonHeaders);
    }
}
