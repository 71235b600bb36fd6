package com.lanbenex.app.api.ssfw.request;

import com.lanbenex.app.api.ssfw.SsfwBaseRequest;

/**
 * 更新短信提醒订阅信息
 */
public class XxtxdqRequest extends SsfwBaseRequest {

    private String zjhm; // 证件号码
    private String xxlx; // 消息类型
    private String sfdy; // 是否订阅 1-订阅，0-取消

    public String getZjhm() {
        return zjhm;
    }

    public void setZjhm(String zjhm) {
        this.zjhm = zjhm;
    }

    public String getXxlx() {
        return xxlx;
    }

    public void setXxlx(String xxlx) {
        this.xxlx = xxlx;
    }

    public String getSfdy() {
        return sfdy;
    }

    public void setSfdy(String sfdy) {
        this.sfdy = sfdy;
    }
}
