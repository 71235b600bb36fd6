package com.lanbenex.ssfw_business_2020.wsla.lajd.bean;

import com.lanbenex.ssfw_business_2020.common.bean.DataResponse;

import java.util.List;

/**
 * 立案进度列表返回类
 */
public class WslaJdListResponse extends DataResponse<WslaJdListResponse.Data> {

    public static class Data {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }
    }

    public static class RecordsBean {
        private String caseId;
        private String serialNo; //流水号
        private String caseStatusDesc;
        private String applicationTime;
        private String applicantName;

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

        public String getCaseStatusDesc() {
            return caseStatusDesc;
        }

        public void setCaseStatusDesc(String caseStatusDesc) {
            this.caseStatusDesc = caseStatusDesc;
        }

        public String getApplicationTime() {
            return applicationTime;
        }

        public void setApplicationTime(String applicationTime) {
            this.applicationTime = applicationTime;
        }

        public String getApplicantName() {
            return applicantName;
        }

        public void setApplicantName(String applicantName) {
            this.applicantName = applicantName;
        }
    }
}
