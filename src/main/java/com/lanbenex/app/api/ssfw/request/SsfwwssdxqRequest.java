/*
 * Holds two strings, lsh and sdpc, on top of SsfwBaseRequest, each with a plain getter and setter;
 * both stay null until set.
 */
package com.lanbenex.app.api.ssfw.request;

import com.lanbenex.app.api.ssfw.SsfwBaseRequest;

public class SsfwwssdxqRequest extends SsfwBaseRequest {

    private String lsh;
    private String sdpc;

    public String getLsh() {
        return lsh;
    }

    public void setLsh(String lsh) {
        this.lsh = lsh;
    }

    public String getSdpc() {
        return sdpc;
    }

    public void setSdpc(String sdpc) {
        this.sdpc = sdpc;
    }
}
