package com.lanbenex.ssfw_business_2020.common.bean;

public class GetBzdmListRequest {
    private String kind;

    public GetBzdmListRequest(String kind) {
        this.kind = kind;
    }

    public String getKind() {
        return kind;
    }
}
