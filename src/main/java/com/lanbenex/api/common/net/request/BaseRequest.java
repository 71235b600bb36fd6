/*
 * Common base that every request object must extend to be used with a parameter generator.
 */
package com.lanbenex.api.common.net.request;

/**
 * 所有请求类需继承BaseRequest
 */

public class BaseRequest {

    public BaseRequest() {

    }
}
