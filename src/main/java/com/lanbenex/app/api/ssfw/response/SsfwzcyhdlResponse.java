/*
 * Holds eleven string fields about a person on top of SsfwBaseResponse, with a plain getter and
 * setter for each. Compared with ZcyhzcRequest, it adds openid and lacks mz, yhkl and yhdh.
 */
package com.lanbenex.app.api.ssfw.response;

import com.lanbenex.app.api.ssfw.SsfwBaseResponse;

public class SsfwzcyhdlResponse extends SsfwBaseResponse {

    private String zjhm;
    private String yhm;
    private String yhxm;
    private String yhsjh;
    private String xinb;        // "男",
    private String email;
    private String yhdz;
    private String yzbm;
    /**
     * This field appears only in this response, not in the request class; it stays null until
     * setOpenid runs.
     */
    private String openid;
    /**
     * Fields take any string; no conversion or check ties the example values in these comments to
     * ZcyhzcRequest's ZJZL_SFZ constant.
     */
    private String zjzl;        // "身份证",
    private String yhsf;        // "当事人"


    /**
     * Accessors copy nothing; each one returns or replaces the stored reference.
     */
    public String getZjhm() {
        return zjhm;
    }

    public void setZjhm(String zjhm) {
        this.zjhm = zjhm;
    }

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

    public String getYhsjh() {
        return yhsjh;
    }

    public void setYhsjh(String yhsjh) {
        this.yhsjh = yhsjh;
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

    public String getYhdz() {
        return yhdz;
    }

    public void setYhdz(String yhdz) {
        this.yhdz = yhdz;
    }

    public String getYzbm() {
        return yzbm;
    }

    public void setYzbm(String yzbm) {
        this.yzbm = yzbm;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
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
}
