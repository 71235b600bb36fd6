package com.lanbenex.app.api.ssfw;

import com.lanbenex.api.common.mmp.IGetMmpResponse;
import com.lanbenex.api.common.mmp.MmpResponse;
import com.lanbenex.api.common.net.response.JsonResponse;

/**
 * 诉讼服务响应基类，json解析；mmp网关只返回状态时携带MmpResponse
 */
public class SsfwBaseResponse extends JsonResponse implements IGetMmpResponse {

    private MmpResponse mmpResponse;

    @Override
    public MmpResponse getMmpResponse() {
        return mmpResponse;
    }

    @Override
    public void setMmpResponse(MmpResponse mmp) {
        this.mmpResponse = mmp;
    }
}
