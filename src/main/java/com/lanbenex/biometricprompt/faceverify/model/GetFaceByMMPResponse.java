package com.lanbenex.biometricprompt.faceverify.model;

import com.lanbenex.ssfw_commonlib.bean.CommonResponse;

public class GetFaceByMMPResponse extends CommonResponse {
    public static class DataBean {
        private String faceId;
        private String orderNO;//订单号
        private String nonceStr;//随机数
        private String userId;
        private String singn;//签名

        public String getFaceId() {
            return faceId;
        }

        public void setFaceId(String faceId) {
            this.faceId = faceId;
        }

        public String getOrderNO() {
            return orderNO;
        }

        public void setOrderNO(String orderNO) {
            this.orderNO = orderNO;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public void setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getSingn() {
            return singn;
        }

        public void setSingn(String singn) {
            this.singn = singn;
        }
    }

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
}
