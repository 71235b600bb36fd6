/*
 * Holds a list-style reply whose entries each combine one AjxxBean record with six lists of
 * related records, all built from beans made only of String fields and plain getters and setters.
 * Values are set field by field after construction and read back unchanged, and any part never set
 * is null. Every class in the tree implements Serializable. ZT_TH gives callers one shared value
 * to compare status text against. Nothing in the tree validates, parses or cross-links its values.
 */
package com.lanbenex.app.api.ssfw.response;

import com.lanbenex.app.api.ssfw.SsfwBaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Declares Serializable itself as well as extending SsfwBaseResponse. The List fields are typed by
 * interface, so Java serialization of the tree succeeds only if the list objects actually stored
 * are serializable implementations such as ArrayList.
 */
public class WslacxResponse extends SsfwBaseResponse implements Serializable{
    /**
     * “120”表示退回
     */
    public static final String ZT_TH="120";

    /**
     * Text and independent of data. Nothing keeps it equal to data.size().
     */
    private String count;
    private List<DataBean> data;

    public String getCount() {
        return count;
    }

    /**
     * Accepts any text, or null, without parsing it.
     */
    public void setCount(String count) {
        this.count = count;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the given list object itself, so the caller and this response share it and edits made
     * through either are seen by both. Passing null makes getData return null.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One entry, holding at most one ajxx record plus six independent lists. It must be
     * Serializable because the outer response holds it, and the same applies to every nested type
     * it holds. Each list may be null or empty, and readers must handle both.
     */
    public static class DataBean implements Serializable{

        /**
         * The only member of the entry that is a single object. Every other member is a list.
         */
        private AjxxBean ajxx;
        private List<ScxxBean> scxx;
        private List<ScfjxxBean> scfjxx;
        /**
         * dsr, dlr and zsajdsr are separate lists. The position of an element in one says nothing
         * about the position of an element in another.
         */
        private List<DsrBean> dsr;
        private List<DlrBean> dlr;
        private List<ZsajdsrBean> zsajdsr;
        private List<ClxxBean> clxx;

        /**
         * Returns the stored object itself, so changes made through it alter this entry.
         */
        public AjxxBean getAjxx() {
            return ajxx;
        }

        /**
         * Like every setter in this tree, it stores the passed reference directly with no copy and
         * no null check, so passing null clears the member.
         */
        public void setAjxx(AjxxBean ajxx) {
            this.ajxx = ajxx;
        }

        /**
         * Returns the live list, not a copy, or null when scxx was never set.
         */
        public List<ScxxBean> getScxx() {
            return scxx;
        }

        public void setScxx(List<ScxxBean> scxx) {
            this.scxx = scxx;
        }

        public List<ScfjxxBean> getScfjxx() {
            return scfjxx;
        }

        public void setScfjxx(List<ScfjxxBean> scfjxx) {
            this.scfjxx = scfjxx;
        }

        public List<DsrBean> getDsr() {
            return dsr;
        }

        public void setDsr(List<DsrBean> dsr) {
            this.dsr = dsr;
        }

        public List<DlrBean> getDlr() {
            return dlr;
        }

        public void setDlr(List<DlrBean> dlr) {
            this.dlr = dlr;
        }

        public List<ZsajdsrBean> getZsajdsr() {
            return zsajdsr;
        }

        public void setZsajdsr(List<ZsajdsrBean> zsajdsr) {
            this.zsajdsr = zsajdsr;
        }

        public List<ClxxBean> getClxx() {
            return clxx;
        }

        public void setClxx(List<ClxxBean> clxx) {
            this.clxx = clxx;
        }

        /**
         * A flat record of thirty-five String fields with no logic of its own.
         */
        public static class AjxxBean implements Serializable{

            private String lsh;
            private String ajlx;
            private String ah;
            private String xm;
            /**
             * Values are kept as the text they were given, so ordering them is string ordering,
             * and values that differ only in padding, such as "5" and "05", compare as unequal.
             */
            private String larq;
            private String ajslf;
            private String ay;
            private String ayms;
            private String lasf;
            private String sdfs;
            private String ssqq;
            private String ajly;
            private String sycx;
            private String scyj;
            private String scyjly;
            private String ssly;
            private String sqrq;
            private String zxyj;
            private String zxyjwh;
            private String zxyjdw;
            private String zxyjmc;
            private String ajlsh;
            /**
             * zt and ztmc are separate fields. Nothing here derives one from the other, so setting
             * zt leaves ztmc unchanged.
             */
            private String zt;
            private String ztmc;
            private String ssbd;
            private String scr;
            private String scrq;
            private String sqr;
            private String sqrxm;
            private String xtajlx;
            private String fydm;
            private String dsrc;
            private String wsxh;
            private String jrajlx;
            /**
             * jrajlx and jrajlxmc are likewise independent, and updating one never changes the
             * other.
             */
            private String jrajlxmc;

            /**
             * Accessors follow the JavaBean getX/setX pattern, so each field is exposed as a
             * property with the same name. Renaming a method renames that property for any
             * name-based binding.
             */
            public String getLsh() {
                return lsh;
            }

            public void setLsh(String lsh) {
                this.lsh = lsh;
            }

            public String getAjlx() {
                return ajlx;
            }

            public void setAjlx(String ajlx) {
                this.ajlx = ajlx;
            }

            public String getAh() {
                return ah;
            }

            public void setAh(String ah) {
                this.ah = ah;
            }

            public String getXm() {
                return xm;
            }

            public void setXm(String xm) {
                this.xm = xm;
            }

            public String getLarq() {
                return larq;
            }

            public void setLarq(String larq) {
                this.larq = larq;
            }

            public String getAjslf() {
                return ajslf;
            }

            public void setAjslf(String ajslf) {
                this.ajslf = ajslf;
            }

            public String getAy() {
                return ay;
            }

            public void setAy(String ay) {
                this.ay = ay;
            }

            public String getAyms() {
                return ayms;
            }

            public void setAyms(String ayms) {
                this.ayms = ayms;
            }

            public String getLasf() {
                return lasf;
            }

            public void setLasf(String lasf) {
                this.lasf = lasf;
            }

            public String getSdfs() {
                return sdfs;
            }

            public void setSdfs(String sdfs) {
                this.sdfs = sdfs;
            }

            public String getSsqq() {
                return ssqq;
            }

            public void setSsqq(String ssqq) {
                this.ssqq = ssqq;
            }

            public String getAjly() {
                return ajly;
            }

            public void setAjly(String ajly) {
                this.ajly = ajly;
            }

            public String getSycx() {
                return sycx;
            }

            public void setSycx(String sycx) {
                this.sycx = sycx;
            }

            public String getScyj() {
                return scyj;
            }

            public void setScyj(String scyj) {
                this.scyj = scyj;
            }

            public String getScyjly() {
                return scyjly;
            }

            public void setScyjly(String scyjly) {
                this.scyjly = scyjly;
            }

            public String getSsly() {
                return ssly;
            }

            public void setSsly(String ssly) {
                this.ssly = ssly;
            }

            public String getSqrq() {
                return sqrq;
            }

            public void setSqrq(String sqrq) {
                this.sqrq = sqrq;
            }

            public String getZxyj() {
                return zxyj;
            }

            public void setZxyj(String zxyj) {
                this.zxyj = zxyj;
            }

            public String getZxyjwh() {
                return zxyjwh;
            }

            public void setZxyjwh(String zxyjwh) {
                this.zxyjwh = zxyjwh;
            }

            public String getZxyjdw() {
                return zxyjdw;
            }

            public void setZxyjdw(String zxyjdw) {
                this.zxyjdw = zxyjdw;
            }

            public String getZxyjmc() {
                return zxyjmc;
            }

            public void setZxyjmc(String zxyjmc) {
                this.zxyjmc = zxyjmc;
            }

            public String getAjlsh() {
                return ajlsh;
            }

            public void setAjlsh(String ajlsh) {
                this.ajlsh = ajlsh;
            }

            public String getZt() {
                return zt;
            }

            public void setZt(String zt) {
                this.zt = zt;
            }

            public String getZtmc() {
                return ztmc;
            }

            public void setZtmc(String ztmc) {
                this.ztmc = ztmc;
            }

            public String getSsbd() {
                return ssbd;
            }

            public void setSsbd(String ssbd) {
                this.ssbd = ssbd;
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

            public String getSqr() {
                return sqr;
            }

            public void setSqr(String sqr) {
                this.sqr = sqr;
            }

            public String getSqrxm() {
                return sqrxm;
            }

            public void setSqrxm(String sqrxm) {
                this.sqrxm = sqrxm;
            }

            public String getXtajlx() {
                return xtajlx;
            }

            public void setXtajlx(String xtajlx) {
                this.xtajlx = xtajlx;
            }

            public String getFydm() {
                return fydm;
            }

            public void setFydm(String fydm) {
                this.fydm = fydm;
            }

            public String getDsrc() {
                return dsrc;
            }

            public void setDsrc(String dsrc) {
                this.dsrc = dsrc;
            }

            public String getWsxh() {
                return wsxh;
            }

            public void setWsxh(String wsxh) {
                this.wsxh = wsxh;
            }

            public String getJrajlx() {
                return jrajlx;
            }

            public void setJrajlx(String jrajlx) {
                this.jrajlx = jrajlx;
            }

            public String getJrajlxmc() {
                return jrajlxmc;
            }

            public void setJrajlxmc(String jrajlxmc) {
                this.jrajlxmc = jrajlxmc;
            }
        }

        /**
         * List element that repeats five AjxxBean field names (zt, scr, scrq, scyj, scyjly). These
         * are separate copies with no link, so setting one never updates the other.
         */
        public static class ScxxBean implements Serializable{

            /**
             * Held per element, so one entry can carry several zt values, one per ScxxBean, in
             * addition to AjxxBean.zt.
             */
            private String zt;
            private String scr;
            private String scrxm;
            private String scrq;
            private String scyj;
            private String scyjly;

            public String getZt() {
                return zt;
            }

            public void setZt(String zt) {
                this.zt = zt;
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

            public String getScyj() {
                return scyj;
            }

            public void setScyj(String scyj) {
                this.scyj = scyj;
            }

            public String getScyjly() {
                return scyjly;
            }

            public void setScyjly(String scyjly) {
                this.scyjly = scyjly;
            }

            public String getScrxm() {
                return scrxm;
            }

            public void setScrxm(String scrxm) {
                this.scrxm = scrxm;
            }

        }

        /**
         * Four String fields with accessors. Nothing here checks scyjxh or fjclxh against other
         * lists in the entry, so any relation between them is kept by code outside these classes.
         */
        public static class ScfjxxBean implements Serializable{

            private String scyjxh;
            private String fjclxh;
            //材料标题
            private String fjclbt;
            //附件材料格式
            private String fjclgs;

            public String getScyjxh() {
                return scyjxh;
            }

            public void setScyjxh(String scyjxh) {
                this.scyjxh = scyjxh;
            }

            public String getFjclxh() {
                return fjclxh;
            }

            public void setFjclxh(String fjclxh) {
                this.fjclxh = fjclxh;
            }

            public String getFjclbt() {
                return fjclbt;
            }

            public void setFjclbt(String fjclbt) {
                this.fjclbt = fjclbt;
            }

            public String getFjclgs() {
                return fjclgs;
            }

            public void setFjclgs(String fjclgs) {
                this.fjclgs = fjclgs;
            }
        }

        /**
         * A party record with twenty-six String fields, the widest list element in the entry. Its
         * accessors are in a different order from its fields, which has no effect on the bean
         * properties.
         */
        public static class DsrBean implements Serializable{

            private String ssdlr;
            private String dz;
            private String lxdh;
            private String zjlx;
            private String sddz;
            private String xh;
            private String lx;
            private String csrq;
            private String xb;
            private String dwxz;
            private String mz;
            private String ssdw;
            private String dwlx;
            private String zzjgdm;
            private String yzbm;
            private String dsrxm;
            private String zjhm;
            private String gj;
            private String zzmm;
            private String whcd;
            private String fddbr;
            /**
             * Text like every other field. It is neither range-checked nor computed from csrq, so
             * the two can disagree.
             */
            private String nianl;
            private String dbrzjzl;
            private String zhiy;
            private String dbrzjhm;
            /**
             * Shares its name with DlrBean.ssdlrxh. No code in these classes matches elements of
             * the dsr and dlr lists by this value.
             */
            private String ssdlrxh;

            public String getXh() {
                return xh;
            }

            public void setXh(String xh) {
                this.xh = xh;
            }

            public String getLx() {
                return lx;
            }

            public void setLx(String lx) {
                this.lx = lx;
            }

            public String getSsdw() {
                return ssdw;
            }

            public void setSsdw(String ssdw) {
                this.ssdw = ssdw;
            }

            public String getDsrxm() {
                return dsrxm;
            }

            public void setDsrxm(String dsrxm) {
                this.dsrxm = dsrxm;
            }

            public String getLxdh() {
                return lxdh;
            }

            public void setLxdh(String lxdh) {
                this.lxdh = lxdh;
            }

            public String getDz() {
                return dz;
            }

            public void setDz(String dz) {
                this.dz = dz;
            }

            public String getSsdlr() {
                return ssdlr;
            }

            public void setSsdlr(String ssdlr) {
                this.ssdlr = ssdlr;
            }

            public String getSsdlrxh() {
                return ssdlrxh;
            }

            public void setSsdlrxh(String ssdlrxh) {
                this.ssdlrxh = ssdlrxh;
            }

            public String getZjhm() {
                return zjhm;
            }

            public void setZjhm(String zjhm) {
                this.zjhm = zjhm;
            }

            public String getCsrq() {
                return csrq;
            }

            public void setCsrq(String csrq) {
                this.csrq = csrq;
            }

            public String getMz() {
                return mz;
            }

            public void setMz(String mz) {
                this.mz = mz;
            }

            public String getXb() {
                return xb;
            }

            public void setXb(String xb) {
                this.xb = xb;
            }

            public String getZjlx() {
                return zjlx;
            }

            public void setZjlx(String zjlx) {
                this.zjlx = zjlx;
            }

            public String getYzbm() {
                return yzbm;
            }

            public void setYzbm(String yzbm) {
                this.yzbm = yzbm;
            }

            public String getGj() {
                return gj;
            }

            public void setGj(String gj) {
                this.gj = gj;
            }

            public String getZzmm() {
                return zzmm;
            }

            public void setZzmm(String zzmm) {
                this.zzmm = zzmm;
            }

            public String getWhcd() {
                return whcd;
            }

            public void setWhcd(String whcd) {
                this.whcd = whcd;
            }

            public String getNianl() {
                return nianl;
            }

            public void setNianl(String nianl) {
                this.nianl = nianl;
            }

            public String getZhiy() {
                return zhiy;
            }

            public void setZhiy(String zhiy) {
                this.zhiy = zhiy;
            }

            public String getFddbr() {
                return fddbr;
            }

            public void setFddbr(String fddbr) {
                this.fddbr = fddbr;
            }

            public String getDbrzjzl() {
                return dbrzjzl;
            }

            public void setDbrzjzl(String dbrzjzl) {
                this.dbrzjzl = dbrzjzl;
            }

            public String getDbrzjhm() {
                return dbrzjhm;
            }

            public void setDbrzjhm(String dbrzjhm) {
                this.dbrzjhm = dbrzjhm;
            }

            public String getZzjgdm() {
                return zzjgdm;
            }

            public void setZzjgdm(String zzjgdm) {
                this.zzjgdm = zzjgdm;
            }

            public String getDwxz() {
                return dwxz;
            }

            public void setDwxz(String dwxz) {
                this.dwxz = dwxz;
            }

            public String getDwlx() {
                return dwlx;
            }

            public void setDwlx(String dwlx) {
                this.dwlx = dwlx;
            }

            public String getSddz() {
                return sddz;
            }

            public void setSddz(String sddz) {
                this.sddz = sddz;
            }
        }

        /**
         * Eleven String fields with plain accessors. The accessors for ssdlrxh come first in the
         * class, which has no effect on behaviour.
         */
        public static class DlrBean implements Serializable{

            private String bhlx;
            private String dlrmc;
            private String dlrlxdh;
            private String dlryzbm;
            private String dlrdz;
            private String zyzjhm;
            private String dlrzjzl;
            private String dlrzjhm;
            private String dlrszdw;
            /**
             * A separate field from ssdlrxh, so setting one leaves the other untouched.
             */
            private String dldsrxh;

            // 代理人序号的关联
            private String ssdlrxh;

            public String getSsdlrxh() {
                return ssdlrxh;
            }

            public void setSsdlrxh(String ssdlrxh) {
                this.ssdlrxh = ssdlrxh;
            }

            public String getBhlx() {
                return bhlx;
            }

            public void setBhlx(String bhlx) {
                this.bhlx = bhlx;
            }

            public String getDlrmc() {
                return dlrmc;
            }

            public void setDlrmc(String dlrmc) {
                this.dlrmc = dlrmc;
            }

            public String getDlrlxdh() {
                return dlrlxdh;
            }

            public void setDlrlxdh(String dlrlxdh) {
                this.dlrlxdh = dlrlxdh;
            }

            public String getDlryzbm() {
                return dlryzbm;
            }

            public void setDlryzbm(String dlryzbm) {
                this.dlryzbm = dlryzbm;
            }

            public String getDlrdz() {
                return dlrdz;
            }

            public void setDlrdz(String dlrdz) {
                this.dlrdz = dlrdz;
            }

            public String getZyzjhm() {
                return zyzjhm;
            }

            public void setZyzjhm(String zyzjhm) {
                this.zyzjhm = zyzjhm;
            }

            public String getDlrzjzl() {
                return dlrzjzl;
            }

            public void setDlrzjzl(String dlrzjzl) {
                this.dlrzjzl = dlrzjzl;
            }

            public String getDlrzjhm() {
                return dlrzjhm;
            }

            public void setDlrzjhm(String dlrzjhm) {
                this.dlrzjhm = dlrzjhm;
            }

            public String getDlrszdw() {
                return dlrszdw;
            }

            public void setDlrszdw(String dlrszdw) {
                this.dlrszdw = dlrszdw;
            }

            public String getDldsrxh() {
                return dldsrxh;
            }

            public void setDldsrxh(String dldsrxh) {
                this.dldsrxh = dldsrxh;
            }
        }

        /**
         * Its field names differ from those in DsrBean, for example dsrxinm here against dsrxm
         * there, so a value keyed for one bean's property does not bind to the other's.
         */
        public static class ZsajdsrBean implements Serializable{

            private String dsrxh;
            private String dsrxinm;
            private String xnzh;
            private String khyh;

            public String getDsrxh() {
                return dsrxh;
            }

            public void setDsrxh(String dsrxh) {
                this.dsrxh = dsrxh;
            }

            public String getDsrxinm() {
                return dsrxinm;
            }

            public void setDsrxinm(String dsrxinm) {
                this.dsrxinm = dsrxinm;
            }

            public String getXnzh() {
                return xnzh;
            }

            public void setXnzh(String xnzh) {
                this.xnzh = xnzh;
            }

            public String getKhyh() {
                return khyh;
            }

            public void setKhyh(String khyh) {
                this.khyh = khyh;
            }
        }

        /**
         * The smallest element type, with two String fields and their accessors and nothing else.
         */
        public static class ClxxBean implements Serializable{

            /**
             * clxh and clmc are independent. Nothing keeps a list of ClxxBean unique by clxh, so
             * duplicates are stored as given.
             */
            private String clxh;
            private String clmc;

            public String getClxh() {
                return clxh;
            }

            public void setClxh(String clxh) {
                this.clxh = clxh;
            }

            public String getClmc() {
                return clmc;
            }

            public void setClmc(String clmc) {
                this.clmc = clmc;
            }
        }
    }
}
