package com.lanbenex.api.common.builder;

import android.text.TextUtils;

/**
 * mmp 请求的builder
 */

public class MmpBuilder extends BaseBuilder{
    /**
     * MmpRequest scode 参数，默认取builder中的scode，<br/>
     * 只需设置一次，则后面scode参数可不用再给
     */
    private String sCode;
    /**
     * MmpRequest scourt 参数，默认取builder中的scourt，<br/>
     * 只需设置一次，则后面scourt参数可不用再给
     */
    private String sCourt;
    /**
     * MmpRequest 是否需要加密参数
     */
    private boolean encrypt;

    public String getsCode() {
        return sCode;
    }

    public MmpBuilder setsCode(String sCode) {
        this.sCode = sCode;
        return this;
    }

    public String getsCourt() {
        return sCourt;
    }

    public MmpBuilder setsCourt(String sCourt) {
        this.sCourt = sCourt;
        return this;
    }

    public boolean isEncrypt() {
        return encrypt;
    }

    public MmpBuilder setEncrypt(boolean encrypt) {

        this.encrypt = encrypt;
        return this;
    }

    @Override
    public boolean isBuildSuccess() {
        if (!super.isBuildSuccess()) {
            return false;
        }
        //sCode、sCourt不能为空
        if (TextUtils.isEmpty(sCode) || TextUtils.isEmpty(sCourt)) {
            return false;
        }
        return true;
    }


}
