/*
 * Carries search criteria whose defaults are filled in when each instance is constructed: the
 * court values come from BusinessInit and the start of the date range from the current year. The
 * date start is held twice, once as a hyphenated text value and once as a compact code value. The
 * two forms are independent fields, so a caller changing one must also change the other. The end
 * fields start as null.
 */
package com.lanbenex.ssfw_business_2020.cpws.bean;

import com.lanbenex.ssfw_business_2020.common.BusinessInit;
import com.lanbenex.ssfw_commonlib.util.TimeUtil;

import java.io.Serializable;

/**
 * Implementing Serializable lets an instance be placed in an Intent extra or Bundle as a whole
 * object.
 */
public class CpWsSearchBean implements Serializable {


    /**
     * Read from BusinessInit when the object is constructed, so a later change to B_FYMC does not
     * affect instances that already exist.
     */
    private String cbFy = BusinessInit.B_FYMC;
    /**
     * Built per instance from the current year, giving the form "yyyy-01-01", for example the
     * four-digit year followed by "-01-01".
     */
    private String fbRqStart = TimeUtil.getNowTime("yyyy") + "-01-01";//默认为今年开始
    private String fbRqEnd;//发布日期结束
    private String ah;
    private String cbFyDm = BusinessInit.B_FYDM;//承办法院代码
    /**
     * Same start date as fbRqStart but without hyphens, "yyyy0101". Neither setter updates the
     * other field.
     */
    private String fbRqStartCode = TimeUtil.getNowTime("yyyy") + "0101";
    /**
     * Null by default, like fbRqEnd, so callers must handle an open-ended range.
     */
    private String fbRqEndCode;

    public String getFbRqStartCode() {
        return fbRqStartCode;
    }

    public void setFbRqStartCode(String fbRqStartCode) {
        this.fbRqStartCode = fbRqStartCode;
    }

    public String getFbRqEndCode() {
        return fbRqEndCode;
    }

    public void setFbRqEndCode(String fbRqEndCode) {
        this.fbRqEndCode = fbRqEndCode;
    }

    public String getCbFy() {
        return cbFy;
    }

    public void setCbFy(String cbFy) {
        this.cbFy = cbFy;
    }

    public String getFbRqStart() {
        return fbRqStart;
    }

    public void setFbRqStart(String fbRqStart) {
        this.fbRqStart = fbRqStart;
    }

    public String getFbRqEnd() {
        return fbRqEnd;
    }

    public void setFbRqEnd(String fbRqEnd) {
        this.fbRqEnd = fbRqEnd;
    }

    public String getAh() {
        return ah;
    }

    public void setAh(String ah) {
        this.ah = ah;
    }

    public String getCbFyDm() {
        return cbFyDm;
    }

    public void setCbFyDm(String cbFyDm) {
        this.cbFyDm = cbFyDm;
    }
}
