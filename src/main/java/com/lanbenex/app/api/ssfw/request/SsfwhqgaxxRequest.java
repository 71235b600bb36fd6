/*
 * Holds one string, wslabh, on top of SsfwBaseRequest; it stays null until setWslabh is called.
 */
package com.lanbenex.app.api.ssfw.request;

import com.lanbenex.app.api.ssfw.SsfwBaseRequest;

public class SsfwhqgaxxRequest extends SsfwBaseRequest {

    private String wslabh;

    public String getWslabh() {
        return wslabh;
    }

    public void setWslabh(String wslabh) {
        this.wslabh = wslabh;
    }
}
