/*
 * Bundles the three identifiers for a URL lookup request as a plain bean, and nothing here
 * validates them.
 */
package com.lanbenex.ssfw_business_2020.cpws.bean;

/**
 * 裁判文书URL 请求类
 */
public class CpWsUrlRequest {
    private String ahdm;
    private String cpwsxh;
    private String fydm;

    public String getAhdm() {
        return ahdm;
    }

    public void setAhdm(String ahdm) {
        this.ahdm = ahdm;
    }

    public String getCpwsxh() {
        return cpwsxh;
    }

    public void setCpwsxh(String cpwsxh) {
        this.cpwsxh = cpwsxh;
    }

    public String getFydm() {
        return fydm;
    }

    public void setFydm(String fydm) {
        this.fydm = fydm;
    }
}
