package com.lanbenex.ssfw_business_2020.gzcx.bean;

/**
 * 公众查询列表请求类
 */
public class GzCxListRequest {
    private int curPage;
    private int pageSize = 10;
    private String ah;
    private String larqBegin;
    private String larqEnd;
    private String slfy; //受理法院
    private String xm; //当事人
    private String searchType; //类型
    private String nd; //年度

    public int getCurPage() {
        return curPage;
    }

    public void setCurPage(int curPage) {
        this.curPage = curPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getAh() {
        return ah;
    }

    public void setAh(String ah) {
        this.ah = ah;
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

    public String getSlfy() {
        return slfy;
    }

    public void setSlfy(String slfy) {
        this.slfy = slfy;
    }

    public String getXm() {
        return xm;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public String getSearchType() {
        return searchType;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public String getNd() {
        return nd;
    }

    public void setNd(String nd) {
        this.nd = nd;
    }
}
