// 替身：OkHttpFinal 的 cn.finalteam.okhttpfinal.BaseHttpRequestCallback（回调都在主线程）
package cn.finalteam.okhttpfinal;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class BaseHttpRequestCallback<T> {
    // 子类所继承的父类上的泛型参数
    protected Type type;

    public BaseHttpRequestCallback() {
        Type superclass = getClass().getGenericSuperclass();
        type = superclass instanceof ParameterizedType
                ? ((ParameterizedType) superclass).getActualTypeArguments()[0] : String.class;
    }

    public void onStart() {
    }

    protected void onSuccess(T t) {
    }

    public void onFailure(int errorCode, String msg) {
    }

    public void onFinish() {
    }

    /** 声明为 BaseHttpRequestCallback<String> 的回调拿到原文，其余按 type 用 fastjson 解析 */
    Object parse(String body) {
        Class<?> c = getClass();
        while (c != BaseHttpRequestCallback.class && c.getSuperclass() != BaseHttpRequestCallback.class) {
            c = c.getSuperclass();
        }
        Type base = c.getGenericSuperclass();
        if (type == String.class || base instanceof ParameterizedType
                && ((ParameterizedType) base).getActualTypeArguments()[0] == String.class) {
            return body;
        }
        return JSON.parseObject(body, type);
    }
}
