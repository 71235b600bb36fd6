package com.lanbenex.api.common.mmp;

import com.lanbenex.api.common.net.request.BaseRequest;

/**
 * mmp 请求报文，以表单方式提交到 service/CallService<br/>
 * url: 服务名，params: 业务参数json，scode、scourt: 服务代码和法院，flag: 加密标志
 */

public class MmpRequest extends BaseRequest {
    private String url;
    private String params;
    private String scode;
    private String scourt;
    private String flag = "";

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getScode() {
        return scode;
    }

    public void setScode(String scode) {
        this.scode = scode;
    }

    public String getScourt() {
        return scourt;
    }

    public void setScourt(String scourt) {
        this.scourt = scourt;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
