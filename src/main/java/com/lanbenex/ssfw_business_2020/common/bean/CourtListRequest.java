/*
 * Request body carrying one court code, fydm, which stays null when the no-argument constructor is
 * used.
 */
package com.lanbenex.ssfw_business_2020.common.bean;

public class CourtListRequest {
    private String fydm;

    public CourtListRequest() {
    }

    public CourtListRequest(String fydm) {
        this.fydm = fydm;
    }

    public String getFydm() {
        return fydm;
    }

    public void setFydm(String fydm) {
        this.fydm = fydm;
    }
}
