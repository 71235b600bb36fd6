/*
 * Holds a list-style reply made of a count kept as text and a list of flat DataBean records, each
 * with twenty-six String fields. Values are set field by field after construction through plain
 * setters and are read back unchanged, with no parsing, checking or defaults. Any field that is
 * never set stays null. Nothing links count to the list, so the two can disagree.
 */
package com.lanbenex.app.api.ssfw.response;

import com.lanbenex.app.api.ssfw.SsfwBaseResponse;

import java.util.List;

/**
 * Adds only count and data to what SsfwBaseResponse carries. It declares no constructor, so the
 * implicit public no-argument one is the only way to create it.
 */
public class WajjbxxResponse extends SsfwBaseResponse {

    /**
     * Kept as a String, not a number, so a caller that needs arithmetic must parse it. Null or
     * non-numeric text is accepted as is. It is not tied to data.size(), so count "25" beside a
     * list of 10 entries is stored without complaint.
     */
    private String count;
    /**
     * Null until setData runs, and it may also be set to an empty list, so readers must handle
     * both cases before iterating.
     */
    private List<DataBean> data;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list object itself, not a copy. Later changes to that list show through
     * getData, and getData returns the same mutable list.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static, so a record has no hidden reference to an enclosing response and can be created
     * alone through its implicit no-argument constructor. It does not implement Serializable,
     * unlike the nested beans of WslacxResponse.
     */
    public static class DataBean {

        /**
         * Every record field is raw text, so ordering by any of them is string ordering, in which
         * "9" sorts after "10", and "5" and "05" compare as unequal.
         */
        private String lsh;
        private String wslabh;
        private String ah;
        private String ajmc;
        /**
         * A plain String. The ZT_TH constant in WslacxResponse is separate, and nothing in this
         * class refers to it.
         */
        private String zt;
        private String fydm;
        private String cbrrmc;
        private String cbrdm;
        private String cbbmmc;
        private String cbbm;
        private String sar;
        private String sarmc;
        private String sqrq;
        private String larq;
        private String ayms;
        private String dsrc;
        private String jyaq;
        private String ssbd;
        private String jarq;
        private String jafs;
        private String jafssm;
        private String sycx;
        private String ajly;
        private String lastupdate;
        private String sjydm;
        private String sjymc;

        public String getLsh() {
            return lsh;
        }

        public void setLsh(String lsh) {
            this.lsh = lsh;
        }

        public String getWslabh() {
            return wslabh;
        }

        public void setWslabh(String wslabh) {
            this.wslabh = wslabh;
        }

        public String getAh() {
            return ah;
        }

        public void setAh(String ah) {
            this.ah = ah;
        }

        public String getAjmc() {
            return ajmc;
        }

        public void setAjmc(String ajmc) {
            this.ajmc = ajmc;
        }

        public String getZt() {
            return zt;
        }

        public void setZt(String zt) {
            this.zt = zt;
        }

        public String getFydm() {
            return fydm;
        }

        public void setFydm(String fydm) {
            this.fydm = fydm;
        }

        public String getCbrrmc() {
            return cbrrmc;
        }

        public void setCbrrmc(String cbrrmc) {
            this.cbrrmc = cbrrmc;
        }

        public String getCbrdm() {
            return cbrdm;
        }

        public void setCbrdm(String cbrdm) {
            this.cbrdm = cbrdm;
        }

        public String getCbbmmc() {
            return cbbmmc;
        }

        public void setCbbmmc(String cbbmmc) {
            this.cbbmmc = cbbmmc;
        }

        public String getCbbm() {
            return cbbm;
        }

        public void setCbbm(String cbbm) {
            this.cbbm = cbbm;
        }

        public String getSar() {
            return sar;
        }

        public void setSar(String sar) {
            this.sar = sar;
        }

        public String getSarmc() {
            return sarmc;
        }

        public void setSarmc(String sarmc) {
            this.sarmc = sarmc;
        }

        public String getSqrq() {
            return sqrq;
        }

        public void setSqrq(String sqrq) {
            this.sqrq = sqrq;
        }

        public String getLarq() {
            return larq;
        }

        public void setLarq(String larq) {
            this.larq = larq;
        }

        public String getAyms() {
            return ayms;
        }

        public void setAyms(String ayms) {
            this.ayms = ayms;
        }

        public String getDsrc() {
            return dsrc;
        }

        public void setDsrc(String dsrc) {
            this.dsrc = dsrc;
        }

        public String getJyaq() {
            return jyaq;
        }

        public void setJyaq(String jyaq) {
            this.jyaq = jyaq;
        }

        public String getSsbd() {
            return ssbd;
        }

        public void setSsbd(String ssbd) {
            this.ssbd = ssbd;
        }

        public String getJarq() {
            return jarq;
        }

        public void setJarq(String jarq) {
            this.jarq = jarq;
        }

        public String getJafs() {
            return jafs;
        }

        public void setJafs(String jafs) {
            this.jafs = jafs;
        }

        public String getJafssm() {
            return jafssm;
        }

        public void setJafssm(String jafssm) {
            this.jafssm = jafssm;
        }

        public String getSycx() {
            return sycx;
        }

        public void setSycx(String sycx) {
            this.sycx = sycx;
        }

        public String getAjly() {
            return ajly;
        }

        public void setAjly(String ajly) {
            this.ajly = ajly;
        }

        /**
         * Accessor names follow the JavaBean getX/setX pattern, so this pair exposes a property
         * named lastupdate. Renaming either method changes the property name that any name-based
         * binding relies on.
         */
        public String getLastupdate() {
            return lastupdate;
        }

        public void setLastupdate(String lastupdate) {
            this.lastupdate = lastupdate;
        }

        public String getSjydm() {
            return sjydm;
        }

        public void setSjydm(String sjydm) {
            this.sjydm = sjydm;
        }

        public String getSjymc() {
            return sjymc;
        }

        public void setSjymc(String sjymc) {
            this.sjymc = sjymc;
        }
    }
}
