package com.lanbenex.api.common.net.response;

import java.io.Serializable;

/**
 * <p>
 * 基础的Response
 */
public class BaseResponse implements Serializable {
}
