package com.lanbenex.mobile.mutil.android.msg;

/**
 * 消息内容
 *
 */
public class MMsg {
	/** 是否成功，出错时为false */
	private boolean result = true;
	/** 失败说明 */
	private String fail_msg;
	private String app;
	private String type;
	private String function;
	private String title;
	private String content;
	private String sender;
	private String sendtype;
	private String sendtime;
	private String params;

	public boolean getResult() {
		return result;
	}

	public void setResult(boolean result) {
		this.result = result;
	}

	public String getFail_msg() {
		return fail_msg;
	}

	public void setFail_msg(String fail_msg) {
		this.fail_msg = fail_msg;
	}

	public String getApp() {
		return app;
	}

	public void setApp(String app) {
		this.app = app;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getFunction() {
		return function;
	}

	public void setFunction(String function) {
		this.function = function;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getSender() {
		return sender;
	}

	public void setSender(String sender) {
		this.sender = sender;
	}

	public String getSendtype() {
		return sendtype;
	}

	public void setSendtype(String sendtype) {
		this.sendtype = sendtype;
	}

	public String getSendtime() {
		return sendtime;
	}

	public void setSendtime(String sendtime) {
		this.sendtime = sendtime;
	}

	public String getParams() {
		return params;
	}

	public void setParams(String params) {
		this.params = params;
	}

	@Override
	public String toString() {
		return "MMsg[result=" + result + ",fail_msg=" + fail_msg + ",app=" + app + ",type=" + type
				+ ",function=" + function + ",title=" + title + ",content=" + content + ",sender=" + sender
				+ ",sendtype=" + sendtype + ",sendtime=" + sendtime + ",params=" + params + "]";
	}
}
