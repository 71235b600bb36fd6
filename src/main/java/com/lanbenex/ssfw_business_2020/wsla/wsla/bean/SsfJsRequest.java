/*
 * Request body of four String values, case type, amount, cause and court code, each set through
 * its own setter; there is no constructor taking them, so unset fields stay null.
 */
package com.lanbenex.ssfw_business_2020.wsla.wsla.bean;

public class SsfJsRequest {
    private String caseType;
    /**
     * Amount is text, so "250.00" is sent as given with no numeric check.
     */
    private String caseAmount;
    private String caseCause;
    private String courtCode;

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getCaseAmount() {
        return caseAmount;
    }

    public void setCaseAmount(String caseAmount) {
        this.caseAmount = caseAmount;
    }

    public String getCaseCause() {
        return caseCause;
    }

    public void setCaseCause(String caseCause) {
        this.caseCause = caseCause;
    }

    public String getCourtCode() {
        return courtCode;
    }

    public void setCourtCode(String courtCode) {
        this.courtCode = courtCode;
    }
}
