package com.lanbenex.ssfw_cd.root.bean;

import com.lanbenex.ssfw_commonlib.bean.CommonResponse;
import java.util.List;

public class GetMainConfigResponse extends CommonResponse {
    public static class DataBean {
        private String model;//模块
        private String sfwhz;//是否维护中，2为灰调

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getSfwhz() {
            return sfwhz;
        }

        public void setSfwhz(String sfwhz) {
            this.sfwhz = sfwhz;
        }
    }

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }
}
