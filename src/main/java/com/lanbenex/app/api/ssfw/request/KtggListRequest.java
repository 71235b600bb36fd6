/*
 * Holds five strings on top of SsfwBaseRequest, each with a plain getter and setter, so unset
 * fields read as null.
 */
package com.lanbenex.app.api.ssfw.request;

import com.lanbenex.app.api.ssfw.SsfwBaseRequest;

public class KtggListRequest extends SsfwBaseRequest {

    // 案号
    private String ah;
    // 开庭日期起
    private String ktrq1;
    // 开庭日期止
    private String ktrq2;
    // 每页第一行记录位置
    private String postion;
    // 每页返回的记录数
    private String pagerows;

    public String getAh() {
        return ah;
    }

    public void setAh(String ah) {
        this.ah = ah;
    }

    /**
     * ktrq1 and ktrq2 are plain strings; the class neither parses them nor checks that ktrq1 comes
     * before ktrq2.
     */
    public String getKtrq1() {
        return ktrq1;
    }

    public void setKtrq1(String ktrq1) {
        this.ktrq1 = ktrq1;
    }

    public String getKtrq2() {
        return ktrq2;
    }

    public void setKtrq2(String ktrq2) {
        this.ktrq2 = ktrq2;
    }

    /**
     * Spelled postion, like the paging field of GetJxListRequest.
     */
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
