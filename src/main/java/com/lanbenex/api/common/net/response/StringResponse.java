package com.lanbenex.api.common.net.response;

/**
 * <p>
 * StringResponse，响应体原文
 */
public class StringResponse extends BaseResponse {
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
