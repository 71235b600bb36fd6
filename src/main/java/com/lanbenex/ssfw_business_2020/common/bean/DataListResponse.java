package com.lanbenex.ssfw_business_2020.common.bean;

import java.util.List;

public class DataListResponse<T> extends BaseResponse {
    private List<T> data;

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
