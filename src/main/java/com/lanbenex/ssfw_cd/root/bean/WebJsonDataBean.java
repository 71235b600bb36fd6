package com.lanbenex.ssfw_cd.root.bean;

/**
 * 传给网页的用户数据
 */
public class WebJsonDataBean {
    private String authorization;//token
    private String sjhm;//手机号码
    private String yhxm;//用户姓名
    private String zjhm;//证件号码
    private String dzqm;//电子签名地址
    private String yhsf;//用户身份编码

    public String getAuthorization() {
        return authorization;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    public String getSjhm() {
        return sjhm;
    }

    public void setSjhm(String sjhm) {
        this.sjhm = sjhm;
    }

    public String getYhxm() {
        return yhxm;
    }

    public void setYhxm(String yhxm) {
        this.yhxm = yhxm;
    }

    public String getZjhm() {
        return zjhm;
    }

    public void setZjhm(String zjhm) {
        this.zjhm = zjhm;
    }

    public String getDzqm() {
        return dzqm;
    }

    public void setDzqm(String dzqm) {
        this.dzqm = dzqm;
    }

    public String getYhsf() {
        return yhsf;
    }

    public void setYhsf(String yhsf) {
        this.yhsf = yhsf;
    }
}
