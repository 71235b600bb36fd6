/*
 * Mutable holder for an access-token reply. It carries a status code and message, a business
 * sequence number, a transaction time, a success flag, and the token with an integer expiry count
 * and a string expiry time. It has no constructor logic and no validation; each setter stores its
 * argument unchanged.
 */
package com.lanbenex.biometricprompt.faceverify.model;

public class FaceAccessTokenModel {
    private String code;
    private String msg;
    private String bizSeqNo;
    private String transactionTime;
    private boolean success;
    private String access_token;
    /**
     * Being an int, expire_in reads as 0 until set, while the String fields read as null, so an
     * unset expiry and a zero expiry look the same to callers.
     */
    private int expire_in;
    private String expire_time;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getBizSeqNo() {
        return bizSeqNo;
    }

    public String getTransactionTime() {
        return transactionTime;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getAccess_token() {
        return access_token;
    }

    public int getExpire_in() {
        return expire_in;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setBizSeqNo(String bizSeqNo) {
        this.bizSeqNo = bizSeqNo;
    }

    public void setTransactionTime(String transactionTime) {
        this.transactionTime = transactionTime;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setExpire_in(int expire_in) {
        this.expire_in = expire_in;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }
}
