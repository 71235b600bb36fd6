package com.lanbenex.app.api.ssfw.response;

import com.lanbenex.app.api.ssfw.SsfwBaseResponse;

import java.util.List;

/**
 * 电子送达文书下载
 */
public class SsfwwssdwsxzResponse extends SsfwBaseResponse {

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
        private String wsxh;
        private String wsmc;
        private String wsgs;
        private String wjdz;

        public String getWsxh() {
            return wsxh;
        }

        public void setWsxh(String wsxh) {
            this.wsxh = wsxh;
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

        public String getWjdz() {
            return wjdz;
        }

        public void setWjdz(String wjdz) {
            this.wjdz = wjdz;
        }
    }
}
