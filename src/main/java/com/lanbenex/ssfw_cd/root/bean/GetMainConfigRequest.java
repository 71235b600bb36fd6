/*
 * Carries a single fydm string that is stored without validation.
 */
package com.lanbenex.ssfw_cd.root.bean;

public class GetMainConfigRequest {
    private String fydm;//法院代码

    public String getFydm() {
        return fydm;
    }

    public void setFydm(String fydm) {
        this.fydm = fydm;
    }
}
