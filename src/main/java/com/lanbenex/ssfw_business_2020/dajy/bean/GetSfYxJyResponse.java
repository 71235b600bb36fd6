package com.lanbenex.ssfw_business_2020.dajy.bean;

public class GetSfYxJyResponse {
    private String code;
    private String isJkfw; //Y允许借阅

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getIsJkfw() {
        return isJkfw;
    }

    public void setIsJkfw(String isJkfw) {
        this.isJkfw = isJkfw;
    }
}
