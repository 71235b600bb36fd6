/*
 * Keeps the app's per-user values in one private SharedPreferences file named "susong", behind a
 * typed getter and setter for each fixed key. Every setter goes through setStringValue or
 * setBooleanValue, which put one value and commit it. Every getter goes through the matching get
 * helper with a default for that key: usually "" or false, "0" for a few status values, and the
 * text "null" for checkType. cleanSp wipes the whole file but carries the isReadYszc flag across
 * the wipe. All instances opened with the same app's Context share the same stored data, so a
 * value written through one instance can be read through another.
 */
package com.lanbenex.ssfw_commonlib.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesService {
    /**
     * The string values of these constants are the names the data is stored under. Renaming a
     * value makes anything saved under the old name unreachable through this class.
     */
    public static final String KEY_SPS_QM = "qm";
    public static final String KEY_SPS_ACCOUNT_ID = "accountId";//账号id
    public static final String KEY_SPS_ACCOUNT_TYPE = "accountType";//账号类型
    public static final String KEY_SPS_ZYZH = "zyzh";//执业证号
    public static final String KEY_SPS_YHKL = "yhkl";
    public static final String KEY_SPS_YHXM = "yhxm";
    public static final String KEY_SPS_ZJLX_CODE = "zjlxCode";
    public static final String KEY_SPS_ZJLX = "zjlx";
    public static final String KEY_SPS_ZJHM = "zjhm";
    public static final String KEY_SPS_DWMC = "dwmc";
    public static final String KEY_SPS_DWDM = "dwdm";
    public static final String KEY_SPS_YHSJH = "yhsjh";
    public static final String KEY_SPS_EMAIL = "email";
    public static final String KEY_SPS_CSRQ = "csrq";
    public static final String KEY_SPS_YHDZ = "yhdz";
    public static final String KEY_SPS_XZQH = "xzqh";
    public static final String KEY_SPS_XINB = "xinb";
    public static final String KEY_SPS_YZBM = "yzbm";
    
    public static final String KEY_SPS_CONFIG = "config";

    public static final String KEY_SPS_IS_LOGIN = "isLogin";
    public static final String KEY_SPS_IS_LS_LOGIN = "isLsLogin";
    public static final String KEY_SPS_TOKEN = "token";
    public static final String KEY_SPS_FYDM = "fydm";
    public static final String KEY_SPS_NEED_XGMM = "needXgmm";
    public static final String KEY_SPS_LAST_CHECK_PERMISSION = "lastCheckPermission";
    
    public static final String KEY_SPS_IS_READ_SIGNATURE = "isReadSignature";
    public static final String KEY_SPS_SMRZZT = "smrzzt";
    public static final String KEY_SPS_STATUS_TYPE = "statusType";
    public static final String KEY_SPS_PERSONAL_TYPE = "personalType";
    public static final String KEY_SPS_IS_READ_YSZC = "isReadYszc";
    public static final String KEY_SPS_QM_URL = "qmUrl";
    public static final String KEY_SPS_XYYHDM = "xyyhdm";
    public static final String KEY_SPS_USER_ID = "userId";
    public static final String KEY_SPS_YHSF = "yhsf";
    public static final String KEY_SPS_YHSF_CODE = "yhsfCode";
    public static final String KEY_SPS_YHSF_LIST = "yhsfList";
    public static final String KEY_SPS_YHSF_CODE_LIST = "yhsfCodeList";
    public static final String KEY_SPS_SHOUSHI_PASSWORD = "shoushiPassword";//手势解锁值存储
    public static final String KEY_SPS_CHECK_TYPE = "checkType";
    public static final String KEY_SPS_IS_GREY_STYLE = "isGreyStyle";//是否是灰色主题


    /**
     * Assigned once in the constructor and used by every helper and by getSharedPreferences.
     */
    private SharedPreferences spf;

    public SharedPreferencesService(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app. Within a process, the same file
        // name returns the same SharedPreferences object, so separate SharedPreferencesService
        // instances see each other's writes.
        spf = context.getSharedPreferences("susong", context.MODE_PRIVATE);

    }


    /**
     * 清空用户信息，保留隐私政策阅读状态
     */
    public void cleanSp() {
        // The flag has to be read before the clear, because clear() also removes it. For example,
        // if true was stored, it is saved here and written back after the wipe; if nothing was
        // stored, false is written back.
        boolean isReadYszc = isReadYszc();

        // Removes every key in the file, including login state, token and identity fields, and
        // commits synchronously before the flag is restored.
        getSharedPreferences().edit().clear().commit();
        // Until this line runs, isReadYszc() returns its default false because the key is absent.
        setIsReadYszc(isReadYszc);
    }

    public void setLastCheckPermission(String time) {
        setStringValue(KEY_SPS_LAST_CHECK_PERMISSION, time);
    }

    public String getLastCheckPermission() {
        // Returns "0" when nothing was stored or after cleanSp.
        return getStringValue(KEY_SPS_LAST_CHECK_PERMISSION, "0");
    }

    /**
     * 用户登录
     *
     * @param isLogin
     */
    public void setLogin(boolean isLogin) {
        setBooleanValue(KEY_SPS_IS_LOGIN, isLogin);
    }

    public boolean isLogin() {
        // Reads the same key as getIsLogin, so the two methods are interchangeable.
        return getBooleanValue(KEY_SPS_IS_LOGIN, false);
    }
    /**
     * 用户登录
     */
    public boolean getIsLogin() {
        return getBooleanValue(KEY_SPS_IS_LOGIN, false);
    }

    /**
     * 用户登录
     *
     * @param isLogin
     */
    public void setIsLsLogin(boolean isLogin) {
        // Writes a key separate from isLogin, so setting one leaves the other unchanged.
        setBooleanValue(KEY_SPS_IS_LS_LOGIN, isLogin);
    }

    public boolean isLsLogin() {
        return getBooleanValue(KEY_SPS_IS_LS_LOGIN, false);
    }


    public void setIsReadYszc(boolean isRead) {
        setBooleanValue(KEY_SPS_IS_READ_YSZC, isRead);
    }

    public boolean isReadYszc() {
        // This is the only key that cleanSp puts back after clearing.
        return getBooleanValue(KEY_SPS_IS_READ_YSZC, false);
    }

    public void setQmUrl(String url) {
        // Passing null removes the key, after which getQmUrl returns "" again. The same holds for
        // every String setter here.
        setStringValue(KEY_SPS_QM_URL, url);
    }

    public String getQmUrl() {
        return getStringValue(KEY_SPS_QM_URL, "");
    }

    public void setQm(String id) {
        setStringValue(KEY_SPS_QM, id);
    }

    public String getQm() {
        return getStringValue(KEY_SPS_QM, "");
    }

    public void setXyyhdm(String id) {
        setStringValue(KEY_SPS_XYYHDM, id);
    }

    public String getXyyhdm() {
        return getStringValue(KEY_SPS_XYYHDM, "");
    }

    public void setAccountId(String id) {
        setStringValue(KEY_SPS_ACCOUNT_ID, id);
    }

    public String getAccountId() {
        return getStringValue(KEY_SPS_ACCOUNT_ID, "");
    }
    public void setUserId(String id) {
        setStringValue(KEY_SPS_USER_ID, id);
    }

    public String getUserId() {
        return getStringValue(KEY_SPS_USER_ID, "");
    }

    public void setZjlx(String zjlx) {
        setStringValue(KEY_SPS_ZJLX, zjlx);
    }

    public String getZjlx() {
        return getStringValue(KEY_SPS_ZJLX, "");
    }

    public void setZjlxCode(String zjlxCode) {
        setStringValue(KEY_SPS_ZJLX_CODE, zjlxCode);
    }

    public String getZjlxCode() {
        return getStringValue(KEY_SPS_ZJLX_CODE, "");
    }


    public void setZjhm(String zjhm) {
        setStringValue(KEY_SPS_ZJHM, zjhm);
    }

    public String getZjhm() {
        return getStringValue(KEY_SPS_ZJHM, "");
    }


    public void setYhkl(String yhkl) {
        setStringValue(KEY_SPS_YHKL, yhkl);
    }

    public String getYhkl() {
        return getStringValue(KEY_SPS_YHKL, "");
    }


    public void setYhxm(String yhxm) {
        setStringValue(KEY_SPS_YHXM, yhxm);
    }

    public String getYhxm() {
        return getStringValue(KEY_SPS_YHXM, "");
    }

    public void setDwmc(String dwmc) {
        setStringValue(KEY_SPS_DWMC, dwmc);
    }

    public String getDwmc() {
        return getStringValue(KEY_SPS_DWMC, "");
    }
    public void setDwdm(String dwdm) {
        setStringValue(KEY_SPS_DWDM, dwdm);
    }

    public String getDwdm() {
        return getStringValue(KEY_SPS_DWDM, "");
    }

    public void setEmail(String email) {
        setStringValue(KEY_SPS_EMAIL, email);
    }

    public String getEmail() {
        return getStringValue(KEY_SPS_EMAIL, "");
    }


    public void setYhdz(String yhdz) {
        setStringValue(KEY_SPS_YHDZ, yhdz);
    }

    public String getYhdz() {
        return getStringValue(KEY_SPS_YHDZ, "");
    }


    public void setXzqh(String xzqh) {
        setStringValue(KEY_SPS_XZQH, xzqh);
    }

    public String getXzqh() {
        return getStringValue(KEY_SPS_XZQH, "");
    }


    public void setYzbm(String yzbm) {
        setStringValue(KEY_SPS_YZBM, yzbm);
    }

    public String getYzbm() {
        return getStringValue(KEY_SPS_YZBM, "");
    }

    public void setYhxb(String yhxb) {
        // The gender value is stored under KEY_SPS_XINB ("xinb"), not under a key matching the
        // method name. Raw reads of the file must use "xinb".
        setStringValue(KEY_SPS_XINB, yhxb);
    }

    public String getYhxb() {
        return getStringValue(KEY_SPS_XINB, "");
    }

    public void setCsrq(String csrq) {
        setStringValue(KEY_SPS_CSRQ, csrq);
    }

    public String getCsrq() {
        return getStringValue(KEY_SPS_CSRQ, "");
    }

    public void setZyzh(String zyzh) {
        setStringValue(KEY_SPS_ZYZH, zyzh);
    }

    public String getZyzh() {
        return getStringValue(KEY_SPS_ZYZH, "");
    }





    public void setYhsjh(String yhsjh) {
        setStringValue(KEY_SPS_YHSJH, yhsjh);
    }

    public String getYhsjh() {
        return getStringValue(KEY_SPS_YHSJH, "");
    }


    public void setToken(String token) {
        setStringValue(KEY_SPS_TOKEN, token);
    }

    public String getToken() {
        return getStringValue(KEY_SPS_TOKEN, "");
    }

    public void setConfigVer(String configVer) {
        // The config version is kept under the key "config".
        setStringValue(KEY_SPS_CONFIG, configVer);
    }

    public String getConfigVer() {
        return getStringValue(KEY_SPS_CONFIG, "");
    }


    public void setFydm(String configVer) {
        setStringValue(KEY_SPS_FYDM, configVer);
    }

    public String getFydm() {
        return getStringValue(KEY_SPS_FYDM, "");
    }


    public void setNeedXgmm(boolean isNeed) {
        setBooleanValue(KEY_SPS_NEED_XGMM, isNeed);
    }

    public boolean getNeedXgmm() {
        return getBooleanValue(KEY_SPS_NEED_XGMM, false);
    }

    /**
     * 签名文件
     * @param isNeed
     */
    public void setIsReadSignature(boolean isNeed) {
        setBooleanValue(KEY_SPS_IS_READ_SIGNATURE, isNeed);
    }

    public boolean getIsReadSignature() {
        return getBooleanValue(KEY_SPS_IS_READ_SIGNATURE, false);
    }


    public void setSmrzzt(String configVer) {
        setStringValue(KEY_SPS_SMRZZT, configVer);
    }

    public String getSmrzzt() {
        // Unlike most string getters, this one defaults to "0" rather than "".
        return getStringValue(KEY_SPS_SMRZZT, "0");
    }



    public void setSmrzSuccess(){
        // Writes "2" to the statusType key, not the smrzzt key. Afterwards getStatusType() returns
        // "2" while getSmrzzt() is unchanged.
        setStatusType("2");
    }


    public void setStatusType(String configVer) {
        setStringValue(KEY_SPS_STATUS_TYPE, configVer);
    }

    public String getStatusType() {
        return getStringValue(KEY_SPS_STATUS_TYPE, "0");
    }

    public void setPersonalType(String configVer) {
        setStringValue(KEY_SPS_PERSONAL_TYPE, configVer);
    }

    public String getPersonalType() {
        // Defaults to "0", the same as getStatusType.
        return getStringValue(KEY_SPS_PERSONAL_TYPE, "0");
    }

    public void setYhsfList(String yhsfList) {
        // The list is stored as one string. Its format is whatever the caller passes in; no
        // splitting happens here.
        setStringValue(KEY_SPS_YHSF_LIST, yhsfList);
    }

    public String getYhsfList() {
        return getStringValue(KEY_SPS_YHSF_LIST, "");
    }

    public void setYhsfCodeList(String yhsfCodeList) {
        setStringValue(KEY_SPS_YHSF_CODE_LIST, yhsfCodeList);
    }

    public String getYhsfCodeList() {
        return getStringValue(KEY_SPS_YHSF_CODE_LIST, "");
    }
    public void setYhsf(String yhsf) {
        setStringValue(KEY_SPS_YHSF, yhsf);
    }

    public String getYhsf() {
        return getStringValue(KEY_SPS_YHSF, "");
    }
    public void setYhsfCode(String yhsfCode) {
        setStringValue(KEY_SPS_YHSF_CODE, yhsfCode);
    }

    public String getYhsfCode() {
        return getStringValue(KEY_SPS_YHSF_CODE, "");
    }

    public void setShoushiPassword(String key) {
        setStringValue(KEY_SPS_SHOUSHI_PASSWORD, key);
    }

    public String getShoushiPassword() {
        return getStringValue(KEY_SPS_SHOUSHI_PASSWORD, "");
    }

    public void setCheckType(String key) {
        setStringValue(KEY_SPS_CHECK_TYPE, key);
    }

    public String getCheckType() {
        // The default is the four-letter text "null", not Java null. So an unset value differs
        // from both null and the "" that the other getters return.
        return getStringValue(KEY_SPS_CHECK_TYPE, "null");
    }

    public void setAccountType(String type) {
        setStringValue(KEY_SPS_ACCOUNT_TYPE, type);
    }

    public String getAccountType() {
        return getStringValue(KEY_SPS_ACCOUNT_TYPE, "");
    }

    public void setIsGreyStyle(boolean isGrey) {
        setBooleanValue(KEY_SPS_IS_GREY_STYLE, isGrey);
    }

    public boolean isGreyStyle() {
        return getBooleanValue(KEY_SPS_IS_GREY_STYLE, false);
    }

    /**
     * Hands out the underlying instance. Edits made through it bypass the typed helpers but use
     * the same file.
     */
    public SharedPreferences getSharedPreferences() {
        return spf;
    }


    private void setBooleanValue(String k, boolean value) {
        // Each write opens a fresh editor. commit() then writes to disk synchronously on the
        // calling thread, so the value is persisted before the setter returns.
        SharedPreferences.Editor editor = spf.edit();
        editor.putBoolean(k, value);
        editor.commit();
    }

    private void setIntValue(String k, int value) {
        SharedPreferences.Editor editor = spf.edit();
        editor.putInt(k, value);
        editor.commit();
    }

    private void setStringValue(String k, String value) {
        SharedPreferences.Editor editor = spf.edit();
        // With Android's Editor, a null value removes the key instead of storing null.
        editor.putString(k, value);
        editor.commit();
    }

    private String getStringValue(String k, String defaultValue) {
        // SharedPreferences.getString throws ClassCastException if the key holds a value of
        // another type.
        return spf.getString(k, defaultValue);
    }

    private int getIntValue(String k, int defaultValue) {
        return spf.getInt(k, defaultValue);
    }

    private boolean getBooleanValue(String k, boolean defaultValue) {
        // Returns defaultValue only when the key is absent. A key stored with another type throws
        // ClassCastException.
        return spf.getBoolean(k, defaultValue);
    }

}
