/*
 * Declares the item type for a list response: each DataBean is one record of text, int and Object
 * fields with plain accessors, and the class adds two constants for comparing the sfjy value.
 * Nothing here filters, sorts or validates the records.
 */
package com.lanbenex.ssfw_business_2020.wsla.wsla.bean;

import com.lanbenex.ssfw_business_2020.common.bean.DataListResponse;

public class GetFyListResponse extends DataListResponse<GetFyListResponse.DataBean> {

    /**
     * sfjy is a String, so compare with SFJY_YES.equals(item.getSfjy()), which also gives false
     * instead of throwing when sfjy is null; == would compare references.
     */
    public static final String SFJY_YES = "1";
    /**
     * Any sfjy value other than these two, including null, matches neither constant.
     */
    public static final String SFJY_NO = "0";


    public static class DataBean {
        private String fydm;
        /**
         * Primitive int, so it reads 0 when never set and cannot represent a missing value, unlike
         * the String fields.
         */
        private int dm;
        private String fjm;
        /**
         * Also a primitive int defaulting to 0, while fydm and fjm beside it are Strings.
         */
        private int fdm;
        private String fymc;
        private String fyjc;
        private String fyjb;
        /**
         * Typed as Object, as are jcyjc, pxh and zgyfymc, so callers must check the runtime type
         * before casting.
         */
        private Object tjbm;
        private String sfjy;
        private String fydc;
        private String jcymc;
        private Object jcyjc;
        private Object pxh;
        private Object zgyfymc;
        /**
         * Last String field; null until setSyncjbs runs.
         */
        private String syncjbs;

        public String getFydm() {
            return fydm;
        }

        public void setFydm(String fydm) {
            this.fydm = fydm;
        }

        public int getDm() {
            return dm;
        }

        public void setDm(int dm) {
            this.dm = dm;
        }

        public String getFjm() {
            return fjm;
        }

        public void setFjm(String fjm) {
            this.fjm = fjm;
        }

        public int getFdm() {
            return fdm;
        }

        public void setFdm(int fdm) {
            this.fdm = fdm;
        }

        public String getFymc() {
            return fymc;
        }

        public void setFymc(String fymc) {
            this.fymc = fymc;
        }

        public String getFyjc() {
            return fyjc;
        }

        public void setFyjc(String fyjc) {
            this.fyjc = fyjc;
        }

        public String getFyjb() {
            return fyjb;
        }

        public void setFyjb(String fyjb) {
            this.fyjb = fyjb;
        }

        public Object getTjbm() {
            return tjbm;
        }

        public void setTjbm(Object tjbm) {
            this.tjbm = tjbm;
        }

        public String getSfjy() {
            return sfjy;
        }

        public void setSfjy(String sfjy) {
            this.sfjy = sfjy;
        }

        public String getFydc() {
            return fydc;
        }

        public void setFydc(String fydc) {
            this.fydc = fydc;
        }

        public String getJcymc() {
            return jcymc;
        }

        public void setJcymc(String jcymc) {
            this.jcymc = jcymc;
        }

        public Object getJcyjc() {
            return jcyjc;
        }

        public void setJcyjc(Object jcyjc) {
            this.jcyjc = jcyjc;
        }

        public Object getPxh() {
            return pxh;
        }

        public void setPxh(Object pxh) {
            this.pxh = pxh;
        }

        public Object getZgyfymc() {
            return zgyfymc;
        }

        public void setZgyfymc(Object zgyfymc) {
            this.zgyfymc = zgyfymc;
        }

        public String getSyncjbs() {
            return syncjbs;
        }

        public void setSyncjbs(String syncjbs) {
            this.syncjbs = syncjbs;
        }
    }
}
