package com.lanbenex.app.api.ssfw.response;

import com.lanbenex.app.api.ssfw.SsfwBaseResponse;

/**
 *
 * 一般诉讼关联案件查询
 */
public class YbGlajResponse extends SsfwBaseResponse {
}
