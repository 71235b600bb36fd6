/*
 * Extends SsfwBaseResponse with a single String, wjdz, which stays null until its setter runs.
 */
package com.lanbenex.app.api.ssfw.response;

import com.lanbenex.app.api.ssfw.SsfwBaseResponse;

public class WjxzDzResponse extends SsfwBaseResponse {

    private String wjdz;

    public String getWjdz() {
        return wjdz;
    }

    public void setWjdz(String wjdz) {
        this.wjdz = wjdz;
    }
}
