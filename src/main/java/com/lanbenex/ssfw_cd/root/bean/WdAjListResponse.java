package com.lanbenex.ssfw_cd.root.bean;

import com.lanbenex.ssfw_business_2020.common.bean.DataResponse;
import java.util.List;

public class WdAjListResponse extends DataResponse<WdAjListResponse.Data> {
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
        private String ahdm;//案号代码
        private String ah;//案号
        private String ajmc;//案件名称
        private String ajjdDesc;//案件进度
        private String larq;//立案日期
        private String fymc;//法院名称
        private String cbrDesc;//承办人

        public String getAhdm() {
            return ahdm;
        }

        public void setAhdm(String ahdm) {
            this.ahdm = ahdm;
        }

        public String getAh() {
            return ah;
        }

        public void setAh(String ah) {
            this.ah = ah;
        }

        public String getAjmc() {
            return ajmc;
        }

        public void setAjmc(String ajmc) {
            this.ajmc = ajmc;
        }

        public String getAjjdDesc() {
            return ajjdDesc;
        }

        public void setAjjdDesc(String ajjdDesc) {
            this.ajjdDesc = ajjdDesc;
        }

        public String getLarq() {
            return larq;
        }

        public void setLarq(String larq) {
            this.larq = larq;
        }

        public String getFymc() {
            return fymc;
        }

        public void setFymc(String fymc) {
            this.fymc = fymc;
        }

        public String getCbrDesc() {
            return cbrDesc;
        }

        public void setCbrDesc(String cbrDesc) {
            this.cbrDesc = cbrDesc;
        }
    }
}
