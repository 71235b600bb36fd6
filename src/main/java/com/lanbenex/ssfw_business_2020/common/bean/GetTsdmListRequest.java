package com.lanbenex.ssfw_business_2020.common.bean;

public class GetTsdmListRequest {
    private String kind;

    public GetTsdmListRequest(String kind) {
        this.kind = kind;
    }

    public String getKind() {
        return kind;
    }
}
