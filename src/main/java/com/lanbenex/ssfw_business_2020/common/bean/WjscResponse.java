package com.lanbenex.ssfw_business_2020.common.bean;

public class WjscResponse extends DataResponse<WjscResponse.Data> {

    public static class Data {
        private String ftpPath;
        private String filename;

        public String getFtpPath() {
            return ftpPath;
        }

        public void setFtpPath(String ftpPath) {
            this.ftpPath = ftpPath;
        }

        public String getFilename() {
            return filename;
        }

        public void setFilename(String filename) {
            this.filename = filename;
        }
    }
}
