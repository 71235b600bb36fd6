/*
 * Holds app-wide settings as public static fields. The B_ base fields for server addresses, court
 * code and court name start as empty strings and are filled only by the init methods. The path
 * fields hold relative endpoint paths with fixed defaults. No field is final or guarded, so any
 * code on any thread can read or overwrite them without synchronization. A read made before the
 * matching init call sees the empty default, and the init methods only assign values without
 * checking them.
 */
package com.lanbenex.ssfw_business_2020.common;

public class BusinessInit {

    /**
     * Set only by initMmpIp and empty until then.
     */
    public static String B_MMP_IP = "";
    /**
     * B_URL_SSFW_GZFW, B_URL_SSFW_WSLA, B_URL_SSFW_FILE and B_URL_SSFW_NEW are written together by
     * initSsfwUrl, while B_URL_QYPT and B_URL_SWT each have their own init method.
     */
    public static String B_URL_SSFW_GZFW = "";
    public static String B_URL_QYPT = "";
    public static String B_URL_SWT = "";
    public static String B_URL_SSFW_WSLA = "";
    public static String B_URL_SSFW_FILE = "";
    public static String B_URL_SSFW_NEW = "";
    public static String B_FYDM = "";
    public static String B_FYMC = "";

    /**
     * Each path field starts with a slash and carries no host, and no init method in this class
     * changes them.
     */
    public static String URL_PATH_WD_AJ_LIST_SS = "/v1/judge/case/getCaseInfoList";
    public static String URL_PATH_WD_AJ_DETAIL_SS = "/v1/judge/case/getCaseDetailInfo";
    public static String URL_PATH_WD_AJ_LIST_ZX = "/v1/judge/exec/getCaseInfoList";
    public static String URL_PATH_WD_AJ_DETAIL_ZX = "/v1/judge/exec/getCaseDetailInfo";

    public static String URL_PATH_AY_LIST = "/system-cache/getTsAyInfosBylb";
    public static String URL_PATH_BZDM_LIST = "/system-cache/getTsBzDmInfosByKind";
    public static String URL_PATH_TSDM_LIST = "/system-cache/getTsDmInfosByKind";
    public static String URL_PATH_FY_LIST = "/system-cache/getFymcAndChildByFydmList";

    public static String URL_PATH_XXFB_LIST = "/xxfb/getList";
    public static String URL_PATH_XXFB_DETAILS = "/xxfb/getDetail";
    public static String URL_PATH_XXFB_FILE = "/xxfb/getXxfbFj";

    public static String URL_PATH_DAAH_LIST = "/service/GetDaxxCx";
    public static String URL_PATH_SSFJS = "/costs/calculateCosts";
    public static String URL_PATH_CP_WS_LIST = "/v1/third/court/external/getJudgePaperList";
    public static String URL_PATH_DAJY_DZ_LIST = "/service/GetDaDz";
    public static String URL_PATH_COURT_LIST = "/v1/court/caseInfo/getFymcAndChildByFydmTree";
    public static String URL_PATH_CP_WS_YL = "/v1/third/court/external/getJudgePaperUrl";
    public static String URL_PATH_WJSC = "/fileCorrelation/imageCheckAndRectify";
    public static String URL_PATH_DO_OCR = "/fileCorrelation/invokeOCR";
    /**
     * 网上立案
     */
    public static String URL_PATH_WSLA_SUBMIT = "/app/lawCase/saveLawCase";
    public static String URL_PATH_WSLA_EDIT = "/app/lawCase/editLawCase";
    public static String URL_PATH_WSLA_LAJD_LIST = "/lawCase/queryMyLawsuitCaseList";
    public static String URL_PATH_WSLA_LAJD_DETAILS = "/lawCase/lawCaseDetails";
    public static String URL_PATH_WSLA_SAVE_LY = "/lawCase/saveLeaveMsg";
    public static String URL_PATH_WSLA_LY_LIST = "/lawCase/getLeaveMsgInfo";
    public static String URL_PATH_WSLA_CHANGE_LY_ZT = "/lawCase/updateLeaveMsgToRead";

    /**
     * Despite the B_ prefix these are fixed relative paths like the URL_PATH_ fields, not bases
     * filled at startup.
     */
    public static String B_URL_DAJY_LIST = "/service/GetDaJyxx";
    public static String B_URL_DAJY_XQ = "/service/GetSqckDaxx";
    public static String B_URL_DAJY_SQ = "/service/DoDaSq";
    public static String B_URL_DAJY_YXJ_LIST = "/service/GetWjDaYxTm";
    public static String B_URL_DAJY_YXJ_XZ = "/service/GetWjDaYxFile";
    public static String B_URL_DA_XZ = "/service/GetFjXz";
    public static String URL_PATH_GZ_CX_LIST = "/v1/third/court/external/getOpenCaseInfo";
    public static String URL_PATH_KT_GG_LIST = "/v1/third/court/external/getCourtAnnouncementInfo";
    public static String URL_PATH_SX_ZXR_LIST = "/v1/third/exec/getLimitInfo";

    public static String B_URL_GET_SFYXJY = "/service/GetIsFwdz";

    public static String B_URL_GET_CLLB = "/service/GetCLLB";

    public static String URL_PATH_ZX_XS_LIST = "/v1/exec/main/getExecutionRewardInfo";

    public static String URL_PATH_XXFB_DETAILS_SSFW = "/third/xxfb/getXxfbInfo";
    public static String URL_PATH_XXFB_LIST_SSFW = "/xxfb/getXxfbList";

    /**
     * @description 将fydm放入Busi全局变量
     */
    public static void initFydm(String fydm) {
        // Stores the value as given, so passing null replaces the empty default with null.
        B_FYDM = fydm;
    }

    public static void initFymc(String fymc) {
        B_FYMC = fymc;
    }

    public static void initMmpIp(String ip) {
        B_MMP_IP = ip;
    }

    /**
     * Arguments map by position: gzfw, wsla, file, then new. All four fields are overwritten on
     * every call, so a null argument clears that base.
     */
    public static void initSsfwUrl(String url_gzfw, String url_wsla, String url_file, String url_new_file) {
        B_URL_SSFW_GZFW = url_gzfw;
        B_URL_SSFW_WSLA = url_wsla;
        B_URL_SSFW_FILE = url_file;
        B_URL_SSFW_NEW = url_new_file;
    }

    public static void initQyptUrl(String url) {
        B_URL_QYPT = url;
    }

    public static void initSwtUrl(String url) {
        B_URL_SWT = url;
    }
}
