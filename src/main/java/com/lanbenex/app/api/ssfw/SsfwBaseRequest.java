/*
 * Request base for ssfw calls that adds two strings, cid and fydm, to what BaseRequest carries;
 * both stay null until set.
 */
package com.lanbenex.app.api.ssfw;

import com.lanbenex.api.common.net.request.BaseRequest;

public class SsfwBaseRequest extends BaseRequest {

    private String cid;

    /**
     * 法院代码
     */
    private String fydm;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getFydm() {
        return fydm;
    }

    public void setFydm(String fydm) {
        this.fydm = fydm;
    }
}
