package com.lanbenex.ssfw_business_2020.xxfb.bean;

import java.util.List;

/**
 * 信息发布列表返回
 */
public class XxfbListResponse {
    private String code;
    private String msg;
    private Data data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }
    }

    public static class DataBean {
        private String id;
        private String bt;
        private String fbrq;
        private String btImgId; //标题图片id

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

        public String getBtImgId() {
            return btImgId;
        }

        public void setBtImgId(String btImgId) {
            this.btImgId = btImgId;
        }
    }
}
