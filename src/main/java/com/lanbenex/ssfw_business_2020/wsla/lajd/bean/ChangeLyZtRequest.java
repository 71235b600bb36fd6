/*
 * Carries the case id and message id that the message list posts as JSON to mark one message as
 * read.
 */
package com.lanbenex.ssfw_business_2020.wsla.lajd.bean;

public class ChangeLyZtRequest {
    private String caseId;
    private String msgId;

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }
}
