package com.lanbenex.ssfw_cd.root.bean;

public class TsXzqhListRequest {
    private String dm;//代码
    private String fdm;//父代码

    public String getDm() {
        return dm;
    }

    public void setDm(String dm) {
        this.dm = dm;
    }

    public String getFdm() {
        return fdm;
    }

    public void setFdm(String fdm) {
        this.fdm = fdm;
    }
}
