/*
 * Flat holder of a user's registration and identity details: account, roles, verification status,
 * an identity document, an organisation name, a practice certificate and a further certificate
 * group. Every field is a String with a plain getter and setter, so no code, date or list is
 * validated or parsed here.
 */
package com.lanbenex.ssfw_cd.root.bean;

public class RegisterUserInfoRequest {
    /**
     * Status code strings "01" and "02"; nothing in this class applies them, and smrzType below
     * takes codes from 01 to 04.
     */
    public static final String SMRZ_ZT_WX = "01";//未实名认证
    public static final String SMRZ_ZT_RG = "02";//已实名认证

    /**
     * Values for dzssFlag, "1" for yes and "0" for no; setDzssFlag still accepts any string.
     */
    public static final String DZSS_FLAG_YSE = "1";//电子诉讼
    public static final String DZSS_FLAG_NO = "0";//不是电子诉讼

    private String accountId;//人员id

    /*
     *是否是电子诉讼用户 是-1 否-0
     */
    private String dzssFlag;
    private String name;//姓名
    /*
     *1专家陪审员库、2当事人、3法定代理人、4委托代理人、5证人、6鉴定意见专家组、7专家陪审员 备选、 8翻译人员、9律师、10公证员 ，有多个值，用逗号分隔
     */
    private String role;

    /*
     * 01个人未实名认证，02个人已实名认证 03单位未实名认证 04单位已实名认证
     */
    private String smrzType;

    /*
     *3400：内网用户，wx：微信用户
     */
    private String sqrType;

    /*
     *身份证
     */
    private String zjzmzp;
    private String zjzmslt;


    /**
     * The begin and end bounds are separate strings, so nothing here checks that the begin value
     * comes before the end value.
     */
    private String zjyxqBegin;
    private String zjyxqEnd;
    private String zjbmzp;

    private String zjbmslt;

    private String zjNum;

    /*
     *企业名称
     */
    private String orgName;

    /*
     *律师证/公证员证
     */
    private String zyzNum;
    /**
     * zyzyxqBegin and zyzyxqEnd are unchecked strings in the same way as the bounds above.
     */
    private String zyzyxqBegin;
    private String zyzyxqEnd;
    private String zyzzp;
    private String zyzzpslt;

    /**
     * flfwgzzNum, flfwgzzzp and flfwgzzzpslt follow the same pattern of one number plus two
     * strings as the zyz group.
     */
    private String flfwgzzNum;
    private String flfwgzzzp;
    private String flfwgzzzpslt;

    private String duty;

    /**
     * Accessors are not in field order; duty's pair sits between the accessors for accountId.
     */
    public String getAccountId() {
        return accountId;
    }

    public String getDuty() {
        return duty;
    }

    public void setDuty(String duty) {
        this.duty = duty;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getDzssFlag() {
        return dzssFlag;
    }

    public void setDzssFlag(String dzssFlag) {
        this.dzssFlag = dzssFlag;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getSmrzType() {
        return smrzType;
    }

    public void setSmrzType(String smrzType) {
        this.smrzType = smrzType;
    }

    public String getSqrType() {
        return sqrType;
    }

    public void setSqrType(String sqrType) {
        this.sqrType = sqrType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getZjyxqBegin() {
        return zjyxqBegin;
    }

    public void setZjyxqBegin(String zjyxqBegin) {
        this.zjyxqBegin = zjyxqBegin;
    }

    public String getZjyxqEnd() {
        return zjyxqEnd;
    }

    public void setZjyxqEnd(String zjyxqEnd) {
        this.zjyxqEnd = zjyxqEnd;
    }

    public String getZjzmzp() {
        return zjzmzp;
    }

    public void setZjzmzp(String zjzmzp) {
        this.zjzmzp = zjzmzp;
    }

    public String getZjzmslt() {
        return zjzmslt;
    }

    public void setZjzmslt(String zjzmslt) {
        this.zjzmslt = zjzmslt;
    }

    public String getZjbmzp() {
        return zjbmzp;
    }

    public void setZjbmzp(String zjbmzp) {
        this.zjbmzp = zjbmzp;
    }

    public String getZjbmslt() {
        return zjbmslt;
    }

    public void setZjbmslt(String zjbmslt) {
        this.zjbmslt = zjbmslt;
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

    public String getZyzNum() {
        return zyzNum;
    }

    public void setZyzNum(String zyzNum) {
        this.zyzNum = zyzNum;
    }

    public String getZyzyxqBegin() {
        return zyzyxqBegin;
    }

    public void setZyzyxqBegin(String zyzyxqBegin) {
        this.zyzyxqBegin = zyzyxqBegin;
    }

    public String getZyzyxqEnd() {
        return zyzyxqEnd;
    }

    public void setZyzyxqEnd(String zyzyxqEnd) {
        this.zyzyxqEnd = zyzyxqEnd;
    }

    public String getZyzzp() {
        return zyzzp;
    }

    public void setZyzzp(String zyzzp) {
        this.zyzzp = zyzzp;
    }

    public String getZyzzpslt() {
        return zyzzpslt;
    }

    public void setZyzzpslt(String zyzzpslt) {
        this.zyzzpslt = zyzzpslt;
    }

    public String getFlfwgzzNum() {
        return flfwgzzNum;
    }

    public void setFlfwgzzNum(String flfwgzzNum) {
        this.flfwgzzNum = flfwgzzNum;
    }

    public String getFlfwgzzzp() {
        return flfwgzzzp;
    }

    public void setFlfwgzzzp(String flfwgzzzp) {
        this.flfwgzzzp = flfwgzzzp;
    }

    public String getFlfwgzzzpslt() {
        return flfwgzzzpslt;
    }

    public void setFlfwgzzzpslt(String flfwgzzzpslt) {
        this.flfwgzzzpslt = flfwgzzzpslt;
    }
}
