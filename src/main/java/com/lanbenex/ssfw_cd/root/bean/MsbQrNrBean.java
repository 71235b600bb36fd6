/*
 * Holds the AHDM and APPID strings. The two APPID constants match the values listed in the field
 * comment, but setAPPID accepts any string.
 */
package com.lanbenex.ssfw_cd.root.bean;

public class MsbQrNrBean {
    public static final String APPID_ZXXT = "ZXXT";
    public static final String APPID_SPXT = "SPXT";

    /*
     *案号代码
     */
    private String AHDM;
    /*
     *应用系统标识（ZXXT 执行系统 SPXT  审判系统）
     */
    private String APPID;

    public String getAHDM() {
        return AHDM;
    }

    public void setAHDM(String AHDM) {
        this.AHDM = AHDM;
    }

    public String getAPPID() {
        return APPID;
    }

    public void setAPPID(String APPID) {
        this.APPID = APPID;
    }
}
