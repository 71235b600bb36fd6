package com.lanbenex.ssfw_business_2020.dajy.bean;

public class DaSelectAhListRequest {
    private String daszfy; //所在法院
    private String nndd; //年度
    private String damc; //代字
    private String xh; //序号
    private String dsr; //当事人
    private String start; //起始条数
    private String limit; //返回条数

    public String getDaszfy() {
        return daszfy;
    }

    public void setDaszfy(String daszfy) {
        this.daszfy = daszfy;
    }

    public String getNndd() {
        return nndd;
    }

    public void setNndd(String nndd) {
        this.nndd = nndd;
    }

    public String getDamc() {
        return damc;
    }

    public void setDamc(String damc) {
        this.damc = damc;
    }

    public String getXh() {
        return xh;
    }

    public void setXh(String xh) {
        this.xh = xh;
    }

    public String getDsr() {
        return dsr;
    }

    public void setDsr(String dsr) {
        this.dsr = dsr;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }
}
