/*
 * Holds nine string fields on top of SsfwBaseRequest, each exposed through a getter and setter
 * that store and return the value as given. Nothing is checked or defaulted, so a field never set
 * stays null.
 */
package com.lanbenex.app.api.ssfw.request;

import com.lanbenex.app.api.ssfw.SsfwBaseRequest;

public class PtsqdjRequest extends SsfwBaseRequest {

    private String lsh;
    private String ftxh;
    private String sqr;
    /**
     * sfzhm and sjhm are plain strings with no format or length check.
     */
    private String sfzhm;
    private String sjhm;
    private String yxdz;
    private String zz;
    /**
     * sqrq is a plain string; no date format is enforced here.
     */
    private String sqrq;
    /**
     * sqnr has no length limit in this class; any limit must be applied before or after it.
     */
    private String sqnr;

    public String getLsh() {
        return lsh;
    }

    public void setLsh(String lsh) {
        this.lsh = lsh;
    }

    public String getFtxh() {
        return ftxh;
    }

    public void setFtxh(String ftxh) {
        this.ftxh = ftxh;
    }

    public String getSqr() {
        return sqr;
    }

    public void setSqr(String sqr) {
        this.sqr = sqr;
    }

    public String getSfzhm() {
        return sfzhm;
    }

    public void setSfzhm(String sfzhm) {
        this.sfzhm = sfzhm;
    }

    public String getSjhm() {
        return sjhm;
    }

    public void setSjhm(String sjhm) {
        this.sjhm = sjhm;
    }

    public String getYxdz() {
        return yxdz;
    }

    public void setYxdz(String yxdz) {
        this.yxdz = yxdz;
    }

    public String getZz() {
        return zz;
    }

    public void setZz(String zz) {
        this.zz = zz;
    }

    public String getSqrq() {
        return sqrq;
    }

    public void setSqrq(String sqrq) {
        this.sqrq = sqrq;
    }

    public String getSqnr() {
        return sqnr;
    }

    public void setSqnr(String sqnr) {
        this.sqnr = sqnr;
    }
}
