package com.lanbenex.api.common.net.converter;

import java.io.IOException;

import org.simpleframework.xml.Serializer;

/**
 * xml响应体解析器(simple-xml)
 */

public class XmlResponseBodyConverter<T> implements ConvertResponseBody<T> {
    private Class<T> mCls;

    private Serializer mSerializer;

    private boolean mStrict;

    public XmlResponseBodyConverter(Class<T> cls, Serializer serializer, boolean strict) {
        mCls = cls;
        mSerializer = serializer;
        mStrict = strict;
    }

    @Override
    public T convert(String responseBody) throws IOException {
        T t;
        try {
            t = mSerializer.read(mCls, responseBody, mStrict);
        } catch (Exception e) {
            throw new IOException("xml解析失败：" + e.getMessage(), e);
        }
        if (t == null) {
            throw new IOException("xml解析结果为空：" + mCls);
        }
        return t;
    }
}
