/*
 * Holds a single string, sjhm, on top of SsfwBaseRequest; it stays null until setSjhm is called.
 */
package com.lanbenex.app.api.ssfw.request;

import com.lanbenex.app.api.ssfw.SsfwBaseRequest;

public class DxyzRequest extends SsfwBaseRequest {

    private String sjhm;

    public String getSjhm() {
        return this.sjhm;
    }

    public void setSjhm(String sjhm) {
        this.sjhm = sjhm;
    }

}
