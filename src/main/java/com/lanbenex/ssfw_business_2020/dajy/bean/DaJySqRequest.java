/*
 * Collects the fields of an archive-access application: applicant identity and contact, the case
 * being asked for, the court holding the file, and a list of attachments. Every value is a string
 * and stays null until set. The attachment list uses fastjson's JSONField annotation, so its JSON
 * key is fixed no matter how the accessor name would be turned into a property name.
 */
package com.lanbenex.ssfw_business_2020.dajy.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class DaJySqRequest {
    /**
     * The codes 0 to 5 are only described in text; the field is a plain String, so nothing here
     * rejects a value outside that list.
     */
    private String zjlx;    //证件类型   0：身份证   1：护照        2：军官证     3：回乡证    4：社保号       5：其他（有社保号填社保号，没有填“无”）

    private String zjhm;    //证件号码
    private String cyr;    //查阅人
    /**
     * As with zjlx, only 0 and 1 are described, but any string, or null, is accepted.
     */
    private String yhlx;    //用户类型    0：申请人        1：法人
    private String lxdh;    //联络电话
    private String cyms;    //查阅目的
    private String gzdw;    //工作单位
    private String sffs;    //送达方式
    private String filename;    //附件名称
    private String cynr;    //查阅卷宗
    private String ah;    //案号
    private String jarq;
    private String jafs;    //结案方式
    /**
     * daszfy and fydm are set independently, and nothing here checks that a court name matches its
     * code.
     */
    private String daszfy;  //档案所在法院
    private String fydm;    //法院代码
    private String cbrr;    //承办人
    private String dsr;    //当事人
    private String jymd;    //借阅目的
    private String ay;      //案由
    /**
     * lsh is the same key that DaJyXqRequest and DaJyYxjListRequest each carry as their only
     * field.
     */
    private String lsh;     //流水号

    /**
     * Without this annotation fastjson would take the key from getFjInfo as fjInfo. The name pins
     * it to FjInfo with a capital F, so the key on the other side must match exactly, and the
     * annotation must stay in place if the field or accessor is renamed.
     */
    @JSONField(name = "FjInfo")
    private List<FjInfoBean> FjInfo;

    public String getSffs() {
        return sffs;
    }

    public void setSffs(String sffs) {
        this.sffs = sffs;
    }

    public String getLsh() {
        return lsh;
    }

    public void setLsh(String lsh) {
        this.lsh = lsh;
    }

    public String getCyr() {
        return cyr;
    }

    public void setCyr(String cyr) {
        this.cyr = cyr;
    }

    public String getYhlx() {
        return yhlx;
    }

    public void setYhlx(String yhlx) {
        this.yhlx = yhlx;
    }

    public String getZjlx() {
        return zjlx;
    }

    public void setZjlx(String zjlx) {
        this.zjlx = zjlx;
    }

    public String getZjhm() {
        return zjhm;
    }

    public void setZjhm(String zjhm) {
        this.zjhm = zjhm;
    }

    public String getLxdh() {
        return lxdh;
    }

    public void setLxdh(String lxdh) {
        this.lxdh = lxdh;
    }

    public String getJymd() {
        return jymd;
    }

    public void setJymd(String jymd) {
        this.jymd = jymd;
    }

    public String getGzdw() {
        return gzdw;
    }

    public void setGzdw(String gzdw) {
        this.gzdw = gzdw;
    }

    public String getDaszfy() {
        return daszfy;
    }

    public void setDaszfy(String daszfy) {
        this.daszfy = daszfy;
    }

    public String getFydm() {
        return fydm;
    }

    public void setFydm(String fydm) {
        this.fydm = fydm;
    }

    public String getAh() {
        return ah;
    }

    public void setAh(String ah) {
        this.ah = ah;
    }

    public String getCynr() {
        return cynr;
    }

    public void setCynr(String cynr) {
        this.cynr = cynr;
    }

    public String getDsr() {
        return dsr;
    }

    public void setDsr(String dsr) {
        this.dsr = dsr;
    }

    public String getCbrr() {
        return cbrr;
    }

    public void setCbrr(String cbrr) {
        this.cbrr = cbrr;
    }

    public String getJafs() {
        return jafs;
    }

    public void setJafs(String jafs) {
        this.jafs = jafs;
    }

    public String getJarq() {
        return jarq;
    }

    public void setJarq(String jarq) {
        this.jarq = jarq;
    }

    public String getAy() {
        return ay;
    }

    public void setAy(String ay) {
        this.ay = ay;
    }

    public String getCyms() {
        return cyms;
    }

    public void setCyms(String cyms) {
        this.cyms = cyms;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public List<FjInfoBean> getFjInfo() {
        return FjInfo;
    }

    public void setFjInfo(List<FjInfoBean> FjInfo) {
        this.FjInfo = FjInfo;
    }

    /**
     * One attachment entry. It has no JSONField names, so fastjson takes its keys from the
     * lower-case accessor names, for example getXh gives xh. All five fields are strings and stay
     * null until set.
     */
    public static class FjInfoBean {
        private String fjnr;
        private String fjmc;
        private String xh;
        private String fjcllb;
        private String fjlx;

        public String getXh() {
            return xh;
        }

        public void setXh(String xh) {
            this.xh = xh;
        }

        public String getFjcllb() {
            return fjcllb;
        }

        public void setFjcllb(String fjcllb) {
            this.fjcllb = fjcllb;
        }

        public String getFjlx() {
            return fjlx;
        }

        public void setFjlx(String fjlx) {
            this.fjlx = fjlx;
        }

        public String getFjmc() {
            return fjmc;
        }

        public void setFjmc(String fjmc) {
            this.fjmc = fjmc;
        }

        public String getFjnr() {
            return fjnr;
        }

        public void setFjnr(String fjnr) {
            this.fjnr = fjnr;
        }
    }
}
