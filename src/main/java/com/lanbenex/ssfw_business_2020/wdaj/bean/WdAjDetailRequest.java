/*
 * Holds three string fields for a detail request, each read and written through a plain getter and
 * setter pair with no validation or defaults, so an unset field stays null.
 */
package com.lanbenex.ssfw_business_2020.wdaj.bean;

public class WdAjDetailRequest {
    private String ahdm;
    private String js;
    private String  tsFlag;

    public String getAhdm() {
        return ahdm;
    }

    public void setAhdm(String ahdm) {
        this.ahdm = ahdm;
    }

    public String getJs() {
        return js;
    }

    public void setJs(String js) {
        this.js = js;
    }

    public String getTsFlag() {
        return tsFlag;
    }

    public void setTsFlag(String tsFlag) {
        this.tsFlag = tsFlag;
    }
}
