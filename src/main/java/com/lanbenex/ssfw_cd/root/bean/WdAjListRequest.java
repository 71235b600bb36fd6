/*
 * Query parameters for a paged case list. curPage starts at 0 and pageSize at 10, so a request
 * built without setters asks for page 0 with ten rows. Every other field starts as null, and no
 * setter validates its input. Whether pages count from 0 or from 1 is left to whoever fills
 * curPage.
 */
package com.lanbenex.ssfw_cd.root.bean;

public class WdAjListRequest {
    private String ah;//案号
    private int curPage;//当前页
    private int pageSize = 10;//页容量
    /**
     * Kept as a String, unlike the int ajLx in WdAjFilterBean, so numeric values must be passed as
     * text, for example "1".
     */
    private String caseType;//案件类型（1执行案件、2审判案件）
    private String cbr;
    /**
     * The only array field. The setter stores the caller's array and the getter returns that same
     * array, so later changes to it show in this request.
     */
    private String[] zzjgdm;
    private String dsrxh;
    private String fydm;//登录用户属法院代码
    private String yhdm;
    /**
     * The begin and end dates are separate unchecked strings; either may stay null when only one
     * bound is wanted.
     */
    private String larqBegin;//立案日期开始
    private String larqEnd;//立案日期结束
    private String sfzhm;//身份证号码
    private String ahdm;//案号代码
    private String dsr;//当事人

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

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getCbr() {
        return cbr;
    }

    public void setCbr(String cbr) {
        this.cbr = cbr;
    }

    public int getCurPage() {
        return curPage;
    }

    public void setCurPage(int curPage) {
        this.curPage = curPage;
    }

    public String getDsrxh() {
        return dsrxh;
    }

    public void setDsrxh(String dsrxh) {
        this.dsrxh = dsrxh;
    }

    public String getFydm() {
        return fydm;
    }

    public void setFydm(String fydm) {
        this.fydm = fydm;
    }

    public String getLarqBegin() {
        return larqBegin;
    }

    public void setLarqBegin(String larqBegin) {
        this.larqBegin = larqBegin;
    }

    public String getLarqEnd() {
        return larqEnd;
    }

    public void setLarqEnd(String larqEnd) {
        this.larqEnd = larqEnd;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * Any int is accepted, including 0 or a negative value.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getSfzhm() {
        return sfzhm;
    }

    public void setSfzhm(String sfzhm) {
        this.sfzhm = sfzhm;
    }

    public String getYhdm() {
        return yhdm;
    }

    public void setYhdm(String yhdm) {
        this.yhdm = yhdm;
    }

    public String getDsr() {
        return dsr;
    }

    public void setDsr(String dsr) {
        this.dsr = dsr;
    }

    public String[] getZzjgdm() {
        return zzjgdm;
    }

    public void setZzjgdm(String[] zzjgdm) {
        this.zzjgdm = zzjgdm;
    }
}
