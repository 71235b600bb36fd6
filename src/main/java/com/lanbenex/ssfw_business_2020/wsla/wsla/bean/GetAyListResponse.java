package com.lanbenex.ssfw_business_2020.wsla.wsla.bean;

import com.lanbenex.ssfw_business_2020.common.bean.DataListResponse;

import java.util.List;

public class GetAyListResponse extends DataListResponse<GetAyListResponse.DataBean> {

    public static class DataBean {
        private String aymc; //案由名称
        private String dm; //案由代码
        private String sfjy; //是否禁用，1禁用
        private List<DataBean> children;

        public String getAymc() {
            return aymc;
        }

        public void setAymc(String aymc) {
            this.aymc = aymc;
        }

        public String getDm() {
            return dm;
        }

        public void setDm(String dm) {
            this.dm = dm;
        }

        public String getSfjy() {
            return sfjy;
        }

        public void setSfjy(String sfjy) {
            this.sfjy = sfjy;
        }

        public List<DataBean> getChildren() {
            return children;
        }

        public void setChildren(List<DataBean> children) {
            this.children = children;
        }
    }
}
