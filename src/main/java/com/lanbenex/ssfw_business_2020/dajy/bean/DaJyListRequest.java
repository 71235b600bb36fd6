/*
 * Holds the query fields for listing archive-access applications by ID number, with an
 * application-time window and paging; every value is a string and stays null until set.
 */
package com.lanbenex.ssfw_business_2020.dajy.bean;

public class DaJyListRequest {
    private String zjhm;    //身份证号
    private String startSqsj;//申请查档开始时间
    private String sqsj;    //	申请查档时间
    /**
     * Paging values stay as text here, and nothing in this class checks that they are numeric or
     * non-negative.
     */
    private String start;  //起始条数
    private String limit;  //返回条数

    public String getZjhm() {
        return zjhm;
    }

    public void setZjhm(String zjhm) {
        this.zjhm = zjhm;
    }

    public String getStartSqsj() {
        return startSqsj;
    }

    public void setStartSqsj(String startSqsj) {
        this.startSqsj = startSqsj;
    }

    public String getSqsj() {
        return sqsj;
    }

    public void setSqsj(String sqsj) {
        this.sqsj = sqsj;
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
