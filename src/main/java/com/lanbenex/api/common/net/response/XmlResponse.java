package com.lanbenex.api.common.net.response;

/**
 * <p>
 * XmlResponse
 */
public class XmlResponse extends BaseResponse{
}
