/*
 * Holds a paged reply of case records: a code and message, page and count values as strings, and a
 * list of DaInfoBean rows. Both classes implement Serializable. Each row carries thirteen string
 * fields plus one boolean flag.
 */
package com.lanbenex.ssfw_business_2020.dajy.bean;

import java.io.Serializable;
import java.util.List;

public class DaSelectAhListResponse implements Serializable {

    /**
     * The paging part has the same shape as DaJyListResponse, with DaInfo in place of WjDaInfo as
     * the row list.
     */
    private String code;
    private String msg;
    private String totalPage;
    private String currentPage;
    private String count;
    private List<DaInfoBean> DaInfo;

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

    public List<DaInfoBean> getDaInfo() {
        return DaInfo;
    }

    public void setDaInfo(List<DaInfoBean> DaInfo) {
        this.DaInfo = DaInfo;
    }

    /**
     * No serialVersionUID is declared, so the serial version is computed from the class shape and
     * changes when a field is added or renamed.
     */
    public static class DaInfoBean implements Serializable {
        private String AH;    //案号
        private String JAAY;  //案由
        private String DSR;   //当事人
        private String CBR;   //承办人
        /**
         * JAFS keeps the code as a string. Only 0, 1 and 2 are described, and no mapping from code
         * to label exists in this class.
         */
        private String JAFS;  //结案方式  0：调解结案    1：判决结案    2：裁定结案
        private String JZBYLY;  //卷宗不移交理由
        private String CBBM;    //承办部门
        /**
         * DHDM is kept as text, so leading zeros and separators are preserved exactly as received.
         */
        private String DHDM;    //电话
        private String LARQ;    //立案日期
        private String JARQ;    //结案日期

        private String SFSM;    //送达时效
        private String JZDWLY; //卷宗档外原因
        private String GDRQ;    //归档日期

        /**
         * This is the only field that is not a String. As a primitive it starts false and is never
         * null. Its accessors isCheck and setCheck make the bean property check rather than
         * isCheck, so a serializer that works from accessors writes it under check.
         */
        private boolean isCheck;

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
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

        public String getJZBYLY() {
            return JZBYLY;
        }

        public void setJZBYLY(String JZBYLY) {
            this.JZBYLY = JZBYLY;
        }

        public String getAH() {
            return AH;
        }

        public void setAH(String AH) {
            this.AH = AH;
        }

        public String getCBBM() {
            return CBBM;
        }

        public void setCBBM(String CBBM) {
            this.CBBM = CBBM;
        }

        public String getJAAY() {
            return JAAY;
        }

        public void setJAAY(String JAAY) {
            this.JAAY = JAAY;
        }

        public String getCBR() {
            return CBR;
        }

        public void setCBR(String CBR) {
            this.CBR = CBR;
        }

        public String getSFSM() {
            return SFSM;
        }

        public void setSFSM(String SFSM) {
            this.SFSM = SFSM;
        }

        public String getJZDWLY() {
            return JZDWLY;
        }

        public void setJZDWLY(String JZDWLY) {
            this.JZDWLY = JZDWLY;
        }

        public String getLARQ() {
            return LARQ;
        }

        public void setLARQ(String LARQ) {
            this.LARQ = LARQ;
        }

        public String getDSR() {
            return DSR;
        }

        public void setDSR(String DSR) {
            this.DSR = DSR;
        }

        public String getDHDM() {
            return DHDM;
        }

        public void setDHDM(String DHDM) {
            this.DHDM = DHDM;
        }

        public String getGDRQ() {
            return GDRQ;
        }

        public void setGDRQ(String GDRQ) {
            this.GDRQ = GDRQ;
        }
    }
}
