/*
 * Reply envelope for a face-id lookup. The outer object has a code, a message, a business sequence
 * number and a transaction time. A nested Result carries the order number, face id, a success flag
 * and its own copies of the sequence number and time. The success flag exists only on Result, so a
 * caller must reach it through getResult.
 */
package com.lanbenex.biometricprompt.faceverify.model;

public class GetFaceIdResponse {
    private  String code;
    private  String msg;
    private  String bizSeqNo;
    private  String transactionTime;
    /**
     * Null until setResult is called, so getResult().isSuccess() needs a null check first.
     */
    private Result result;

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

    public Result getResult() {
        return result;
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

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * Non-static inner class: each Result instance is tied to an enclosing GetFaceIdResponse. Its
     * bizSeqNo and transactionTime are separate from the outer fields of the same name.
     */
    public class Result {
      private String bizSeqNo;
      private String orderNo;
      private String faceId;
      private String transactionTime;
      private boolean success;

        public String getBizSeqNo() {
            return bizSeqNo;
        }

        public String getTransactionTime() {
            return transactionTime;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getFaceId() {
            return faceId;
        }

        public boolean isSuccess() {
            return success;
        }

        public void setBizSeqNo(String bizSeqNo) {
            this.bizSeqNo = bizSeqNo;
        }

        public void setTransactionTime(String transactionTime) {
            this.transactionTime = transactionTime;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setFaceId(String faceId) {
            this.faceId = faceId;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }
    }

}
