package com.lanbenex.ssfw_business_2020.dajy.bean;

import java.util.List;

public class DzListResponse {
    private String code;
    private List<String> DaDzInfo; //代字列表

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<String> getDaDzInfo() {
        return DaDzInfo;
    }

    public void setDaDzInfo(List<String> DaDzInfo) {
        this.DaDzInfo = DaDzInfo;
    }
}
