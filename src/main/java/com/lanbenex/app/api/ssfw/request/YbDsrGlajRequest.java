/*
 * Extends SsfwBaseRequest with five String fields that a caller fills through setters. No field is
 * required, defaulted or checked, so an unset field stays null.
 */
package com.lanbenex.app.api.ssfw.request;

import com.lanbenex.app.api.ssfw.SsfwBaseRequest;

public class YbDsrGlajRequest extends SsfwBaseRequest {
    // 证件号码
    private String sfzhm;
    // 姓名
    private String xinm;
    // 联系电话
    private String lxdh;
    // 查询账号
    private String cxzh;
    // 查询密码
    private String cxmm;

    /**
     * Each getter returns exactly what was set, with no trimming or formatting.
     */
    public String getCxzh() {
        return cxzh;
    }

    public void setCxzh(String cxzh) {
        this.cxzh = cxzh;
    }

    public String getCxmm() {
        return cxmm;
    }

    public void setCxmm(String cxmm) {
        this.cxmm = cxmm;
    }

    public String getSfzhm() {
        return sfzhm;
    }

    public void setSfzhm(String sfzhm) {
        this.sfzhm = sfzhm;
    }

    public String getXinm() {
        return xinm;
    }

    public void setXinm(String xinm) {
        this.xinm = xinm;
    }

    public String getLxdh() {
        return lxdh;
    }

    public void setLxdh(String lxdh) {
        this.lxdh = lxdh;
    }
}
