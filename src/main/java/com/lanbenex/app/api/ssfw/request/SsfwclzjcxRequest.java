package com.lanbenex.app.api.ssfw.request;

import com.lanbenex.app.api.ssfw.SsfwBaseRequest;

/**
 * 材料增减查询
 */
public class SsfwclzjcxRequest extends SsfwBaseRequest {

    private String lsh; // 案件系统流水号
    private String sqrzjhm; // 申请人证件号码

    public String getLsh() {
        return lsh;
    }

    public void setLsh(String lsh) {
        this.lsh = lsh;
    }

    public String getSqrzjhm() {
        return sqrzjhm;
    }

    public void setSqrzjhm(String sqrzjhm) {
        this.sqrzjhm = sqrzjhm;
    }
}
