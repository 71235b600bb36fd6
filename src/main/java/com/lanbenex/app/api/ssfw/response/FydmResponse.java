package com.lanbenex.app.api.ssfw.response;

import com.lanbenex.app.api.ssfw.SsfwBaseResponse;

import java.util.List;

/**
 * 法院代码
 */
public class FydmResponse extends SsfwBaseResponse {

    private String count;
    private List<DataBean> data;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String fydm;
        private String dm;
        private String fjm;
        private String fymc;
        private String fyjc;
        private String fyjb;

        public String getFydm() {
            return fydm;
        }

        public void setFydm(String fydm) {
            this.fydm = fydm;
        }

        public String getDm() {
            return dm;
        }

        public void setDm(String dm) {
            this.dm = dm;
        }

        public String getFjm() {
            return fjm;
        }

        public void setFjm(String fjm) {
            this.fjm = fjm;
        }

        public String getFymc() {
            return fymc;
        }

        public void setFymc(String fymc) {
            this.fymc = fymc;
        }

        public String getFyjc() {
            return fyjc;
        }

        public void setFyjc(String fyjc) {
            this.fyjc = fyjc;
        }

        public String getFyjb() {
            return fyjb;
        }

        public void setFyjb(String fyjb) {
            this.fyjb = fyjb;
        }
    }
}
