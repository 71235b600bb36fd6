/*
 * Response carrying serialNo and caseId; it passes itself as DataResponse's type argument, so the
 * payload is typed as another WslaSqResponse with the same two fields.
 */
package com.lanbenex.ssfw_business_2020.wsla.wsla.bean;

import com.lanbenex.ssfw_business_2020.common.bean.DataResponse;

public class WslaSqResponse extends DataResponse<WslaSqResponse> {
    private String serialNo;
    private String caseId;

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }
}
