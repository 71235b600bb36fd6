package com.lanbenex.api.common.net.converter;

import java.io.IOException;

/**
 * 统一对响应信息体进行解析和转换
 */

interface ConvertResponseBody<T> {
    /**
     * 将响应体自动转换为对应参数类型的值
     * @param responseBody 响应消息体(字符串)
     * @return 转换后的对象
     * @throws IOException 响应转换失败
     */
    T convert(String responseBody) throws IOException;
}
