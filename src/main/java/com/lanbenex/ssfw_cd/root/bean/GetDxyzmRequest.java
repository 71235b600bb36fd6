/*
 * Holds a mobile number and a message type for a request. The type is a free string, so the
 * constants below are conventions only; setSmsType accepts any value, including null.
 */
package com.lanbenex.ssfw_cd.root.bean;

public class GetDxyzmRequest {
    /*
     *短信类型 01-注册  02-登录  03-安全验证
     */
    public static final String TYPE_REGISTER = "01";
    public static final String TYPE_LOGIN = "02";
    public static final String TYPE_SAFER = "03";
    public static final String TYPE_SS = "04";

    private String mobilephone;
    private String smsType;

    public String getMobilephone() {
        return mobilephone;
    }

    public void setMobilephone(String mobilephone) {
        this.mobilephone = mobilephone;
    }

    public String getSmsType() {
        return smsType;
    }

    public void setSmsType(String smsType) {
        this.smsType = smsType;
    }
}
