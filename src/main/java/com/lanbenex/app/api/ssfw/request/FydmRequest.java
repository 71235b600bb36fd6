package com.lanbenex.app.api.ssfw.request;

import com.lanbenex.app.api.ssfw.SsfwBaseRequest;

/**
 * 法院代码列表，fydm为空时返回全部法院
 */
public class FydmRequest extends SsfwBaseRequest {
}
