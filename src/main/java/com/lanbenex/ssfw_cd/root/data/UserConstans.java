/*
 * Holds label and code constant pairs for account type, identity role, ID document type and
 * verification status, and builds select lists from them as TsdmResponse.DataBean pairs.
 * saveYhxxBySps copies a fetched user profile into SharedPreferencesService, and the check methods
 * later read those stored values back, so role and account checks reflect only the most recent
 * save. dealTokenInvalid and checkLogin both send the user to LoginActivity; the first also wipes
 * stored data and the token header before doing so.
 */
package com.lanbenex.ssfw_cd.root.data;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lanbenex.ssfw_cd.root.activity.user.LoginActivity;
import com.lanbenex.ssfw_cd.root.bean.GetUserInfoResponse;
import com.lanbenex.ssfw_commonlib.bean.TsdmResponse;
import com.lanbenex.ssfw_commonlib.net.NetHeaderUtil;
import com.lanbenex.ssfw_commonlib.util.SharedPreferencesService;
import com.lanbenex.ssfw_commonlib.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 用户常量
 * <p>
 */
public class UserConstans {

    //用户类型

    //个人用户
    public static final String USER_GR = "个人用户", USER_GR_CODE = "01";
    //法人用户
    public static final String USER_FR = "法人用户", USER_FR_CODE = "02";

    /**
     * Returns a new list on each call, with the personal entry first and the legal entity entry
     * second, so changes a caller makes to it don't carry over to later calls.
     */
    public static List<TsdmResponse.DataBean> getUserLxSelectList() {
        List<TsdmResponse.DataBean> beanList = new ArrayList<>();
        beanList.add(new TsdmResponse.DataBean(USER_GR, USER_GR_CODE));
        beanList.add(new TsdmResponse.DataBean(USER_FR, USER_FR_CODE));
        return beanList;
    }

    //身份

    //案件当事人
    public static final String SF_AJDSR = "案件当事人", SF_AJDSR_CODE = "AJDSR";
    //执业律师
    public static final String SF_ZYLS = "执业律师", SF_ZYLS_CODE = "ZYLS";

    public static List<TsdmResponse.DataBean> getSfSelectList() {
        List<TsdmResponse.DataBean> beanList = new ArrayList<>();
        beanList.add(new TsdmResponse.DataBean(SF_AJDSR, SF_AJDSR_CODE));
        beanList.add(new TsdmResponse.DataBean(SF_ZYLS, SF_ZYLS_CODE));
        return beanList;
    }

    //证件类型

    //内地居民
    public static final String TYPE_NDJM = "内地居民", TYPE_NDJM_CODE = "01";
    //港澳台居民
    public static final String TYPE_GATJM = "港澳台居民", TYPE_GATJM_CODE = "02";
    //海外华侨
    public static final String TYPE_HWHQ = "海外华侨", TYPE_HWHQ_CODE = "03";
    //外籍人士
    public static final String TYPE_WJRS = "外籍人士", TYPE_WJRS_CODE = "04";

    /**
     * With isRZ false the list holds only the mainland entry. With true it holds all four document
     * types, in code order 01 to 04.
     */
    public static List<TsdmResponse.DataBean> getTypeSelectList(boolean isRZ) {
        List<TsdmResponse.DataBean> beanList = new ArrayList<>();
        beanList.add(new TsdmResponse.DataBean(TYPE_NDJM, TYPE_NDJM_CODE));
        if (isRZ) {
            beanList.add(new TsdmResponse.DataBean(TYPE_GATJM, TYPE_GATJM_CODE));
            beanList.add(new TsdmResponse.DataBean(TYPE_HWHQ, TYPE_HWHQ_CODE));
            beanList.add(new TsdmResponse.DataBean(TYPE_WJRS, TYPE_WJRS_CODE));
        }
        return beanList;
    }

    //状态

    // 身份认证-未认证
    public static final String TYPE_SMRZ_WRZ = "0";
    // 身份认证-已认证
    public static final String TYPE_SMRZ_YRZ = "1";

    /**
     * Account id, user id and account type are overwritten every time, but the profile fields only
     * when getUcUser is non-null. When the role list is null or empty, the stored role fields keep
     * their previous values.
     */
    public static void saveYhxxBySps(SharedPreferencesService sps, GetUserInfoResponse bean) {
        sps.setAccountId(bean.getId());
        sps.setUserId(bean.getUserId());
        sps.setAccountType(bean.getAccountType());
        if (bean.getUcUser() != null) {
            sps.setZjlx(bean.getUcUser().getZjTypeName());
            sps.setZjlxCode(bean.getUcUser().getZjType());
            sps.setCsrq(bean.getUcUser().getBirthday());
            sps.setYhxb(bean.getUcUser().getSex());
            // An empty or null ID number is skipped, so a number already stored is not replaced
            // with a blank one.
            if (!TextUtils.isEmpty(bean.getUcUser().getZjNum()))
                sps.setZjhm(bean.getUcUser().getZjNum());
            sps.setYhxm(bean.getUcUser().getName());
            sps.setEmail(bean.getUcUser().getEmail());
            sps.setQm(bean.getUcUser().getDzqm());
            sps.setDwmc(bean.getUcUser().getOrgName());
            sps.setSmrzzt(bean.getUcUser().getStatus());
            //获取角色列表
            if (bean.getUcUser().getUcRoleList() != null && bean.getUcUser().getUcRoleList().size() > 0) {
                // Names and codes are joined in list order, with commas between items but none
                // after the last. Roles named A and B with codes AJDSR and ZYLS give "A,B" and
                // "AJDSR,ZYLS".
                StringBuilder yhsf = new StringBuilder();
                StringBuilder yhsfCode = new StringBuilder();
                for (int i = 0; i < bean.getUcUser().getUcRoleList().size(); i++) {
                    GetUserInfoResponse.UcUserBean.UcRoleListBean roleListBean = bean.getUcUser().getUcRoleList().get(i);
                    if (i == bean.getUcUser().getUcRoleList().size() - 1) {
                        yhsf.append(roleListBean.getName());
                        yhsfCode.append(roleListBean.getCode());
                    } else {
                        yhsf.append(roleListBean.getName()).append(",");
                        yhsfCode.append(roleListBean.getCode()).append(",");
                    }
                    // currentRoleCode当前角色编码
                    if (bean.getUcUser().getCurrentRoleCode().equals(roleListBean.getCode())) {
                        // 如果角色变了
                        if (!sps.getYhsfCode().equals(roleListBean.getCode())) {
                            // The comparison is against the code stored before this save, so the
                            // flag goes up only when the current role differs from the last saved
                            // one. This method only ever sets the flag to true.
                            isNeedRefreshWssUi = true;
                        }
                        // If no role in the list matches the current role code, the stored current
                        // role name and code are left unchanged.
                        sps.setYhsf(roleListBean.getName());
                        sps.setYhsfCode(roleListBean.getCode());
                    }
                }
                //获取包含的角色，和对应编码
                sps.setYhsfList(yhsf.toString());
                sps.setYhsfCodeList(yhsfCode.toString());
            }
        }
    }

    /**
     * Stored preferences and the token header are cleared before the login screen is started, so
     * nothing of the old session remains when it opens. FLAG_ACTIVITY_NEW_TASK is added because
     * Android requires it when an activity is started from a context that is not an Activity.
     */
    public static void dealTokenInvalid(Context mContext) {
        UiUtils.showToastShort("登录已过期，请重新登录");
        new SharedPreferencesService(mContext).cleanSp();
        NetHeaderUtil.cleanTokenHeader();
        Intent intent = new Intent(mContext, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /**
     * Returns true when the stored login flag is set. Otherwise it shows a toast, opens
     * LoginActivity and returns false, so callers run their action only on a true result.
     */
    public static boolean checkLogin(Context mContext) {
        if (!new SharedPreferencesService(mContext).isLogin()) {
            UiUtils.showToastShort("请先登录");
            mContext.startActivity(new Intent(mContext, LoginActivity.class));
            return false;
        }
        return true;
    }

    //是否是执业律师
    public static boolean checkDlr(Context mContext) {
        // Each role check builds a fresh SharedPreferencesService and compares the stored current
        // role code to a constant. Putting the constant first means equals returns false, rather
        // than throwing, when no code is stored.
        SharedPreferencesService mSharedPreferencesService = new SharedPreferencesService(mContext);
        return SF_ZYLS_CODE.equals(mSharedPreferencesService.getYhsfCode());
    }

    //是否是案件当事人
    public static boolean checkDsr(Context mContext) {
        SharedPreferencesService mSharedPreferencesService = new SharedPreferencesService(mContext);
        return SF_AJDSR_CODE.equals(mSharedPreferencesService.getYhsfCode());
    }

    //是否是个人用户
    public static boolean checkGryh(Context mContext) {
        // Reads the stored account type, not the role code, so the result doesn't depend on
        // checkDlr or checkDsr.
        SharedPreferencesService mSharedPreferencesService = new SharedPreferencesService(mContext);
        return UserConstans.USER_GR_CODE.equals(mSharedPreferencesService.getAccountType());
    }

    /**
     * Static and false by default; set to true only in saveYhxxBySps, when the saved current role
     * changes.
     */
    public static boolean isNeedRefreshWssUi;
}
