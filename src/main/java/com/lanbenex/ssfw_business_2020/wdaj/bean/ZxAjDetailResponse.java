/*
 * Maps a detail response whose payload type is the nested Data class, which gathers two single
 * objects and five lists of row objects. Each nested class is a mutable holder of private fields
 * behind getter and setter pairs, with no validation, defaults or copying, so a field that is
 * never set stays null, or 0 for the int xh fields. The five row classes implement Comparable on
 * xh alone, so sorting any of Data's lists orders its rows by ascending xh. No class here fills or
 * reads the others; callers set the fields, then read them back and sort the lists as needed.
 */
package com.lanbenex.ssfw_business_2020.wdaj.bean;

import android.support.annotation.NonNull;

import com.lanbenex.ssfw_business_2020.common.bean.DataResponse;

import java.util.List;

/**
 * Supplies the nested Data class as the type argument of DataResponse, tying this response to the
 * Data holder below.
 */
public class ZxAjDetailResponse extends DataResponse<ZxAjDetailResponse.Data> {
    /**
     * Payload holder: execCaseBasicInfoDTO and caseCloseInfoDTO are single objects, while the
     * other five fields are lists whose element classes sort by xh.
     */
    public static class Data{
        /**
         * Any of these fields may be null when never set, so readers must check for null as well
         * as for an empty list before iterating.
         */
        private List<AccountInfoDTOS> accountInfoDTOS;
        private CaseCloseInfoDTO caseCloseInfoDTO;
        private List<CaseLitigantDTOs> caseLitigantDTOs;
        private List<DishonestInfoDTOS> dishonestInfoDTOS;
        private ExecCaseBasicInfoDTO execCaseBasicInfoDTO;
        private List<ExecGrantInfoDTOS> execGrantInfoDTOS;
        private List<HeightLimitInfoDTOS> heightLimitInfoDTOS;

        /**
         * Like the other list getters, returns the stored list itself rather than a copy, so
         * sorting or editing the result changes the list held by this Data.
         */
        public List<AccountInfoDTOS> getAccountInfoDTOS() {
            return accountInfoDTOS;
        }

        /**
         * Keeps the caller's list reference without copying, so later changes the caller makes to
         * that list show through this Data; null is accepted as is.
         */
        public void setAccountInfoDTOS(List<AccountInfoDTOS> accountInfoDTOS) {
            this.accountInfoDTOS = accountInfoDTOS;
        }

        public CaseCloseInfoDTO getCaseCloseInfoDTO() {
            return caseCloseInfoDTO;
        }

        public void setCaseCloseInfoDTO(CaseCloseInfoDTO caseCloseInfoDTO) {
            this.caseCloseInfoDTO = caseCloseInfoDTO;
        }

        public List<CaseLitigantDTOs> getCaseLitigantDTOs() {
            return caseLitigantDTOs;
        }

        public void setCaseLitigantDTOs(List<CaseLitigantDTOs> caseLitigantDTOs) {
            this.caseLitigantDTOs = caseLitigantDTOs;
        }

        public List<DishonestInfoDTOS> getDishonestInfoDTOS() {
            return dishonestInfoDTOS;
        }

        public void setDishonestInfoDTOS(List<DishonestInfoDTOS> dishonestInfoDTOS) {
            this.dishonestInfoDTOS = dishonestInfoDTOS;
        }

        public ExecCaseBasicInfoDTO getExecCaseBasicInfoDTO() {
            return execCaseBasicInfoDTO;
        }

        public void setExecCaseBasicInfoDTO(ExecCaseBasicInfoDTO execCaseBasicInfoDTO) {
            this.execCaseBasicInfoDTO = execCaseBasicInfoDTO;
        }

        public List<ExecGrantInfoDTOS> getExecGrantInfoDTOS() {
            return execGrantInfoDTOS;
        }

        public void setExecGrantInfoDTOS(List<ExecGrantInfoDTOS> execGrantInfoDTOS) {
            this.execGrantInfoDTOS = execGrantInfoDTOS;
        }

        public List<HeightLimitInfoDTOS> getHeightLimitInfoDTOS() {
            return heightLimitInfoDTOS;
        }

        public void setHeightLimitInfoDTOS(List<HeightLimitInfoDTOS> heightLimitInfoDTOS) {
            this.heightLimitInfoDTOS = heightLimitInfoDTOS;
        }
    }
    /**
     * Single object of string fields; it does not implement Comparable, and Data holds exactly one
     * reference to it rather than a list. Pairs such as cbbm and cbbmDesc, cbr and cbrDesc, saay
     * and saayDesc are independent strings that nothing here keeps consistent.
     */
    public static class ExecCaseBasicInfoDTO {
        private String ah;	//案号
        /**
         * Shares its name with fields in WdAjDetailRequest and CaseLitigantDTOs, but no code in
         * these classes copies or compares values between them.
         */
        private String ahdm;
        private String ajjdDesc;	//案件进度
        /**
         * Held as a String, like the dates below, so any arithmetic on the amount or ordering by
         * date needs parsing by the caller first; an unset value is null, not zero.
         */
        private String bdje;	//执行标的金额
        private String cbbm;
        private String cbbmDesc;	//承办部门
        private String cbr;
        private String cbrDesc;	//承办人
        private String dm;
        private String dsrc;
        private String fydm;
        private String fymc;	//法院名称
        /**
         * Separate from the jarq field of CaseCloseInfoDTO; the two are set independently, so they
         * can differ or one can be null.
         */
        private String jarq;	//结案日期
        private String larq;	//立案日期
        private String saay;
        private String saayDesc;	//案件类型
        private String sarq;	//收案日期
        private String zxyjzw;	//执行依据主文

        public String getAh() {
            return ah;
        }

        public void setAh(String ah) {
            this.ah = ah;
        }

        public String getAhdm() {
            return ahdm;
        }

        public void setAhdm(String ahdm) {
            this.ahdm = ahdm;
        }

        public String getAjjdDesc() {
            return ajjdDesc;
        }

        public void setAjjdDesc(String ajjdDesc) {
            this.ajjdDesc = ajjdDesc;
        }

        public String getBdje() {
            return bdje;
        }

        public void setBdje(String bdje) {
            this.bdje = bdje;
        }

        public String getCbbm() {
            return cbbm;
        }

        public void setCbbm(String cbbm) {
            this.cbbm = cbbm;
        }

        public String getCbbmDesc() {
            return cbbmDesc;
        }

        public void setCbbmDesc(String cbbmDesc) {
            this.cbbmDesc = cbbmDesc;
        }

        public String getCbr() {
            return cbr;
        }

        public void setCbr(String cbr) {
            this.cbr = cbr;
        }

        public String getCbrDesc() {
            return cbrDesc;
        }

        public void setCbrDesc(String cbrDesc) {
            this.cbrDesc = cbrDesc;
        }

        public String getDm() {
            return dm;
        }

        public void setDm(String dm) {
            this.dm = dm;
        }

        public String getDsrc() {
            return dsrc;
        }

        public void setDsrc(String dsrc) {
            this.dsrc = dsrc;
        }

        public String getFydm() {
            return fydm;
        }

        public void setFydm(String fydm) {
            this.fydm = fydm;
        }

        public String getFymc() {
            return fymc;
        }

        public void setFymc(String fymc) {
            this.fymc = fymc;
        }

        public String getJarq() {
            return jarq;
        }

        public void setJarq(String jarq) {
            this.jarq = jarq;
        }

        public String getLarq() {
            return larq;
        }

        public void setLarq(String larq) {
            this.larq = larq;
        }

        public String getSaay() {
            return saay;
        }

        public void setSaay(String saay) {
            this.saay = saay;
        }

        public String getSaayDesc() {
            return saayDesc;
        }

        public void setSaayDesc(String saayDesc) {
            this.saayDesc = saayDesc;
        }

        public String getSarq() {
            return sarq;
        }

        public void setSarq(String sarq) {
            this.sarq = sarq;
        }

        public String getZxyjzw() {
            return zxyjzw;
        }

        public void setZxyjzw(String zxyjzw) {
            this.zxyjzw = zxyjzw;
        }
    }
    /**
     * Row type for caseLitigantDTOs; it carries many string fields plus the int xh, which alone
     * decides its sort order.
     */
    public static class CaseLitigantDTOs implements Comparable<CaseLitigantDTOs>{
        private String ahdm;
        private String csrq;
        private String dbrzjhm;
        /**
         * dbrzjzl and dbrzjzlDesc, like gjdq, lb, mz, ssdw, xb and zrrzjzl with their Desc
         * partners, are stored as separate strings; setting one never updates the other.
         */
        private String dbrzjzl;
        private String dbrzjzlDesc;

        private String dz;
        private String fddbr;
        private String gjdq;

        private String gjdqDesc;	//国籍
        private String hjszd;
        private String js;
        private String lb;

        private String lbDesc;	//角色
        private String mc;
        private String mz;
        private String mzDesc;	//民族
        private String sddz;	//送达地址
        private String sjhm;	//手机号码
        private String ssdw;
        private String ssdwDesc;	//所属单位
        private String xb;

        private String xbDesc;	//性别
        /**
         * Primitive int, so a row whose xh is never set holds 0 and sorts ahead of rows with
         * positive xh.
         */
        private int xh;
        private String xzz;
        private String zrrzjhm;
        private String zrrzjzl;

        private String zrrzjzlDesc;

        public String getAhdm() {
            return ahdm;
        }

        public void setAhdm(String ahdm) {
            this.ahdm = ahdm;
        }

        public String getCsrq() {
            return csrq;
        }

        public void setCsrq(String csrq) {
            this.csrq = csrq;
        }

        public String getDbrzjhm() {
            return dbrzjhm;
        }

        public void setDbrzjhm(String dbrzjhm) {
            this.dbrzjhm = dbrzjhm;
        }

        public String getDbrzjzl() {
            return dbrzjzl;
        }

        public void setDbrzjzl(String dbrzjzl) {
            this.dbrzjzl = dbrzjzl;
        }

        public String getDbrzjzlDesc() {
            return dbrzjzlDesc;
        }

        public void setDbrzjzlDesc(String dbrzjzlDesc) {
            this.dbrzjzlDesc = dbrzjzlDesc;
        }

        public String getDz() {
            return dz;
        }

        public void setDz(String dz) {
            this.dz = dz;
        }

        public String getFddbr() {
            return fddbr;
        }

        public void setFddbr(String fddbr) {
            this.fddbr = fddbr;
        }

        public String getGjdq() {
            return gjdq;
        }

        public void setGjdq(String gjdq) {
            this.gjdq = gjdq;
        }

        public String getGjdqDesc() {
            return gjdqDesc;
        }

        public void setGjdqDesc(String gjdqDesc) {
            this.gjdqDesc = gjdqDesc;
        }

        public String getHjszd() {
            return hjszd;
        }

        public void setHjszd(String hjszd) {
            this.hjszd = hjszd;
        }

        public String getJs() {
            return js;
        }

        public void setJs(String js) {
            this.js = js;
        }

        public String getLb() {
            return lb;
        }

        public void setLb(String lb) {
            this.lb = lb;
        }

        public String getLbDesc() {
            return lbDesc;
        }

        public void setLbDesc(String lbDesc) {
            this.lbDesc = lbDesc;
        }

        public String getMc() {
            return mc;
        }

        public void setMc(String mc) {
            this.mc = mc;
        }

        public String getMz() {
            return mz;
        }

        public void setMz(String mz) {
            this.mz = mz;
        }

        public String getMzDesc() {
            return mzDesc;
        }

        public void setMzDesc(String mzDesc) {
            this.mzDesc = mzDesc;
        }

        public String getSddz() {
            return sddz;
        }

        public void setSddz(String sddz) {
            this.sddz = sddz;
        }

        public String getSjhm() {
            return sjhm;
        }

        public void setSjhm(String sjhm) {
            this.sjhm = sjhm;
        }

        public String getSsdw() {
            return ssdw;
        }

        public void setSsdw(String ssdw) {
            this.ssdw = ssdw;
        }

        public String getSsdwDesc() {
            return ssdwDesc;
        }

        public void setSsdwDesc(String ssdwDesc) {
            this.ssdwDesc = ssdwDesc;
        }

        public String getXb() {
            return xb;
        }

        public void setXb(String xb) {
            this.xb = xb;
        }

        public String getXbDesc() {
            return xbDesc;
        }

        public void setXbDesc(String xbDesc) {
            this.xbDesc = xbDesc;
        }

        public int getXh() {
            return xh;
        }

        public void setXh(int xh) {
            this.xh = xh;
        }

        public String getXzz() {
            return xzz;
        }

        public void setXzz(String xzz) {
            this.xzz = xzz;
        }

        public String getZrrzjhm() {
            return zrrzjhm;
        }

        public void setZrrzjhm(String zrrzjhm) {
            this.zrrzjhm = zrrzjhm;
        }

        public String getZrrzjzl() {
            return zrrzjzl;
        }

        public void setZrrzjzl(String zrrzjzl) {
            this.zrrzjzl = zrrzjzl;
        }

        public String getZrrzjzlDesc() {
            return zrrzjzlDesc;
        }

        public void setZrrzjzlDesc(String zrrzjzlDesc) {
            this.zrrzjzlDesc = zrrzjzlDesc;
        }


        @Override
        public int compareTo(@NonNull CaseLitigantDTOs os) {
            // Example: this.xh = 2 and os.xh = 5 give 2 - 5 = -3, a negative result, so this row
            // sorts before os; swapping the two gives 3 and the reverse order.
            return this.getXh()-os.getXh();//比较方法
        }
    }
    /**
     * Row type for execGrantInfoDTOS, with the same xh-only ordering as CaseLitigantDTOs.
     */
    public static class ExecGrantInfoDTOS implements Comparable<ExecGrantInfoDTOS>{
        private String jbr;
        private String lkdsr;	//当事人
        private String sqrq;	//申请日期
        /**
         * Amount kept as a String; unset means null, and the xh ordering never looks at it.
         */
        private String tkje;	//清偿金额
        private String tkzt;
        private String tkztDesc;	//领款状态
        /**
         * Defaults to 0 when never set, which places such rows before any with positive xh.
         */
        private int xh;

        public String getJbr() {
            return jbr;
        }

        public void setJbr(String jbr) {
            this.jbr = jbr;
        }

        public String getLkdsr() {
            return lkdsr;
        }

        public void setLkdsr(String lkdsr) {
            this.lkdsr = lkdsr;
        }

        public String getSqrq() {
            return sqrq;
        }

        public void setSqrq(String sqrq) {
            this.sqrq = sqrq;
        }

        public String getTkje() {
            return tkje;
        }

        public void setTkje(String tkje) {
            this.tkje = tkje;
        }

        public String getTkzt() {
            return tkzt;
        }

        public void setTkzt(String tkzt) {
            this.tkzt = tkzt;
        }

        public String getTkztDesc() {
            return tkztDesc;
        }

        public void setTkztDesc(String tkztDesc) {
            this.tkztDesc = tkztDesc;
        }

        public int getXh() {
            return xh;
        }

        public void setXh(int xh) {
            this.xh = xh;
        }

        @Override
        public int compareTo(@NonNull ExecGrantInfoDTOS os) {
            // Same subtraction as the other row classes: xh 7 against xh 7 returns 0, so with a
            // stable sort such as Collections.sort the two rows keep their existing relative
            // order.
            return this.getXh()-os.getXh();//比较方法
        }
    }
    /**
     * Single closing-information object, not Comparable; jaay and jafs with their Desc partners,
     * and jabdje, are independent strings with no checks between them.
     */
    public static class CaseCloseInfoDTO {
        private String jaay;
        private String jaayDesc;
        private String jabdje;
        private String jafs;
        private String jafsDesc;	//结案方式
        /**
         * Stored apart from ExecCaseBasicInfoDTO's jarq; nothing here copies one into the other.
         */
        private String jarq;

        public String getJaay() {
            return jaay;
        }

        public void setJaay(String jaay) {
            this.jaay = jaay;
        }

        public String getJaayDesc() {
            return jaayDesc;
        }

        public void setJaayDesc(String jaayDesc) {
            this.jaayDesc = jaayDesc;
        }

        public String getJabdje() {
            return jabdje;
        }

        public void setJabdje(String jabdje) {
            this.jabdje = jabdje;
        }

        public String getJafs() {
            return jafs;
        }

        public void setJafs(String jafs) {
            this.jafs = jafs;
        }

        public String getJafsDesc() {
            return jafsDesc;
        }

        public void setJafsDesc(String jafsDesc) {
            this.jafsDesc = jafsDesc;
        }

        public String getJarq() {
            return jarq;
        }

        public void setJarq(String jarq) {
            this.jarq = jarq;
        }
    }
    /**
     * Row type for heightLimitInfoDTOS, sorted by xh only.
     */
    public static class HeightLimitInfoDTOS implements Comparable<HeightLimitInfoDTOS> {
        /**
         * Declared first here but plays the same role as in the other row classes: an unset value
         * is 0.
         */
        private int xh;
        private String xzksrq;	//限制开始日期
        /**
         * xzsx and xzsxDesc are separate fields despite sharing a comment, so each must be set on
         * its own.
         */
        private String xzsx;	//限制措施
        private String xzsxDesc;	//限制措施
        private String zjhm;

        public int getXh() {
            return xh;
        }

        public void setXh(int xh) {
            this.xh = xh;
        }

        public String getXzksrq() {
            return xzksrq;
        }

        public void setXzksrq(String xzksrq) {
            this.xzksrq = xzksrq;
        }

        public String getXzsx() {
            return xzsx;
        }

        public void setXzsx(String xzsx) {
            this.xzsx = xzsx;
        }

        public String getXzsxDesc() {
            return xzsxDesc;
        }

        public void setXzsxDesc(String xzsxDesc) {
            this.xzsxDesc = xzsxDesc;
        }

        public String getZjhm() {
            return zjhm;
        }

        public void setZjhm(String zjhm) {
            this.zjhm = zjhm;
        }


        @Override
        public int compareTo(@NonNull HeightLimitInfoDTOS os) {
            // Example: rows with xh 1, 3 and 2 sort to 1, 2, 3, because each comparison returns
            // the sign of the xh difference, such as 3 - 2 = 1 placing 3 after 2.
            return this.getXh()-os.getXh();//比较方法
        }
    }
    /**
     * Row type for accountInfoDTOS, ordered by xh alone; aklb and dzfs each have a Desc partner
     * that is stored separately.
     */
    public static class AccountInfoDTOS implements Comparable<AccountInfoDTOS>{
        private String aklb;	//案款类别
        private String aklbDesc;	//案款类别
        private String dzfs;	//到账账户
        private String dzfsDesc;	//到账账户
        /**
         * Amount and date are Strings, so summing jkje across rows or ordering by jkrq means
         * parsing them first; compareTo sorts by xh, not jkrq.
         */
        private String jkje;	//金额
        private String jkr;	//当事人
        private String jkrq;	//日期
        private String jkzxzt;	//出账状态
        /**
         * An unset xh is 0, which sorts such a row before any with positive xh.
         */
        private int xh;

        public String getAklb() {
            return aklb;
        }

        public void setAklb(String aklb) {
            this.aklb = aklb;
        }

        public String getAklbDesc() {
            return aklbDesc;
        }

        public void setAklbDesc(String aklbDesc) {
            this.aklbDesc = aklbDesc;
        }

        public String getDzfs() {
            return dzfs;
        }

        public void setDzfs(String dzfs) {
            this.dzfs = dzfs;
        }

        public String getDzfsDesc() {
            return dzfsDesc;
        }

        public void setDzfsDesc(String dzfsDesc) {
            this.dzfsDesc = dzfsDesc;
        }

        public String getJkje() {
            return jkje;
        }

        public void setJkje(String jkje) {
            this.jkje = jkje;
        }

        public String getJkr() {
            return jkr;
        }

        public void setJkr(String jkr) {
            this.jkr = jkr;
        }

        public String getJkrq() {
            return jkrq;
        }

        public void setJkrq(String jkrq) {
            this.jkrq = jkrq;
        }

        public String getJkzxzt() {
            return jkzxzt;
        }

        public void setJkzxzt(String jkzxzt) {
            this.jkzxzt = jkzxzt;
        }

        public int getXh() {
            return xh;
        }

        public void setXh(int xh) {
            this.xh = xh;
        }

        @Override
        public int compareTo(@NonNull AccountInfoDTOS os) {
            // A negative result puts this row first: xh 4 against xh 9 gives 4 - 9 = -5.
            return this.getXh()-os.getXh();//比较方法
        }
    }
    /**
     * Row type for dishonestInfoDTOS, sorted by xh; fddbr and zjhm are stored alongside, but no
     * field other than xh affects ordering.
     */
    public static class DishonestInfoDTOS implements Comparable<DishonestInfoDTOS> {
        private String fbsj;	//日期
        private String fddbr;
        private String lxqk;	//联系情况
        private String lxqkDesc;	//联系情况
        private String mc;	//当事人
        private String sxxwqxmc;	//失信行为情形
        /**
         * Declared between string fields but used only by compareTo and its accessors; an unset
         * value is 0.
         */
        private int xh;
        private String zjhm;

        public String getFbsj() {
            return fbsj;
        }

        public void setFbsj(String fbsj) {
            this.fbsj = fbsj;
        }

        public String getFddbr() {
            return fddbr;
        }

        public void setFddbr(String fddbr) {
            this.fddbr = fddbr;
        }

        public String getLxqk() {
            return lxqk;
        }

        public void setLxqk(String lxqk) {
            this.lxqk = lxqk;
        }

        public String getLxqkDesc() {
            return lxqkDesc;
        }

        public void setLxqkDesc(String lxqkDesc) {
            this.lxqkDesc = lxqkDesc;
        }

        public String getMc() {
            return mc;
        }

        public void setMc(String mc) {
            this.mc = mc;
        }

        public String getSxxwqxmc() {
            return sxxwqxmc;
        }

        public void setSxxwqxmc(String sxxwqxmc) {
            this.sxxwqxmc = sxxwqxmc;
        }

        public int getXh() {
            return xh;
        }

        public void setXh(int xh) {
            this.xh = xh;
        }

        public String getZjhm() {
            return zjhm;
        }

        public void setZjhm(String zjhm) {
            this.zjhm = zjhm;
        }


        @Override
        public int compareTo(@NonNull DishonestInfoDTOS os) {
            // Returns 0 only when both xh values match, so sorting neither rejects nor merges rows
            // that share an xh.
            return this.getXh()-os.getXh();//比较方法
        }
    }
}
