package com.lanbenex.ssfw_cd.root.bean;

public class RegisterFrUserInfoRequest {
    private String accountId;
    private String name;//法人姓名
    private String zjNum;//法人身份证号
    private String orgName;//单位名称
    private String province;//省代码
    private String city;//市代码
    private String district;//区县代码
    private String orgAddress;//单位地址
    private String shxytydm;//统一社会信用代码
    private String shxytydmzj;//证件照片id
    private String shxytydmzjslt;//证件照片缩略图
    private String orgType;//单位分类

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getZjNum() {
        return zjNum;
    }

    public void setZjNum(String zjNum) {
        this.zjNum = zjNum;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getOrgAddress() {
        return orgAddress;
    }

    public void setOrgAddress(String orgAddress) {
        this.orgAddress = orgAddress;
    }

    public String getShxytydm() {
        return shxytydm;
    }

    public void setShxytydm(String shxytydm) {
        this.shxytydm = shxytydm;
    }

    public String getShxytydmzj() {
        return shxytydmzj;
    }

    public void setShxytydmzj(String shxytydmzj) {
        this.shxytydmzj = shxytydmzj;
    }

    public String getShxytydmzjslt() {
        return shxytydmzjslt;
    }

    public void setShxytydmzjslt(String shxytydmzjslt) {
        this.shxytydmzjslt = shxytydmzjslt;
    }

    public String getOrgType() {
        return orgType;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }
}
