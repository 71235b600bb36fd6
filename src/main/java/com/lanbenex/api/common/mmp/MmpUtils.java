package com.lanbenex.api.common.mmp;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lanbenex.api.common.net.request.BaseRequest;

/**
 * mmp 工具类<br/>
 */

public class MmpUtils {
    /**
     * 根据responseBody原生体，判断是否是Mmp响应
     * 判断方法为，body中如果包含mmp字段，则是MmpResponse
     *
     * @param responseBody responseBody原生体
     * @return 是否是MmpResponse
     */
    public static boolean isMmpResponse(String responseBody) {
        if (TextUtils.isEmpty(responseBody)) {
            return false;
        }
        return responseBody.contains("mmp");
    }

    /**
     * mmp 请求，如果MmpRequest对象没有url属性值，则将baseUrl对应的key赋值，<br/>
     *
     * @param request MmpRequest对象或继承类
     * @param baseUrl 设置的baseUrl地址
     */
    public static void setMmpUrl(MmpRequest request, String baseUrl) {
        if (request == null) {
            return;
        }
        if (TextUtils.isEmpty(request.getUrl())) {
            request.setUrl(baseUrl);
        }
    }

    /**
     * 获取mmp请求对应的MmpRequest对象，此对象可以直接用于mmp请求<br/>
     *
     * @param baseRequest baseRequest对象，mmp请求参数数据，转json后作为params
     * @param baseUrl     作为MmpRequest的url
     * @return MmpRequest对象
     */
    public static <T extends BaseRequest> MmpRequest getMmpRequest(T baseRequest, String baseUrl) {
        MmpRequest request = new MmpRequest();
        if (!TextUtils.isEmpty(baseUrl)) {
            request.setUrl(baseUrl);
        }
        if (baseRequest != null) {
            request.setParams(JSON.toJSONString(baseRequest));
        }
        return request;
    }
}
