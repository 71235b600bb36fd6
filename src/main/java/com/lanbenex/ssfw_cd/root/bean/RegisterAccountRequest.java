package com.lanbenex.ssfw_cd.root.bean;

public class RegisterAccountRequest {
    private String mobilephone;//手机号
    private String password;//密码
    private String verificationCode;//短信验证码
    private String pwdSecurityLevel;//密码强度
    private String accountType;//账号类型 01个人 02法人

    public String getMobilephone() {
        return mobilephone;
    }

    public void setMobilephone(String mobilephone) {
        this.mobilephone = mobilephone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public String getPwdSecurityLevel() {
        return pwdSecurityLevel;
    }

    public void setPwdSecurityLevel(String pwdSecurityLevel) {
        this.pwdSecurityLevel = pwdSecurityLevel;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }
}
