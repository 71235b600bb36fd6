/*
 * Turns a Retrofit response body into the declared result type, choosing the parser from which
 * response interface a fresh instance of that type implements. Before parsing, the body text may
 * be decoded by the instance, and an MMP-style reply can be attached to the instance whole. XML
 * goes to XmlResponseBodyConverter, JSON goes to FastJsonResponseBodyConverter, and plain text is
 * stored on the instance. One Persister is created lazily and shared by the XML paths of one
 * converter.
 */
package com.lanbenex.api.common.net.converter;

import android.text.TextUtils;

import com.lanbenex.api.common.mmp.IGetMmpResponse;
import com.lanbenex.api.common.mmp.MmpResponse;
import com.lanbenex.api.common.mmp.MmpUtils;
import com.lanbenex.api.common.net.response.JsonResponse;
import com.lanbenex.api.common.net.response.StringResponse;
import com.lanbenex.api.common.net.response.XmlResponse;
import com.lanbenex.api.common.utils.LogUtils;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

import retrofit2.Converter;

/**
 * 通用响应体解析器
 */

class CommonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private Type mType;

    private Serializer mSerializer;

    public CommonResponseBodyConverter(Type type) {
        mType = type;
    }

    @Override
    public T convert(ResponseBody responseBody) throws IOException {
        // A raw ResponseBody is handed back unread and unclosed, so the caller owns closing it.
        if (mType == ResponseBody.class) {
            return (T) responseBody;
        }
        String response = responseBody.string();
        if (TextUtils.isEmpty(response)) {
            return null;
        }
        // mType must be a plain Class here; a parameterized type makes this cast throw.
        Class clazz = (Class) mType;

        // The target class needs an accessible no-arg constructor; if creating it fails, the
        // result is null.
        try {
            // 反射创建对象
            T t = (T) clazz.newInstance();

            // 实现了转换前解密接口则先解密
            if (t instanceof IDecodeBeforeConvert) {
                // Decoding runs before logging and before the MMP check, so both of those see the
                // decoded text.
                response = ((IDecodeBeforeConvert) t).decodeResponse(response);
            }

            LogUtils.info("response", response);

            // mmp服务所有返回结果需要拦截并且获取额外的状态
            if (MmpUtils.isMmpResponse(response)) {
                // The MMP envelope is parsed as MmpResponse whatever mType is.
                XmlResponseBodyConverter<MmpResponse> converter = new XmlResponseBodyConverter<>(MmpResponse.class, getSerializer(), false);

                MmpResponse mmpResponse = converter.convert(response);

                // If the parse yields null or the type cannot take an MmpResponse, the code falls
                // through to normal parsing of the same text.
                if (mmpResponse != null && t instanceof IGetMmpResponse) {
                    ((IGetMmpResponse) t).setMmpResponse(mmpResponse);

                    return t;
                }
            }

            // For XML and JSON the created instance only selects the format; the returned object
            // is a new one built by the converter.
            if (t instanceof XmlResponse) {
                XmlResponseBodyConverter<T> converter = new XmlResponseBodyConverter<>(clazz, getSerializer(), false);

                return converter.convert(response);
            } else if (t instanceof JsonResponse) {
                FastJsonResponseBodyConverter<T> converter = new FastJsonResponseBodyConverter<>(mType);

                return converter.convert(response);
            } else if (t instanceof StringResponse) {
                ((StringResponse) t).setValue(response);
            } else {
                // Types implementing none of the three response interfaces give null.
                return null;
            }

            return t;
        } catch (InstantiationException e) {
            e.printStackTrace();

            return null;
        } catch (IllegalAccessException e) {
            e.printStackTrace();

            return null;
        } finally {
            // This runs on every path past the empty check, including after returning, so the body
            // is always closed once read.
            responseBody.close();
        }
    }

    /**
     * Builds the Persister on first use and reuses it for later XML parses by this converter.
     */
    private Serializer getSerializer() {
        if (mSerializer == null) {
            // 序列化工具初始化
            mSerializer = new Persister();
        }

        return mSerializer;
    }
}
