/*
 * Holds the filter, paging and sort parameters of a case list query. Every parameter, including
 * page number, page size and the application-time range, is a plain String bean property with no
 * validation or default. Any field that is never set stays null. Callers must format numbers and
 * dates as text themselves.
 */
package com.lanbenex.ssfw_business_2020.wsla.lajd.bean;

public class WslaJdListRequest {
    private String caseStatus;
    private String caseType;
    private String courtCode;
    /**
     * Page number kept as text; nothing here parses it or checks its range.
     */
    private String curPage;
    /**
     * End of the application-time range, paired with startApplicationTime; both are free text.
     */
    private String endApplicationTime;
    private String pageSize;
    private String participantName;
    private String serialNo;
    /**
     * Paired with sortType; its getter and setter come last in the class rather than in field
     * order.
     */
    private String sortProperty;
    private String sortType;
    private String startApplicationTime;

    public String getCaseStatus() {
        return caseStatus;
    }

    public void setCaseStatus(String caseStatus) {
        this.caseStatus = caseStatus;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getCourtCode() {
        return courtCode;
    }

    public void setCourtCode(String courtCode) {
        this.courtCode = courtCode;
    }

    public String getCurPage() {
        return curPage;
    }

    public void setCurPage(String curPage) {
        this.curPage = curPage;
    }

    public String getEndApplicationTime() {
        return endApplicationTime;
    }

    public void setEndApplicationTime(String endApplicationTime) {
        this.endApplicationTime = endApplicationTime;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getParticipantName() {
        return participantName;
    }

    public void setParticipantName(String participantName) {
        this.participantName = participantName;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getSortType() {
        return sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public String getStartApplicationTime() {
        return startApplicationTime;
    }

    public void setStartApplicationTime(String startApplicationTime) {
        this.startApplicationTime = startApplicationTime;
    }

    public String getSortProperty() {
        return sortProperty;
    }

    public void setSortProperty(String sortProperty) {
        this.sortProperty = sortProperty;
    }
}
