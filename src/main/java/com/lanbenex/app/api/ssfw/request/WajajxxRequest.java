/*
 * Holds five strings on top of SsfwBaseRequest, with type set to one of four TYPE_ codes. The
 * comments beside the codes tie type 1 to cxzh and cxmm and type 3 to lsh, but the class does not
 * check that the fields for the chosen type are filled, so a request can carry any mix of them.
 */
package com.lanbenex.app.api.ssfw.request;

import com.lanbenex.app.api.ssfw.SsfwBaseRequest;

public class WajajxxRequest extends SsfwBaseRequest {

    //1：cxzh,cxmm
    public static final String TYPE_ACCOUNT_PASSWORD = "1";
    public static final String TYPE_PHONE_PASSWORD  = "2";
    //3：lsh
    public static final String TYPE_AJ_LSH = "3";
    //4:xm,zjhm
    public static final String TYPE_XM_SFZ = "4";

    //查询方式
    private String type;
    //查询账号
    private String cxzh;
    //手机号码
    private String sjhm;
    //查询密码
    private String cxmm;
    //案件流水号
    private String lsh;

    /**
     * Plain accessors; type is stored as given, even a value outside the four TYPE_ codes.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCxzh() {
        return cxzh;
    }

    public void setCxzh(String cxzh) {
        this.cxzh = cxzh;
    }

    public String getSjhm() {
        return sjhm;
    }

    public void setSjhm(String sjhm) {
        this.sjhm = sjhm;
    }

    public String getCxmm() {
        return cxmm;
    }

    public void setCxmm(String cxmm) {
        this.cxmm = cxmm;
    }

    /**
     * lsh goes with TYPE_AJ_LSH, yet it is kept and returned whatever type is set.
     */
    public String getLsh() {
        return lsh;
    }

    public void setLsh(String lsh) {
        this.lsh = lsh;
    }

}
