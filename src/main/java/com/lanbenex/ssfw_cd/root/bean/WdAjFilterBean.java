/*
 * Holds case-list filter choices. Status, court and the two filing-date bounds each have a text
 * field and a separate code field, and both must be set together to stay consistent. ajLx chooses
 * between the two case kinds and starts as AJ_LX_SS_AJ (2), so a new filter targets that kind
 * until setAjLx changes it.
 */
package com.lanbenex.ssfw_cd.root.bean;

/*
 *我的案件筛选条件
 */
public class WdAjFilterBean {
    /**
     * These are int constants, while WdAjListRequest.caseType is a String, so copying ajLx across
     * needs a conversion, for example 2 to "2".
     */
    public static final int AJ_LX_ZX_AJ=1;//执行案件
    public static final int AJ_LX_SS_AJ=2;//审判案件

    private String ah;//案号
    private String ajZt;//案件状态
    private String slFy;//受理法院
    private String laRqStart;//立案日期开始
    private String laRqStartCode;//立案日期开始code

    private String laRqEnd;//立案日期结束
    private String laRqEndCode;//立案日期结束code

    private String dsr;//当事人
    /**
     * The default of 2 means an untouched filter never selects kind 1.
     */
    private int ajLx=AJ_LX_SS_AJ;//案件类型（1执行案件、2审判案件）

    public String getLaRqStartCode() {
        return laRqStartCode;
    }

    public void setLaRqStartCode(String laRqStartCode) {
        this.laRqStartCode = laRqStartCode;
    }

    public String getLaRqEndCode() {
        return laRqEndCode;
    }

    public void setLaRqEndCode(String laRqEndCode) {
        this.laRqEndCode = laRqEndCode;
    }

    public String getAh() {
        return ah;
    }

    public void setAh(String ah) {
        this.ah = ah;
    }

    public String getAjZt() {
        return ajZt;
    }

    public void setAjZt(String ajZt) {
        this.ajZt = ajZt;
    }

    public String getSlFy() {
        return slFy;
    }

    public void setSlFy(String slFy) {
        this.slFy = slFy;
    }

    public String getLaRqStart() {
        return laRqStart;
    }

    public void setLaRqStart(String laRqStart) {
        this.laRqStart = laRqStart;
    }

    public String getLaRqEnd() {
        return laRqEnd;
    }

    public void setLaRqEnd(String laRqEnd) {
        this.laRqEnd = laRqEnd;
    }

    public String getDsr() {
        return dsr;
    }

    public void setDsr(String dsr) {
        this.dsr = dsr;
    }

    public int getAjLx() {
        return ajLx;
    }

    public void setAjLx(int ajLx) {
        this.ajLx = ajLx;
    }

    /**
     * Declared after the accessors but part of the same filter; both fields default to null.
     */
    private String ajZtDm;//案件状态代码
    private String slFyDm;//受理法院代码

    public String getAjZtDm() {
        return ajZtDm;
    }

    public void setAjZtDm(String ajZtDm) {
        this.ajZtDm = ajZtDm;
    }

    public String getSlFyDm() {
        return slFyDm;
    }

    public void setSlFyDm(String slFyDm) {
        this.slFyDm = slFyDm;
    }
}
