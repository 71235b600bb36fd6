package com.lanbenex.api.common.net.converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 通用转换器工厂，响应体交给CommonResponseBodyConverter解析<br/>
 * 请求体不处理，交给后面的fastjson转换器
 */

public class CommonConverterFactory extends Converter.Factory {

    public static CommonConverterFactory create() {
        return new CommonConverterFactory();
    }

    private CommonConverterFactory() {
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new CommonResponseBodyConverter<>(type);
    }
}
