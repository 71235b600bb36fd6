/*
 * Types the payload of a URL lookup response by binding DataResponse to the nested Data class.
 * Every property of Data is a String with a plain getter and setter, so a bean-based JSON mapper
 * such as fastjson can fill it through those accessors. Nothing is parsed, validated or converted,
 * and any value absent from the payload stays null. Renaming a getter or setter renames the bean
 * property, so the mapper would no longer match that property to its key in the payload.
 */
package com.lanbenex.ssfw_business_2020.cpws.bean;

import com.lanbenex.ssfw_business_2020.common.bean.DataResponse;

/**
 * 裁判文书URL响应类
 */
public class CpWsUrlResponse extends DataResponse<CpWsUrlResponse.Data> {

    /**
     * Declared static so it can be created without an enclosing CpWsUrlResponse instance. A mapper
     * needs this, and it relies on the implicit no-argument constructor because none is declared.
     */
    public static class Data {

        /**
         * Every field here is a String, even where a value may look numeric or date-like, so any
         * conversion is left to the code that reads it.
         */
        private String zfjbs;
        private String xh;
        private String jmxh;
        private String sfxsd;
        private String xzfs;
        private String clly;
        private String zzr;
        private String wslbid2;
        /**
         * wslbid2 and wslbmc2 are properties separate from wslbid and wslbmc, and no accessor
         * copies one pair into the other.
         */
        private String wslbmc2;
        private String xnmlxh;
        private String wslbid;
        private String stlbmc;
        private String mc;
        private String ssdr;
        /**
         * stlbid and stlbmc are stored independently, so nothing here checks that they agree.
         */
        private String stlbid;
        private String ysbh;
        private String zhxgsj;
        private String wjdx;
        private String wslbmc;
        private String sdzt;
        private String pxh;
        private String tjr;
        /**
         * Stored exactly as received, with no decoding or format check, so callers must handle
         * null or malformed values before using it.
         */
        private String httpurl;
        private String sfxsq;
        private String mllb;
        /**
         * Shares its name with CpWsUrlRequest.ahdm, but this class does not compare the two or
         * copy one into the other.
         */
        private String ahdm;
        private String wjzs;
        /**
         * Kept as a String and not parsed into java.util.UUID, so an ill-formed value passes
         * through unchanged.
         */
        private String uuid;
        private String zzsj;
        private String wjgs;
        private String tjrq;
        private String dsrxh;
        private String yzzt;

        /**
         * All the accessors below only read or assign their field, so a null set by a caller or
         * left by the mapper is returned as is.
         */
        public String getZfjbs() {
            return zfjbs;
        }

        public void setZfjbs(String zfjbs) {
            this.zfjbs = zfjbs;
        }

        public String getXh() {
            return xh;
        }

        public void setXh(String xh) {
            this.xh = xh;
        }

        public String getJmxh() {
            return jmxh;
        }

        public void setJmxh(String jmxh) {
            this.jmxh = jmxh;
        }

        public String getSfxsd() {
            return sfxsd;
        }

        public void setSfxsd(String sfxsd) {
            this.sfxsd = sfxsd;
        }

        public String getXzfs() {
            return xzfs;
        }

        public void setXzfs(String xzfs) {
            this.xzfs = xzfs;
        }

        public String getClly() {
            return clly;
        }

        public void setClly(String clly) {
            this.clly = clly;
        }

        public String getZzr() {
            return zzr;
        }

        public void setZzr(String zzr) {
            this.zzr = zzr;
        }

        public String getWslbid2() {
            return wslbid2;
        }

        public void setWslbid2(String wslbid2) {
            this.wslbid2 = wslbid2;
        }

        public String getWslbmc2() {
            return wslbmc2;
        }

        public void setWslbmc2(String wslbmc2) {
            this.wslbmc2 = wslbmc2;
        }

        public String getXnmlxh() {
            return xnmlxh;
        }

        public void setXnmlxh(String xnmlxh) {
            this.xnmlxh = xnmlxh;
        }

        public String getWslbid() {
            return wslbid;
        }

        public void setWslbid(String wslbid) {
            this.wslbid = wslbid;
        }

        public String getStlbmc() {
            return stlbmc;
        }

        public void setStlbmc(String stlbmc) {
            this.stlbmc = stlbmc;
        }

        public String getMc() {
            return mc;
        }

        public void setMc(String mc) {
            this.mc = mc;
        }

        public String getSsdr() {
            return ssdr;
        }

        public void setSsdr(String ssdr) {
            this.ssdr = ssdr;
        }

        public String getStlbid() {
            return stlbid;
        }

        public void setStlbid(String stlbid) {
            this.stlbid = stlbid;
        }

        public String getYsbh() {
            return ysbh;
        }

        public void setYsbh(String ysbh) {
            this.ysbh = ysbh;
        }

        public String getZhxgsj() {
            return zhxgsj;
        }

        public void setZhxgsj(String zhxgsj) {
            this.zhxgsj = zhxgsj;
        }

        public String getWjdx() {
            return wjdx;
        }

        public void setWjdx(String wjdx) {
            this.wjdx = wjdx;
        }

        public String getWslbmc() {
            return wslbmc;
        }

        public void setWslbmc(String wslbmc) {
            this.wslbmc = wslbmc;
        }

        public String getSdzt() {
            return sdzt;
        }

        public void setSdzt(String sdzt) {
            this.sdzt = sdzt;
        }

        public String getPxh() {
            return pxh;
        }

        public void setPxh(String pxh) {
            this.pxh = pxh;
        }

        public String getTjr() {
            return tjr;
        }

        public void setTjr(String tjr) {
            this.tjr = tjr;
        }

        public String getHttpurl() {
            return httpurl;
        }

        public void setHttpurl(String httpurl) {
            this.httpurl = httpurl;
        }

        public String getSfxsq() {
            return sfxsq;
        }

        public void setSfxsq(String sfxsq) {
            this.sfxsq = sfxsq;
        }

        public String getMllb() {
            return mllb;
        }

        public void setMllb(String mllb) {
            this.mllb = mllb;
        }

        public String getAhdm() {
            return ahdm;
        }

        public void setAhdm(String ahdm) {
            this.ahdm = ahdm;
        }

        public String getWjzs() {
            return wjzs;
        }

        public void setWjzs(String wjzs) {
            this.wjzs = wjzs;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getZzsj() {
            return zzsj;
        }

        public void setZzsj(String zzsj) {
            this.zzsj = zzsj;
        }

        public String getWjgs() {
            return wjgs;
        }

        public void setWjgs(String wjgs) {
            this.wjgs = wjgs;
        }

        public String getTjrq() {
            return tjrq;
        }

        public void setTjrq(String tjrq) {
            this.tjrq = tjrq;
        }

        public String getDsrxh() {
            return dsrxh;
        }

        public void setDsrxh(String dsrxh) {
            this.dsrxh = dsrxh;
        }

        public String getYzzt() {
            return yzzt;
        }

        public void setYzzt(String yzzt) {
            this.yzzt = yzzt;
        }
    }
}
