/*
 * Carries five String fields on top of SsfwBaseRequest, each stored and returned unchanged.
 */
package com.lanbenex.app.api.ssfw.request;

import com.lanbenex.app.api.ssfw.SsfwBaseRequest;

public class YbGlajRequest extends SsfwBaseRequest {
    // 查询账号
    private String cxzh;
    /**
     * Shares cxzh, cxmm, xinm and lxdh with YbDsrGlajRequest but has zyzh where that class has
     * sfzhm. The two classes are separate, so a value set on one is never seen by the other.
     */
    private String cxmm;
    private String zyzh;
    private String xinm;
    private String lxdh;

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

    public String getZyzh() {
        return zyzh;
    }

    public void setZyzh(String zyzh) {
        this.zyzh = zyzh;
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
