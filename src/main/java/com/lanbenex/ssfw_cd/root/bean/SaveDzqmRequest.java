package com.lanbenex.ssfw_cd.root.bean;

public class SaveDzqmRequest {
    private String id;//用户id
    private String dzqm;//签名图片base64

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDzqm() {
        return dzqm;
    }

    public void setDzqm(String dzqm) {
        this.dzqm = dzqm;
    }
}
