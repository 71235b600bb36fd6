/*
 * Holds two string filters, fjcllb and daszfy. fjcllb uses the same key name as the attachment
 * fields in the request and detail beans.
 */
package com.lanbenex.ssfw_business_2020.dajy.bean;

public class GetClLbRequest {
    private String fjcllb;
    private String daszfy;

    public String getFjcllb() {
        return fjcllb;
    }

    public void setFjcllb(String fjcllb) {
        this.fjcllb = fjcllb;
    }

    public String getDaszfy() {
        return daszfy;
    }

    public void setDaszfy(String daszfy) {
        this.daszfy = daszfy;
    }
}
