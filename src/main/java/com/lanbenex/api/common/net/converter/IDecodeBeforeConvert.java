package com.lanbenex.api.common.net.converter;

/**
 * 响应数据在转换前进行解密
 */

public interface IDecodeBeforeConvert {
    /**
     * 对响应消息体进行解码
     *
     * @param responseBody 响应消息体
     * @return 解码后的响应消息体
     */
    String decodeResponse(String responseBody);
}
