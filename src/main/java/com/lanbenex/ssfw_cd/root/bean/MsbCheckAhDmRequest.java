/*
 * Plain holder for a check request made of appId, ahdm, dlyhxm, an ID number, a phone number and a
 * flag. Every field defaults to null, and each setter stores its value as given without checks.
 */
package com.lanbenex.ssfw_cd.root.bean;

public class MsbCheckAhDmRequest {
    /**
     * Intended values for flag; setFlag does not restrict the field to these two.
     */
    public static final String FLAG_CA = "0";//诉前缴费
    public static final String FLAG_BA = "1";//案件缴费

    private String appId;
    private String ahdm;
    private String dlyhxm;
    private String sfzhm;//身份证号码
    private String sjhm;//手机号码
    private String flag;//标识（诉前缴费-0、案件缴费-1）

    public String getDlyhxm() {
        return dlyhxm;
    }

    public void setDlyhxm(String dlyhxm) {
        this.dlyhxm = dlyhxm;
    }

    public String getAhdm() {
        return ahdm;
    }

    public void setAhdm(String ahdm) {
        this.ahdm = ahdm;
    }

    public String getSjhm() {
        return sjhm;
    }

    public void setSjhm(String sjhm) {
        this.sjhm = sjhm;
    }

    public String getSfzhm() {
        return sfzhm;
    }

    public void setSfzhm(String sfzhm) {
        this.sfzhm = sfzhm;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
