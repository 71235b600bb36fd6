package com.lanbenex.ssfw_business_2020.wsla.lajd.bean;

public class SaveLalyRequest {
    private String caseId;
    private String content; //留言内容
    private String courtCode;

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCourtCode() {
        return courtCode;
    }

    public void setCourtCode(String courtCode) {
        this.courtCode = courtCode;
    }
}
