package com.lanbenex.api.common.net.response;

/**
 * <p>
 * JsonResponse
 */
public class JsonResponse extends BaseResponse {
}
