/*
 * Carries one string, kind, on top of the inherited SsfwBaseRequest state, with the KIND_
 * constants as the code values for it.
 */
package com.lanbenex.app.api.ssfw.request;

import com.lanbenex.app.api.ssfw.SsfwBaseRequest;

public class BzdmRequest extends SsfwBaseRequest {

    // 性别
    public static final String KIND_XB = "00003";

    // 国籍
    public static final String KIND_GJ = "00004";

    // 民族
    public static final String KIND_MZ = "00005";

    // 政治面貌
    public static final String KIND_ZZMM = "00008";

    // 证件类型
    public static final String KIND_ZJLX = "00015";

    //当事人类型
    public static final String KIND_DSRLX = "01001";

    public static final String KIND_BHLX = "01010";

    //执行依据
    public static final String KIND_ZXYJ = "05007";

    /**
     * Null until setKind is called; setKind stores any string as given and does not check it
     * against the KIND_ constants.
     */
    private String kind;
    public String getKind() {
        return kind;
    }
    public void setKind(String kind) {
        this.kind = kind;
    }
}
