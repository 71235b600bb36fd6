/*
 * Bundles one editable submission into a single object graph: a SqxxBean header plus lists of
 * DsrBean, DlrBean and ClxxBean entries, together with an lsh string. A caller builds the nested
 * beans, fills them through setters, and attaches them with setSqxx, setDsr, setDlr and setClxx.
 * Every value is a String and no method validates, converts or cross-checks anything, so code
 * values and links between entries are the caller's job. All five classes are Serializable, which
 * lets the whole graph be serialized as one unit.
 */
package com.lanbenex.app.api.ssfw.request;

import com.lanbenex.app.api.ssfw.SsfwBaseRequest;

import java.io.Serializable;
import java.util.List;

public class WslaSqEditRequest extends SsfwBaseRequest implements Serializable {
    /**
     * These fixed code strings are offered for the nested beans, and their prefixes match field
     * names: LX_ with DsrBean.lx, SSDW_ with DsrBean.ssdw, SDFS_ with SqxxBean.sdfs. The setters
     * take any String, so using the constants is a convention, not something enforced.
     */
    public final static String LX_ZRR="09_01001-1";
    public final static String SSDW_SQR="09_05036-1";
    public final static String SSDW_BZXR="09_05036-2";
    /**
     * Two code families sit under the SSDW_ prefix. SSDW_SQR and SSDW_BZXR share one stem, and
     * SSDW_YG and SSDW_BG share another; each pair differs only in its -1 or -2 suffix.
     */
    public final static String SSDW_YG="09_03207-1";
    public final static String SSDW_BG="09_03207-2";
    /**
     * SDFS_ZXSD and SDFS_YJSD are the two sdfs values, "1" and "2", listed in the block comment
     * below. Any other string is stored just as readily.
     */
    public final static String SDFS_ZXSD="1";
    public final static String SDFS_YJSD="2";
    /**
     * ZJZL_SFZ is the only constant in the ZJZL_ group. Fields such as DsrBean.zjlx and dbrzjzl
     * are plain Strings, so they accept it or any other text.
     */
    public final static String ZJZL_SFZ="09_00015-1";
    /**
     * sqxx :
     ajlx   案件类型（对应数据字典）
     slfy     受理法院（对应数据字典）
     lasf   立案身份（对应数据字典）
     sdfs   送达方式（1:在线送达  2:邮寄送达）
     sycx     是否使用查询
     ajly     案件描述
     ay     案由
     sfz      身份证号
     xm     姓名
     sjhm   手机号
     cxmm   查询密码
     ssbd     诉讼标的
     ssqq   诉讼请求
     zxyj   执行依据
     zxyjwh   执行依据文号
     zxyjdw   出具执行依据单位
     ssly     诉状理由	                                                           */

    private String lsh;
    /**
     * The single header entry starts null, so getSqxx().getXm() throws NullPointerException until
     * setSqxx has been called with a SqxxBean.
     */
    private SqxxBean sqxx;
    /**
     * The three lists start null rather than empty. A caller that appends must first supply a
     * list, e.g. setDsr(new ArrayList<>()), and any reader must allow for null. Each getter
     * returns the stored list itself, so adding to getDsr() changes this request directly.
     */
    private List<DsrBean> dsr;
    private List<DlrBean> dlr;
    /**
     * For serialization to succeed, the List implementations stored here must themselves be
     * serializable; an ArrayList works.
     */
    private List<ClxxBean> clxx;

    public String getLsh() {
        return lsh;
    }

    public void setLsh(String lsh) {
        this.lsh = lsh;
    }

    public SqxxBean getSqxx() {
        return sqxx;
    }

    public void setSqxx(SqxxBean sqxx) {
        this.sqxx = sqxx;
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

    public List<ClxxBean> getClxx() {
        return clxx;
    }

    public void setClxx(List<ClxxBean> clxx) {
        this.clxx = clxx;
    }

    /**
     * SqxxBean is the header bean. It is static, so it is created without an outer instance as new
     * WslaSqEditRequest.SqxxBean(). Like the other nested beans it declares no serialVersionUID,
     * so Java derives one from its shape, and adding or removing a field changes it.
     */
    public static class SqxxBean implements Serializable{
        private String ajlx;
        private String slfy;
        /**
         * slfymc, lasfmc, aymc and zxyjmc sit beside slfy, lasf, ay and zxyj as separate fields.
         * Setting a code never fills its paired name, so the two can disagree unless the caller
         * sets both.
         */
        private String slfymc;
        private String sdfs;
        private String lasf;
        private String lasfmc;
        private String sycx;
        private String ajly;
        private String ay;
        private String aymc;
        private String xm;
        private String sfz;
        private String sjhm;
        private String cxmm;
        private String ssbd;
        private String ssqq;
        private String zxyj;
        private String zxyjwh;
        private String zxyjdw;
        private String ssly;
        private String zxyjmc;

        private String sqlb;
        private String sjly;

        public String getSjly() {
            return sjly;
        }

        public void setSjly(String sjly) {
            this.sjly = sjly;
        }

        public String getSqlb() {
            return sqlb;
        }

        public void setSqlb(String sqlb) {
            this.sqlb = sqlb;
        }

        public String getSfbx() {
            return sfbx;
        }

        public void setSfbx(String sfbx) {
            this.sfbx = sfbx;
        }

        /**
         * sfbx is a flag held as a String, so "0" and "1" must be passed as text. To this bean, a
         * null sfbx is distinct from "0".
         */
        private String sfbx;//	是否补洗（0为非补洗，1为补洗）

        public String getTjlsh() {
            return tjlsh;
        }

        public void setTjlsh(String tjlsh) {
            this.tjlsh = tjlsh;
        }

        /**
         * tjlsh and sfbx are independent fields. Setting sfbx to "1" neither requires nor fills
         * tjlsh here, so a caller preparing that case sets both.
         */
        private String tjlsh;//	提交历史号（补洗申请时必须）

        public String getAjlx() {
            return ajlx;
        }

        public void setAjlx(String ajlx) {
            this.ajlx = ajlx;
        }

        public String getSlfy() {
            return slfy;
        }

        public void setSlfy(String slfy) {
            this.slfy = slfy;
        }

        public String getSdfs() {
            return sdfs;
        }

        public void setSdfs(String sdfs) {
            this.sdfs = sdfs;
        }

        public String getLasf() {
            return lasf;
        }

        public void setLasf(String lasf) {
            this.lasf = lasf;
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

        public String getAy() {
            return ay;
        }

        public void setAy(String ay) {
            this.ay = ay;
        }

        public String getXm() {
            return xm;
        }

        public void setXm(String xm) {
            this.xm = xm;
        }

        public String getSfz() {
            return sfz;
        }

        public void setSfz(String sfz) {
            this.sfz = sfz;
        }

        public String getSjhm() {
            return sjhm;
        }

        public void setSjhm(String sjhm) {
            this.sjhm = sjhm;
        }

        public String getCxmm() {
            return cxmm;
        }

        public void setCxmm(String cxmm) {
            this.cxmm = cxmm;
        }

        public String getSsbd() {
            return ssbd;
        }

        public void setSsbd(String ssbd) {
            this.ssbd = ssbd;
        }

        public String getSsqq() {
            return ssqq;
        }

        public void setSsqq(String ssqq) {
            this.ssqq = ssqq;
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

        public String getSsly() {
            return ssly;
        }

        public void setSsly(String ssly) {
            this.ssly = ssly;
        }

        public String getSlfymc() {
            return slfymc;
        }

        public void setSlfymc(String slfymc) {
            this.slfymc = slfymc;
        }

        public String getLasfmc() {
            return lasfmc;
        }

        public void setLasfmc(String lasfmc) {
            this.lasfmc = lasfmc;
        }

        public String getAymc() {
            return aymc;
        }

        public void setAymc(String aymc) {
            this.aymc = aymc;
        }

        public String getZxyjmc() {
            return zxyjmc;
        }

        public void setZxyjmc(String zxyjmc) {
            this.zxyjmc = zxyjmc;
        }
    }
    /**
     * DsrBean is an entry in the dsr list. Like SqxxBean, it is a static, Serializable holder of
     * String fields, and nothing ties it to the header or to the other lists.
     */
    public static class DsrBean implements Serializable{
        private String xh;
        private String lx;
        private String ssdw;
        /**
         * ssdlrxh and ssdlr are both kept on the entry. The bean does not check that ssdlrxh names
         * an entry in the dlr list, or that ssdlr agrees with it.
         */
        private String ssdlrxh;
        private String ssdlr;
        private String dsrxm;
        private String xb;
        private String csrq;
        private String mz;
        private String zjlx;
        private String zjhm;
        private String lxdh;
        private String yzbm;
        private String dz;
        private String gj;
        private String zzmm;
        private String whcd;
        /**
         * nianl is a String like the rest, so an age such as 35 is stored as "35" and never
         * range-checked.
         */
        private String nianl;//年龄
        private String zhiy;
        private String fddbr;
        /**
         * dbrzjzl and dbrzjhm are set independently of zjlx and zjhm. The bean keeps two separate
         * type/number pairs and never copies one into the other.
         */
        private String dbrzjzl;//法定代表人证件种类
        private String dbrzjhm;
        private String zzjgdm;
        /**
         * Each ...mc field (lxmc, mzmc, xbmc, zjlxmc, gjmc, zzmmmc, dbrzjzlmc, ssdwmc) sits beside
         * a field of the same stem and is never derived from it. A caller that changes lx or ssdw
         * must also update lxmc or ssdwmc to keep them matching.
         */
        private String lxmc;
        private String mzmc;
        private String xbmc;
        private String zjlxmc;
        private String gjmc;
        private String zzmmmc;
        private String dbrzjzlmc;
        private String ssdwmc;
        /**
         * xh and tempXh are separate fields, so an entry may have one set and the other null.
         * DlrBean also has dldsrxh and dldsrTempXh, and any matching between the two beans is done
         * by the caller, not here.
         */
        private String tempXh;

        public String getTempXh() {
            return tempXh;
        }

        public void setTempXh(String tempXh) {
            this.tempXh = tempXh;
        }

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

        public String getLxmc() {
            return lxmc;
        }

        public void setLxmc(String lxmc) {
            this.lxmc = lxmc;
        }

        public String getMzmc() {
            return mzmc;
        }

        public void setMzmc(String mzmc) {
            this.mzmc = mzmc;
        }

        public String getXbmc() {
            return xbmc;
        }

        public void setXbmc(String xbmc) {
            this.xbmc = xbmc;
        }

        public String getZjlxmc() {
            return zjlxmc;
        }

        public void setZjlxmc(String zjlxmc) {
            this.zjlxmc = zjlxmc;
        }

        public String getGjmc() {
            return gjmc;
        }

        public void setGjmc(String gjmc) {
            this.gjmc = gjmc;
        }

        public String getZzmmmc() {
            return zzmmmc;
        }

        public void setZzmmmc(String zzmmmc) {
            this.zzmmmc = zzmmmc;
        }

        public String getDbrzjzlmc() {
            return dbrzjzlmc;
        }

        public void setDbrzjzlmc(String dbrzjzlmc) {
            this.dbrzjzlmc = dbrzjzlmc;
        }

        public String getSsdwmc() {
            return ssdwmc;
        }

        public void setSsdwmc(String ssdwmc) {
            this.ssdwmc = ssdwmc;
        }
    }
    /**
     * DlrBean is an entry in the dlr list, built the same way as DsrBean: static, Serializable,
     * and made only of independent String fields.
     */
    public static class DlrBean implements Serializable{
        /**
         * This ssdlrxh and DsrBean.ssdlrxh share a name, but no code in these classes links them.
         * A caller who relies on them matching must set both to the same string.
         */
        private String ssdlrxh;
        private String bhlx;
        /**
         * bhlxmc and dlrzjzlmc are paired with bhlx and dlrzjzl only by name, and each is set on
         * its own.
         */
        private String bhlxmc;
        private String dlrmc;
        private String dlrlxdh;
        private String dlryzbm;
        private String dlrdz;
        private String zyzjhm;
        private String dlrzjzl;
        private String dlrzjzlmc;
        private String dlrzjhm;
        private String dlrszdw;
        /**
         * dldsrxh, dldsrTempXh and dldsrmc are three separate strings. Changing one leaves the
         * others as they were, so a caller re-pointing this entry must update all three.
         */
        private String dldsrxh;
        private String dldsrTempXh;
        private String dldsrmc;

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

        public String getBhlxmc() {
            return bhlxmc;
        }

        public void setBhlxmc(String bhlxmc) {
            this.bhlxmc = bhlxmc;
        }

        public String getDlrzjzlmc() {
            return dlrzjzlmc;
        }

        public void setDlrzjzlmc(String dlrzjzlmc) {
            this.dlrzjzlmc = dlrzjzlmc;
        }

        public String getDldsrmc() {
            return dldsrmc;
        }

        public void setDldsrmc(String dldsrmc) {
            this.dldsrmc = dldsrmc;
        }

        public String getDldsrTempXh() {
            return dldsrTempXh;
        }

        public void setDldsrTempXh(String dldsrTempXh) {
            this.dldsrTempXh = dldsrTempXh;
        }
    }

   /**
    * ClxxBean is an entry in the clxx list with five String fields. clid and clgs share names with
    * the fields of WjxzDzRequest, but nothing here converts between the two classes.
    */
   public static class ClxxBean implements Serializable{
        /**
         * If entries are sorted by clxh, String order applies, so "10" sorts before "9" unless the
         * caller pads or parses the values.
         */
        private String clxh;
        private String clid;
        private String cllx;
        private String clmc;
        private String clgs;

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
