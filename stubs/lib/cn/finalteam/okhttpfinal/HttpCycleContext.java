// 替身：OkHttpFinal 的 cn.finalteam.okhttpfinal.HttpCycleContext（请求分组用的 key）
package cn.finalteam.okhttpfinal;

public interface HttpCycleContext {
    String getHttpTaskKey();
}
