/*
 * Turns a string map into name-value pairs, an empty list when the map is null, and posts them
 * through CustomerHttpClient.post, returning that call's string result directly.
 */
package com.lanbenex.ssfw_commonlib.net;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class CommonService {


    /**
     * 发送post请求
     */
    public static String postRequest(String url, Map<String, String> rawParams) throws RuntimeException {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        if (rawParams != null) {
            for (String key : rawParams.keySet()) {
                params.add(new BasicNameValuePair(key, rawParams.get(key)));
            }
        }
        return CustomerHttpClient.post(url, params);
    }
}
