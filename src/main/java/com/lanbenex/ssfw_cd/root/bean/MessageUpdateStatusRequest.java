package com.lanbenex.ssfw_cd.root.bean;

public class MessageUpdateStatusRequest {
    private String messageId;//消息id

    public MessageUpdateStatusRequest(String messageId) {
        this.messageId = messageId;
    }

    public String getMessageId() {
        return messageId;
    }
}
