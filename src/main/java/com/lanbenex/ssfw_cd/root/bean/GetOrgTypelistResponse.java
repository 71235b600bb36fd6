package com.lanbenex.ssfw_cd.root.bean;

import com.lanbenex.ssfw_commonlib.bean.CommonResponse;
import java.util.List;

public class GetOrgTypelistResponse extends CommonResponse {
    public static class DataBean {
        private String dwdm;//单位分类代码
        private String dwmc;//单位分类名称
        private List<DataBean> chidren;//下级分类

        public String getDwdm() {
            return dwdm;
        }

        public void setDwdm(String dwdm) {
            this.dwdm = dwdm;
        }

        public String getDwmc() {
            return dwmc;
        }

        public void setDwmc(String dwmc) {
            this.dwmc = dwmc;
        }

        public List<DataBean> getChidren() {
            return chidren;
        }

        public void setChidren(List<DataBean> chidren) {
            this.chidren = chidren;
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
