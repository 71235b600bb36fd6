package com.lanbenex.ssfw_business_2020.cpws.bean;

import com.lanbenex.ssfw_business_2020.common.bean.DataResponse;

import java.util.List;

/**
 * 裁判文书列表返回类
 */
public class CpWsListResponse extends DataResponse<CpWsListResponse.Data> {

    public static class Data {
        private List<Records> records;

        public List<Records> getRecords() {
            return records;
        }

        public void setRecords(List<Records> records) {
            this.records = records;
        }
    }

    public static class Records {
        private String ah;
        private String fymc;
        private String fbrq; //发布日期
        private String swwsmc; //文书名称
        private String ahdm;
        private String cpwsxh;
        private String fydm;

        public String getAh() {
            return ah;
        }

        public void setAh(String ah) {
            this.ah = ah;
        }

        public String getFymc() {
            return fymc;
        }

        public void setFymc(String fymc) {
            this.fymc = fymc;
        }

        public String getFbrq() {
            return fbrq;
        }

        public void setFbrq(String fbrq) {
            this.fbrq = fbrq;
        }

        public String getSwwsmc() {
            return swwsmc;
        }

        public void setSwwsmc(String swwsmc) {
            this.swwsmc = swwsmc;
        }

        public String getAhdm() {
            return ahdm;
        }

        public void setAhdm(String ahdm) {
            this.ahdm = ahdm;
        }

        public String getCpwsxh() {
            return cpwsxh;
        }

        public void setCpwsxh(String cpwsxh) {
            this.cpwsxh = cpwsxh;
        }

        public String getFydm() {
            return fydm;
        }

        public void setFydm(String fydm) {
            this.fydm = fydm;
        }
    }
}
