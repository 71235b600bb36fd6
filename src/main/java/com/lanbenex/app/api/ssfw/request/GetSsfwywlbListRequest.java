/*
 * Holds four strings on top of SsfwBaseRequest with plain accessors; nothing here enforces the
 * note on lsh, so a request without it is built the same way as one with it.
 */
package com.lanbenex.app.api.ssfw.request;

import com.lanbenex.app.api.ssfw.SsfwBaseRequest;

public class GetSsfwywlbListRequest extends SsfwBaseRequest {

    private String zjhm;
    private String lsh;        //诉前辅导、网上调解时，一揽子案件流水号必传
    /**
     * postion and pagerows stay strings; no numeric parsing or bounds check happens in this class.
     */
    private String postion;
    private String pagerows;

    public String getZjhm() {
        return zjhm;
    }

    public void setZjhm(String zjhm) {
        this.zjhm = zjhm;
    }

    public String getLsh() {
        return lsh;
    }

    public void setLsh(String lsh) {
        this.lsh = lsh;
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
