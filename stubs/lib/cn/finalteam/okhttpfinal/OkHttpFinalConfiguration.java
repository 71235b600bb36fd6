// 替身：OkHttpFinal 的 cn.finalteam.okhttpfinal.OkHttpFinalConfiguration（只含拦截器配置）
package cn.finalteam.okhttpfinal;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;

public class OkHttpFinalConfiguration {
    final List<Interceptor> interceptors;

    private OkHttpFinalConfiguration(Builder builder) {
        interceptors = builder.interceptors;
    }

    public static class Builder {
        private List<Interceptor> interceptors = new ArrayList<>();

        public Builder setInterceptors(List<Interceptor> interceptors) {
            this.interceptors = interceptors;
            return this;
        }

        public OkHttpFinalConfiguration build() {
            return new OkHttpFinalConfiguration(this);
        }
    }
}
