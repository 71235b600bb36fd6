/*
 * Carries a year value and a court value as the two filters of a request; both are strings and
 * stay null until set.
 */
package com.lanbenex.ssfw_business_2020.dajy.bean;

public class DzListRequest {

    private String nndd;                //年度
    private String daszfy;              //所在法院

    public String getDaszfy() {
        return daszfy;
    }

    public void setDaszfy(String daszfy) {
        this.daszfy = daszfy;
    }

    public String getNndd() {
        return nndd;
    }

    public void setNndd(String nndd) {
        this.nndd = nndd;
    }
}
