package com.lanbenex.ssfw_commonlib.bean;

/**
 * 功能：通用响应（code、msg、successful）
 */
public class CommonResponse {

    private String code;
    private String msg;
    private boolean successful;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public void setSuccessful(boolean successful) {
        this.successful = successful;
    }
}
