package com.lanbenex.app.api.ssfw.request;

import com.lanbenex.app.api.ssfw.SsfwBaseRequest;

/**
 * 服务大厅注册用户登录
 */
public class SsfwzcyhdlRequest extends SsfwBaseRequest {

    private String yhm; // 用户名或证件号码
    private String yhkl; // 用户口令

    public String getYhm() {
        return yhm;
    }

    public void setYhm(String yhm) {
        this.yhm = yhm;
    }

    public String getYhkl() {
        return yhkl;
    }

    public void setYhkl(String yhkl) {
        this.yhkl = yhkl;
    }
}
