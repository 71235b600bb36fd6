/*
 * Adds one String, lsh, to SsfwBaseRequest; it stays null until setLsh is called.
 */
package com.lanbenex.app.api.ssfw.request;

import com.lanbenex.app.api.ssfw.SsfwBaseRequest;

public class WslalshhqRequest extends SsfwBaseRequest {
    private String lsh;

    public String getLsh() {
        return lsh;
    }

    public void setLsh(String lsh) {
        this.lsh = lsh;
    }
}
