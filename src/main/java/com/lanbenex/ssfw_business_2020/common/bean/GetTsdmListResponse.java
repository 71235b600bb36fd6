package com.lanbenex.ssfw_business_2020.common.bean;

public class GetTsdmListResponse extends DataListResponse<GetTsdmListResponse.Data> {

    public static class Data {
        private String mc;
        private String code;
        private String mrzs; //是否默认展示，1展示

        public String getMc() {
            return mc;
        }

        public void setMc(String mc) {
            this.mc = mc;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getMrzs() {
            return mrzs;
        }

        public void setMrzs(String mrzs) {
            this.mrzs = mrzs;
        }
    }
}
