/*
 * Holds eleven string fields on top of SsfwBaseRequest, each with a getter and setter that store
 * and return the reference unchanged, with no defaults or validation, so a field never set stays
 * null. The ZT_ code constants pair by name with the _NAME label constants: ZT_SL with ZT_SL_NAME
 * and ZT_JA with ZT_JA_NAME. No method here maps a code to its label.
 */
package com.lanbenex.app.api.ssfw.request;

import com.lanbenex.app.api.ssfw.SsfwBaseRequest;

public class GetDsrGlajListRequest extends SsfwBaseRequest {

    //500-待开庭，审理中，800-结案
    public static final String ZT_SL = "500";
    public static final String ZT_JA = "800";

    /**
     * These labels sit beside the codes above; a zt value other than 500 or 800 has no matching
     * label constant.
     */
    public static final String ZT_SL_NAME = "审理";
    public static final String ZT_JA_NAME = "结案";

    private String zjhm;
    private String slfy;
    private String ah;
    private String dsr;
    private String nd;
    /**
     * zt and zts are separate fields; setting one never changes the other.
     */
    private String zt;
    private String ajlb;
    /**
     * position and pagerows are kept as strings; this class does no numeric parsing or range check
     * on them.
     */
    private String position;
    private String pagerows;
    private String zts;
    private String cxxm;

    public String getZjhm() {
        return zjhm;
    }

    public void setZjhm(String zjhm) {
        this.zjhm = zjhm;
    }

    public String getSlfy() {
        return slfy;
    }

    public void setSlfy(String slfy) {
        this.slfy = slfy;
    }

    public String getAh() {
        return ah;
    }

    public void setAh(String ah) {
        this.ah = ah;
    }

    public String getDsr() {
        return dsr;
    }

    public void setDsr(String dsr) {
        this.dsr = dsr;
    }

    public String getNd() {
        return nd;
    }

    public void setNd(String nd) {
        this.nd = nd;
    }

    public String getZt() {
        return zt;
    }

    public void setZt(String zt) {
        this.zt = zt;
    }

    public String getZts() {
        return zts;
    }

    public void setZts(String zts) {
        this.zts = zts;
    }

    public String getAjlb() {
        return ajlb;
    }

    public void setAjlb(String ajlb) {
        this.ajlb = ajlb;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPagerows() {
        return pagerows;
    }

    public void setPagerows(String pagerows) {
        this.pagerows = pagerows;
    }

    public String getCxxm() {
        return cxxm;
    }

    public void setCxxm(String cxxm) {
        this.cxxm = cxxm;
    }
}
