/*
 * Holds the query parameters for a paged list request as a plain mutable bean with a getter and
 * setter per field. Nothing here validates or combines the values, and callers fill it before it
 * is sent.
 */
package com.lanbenex.ssfw_business_2020.cpws.bean;

/**
 * 裁判文书列表请求类
 */
public class CpWsListRequest {
    private String ah;
    /**
     * Left at its int default of 0 unless set, so a caller that forgets to set it asks for
     * whatever page index 0 means to the receiver.
     */
    private int curPage;
    /**
     * Kept separately from fbrqBegin and fbrqEnd, and no setter here keeps the three consistent
     * with one another.
     */
    private String fbrq;
    private String fbrqBegin;
    private String fbrqEnd;
    private String fydm;
    /**
     * Defaults to 10 rows per page, and setPageSize accepts any int, including zero or negative
     * values, without checking.
     */
    private int pageSize = 10;
    private String searchType;

    public String getAh() {
        return ah;
    }

    public void setAh(String ah) {
        this.ah = ah;
    }

    public int getCurPage() {
        return curPage;
    }

    public void setCurPage(int curPage) {
        this.curPage = curPage;
    }

    public String getFbrq() {
        return fbrq;
    }

    public void setFbrq(String fbrq) {
        this.fbrq = fbrq;
    }

    public String getFbrqBegin() {
        return fbrqBegin;
    }

    public void setFbrqBegin(String fbrqBegin) {
        this.fbrqBegin = fbrqBegin;
    }

    public String getFbrqEnd() {
        return fbrqEnd;
    }

    public void setFbrqEnd(String fbrqEnd) {
        this.fbrqEnd = fbrqEnd;
    }

    public String getFydm() {
        return fydm;
    }

    public void setFydm(String fydm) {
        this.fydm = fydm;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getSearchType() {
        return searchType;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }
}
