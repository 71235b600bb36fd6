/*
 * Wraps a list of records, each made of sixteen string fields, on top of SsfwBaseResponse. The
 * response holds the list by reference: setData stores the caller's list and getData hands back
 * that same list, so changes made through either side show in both. Nothing is parsed, so dates
 * and codes stay strings exactly as received.
 */
package com.lanbenex.app.api.ssfw.response;

import com.lanbenex.app.api.ssfw.SsfwBaseResponse;

import java.util.List;

public class SsfwhqgaxxResponse extends SsfwBaseResponse {

    /**
     * Null until setData is called, so callers iterating it must check for null first; an empty
     * list and null stay distinct.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static, so an instance can be built on its own without an enclosing response; with no
     * constructor declared, the implicit no-argument one leaves every field null.
     */
    public static class DataBean {
        private String lsh;         // 流水号
        private String cbbmmc;      // 承办部门名称
        private String laqxjmrq;
        /**
         * A date held as free text with no format enforced, so comparing two of these compares
         * characters, not dates.
         */
        private String larq;        // 立案日期
        private String ah;          // 案号
        private String spcx;
        private String sxqsrq;
        private String fydm;        // 法院代码
        private String sycx;
        private String sxjmrq;
        private String wsajzt;      // 网上案件状态
        private String ajlb;        // 案件类别
        private String gxyj;
        private String ajlx;        // 案件类型
        /**
         * This field is separate from wsajzt; each is set and read independently, so the two can
         * disagree.
         */
        private String zt;          // 状态
        private String cbrrmc;      // 承办人名称

        /**
         * Each accessor reads or writes exactly one field directly, with no effect on the others.
         */
        public String getLsh() {
            return lsh;
        }

        public void setLsh(String lsh) {
            this.lsh = lsh;
        }

        public String getCbbmmc() {
            return cbbmmc;
        }

        public void setCbbmmc(String cbbmmc) {
            this.cbbmmc = cbbmmc;
        }

        public String getLaqxjmrq() {
            return laqxjmrq;
        }

        public void setLaqxjmrq(String laqxjmrq) {
            this.laqxjmrq = laqxjmrq;
        }

        public String getLarq() {
            return larq;
        }

        public void setLarq(String larq) {
            this.larq = larq;
        }

        public String getAh() {
            return ah;
        }

        public void setAh(String ah) {
            this.ah = ah;
        }

        public String getSpcx() {
            return spcx;
        }

        public void setSpcx(String spcx) {
            this.spcx = spcx;
        }

        public String getSxqsrq() {
            return sxqsrq;
        }

        public void setSxqsrq(String sxqsrq) {
            this.sxqsrq = sxqsrq;
        }

        public String getFydm() {
            return fydm;
        }

        public void setFydm(String fydm) {
            this.fydm = fydm;
        }

        public String getSycx() {
            return sycx;
        }

        public void setSycx(String sycx) {
            this.sycx = sycx;
        }

        public String getSxjmrq() {
            return sxjmrq;
        }

        public void setSxjmrq(String sxjmrq) {
            this.sxjmrq = sxjmrq;
        }

        public String getWsajzt() {
            return wsajzt;
        }

        public void setWsajzt(String wsajzt) {
            this.wsajzt = wsajzt;
        }

        public String getAjlb() {
            return ajlb;
        }

        public void setAjlb(String ajlb) {
            this.ajlb = ajlb;
        }

        public String getGxyj() {
            return gxyj;
        }

        public void setGxyj(String gxyj) {
            this.gxyj = gxyj;
        }

        public String getAjlx() {
            return ajlx;
        }

        public void setAjlx(String ajlx) {
            this.ajlx = ajlx;
        }

        public String getZt() {
            return zt;
        }

        public void setZt(String zt) {
            this.zt = zt;
        }

        public String getCbrrmc() {
            return cbrrmc;
        }

        public void setCbrrmc(String cbrrmc) {
            this.cbrrmc = cbrrmc;
        }
    }
}
