package com.lanbenex.app.api.ssfw.response;

import com.lanbenex.app.api.ssfw.SsfwBaseResponse;

/**
 *
 * 消息提醒队列
 */
public class XxtxdqResponse extends SsfwBaseResponse {
}
