package com.lanbenex.ssfw_commonlib.util;

import com.alibaba.fastjson.JSON;

import java.io.File;
import java.util.Map;

import cn.finalteam.okhttpfinal.HttpCycleContext;
import cn.finalteam.okhttpfinal.RequestParams;

/**
 * 功能：生成CommonHttp各类请求的参数（请求头在创建时带上公共请求头）
 */
public class RequestUtil {

    private static RequestParams newParams(final String urlKey) {
        return new RequestParams(new HttpCycleContext() {
            @Override
            public String getHttpTaskKey() {
                return urlKey;
            }
        });
    }

    /**
     * JSON请求体
     */
    public static RequestParams getRequestParams(String urlKey, String json) {
        RequestParams params = newParams(urlKey);
        params.setRequestBodyString(json);
        return params;
    }

    /**
     * map转JSON请求体
     */
    public static RequestParams getRequestParams(String urlKey, Map<String, Object> map) {
        return getRequestParams(urlKey, JSON.toJSONString(map));
    }

    /**
     * AES加密后Base64的JSON请求体，并标记为加密请求
     */
    public static RequestParams getAESRequestParams(String urlKey, String json) {
        RequestParams params = getRequestParams(urlKey, Base64Helper.encode(AESUtil.encryptAES(json)));
        params.addHeader("clientId", "front");
        return params;
    }

    /**
     * 表单：字段key的值为map的JSON文本
     */
    public static RequestParams getRequestParamsWithBody(String urlKey, String key, Map<String, String> map) {
        RequestParams params = newParams(urlKey);
        params.addFormDataPart(key, JSON.toJSONString(map));
        return params;
    }

    /**
     * 表单
     */
    public static RequestParams getRequestFormDataPart(String urlKey, Map<String, String> map) {
        RequestParams params = newParams(urlKey);
        for (Map.Entry<String, String> entry : map.entrySet()) {
            params.addFormDataPart(entry.getKey(), entry.getValue());
        }
        return params;
    }

    /**
     * 文件上传：key为文件字段，value为文件路径；有文件不可读时返回null
     */
    public static RequestParams getUploadRequestParams(String urlKey, Map<String, String> map) {
        RequestParams params = newParams(urlKey);
        for (Map.Entry<String, String> entry : map.entrySet()) {
            File file = new File(entry.getValue());
            if (!file.isFile() || !file.canRead()) {
                return null;
            }
            params.addFormDataPart(entry.getKey(), file);
        }
        return params;
    }
}
