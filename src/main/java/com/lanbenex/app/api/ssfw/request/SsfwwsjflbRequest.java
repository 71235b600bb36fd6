/*
 * Holds six strings on top of SsfwBaseRequest with plain getters and setters and no checks. It
 * declares two pairs of code constants whose values overlap.
 */
package com.lanbenex.app.api.ssfw.request;

import com.lanbenex.app.api.ssfw.SsfwBaseRequest;

public class SsfwwsjflbRequest extends SsfwBaseRequest {

    //待支付分类
    public static final String ZT_DZF = "1";
    //已支付分类
    public static final String ZT_YZF = "2";
    //个人
    public static final String TYPE_DSR = "1";
    //律师
    public static final String TYPE_DLR = "2";


    /**
     * ZT_DZF and TYPE_DSR are both 1, and ZT_YZF and TYPE_DLR are both 2, so a value is read by
     * which field holds it.
     */
    private String type;
    private String zjhm;
    private String zt;
    private String dsr;
    /**
     * postion and pagerows stay strings; no numeric parsing happens here.
     */
    private String postion;
    private String pagerows;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getZjhm() {
        return zjhm;
    }

    public void setZjhm(String zjhm) {
        this.zjhm = zjhm;
    }

    public String getZt() {
        return zt;
    }

    public void setZt(String zt) {
        this.zt = zt;
    }

    public String getDsr() {
        return dsr;
    }

    public void setDsr(String dsr) {
        this.dsr = dsr;
    }

    public String getPostion() {
        return postion;
    }

    public void setPostion(String postion) {
        this.postion = postion;
    }

    public String getPagerows() {
        return pagerows;
    }

    public void setPagerows(String pagerows) {
        this.pagerows = pagerows;
    }
}
