/*
 * Adds one string, lb, to SsfwBaseRequest; the LB_ constants hold its two documented values, but
 * setLb takes any string unchecked.
 */
package com.lanbenex.app.api.ssfw.request;

import com.lanbenex.app.api.ssfw.SsfwBaseRequest;

public class GetAyListRequest extends SsfwBaseRequest {
    //2-诉讼(民事案件)，8-执行（执行案件）
    public static final String LB_ZX = "8";
    public static final String LB_MS = "2";
    private String lb;

    public String getLb() {
        return lb;
    }

    public void setLb(String lb) {
        this.lb = lb;
    }

}
