package com.lanbenex.biometricprompt.faceverify.model;

import com.lanbenex.ssfw_commonlib.bean.CommonResponse;

public class GetFaceByYhzxResponse extends CommonResponse {
    public static class DataBean {
        private String faceId;
        private String orderNo;//订单号
        private String openApiNonce;//随机数
        private String openApiSign;//签名

        public String getFaceId() {
            return faceId;
        }

        public void setFaceId(String faceId) {
            this.faceId = faceId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOpenApiNonce() {
            return openApiNonce;
        }

        public void setOpenApiNonce(String openApiNonce) {
            this.openApiNonce = openApiNonce;
        }

        public String getOpenApiSign() {
            return openApiSign;
        }

        public void setOpenApiSign(String openApiSign) {
            this.openApiSign = openApiSign;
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
