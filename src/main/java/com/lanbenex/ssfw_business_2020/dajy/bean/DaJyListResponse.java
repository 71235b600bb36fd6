/*
 * Carries a paged list reply made of a result code and message, page counters, and a list of
 * WjDaInfoBean rows, one per archive-access application. The nested bean keeps each row's fields
 * as strings. Both classes implement Serializable, so a whole reply can be serialized together
 * with its list. Status code constants sit on the outer class next to the rows whose ZT field
 * carries a status, but nothing here compares the two.
 */
package com.lanbenex.ssfw_business_2020.dajy.bean;

import java.io.Serializable;
import java.util.List;

public class DaJyListResponse implements Serializable {

    /**
     * The four status codes are static, so they belong to the class and are not written out when
     * an instance is serialized.
     */
    public static final String ZT_SQ = "SQ";    //申请
    public static final String ZT_ZZSP = "FS";    //中院审批
    public static final String ZT_SPTG = "TY";    //审批通过
    public static final String ZT_SPBTG = "BTY";    //审批不通过

    private String code;
    private String msg;
    /**
     * Page counters and the total count are strings, not numbers, so a null or non-numeric value
     * passes through untouched.
     */
    private String totalPage;
    private String currentPage;
    private String count;
    /**
     * The field name starts with a capital letter while its accessors are getWjDaInfo and
     * setWjDaInfo, so a serializer that works from accessors under Java Beans naming sees the
     * property as wjDaInfo. The field is null until set, not an empty list.
     */
    private List<WjDaInfoBean> WjDaInfo;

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

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }


    public List<WjDaInfoBean> getWjDaInfo() {
        return WjDaInfo;
    }

    public void setWjDaInfo(List<WjDaInfoBean> WjDaInfo) {
        this.WjDaInfo = WjDaInfo;
    }

    /**
     * One application row. No serialVersionUID is declared, so the JVM computes the serial version
     * from the class shape, and adding or renaming a field changes it.
     */
    public static class WjDaInfoBean implements Serializable {
        private String LSH;     //流水号
        private String SQSJ;    //申请时间
        private String ZTMC;   //状态名称
        private String CYR;     //查阅人
        private String JYMD;    //借阅目的
        private String FKXX;    //反馈信息
        private String AY;      //案由
        private String FSSJ;    //发生时间
        private String DSRR;    //当事人
        private String JAFS;    //结案方式
        private String CBRR;    //承办人
        private String AH;      //案号
        private String YHLX;    //用户类型
        /**
         * ZT holds the raw status code and ZTMC holds a separate name string; the two are set
         * independently and nothing here keeps them in step.
         */
        private String ZT;      //状态
        private String JARQ;    //结案日期
        private String FKSJ;    //反馈时间
        private String DASZFY;    //档案所在法院

        public String getDASZFY() {
            return DASZFY;
        }

        public void setDASZFY(String DASZFY) {
            this.DASZFY = DASZFY;
        }

        public String getJARQ() {
            return JARQ;
        }

        public void setJARQ(String JARQ) {
            this.JARQ = JARQ;
        }

        public String getFKSJ() {
            return FKSJ;
        }

        public void setFKSJ(String FKSJ) {
            this.FKSJ = FKSJ;
        }

        public String getSQSJ() {
            return SQSJ;
        }

        public void setSQSJ(String SQSJ) {
            this.SQSJ = SQSJ;
        }

        public String getZTMC() {
            return ZTMC;
        }

        public void setZTMC(String ZTMC) {
            this.ZTMC = ZTMC;
        }

        public String getLSH() {
            return LSH;
        }

        public void setLSH(String LSH) {
            this.LSH = LSH;
        }

        public String getCYR() {
            return CYR;
        }

        public void setCYR(String CYR) {
            this.CYR = CYR;
        }

        public String getJYMD() {
            return JYMD;
        }

        public void setJYMD(String JYMD) {
            this.JYMD = JYMD;
        }

        public String getFKXX() {
            return FKXX;
        }

        public void setFKXX(String FKXX) {
            this.FKXX = FKXX;
        }



        public String getAY() {
            return AY;
        }

        public void setAY(String AY) {
            this.AY = AY;
        }

        public String getFSSJ() {
            return FSSJ;
        }

        public void setFSSJ(String FSSJ) {
            this.FSSJ = FSSJ;
        }

        public String getDSRR() {
            return DSRR;
        }

        public void setDSRR(String DSRR) {
            this.DSRR = DSRR;
        }

        public String getJAFS() {
            return JAFS;
        }

        public void setJAFS(String JAFS) {
            this.JAFS = JAFS;
        }

        public String getCBRR() {
            return CBRR;
        }

        public void setCBRR(String CBRR) {
            this.CBRR = CBRR;
        }

        public String getAH() {
            return AH;
        }

        public void setAH(String AH) {
            this.AH = AH;
        }


        public String getYHLX() {
            return YHLX;
        }

        public void setYHLX(String YHLX) {
            this.YHLX = YHLX;
        }

        public String getZT() {
            return ZT;
        }

        public void setZT(String ZT) {
            this.ZT = ZT;
        }
    }
}
