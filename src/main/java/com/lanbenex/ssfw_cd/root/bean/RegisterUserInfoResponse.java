package com.lanbenex.ssfw_cd.root.bean;

import com.lanbenex.ssfw_commonlib.bean.CommonResponse;

public class RegisterUserInfoResponse extends CommonResponse {
    public static class DataBean {
        private String userId;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
}
