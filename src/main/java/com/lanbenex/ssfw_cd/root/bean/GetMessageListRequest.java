package com.lanbenex.ssfw_cd.root.bean;

public class GetMessageListRequest {
    private int curPage;//当前页
    private int pageSize;//页容量
    private Integer readStatus;//0待阅 1已阅 2全部

    public int getCurPage() {
        return curPage;
    }

    public void setCurPage(int curPage) {
        this.curPage = curPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(Integer readStatus) {
        this.readStatus = readStatus;
    }
}
