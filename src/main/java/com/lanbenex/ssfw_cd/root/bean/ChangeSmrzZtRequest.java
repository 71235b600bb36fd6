package com.lanbenex.ssfw_cd.root.bean;

public class ChangeSmrzZtRequest {
    private String id;//用户id
    private String name;//姓名
    private String zjNum;//证件号码

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getZjNum() {
        return zjNum;
    }

    public void setZjNum(String zjNum) {
        this.zjNum = zjNum;
    }
}
