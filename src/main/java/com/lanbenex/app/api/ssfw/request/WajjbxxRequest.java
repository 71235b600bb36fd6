/*
 * Adds case-query filters to the fields of SsfwBaseRequest as a mutable holder. Every value,
 * including dates and paging numbers, is kept as a String with no parsing or checking. Callers set
 * only the filters they need through the setters and leave the rest null.
 */
package com.lanbenex.app.api.ssfw.request;

import com.lanbenex.app.api.ssfw.SsfwBaseRequest;

public class WajjbxxRequest extends SsfwBaseRequest {

    private String xm;

    public String getSlfy() {
        return slfy;
    }

    public void setSlfy(String slfy) {
        this.slfy = slfy;
    }

    private String slfy;
    private String ajlx;//	案件类型
    private String nd;//	年度
    private String xh;//	序号
    private String zjhm;//	证件号码
    private String zzjgdm;//	组织机构代码
    /**
     * gxrq1 and gxrq2 form a pair, as do larq1 and larq2. Nothing here checks that the first is
     * not later than the second, or that either is a valid date.
     */
    private String gxrq1;//  案件更新信息日期1
    private String gxrq2;//  案件更新信息日期2
    private String larq1;//  受理日期1
    private String larq2;
    /**
     * postion and pagerows are Strings, so a caller paging with numbers must convert them, for
     * example String.valueOf(20). Nothing here rejects a negative or non-numeric value.
     */
    private String postion;//	查询起始位置
    private String pagerows;//	每页显示数量

    public String getXm() {
        return xm;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public String getAjlx() {
        return ajlx;
    }

    public void setAjlx(String ajlx) {
        this.ajlx = ajlx;
    }

    public String getNd() {
        return nd;
    }

    public void setNd(String nd) {
        this.nd = nd;
    }

    public String getXh() {
        return xh;
    }

    public void setXh(String xh) {
        this.xh = xh;
    }

    public String getZjhm() {
        return zjhm;
    }

    public void setZjhm(String zjhm) {
        this.zjhm = zjhm;
    }

    public String getZzjgdm() {
        return zzjgdm;
    }

    public void setZzjgdm(String zzjgdm) {
        this.zzjgdm = zzjgdm;
    }

    public String getGxrq1() {
        return gxrq1;
    }

    public void setGxrq1(String gxrq1) {
        this.gxrq1 = gxrq1;
    }

    public String getGxrq2() {
        return gxrq2;
    }

    public void setGxrq2(String gxrq2) {
        this.gxrq2 = gxrq2;
    }

    public String getLarq1() {
        return larq1;
    }

    public void setLarq1(String larq1) {
        this.larq1 = larq1;
    }

    public String getLarq2() {
        return larq2;
    }

    public void setLarq2(String larq2) {
        this.larq2 = larq2;
    }

    public String getPostion() {
        return postion;
    }

    public void setPostion(String postion) {
        this.postion = postion;
    }

    public String getPagerows() {
        return pagerows;
    }

    public void setPagerows(String pagerows) {
        this.pagerows = pagerows;
    }
}
