/*
 * Holds a detail reply for one application: a result code and message, the applicant's identity
 * and contact data, the requested case's facts, and a list of FjclInfoBean attachment entries.
 * Unlike the list replies, neither this class nor its nested bean implements Serializable, and
 * there are no paging fields. Every value, dates included, is a string and stays null until set.
 */
package com.lanbenex.ssfw_business_2020.dajy.bean;

import java.util.List;

public class DaJyXqResponse{
    private String code;
    private String msg;

    /**
     * Upper-case fields pair with accessors such as getCYR. Under Java Beans naming a property
     * whose first two letters are capitals keeps its case, so getCYR gives CYR, and likewise for
     * the other upper-case fields.
     */
    private String CYR;



    private String YHLX;

    private String ZJLX;    //证件类型
    private String ZJH;
    private String LXDH;
    private String JYMD;    //借阅目的
    private String GZDW;    //工作单位
    private String SQSJ;  //申请时间
    /**
     * The court code DASZFYDM and the court name DASZFY are set separately, and nothing here
     * checks that they agree.
     */
    private String DASZFYDM;    //档案所在法院代码

    private String DASZFY;  //档案所在法院
    /**
     * CYNR has the same name as the cynr field of DaJySqRequest, but no code here copies one into
     * the other.
     */
    private String CYNR;   //查档内容
    private String AH;      //案号
    private String DSRR;    //当事人
    private String CBRR;   //承办人
    private String JAFS;    //结案方式
    private String JARQ;    //结案日期
    private String AY;      //案由

    /**
     * The list is null until setFjclInfo is called, not an empty list, so code that reads it gets
     * null when it was never set.
     */
    private List<FjclInfoBean> FjclInfo;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCYR() {
        return CYR;
    }

    public void setCYR(String CYR) {
        this.CYR = CYR;
    }

    public String getYHLX() {
        return YHLX;
    }

    public void setYHLX(String YHLX) {
        this.YHLX = YHLX;
    }

    public String getZJLX() {
        return ZJLX;
    }

    public void setZJLX(String ZJLX) {
        this.ZJLX = ZJLX;
    }

    public String getZJH() {
        return ZJH;
    }

    public void setZJH(String ZJH) {
        this.ZJH = ZJH;
    }

    public String getLXDH() {
        return LXDH;
    }

    public void setLXDH(String LXDH) {
        this.LXDH = LXDH;
    }

    public String getJYMD() {
        return JYMD;
    }

    public void setJYMD(String JYMD) {
        this.JYMD = JYMD;
    }

    public String getGZDW() {
        return GZDW;
    }

    public void setGZDW(String GZDW) {
        this.GZDW = GZDW;
    }

    public String getSQSJ() {
        return SQSJ;
    }

    public void setSQSJ(String SQSJ) {
        this.SQSJ = SQSJ;
    }

    public String getDASZFYDM() {
        return DASZFYDM;
    }

    public void setDASZFYDM(String DASZFYDM) {
        this.DASZFYDM = DASZFYDM;
    }

    public String getDASZFY() {
        return DASZFY;
    }

    public void setDASZFY(String DASZFY) {
        this.DASZFY = DASZFY;
    }

    public String getAH() {
        return AH;
    }

    public void setAH(String AH) {
        this.AH = AH;
    }

    public String getCYNR() {
        return CYNR;
    }

    public void setCYNR(String CYNR) {
        this.CYNR = CYNR;
    }

    public String getDSRR() {
        return DSRR;
    }

    public void setDSRR(String DSRR) {
        this.DSRR = DSRR;
    }

    public String getCBRR() {
        return CBRR;
    }

    public void setCBRR(String CBRR) {
        this.CBRR = CBRR;
    }

    public String getJAFS() {
        return JAFS;
    }

    public void setJAFS(String JAFS) {
        this.JAFS = JAFS;
    }

    public String getJARQ() {
        return JARQ;
    }

    public void setJARQ(String JARQ) {
        this.JARQ = JARQ;
    }

    public String getAY() {
        return AY;
    }

    public void setAY(String AY) {
        this.AY = AY;
    }

    public List<FjclInfoBean> getFjclInfo() {
        return FjclInfo;
    }

    public void setFjclInfo(List<FjclInfoBean> FjclInfo) {
        this.FjclInfo = FjclInfo;
    }

    /**
     * One attachment entry with five string fields. Each entry stores its own LSH. Its fields
     * match FjInfoBean in DaJySqRequest, except that this one adds LSH and has no fjnr.
     */
    public static class FjclInfoBean {
        private String LSH;
        private String FJLX;
        private String FJMC;
        private String XH;
        private String FJCLLB;

        public String getFJCLLB() {
            return FJCLLB;
        }

        public void setFJCLLB(String FJCLLB) {
            this.FJCLLB = FJCLLB;
        }

        public String getXH() {
            return XH;
        }

        public void setXH(String XH) {
            this.XH = XH;
        }

        public String getLSH() {
            return LSH;
        }

        public void setLSH(String LSH) {
            this.LSH = LSH;
        }

        public String getFJLX() {
            return FJLX;
        }

        public void setFJLX(String FJLX) {
            this.FJLX = FJLX;
        }

        public String getFJMC() {
            return FJMC;
        }

        public void setFJMC(String FJMC) {
            this.FJMC = FJMC;
        }
    }
}
