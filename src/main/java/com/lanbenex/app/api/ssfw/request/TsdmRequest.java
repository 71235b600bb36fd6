/*
 * Holds one string, kind, on top of SsfwBaseRequest, with the DM_LIST_ constants as named string
 * values for it.
 */
package com.lanbenex.app.api.ssfw.request;

import com.lanbenex.app.api.ssfw.SsfwBaseRequest;

//DM_LIST 代码提示列表
public class TsdmRequest extends SsfwBaseRequest {
    public static final String DM_LIST_CLLB = "CLLB";
    public static final String DM_LIST_CLZJLX = "CLZJLX";
    public static final String DM_LIST_DSRCLJZLB = "DSRCLJZLB";
    public static final String DM_LIST_DZJFL = "DZJFL";
    // 网上立案申请人身份
    public static final String DM_LIST_WSLASQRSF  = "WSLASQRSF";
    public static final String DM_LIST_YHSF = "YHSF";

    /**
     * Null until setKind is called; setKind stores any string and does not check it against the
     * DM_LIST_ constants.
     */
    private String kind;

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }


}
