/*
 * Models the payload of a case-detail response. The outer class binds DataResponse to the nested
 * Data holder, and Data groups one acceptance record, one closing record, and lists of litigants,
 * agents, hearings and appeal records. Every value is held as a String or String array, so dates,
 * codes and figures reach callers unconverted. The four list element types implement Comparable on
 * a numeric sequence string, so each list can be put in sequence order with Collections.sort, and
 * strings that do not parse as an int compare as equal. Nothing here validates input or fills
 * defaults, so any field stays null until its setter runs.
 */
package com.lanbenex.ssfw_business_2020.wdaj.bean;

import android.support.annotation.NonNull;

import com.lanbenex.ssfw_business_2020.common.bean.DataResponse;

import java.util.List;

/**
 * The type argument ties the inherited response wrapper to Data, so the payload DataResponse
 * carries is typed as the holder declared just below.
 */
public class SsAjDetailResponse extends DataResponse<SsAjDetailResponse.Data> {

    /**
     * Holds each section of the case detail by reference. The getters hand back the stored objects
     * and lists themselves, so sorting a list obtained from a getter reorders the list held here.
     * No section is created on demand.
     */
    public static class Data {
        //案件受理信息
        private CaseReceiveInfoDTO caseReceiveInfoDTO;
        //案件当事人信息
        private List<CaseLitigantDTOs> caseLitigantDTOs;
        //诉讼代理人信息
        private List<CaseAgentDTOs> caseAgentDTOs;
        //案件开庭信息
        private List<CaseCourtHearingDTOs> caseCourtHearingDTOs;
        //案件上诉信息
        private List<CaseCounterAppealInfoDTOs> caseCounterAppealInfoDTOs;
        //案件结案信息
        private CaseCloseInfoDTO caseCloseInfoDTO;

        /**
         * This is a single acceptance record, not a list. It is null until setCaseReceiveInfoDTO
         * is called, so readers should check it before dereferencing.
         */
        public CaseReceiveInfoDTO getCaseReceiveInfoDTO() {
            return caseReceiveInfoDTO;
        }

        public void setCaseReceiveInfoDTO(CaseReceiveInfoDTO caseReceiveInfoDTO) {
            this.caseReceiveInfoDTO = caseReceiveInfoDTO;
        }

        /**
         * Returns the stored list, not a copy. Callers that want sequence order sort it with
         * Collections.sort, which uses CaseLitigantDTOs.compareTo on xh.
         */
        public List<CaseLitigantDTOs> getCaseLitigantDTOs() {
            return caseLitigantDTOs;
        }

        public void setCaseLitigantDTOs(List<CaseLitigantDTOs> caseLitigantDTOs) {
            this.caseLitigantDTOs = caseLitigantDTOs;
        }

        /**
         * Works like the litigant list, but CaseAgentDTOs orders by dsrxh. Sorted agents therefore
         * line up with the litigant numbering, not with their own position in the response.
         */
        public List<CaseAgentDTOs> getCaseAgentDTOs() {
            return caseAgentDTOs;
        }

        public void setCaseAgentDTOs(List<CaseAgentDTOs> caseAgentDTOs) {
            this.caseAgentDTOs = caseAgentDTOs;
        }

        /**
         * Sorting this list orders hearings by their xh string parsed as an int, not by ktrq or
         * kssj. A higher-numbered hearing stays later even if its date is earlier.
         */
        public List<CaseCourtHearingDTOs> getCaseCourtHearingDTOs() {
            return caseCourtHearingDTOs;
        }

        public void setCaseCourtHearingDTOs(List<CaseCourtHearingDTOs> caseCourtHearingDTOs) {
            this.caseCourtHearingDTOs = caseCourtHearingDTOs;
        }

        /**
         * Returns the stored list of appeal records. After a sort, element order follows each
         * record's xh.
         */
        public List<CaseCounterAppealInfoDTOs> getCaseCounterAppealInfoDTOs() {
            return caseCounterAppealInfoDTOs;
        }

        public void setCaseCounterAppealInfoDTOs(List<CaseCounterAppealInfoDTOs> caseCounterAppealInfoDTOs) {
            this.caseCounterAppealInfoDTOs = caseCounterAppealInfoDTOs;
        }

        /**
         * This closing record is held separately from the closing fields inside
         * CaseReceiveInfoDTO, and setting one does not change the other.
         */
        public CaseCloseInfoDTO getCaseCloseInfoDTO() {
            return caseCloseInfoDTO;
        }

        public void setCaseCloseInfoDTO(CaseCloseInfoDTO caseCloseInfoDTO) {
            this.caseCloseInfoDTO = caseCloseInfoDTO;
        }
    }

    /**
     * Flat acceptance record for one case. Besides the filing data, it repeats several closing
     * fields (jaay, jabdje, jafs, jafsDesc, jarq) under the same names CaseCloseInfoDTO uses,
     * while only CaseCloseInfoDTO has jaayDesc. Code fields and their Desc counterparts are
     * independent strings, so nothing keeps a name matched to its code.
     */
    public static class CaseReceiveInfoDTO {
        //案号代码
        private String ahdm;
        //案号
        private String ah;
        private String bdje;
        private String blsj;
        //承办人名称
        private String cbrDesc;
        //承办人代码
        private String cbr;
        //承办部门名称
        private String cbbmDesc;
        //承办部门代码
        private String cbbm;
        private String ajjdDesc;
        private String dm;
        private String dsrc;
        //法院名称
        private String fymc;
        //法院代码
        private String fydm;
        //结案案由
        private String jaay;
        /**
         * Has the same name as CaseCloseInfoDTO's jabdje but is a separate field on a separate
         * object; writing one leaves the other unchanged.
         */
        private String jabdje;
        //结案方式名称
        private String jafsDesc;
        //结案方式
        private String jafs;
        //结案日期
        private String jarq;
        private String jssp;
        //立案日期
        private String larq;
        //收案案由名称
        private String saayDesc;
        //收案案由代码
        private String saay;
        private String sycxDesc;
        private String sycx;
        private String ajlyDesc;
        private String ajly;
        //案件名称
        private String ajmc;
        private String ajslf;
        private String zxyjzw;

        /**
         * The same ahdm field also appears on each litigant, agent and appeal record. Nothing in
         * these classes checks that those values match this one.
         */
        public String getAhdm() {
            return ahdm;
        }

        public void setAhdm(String ahdm) {
            this.ahdm = ahdm;
        }

        public String getAh() {
            return ah;
        }

        public void setAh(String ah) {
            this.ah = ah;
        }

        public String getBdje() {
            return bdje;
        }

        public void setBdje(String bdje) {
            this.bdje = bdje;
        }

        public String getBlsj() {
            return blsj;
        }

        public void setBlsj(String blsj) {
            this.blsj = blsj;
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

        public String getJaay() {
            return jaay;
        }

        public void setJaay(String jaay) {
            this.jaay = jaay;
        }

        public String getJafs() {
            return jafs;
        }

        public void setJafs(String jafs) {
            this.jafs = jafs;
        }

        public String getJarq() {
            return jarq;
        }

        public void setJarq(String jarq) {
            this.jarq = jarq;
        }

        /**
         * Returns the filing date string exactly as the setter received it. No date parsing or
         * format check happens here.
         */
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

        public String getSycx() {
            return sycx;
        }

        public void setSycx(String sycx) {
            this.sycx = sycx;
        }

        public String getSycxDesc() {
            return sycxDesc;
        }

        public void setSycxDesc(String sycxDesc) {
            this.sycxDesc = sycxDesc;
        }

        public String getAjmc() {
            return ajmc;
        }

        public void setAjmc(String ajmc) {
            this.ajmc = ajmc;
        }

        public String getAjlyDesc() {
            return ajlyDesc;
        }

        public void setAjlyDesc(String ajlyDesc) {
            this.ajlyDesc = ajlyDesc;
        }

        public String getAjly() {
            return ajly;
        }

        public void setAjly(String ajly) {
            this.ajly = ajly;
        }

        public String getAjslf() {
            return ajslf;
        }

        public void setAjslf(String ajslf) {
            this.ajslf = ajslf;
        }

        public String getJafsDesc() {
            return jafsDesc;
        }

        public void setJafsDesc(String jafsDesc) {
            this.jafsDesc = jafsDesc;
        }

        public String getJssp() {
            return jssp;
        }

        public void setJssp(String jssp) {
            this.jssp = jssp;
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

        public String getAjjdDesc() {
            return ajjdDesc;
        }

        public void setAjjdDesc(String ajjdDesc) {
            this.ajjdDesc = ajjdDesc;
        }

        public String getJabdje() {
            return jabdje;
        }

        public void setJabdje(String jabdje) {
            this.jabdje = jabdje;
        }

        public String getZxyjzw() {
            return zxyjzw;
        }

        public void setZxyjzw(String zxyjzw) {
            this.zxyjzw = zxyjzw;
        }
    }

    /**
     * One party to the case. Its natural order is by xh parsed as an int, which lets Data's
     * caseLitigantDTOs list be sorted into numeric sequence. Fields for natural persons (zrr*,
     * csrq, xb, mz) and for organisations (zzjgdm, fddbr, dbr*) sit side by side, and nothing here
     * enforces which group is filled.
     */
    public static class CaseLitigantDTOs implements Comparable<CaseLitigantDTOs> {
        //通信地址
        private String dz;
        //代表人身份证件名称
        private String dbrzjzlDesc;
        //代表人身份证件号码
        private String dbrzjhm;
        //代表人身份证件种类
        private String dbrzjzl;
        //案号代码
        private String ahdm;
        //当事人序号
        private String xh;
        //当事人类型
        private String lx;
        //当事人类型名称
        private String lxDesc;
        //当事人名称
        private String mc;
        //邮政编码
        private String yzbm;
        //国籍地区代码
        private String gjdq;
        //国籍地区名称
        private String gjdqDesc;
        //户籍所在地
        private String hjszd;
        private String sddz;
        private String ssdwDesc;
        private String ssdw;
        private String xzz;
        //组织机构代码
        private String zzjgdm;
        //政治面貌代码
        private String zzmm;
        //政治面貌名称
        private String zzmmDesc;
        //手机号码
        private String sjhm;
        private String dzsdyy;
        //自然人相关信息自然人身份证件名称
        private String zrrzjzlDesc;
        //自然人相关信息自然人身份证件号码
        private String zrrzjhm;
        //自然人相关信息自然人身份证件种类
        private String zrrzjzl;
        //自然人相关信息出生日期
        private String csrq;
        //法定代表人
        private String fddbr;
        //自然人相关信息性别名称
        private String xbDesc;
        //自然人相关信息性别代码
        private String xb;
        //自然人相关信息民族名称
        private String mzDesc;
        //自然人相关信息民族代码
        private String mz;

        public String getDz() {
            return dz;
        }

        public void setDz(String dz) {
            this.dz = dz;
        }

        public String getDbrzjzlDesc() {
            return dbrzjzlDesc;
        }

        public void setDbrzjzlDesc(String dbrzjzlDesc) {
            this.dbrzjzlDesc = dbrzjzlDesc;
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

        public String getAhdm() {
            return ahdm;
        }

        public void setAhdm(String ahdm) {
            this.ahdm = ahdm;
        }

        /**
         * compareTo reads this getter on both sides of a comparison, so the string stored here
         * decides this party's place when the list is sorted.
         */
        public String getXh() {
            return xh;
        }

        /**
         * Changing xh after a list has been sorted does not reorder that list; sort it again to
         * reflect the new value.
         */
        public void setXh(String xh) {
            this.xh = xh;
        }

        public String getLx() {
            return lx;
        }

        public void setLx(String lx) {
            this.lx = lx;
        }

        public String getLxDesc() {
            return lxDesc;
        }

        public void setLxDesc(String lxDesc) {
            this.lxDesc = lxDesc;
        }

        public String getMc() {
            return mc;
        }

        public void setMc(String mc) {
            this.mc = mc;
        }

        public String getYzbm() {
            return yzbm;
        }

        public void setYzbm(String yzbm) {
            this.yzbm = yzbm;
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

        public String getSddz() {
            return sddz;
        }

        public void setSddz(String sddz) {
            this.sddz = sddz;
        }

        public String getSsdwDesc() {
            return ssdwDesc;
        }

        public void setSsdwDesc(String ssdwDesc) {
            this.ssdwDesc = ssdwDesc;
        }

        public String getSsdw() {
            return ssdw;
        }

        public void setSsdw(String ssdw) {
            this.ssdw = ssdw;
        }

        public String getXzz() {
            return xzz;
        }

        public void setXzz(String xzz) {
            this.xzz = xzz;
        }

        public String getZzjgdm() {
            return zzjgdm;
        }

        public void setZzjgdm(String zzjgdm) {
            this.zzjgdm = zzjgdm;
        }

        public String getZzmm() {
            return zzmm;
        }

        public void setZzmm(String zzmm) {
            this.zzmm = zzmm;
        }

        public String getZzmmDesc() {
            return zzmmDesc;
        }

        public void setZzmmDesc(String zzmmDesc) {
            this.zzmmDesc = zzmmDesc;
        }

        public String getSjhm() {
            return sjhm;
        }

        public void setSjhm(String sjhm) {
            this.sjhm = sjhm;
        }

        public String getDzsdyy() {
            return dzsdyy;
        }

        public void setDzsdyy(String dzsdyy) {
            this.dzsdyy = dzsdyy;
        }

        public String getZrrzjzlDesc() {
            return zrrzjzlDesc;
        }

        public void setZrrzjzlDesc(String zrrzjzlDesc) {
            this.zrrzjzlDesc = zrrzjzlDesc;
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

        public String getCsrq() {
            return csrq;
        }

        public void setCsrq(String csrq) {
            this.csrq = csrq;
        }

        public String getFddbr() {
            return fddbr;
        }

        public void setFddbr(String fddbr) {
            this.fddbr = fddbr;
        }

        public String getXbDesc() {
            return xbDesc;
        }

        public void setXbDesc(String xbDesc) {
            this.xbDesc = xbDesc;
        }

        public String getXb() {
            return xb;
        }

        public void setXb(String xb) {
            this.xb = xb;
        }

        public String getMzDesc() {
            return mzDesc;
        }

        public void setMzDesc(String mzDesc) {
            this.mzDesc = mzDesc;
        }

        public String getMz() {
            return mz;
        }

        public void setMz(String mz) {
            this.mz = mz;
        }

        /**
         * Orders parties by xh numerically. For xh "3" against "10" it returns 3 - 10 = -7, so "3"
         * sorts first, whereas plain String order would put "10" first. If either xh is null or
         * not a plain decimal int (for example "A1" or " 3"), parseInt throws
         * NumberFormatException and the method returns 0, treating the two parties as equal.
         */
        @Override
        public int compareTo(@NonNull CaseLitigantDTOs o) {
            int mCount = 0;
            try {
                // This object's xh is parsed before o is read. If that first parse fails, o is
                // never touched. A null o surfaces as a NullPointerException, which this catch
                // does not handle, only when this object's xh does parse.
                mCount = Integer.parseInt(getXh()) - Integer.parseInt(o.getXh());
            } catch (NumberFormatException e) {
                // When every xh in a list fails to parse, every pair compares as 0, and the stable
                // Collections.sort leaves the list in its incoming order.
                return 0;
            }
            return mCount;
        }

    }

    /**
     * Standalone record whose fields, per their comments, hold a case number and code, cause,
     * closing method and date, court, and the original handler and department. It has no
     * comparison logic. Like the other records, it keeps each code and its Desc name as separate
     * strings that nothing checks against each other.
     */
    public static class FirstTrialInfoDTO {
        //案号
        private String ah;
        //案号代码
        private String ahdm;
        //案由
        private String ay;
        //案由名称
        private String ayDesc;
        //结案方式名称
        private String jafsDesc;
        //结案方式代码
        private String jafs;
        //结案日期
        private String jarq;
        //基本法院名称
        private String jbfyDesc;
        //基本法院
        private String jbfy;
        //立案日期
        private String larq;
        //原承办部门名称
        private String ycbbmmc;
        //原承办人
        private String ycbr;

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

        public String getAy() {
            return ay;
        }

        public void setAy(String ay) {
            this.ay = ay;
        }

        public String getAyDesc() {
            return ayDesc;
        }

        public void setAyDesc(String ayDesc) {
            this.ayDesc = ayDesc;
        }

        public String getJafs() {
            return jafs;
        }

        public void setJafs(String jafs) {
            this.jafs = jafs;
        }

        /**
         * jafsDesc is not derived from jafs; both must be set by the caller to stay in step.
         */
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

        public String getJbfy() {
            return jbfy;
        }

        public void setJbfy(String jbfy) {
            this.jbfy = jbfy;
        }

        public String getJbfyDesc() {
            return jbfyDesc;
        }

        public void setJbfyDesc(String jbfyDesc) {
            this.jbfyDesc = jbfyDesc;
        }

        public String getLarq() {
            return larq;
        }

        public void setLarq(String larq) {
            this.larq = larq;
        }

        public String getYcbbmmc() {
            return ycbbmmc;
        }

        public void setYcbbmmc(String ycbbmmc) {
            this.ycbbmmc = ycbbmmc;
        }

        public String getYcbr() {
            return ycbr;
        }

        public void setYcbr(String ycbr) {
            this.ycbr = ycbr;
        }
    }

    /**
     * One litigation agent. Its natural order is by dsrxh, which the field comment labels as the
     * party sequence number, so a sorted agent list follows the same numbering as the sorted
     * litigant list. Because dsrxm is an array, one agent record can carry several represented
     * names. Lawyer fields (lsmc, lszyzgzh) sit beside personal ones, and none are required.
     */
    public static class CaseAgentDTOs implements Comparable<CaseAgentDTOs> {
        //案号代码
        private String ahdm;
        //办公电话
        private String bgdh;
        //被代理人类型代码
        private String bhrlx;
        //被代理人类型名称
        private String bhrlxDesc;
        //出生日期
        private String csrq;
        //当事人序号
        private String dsrxh;
        //被代理当事人姓名
        private String[] dsrxm;
        //单位地址
        private String dwdz;
        //国籍地区代码
        private String gjdq;
        //国籍地区名称
        private String gjdqDesc;
        //工作单位
        private String gzdw;
        //律师名称
        private String lsmc;
        //律师执业证号
        private String lszyzgzh;
        //名称
        private String mc;
        //民族
        private String mz;
        //民族名称
        private String mzDesc;
        //身份
        private String sf;
        //身份名称
        private String sfDesc;
        //是否法律援助
        private String sfflyz;
        //是否法律援助名称
        private String sfflyzDesc;
        //身份证件号码
        private String sfzhm;
        //性别
        private String xb;
        //性别名称
        private String xbDesc;
        //职务
        private String zw;

        public String getBgdh() {
            return bgdh;
        }

        public void setBgdh(String bgdh) {
            this.bgdh = bgdh;
        }

        public String getBhrlx() {
            return bhrlx;
        }

        public void setBhrlx(String bhrlx) {
            this.bhrlx = bhrlx;
        }

        public String getBhrlxDesc() {
            return bhrlxDesc;
        }

        public void setBhrlxDesc(String bhrlxDesc) {
            this.bhrlxDesc = bhrlxDesc;
        }

        public String getCsrq() {
            return csrq;
        }

        public void setCsrq(String csrq) {
            this.csrq = csrq;
        }

        public String getDwdz() {
            return dwdz;
        }

        public void setDwdz(String dwdz) {
            this.dwdz = dwdz;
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

        public String getGzdw() {
            return gzdw;
        }

        public void setGzdw(String gzdw) {
            this.gzdw = gzdw;
        }

        public String getLsmc() {
            return lsmc;
        }

        public void setLsmc(String lsmc) {
            this.lsmc = lsmc;
        }

        public String getLszyzgzh() {
            return lszyzgzh;
        }

        public void setLszyzgzh(String lszyzgzh) {
            this.lszyzgzh = lszyzgzh;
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

        public String getSf() {
            return sf;
        }

        public void setSf(String sf) {
            this.sf = sf;
        }

        public String getSfDesc() {
            return sfDesc;
        }

        public void setSfDesc(String sfDesc) {
            this.sfDesc = sfDesc;
        }

        public String getSfflyz() {
            return sfflyz;
        }

        public void setSfflyz(String sfflyz) {
            this.sfflyz = sfflyz;
        }

        public String getSfflyzDesc() {
            return sfflyzDesc;
        }

        public void setSfflyzDesc(String sfflyzDesc) {
            this.sfflyzDesc = sfflyzDesc;
        }

        public String getSfzhm() {
            return sfzhm;
        }

        public void setSfzhm(String sfzhm) {
            this.sfzhm = sfzhm;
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

        public String getZw() {
            return zw;
        }

        public void setZw(String zw) {
            this.zw = zw;
        }

        public String getAhdm() {
            return ahdm;
        }

        public void setAhdm(String ahdm) {
            this.ahdm = ahdm;
        }

        /**
         * Returns the array itself, so writing into its elements changes this agent's stored
         * names. The result is null if the setter was never called.
         */
        public String[] getDsrxm() {
            return dsrxm;
        }

        /**
         * Stores the caller's array without copying, so later edits to that array show through
         * getDsrxm.
         */
        public void setDsrxm(String[] dsrxm) {
            this.dsrxm = dsrxm;
        }

        public String getDsrxh() {
            return dsrxh;
        }

        public void setDsrxh(String dsrxh) {
            this.dsrxh = dsrxh;
        }

        /**
         * Applies the same numeric rule as the litigant comparison, but on dsrxh. Agents for
         * parties "2" and "12" compare as 2 - 12 = -10, so the agent of party 2 comes first. A
         * null or non-numeric dsrxh on either side yields 0.
         */
        @Override
        public int compareTo(@NonNull CaseAgentDTOs o) {
            int mCount = 0;
            try {
                // Several agents acting for the same party share a dsrxh. They compare as 0 and
                // keep their incoming relative order under a stable sort.
                mCount = Integer.parseInt(getDsrxh()) - Integer.parseInt(o.getDsrxh());
            } catch (NumberFormatException e) {
                return 0;
            }
            return mCount;
        }
    }

    /**
     * One hearing session. Date (ktrq), start (kssj) and end (jssj) are separate unparsed strings,
     * and the hearing court (ktft) and court name (ftmc) are separate fields. Natural order is by
     * xh only, so sorting never consults the times.
     */
    public static class CaseCourtHearingDTOs implements Comparable<CaseCourtHearingDTOs> {
        //地点
        private String dd;
        //地点名称
        private String ddDesc;
        //法庭名称
        private String ftmc;
        //法庭用途
        private String ftyt;
        //法庭用途名称
        private String ftytDesc;
        //结束时间
        private String jssj;
        //开始时间
        private String kssj;
        //开庭法庭
        private String ktft;
        //开庭日期
        private String ktrq;
        //序号
        private String xh;

        public String getDd() {
            return dd;
        }

        public void setDd(String dd) {
            this.dd = dd;
        }

        public String getDdDesc() {
            return ddDesc;
        }

        public void setDdDesc(String ddDesc) {
            this.ddDesc = ddDesc;
        }

        public String getFtmc() {
            return ftmc;
        }

        public void setFtmc(String ftmc) {
            this.ftmc = ftmc;
        }

        public String getFtyt() {
            return ftyt;
        }

        public void setFtyt(String ftyt) {
            this.ftyt = ftyt;
        }

        public String getFtytDesc() {
            return ftytDesc;
        }

        public void setFtytDesc(String ftytDesc) {
            this.ftytDesc = ftytDesc;
        }

        public String getJssj() {
            return jssj;
        }

        public void setJssj(String jssj) {
            this.jssj = jssj;
        }

        public String getKssj() {
            return kssj;
        }

        public void setKssj(String kssj) {
            this.kssj = kssj;
        }

        public String getKtft() {
            return ktft;
        }

        public void setKtft(String ktft) {
            this.ktft = ktft;
        }

        /**
         * Returned unparsed. compareTo ignores this field, so any ordering by date has to be done
         * by the caller.
         */
        public String getKtrq() {
            return ktrq;
        }

        public void setKtrq(String ktrq) {
            this.ktrq = ktrq;
        }

        public String getXh() {
            return xh;
        }

        public void setXh(String xh) {
            this.xh = xh;
        }

        /**
         * Hearings "1", "2" and "10" sort as 1, 2, 10 because the xh strings are parsed first; a
         * difference such as 2 - 10 = -8 is negative, so the lower number comes first. A null or
         * unparsable xh on either side makes the pair compare as 0.
         */
        @Override
        public int compareTo(@NonNull CaseCourtHearingDTOs o) {
            int mCount = 0;
            try {
                mCount = Integer.parseInt(getXh()) - Integer.parseInt(o.getXh());
            } catch (NumberFormatException e) {
                // Because of this return, a bad sequence string never throws out of compareTo. The
                // catch covers only NumberFormatException, so other exceptions still propagate.
                return 0;
            }
            return mCount;
        }
    }

    /**
     * One appeal record, numbered by xh, with a category in lb and a ssrDescList array. It sorts
     * by xh under the same parse-and-subtract rule as the other list records.
     */
    public static class CaseCounterAppealInfoDTOs implements Comparable<CaseCounterAppealInfoDTOs> {
        //案号代码
        private String ahdm;
        private String chsksrq;
        private String ksjg;
        //类别
        private String lb;
        private String sscl;
        private String ssr;
        private String[] ssrDescList;
        private String tqssrq;
        //序号
        private String xh;

        public String getAhdm() {
            return ahdm;
        }

        public void setAhdm(String ahdm) {
            this.ahdm = ahdm;
        }

        public String getChsksrq() {
            return chsksrq;
        }

        public void setChsksrq(String chsksrq) {
            this.chsksrq = chsksrq;
        }

        public String getKsjg() {
            return ksjg;
        }

        public void setKsjg(String ksjg) {
            this.ksjg = ksjg;
        }

        public String getLb() {
            return lb;
        }

        public void setLb(String lb) {
            this.lb = lb;
        }

        public String getSscl() {
            return sscl;
        }

        public void setSscl(String sscl) {
            this.sscl = sscl;
        }

        public String getSsr() {
            return ssr;
        }

        public void setSsr(String ssr) {
            this.ssr = ssr;
        }

        /**
         * Returns the stored array itself, so element changes made through it alter this record.
         */
        public String[] getSsrDescList() {
            return ssrDescList;
        }

        public void setSsrDescList(String[] ssrDescList) {
            this.ssrDescList = ssrDescList;
        }

        public String getTqssrq() {
            return tqssrq;
        }

        public void setTqssrq(String tqssrq) {
            this.tqssrq = tqssrq;
        }

        public String getXh() {
            return xh;
        }

        public void setXh(String xh) {
            this.xh = xh;
        }

        /**
         * Two records with xh "5" compare as 0, so duplicates are allowed, and a stable sort keeps
         * them in incoming order. "5" against "07" gives 5 - 7 = -2, because parseInt accepts
         * leading zeros.
         */
        @Override
        public int compareTo(@NonNull CaseCounterAppealInfoDTOs o) {
            int mCount = 0;
            try {
                mCount = Integer.parseInt(getXh()) - Integer.parseInt(o.getXh());
            } catch (NumberFormatException e) {
                return 0;
            }
            return mCount;
        }
    }

    /**
     * The closing record Data holds as caseCloseInfoDTO. Unlike the acceptance record, it carries
     * jaayDesc, the name for the jaay code. It has no ordering because Data holds a single
     * instance.
     */
    public static class CaseCloseInfoDTO {
        //结案案由
        private String jaay;
        //结案方式名称
        private String jafsDesc;
        private String jabdje;
        //结案方式
        private String jafs;
        //结案日期
        private String jarq;
        //结案案由名称
        private String jaayDesc;

        public String getJaay() {
            return jaay;
        }

        public void setJaay(String jaay) {
            this.jaay = jaay;
        }

        /**
         * Returned as the raw string. Neither this record nor CaseReceiveInfoDTO converts it.
         */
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

        public String getJarq() {
            return jarq;
        }

        public void setJarq(String jarq) {
            this.jarq = jarq;
        }

        public String getJaayDesc() {
            return jaayDesc;
        }

        public void setJaayDesc(String jaayDesc) {
            this.jaayDesc = jaayDesc;
        }

        /**
         * jafsDesc is set independently of jafs, and nothing updates one when the other changes.
         */
        public String getJafsDesc() {
            return jafsDesc;
        }

        public void setJafsDesc(String jafsDesc) {
            this.jafsDesc = jafsDesc;
        }
    }
}
