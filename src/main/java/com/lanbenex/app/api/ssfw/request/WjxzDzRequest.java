/*
 * Extends SsfwBaseRequest with two String fields, clid and clgs, stored as given. The class itself
 * does not enforce that clid is set.
 */
package com.lanbenex.app.api.ssfw.request;

import com.lanbenex.app.api.ssfw.SsfwBaseRequest;

public class WjxzDzRequest extends SsfwBaseRequest {
    // 材料ID	是
    private String clid;
    // 材料格式
    private String clgs;

    public String getClid() {
        return clid;
    }

    public void setClid(String clid) {
        this.clid = clid;
    }

    public String getClgs() {
        return clgs;
    }

    public void setClgs(String clgs) {
        this.clgs = clgs;
    }
}
