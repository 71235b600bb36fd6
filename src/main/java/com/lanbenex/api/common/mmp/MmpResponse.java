package com.lanbenex.api.common.mmp;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "mmp", strict = false)
public class MmpResponse {
    @Element(name = "mmp-state", required = false)
    private String mmpState;
    @Element(name = "mmp-msg", required = false)
    private String mmpMsg;

    public String getMmpState() {
        return mmpState;
    }

    public void setMmpState(String mmpState) {
        this.mmpState = mmpState;
    }

    public String getMmpMsg() {
        return mmpMsg;
    }

    public void setMmpMsg(String mmpMsg) {
        this.mmpMsg = mmpMsg;
    }
}
