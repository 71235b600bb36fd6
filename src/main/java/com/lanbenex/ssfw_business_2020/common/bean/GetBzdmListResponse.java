/*
 * Describes a list reply whose element type DataBean is the type parameter passed to
 * DataListResponse. DataBean holds String fields, one int field pxh and a run of Object fields
 * that the sample shows as null. Beyond getters and setters the class has no logic, so typing and
 * null handling fall to whoever reads these beans.
 */
package com.lanbenex.ssfw_business_2020.common.bean;

public class GetBzdmListResponse extends DataListResponse<GetBzdmListResponse.DataBean> {


    /**
     * Each field whose sample value is null is declared Object, those with text values are String,
     * and pxh is int.
     */
    public static class DataBean {
        /**
         * kind : 099072
         * bt : 00
         * code : 160000
         * mc : 厦门市
         * fdm : null
         * sfjy : 1
         * pxh : 9999
         * codenow : 0
         * ver : 2.0
         * kin09 : null
         * v2014code : null
         * sfkz : null
         * v2009code : null
         * jasymc : null
         * jasy : null
         * jasykind : null
         * v2015code : null
         * glcode : null
         * ejkind : null
         * gpfhsy2 : null
         * jaejsymc : null
         * sfqzlajs : null
         */

        private String kind;
        private String bt;
        /**
         * code is a String, so a value like 160000 keeps any leading zeros and compares as text.
         */
        private String code;
        private String mc;
        /**
         * Typed Object, so a reader must check the runtime type before casting; the sample shows
         * only null, which gives no type to rely on.
         */
        private Object fdm;
        private String sfjy;
        /**
         * pxh is a primitive int, so an unfilled bean reads 0 rather than null and values sort
         * numerically, unlike the String fields; the sample value is 9999.
         */
        private int pxh;
        private String codenow;
        /**
         * ver is text, so the sample 2.0 stays the string "2.0" rather than a double.
         */
        private String ver;
        private Object kin09;
        private Object v2014code;
        private Object sfkz;
        private Object v2009code;
        private Object jasymc;
        private Object jasy;
        private Object jasykind;
        private Object v2015code;
        private Object glcode;
        private Object ejkind;
        private Object gpfhsy2;
        private Object jaejsymc;
        private Object sfqzlajs;

        public String getKind() {
            return kind;
        }

        public void setKind(String kind) {
            this.kind = kind;
        }

        public String getBt() {
            return bt;
        }

        public void setBt(String bt) {
            this.bt = bt;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getMc() {
            return mc;
        }

        public void setMc(String mc) {
            this.mc = mc;
        }

        public Object getFdm() {
            return fdm;
        }

        public void setFdm(Object fdm) {
            this.fdm = fdm;
        }

        /**
         * sfjy is a String here as in the court list, so compare it with equals; the sample value
         * is 1.
         */
        public String getSfjy() {
            return sfjy;
        }

        public void setSfjy(String sfjy) {
            this.sfjy = sfjy;
        }

        /**
         * Returns 0 when pxh was never set, which cannot be told apart from a real 0.
         */
        public int getPxh() {
            return pxh;
        }

        public void setPxh(int pxh) {
            this.pxh = pxh;
        }

        public String getCodenow() {
            return codenow;
        }

        public void setCodenow(String codenow) {
            this.codenow = codenow;
        }

        public String getVer() {
            return ver;
        }

        public void setVer(String ver) {
            this.ver = ver;
        }

        public Object getKin09() {
            return kin09;
        }

        public void setKin09(Object kin09) {
            this.kin09 = kin09;
        }

        public Object getV2014code() {
            return v2014code;
        }

        public void setV2014code(Object v2014code) {
            this.v2014code = v2014code;
        }

        public Object getSfkz() {
            return sfkz;
        }

        public void setSfkz(Object sfkz) {
            this.sfkz = sfkz;
        }

        public Object getV2009code() {
            return v2009code;
        }

        public void setV2009code(Object v2009code) {
            this.v2009code = v2009code;
        }

        public Object getJasymc() {
            return jasymc;
        }

        public void setJasymc(Object jasymc) {
            this.jasymc = jasymc;
        }

        public Object getJasy() {
            return jasy;
        }

        public void setJasy(Object jasy) {
            this.jasy = jasy;
        }

        public Object getJasykind() {
            return jasykind;
        }

        public void setJasykind(Object jasykind) {
            this.jasykind = jasykind;
        }

        public Object getV2015code() {
            return v2015code;
        }

        public void setV2015code(Object v2015code) {
            this.v2015code = v2015code;
        }

        public Object getGlcode() {
            return glcode;
        }

        public void setGlcode(Object glcode) {
            this.glcode = glcode;
        }

        public Object getEjkind() {
            return ejkind;
        }

        public void setEjkind(Object ejkind) {
            this.ejkind = ejkind;
        }

        public Object getGpfhsy2() {
            return gpfhsy2;
        }

        public void setGpfhsy2(Object gpfhsy2) {
            this.gpfhsy2 = gpfhsy2;
        }

        public Object getJaejsymc() {
            return jaejsymc;
        }

        public void setJaejsymc(Object jaejsymc) {
            this.jaejsymc = jaejsymc;
        }

        /**
         * Like the other Object getters, the result needs a type check before any cast.
         */
        public Object getSfqzlajs() {
            return sfqzlajs;
        }

        public void setSfqzlajs(Object sfqzlajs) {
            this.sfqzlajs = sfqzlajs;
        }
    }
}
