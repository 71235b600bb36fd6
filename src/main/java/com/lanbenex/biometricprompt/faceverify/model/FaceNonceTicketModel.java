/*
 * Mutable holder for a nonce-ticket reply. It has the same status fields as the access-token
 * model, plus a list of tickets. Each ticket holds a value, an integer expiry count and a string
 * expiry time.
 */
package com.lanbenex.biometricprompt.faceverify.model;

import java.util.List;

public class FaceNonceTicketModel {
    private String code;
    private String msg;
    private String bizSeqNo;
    private String transactionTime;
    private boolean success;
    /**
     * Stays null until setTickets is called, so getTickets may return null rather than an empty
     * list.
     */
    private List<Tickets> tickets;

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

    public List<Tickets> getTickets() {
        return tickets;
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

    public void setTickets(List<Tickets> tickets) {
        this.tickets = tickets;
    }

    /**
     * Declared as a non-static inner class, so each Tickets instance must be created through an
     * existing FaceNonceTicketModel instance; it cannot be built on its own.
     */
    public class Tickets{
      private String value;
      private int expire_in;
      private String expire_time;

        public String getValue() {
            return value;
        }

        public int getExpire_in() {
            return expire_in;
        }

        public String getExpire_time() {
            return expire_time;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setExpire_in(int expire_in) {
            this.expire_in = expire_in;
        }

        public void setExpire_time(String expire_time) {
            this.expire_time = expire_time;
        }
    }
}
