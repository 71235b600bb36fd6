package com.lanbenex.app.api.ssfw.response;

import com.lanbenex.app.api.ssfw.SsfwBaseResponse;

/**
 *
 * 注册用户
 */
public class ZcyhzcResponse extends SsfwBaseResponse {
}
