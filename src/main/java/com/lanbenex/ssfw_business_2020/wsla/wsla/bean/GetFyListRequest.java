/*
 * Request body with one fydm value, set through the constructor or setFydm; the no-argument form
 * leaves it null.
 */
package com.lanbenex.ssfw_business_2020.wsla.wsla.bean;

public class GetFyListRequest {
    private String fydm;

    public GetFyListRequest() {
    }

    public GetFyListRequest(String fydm) {
        this.fydm = fydm;
    }

    public String getFydm() {
        return fydm;
    }

    public void setFydm(String fydm) {
        this.fydm = fydm;
    }
}
