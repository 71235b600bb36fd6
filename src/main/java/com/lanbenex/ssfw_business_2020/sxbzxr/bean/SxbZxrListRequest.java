/*
 * Carries the query filters and paging settings for a list request: a debtor name and ID number,
 * case number, accepting court and a publish time range, plus page size, current page and lx.
 */
package com.lanbenex.ssfw_business_2020.sxbzxr.bean;

public class SxbZxrListRequest {
    public String getLx() {
        return lx;
    }

    public void setLx(String lx) {
        this.lx = lx;
    }

    /**
     * Page size starts at 10 and curPage at 0 until set; neither setter checks the range, so zero
     * or negative values pass through unchanged.
     */
    private int pageSize = 10; // 每页记录数，默认为10条
    /**
     * lx starts as the string "1" rather than null, so it has a value unless a caller sets it to
     * null.
     */
    private String lx = "1";

    public String getAh() {
        return ah;
    }

    public void setAh(String ah) {
        this.ah = ah;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getSlfy() {
        return slfy;
    }

    public void setSlfy(String slfy) {
        this.slfy = slfy;
    }

    public int getCurPage() {
        return curPage;
    }

    public void setCurPage(int curPage) {
        this.curPage = curPage;
    }

    public String getFbjssj() {
        return fbjssj;
    }

    public void setFbjssj(String fbjssj) {
        this.fbjssj = fbjssj;
    }

    public String getFbkssj() {
        return fbkssj;
    }

    public void setFbkssj(String fbkssj) {
        this.fbkssj = fbkssj;
    }

    private String zjhm; // 执行人证件号码
    private String ah;// 案件号
    private String slfy;    // 受理法院
    private int curPage; // 当前页

    private String fbkssj;  // 发布开始时间
    private String fbjssj;  // 发布结束时间

    public String getMc() {
        return mc;
    }

    public void setMc(String mc) {
        this.mc = mc;
    }

    public String getZjhm() {
        return zjhm;
    }

    public void setZjhm(String zjhm) {
        this.zjhm = zjhm;
    }

    private String mc;  // 被执行人名称

}
