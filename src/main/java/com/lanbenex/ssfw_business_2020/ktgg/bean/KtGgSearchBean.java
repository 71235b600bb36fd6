/*
 * Carries search criteria between screens, and implements Serializable so an instance can be put
 * in an Intent or Bundle extra. The court name and code start from BusinessInit values. The start
 * date starts as the day the instance is built, stored in two formats. Both end date fields start
 * null.
 */
package com.lanbenex.ssfw_business_2020.ktgg.bean;

import com.lanbenex.ssfw_business_2020.common.BusinessInit;
import com.lanbenex.ssfw_commonlib.util.TimeUtil;

import java.io.Serializable;

public class KtGgSearchBean implements Serializable {

    /**
     * The name and code defaults are read separately from BusinessInit, and calling one setter
     * does not change the other.
     */
    private String cbFy = BusinessInit.B_FYMC;
    /**
     * ksSj and ksSjCode both hold the construction day, dashed and undashed. Their setters are
     * independent, so a caller that changes one must change the other to keep them matching.
     */
    private String ksSj = TimeUtil.getNowTime("yyyy-MM-dd");
    private String jsSj;
    private String cbFyDm = BusinessInit.B_FYDM;
    private String dsr;
    private String ah;
    private String ksSjCode = TimeUtil.getNowTime("yyyyMMdd");
    private String jsSjCode;

    public String getKsSjCode() {
        return ksSjCode;
    }

    public void setKsSjCode(String ksSjCode) {
        this.ksSjCode = ksSjCode;
    }

    public String getJsSjCode() {
        return jsSjCode;
    }

    public void setJsSjCode(String jsSjCode) {
        this.jsSjCode = jsSjCode;
    }

    public String getCbFy() {
        return cbFy;
    }

    public void setCbFy(String cbFy) {
        this.cbFy = cbFy;
    }

    public String getKsSj() {
        return ksSj;
    }

    public void setKsSj(String ksSj) {
        this.ksSj = ksSj;
    }

    public String getJsSj() {
        return jsSj;
    }

    public void setJsSj(String jsSj) {
        this.jsSj = jsSj;
    }

    public String getDsr() {
        return dsr;
    }

    public void setDsr(String dsr) {
        this.dsr = dsr;
    }

    public String getCbFyDm() {
        return cbFyDm;
    }

    public void setCbFyDm(String cbFyDm) {
        this.cbFyDm = cbFyDm;
    }

    public String getAh() {
        return ah;
    }

    public void setAh(String ah) {
        this.ah = ah;
    }
}
