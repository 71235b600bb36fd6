/*
 * Holds three strings, lsh, ftsyxh and xh, on top of SsfwBaseRequest, each with a plain getter and
 * setter and no validation, so unset fields read as null.
 */
package com.lanbenex.app.api.ssfw.request;

import com.lanbenex.app.api.ssfw.SsfwBaseRequest;

public class PtsqxqRequest extends SsfwBaseRequest {

    private String lsh;
    private String ftsyxh;
    private String xh;

    public String getLsh() {
        return lsh;
    }

    public void setLsh(String lsh) {
        this.lsh = lsh;
    }

    public String getFtsyxh() {
        return ftsyxh;
    }

    public void setFtsyxh(String ftsyxh) {
        this.ftsyxh = ftsyxh;
    }

    public String getXh() {
        return xh;
    }

    public void setXh(String xh) {
        this.xh = xh;
    }
}
