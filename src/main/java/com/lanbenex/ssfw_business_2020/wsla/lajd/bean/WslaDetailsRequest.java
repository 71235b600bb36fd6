package com.lanbenex.ssfw_business_2020.wsla.lajd.bean;

public class WslaDetailsRequest {
    private String caseId;

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }
}
