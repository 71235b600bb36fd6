package com.lanbenex.ssfw_cd.root.bean;

public class GetDzqmPathRequest {
    private String id;//签名文件id

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
