/*
 * Holds three strings, lb, postion and pagerows, on top of SsfwBaseRequest, each with a plain
 * getter and setter.
 */
package com.lanbenex.app.api.ssfw.request;

import com.lanbenex.app.api.ssfw.SsfwBaseRequest;

public class GetJxListRequest extends SsfwBaseRequest {

    private String lb;
    /**
     * Spelled postion here and in getPostion and setPostion, unlike the position field of
     * GetDsrGlajListRequest.
     */
    private String postion;
    private String pagerows;

    public String getLb() {
        return lb;
    }

    public void setLb(String lb) {
        this.lb = lb;
    }

    public String getPostion() {
        return postion;
    }

    public void setPostion(String postion) {
        this.postion = postion;
    }

    public String getPagerows() {
        return pagerows;
    }

    public void setPagerows(String pagerows) {
        this.pagerows = pagerows;
    }
}
