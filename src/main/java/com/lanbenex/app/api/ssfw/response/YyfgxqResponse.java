/*
 * Holds a reply made of a document count and one data part. The data part carries a document name
 * and format, the objection and reply text, a reply date and a list of document entries. Every
 * value is a String reached through a plain getter and setter, so nothing checks that count
 * matches the number of entries in data.clxx.
 */
package com.lanbenex.app.api.ssfw.response;

import com.lanbenex.app.api.ssfw.SsfwBaseResponse;

import java.util.List;

/**
 * 异议复核
 */
public class YyfgxqResponse extends SsfwBaseResponse {

    /** 文书总个数 */
    private String count;
    /** 文书 */
    private DataBean data;

    /**
     * count is a String, so any arithmetic needs parsing, and the caller must handle null or
     * non-numeric text. "3" parses to 3, while an unset count is null.
     */
    public String getCount() {

        return count;
    }

    public void setCount(String count) {

        this.count = count;
    }

    public DataBean getData() {

        return data;
    }

    public void setData(DataBean data) {

        this.data = data;
    }

    /**
     * The header's wsmc and wsgs are separate fields from each entry's wsmc and wsgs, so the two
     * levels can hold different values.
     */
    public static class DataBean{
        /** 文书名称 */
        private String wsmc;
        /** 文书格式 */
        private String wsgs;
        /** 异议内容 */
        private String yynr;
        /** 答复日期 */
        private String dfrq;
        /** 答复内容 */
        private String dfnr;

        public String getWsmc() {

            return wsmc;
        }

        public void setWsmc(String wsmc) {

            this.wsmc = wsmc;
        }

        public String getWsgs() {

            return wsgs;
        }

        public void setWsgs(String wsgs) {

            this.wsgs = wsgs;
        }

        public String getYynr() {

            return yynr;
        }

        public void setYynr(String yynr) {

            this.yynr = yynr;
        }

        public String getDfrq() {

            return dfrq;
        }

        public void setDfrq(String dfrq) {

            this.dfrq = dfrq;
        }

        public String getDfnr() {

            return dfnr;
        }

        public void setDfnr(String dfnr) {

            this.dfnr = dfnr;
        }

        /** 文书信息 */
        private List<ClxxBean> clxx;

        /**
         * Returns the stored list, not a copy, so changes made through the result alter this
         * DataBean; null means no list was set.
         */
        public List<ClxxBean> getClxx() {

            return clxx;
        }

        public void setClxx(List<ClxxBean> clxx) {

            this.clxx = clxx;
        }

        /**
         * Outside code names this type YyfgxqResponse.DataBean.ClxxBean. wsxh is a String, so
         * sorting entries by it compares text: "10" sorts before "2".
         */
        public static class ClxxBean{
            /** 文书ID */
            private String wsid;
            /** 文书名称 */
            private String wsmc;
            /** 文书格式 */
            private String wsgs;
            /** 文书序号 */
            private String wsxh;

            public String getWsxh() {

                return wsxh;
            }

            public void setWsxh(String wsxh) {

                this.wsxh = wsxh;
            }

            public String getWsid() {

                return wsid;
            }

            public void setWsid(String wsid) {

                this.wsid = wsid;
            }

            public String getWsmc() {

                return wsmc;
            }

            public void setWsmc(String wsmc) {

                this.wsmc = wsmc;
            }

            public String getWsgs() {

                return wsgs;
            }

            public void setWsgs(String wsgs) {

                this.wsgs = wsgs;
            }
        }
    }
}
