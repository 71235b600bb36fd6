package com.lanbenex.app.api.ssfw.response;

import com.lanbenex.app.api.ssfw.SsfwBaseResponse;

/**
 *
 * 网上异议申请
 */
public class YyfgsqResponse extends SsfwBaseResponse {
}
