package com.lanbenex.api.common.mmp;

import android.text.TextUtils;

import com.lanbenex.api.common.builder.MmpBuilder;
import com.lanbenex.api.common.net.request.FormRequestParamsGenerator;

import java.util.Map;

/**
 * mmp 请求的参数生成器<br/>
 */

public class MmpRequestParamsGenerator extends FormRequestParamsGenerator<MmpRequest> {
    private MmpBuilder mBuilder;

    public MmpRequestParamsGenerator(MmpBuilder builder) {
        mBuilder = builder;
    }

    @Override
    public Map<String, Object> generateParams(MmpRequest request) {
        if (request == null) return null;
        //将builder中的参数赋值于request
        if (TextUtils.isEmpty(request.getScode()) && mBuilder != null) {
            request.setScode(mBuilder.getsCode());
        }
        if (TextUtils.isEmpty(request.getScourt()) && mBuilder != null) {
            request.setScourt(mBuilder.getsCourt());
        }
        //需要加密时设置flag参数
        if(mBuilder != null && mBuilder.isEncrypt())
            request.setFlag("ydzx_pad");
        return super.generateParams(request);
    }
}
