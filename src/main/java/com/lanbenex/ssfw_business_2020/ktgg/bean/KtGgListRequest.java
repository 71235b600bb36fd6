/*
 * Holds the paging position and the string filters of one list query as a mutable bean with a
 * getter and setter per field; the setters store values as given, with no checks.
 */
package com.lanbenex.ssfw_business_2020.ktgg.bean;

public class KtGgListRequest {
    /**
     * An int field with no initializer, so it starts at 0 until setCurPage is called.
     */
    private int curPage;
    /**
     * Defaults to 10 rows per page; setPageSize accepts any int, zero or negative included.
     */
    private int pageSize = 10;
    private String ah;
    private String ktrqBegin;
    private String ktrqEnd;
    private String slfy;
    private String dsr;

    public String getAh() {
        return ah;
    }

    public void setAh(String ah) {
        this.ah = ah;
    }

    public String getKtrqBegin() {
        return ktrqBegin;
    }

    public void setKtrqBegin(String ktrqBegin) {
        this.ktrqBegin = ktrqBegin;
    }

    public String getKtrqEnd() {
        return ktrqEnd;
    }

    public void setKtrqEnd(String ktrqEnd) {
        this.ktrqEnd = ktrqEnd;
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

    public String getDsr() {
        return dsr;
    }

    public void setDsr(String dsr) {
        this.dsr = dsr;
    }
}
