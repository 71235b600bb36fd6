package com.lanbenex.ssfw_business_2020.zxxs.bean;

/**
 * 执行悬赏列表请求类
 */
public class ZxxsListRequest {
    private String ah;
    private String fydm;
    private String curPage;
    private String pageSize;
    private String searchType; //1本院，2指定法院

    public String getAh() {
        return ah;
    }

    public void setAh(String ah) {
        this.ah = ah;
    }

    public String getFydm() {
        return fydm;
    }

    public void setFydm(String fydm) {
        this.fydm = fydm;
    }

    public String getCurPage() {
        return curPage;
    }

    public void setCurPage(String curPage) {
        this.curPage = curPage;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getSearchType() {
        return searchType;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }
}
