/*
 * Carries a single lsh string as the only key of a detail request.
 */
package com.lanbenex.ssfw_business_2020.dajy.bean;

public class DaJyXqRequest {
    private String lsh; //流水号

    public String getLsh() {
        return lsh;
    }

    public void setLsh(String lsh) {
        this.lsh = lsh;
    }
}
