/*
 * Holds five strings on top of SsfwBaseRequest with plain accessors, plus code constants for xxlx
 * and zt. The ZT_ codes pair by name with the ZT_..._NAME labels, ZT_WD with ZT_WD_NAME and ZT_YD
 * with ZT_YD_NAME.
 */
package com.lanbenex.app.api.ssfw.request;

import com.lanbenex.app.api.ssfw.SsfwBaseRequest;

public class GetXxtxListRequest extends SsfwBaseRequest{

    //消息类型：03信息通知
    public static final String DM_LIST_SSSWXX = "03";

    // 状态：0-未读，1-已读
    public static final String ZT_WD = "0";
    public static final String ZT_YD = "1";

    /**
     * Labels for the two zt codes; no method here converts between code and label, and a zt other
     * than 0 or 1 has no label constant.
     */
    public static final String ZT_WD_NAME = "未读";
    public static final String ZT_YD_NAME = "已读";

    // 调用者证件号码
    private String zjhm;
    // 消息类型
    private String xxlx;
    // 状态：0-未读，1-已读
    private String zt;
    // 每页第一条消息的位置
    private String position;
    // 上传分页参数：每页返回的记录数
    private String pagerows;

    /**
     * Each accessor stores or returns the reference unchanged, with no validation, so unset fields
     * read as null.
     */
    public String getZjhm() {
        return zjhm;
    }

    public void setZjhm(String zjhm) {
        this.zjhm = zjhm;
    }

    public String getXxlx() {
        return xxlx;
    }

    public void setXxlx(String xxlx) {
        this.xxlx = xxlx;
    }

    public String getZt() {
        return zt;
    }

    public void setZt(String zt) {
        this.zt = zt;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPagerows() {
        return pagerows;
    }

    public void setPagerows(String pagerows) {
        this.pagerows = pagerows;
    }
}
