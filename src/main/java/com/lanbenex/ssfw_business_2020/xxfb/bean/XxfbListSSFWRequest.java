/*
 * Holds five string values for an information-release list request, each with a plain getter and
 * setter and no validation or defaults.
 */
package com.lanbenex.ssfw_business_2020.xxfb.bean;

/**
 * @Class: XxfbListSSFWRequest
 * @Description: 信息发布列表请求
 */
public class XxfbListSSFWRequest {
    private String lx;
    private String fbfy;
    private String bt;
    /**
     * Paging values are kept as text, so callers must format numbers themselves and nothing here
     * checks them.
     */
    private String curPage;
    private String pageSize;


    public String getLx() {
        return lx;
    }

    public void setLx(String lx) {
        this.lx = lx;
    }

    public String getFbfy() {
        return fbfy;
    }

    public void setFbfy(String fbfy) {
        this.fbfy = fbfy;
    }

    public String getBt() {
        return bt;
    }

    public void setBt(String bt) {
        this.bt = bt;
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
}
