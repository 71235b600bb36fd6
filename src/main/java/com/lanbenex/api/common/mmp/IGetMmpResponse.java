package com.lanbenex.api.common.mmp;

/**
 * 返回的json格式中只携带mmp节点时的父响应类<br/>
 * {"mmp": {"mmp-state": "1","mmp-msg": ""}}
 */

public interface IGetMmpResponse {
    MmpResponse getMmpResponse();

    void setMmpResponse(MmpResponse mmp);
}
