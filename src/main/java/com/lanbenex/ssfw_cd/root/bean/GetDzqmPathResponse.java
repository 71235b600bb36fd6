package com.lanbenex.ssfw_cd.root.bean;

import com.lanbenex.ssfw_commonlib.bean.CommonResponse;

public class GetDzqmPathResponse extends CommonResponse {
    private String data;//签名图片地址

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
