package com.lanbenex.mobile.mutil.android.util;

/**
 * 实体类的父类，携带请求结果
 *
 */
public class EntityBase {
	/** 是否成功 */
	private boolean result;
	/** 错误代码 */
	private String code;
	/** 错误说明 */
	private String msg;

	public EntityBase(){
	}

	public EntityBase(String code,String msg){
		this.result = false;
		this.code = code;
		this.msg = msg;
	}

	public boolean getResult() {
		return result;
	}

	public void setResult(boolean result) {
		this.result = result;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	@Override
	public String toString() {
		return "result=" + result + ",code=" + code + ",msg=" + msg;
	}
}
