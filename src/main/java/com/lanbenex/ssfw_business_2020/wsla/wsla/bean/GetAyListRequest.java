/*
 * Request body carrying the single lb value; the no-argument constructor leaves lb null until
 * setLb is called.
 */
package com.lanbenex.ssfw_business_2020.wsla.wsla.bean;

public class GetAyListRequest {
    private String lb;

    public GetAyListRequest() {
    }

    public GetAyListRequest(String lb) {
        this.lb = lb;
    }

    public String getLb() {
        return lb;
    }

    public void setLb(String lb) {
        this.lb = lb;
    }
}
