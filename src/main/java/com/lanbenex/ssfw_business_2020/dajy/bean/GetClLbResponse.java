package com.lanbenex.ssfw_business_2020.dajy.bean;

import java.util.List;

public class GetClLbResponse {
    private String code;
    private List<FjcllbInfoBean> FjcllbInfo;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<FjcllbInfoBean> getFjcllbInfo() {
        return FjcllbInfo;
    }

    public void setFjcllbInfo(List<FjcllbInfoBean> FjcllbInfo) {
        this.FjcllbInfo = FjcllbInfo;
    }

    public static class FjcllbInfoBean {
        private String SM; //材料类别说明

        public String getSM() {
            return SM;
        }

        public void setSM(String SM) {
            this.SM = SM;
        }
    }
}
