/*
 * Builds a JSON-style parameter map from a request object by serializing it with fastjson and
 * parsing the text back into a JSONObject. The same JSON text is logged.
 */
package com.lanbenex.api.common.net.request;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lanbenex.api.common.utils.LogUtils;

import java.util.Map;

/**
 * json方式请求参数生成器
 */

public class BodyRequestParamsGenerator<R extends BaseRequest> implements IRequestParamsGenerate<Map<String, Object>, R> {
    @Override
    public Map<String, Object> generateParams(R request) {
        // The serialized text is reused for both logging and parsing, so the logged string matches
        // the map's source.
        String reqParam = JSON.toJSONString(request);

        printParams(reqParam);

        return JSONObject.parseObject(reqParam);
    }

    @Override
    public void printParams(String requestBody) {
        LogUtils.info("request", requestBody);
    }
}
