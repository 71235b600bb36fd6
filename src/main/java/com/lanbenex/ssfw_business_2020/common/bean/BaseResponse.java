/*
 * Base reply type holding a string code and message, where success means the code equals CODE_OK,
 * "0"; checkSuccessAndMessage also toasts a message on failure.
 */
package com.lanbenex.ssfw_business_2020.common.bean;

import android.text.TextUtils;

import com.lanbenex.ssfw_commonlib.util.UiUtils;

public class BaseResponse {
    public static final String CODE_OK = "0";//成功，返回正常操作请求的响应消息。
    public static final String CODE_NO_DATA = "204";//无数据返回，用户处于没有返回数据的情况。比如：添加一个新用户。
    public static final String CODE_PARAMS_ERROR = "400";//参数类型错误、或者参数格式不正确。
    public static final String CODE_OPERATE_ERROR = "417";//操作不能满足要求，考虑如果资源状态不允许的情况下应该返回417.
    public static final String CODE_FILE_FORMAT = "205";//文件格式错误
    public static final String CODE_SYSTEM_ERROR = "999";//系统错误。

    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    /**
     * 是否请求成功
     */
    public boolean isSuccess() {
        return isSuccess(CODE_OK);
    }

    /**
     * 是否请求成功
     */
    public boolean isSuccess(String code) {
        // A null argument never matches, and a null stored code also fails because equals with
        // null is false.
        if (code == null) return false;
        return code.equals(getCode());
    }

    /**
     * Returns true without a toast when code is "0". Otherwise it toasts the server message, or
     * errorMsg when that message is null or empty, and returns false; for example, code 400 with
     * an empty message shows errorMsg.
     */
    public boolean checkSuccessAndMessage(String errorMsg) {
        if (CODE_OK.equals(code)) {
            return true;
        }
        if(TextUtils.isEmpty(message)) {
            UiUtils.showToastShort(errorMsg);
        } else {
            UiUtils.showToastShort(message);
        }
        return false;
    }
}
