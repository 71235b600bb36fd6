/*
 * Holds debtor search criteria (debtor, publish time range, ID number, case number) together with
 * the current court's name and code, which are filled in when each bean is created and can be
 * overwritten through their setters.
 */
package com.lanbenex.ssfw_business_2020.sxbzxr.bean;

import com.lanbenex.ssfw_business_2020.common.BusinessInit;

import java.io.Serializable;

public class SxbZxrSearchBean implements Serializable {
    public String getFbKsSj() {
        return fbKsSj;
    }

    public void setFbKsSj(String fbKsSj) {
        this.fbKsSj = fbKsSj;
    }

    public String getFbJsSj() {
        return fbJsSj;
    }

    public void setFbJsSj(String fbJsSj) {
        this.fbJsSj = fbJsSj;
    }

    public String getCbFy() {
        return cbFy;
    }

    public void setCbFy(String cbFy) {
        this.cbFy = cbFy;
    }

    /**
     * Takes the value BusinessInit.B_FYMC has when this instance is constructed, so a later change
     * to that field does not reach beans already built.
     */
    private String cbFy = BusinessInit.B_FYMC; // 当前法院名称
    public String getbZxr() {
        return bZxr;
    }

    public void setbZxr(String bZxr) {
        this.bZxr = bZxr;
    }

    private String bZxr;    // 被执行人
    private String fbKsSj;  // 发布开始时间
    private String fbJsSj;  // 发布结束时间
    private String zjHm; // 执行人证件号码
    private String ah;// 案件号
    /**
     * Likewise read from BusinessInit.B_FYDM at construction; if that field is still null at that
     * moment, cbFyDm starts null.
     */
    private String cbFyDm = BusinessInit.B_FYDM; // 当前法院代码

    public String getZjHm() {
        return zjHm;
    }

    public void setZjHm(String zjHm) {
        this.zjHm = zjHm;
    }

    public String getAh() {
        return ah;
    }

    public void setAh(String ah) {
        this.ah = ah;
    }

    public String getCbFyDm() {
        return cbFyDm;
    }

    public void setCbFyDm(String cbFyDm) {
        this.cbFyDm = cbFyDm;
    }
}
