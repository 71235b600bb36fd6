/*
 * Holds confirmation data for a filing as plain string fields, each with a getter and setter that
 * return or store the value unchanged, with no checks or defaults, so every field is null until
 * set. It implements Serializable, so the whole object can be written out and rebuilt by Java
 * serialization.
 */
package com.lanbenex.ssfw_business_2020.wsla.msb.bean;

import java.io.Serializable;

/**
 * 民商事立案确认数据
 *
 */
public class MsbLaQrDataBean implements Serializable {

    /**
     * Every field is an independent String, and no setter here trims, validates or rejects input,
     * so null and empty values are kept as given.
     */
    private String dsrXm;//当事人XM string
    private String dsrZjlx;//当事人证件类型 string
    private String dsrZjhm;//当事人证件号码  string
    private String dsrLx;//当事人类型  string
    private String dlrxm;//代理人XM string
    private String dlrZjlx;//代理人证件类型 string
    private String dlrZjhm;//代理人证件号码 string
    private String ajLx;//案件类型string
    /**
     * Accepts any string; nothing in this class compares it with TYPE_BR or TYPE_DLR, so callers
     * decide which values are valid.
     */
    private String type;//string
    private String sjhm;//手机号码 string
    private String sddz;//送达地址 string
    //名称
    private String dsrZjlxName;//当事人证件类型名称string
    /**
     * Each Name field is set separately from its code field, and nothing here keeps a code and its
     * name in step, so a caller that changes one must also set the other.
     */
    private String dsrLxName;//当事人类型名称  string
    private String dlrZjlxName;//代理人证件类型名称string
    private String ajLxName;//案件类型名称string

    /*企业法人字段*/
    private String frXm;
    /**
     * The fr fields are a separate group that does not read from or write to the dsr or dlr
     * fields; setting one group leaves the others as they were.
     */
    private String frZjlx;
    private String frZjlxName;
    private String frZjhm;

    /**
     * Public constants that other code can use; no method in this class reads them.
     */
    public static final String TYPE_BR = "br";
    public static final String TYPE_DLR = "dlr";

    public String getDsrXm() {
        return dsrXm;
    }

    public void setDsrXm(String dsrXm) {
        this.dsrXm = dsrXm;
    }

    public String getDsrZjlx() {
        return dsrZjlx;
    }

    public void setDsrZjlx(String dsrZjlx) {
        this.dsrZjlx = dsrZjlx;
    }

    public String getDsrZjhm() {
        return dsrZjhm;
    }

    public void setDsrZjhm(String dsrZjhm) {
        this.dsrZjhm = dsrZjhm;
    }

    public String getDsrLx() {
        return dsrLx;
    }

    public void setDsrLx(String dsrLx) {
        this.dsrLx = dsrLx;
    }

    public String getDlrxm() {
        return dlrxm;
    }

    public void setDlrxm(String dlrxm) {
        this.dlrxm = dlrxm;
    }

    public String getDlrZjlx() {
        return dlrZjlx;
    }

    public void setDlrZjlx(String dlrZjlx) {
        this.dlrZjlx = dlrZjlx;
    }

    public String getDlrZjhm() {
        return dlrZjhm;
    }

    public void setDlrZjhm(String dlrZjhm) {
        this.dlrZjhm = dlrZjhm;
    }

    public String getAjLx() {
        return ajLx;
    }

    public void setAjLx(String ajLx) {
        this.ajLx = ajLx;
    }

    public String getType() {
        return type;
    }

    /**
     * Stores the reference as passed, including null, with no check against the constants.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getSjhm() {
        return sjhm;
    }

    public void setSjhm(String sjhm) {
        this.sjhm = sjhm;
    }

    public String getSddz() {
        return sddz;
    }

    public void setSddz(String sddz) {
        this.sddz = sddz;
    }

    public String getDsrZjlxName() {
        return dsrZjlxName;
    }

    public void setDsrZjlxName(String dsrZjlxName) {
        this.dsrZjlxName = dsrZjlxName;
    }

    public String getDsrLxName() {
        return dsrLxName;
    }

    public void setDsrLxName(String dsrLxName) {
        this.dsrLxName = dsrLxName;
    }

    public String getDlrZjlxName() {
        return dlrZjlxName;
    }

    public void setDlrZjlxName(String dlrZjlxName) {
        this.dlrZjlxName = dlrZjlxName;
    }

    public String getAjLxName() {
        return ajLxName;
    }

    public void setAjLxName(String ajLxName) {
        this.ajLxName = ajLxName;
    }

    public String getFrXm() {
        return frXm;
    }

    public void setFrXm(String frXm) {
        this.frXm = frXm;
    }

    public String getFrZjlx() {
        return frZjlx;
    }

    public void setFrZjlx(String frZjlx) {
        this.frZjlx = frZjlx;
    }

    public String getFrZjlxName() {
        return frZjlxName;
    }

    public void setFrZjlxName(String frZjlxName) {
        this.frZjlxName = frZjlxName;
    }

    public String getFrZjhm() {
        return frZjhm;
    }

    public void setFrZjhm(String frZjhm) {
        this.frZjhm = frZjhm;
    }
}
