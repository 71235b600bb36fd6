/*
 * Holds thirteen string fields describing a person's account and identity on top of
 * SsfwBaseRequest, each with a plain getter and setter. Values are stored exactly as given: no
 * setter trims, validates or rejects null, so an unset field reads back as null.
 */
package com.lanbenex.app.api.ssfw.request;

import com.lanbenex.app.api.ssfw.SsfwBaseRequest;

public class ZcyhzcRequest extends SsfwBaseRequest {
    /**
     * Public and static, so callers can read it without an instance; this class never assigns it
     * to any field, so zjzl stays null unless it is set explicitly.
     */
    public static final String ZJZL_SFZ = "09_00015-1";

    /**
     * Every field starts as null and changes only through its setter; nothing here enforces which
     * fields must be filled.
     */
    private String yhm;         // 用户名
    private String yhxm;        // 姓名
    private String zjhm;        // 证件号码
    private String yhsjh;       // 手机号
    private String mz;          // 民族
    private String yhkl;        // 口令
    /**
     * Any string is accepted here; nothing in this class ties the field to ZJZL_SFZ.
     */
    private String zjzl;        // 证件种类
    private String yhsf;        // 用户类型
    private String xinb;        // 性别
    private String email;       // 电子邮件
    private String yzbm;        // 邮政编码
    private String yhdh;        // 电话号码
    private String yhdz;        // 用户地址

    public String getYhm() {
        return yhm;
    }

    public void setYhm(String yhm) {
        this.yhm = yhm;
    }

    public String getYhxm() {
        return yhxm;
    }

    public void setYhxm(String yhxm) {
        this.yhxm = yhxm;
    }

    public String getZjhm() {
        return zjhm;
    }

    public void setZjhm(String zjhm) {
        this.zjhm = zjhm;
    }

    public String getYhsjh() {
        return yhsjh;
    }

    public void setYhsjh(String yhsjh) {
        this.yhsjh = yhsjh;
    }

    public String getMz() {
        return mz;
    }

    public void setMz(String mz) {
        this.mz = mz;
    }

    public String getYhkl() {
        return yhkl;
    }

    public void setYhkl(String yhkl) {
        this.yhkl = yhkl;
    }

    public String getZjzl() {
        return zjzl;
    }

    public void setZjzl(String zjzl) {
        this.zjzl = zjzl;
    }

    public String getYhsf() {
        return yhsf;
    }

    public void setYhsf(String yhsf) {
        this.yhsf = yhsf;
    }

    public String getXinb() {
        return xinb;
    }

    public void setXinb(String xinb) {
        this.xinb = xinb;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getYzbm() {
        return yzbm;
    }

    public void setYzbm(String yzbm) {
        this.yzbm = yzbm;
    }

    public String getYhdh() {
        return yhdh;
    }

    public void setYhdh(String yhdh) {
        this.yhdh = yhdh;
    }

    public String getYhdz() {
        return yhdz;
    }

    public void setYhdz(String yhdz) {
        this.yhdz = yhdz;
    }
}
