package com.lanbenex.ssfw_business_2020.zxxs.bean;

import com.lanbenex.ssfw_business_2020.common.bean.DataResponse;

import java.util.List;

/**
 * 执行悬赏列表返回类
 */
public class ZxXsListResponse extends DataResponse<ZxXsListResponse.Data> {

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
        private String ah;
        private String fymc;
        private String aymc;
        private String bzxr; //被执行人
        private String zxje; //悬赏金额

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

        public String getAymc() {
            return aymc;
        }

        public void setAymc(String aymc) {
            this.aymc = aymc;
        }

        public String getBzxr() {
            return bzxr;
        }

        public void setBzxr(String bzxr) {
            this.bzxr = bzxr;
        }

        public String getZxje() {
            return zxje;
        }

        public void setZxje(String zxje) {
            this.zxje = zxje;
        }
    }
}
