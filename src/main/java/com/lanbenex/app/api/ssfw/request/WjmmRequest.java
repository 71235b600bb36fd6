/*
 * Carries two String fields, yhsjh and yhkl, on top of SsfwBaseRequest. Both are null until set
 * and are stored exactly as given, without checks.
 */
package com.lanbenex.app.api.ssfw.request;

import com.lanbenex.app.api.ssfw.SsfwBaseRequest;

public class WjmmRequest extends SsfwBaseRequest {
    // 请求新密码  手机号码
    private String yhsjh;
    // 用户口令
    private String yhkl;

    public String getYhsjh() {
        return yhsjh;
    }

    public void setYhsjh(String yhsjh) {
        this.yhsjh = yhsjh;
    }

    public String getYhkl() {
        return yhkl;
    }

    public void setYhkl(String yhkl) {
        this.yhkl = yhkl;
    }
}
