package com.lanbenex.ssfw_cd.root.bean;

public class ChangeYhsfRequest {
    private String id;//账号id
    private String code;//身份编码

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
