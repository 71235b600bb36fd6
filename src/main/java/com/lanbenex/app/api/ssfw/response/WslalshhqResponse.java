/*
 * Models a query response made of a top-level serial number and case type, one application record
 * (sqxx) and three lists: parties (dsr), materials (clxx) and agents (dlr). The outer class and
 * its four static nested beans are plain mutable holders, and each getter or setter reads or
 * assigns its field directly. Nothing validates, converts or cross-checks one field against
 * another. Every field starts null and no call order is required, so readers must allow for any
 * field being unset. No serialVersionUID is declared, so the serialization runtime derives one
 * from each class's structure, and adding, removing or retyping a field changes it.
 */
package com.lanbenex.app.api.ssfw.response;

import com.lanbenex.app.api.ssfw.SsfwBaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 *
 * 唯一流水号查询
 */
public class WslalshhqResponse extends SsfwBaseResponse implements Serializable {
    
    /** 流水号 */
    private String lsh;
    /** 案件类型 */
    private String ajlx;
    /** 申请信息 */
    private SqxxBean sqxx ;
    /** 当事人信息 */
    private List<DsrBean> dsr;
    /**
     * Material entries, one ClxxBean each, held by reference exactly as set; the field stays null
     * rather than empty when no list was supplied.
     */
    private List<ClxxBean> clxx;
    /** 代理人信息 */
    private List<DlrBean> dlr;
    /**
     * The serial number is kept as a String with no format or emptiness check, so an empty string
     * and null are both stored exactly as given.
     */
    public String getLsh() {

        return lsh;
    }

    public void setLsh(String lsh) {

        this.lsh = lsh;
    }

    /**
     * This top-level ajlx is independent of SqxxBean.ajlx: no code here copies or compares the
     * two, so setting one leaves the other unchanged.
     */
    public String getAjlx() {

        return ajlx;
    }

    public void setAjlx(String ajlx) {

        this.ajlx = ajlx;
    }

    /**
     * Returns the held SqxxBean itself, so calling its setters edits this response's application
     * record directly.
     */
    public SqxxBean getSqxx() {

        return sqxx;
    }

    public void setSqxx(SqxxBean sqxx) {

        this.sqxx = sqxx;
    }

    /**
     * Returns the stored list, not a copy, so adding or removing entries through the result
     * changes this response. A null result means no list was set, which callers must tell apart
     * from an empty list.
     */
    public List<DsrBean> getDsr() {

        return dsr;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here. For Java serialization the list implementation itself must be Serializable, because
     * List is only an interface; the DsrBean entries already are Serializable.
     */
    public void setDsr(List<DsrBean> dsr) {

        this.dsr = dsr;
    }

    public List<ClxxBean> getClxx() {

        return clxx;
    }

    public void setClxx(List<ClxxBean> clxx) {

        this.clxx = clxx;
    }

    /**
     * Same sharing rule as getDsr: the live list is returned, and null means no list was set.
     */
    public List<DlrBean> getDlr() {

        return dlr;
    }

    public void setDlr(List<DlrBean> dlr) {

        this.dlr = dlr;
    }

    /**
     * Application record. Because it is static, it can be created without an outer instance
     * through its implicit no-argument constructor. Every field is a String, including the phone
     * and ID numbers, so leading zeros and formatting are kept exactly as supplied.
     */
    public static class SqxxBean implements Serializable{

        /** 申请人姓名 */
        private String xm;
        /** 申请人手机号码 */
        private String sjhm;
        /** 申请人身份证 */
        private String sfz;
        /** 受理法院名称 */
        private String slfymc;
        /** 受理法院代码 */
        private String slfy;
        /**
         * sxsj and the other fields below that have no doc comment are stored and returned exactly
         * as given; this class applies no parsing, trimming or range check to any of them.
         */
        private String sxsj;
        /**
         * lasf and lasfmc, like slfy/slfymc and ay/aymc, form a value and mc-name pair with
         * separate setters. Nothing keeps the two in step, so a caller that changes one must also
         * set the other.
         */
        private String lasf;
        private String lasfmc;
        /** 数据来源 */
        private String sjly;
        private String cxmm;
        private String ssqq;
        /** 申请人证件类型 */
        private String sqrzjlx;
        private String jrajlx;
        private String xtajlx;
        private String ssly;
        private String ajlx;
        private String ajly;
        /** 案由 */
        private String ay;
        /** 案由名称 */
        private String aymc;
        private String sdfs;
        /**
         * zxyjdw, zxyjwh and zxyjmc share a prefix with zxyj, which is declared further down
         * beside its accessors. All four are independent fields, and none is derived from the
         * others.
         */
        private String zxyjdw;
        private String zxyjwh;
        private String zxyjmc;
        public String getZxyjdw() {
            return zxyjdw;
        }

        public void setZxyjdw(String zxyjdw) {
            this.zxyjdw = zxyjdw;
        }

        public String getZxyjwh() {
            return zxyjwh;
        }

        public void setZxyjwh(String zxyjwh) {
            this.zxyjwh = zxyjwh;
        }

        public String getAymc() {

            return aymc;
        }

        public void setAymc(String aymc) {

            this.aymc = aymc;
        }

        public String getSdfs() {

            return sdfs;
        }

        public void setSdfs(String sdfs) {

            this.sdfs = sdfs;
        }

        public String getSsly() {

            return ssly;
        }

        public void setSsly(String ssly) {

            this.ssly = ssly;
        }

        public String getAjlx() {

            return ajlx;
        }

        public void setAjlx(String ajlx) {

            this.ajlx = ajlx;
        }

        public String getAjly() {

            return ajly;
        }

        public void setAjly(String ajly) {

            this.ajly = ajly;
        }

        public String getAy() {

            return ay;
        }

        public void setAy(String ay) {

            this.ay = ay;
        }

        public String getXtajlx() {

            return xtajlx;
        }

        public void setXtajlx(String xtajlx) {

            this.xtajlx = xtajlx;
        }

        public String getSfz() {

            return sfz;
        }

        public void setSfz(String sfz) {

            this.sfz = sfz;
        }

        public String getJrajlx() {

            return jrajlx;
        }

        public void setJrajlx(String jrajlx) {

            this.jrajlx = jrajlx;
        }

        public String getSjhm() {

            return sjhm;
        }

        public void setSjhm(String sjhm) {

            this.sjhm = sjhm;
        }

        public String getSxsj() {

            return sxsj;
        }

        public void setSxsj(String sxsj) {

            this.sxsj = sxsj;
        }

        /**
         * Reads sycx, whose field is declared after this method. Java resolves fields across the
         * whole class body, so the position of the declaration has no effect on these accessors.
         */
        public String getSycx() {

            return sycx;
        }

        public void setSycx(String sycx) {

            this.sycx = sycx;
        }

        private String sycx;

        public String getSqrzjlx() {

            return sqrzjlx;
        }

        public void setSqrzjlx(String sqrzjlx) {

            this.sqrzjlx = sqrzjlx;
        }

        public String getSjly() {

            return sjly;
        }

        public void setSjly(String sjly) {

            this.sjly = sjly;
        }




        private String gxyj;
        public String getGxyj() {

            return gxyj;
        }

        public void setGxyj(String gxyj) {

            this.gxyj = gxyj;
        }
        /** 诉讼标的 */
        private String ssbd;

        public String getSsbd() {

            return ssbd;
        }

        public void setSsbd(String ssbd) {

            this.ssbd = ssbd;
        }
        /**
         * @return the xm
         */
        public String getXm() {

            return xm;
        }

        /**
         * @param xm the xm to set
         */
        public void setXm(String xm) {

            this.xm = xm;
        }


        /**
         * @return the zxyj
         */
        public String getZxyj() {

            return zxyj;
        }

        /**
         * @param zxyj the zxyj to set
         */
        public void setZxyj(String zxyj) {

            this.zxyj = zxyj;
        }


        /**
         * Declared after the getter and setter that use it, as sycx is. Moving either declaration
         * would not change behaviour.
         */
        private String zxyj;

        public String getZxyjmc() {

            return zxyjmc;
        }

        public void setZxyjmc(String zxyjmc) {

            this.zxyjmc = zxyjmc;
        }


        /**
         * @return the ssqq
         */
        public String getSsqq() {

            return ssqq;
        }

        /**
         * @param ssqq the ssqq to set
         */
        public void setSsqq(String ssqq) {

            this.ssqq = ssqq;
        }

        public String getSlfymc() {

            return slfymc;
        }

        public void setSlfymc(String slfymc) {

            this.slfymc = slfymc;
        }

        public String getSlfy() {

            return slfy;
        }

        public void setSlfy(String slfy) {

            this.slfy = slfy;
        }

        public String getLasf() {

            return lasf;
        }

        public void setLasf(String lasf) {

            this.lasf = lasf;
        }

        public String getLasfmc() {

            return lasfmc;
        }

        public void setLasfmc(String lasfmc) {

            this.lasfmc = lasfmc;
        }

        public String getCxmm() {

            return cxmm;
        }

        public void setCxmm(String cxmm) {

            this.cxmm = cxmm;
        }


    }

    /**
     * One party entry of the dsr list. Several values come as a code plus its mc name: lx/lxmc,
     * zjlx/zjlxmc, xb/xbmc, mz/mzmc, gj/gjmc, zzmm/zzmmmc, dwxz/dwxzmc and dbrzjzl/dbrzjzlmc. Each
     * half has its own setter, so changing a code without the matching name leaves the two
     * disagreeing.
     */
    public static class DsrBean implements Serializable{

        /**
         * xh is held as a String, so ordering parties by it compares text: "10" sorts before "2".
         * The list keeps whatever order it was given.
         */
        private String xh;
        /** 当事人姓名 */
        private String dsrxm;
        private String lx;
        private String lxmc;
        private String dwlx;
        /** 证件类型 */
        private String zjlx;
        /** 证件类型名称 */
        private String zjlxmc;
        /** 证件号码 */
        private String zjhm;
        /** 出生日期 */
        private String csrq;
        /** 年龄 */
        private String nianl;
        /** 性别 */
        private String xb;
        /** 性别 */
        private String xbmc;
        /** 民族 */
        private String mz;
        /** 民族 */
        private String mzmc;
        /** 职业 */
        private String zhiy;
        /** 文化程度 */
        private String whcd;
        /** 单位性质 */
        private String dwxz;
        /** 邮政编码 */
        private String yzbm;
        /** 地址 */
        private String dz;
        /** 当事人联系方式 */
        private String lxdh;

        public String getDwxz() {

            return dwxz;
        }

        public void setDwxz(String dwxz) {

            this.dwxz = dwxz;
        }

        public String getDsrxm() {

            return dsrxm;
        }

        public void setDsrxm(String dsrxm) {

            this.dsrxm = dsrxm;
        }

        public String getDwlx() {

            return dwlx;
        }

        public void setDwlx(String dwlx) {

            this.dwlx = dwlx;
        }

        public String getLx() {

            return lx;
        }

        public void setLx(String lx) {

            this.lx = lx;
        }

        public String getZjlx() {

            return zjlx;
        }

        public void setZjlx(String zjlx) {

            this.zjlx = zjlx;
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

        public String getXh() {

            return xh;
        }

        public void setXh(String xh) {

            this.xh = xh;
        }

        public String getLxmc() {

            return lxmc;
        }

        public void setLxmc(String lxmc) {

            this.lxmc = lxmc;
        }

        public String getZjlxmc() {

            return zjlxmc;
        }

        public void setZjlxmc(String zjlxmc) {

            this.zjlxmc = zjlxmc;
        }

        /**
         * Age is held as its own String and is never derived from csrq here. The two can disagree
         * unless whoever fills the bean keeps them consistent, and neither is checked for format.
         */
        public String getNianl() {

            return nianl;
        }

        public void setNianl(String nianl) {

            this.nianl = nianl;
        }

        public String getXb() {

            return xb;
        }

        public void setXb(String xb) {

            this.xb = xb;
        }

        public String getXbmc() {

            return xbmc;
        }

        public void setXbmc(String xbmc) {

            this.xbmc = xbmc;
        }

        public String getMz() {

            return mz;
        }

        public void setMz(String mz) {

            this.mz = mz;
        }

        public String getMzmc() {

            return mzmc;
        }

        public void setMzmc(String mzmc) {

            this.mzmc = mzmc;
        }

        public String getZhiy() {

            return zhiy;
        }

        public void setZhiy(String zhiy) {

            this.zhiy = zhiy;
        }

        public String getWhcd() {

            return whcd;
        }

        public void setWhcd(String whcd) {

            this.whcd = whcd;
        }

        public String getYzbm() {

            return yzbm;
        }

        public void setYzbm(String yzbm) {

            this.yzbm = yzbm;
        }

        public String getDz() {

            return dz;
        }

        public void setDz(String dz) {

            this.dz = dz;
        }

        public String getLxdh() {

            return lxdh;
        }

        public void setLxdh(String lxdh) {

            this.lxdh = lxdh;
        }

        private String ssdw;
        /** 国籍编码 */
        private String gj;
        /** 国籍名称 */
        private String gjmc;
        private String ssdlr;

        /** 单位性质名称 */
        private String dwxzmc;

        public String getDwxzmc() {

            return dwxzmc;
        }

        public void setDwxzmc(String dwxzmc) {

            this.dwxzmc = dwxzmc;
        }

        /**
         * ssdlrxh, like ssdlr above, shares a name with DlrBean.ssdlrxh. No code in this response
         * links a party to an agent, so any matching on these values is left to callers.
         */
        private String ssdlrxh;

        /**
         * zzmm and zzmmmc are declared below these accessors, which is legal because field scope
         * covers the whole class body.
         */
        public String getZzmm() {

            return zzmm;
        }

        public void setZzmm(String zzmm) {

            this.zzmm = zzmm;
        }

        public String getZzmmmc() {

            return zzmmmc;
        }

        public void setZzmmmc(String zzmmmc) {

            this.zzmmmc = zzmmmc;
        }

        /** 政治面貌编码 */
        private String zzmm;
        /** 政治面貌名称 */
        private String zzmmmc;

        public String getSsdlrxh() {

            return ssdlrxh;
        }

        public void setSsdlrxh(String ssdlrxh) {

            this.ssdlrxh = ssdlrxh;
        }

        public String getSsdlr() {

            return ssdlr;
        }

        public void setSsdlr(String ssdlr) {

            this.ssdlr = ssdlr;
        }

        public String getGj() {

            return gj;
        }

        public void setGj(String gj) {

            this.gj = gj;
        }

        public String getGjmc() {

            return gjmc;
        }

        public void setGjmc(String gjmc) {

            this.gjmc = gjmc;
        }

        /**
         * @return the ssdw
         */
        public String getSsdw() {

            return ssdw;
        }

        /**
         * @param ssdw the ssdw to set
         */
        public void setSsdw(String ssdw) {

            this.ssdw = ssdw;
        }

        /** 法定代表人 */
        private String fddbr;

        public String getFddbr() {

            return fddbr;
        }

        public void setFddbr(String fddbr) {

            this.fddbr = fddbr;
        }

        /**
         * dbrzjzl, dbrzjzlmc and dbrzjhm follow the same layout as zjlx, zjlxmc and zjhm but are
         * stored separately, so setting the party's own ID fields leaves these untouched.
         */
        private String dbrzjzl;
        private String dbrzjzlmc;
        private String dbrzjhm;
        /** 组织机构代码 */
        private String zzjgdm;
        public String getDbrzjzl() {

            return dbrzjzl;
        }

        public void setDbrzjzl(String dbrzjzl) {

            this.dbrzjzl = dbrzjzl;
        }

        public String getDbrzjzlmc() {

            return dbrzjzlmc;
        }

        public void setDbrzjzlmc(String dbrzjzlmc) {

            this.dbrzjzlmc = dbrzjzlmc;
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
    }

    /**
     * One material entry of the clxx list. Nothing checks clid or clxh for uniqueness across the
     * list, so duplicate entries pass through unchanged and keep the list's order.
     */
    public static class ClxxBean implements Serializable{

        private String clxh;
        private String clid;
        private String cllx;
        private String cllxmc;
        private String clgs;
        private String clmc;

        public String getClmc() {

            return clmc;
        }

        public void setClmc(String clmc) {

            this.clmc = clmc;
        }

        public String getClxh() {

            return clxh;
        }

        public void setClxh(String clxh) {

            this.clxh = clxh;
        }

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

        public String getClgs() {

            return clgs;
        }

        public void setClgs(String clgs) {

            this.clgs = clgs;
        }
    }

    /**
     * One agent entry of the dlr list. dldsrxh, dldsrmc and ssdlrxh are plain Strings, and this
     * class never resolves them against the dsr list, so a value with no matching party is kept as
     * it is.
     */
    public static class DlrBean implements Serializable{

        /** 代理人地址 */
        private String dlrdz;
        /** 代理人所在单位 */
        private String dlrszdw;
        /** 代理人名称*/
        private String dlrmc;
        /** 职业证件*/
        private String zyzjhm;
        /** 代理人证件号码 */
        private String dlrzjhm;
        /** 代理人证件类型 */
        private String dlrzjzl;
        /** 代理人证件类型 */
        private String dlrzjzlmc;
        private String ssdlrxh;
        /** 代理人联系电话 */
        private String dlrlxdh;
        private String dldsrxh;
        private String dldsrmc;
        /**
         * bhlx and bhlxmc form another value and mc-name pair with separate setters; keeping them
         * consistent is the caller's job.
         */
        private String bhlx;
        private String bhlxmc;
        /** 代理人邮政编码 */
        private String dlryzbm;

        public String getDlrdz() {

            return dlrdz;
        }

        public void setDlrdz(String dlrdz) {

            this.dlrdz = dlrdz;
        }

        public String getDlrszdw() {

            return dlrszdw;
        }

        public void setDlrszdw(String dlrszdw) {

            this.dlrszdw = dlrszdw;
        }

        public String getDlrmc() {

            return dlrmc;
        }

        public void setDlrmc(String dlrmc) {

            this.dlrmc = dlrmc;
        }

        public String getZyzjhm() {

            return zyzjhm;
        }

        public void setZyzjhm(String zyzjhm) {

            this.zyzjhm = zyzjhm;
        }

        public String getDlrzjhm() {

            return dlrzjhm;
        }

        public void setDlrzjhm(String dlrzjhm) {

            this.dlrzjhm = dlrzjhm;
        }

        public String getDlrzjzl() {

            return dlrzjzl;
        }

        public void setDlrzjzl(String dlrzjzl) {

            this.dlrzjzl = dlrzjzl;
        }

        public String getDlrzjzlmc() {

            return dlrzjzlmc;
        }

        public void setDlrzjzlmc(String dlrzjzlmc) {

            this.dlrzjzlmc = dlrzjzlmc;
        }

        public String getSsdlrxh() {

            return ssdlrxh;
        }

        public void setSsdlrxh(String ssdlrxh) {

            this.ssdlrxh = ssdlrxh;
        }

        public String getDlrlxdh() {

            return dlrlxdh;
        }

        public void setDlrlxdh(String dlrlxdh) {

            this.dlrlxdh = dlrlxdh;
        }

        public String getDldsrxh() {

            return dldsrxh;
        }

        public void setDldsrxh(String dldsrxh) {

            this.dldsrxh = dldsrxh;
        }

        public String getDldsrmc() {

            return dldsrmc;
        }

        public void setDldsrmc(String dldsrmc) {

            this.dldsrmc = dldsrmc;
        }

        public String getBhlx() {

            return bhlx;
        }

        public void setBhlx(String bhlx) {

            this.bhlx = bhlx;
        }

        public String getBhlxmc() {

            return bhlxmc;
        }

        public void setBhlxmc(String bhlxmc) {

            this.bhlxmc = bhlxmc;
        }

        /**
         * The postal code stays a String, so a code with leading zeros keeps them. Parsing it as a
         * number would drop them: "010000" would become 10000.
         */
        public String getDlryzbm() {

            return dlryzbm;
        }

        public void setDlryzbm(String dlryzbm) {

            this.dlryzbm = dlryzbm;
        }
    }
}
