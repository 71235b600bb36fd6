/*
 * Plain holder of a message type and a verification code, set and read through getters and setters
 * that do no checks.
 */
package com.lanbenex.ssfw_cd.root.bean;

public class CheckYzmRequest {
    private String smsType;
    private String verificationCode;//短信验证码

    public String getSmsType() {
        return smsType;
    }

    public void setSmsType(String smsType) {
        this.smsType = smsType;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}
