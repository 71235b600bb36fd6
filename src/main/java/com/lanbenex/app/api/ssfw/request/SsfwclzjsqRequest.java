/*
 * Holds eight string fields and a list of ClxxBean entries on top of SsfwBaseRequest. Each
 * top-level field and each field of ClxxBean has a plain getter and setter with no checks or
 * defaults. The two LX_ constants hold the string codes 1 and 2.
 */
package com.lanbenex.app.api.ssfw.request;

import com.lanbenex.app.api.ssfw.SsfwBaseRequest;

import java.util.List;

public class SsfwclzjsqRequest extends SsfwBaseRequest {

    public static final String LX_DSR = "1";
    public static final String LX_LS = "2";

    private String lsh;
    private String dsrxh;
    private String zjlx;
    private String sqr;
    private String sqrzjhm;
    private String sqrsjhm;
    /**
     * A plain string; setSqrlx stores any value and does not compare it with the LX_ constants.
     */
    private String sqrlx;
    private String beiz;
    /**
     * Held by reference: setClxx stores the caller's list and getClxx returns that same object, so
     * changes through either side show in the request. It is null until set, and an empty list is
     * stored as given.
     */
    private List<ClxxBean> clxx;

    public String getSqrlx() {
        return sqrlx;
    }

    public void setSqrlx(String sqrlx) {
        this.sqrlx = sqrlx;
    }

    public String getLsh() {
        return lsh;
    }

    public void setLsh(String lsh) {
        this.lsh = lsh;
    }

    public String getDsrxh() {
        return dsrxh;
    }

    public void setDsrxh(String dsrxh) {
        this.dsrxh = dsrxh;
    }

    public String getZjlx() {
        return zjlx;
    }

    public void setZjlx(String zjlx) {
        this.zjlx = zjlx;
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

    public String getSqrsjhm() {
        return sqrsjhm;
    }

    public void setSqrsjhm(String sqrsjhm) {
        this.sqrsjhm = sqrsjhm;
    }

    public String getBeiz() {
        return beiz;
    }

    public void setBeiz(String beiz) {
        this.beiz = beiz;
    }

    public List<ClxxBean> getClxx() {
        return clxx;
    }

    public void setClxx(List<ClxxBean> clxx) {
        this.clxx = clxx;
    }

    /**
     * Static nested bean, so entries can be built without an outer request instance; it holds five
     * strings with plain accessors and no validation.
     */
    public static class ClxxBean {

        private String clid;
        private String cllx;
        private String cllxmc;
        private String clmc;
        /**
         * clgs is a string like the rest; nothing here checks or converts it.
         */
        private String clgs;

        public String getClid() {
            return clid;
        }

        public void setClid(String clid) {
            this.clid = clid;
        }

        public String getCllx() {
            return cllx;
        }

        public void setCllx(String cllx) {
            this.cllx = cllx;
        }

        public String getCllxmc() {
            return cllxmc;
        }

        public void setCllxmc(String cllxmc) {
            this.cllxmc = cllxmc;
        }

        public String getClmc() {
            return clmc;
        }

        public void setClmc(String clmc) {
            this.clmc = clmc;
        }

        public String getClgs() {
            return clgs;
        }

        public void setClgs(String clgs) {
            this.clgs = clgs;
        }
    }
}
