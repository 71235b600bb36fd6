package com.lanbenex.ssfw_business_2020.xxfb.bean;

import com.lanbenex.ssfw_business_2020.common.bean.DataResponse;

import java.util.List;

/**
 * 信息发布列表返回类
 */
public class XxfbListSSFWResponse extends DataResponse<XxfbListSSFWResponse.Data> {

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
        private String id;
        private String bt; //标题
        private String fbrq; //发布日期
        private String btImgPath; //标题图片路径

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBt() {
            return bt;
        }

        public void setBt(String bt) {
            this.bt = bt;
        }

        public String getFbrq() {
            return fbrq;
        }

        public void setFbrq(String fbrq) {
            this.fbrq = fbrq;
        }

        public String getBtImgPath() {
            return btImgPath;
        }

        public void setBtImgPath(String btImgPath) {
            this.btImgPath = btImgPath;
        }
    }
}
