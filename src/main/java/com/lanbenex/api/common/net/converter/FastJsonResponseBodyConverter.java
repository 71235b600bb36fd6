/*
 * Parses a JSON string into the given Type with fastjson, using its global parser config and
 * default parser features.
 */
package com.lanbenex.api.common.net.converter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.parser.ParserConfig;

import java.io.IOException;
import java.lang.reflect.Type;

public class FastJsonResponseBodyConverter<T> implements ConvertResponseBody<T> {
    /**
     * An empty immutable {@code Feature} array.
     */
    private static final Feature[] EMPTY_SERIALIZER_FEATURES = new Feature[0];

    private Type mType;

    FastJsonResponseBodyConverter(Type type) {
        mType = type;
    }

    @Override
    public T convert(String responseBody) throws IOException {
        // The empty array fills the trailing feature varargs, so no features are added beyond the
        // defaults.
        return JSON.parseObject(responseBody,
                mType, ParserConfig.getGlobalInstance(), JSON.DEFAULT_PARSER_FEATURE,
                EMPTY_SERIALIZER_FEATURES);
    }
}
