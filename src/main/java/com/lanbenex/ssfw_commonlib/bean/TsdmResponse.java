package com.lanbenex.ssfw_commonlib.bean;

/**
 * 功能：代码表（名称mc、代码code）
 */
public class TsdmResponse {

    public static class DataBean {
        private String mc;
        private String code;

        public DataBean() {
        }

        public DataBean(String mc, String code) {
            this.mc = mc;
            this.code = code;
        }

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
    }
}
