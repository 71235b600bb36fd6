package com.lanbenex.mobile.mutil.android.app;

import com.lanbenex.mobile.mutil.android.util.EntityBase;

/**
 * 应用版本信息<br/>
 * set方法对应xml标签：app-version、config-version、url
 *
 */
public class MVersion extends EntityBase {
	/** 应用名称 */
	private String app;
	/** 应用版本 */
	private String appVersion;
	/** 配置版本 */
	private String configVersion;
	/** 安装包下载地址 */
	private String url;

	public MVersion(){
	}

	public MVersion(String code,String msg){
		super(code, msg);
	}

	public String getApp() {
		return app;
	}

	public void setApp(String app) {
		this.app = app;
	}

	public String getAppVersion() {
		return appVersion;
	}

	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}

	public String getConfigVersion() {
		return configVersion;
	}

	public void setConfigVersion(String configVersion) {
		this.configVersion = configVersion;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	@Override
	public String toString() {
		return "MVersion[" + super.toString() + ",app=" + app + ",appVersion=" + appVersion
				+ ",configVersion=" + configVersion + ",url=" + url + "]";
	}
}
