/*
 * Wraps all its data in one nested SqxxBean held in sqxx; the outer class itself carries no string
 * fields of its own. A caller creates a SqxxBean, fills its ten strings, then passes it to
 * setSqxx; until then getSqxx returns null. TYPE_DSR and TYPE_LS hold the codes 1 and 2.
 */
package com.lanbenex.app.api.ssfw.request;

import com.lanbenex.app.api.ssfw.SsfwBaseRequest;

public class SsfwwsyjsqRequest extends SsfwBaseRequest {

    public static final String TYPE_DSR = "1";
    public static final String TYPE_LS = "2";

    /**
     * Held by reference: getSqxx returns the same bean given to setSqxx, so edits after setting
     * show in the request.
     */
    private SqxxBean sqxx;

    public SqxxBean getSqxx() {
        return sqxx;
    }

    public void setSqxx(SqxxBean sqxx) {
        this.sqxx = sqxx;
    }

    /**
     * Static nested bean, so it can be built without an outer instance; its ten string fields have
     * plain accessors and no validation.
     */
    public static class SqxxBean {

        /**
         * type is a plain string; the bean does not check it against TYPE_DSR or TYPE_LS, which
         * are declared on the outer class.
         */
        private String type;
        private String lsh;
        private String zjhm;
        private String sqnr;
        private String sqyy;
        /**
         * zjhm and sqrzjhm are separate fields; setting one does not fill the other.
         */
        private String sqrzjhm;
        private String dsrxh;
        private String sqr;
        /**
         * sqrq is stored as given, with no date parsing.
         */
        private String sqrq;
        private String sqrsjhm;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getLsh() {
            return lsh;
        }

        public void setLsh(String lsh) {
            this.lsh = lsh;
        }

        public String getZjhm() {
            return zjhm;
        }

        public void setZjhm(String zjhm) {
            this.zjhm = zjhm;
        }

        public String getSqnr() {
            return sqnr;
        }

        public void setSqnr(String sqnr) {
            this.sqnr = sqnr;
        }

        public String getSqyy() {
            return sqyy;
        }

        public void setSqyy(String sqyy) {
            this.sqyy = sqyy;
        }

        public String getSqrzjhm() {
            return sqrzjhm;
        }

        public void setSqrzjhm(String sqrzjhm) {
            this.sqrzjhm = sqrzjhm;
        }

        public String getDsrxh() {
            return dsrxh;
        }

        public void setDsrxh(String dsrxh) {
            this.dsrxh = dsrxh;
        }

        public String getSqr() {
            return sqr;
        }

        public void setSqr(String sqr) {
            this.sqr = sqr;
        }

        public String getSqrq() {
            return sqrq;
        }

        public void setSqrq(String sqrq) {
            this.sqrq = sqrq;
        }

        public String getSqrsjhm() {
            return sqrsjhm;
        }

        public void setSqrsjhm(String sqrsjhm) {
            this.sqrsjhm = sqrsjhm;
        }
    }
}
