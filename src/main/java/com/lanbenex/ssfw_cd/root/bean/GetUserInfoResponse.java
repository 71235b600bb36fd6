package com.lanbenex.ssfw_cd.root.bean;

import java.util.List;

public class GetUserInfoResponse {
    public static class UcUserBean {
        public static class UcRoleListBean {
            private String name;//角色名称
            private String code;//角色编码

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }
        }

        private String name;//姓名
        private String zjType;//证件类型
        private String zjTypeName;
        private String zjNum;//证件号码
        private String birthday;
        private String sex;
        private String email;
        private String dzqm;//电子签名id
        private String orgName;//单位名称
        private String status;//实名状态 1已实名
        private String sqrType;//申请人类型
        private String currentRoleCode;//当前角色
        private List<UcRoleListBean> ucRoleList;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getZjType() {
            return zjType;
        }

        public void setZjType(String zjType) {
            this.zjType = zjType;
        }

        public String getZjTypeName() {
            return zjTypeName;
        }

        public void setZjTypeName(String zjTypeName) {
            this.zjTypeName = zjTypeName;
        }

        public String getZjNum() {
            return zjNum;
        }

        public void setZjNum(String zjNum) {
            this.zjNum = zjNum;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getDzqm() {
            return dzqm;
        }

        public void setDzqm(String dzqm) {
            this.dzqm = dzqm;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getSqrType() {
            return sqrType;
        }

        public void setSqrType(String sqrType) {
            this.sqrType = sqrType;
        }

        public String getCurrentRoleCode() {
            return currentRoleCode;
        }

        public void setCurrentRoleCode(String currentRoleCode) {
            this.currentRoleCode = currentRoleCode;
        }

        public List<UcRoleListBean> getUcRoleList() {
            return ucRoleList;
        }

        public void setUcRoleList(List<UcRoleListBean> ucRoleList) {
            this.ucRoleList = ucRoleList;
        }
    }

    private String id;//账号id
    private String userId;//用户id
    private String accountType;//账号类型 01个人 02法人
    private UcUserBean ucUser;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public UcUserBean getUcUser() {
        return ucUser;
    }

    public void setUcUser(UcUserBean ucUser) {
        this.ucUser = ucUser;
    }
}
