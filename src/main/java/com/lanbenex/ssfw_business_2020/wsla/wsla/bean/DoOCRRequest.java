package com.lanbenex.ssfw_business_2020.wsla.wsla.bean;

import java.util.List;

public class DoOCRRequest {
    private String ajlx; //案件类型
    private List<String> clids; //材料id列表

    public String getAjlx() {
        return ajlx;
    }

    public void setAjlx(String ajlx) {
        this.ajlx = ajlx;
    }

    public List<String> getClids() {
        return clids;
    }

    public void setClids(List<String> clids) {
        this.clids = clids;
    }
}
