package com.lanbenex.ssfw_cd.root.bean;

import com.lanbenex.ssfw_commonlib.bean.CommonResponse;

public class GetYhSfzHmResponse extends CommonResponse {
    private String data;//证件号码

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
