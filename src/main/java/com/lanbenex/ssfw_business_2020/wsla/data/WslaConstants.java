/*
 * Holds the code strings, keys and request/result numbers of an online case-filing flow, plus
 * static helpers that move litigant, agent and file data between server beans, OCR results, UI
 * group objects and the outgoing WslaSqRequest. Litigant groups are DsrxxLayoutData objects keyed
 * by a role code such as CODE_DSR_MSYS_YG. getInitDsrGroupList creates them, and reEditDsrData and
 * ocrEditDsrData append items to the group whose code equals a litigant's statusInLitigation.
 * checkDsrDataEmpty validates one group at a time, and getWslaSqRequestByUiData writes the group
 * code back as statusInLitigation. File groups follow the same pattern through reEditClData and
 * getWslaSqRequestByUiData, which both rely on a placeholder item at index 0, while loadBzdmList
 * fetches dictionary entries asynchronously into a SingleSelectView.
 */
package com.lanbenex.ssfw_business_2020.wsla.data;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lanbenex.ssfw_business_2020.common.BusinessInit;
import com.lanbenex.ssfw_business_2020.common.bean.GetBzdmListRequest;
import com.lanbenex.ssfw_business_2020.common.bean.GetBzdmListResponse;
import com.lanbenex.ssfw_business_2020.wsla.lajd.bean.WslaDetailsResponse;
import com.lanbenex.ssfw_business_2020.wsla.wsla.bean.DoOCRResponse;
import com.lanbenex.ssfw_business_2020.wsla.wsla.bean.GetAyListResponse;
import com.lanbenex.ssfw_business_2020.wsla.wsla.bean.WslaSqRequest;
import com.lanbenex.ssfw_business_2020.wsla.wsla.view.DlrItemBean;
import com.lanbenex.ssfw_business_2020.wsla.wsla.view.DsrItemBean;
import com.lanbenex.ssfw_business_2020.wsla.wsla.view.DsrxxLayoutData;
import com.lanbenex.ssfw_commonlib.bean.TsdmResponse;
import com.lanbenex.ssfw_commonlib.net.CommonHttp;
import com.lanbenex.ssfw_commonlib.net.CommonHttpRequestCallback;
import com.lanbenex.ssfw_commonlib.net.NetHeaderUtil;
import com.lanbenex.ssfw_commonlib.ui.CustomProgressDialog;
import com.lanbenex.ssfw_commonlib.ui.SingleSelectView;
import com.lanbenex.ssfw_commonlib.ui.clxz.ClItemBean;
import com.lanbenex.ssfw_commonlib.ui.clxz.ClLayoutBean;
import com.lanbenex.ssfw_commonlib.util.SharedPreferencesService;
import com.lanbenex.ssfw_commonlib.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Every member is static, so the class only groups constants and helpers and keeps no per-instance
 * data.
 */
public class WslaConstants {
    /**
     * Mutable and shared for the whole process; no method in this class reads or writes it, so it
     * holds null until something assigns it.
     */
    public static GetAyListResponse allAyData;
    //标签高度
    public static final int INDEX_VIEW_HEIGHT = 40;
    //标签文字大小
    public static final int INDEX_TEXT_SIZE = 16;
    //底部选中线宽度
    public static final int INDEX_BOTTOM_LINE_WIDTH = 50;
    //底部选中线高度
    public static final int INDEX_BOTTOM_LINE_HEIGHT = 2;
    public static final String KIND_AJSJ = "05013";
    /**
     * String keys; a value stored under one of these must be read back with the same constant, so
     * editing a string here breaks any reader still using the old literal.
     */
    public static final String KEY_INTENT_DATA = "data";
    public static final String KEY_INTENT_TYPE = "type";
    public static final String KEY_INTENT_AYDM = "aydm";
    public static final String KEY_INTENT_AYMC = "aymc";
    public static final String KEY_INTENT_CASE_ID = "caseId";
    public static final String KEY_INTENT_DETAILS = "details";
    public static final String KEY_INTENT_TITLE = "title";
    public static final String KEY_INTENT_TITLE_CODE = "title_code";
    //民事一审
    public static final String TYPE_MSYS = "50";
    //刑事自述
    public static final String TYPE_XSZS = "22";
    //首次执行
    public static final String TYPE_SCZX = "8";
    //支付令
    public static final String TYPE_ZFL = "77";
    //行政一审
    public static final String TYPE_XZYS = "86";
    //司法确认
    public static final String TYPE_SFQR = "67";
    //人身安全保护令
    public static final String TYPE_RSAQBHL = "203";

    //民事一审
    //原告
    public static final String CODE_DSR_MSYS_YG = "15_020008-1";
    //被告
    public static final String CODE_DSR_MSYS_BG = "15_020008-2";
    //第三人
    public static final String CODE_DSR_MSYS_DSR = "15_020008-5";
    //自然人代码
    public static final String LX_ZRR_CODE = "15_000004-1";
    /**
     * Second natural-person type code. reEditDsrData, checkDsrDataEmpty and
     * getWslaSqRequestByUiData treat either this or LX_ZRR_CODE as a natural person, so a further
     * natural-person code would have to be added to each of those tests.
     */
    public static final String LX_ZRR_CODE_ZX = "09_01001-1";
    //自然人名称
    public static final String LX_ZRR_NAME = "自然人";
    //首次执行
    //申请执行人
    public static final String CODE_DSR_SCZX_SQZXR = "09_05036-1";
    //被执行人
    public static final String CODE_DSR_SCZX_BZXR = "09_05036-2";
    //第三人
    public static final String CODE_DSR_SCZX_DSR = "09_05036-3";
    //支付令
    //申请人
    public static final String CODE_DSR_ZFL_SQR = "15_020172-1";
    //债务人
    public static final String CODE_DSR_ZFL_ZWR = "15_020172-2";
    //行政一审
    public static final String CODE_DSR_XZYS_YG = "15_060038-1";
    public static final String CODE_DSR_XZYS_BG = "15_060038-2";
    public static final String CODE_DSR_XZYS_DSR = "15_060038-3";
    //刑事自述
    public static final String CODE_DSR_XSZS_ZSR = "15_010085-2";
    /**
     * The 自诉人 role ends in -2 and 被告 in -1; getInitDsrGroupList uses the same two literals and
     * lists 自诉人 first, so group order does not follow the suffix.
     */
    public static final String CODE_DSR_XSZS_BG = "15_010085-1";
    //司法确认
    //申请人
    public static final String CODE_DSR_SFQR_SQR = "15_020089-1";
    //被申请人
    public static final String CODE_DSR_SFQR_BSQR = "15_020089-2";
    //人身安全保护令
    //申请人
    public static final String CODE_DSR_RSAQ_SQR = "15_020178-1";
    //被申请人
    public static final String CODE_DSR_RSAQ_BSQR = "15_020178-2";

    //枚举请求及回调code
    //用于添加当事人
    public static final int CODE_REQUEST_ADD_DSR = 101;
    //用于编辑当事人
    public static final int CODE_REQUEST_EDIT_DSR = 102;
    //用于添加代理人
    public static final int CODE_REQUEST_ADD_DLR = 103;
    //用于编辑代理人
    public static final int CODE_REQUEST_EDIT_DLR = 104;
    //用于获取案由
    public static final int CODE_REQUEST_GET_AY = 105;
    //添加当事人回调
    public static final int CODE_RESULT_DSR_SUCCESS = 999;
    //添加代理人回调
    public static final int CODE_RESULT_DLR_SUCCESS = 998;
    //获取案由回调
    public static final int CODE_RESULT_GET_AY = 997;
    //页面切换参数类型
    public static final String KEY_INTENT_INDEX_DSR = "index_dsr";
    /**
     * Paired with KEY_INTENT_INDEX_DSR; both are keys only, with no logic attached in this class.
     */
    public static final String KEY_INTENT_INDEX_DLR = "index_dlr";
    //执行标的种类
    public static final String CODE_ZXBDZL_JQJF = "09_ZX0008-1";
    /**
     * These codes and CODE_ZXBDZL_JQJF share the ZX0008 segment that KIND_ZXBDZL holds;
     * declaration order does not follow the suffix numbers, so compare by constant, not by
     * position.
     */
    public static final String CODE_ZXBDZL_CCXQY = "09_ZX0008-4";
    public static final String CODE_ZXBDZL_XW = "09_ZX0008-3";
    public static final String CODE_ZXBDZL_DC = "09_ZX0008-5";
    public static final String CODE_ZXBDZL_BDC = "09_ZX0008-6";
    //当事人类型
    public static final String KIND_DSRLX = "000004";
    /**
     * Each kind has a plain value and a _ZX counterpart that appears inside the 09_ codes. For
     * example, LX_ZRR_CODE_ZX "09_01001-1" embeds KIND_DSRLX_ZX "01001", while LX_ZRR_CODE
     * "15_000004-1" embeds KIND_DSRLX "000004".
     */
    public static final String KIND_DSRLX_ZX = "01001";
    //证件类型
    public static final String KIND_ZJLX = "000008";
    public static final String KIND_ZJLX_ZX = "00015";
    //性别
    public static final String KIND_XB = "GB0001";
    public static final String KIND_XB_ZX = "00003";
    //民族
    public static final String KIND_MZ = "GB0002";
    public static final String KIND_MZ_ZX = "00005";
    //政治面貌
    public static final String KIND_ZZMM = "GB0003";
    public static final String KIND_ZZMM_ZX = "00008";
    //国籍
    public static final String KIND_GJ = "GB0006";
    public static final String KIND_GJ_ZX = "00004";
    /**
     * Same string as KIND_GJ, and its _ZX twin matches KIND_GJ_ZX, so a dictionary request built
     * from either constant sends the same identifier.
     */
    public static final String KIND_DYSJ = "GB0006";
    public static final String KIND_DYSJ_ZX = "00004";
    //代理人类型
    public static final String KIND_DLRLX = "000006";
    public static final String KIND_DLRLX_ZX = "01010";
    public static final String KIND_GXYJ = "020005";
    /**
     * None of the KIND_ strings is read by the helpers in this class, so their values matter only
     * where callers send them.
     */
    public static final String KIND_GXYJ_XSZS = "010084";
    public static final String KIND_GXYJ_XZYS = "060035";
    public static final String KIND_SQZFSX = "020170";
    public static final String KIND_XZBDZL = "060037";
    public static final String KIND_XZBZWZL = "060031";
    public static final String KIND_XZXWZL = "060001";
    public static final String KIND_XZZTLX = "060110";
    public static final String KIND_YBSQRGX = "020179";
    public static final String KIND_ZSLX = "010081";
    public static final String KIND_ZXBDZL = "ZX0008";
    public static final String KIND_ZXYJ = "05007";
    /**
     * Same value that getAyLbByType returns for TYPE_ZFL.
     */
    public static final String LB_ZFL = "-1";
    /**
     * getLyztList pairs each _NAME with its _CODE, giving codes "1" to "3" in the order 已履约, 从未履约,
     * 部分履约.
     */
    public static final String LYZT_YLY_CODE = "1";
    public static final String LYZT_YLY_NAME = "已履约";
    public static final String LYZT_CWLY_CODE = "2";
    public static final String LYZT_CWLY_NAME = "从未履约";
    public static final String LYZT_BFLY_CODE = "3";
    public static final String LYZT_BFLY_NAME = "部分履约";
    //1、电子送达2、邮寄送达
    public static final String SDFS_DZSD_CODE = "1";
    public static final String SDFS_DZSD_NAME = "电子送达";
    public static final String SDFS_YJSD_CODE = "2";
    public static final String SDFS_YJSD_NAME = "邮寄送达";
    /**
     * Display-name and code pairs kept side by side. None of them is read by the helpers here, so
     * a caller must set both halves of a pair to keep name and code consistent.
     */
    public static final String GJ_ZG_CODE = "15_GB0006-44";
    public static final String GJ_ZG_NAME = "中国";
    public static final String ZJLX_SFZ_CODE = "15_000008-1";
    public static final String ZJLX_SFZ_NAME = "居民身份证";
    public static final String XB_NAN_CODE = "15_GB0001-1";
    public static final String XB_NV_CODE = "15_GB0001-2";
    public static final String DSRLX_SHXYDM_NAME = "统一社会信用代码";
    public static final String DSRLX_SHXYDM_CODE = "15_000022-4";
    /**
     * The two SHXYDM names hold identical text; only the codes differ, one with the 15_ prefix and
     * one with 09_.
     */
    public static final String DSRLX_SHXYDM_NAME_ZX = "统一社会信用代码";
    public static final String DSRLX_SHXYDM_CODE_ZX = "09_ZX0036-2";
    public static final String XB_NAN_NAME = "男";
    public static final String XB_NV_NAME = "女";
    /**
     * Counterparts of the defaults above for the 09_ code family. For example, XB_NAN_CODE_ZX
     * "09_00003-1" embeds KIND_XB_ZX "00003", just as XB_NAN_CODE "15_GB0001-1" embeds KIND_XB.
     */
    public static final String GJ_ZG_NAME_ZX = "中国（大陆）";
    public static final String ZJLX_SFZ_NAME_ZX = "中华人民共和国居民身份证";
    public static final String XB_NAN_CODE_ZX = "09_00003-1";
    public static final String XB_NV_CODE_ZX = "09_00003-2";
    public static final String XB_NAN_NAME_ZX = "男性";
    public static final String XB_NV_NAME_ZX = "女性";
    public static final String GJ_ZG_CODE_ZX = "09_00004-1";
    public static final String ZJLX_SFZ_CODE_ZX = "09_00015-1";

    /**
     * Builds three tab titles in fixed positions, where only the first depends on type. "77" and
     * "22" are the values of TYPE_ZFL and TYPE_XSZS, so those two get 自述状, and any other type,
     * null included, gets 诉讼材料. Positions 1 and 2 always hold 案件信息 and 当事人信息.
     */
    public static List<CharSequence> getTabList(String type) {
        List<CharSequence> list = new ArrayList<>();
        // Compares literals rather than TYPE_ZFL and TYPE_XSZS, so changing those constants would
        // not change this branch.
        if ("77".equals(type) || "22".equals(type)) {
            list.add("自述状");
        } else {
            list.add("诉讼材料");
        }
        list.add("案件信息");
        list.add("当事人信息");
        return list;
    }

    /**
     * 获取对应类型的初始当事人分组
     *
     * @param lx 类型
     */
    @Deprecated
    public static List<DsrxxLayoutData> getInitDsrGroupList(String lx) {
        // Returns a new list of empty role groups for lx, each holding a label and the role code
        // that later matching uses; an unknown or null lx yields an empty list, not null. Worked:
        // TYPE_ZFL "77" gives two groups, 申请人 with 15_020172-1 and 债务人 with 15_020172-2.
        List<DsrxxLayoutData> result = new ArrayList<>();
        if (TYPE_MSYS.equals(lx)) {
            // The literal codes in these branches equal the CODE_DSR_* constants of the same role,
            // which is what lets these groups match in reEditDsrData, ocrEditDsrData and the
            // group-specific checks of checkDsrDataEmpty.
            result.add(new DsrxxLayoutData("原告", "15_020008-1"));
            result.add(new DsrxxLayoutData("被告", "15_020008-2"));
            result.add(new DsrxxLayoutData("第三人", "15_020008-5"));
        } else if (TYPE_SCZX.equals(lx)) {
            result.add(new DsrxxLayoutData("申请执行人", "09_05036-1"));
            result.add(new DsrxxLayoutData("被执行人", "09_05036-2"));
            result.add(new DsrxxLayoutData("第三人", "09_05036-3"));
        } else if (TYPE_ZFL.equals(lx)) {
            result.add(new DsrxxLayoutData("申请人", "15_020172-1"));
            result.add(new DsrxxLayoutData("债务人", "15_020172-2"));
        } else if (TYPE_XZYS.equals(lx)) {
            result.add(new DsrxxLayoutData("原告", "15_060038-1"));
            result.add(new DsrxxLayoutData("被告", "15_060038-2"));
            result.add(new DsrxxLayoutData("第三人", "15_060038-3"));
        } else if (TYPE_XSZS.equals(lx)) {
            result.add(new DsrxxLayoutData("自诉人", "15_010085-2"));
            result.add(new DsrxxLayoutData("被告", "15_010085-1"));
        } else if (TYPE_SFQR.equals(lx)) {
            result.add(new DsrxxLayoutData("申请人", "15_020089-1"));
            result.add(new DsrxxLayoutData("被申请人", "15_020089-2"));
        } else if (TYPE_RSAQBHL.equals(lx)) {
            result.add(new DsrxxLayoutData("申请人", CODE_DSR_RSAQ_SQR));
            result.add(new DsrxxLayoutData("被申请人", CODE_DSR_RSAQ_BSQR));
        }
        return result;
    }

    /**
     * 编辑当事人时读取数据
     *
     * @param data 已有数据对象（修改内容）
     * @param dsr  当前对象（原数据）
     */
    public static void editDsrData(DsrItemBean data, DsrItemBean dsr) {
        //个人
        data.setLx(dsr.getLx());
        // Overwrites data field by field with the values of dsr, nulls included; the agent list is
        // not copied, so data keeps its own agents.
        data.setLxCode(dsr.getLxCode());
        data.setXm(dsr.getXm());
        data.setGj(dsr.getGj());
        data.setGjCode(dsr.getGjCode());
        data.setSdfs(dsr.getSdfs());
        data.setSdfsCode(dsr.getSdfsCode());
        data.setSddz(dsr.getSddz());
        data.setLxdh(dsr.getLxdh());
        data.setDzyx(dsr.getDzyx());
        data.setYzbm(dsr.getYzbm());
        data.setZjlx(dsr.getZjlx());
        data.setZjlxCode(dsr.getZjlxCode());
        data.setZjhm(dsr.getZjhm());
        data.setXb(dsr.getXb());
        data.setXbCode(dsr.getXbCode());
        data.setMz(dsr.getMz());
        data.setMzCode(dsr.getMzCode());
        data.setZzmm(dsr.getZzmm());
        data.setZzmmCode(dsr.getZzmmCode());
        data.setCsrq(dsr.getCsrq());
        data.setCsrqCode(dsr.getCsrqCode());
        data.setHjdz(dsr.getHjdz());
        data.setJzdz(dsr.getJzdz());
        //非自然人
        data.setTyshxydm(dsr.getTyshxydm());
        // The non-natural-person fields are copied whatever lx is, so data ends with exactly the
        // values of dsr in both field groups.
        data.setJgszdz(dsr.getJgszdz());
        data.setFddbr(dsr.getFddbr());
        data.setZw(dsr.getZw());
        data.setYbsqrgx(dsr.getYbsqrgx());
        data.setYbsqrgxCode(dsr.getYbsqrgxCode());
    }

    /**
     * 编辑代理人时读取数据
     *
     * @param data 已有数据对象（修改内容）
     * @param dlr  当前对象（原数据）
     */
    public static void editDlrData(DlrItemBean data, DlrItemBean dlr) {
        // Same field-by-field overwrite as editDsrData, from dlr into data; null values in dlr
        // replace whatever data held.
        data.setLx(dlr.getLx());
        data.setLxCode(dlr.getLxCode());
        data.setXm(dlr.getXm());
        data.setXb(dlr.getXb());
        data.setXbCode(dlr.getXbCode());
        data.setMz(dlr.getMz());
        data.setMzCode(dlr.getMzCode());
        data.setZjzl(dlr.getZjzl());
        data.setZjzlCode(dlr.getZjzlCode());
        data.setZjhm(dlr.getZjhm());
        data.setZyzh(dlr.getZyzh());
        data.setZw(dlr.getZw());
        data.setSzdw(dlr.getSzdw());
        data.setLxdh(dlr.getLxdh());
        data.setYzbm(dlr.getYzbm());
        data.setDzyx(dlr.getDzyx());
        data.setSdfs(dlr.getSdfs());
        data.setSdfsCode(dlr.getSdfsCode());
        data.setSddz(dlr.getSddz());
    }

    /**
     * 获取对应类型的请求的案由
     *
     * @param type 类型
     */
    public static String getAyLbByType(String type) {
        // Maps a case type to a category string: TYPE_MSYS and TYPE_SFQR give "2", TYPE_SCZX "8",
        // TYPE_ZFL "-1" (equal to LB_ZFL), TYPE_XZYS "6" and TYPE_XSZS "1". Anything else,
        // including TYPE_RSAQBHL "203" and null, falls through to "2"; calling equals on the
        // constant avoids a null dereference.
        if (TYPE_MSYS.equals(type)) {
            return "2";
        } else if (TYPE_SCZX.equals(type)) {
            return "8";
        } else if (TYPE_ZFL.equals(type)) {
            return "-1";
        } else if (TYPE_XZYS.equals(type)) {
            return "6";
        } else if (TYPE_XSZS.equals(type)) {
            return "1";
        } else if (TYPE_SFQR.equals(type)) {
            return "2";
        }
        return "2";
    }

    //返回支付令的案由列表
    public static List<GetAyListResponse.DataBean> getZflAyList() {
        // A new DataBean is created before each entry, so the three entries are separate objects.
        // Their dm values 9193, 9178 and 9182 are among the codes isShowLyztSelect accepts.
        List<GetAyListResponse.DataBean> list = new ArrayList<>();
        GetAyListResponse.DataBean data = new GetAyListResponse.DataBean();
        data.setAymc("信用卡纠纷");
        data.setDm("9193");
        list.add(data);
        data = new GetAyListResponse.DataBean();
        data.setAymc("金融借款合同纠纷");
        data.setDm("9178");
        list.add(data);
        data = new GetAyListResponse.DataBean();
        data.setAymc("小额借款合同纠纷");
        data.setDm("9182");
        list.add(data);
        return list;
    }

    /**
     * 判断诉讼地位是否属于首次执行
     *
     * @param ssdw 诉讼地位
     */
    public static boolean getIsZxBySsdw(String ssdw) {
        // True only when ssdw equals one of the three SCZX role codes; null or any other role
        // gives false. checkDsrDataEmpty tests the same set inline for its extra checks.
        return CODE_DSR_SCZX_SQZXR.equals(ssdw) || CODE_DSR_SCZX_BZXR.equals(ssdw) || CODE_DSR_SCZX_DSR.equals(ssdw);
    }

    /**
     * 获取履约状态列表
     */
    public static List<TsdmResponse.DataBean> getLyztList() {
        // Returns a fresh list on each call, so a caller may modify it without affecting later
        // calls.
        List<TsdmResponse.DataBean> lyztList = new ArrayList<>();
        lyztList.add(new TsdmResponse.DataBean(LYZT_YLY_NAME, LYZT_YLY_CODE));
        lyztList.add(new TsdmResponse.DataBean(LYZT_CWLY_NAME, LYZT_CWLY_CODE));
        lyztList.add(new TsdmResponse.DataBean(LYZT_BFLY_NAME, LYZT_BFLY_CODE));
        return lyztList;
    }

    /**
     * 判断一些案由是否显示履约状态
     *
     * @param ayCode 案由代码
     */
    public static boolean isShowLyztSelect(String ayCode) {
        // True for the three dm values produced by getZflAyList and for "9795"; any other code, or
        // null, gives false.
        if ("9178".equals(ayCode) || "9182".equals(ayCode) || "9193".equals(ayCode) || "9795".equals(ayCode)) {
            return true;
        }
        return false;
    }

    /**
     * 获取送达方式列表
     */
    public static List<TsdmResponse.DataBean> getSdfsList() {
        // 电子送达 comes first with code "1", the code that checkDsrDataEmpty treats as requiring an
        // email address.
        List<TsdmResponse.DataBean> sdfsList = new ArrayList<>();
        sdfsList.add(new TsdmResponse.DataBean(SDFS_DZSD_NAME, SDFS_DZSD_CODE));
        sdfsList.add(new TsdmResponse.DataBean(SDFS_YJSD_NAME, SDFS_YJSD_CODE));
        return sdfsList;
    }

    /**
     * 读取OCR诉讼信息
     */
    public static void ocrEditDsrData(List<DoOCRResponse.DataBean.DsrsBean> dsrsOcr, List<DsrxxLayoutData> dsrxxLayoutData) {
        // Appends one DsrItemBean per OCR litigant to every group whose code equals the litigant's
        // statusInLitigation. A litigant matching no group is dropped, and existing items are
        // kept, so calling this twice adds duplicates. The group code is dereferenced, so each
        // group needs a non-null code.
        for (DoOCRResponse.DataBean.DsrsBean dsr : dsrsOcr) {
            for (DsrxxLayoutData layoutData : dsrxxLayoutData) {
                if (layoutData.getCode().equals(dsr.getStatusInLitigation())) {
                    // Creates the item list on first use, so the add at the end of this block has
                    // a list to append to.
                    if (layoutData.getDsrItemBeanList() == null) {
                        layoutData.setDsrItemBeanList(new ArrayList<>());
                    }
                    DsrItemBean itemBean = new DsrItemBean();
                    itemBean.setCsrq(dsr.getBirthday());
                    // The OCR birthday fills both the display and code fields, as reEditDsrData
                    // does with the server birthday.
                    itemBean.setCsrqCode(dsr.getBirthday());
                    itemBean.setXb(dsr.getGenderDesc());
                    itemBean.setXbCode(dsr.getGender());
                    itemBean.setMz(dsr.getNationDesc());
                    itemBean.setMzCode(dsr.getNation());
                    itemBean.setLx(dsr.getParticipantTypeDesc());
                    itemBean.setLxCode(dsr.getParticipantType());
                    itemBean.setZjhm(dsr.getCardNo());
                    itemBean.setJzdz(dsr.getParticipantAddress());
                    itemBean.setLxdh(dsr.getPhone());
                    itemBean.setTyshxydm(dsr.getOrgCode());
                    itemBean.setYzbm(dsr.getPostCode());
                    itemBean.setXm(dsr.getParticipantName());
                    // When getFddbr() is present, its phone and card number replace the litigant's
                    // own values only if they are non-empty, while duty and name are taken from it
                    // as they are, even when empty.
                    if (dsr.getFddbr() != null) {
                        if (!TextUtils.isEmpty(dsr.getFddbr().getPhone())) {
                            itemBean.setLxdh(dsr.getFddbr().getPhone());
                        }
                        if (!TextUtils.isEmpty(dsr.getFddbr().getCardNo())) {
                            itemBean.setZjhm(dsr.getFddbr().getCardNo());
                        }
                        itemBean.setZw(dsr.getFddbr().getDuty());
                        itemBean.setFddbr(dsr.getFddbr().getParticipantName());
                    }

                    layoutData.getDsrItemBeanList().add(itemBean);
                }
            }
        }
    }

    /**
     * 重新编辑后读取已上传的证据材料数据
     */
    public static void reEditClData(List<WslaDetailsResponse.DataBean.CaseFileVOListBean> caseFileVOList, List<ClLayoutBean> clLayoutData) {
        // For every material group, appends each uploaded file whose category equals the group's
        // cllb. A file therefore reaches every group sharing that category, files with no matching
        // group are skipped, and a second call adds the files again.
        for (ClLayoutBean cl : clLayoutData) {
            for (WslaDetailsResponse.DataBean.CaseFileVOListBean file : caseFileVOList) {
                if (cl.getCllb().equals(file.getFileCategory())) {
                    ClItemBean itemBean = new ClItemBean();
                    itemBean.setWjm(file.getFileName());
                    // The raw server path serves as the item id, and the display path is
                    // B_URL_SSFW_FILE plus that path; getWslaSqRequestByUiData sends the id back
                    // as filePath.
                    itemBean.setId(file.getFilePath());
                    itemBean.setPath(BusinessInit.B_URL_SSFW_FILE + file.getFilePath());
                    // getWslaSqRequestByUiData turns this flag into isNewFile "0".
                    itemBean.setOldFile(true);
                    // The suffix test is case-sensitive: "scan.pdf" is marked as not an image, but
                    // "scan.PDF" is not. A null file name would throw here.
                    itemBean.setNotImg(file.getFileName().endsWith("pdf"));
                    // The placeholder must sit at index 0 before real files, because
                    // getWslaSqRequestByUiData skips any group whose list has one entry or fewer.
                    if (cl.getClItemList() == null) {
                        //首项为添加按钮占位
                        List<ClItemBean> list = new ArrayList<>();
                        list.add(new ClItemBean());
                        cl.setClItemList(list);
                    }
                    cl.getClItemList().add(itemBean);
                }
            }
        }
    }

    /***
     * 重新编辑时读取已存在的诉讼主体信息
     * @param caseLitigantVOList 已存在的诉讼主体
     * @param dsrsData 当事人分组的UI数据
     */
    public static void reEditDsrData(List<WslaDetailsResponse.DataBean.CaseLitigantVOListBean> caseLitigantVOList, List<DsrxxLayoutData> dsrsData) {
        // Rebuilds litigant items from the saved case. For every group, each litigant whose
        // statusInLitigation equals the group code becomes a new DsrItemBean, with its agents as
        // DlrItemBeans, appended after any items already present.
        for (DsrxxLayoutData layoutData : dsrsData) {
            for (WslaDetailsResponse.DataBean.CaseLitigantVOListBean litigant : caseLitigantVOList) {
                if (layoutData.getCode().equals(litigant.getStatusInLitigation())) {
                    DsrItemBean itemBean = new DsrItemBean();
                    itemBean.setLx(litigant.getParticipantTypeDesc());
                    itemBean.setLxCode(litigant.getParticipantType());
                    // For a natural person (either LX_ZRR code), the participant name is the
                    // displayed name. Otherwise the org name is shown and the participant name
                    // goes to fddbr, which is the reverse of the mapping in
                    // getWslaSqRequestByUiData.
                    if (LX_ZRR_CODE.equals(litigant.getParticipantType()) || LX_ZRR_CODE_ZX.equals(litigant.getParticipantType())) {
                        itemBean.setXm(litigant.getParticipantName());
                    } else {
                        itemBean.setXm(litigant.getOrgName());
                        itemBean.setFddbr(litigant.getParticipantName());
                    }
                    itemBean.setGj(litigant.getNationalityDesc());
                    itemBean.setGjCode(litigant.getNationality());
                    itemBean.setSdfs(litigant.getServiceTypeDesc());
                    itemBean.setSdfsCode(litigant.getServiceType());
                    itemBean.setSddz(litigant.getServiceAddress());
                    itemBean.setLxdh(litigant.getPhone());
                    itemBean.setDzyx(litigant.getEmail());
                    itemBean.setYzbm(litigant.getPostCode());
                    itemBean.setZjlx(litigant.getCardTypeDesc());
                    itemBean.setZjlxCode(litigant.getCardType());
                    itemBean.setZjhm(litigant.getCardNo());
                    itemBean.setXb(litigant.getGenderDesc());
                    itemBean.setXbCode(litigant.getGender());
                    itemBean.setMz(litigant.getNationDesc());
                    itemBean.setMzCode(litigant.getNation());
                    itemBean.setZzmm(litigant.getPoliticalVisageDesc());
                    itemBean.setZzmmCode(litigant.getPoliticalVisage());
                    itemBean.setCsrq(litigant.getBirthday());
                    // Birthday fills both display and code, and getCsrqCode is the field
                    // checkDsrDataEmpty tests.
                    itemBean.setCsrqCode(litigant.getBirthday());
                    itemBean.setHjdz(litigant.getDomicilePlace());
                    itemBean.setJzdz(litigant.getParticipantAddress());
                    itemBean.setTyshxydm(litigant.getOrgCode());
                    itemBean.setJgszdz(litigant.getOrgAddress());
                    itemBean.setZw(litigant.getDuty());
                    itemBean.setYbsqrgx(litigant.getRelationRespondentDesc());
                    itemBean.setYbsqrgxCode(litigant.getRelationRespondent());
                    // Agents are mapped only when the list is non-null and non-empty; otherwise
                    // the item keeps whatever agent list DsrItemBean starts with.
                    if(litigant.getCaseAgentVOList()!=null&&litigant.getCaseAgentVOList().size()>0){
                        List<DlrItemBean> list = new ArrayList<>();
                        for(WslaDetailsResponse.DataBean.CaseLitigantVOListBean.CaseAgentVOListBean caseAgentVOListBean : litigant.getCaseAgentVOList()){
                            DlrItemBean dlrItemBean= new DlrItemBean();
                            dlrItemBean.setLx(caseAgentVOListBean.getParticipantTypeDesc());
                            dlrItemBean.setLxCode(caseAgentVOListBean.getParticipantType());
                            dlrItemBean.setXm(caseAgentVOListBean.getParticipantName());
                            dlrItemBean.setXb(caseAgentVOListBean.getGenderDesc());
                            dlrItemBean.setXbCode(caseAgentVOListBean.getGender());
                            dlrItemBean.setMz(caseAgentVOListBean.getNationDesc());
                            dlrItemBean.setMzCode(caseAgentVOListBean.getNation());
                            dlrItemBean.setZjzl(caseAgentVOListBean.getCardTypeDesc());
                            dlrItemBean.setZjzlCode(caseAgentVOListBean.getCardType());
                            dlrItemBean.setZjhm(caseAgentVOListBean.getCardNo());
                            dlrItemBean.setZyzh(caseAgentVOListBean.getPraCertificateNo());
                            dlrItemBean.setZw(caseAgentVOListBean.getDuty());
                            dlrItemBean.setSzdw(caseAgentVOListBean.getOrgName());
                            dlrItemBean.setLxdh(caseAgentVOListBean.getPhone());
                            dlrItemBean.setYzbm(caseAgentVOListBean.getPostCode());
                            dlrItemBean.setDzyx(caseAgentVOListBean.getEmail());
                            dlrItemBean.setSdfs(caseAgentVOListBean.getServiceTypeDesc());
                            dlrItemBean.setSdfsCode(caseAgentVOListBean.getServiceType());
                            dlrItemBean.setSddz(caseAgentVOListBean.getServiceAddress());
                            list.add(dlrItemBean);
                            // The same list instance is assigned on each pass, so after the loop
                            // the item holds every mapped agent in server order.
                            itemBean.setDlrItemBeanList(list);
                        }
                    }

                    // Lazy creation, as in ocrEditDsrData, before appending.
                    if (layoutData.getDsrItemBeanList() == null) {
                        layoutData.setDsrItemBeanList(new ArrayList<>());
                    }
                    layoutData.getDsrItemBeanList().add(itemBean);
                }
            }
        }
    }

    /**
     * 检查当事人信息是否填完
     *
     * @return true检查不通过，false没有问题
     */
    public static boolean checkDsrDataEmpty(DsrxxLayoutData dsrLayoutData) {
        // Returns true after toasting the first missing field it finds, so the user sees one
        // problem at a time; false means the group passed or has no items. Checks run in this
        // order: basic fields, type-specific fields, extra fields for SCZX groups, the seven-code
        // group fields, the service-method rule, then each agent.
        if (dsrLayoutData.getDsrItemBeanList() != null && dsrLayoutData.getDsrItemBeanList().size() > 0) {
            for (DsrItemBean dsrItemBean : dsrLayoutData.getDsrItemBeanList()) {
                // Type is checked first because the branches below compare lxCode with LX_ZRR_CODE
                // and LX_ZRR_CODE_ZX.
                if (TextUtils.isEmpty(dsrItemBean.getLxCode())) {
                    UiUtils.showToastShort("当事人" + dsrItemBean.getXm() + "类型不能为空，请检查");
                    return true;
                }
                if (TextUtils.isEmpty(dsrItemBean.getXm())) {
                    UiUtils.showToastShort("当事人" + dsrItemBean.getXm() + "姓名不能为空，请检查");
                    return true;
                }

                // At this stage a non-natural person needs only a nationality code, while a
                // natural person needs card type, card number and gender code.
                if (!LX_ZRR_CODE.equals(dsrItemBean.getLxCode()) && !LX_ZRR_CODE_ZX.equals(dsrItemBean.getLxCode())) {//非自然人
                    if (TextUtils.isEmpty(dsrItemBean.getGjCode())) {
                        UiUtils.showToastShort("当事人" + dsrItemBean.getXm() + "国籍不能为空，请检查");
                        return true;
                    }

                } else {
                    if (TextUtils.isEmpty(dsrItemBean.getZjlxCode())) {
                        UiUtils.showToastShort("当事人" + dsrItemBean.getXm() + "证件类型不能为空，请检查");
                        return true;
                    }
                    if (TextUtils.isEmpty(dsrItemBean.getZjhm())) {
                        UiUtils.showToastShort("当事人" + dsrItemBean.getXm() + "证件号码不能为空，请检查");
                        return true;
                    }
                    if (TextUtils.isEmpty(dsrItemBean.getXbCode())) {
                        UiUtils.showToastShort("当事人" + dsrItemBean.getXm() + "性别不能为空，请检查");
                        return true;
                    }
                }

                //额外检查部分
                if (CODE_DSR_SCZX_SQZXR.equals(dsrLayoutData.getCode()) || CODE_DSR_SCZX_BZXR.equals(dsrLayoutData.getCode()) || CODE_DSR_SCZX_DSR.equals(dsrLayoutData.getCode())) {
                    // Reached only for groups coded with one of the three SCZX role codes, the
                    // same set getIsZxBySsdw tests. Here non-natural persons must also supply
                    // tyshxydm, fddbr, jgszdz, card type and card number.
                    if (!LX_ZRR_CODE.equals(dsrItemBean.getLxCode()) && !LX_ZRR_CODE_ZX.equals(dsrItemBean.getLxCode())) {//非自然人
                        if (TextUtils.isEmpty(dsrItemBean.getTyshxydm())) {
                            UiUtils.showToastShort("当事人" + dsrItemBean.getXm() + "统一社会信用代码不能为空，请检查");
                            return true;
                        }
                        if (TextUtils.isEmpty(dsrItemBean.getFddbr())) {
                            UiUtils.showToastShort("当事人" + dsrItemBean.getXm() + "法定代表人不能为空，请检查");
                            return true;
                        }
                        if (TextUtils.isEmpty(dsrItemBean.getJgszdz())) {
                            UiUtils.showToastShort("当事人" + dsrItemBean.getXm() + "机构所在地址不能为空，请检查");
                            return true;
                        }
                        if (TextUtils.isEmpty(dsrItemBean.getZjlxCode())) {
                            UiUtils.showToastShort("当事人" + dsrItemBean.getXm() + "代表人证件种类不能为空，请检查");
                            return true;
                        }
                        if (TextUtils.isEmpty(dsrItemBean.getZjhm())) {
                            UiUtils.showToastShort("当事人" + dsrItemBean.getXm() + "代表人证件号码不能为空，请检查");
                            return true;
                        }
                    } else {
                        // Natural persons in SCZX groups additionally need jzdz, a nationality
                        // code and an mz code.
                        if (TextUtils.isEmpty(dsrItemBean.getJzdz())) {
                            UiUtils.showToastShort("当事人" + dsrItemBean.getXm() + "居住地址不能为空，请检查");
                            return true;
                        }
                        if (TextUtils.isEmpty(dsrItemBean.getGjCode())) {
                            UiUtils.showToastShort("当事人" + dsrItemBean.getXm() + "国籍不能为空，请检查");
                            return true;
                        }
                        if (TextUtils.isEmpty(dsrItemBean.getMzCode())) {
                            UiUtils.showToastShort("当事人" + dsrItemBean.getXm() + "民族不能为空，请检查");
                            return true;
                        }
                    }
                }

                // The seven group codes listed here get the strictest checks. Worked: a natural
                // person in a CODE_DSR_MSYS_YG group needs type, name, nationality, card type and
                // number, service code and address, phone, gender, mz, birthday, hjdz and jzdz.
                // One in a CODE_DSR_MSYS_BG group needs only type, name, card type, card number
                // and gender, plus the service-method rule.
                if (CODE_DSR_MSYS_YG.equals(dsrLayoutData.getCode()) || CODE_DSR_SCZX_SQZXR.equals(dsrLayoutData.getCode()) ||
                        CODE_DSR_SFQR_SQR.equals(dsrLayoutData.getCode()) || CODE_DSR_XZYS_YG.equals(dsrLayoutData.getCode()) ||
                        CODE_DSR_XSZS_ZSR.equals(dsrLayoutData.getCode()) || CODE_DSR_ZFL_SQR.equals(dsrLayoutData.getCode()) ||
                        CODE_DSR_RSAQ_SQR.equals(dsrLayoutData.getCode())) {
                    if (TextUtils.isEmpty(dsrItemBean.getGjCode())) {
                        UiUtils.showToastShort("当事人" + dsrItemBean.getXm() + "国籍不能为空，请检查");
                        return true;
                    }
                    if (TextUtils.isEmpty(dsrItemBean.getZjlxCode())) {
                        UiUtils.showToastShort("当事人" + dsrItemBean.getXm() + "证件类型不能为空，请检查");
                        return true;
                    }
                    if (TextUtils.isEmpty(dsrItemBean.getZjhm())) {
                        UiUtils.showToastShort("当事人" + dsrItemBean.getXm() + "证件号码不能为空，请检查");
                        return true;
                    }
                    if (TextUtils.isEmpty(dsrItemBean.getSdfsCode())) {
                        UiUtils.showToastShort("当事人" + dsrItemBean.getXm() + "送达方式不能为空，请检查");
                        return true;
                    }
                    if (TextUtils.isEmpty(dsrItemBean.getSddz())) {
                        UiUtils.showToastShort("当事人" + dsrItemBean.getXm() + "送达地址不能为空，请检查");
                        return true;
                    }
                    if (TextUtils.isEmpty(dsrItemBean.getLxdh())) {
                        UiUtils.showToastShort("当事人" + dsrItemBean.getXm() + "联系电话不能为空，请检查");
                        return true;
                    }
                    if (!LX_ZRR_CODE.equals(dsrItemBean.getLxCode()) && !LX_ZRR_CODE_ZX.equals(dsrItemBean.getLxCode())) {//非自然人
                        if (TextUtils.isEmpty(dsrItemBean.getTyshxydm())) {
                            UiUtils.showToastShort("当事人" + dsrItemBean.getXm() + "统一社会信用代码不能为空，请检查");
                            return true;
                        }
                        if (TextUtils.isEmpty(dsrItemBean.getFddbr())) {
                            UiUtils.showToastShort("当事人" + dsrItemBean.getXm() + "法定代表人不能为空，请检查");
                            return true;
                        }
                        if (TextUtils.isEmpty(dsrItemBean.getJgszdz())) {
                            UiUtils.showToastShort("当事人" + dsrItemBean.getXm() + "机构所在地址不能为空，请检查");
                            return true;
                        }
                    } else {
                        if (TextUtils.isEmpty(dsrItemBean.getXbCode())) {
                            UiUtils.showToastShort("当事人" + dsrItemBean.getXm() + "性别不能为空，请检查");
                            return true;
                        }
                        if (TextUtils.isEmpty(dsrItemBean.getMzCode())) {
                            UiUtils.showToastShort("当事人" + dsrItemBean.getXm() + "民族不能为空，请检查");
                            return true;
                        }
                        if (TextUtils.isEmpty(dsrItemBean.getCsrqCode())) {
                            UiUtils.showToastShort("当事人" + dsrItemBean.getXm() + "出生日期不能为空，请检查");
                            return true;
                        }
                        if (TextUtils.isEmpty(dsrItemBean.getHjdz())) {
                            UiUtils.showToastShort("当事人" + dsrItemBean.getXm() + "户籍地址不能为空，请检查");
                            return true;
                        }
                        if (TextUtils.isEmpty(dsrItemBean.getJzdz())) {
                            UiUtils.showToastShort("当事人" + dsrItemBean.getXm() + "居住地址不能为空，请检查");
                            return true;
                        }
                    }
                }

                // Applies to any group: an empty service code skips this rule, "1" requires dzyx,
                // and any other code requires yzbm. Example: sdfsCode "2" with an empty yzbm
                // returns true with the postal-code toast.
                if (!TextUtils.isEmpty(dsrItemBean.getSdfsCode())) {
                    if ("1".equals(dsrItemBean.getSdfsCode())) {
                        if (TextUtils.isEmpty(dsrItemBean.getDzyx())) {
                            UiUtils.showToastShort("当事人" + dsrItemBean.getXm() + "电子邮箱不能为空，请检查");
                            return true;
                        }
                    } else {
                        if (TextUtils.isEmpty(dsrItemBean.getYzbm())) {
                            UiUtils.showToastShort("当事人" + dsrItemBean.getXm() + "邮政编码不能为空，请检查");
                            return true;
                        }
                    }
                }

                // Agents are checked after their litigant, so a litigant error is reported before
                // any of its agents' errors; type, name and gender code are required for every
                // agent.
                if (dsrItemBean.getDlrItemBeanList() != null && dsrItemBean.getDlrItemBeanList().size() > 0) {
                    for (DlrItemBean dlrItemBean : dsrItemBean.getDlrItemBeanList()) {
                        if (TextUtils.isEmpty(dlrItemBean.getLxCode())) {
                            UiUtils.showToastShort("代理人" + dlrItemBean.getXm() + "类型不能为空，请检查");
                            return true;
                        }
                        if (TextUtils.isEmpty(dlrItemBean.getXm())) {
                            UiUtils.showToastShort("代理人" + dlrItemBean.getXm() + "姓名不能为空，请检查");
                            return true;
                        }
                        if (TextUtils.isEmpty(dlrItemBean.getXbCode())) {
                            UiUtils.showToastShort("代理人" + dlrItemBean.getXm() + "性别不能为空，请检查");
                            return true;
                        }

                        // Same seven group codes as the litigant block above; their agents also
                        // need card type and number, zyzh, phone, service code and sddz.
                        if (CODE_DSR_MSYS_YG.equals(dsrLayoutData.getCode()) || CODE_DSR_SCZX_SQZXR.equals(dsrLayoutData.getCode()) ||
                                CODE_DSR_SFQR_SQR.equals(dsrLayoutData.getCode()) || CODE_DSR_XZYS_YG.equals(dsrLayoutData.getCode()) ||
                                CODE_DSR_XSZS_ZSR.equals(dsrLayoutData.getCode()) || CODE_DSR_ZFL_SQR.equals(dsrLayoutData.getCode()) ||
                                CODE_DSR_RSAQ_SQR.equals(dsrLayoutData.getCode())) {
                            if (TextUtils.isEmpty(dlrItemBean.getZjzlCode())) {
                                UiUtils.showToastShort("代理人" + dlrItemBean.getXm() + "证件种类不能为空，请检查");
                                return true;
                            }
                            if (TextUtils.isEmpty(dlrItemBean.getZjhm())) {
                                UiUtils.showToastShort("代理人" + dlrItemBean.getXm() + "证件号码不能为空，请检查");
                                return true;
                            }
                            if (TextUtils.isEmpty(dlrItemBean.getZyzh())) {
                                UiUtils.showToastShort("代理人" + dlrItemBean.getXm() + "执业证号不能为空，请检查");
                                return true;
                            }
                            if (TextUtils.isEmpty(dlrItemBean.getLxdh())) {
                                UiUtils.showToastShort("代理人" + dlrItemBean.getXm() + "联系电话不能为空，请检查");
                                return true;
                            }
                            if (TextUtils.isEmpty(dlrItemBean.getSdfsCode())) {
                                UiUtils.showToastShort("代理人" + dlrItemBean.getXm() + "送达方式不能为空，请检查");
                                return true;
                            }
                            if (TextUtils.isEmpty(dlrItemBean.getSddz())) {
                                UiUtils.showToastShort("代理人" + dlrItemBean.getXm() + "送达地址不能为空，请检查");
                                return true;
                            }
                        }

                        // Same service-method rule as for litigants, applied to each agent.
                        if (!TextUtils.isEmpty(dlrItemBean.getSdfsCode())) {
                            if ("1".equals(dlrItemBean.getSdfsCode())) {
                                if (TextUtils.isEmpty(dlrItemBean.getDzyx())) {
                                    UiUtils.showToastShort("代理人" + dlrItemBean.getXm() + "电子邮箱不能为空，请检查");
                                    return true;
                                }
                            } else {
                                if (TextUtils.isEmpty(dlrItemBean.getYzbm())) {
                                    UiUtils.showToastShort("代理人" + dlrItemBean.getXm() + "邮政编码不能为空，请检查");
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // A null or empty item list counts as nothing to check, not as a failure.
            return false;
        }
        return false;
    }

    /**
     * 绑定编辑框弹窗点击事件
     *
     * @param sharedPreferencesService 用于获取token
     * @param dialog                   请求接口使用的等待框
     * @param bzdmBs                   列表标识，区分显示内容
     * @param selectView               列表选择视图
     */
    public static void setBzdmSelectClickListener(SharedPreferencesService sharedPreferencesService,
                                                  CustomProgressDialog dialog, String bzdmBs, SingleSelectView selectView) {
        // Fetches the list only while the view has no data: it calls loadBzdmList and returns
        // false, and otherwise returns true. loadBzdmList opens the dialog itself after a
        // successful load; if the load fails or yields no entries, the list stays empty and the
        // next click tries again.
        selectView.setOnViewClickListener(() -> {
            if (selectView.getSelectListData() == null || selectView.getSelectListData().size() <= 0) {
                loadBzdmList(sharedPreferencesService, dialog, bzdmBs, selectView);
                return false;
            }
            return true;
        });
    }

    /**
     * 加载列表数据并弹出选择框
     *
     * @param sharedPreferencesService 用于获取token
     * @param dialog                   请求接口使用的等待框
     * @param bzdmBs                   列表标识，区分显示内容
     * @param selectView               列表选择视图
     */
    public static void loadBzdmList(SharedPreferencesService sharedPreferencesService,
                                    CustomProgressDialog dialog, String bzdmBs, SingleSelectView selectView) {
        // Builds the request from bzdmBs and updates the dialog tip before the call; the same
        // dialog is handed to the callback constructor.
        GetBzdmListRequest request = new GetBzdmListRequest(bzdmBs);
        dialog.setTip("加载中...");
        String url = BusinessInit.B_URL_SSFW_WSLA + BusinessInit.URL_PATH_BZDM_LIST;
        // The token is set through NetHeaderUtil before CommonHttp.call, so the header is in place
        // when the call is made.
        NetHeaderUtil.setTokenHeader(sharedPreferencesService.getToken());
        CommonHttp.call(url, JSON.toJSONString(request), new CommonHttpRequestCallback<GetBzdmListResponse>(dialog) {
            @Override
            public void onHttpSuccess(GetBzdmListResponse response) {
                // Continues only when the response reports success; the failure text built here
                // names the view's key, e.g. key 民族 gives 获取民族列表失败.
                if (response.checkSuccessAndMessage("获取" + selectView.getKeyName() + "列表失败")) {
                    if (response.getData() != null && response.getData().size() > 0) {
                        List<TsdmResponse.DataBean> data = new ArrayList<>();
                        for (GetBzdmListResponse.DataBean d : response.getData()) {
                            // Keeps entries whose sfjy equals "0", so a null sfjy is dropped.
                            // Example: entries with sfjy "0", "1", "0" give two options.
                            if ("0".equals(d.getSfjy())) {
                                data.add(new TsdmResponse.DataBean(d.getMc(), d.getCode()));
                            }
                        }
                        // The view's list is replaced and the dialog opened; when the data is null
                        // or empty, neither happens and the earlier list stays.
                        selectView.setSelectList(data);
                        selectView.showSelectDialog();

                    }
                }
            }

            // Nothing is done on failure, so the view's list is left as it was and the click
            // listener can retry later.
            @Override
            public void onHttpFail(int errorCode, String message) {

            }
        });
    }

    /**
     * 获取网上立案请求的所有数据
     *
     * @param caseId                案件编号
     * @param clData                诉讼材料的UI数据
     * @param jafDataBean           案件信息
     * @param dsrData               当事人信息的UI数据
     * @param isReEditedWithOldFile 是否重新编辑时修改了之前编辑的材料
     */
    public static WslaSqRequest getWslaSqRequestByUiData(String caseId, List<ClLayoutBean> clData,
                                                         WslaSqRequest.LawCaseBean jafDataBean,
                                                         List<DsrxxLayoutData> dsrData, boolean isReEditedWithOldFile) {
        // Flattens the UI state into one WslaSqRequest: file items, the fileChange flag, the case
        // info as given, then one litigant bean per DsrItemBean with its agents. Most string
        // values pass through emptyString2Null, so "" is sent as null.
        WslaSqRequest request = new WslaSqRequest();
        // Without a non-empty caseId, the request keeps whatever caseId a new WslaSqRequest starts
        // with.
        if (!TextUtils.isEmpty(caseId)){
            request.setCaseId(emptyString2Null(caseId));
        }

        List<WslaSqRequest.CaseFileListBean> list = new ArrayList<>();
        //添加数据
        for (ClLayoutBean clLayoutBean : clData) {//获取数据的时候忽略添加按钮
            // A size above 1 skips groups holding only the placeholder at index 0. Worked:
            // [placeholder, fileA] sends fileA, while [placeholder] sends nothing.
            if (clLayoutBean.getClItemList() != null && clLayoutBean.getClItemList().size() > 1) {//循环内部上传照片列表
                for (ClItemBean b : clLayoutBean.getClItemList()) {
                    // Items without an id are left out, which is also how the placeholder is
                    // dropped when it carries no id.
                    if (!TextUtils.isEmpty(b.getId())) {//id不为空
                        WslaSqRequest.CaseFileListBean itemBean = new WslaSqRequest.CaseFileListBean();
                        itemBean.setFileCategory(emptyString2Null(clLayoutBean.getCllb()));
                        itemBean.setFileName(emptyString2Null(b.getWjm()));
                        itemBean.setFilePath(emptyString2Null(b.getId()));
                        // Files rebuilt by reEditClData are sent with isNewFile "0", and newly
                        // added ones with "1".
                        if (b.isOldFile()) {//旧数据标识数字0
                            itemBean.setIsNewFile("0");
                        } else {
                            itemBean.setIsNewFile("1");
                        }
                        list.add(itemBean);
                    }
                }
            }
        }

        // fileChange comes from the caller's flag alone, independent of the file list built above.
        if (isReEditedWithOldFile) {
            request.setFileChange("1");
        } else {
            request.setFileChange("0");
        }
        request.setCaseFileList(list);
        request.setLawCase(jafDataBean);

        List<WslaSqRequest.CaseLitigantListBean> list2 = new ArrayList<>();
        //添加当事人
        for (DsrxxLayoutData dsrLayoutData : dsrData) {
            // The group code becomes statusInLitigation for each litigant in the group, which is
            // the value reEditDsrData and ocrEditDsrData match on when rebuilding groups.
            String title = dsrLayoutData.getCode();
            if (dsrLayoutData.getDsrItemBeanList() != null && dsrLayoutData.getDsrItemBeanList().size() > 0) {
                for (DsrItemBean b : dsrLayoutData.getDsrItemBeanList()) {
                    WslaSqRequest.CaseLitigantListBean dsrItemBean = new WslaSqRequest.CaseLitigantListBean();
                    dsrItemBean.setBirthday(emptyString2Null(b.getCsrq()));
                    dsrItemBean.setCardNo(emptyString2Null(b.getZjhm()));
                    dsrItemBean.setCardType(emptyString2Null(b.getZjlxCode()));
                    dsrItemBean.setDomicilePlace(emptyString2Null(b.getHjdz()));
                    dsrItemBean.setDuty(emptyString2Null(b.getZw()));
                    dsrItemBean.setEmail(emptyString2Null(b.getDzyx()));
                    dsrItemBean.setGender(emptyString2Null(b.getXbCode()));
                    dsrItemBean.setNation(emptyString2Null(b.getMzCode()));
                    dsrItemBean.setNationality(emptyString2Null(b.getGjCode()));
                    dsrItemBean.setOrgAddress(emptyString2Null(b.getJgszdz()));
                    dsrItemBean.setOrgCode(emptyString2Null(b.getTyshxydm()));

                    // Reverse of the mapping in reEditDsrData: a natural person's xm goes to
                    // participantName; otherwise xm becomes orgName and fddbr becomes
                    // participantName.
                    if (LX_ZRR_CODE.equals(b.getLxCode()) || LX_ZRR_CODE_ZX.equals(b.getLxCode())) {
                        dsrItemBean.setParticipantName(emptyString2Null(b.getXm()));
                    } else {
                        dsrItemBean.setOrgName(emptyString2Null(b.getXm()));
                        dsrItemBean.setParticipantName(emptyString2Null(b.getFddbr()));
                    }

                    dsrItemBean.setParticipantAddress(emptyString2Null(b.getJzdz()));
                    dsrItemBean.setParticipantType(emptyString2Null(b.getLxCode()));
                    dsrItemBean.setPhone(emptyString2Null(b.getLxdh()));
                    dsrItemBean.setPoliticalVisage(emptyString2Null(b.getZzmmCode()));
                    dsrItemBean.setPostCode(emptyString2Null(b.getYzbm()));
                    dsrItemBean.setServiceAddress(emptyString2Null(b.getSddz()));
                    dsrItemBean.setServiceType(emptyString2Null(b.getSdfsCode()));
                    dsrItemBean.setStatusInLitigation(emptyString2Null(title));
                    // Passed without emptyString2Null, so an empty string is sent as "" rather
                    // than null.
                    dsrItemBean.setRelationRespondent(b.getYbsqrgxCode());

                    // agentList is set only when the litigant has agents; otherwise it keeps the
                    // bean's initial value.
                    if(b.getDlrItemBeanList()!=null&&b.getDlrItemBeanList().size()>0){
                        List<WslaSqRequest.CaseLitigantListBean.AgentListBean> dlrList=new ArrayList<>();
                        for(DlrItemBean dlr : b.getDlrItemBeanList()){
                            WslaSqRequest.CaseLitigantListBean.AgentListBean dlrItemBean=new WslaSqRequest.CaseLitigantListBean.AgentListBean();
                            dlrItemBean.setCardNo(emptyString2Null(dlr.getZjhm()));
                            dlrItemBean.setCardType(emptyString2Null(dlr.getZjzlCode()));
                            dlrItemBean.setDuty(emptyString2Null(dlr.getZw()));
                            dlrItemBean.setEmail(emptyString2Null(dlr.getDzyx()));
                            dlrItemBean.setGender(emptyString2Null(dlr.getXbCode()));
                            dlrItemBean.setNation(emptyString2Null(dlr.getMzCode()));
                            dlrItemBean.setOrgName(emptyString2Null(dlr.getSzdw()));
                            dlrItemBean.setParticipantName(emptyString2Null(dlr.getXm()));
                            dlrItemBean.setParticipantType(emptyString2Null(dlr.getLxCode()));
                            dlrItemBean.setPhone(emptyString2Null(dlr.getLxdh()));
                            dlrItemBean.setPostCode(emptyString2Null(dlr.getYzbm()));
                            dlrItemBean.setPraCertificateNo(emptyString2Null(dlr.getZyzh()));
                            dlrItemBean.setServiceAddress(emptyString2Null(dlr.getSddz()));
                            dlrItemBean.setServiceType(emptyString2Null(dlr.getSdfsCode()));
                            dlrList.add(dlrItemBean);
                        }
                        dsrItemBean.setAgentList(dlrList);
                    }


                    list2.add(dsrItemBean);
                }
            }
        }

        request.setCaseLitigantList(list2);
        return request;
    }

    /**
     * 空字符串设置为null
     */
    public static String emptyString2Null(String string) {
        // Only the exact empty string becomes null: null stays null and " " stays " ". Calling
        // equals on the literal avoids a null dereference.
        return "".equals(string) ? null : string;
    }

    /**
     * Six case types in fixed order, each code being the matching TYPE_ constant, so a selected
     * code can be passed straight to getTabList, getInitDsrGroupList and getAyLbByType.
     */
    public static List<TsdmResponse.DataBean> getAjLxList() {
        List<TsdmResponse.DataBean> dataBeans = new ArrayList<>();
        dataBeans.add(new TsdmResponse.DataBean("民事一审", TYPE_MSYS));
        dataBeans.add(new TsdmResponse.DataBean("首次执行", TYPE_SCZX));
        dataBeans.add(new TsdmResponse.DataBean("支付令", TYPE_ZFL));
        dataBeans.add(new TsdmResponse.DataBean("行政一审", TYPE_XZYS));
        dataBeans.add(new TsdmResponse.DataBean("刑事自述", TYPE_XSZS));
        dataBeans.add(new TsdmResponse.DataBean("司法确认", TYPE_SFQR));
        return dataBeans;
    }

    //获取与当事人的关系列表
    public static List<TsdmResponse.DataBean> getMsbYDsrGxList() {
        // Two fixed options whose codes are the short strings "br" and "dlr" rather than
        // dictionary codes like the other lists.
        List<TsdmResponse.DataBean> result = new ArrayList<>();
        result.add(new TsdmResponse.DataBean("本人", "br"));
        result.add(new TsdmResponse.DataBean("代理人", "dlr"));
        return result;
    }

}
