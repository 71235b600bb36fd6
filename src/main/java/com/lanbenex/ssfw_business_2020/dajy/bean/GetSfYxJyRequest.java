/*
 * Carries a single court value as the only parameter of this request.
 */
package com.lanbenex.ssfw_business_2020.dajy.bean;

public class GetSfYxJyRequest {

    private String daszfy;  //所在法院
    public String getDaszfy() {
        return daszfy;
    }

    public void setDaszfy(String daszfy) {
        this.daszfy = daszfy;
    }
}
