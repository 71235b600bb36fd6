package com.lanbenex.ssfw_cd.root.bean;

public class SaveDzyxRequest {
    private String email;//电子邮箱
    private String verificationCode;//验证码

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}
