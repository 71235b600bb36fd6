package com.lanbenex.ssfw_cd.root.bean;

public class YhzxUploadRequest {
    private String appID;
    private String uploadID;
    private String ftpDirPath;//上传目录

    public String getAppID() {
        return appID;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }

    public String getUploadID() {
        return uploadID;
    }

    public void setUploadID(String uploadID) {
        this.uploadID = uploadID;
    }

    public String getFtpDirPath() {
        return ftpDirPath;
    }

    public void setFtpDirPath(String ftpDirPath) {
        this.ftpDirPath = ftpDirPath;
    }
}
