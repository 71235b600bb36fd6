/*
 * Carries one application record (sqxx) and a list of material entries (clxx), plus three status
 * codes with display names. To get the display text, a caller compares sqxx.zt with the ZT_ codes
 * and picks the matching ZT_*_NAME constant. No method here performs that mapping, and zt accepts
 * any String. The response and its nested beans are plain mutable holders whose fields start null
 * and are read and written only through getters and setters.
 */
package com.lanbenex.app.api.ssfw.response;

import com.lanbenex.app.api.ssfw.SsfwBaseResponse;

import java.util.List;

public class WsyjxqResponse extends SsfwBaseResponse {

    /** 1 申请 */
    public final static String ZT_SQ = "1";
    /**
     * Display text paired with ZT_SQ. The pairing exists only in the constant names, so adding a
     * status means adding both constants and updating every caller that maps codes to names.
     */
    public final static String ZT_SQ_NAME = "申请";
    /** 2 同意*/
    public final static String ZT_TY = "2";
    public final static String ZT_TY_NAME = "同意";
    /** 3 不同意 */
    public final static String ZT_BTY = "3";
    /**
     * Compare zt against these codes with equals, not ==, because zt normally comes from parsed
     * input rather than the same literal. For example, zt "3" equals ZT_BTY, so ZT_BTY_NAME is the
     * text to show.
     */
    public final static String ZT_BTY_NAME = "不同意";


    /** 申请信息 */
    private SqxxBean sqxx ;
    /**
     * Held by reference exactly as set, and null when no list was supplied, so callers that
     * iterate it must check for null first.
     */
    private List<ClxxBean> clxx;

    public SqxxBean getSqxx() {

        return sqxx;
    }

    public void setSqxx(SqxxBean sqxx) {

        this.sqxx = sqxx;
    }

    public List<ClxxBean> getClxx() {

        return clxx;
    }

    public void setClxx(List<ClxxBean> clxx) {

        this.clxx = clxx;
    }

    /**
     * Unlike the beans in WslalshhqResponse, this one does not implement Serializable, so Java
     * serialization of any object graph that reaches it fails with NotSerializableException.
     * Because it is static, it can be built without an outer instance.
     */
    public static class SqxxBean{
        /** 案号*/
        private String ah;
        /** 流水号 */
        private String lsh;
        /** 序号 */
        private String xh;
        public String getLsh() {

            return lsh;
        }

        public void setLsh(String lsh) {

            this.lsh = lsh;
        }

        public String getXh() {

            return xh;
        }

        public void setXh(String xh) {

            this.xh = xh;
        }

        public String getAh() {

            return ah;
        }

        public void setAh(String ah) {

            this.ah = ah;
        }

        /** 当事人名称 */
        private String dsrmc;
        /** 申请人名称 */
        private String sqrmc;
        /** 状态 1 申请 2 同意 3 不同意*/
        private String zt;
        private String fl;
        private String mudu;
        /** 申请日期 */
        private String sqrq;
        /** 审查人*/
        private String scr;
        /** 审查日期 */
        private String scrq;
        private String scyy;
        private String sqyj;
        /**
         * sqnr pairs with sqnrmc below. Each has its own setter, so updating one leaves the other
         * unchanged.
         */
        private String sqnr;
        /** 申请内容名称 */
        private String sqnrmc;

        public String getDsrmc() {

            return dsrmc;
        }

        public void setDsrmc(String dsrmc) {

            this.dsrmc = dsrmc;
        }

        public String getSqrmc() {

            return sqrmc;
        }

        public void setSqrmc(String sqrmc) {

            this.sqrmc = sqrmc;
        }

        public String getZt() {

            return zt;
        }

        /**
         * Stores any String, including null or a value other than the three ZT_ codes; nothing
         * here rejects an unknown status.
         */
        public void setZt(String zt) {

            this.zt = zt;
        }

        public String getFl() {

            return fl;
        }

        public void setFl(String fl) {

            this.fl = fl;
        }

        public String getMudu() {

            return mudu;
        }

        public void setMudu(String mudu) {

            this.mudu = mudu;
        }

        public String getSqrq() {

            return sqrq;
        }

        public void setSqrq(String sqrq) {

            this.sqrq = sqrq;
        }

        public String getScr() {

            return scr;
        }

        public void setScr(String scr) {

            this.scr = scr;
        }

        public String getScrq() {

            return scrq;
        }

        public void setScrq(String scrq) {

            this.scrq = scrq;
        }

        public String getScyy() {

            return scyy;
        }

        public void setScyy(String scyy) {

            this.scyy = scyy;
        }

        public String getSqyj() {

            return sqyj;
        }

        public void setSqyj(String sqyj) {

            this.sqyj = sqyj;
        }

        public String getSqnr() {

            return sqnr;
        }

        public void setSqnr(String sqnr) {

            this.sqnr = sqnr;
        }

        public String getSqnrmc() {

            return sqnrmc;
        }

        public void setSqnrmc(String sqnrmc) {

            this.sqnrmc = sqnrmc;
        }
    }

    /**
     * A separate type from WslalshhqResponse.ClxxBean despite the shared simple name, so code that
     * uses both must import one and qualify the other. Its scrr and scrqq are separate from the
     * scr and scrq fields of SqxxBean, and nothing copies values between them.
     */
    public static class ClxxBean{
        private String xxxh;
        private String clid;
        private String bt;
        private String gs;
        private String scrr;
        private String scrqq;

        public String getXxxh() {

            return xxxh;
        }

        public void setXxxh(String xxxh) {

            this.xxxh = xxxh;
        }

        public String getClid() {

            return clid;
        }

        public void setClid(String clid) {

            this.clid = clid;
        }

        public String getBt() {

            return bt;
        }

        public void setBt(String bt) {

            this.bt = bt;
        }

        public String getGs() {

            return gs;
        }

        public void setGs(String gs) {

            this.gs = gs;
        }

        public String getScrr() {

            return scrr;
        }

        public void setScrr(String scrr) {

            this.scrr = scrr;
        }

        public String getScrqq() {

            return scrqq;
        }

        public void setScrqq(String scrqq) {

            this.scrqq = scrqq;
        }
    }
}
