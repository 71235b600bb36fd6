package com.lanbenex.api.common.net.request;

/**
 * 请求参数生成器
 */

public interface IRequestParamsGenerate<G, R extends BaseRequest> {
    /**
     * 生成请求的参数
     * @param request 请求参数的实体对象
     * @return 参数对象
     */
    G generateParams(R request);

    /**
     * 日志打印请求数据
     * @param requestBody 请求数据
     */
    void printParams(String requestBody);
}
