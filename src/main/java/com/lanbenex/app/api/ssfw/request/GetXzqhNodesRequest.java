package com.lanbenex.app.api.ssfw.request;

import com.lanbenex.app.api.ssfw.SsfwBaseRequest;

/**
 * 行政区划节点
 */
public class GetXzqhNodesRequest extends SsfwBaseRequest {

    private String fdm; // 上级行政区划代码，为空时取顶级

    public String getFdm() {
        return fdm;
    }

    public void setFdm(String fdm) {
        this.fdm = fdm;
    }
}
