/*
 * Holds one request's values on top of SsfwBaseRequest, all as Strings. By convention, sqrlx takes
 * LX_DSR or LX_LS and sfxyj takes SFXYJ_YES or SFXYJ_NO. The setters accept any text, and nothing
 * checks that the fields fit together.
 */
package com.lanbenex.app.api.ssfw.request;

import com.lanbenex.app.api.ssfw.SsfwBaseRequest;

public class YyfgsqRequest extends SsfwBaseRequest {
    public static final String LX_DSR="1";
    public static final String LX_LS="2";
    public static final String SFXYJ_YES="1";
    public static final String SFXYJ_NO="0";
    private String lsh;//	是	案件系统流水号

    public String getDsrxh() {
        return dsrxh;
    }

    public void setDsrxh(String dsrxh) {
        this.dsrxh = dsrxh;
    }
    public String getSqrlx() {
        return sqrlx;
    }

    public void setSqrlx(String sqrlx) {
        this.sqrlx = sqrlx;
    }

    private String sqrlx;//申请人类型（1代表当事人，2代表律师）
    /**
     * dsrxh is stored whether or not sqrlx equals LX_DSR. This class does not enforce the pairing
     * noted beside it, so a request with sqrlx "1" and dsrxh null is built without complaint.
     */
    private String dsrxh;//	否	申请人类型为当事人时，必须填写当事人序号
    private String yynr;
    private String sqr;
    private String sqrzjhm;
    private String sfxyj;
    /**
     * yyrq is a plain String, so its date format is whatever the caller supplies.
     */
    private String yyrq;
    private String sqrsjhm;

    public String getSqrsjhm() {
        return sqrsjhm;
    }

    public void setSqrsjhm(String sqrsjhm) {
        this.sqrsjhm = sqrsjhm;
    }



    public String getLsh() {
        return lsh;
    }

    public void setLsh(String lsh) {
        this.lsh = lsh;
    }

    public String getYynr() {
        return yynr;
    }

    public void setYynr(String yynr) {
        this.yynr = yynr;
    }

    public String getSqr() {
        return sqr;
    }

    public void setSqr(String sqr) {
        this.sqr = sqr;
    }

    public String getSqrzjhm() {
        return sqrzjhm;
    }

    public void setSqrzjhm(String sqrzjhm) {
        this.sqrzjhm = sqrzjhm;
    }

    public String getSfxyj() {
        return sfxyj;
    }

    public void setSfxyj(String sfxyj) {
        this.sfxyj = sfxyj;
    }

    public String getYyrq() {
        return yyrq;
    }

    public void setYyrq(String yyrq) {
        this.yyrq = yyrq;
    }


}
