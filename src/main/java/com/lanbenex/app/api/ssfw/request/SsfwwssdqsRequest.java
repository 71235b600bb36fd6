/*
 * Holds five strings, lsh, sdpc, qsr, qsrxm and qsrsjhm, on top of SsfwBaseRequest, each with a
 * getter and setter that store and return the value as given. Nothing is validated, so unset
 * fields read as null.
 */
package com.lanbenex.app.api.ssfw.request;

import com.lanbenex.app.api.ssfw.SsfwBaseRequest;

public class SsfwwssdqsRequest extends SsfwBaseRequest {

    private String lsh;
    private String sdpc;
    /**
     * qsr and qsrxm are independent fields; setting one does not fill the other.
     */
    private String qsr;
    private String qsrxm;
    private String qsrsjhm;

    public String getLsh() {
        return lsh;
    }

    public void setLsh(String lsh) {
        this.lsh = lsh;
    }

    public String getSdpc() {
        return sdpc;
    }

    public void setSdpc(String sdpc) {
        this.sdpc = sdpc;
    }

    public String getQsr() {
        return qsr;
    }

    public void setQsr(String qsr) {
        this.qsr = qsr;
    }

    public String getQsrxm() {
        return qsrxm;
    }

    public void setQsrxm(String qsrxm) {
        this.qsrxm = qsrxm;
    }

    public String getQsrsjhm() {
        return qsrsjhm;
    }

    public void setQsrsjhm(String qsrsjhm) {
        this.qsrsjhm = qsrsjhm;
    }
}
