package com.lanbenex.app.api.ssfw.response;

import com.lanbenex.app.api.ssfw.SsfwBaseResponse;

/**
 *
 * 一般诉讼当事人关联案件查询
 */
public class YbDsrGlajResponse extends SsfwBaseResponse {
}
