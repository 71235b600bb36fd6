/*
 * Converts a request object into a form parameter map with fastjson and logs its JSON text. A null
 * request yields null.
 */
package com.lanbenex.api.common.net.request;

import com.alibaba.fastjson.JSON;
import com.lanbenex.api.common.utils.LogUtils;

import java.util.Map;

/**
 * 表单方式的请求报文生成器
 */

public class FormRequestParamsGenerator<R extends  BaseRequest> implements IRequestParamsGenerate<Map<String, Object>, R> {
    @Override
    public Map<String, Object> generateParams(R request) {
        // Returns before logging, so nothing is logged for a null request.
        if (request == null) {
            return null;
        }

        // JSON.toJSON turns a bean into a JSONObject, which is a Map, so the cast holds for bean
        // requests.
        Map<String, Object> params = (Map<String, Object>) JSON.toJSON(request);

        printParams(JSON.toJSONString(request));

        return params;
    }

    @Override
    public void printParams(String requestBody) {
        LogUtils.info("request", requestBody);
    }
}
