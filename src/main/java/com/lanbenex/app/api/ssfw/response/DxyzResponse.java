package com.lanbenex.app.api.ssfw.response;

import com.lanbenex.app.api.ssfw.SsfwBaseResponse;

/**
 * 短信验证
 */
public class DxyzResponse extends SsfwBaseResponse {

    private String yzm; // 短信验证码

    public String getYzm() {
        return yzm;
    }

    public void setYzm(String yzm) {
        this.yzm = yzm;
    }
}
