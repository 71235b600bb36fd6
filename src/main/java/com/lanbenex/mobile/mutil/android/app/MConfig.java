package com.lanbenex.mobile.mutil.android.app;

import com.lanbenex.mobile.mutil.android.util.EntityBase;

import java.util.List;

/**
 * 应用配置信息
 *
 */
public class MConfig extends EntityBase {
	/** 应用名称 */
	private String app;
	/** 配置版本 */
	private String configVersion;
	/** 服务地址 */
	private List<MAddress> address;
	/** 全局配置 */
	private List<MAConfig> configGlobal;
	/** 法院 */
	private List<MCourt> court;

	public MConfig(){
	}

	public MConfig(String code,String msg){
		super(code, msg);
	}

	public String getApp() {
		return app;
	}

	public void setApp(String app) {
		this.app = app;
	}

	public String getConfigVersion() {
		return configVersion;
	}

	public void setConfigVersion(String configVersion) {
		this.configVersion = configVersion;
	}

	public List<MAddress> getAddress() {
		return address;
	}

	public void setAddress(List<MAddress> address) {
		this.address = address;
	}

	public List<MAConfig> getConfigGlobal() {
		return configGlobal;
	}

	public void setConfigGlobal(List<MAConfig> configGlobal) {
		this.configGlobal = configGlobal;
	}

	public List<MCourt> getCourt() {
		return court;
	}

	public void setCourt(List<MCourt> court) {
		this.court = court;
	}

	@Override
	public String toString() {
		return "MConfig[" + super.toString() + ",app=" + app + ",configVersion=" + configVersion
				+ ",address=" + address + ",configGlobal=" + configGlobal + ",court=" + court + "]";
	}

	/** 服务地址 &lt;address scode value/&gt; */
	public class MAddress {
		private String scode;
		private String value;

		public String getScode() {
			return scode;
		}

		public void setScode(String scode) {
			this.scode = scode;
		}

		public String getValue() {
			return value;
		}

		public void setValue(String value) {
			this.value = value;
		}

		@Override
		public String toString() {
			return "MAddress[scode=" + scode + ",value=" + value + "]";
		}
	}

	/** 配置项 &lt;config-global/config-court key value type/&gt; */
	public class MAConfig {
		private String key;
		private String value;
		private String type;

		public String getKey() {
			return key;
		}

		public void setKey(String key) {
			this.key = key;
		}

		public String getValue() {
			return value;
		}

		public void setValue(String value) {
			this.value = value;
		}

		public String getType() {
			return type;
		}

		public void setType(String type) {
			this.type = type;
		}

		@Override
		public String toString() {
			return "MAConfig[key=" + key + ",value=" + value + ",type=" + type + "]";
		}
	}

	/** 法院 &lt;court fydm dm fjm fdm fymc fyjc fyjb fydc&gt; */
	public class MCourt {
		private String fydm;
		private String dm;
		private String fjm;
		private String fdm;
		private String fymc;
		private String fyjc;
		private String fyjb;
		private String fydc;
		/** 权限 */
		private List<MAuth> auth;
		/** 法院配置 */
		private List<MAConfig> configCourt;

		public String getFydm() {
			return fydm;
		}

		public void setFydm(String fydm) {
			this.fydm = fydm;
		}

		public String getDm() {
			return dm;
		}

		public void setDm(String dm) {
			this.dm = dm;
		}

		public String getFjm() {
			return fjm;
		}

		public void setFjm(String fjm) {
			this.fjm = fjm;
		}

		public String getFdm() {
			return fdm;
		}

		public void setFdm(String fdm) {
			this.fdm = fdm;
		}

		public String getFymc() {
			return fymc;
		}

		public void setFymc(String fymc) {
			this.fymc = fymc;
		}

		public String getFyjc() {
			return fyjc;
		}

		public void setFyjc(String fyjc) {
			this.fyjc = fyjc;
		}

		public String getFyjb() {
			return fyjb;
		}

		public void setFyjb(String fyjb) {
			this.fyjb = fyjb;
		}

		public String getFydc() {
			return fydc;
		}

		public void setFydc(String fydc) {
			this.fydc = fydc;
		}

		public List<MAuth> getAuth() {
			return auth;
		}

		public void setAuth(List<MAuth> auth) {
			this.auth = auth;
		}

		public List<MAConfig> getConfigCourt() {
			return configCourt;
		}

		public void setConfigCourt(List<MAConfig> configCourt) {
			this.configCourt = configCourt;
		}

		@Override
		public String toString() {
			return "MCourt[fydm=" + fydm + ",dm=" + dm + ",fjm=" + fjm + ",fdm=" + fdm + ",fymc=" + fymc
					+ ",fyjc=" + fyjc + ",fyjb=" + fyjb + ",fydc=" + fydc + ",auth=" + auth
					+ ",configCourt=" + configCourt + "]";
		}
	}

	/** 权限 &lt;auth id name sort&gt;内容&lt;/auth&gt; */
	public class MAuth {
		private String id;
		private String name;
		private String sort;
		private String auth;

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getSort() {
			return sort;
		}

		public void setSort(String sort) {
			this.sort = sort;
		}

		public String getAuth() {
			return auth;
		}

		public void setAuth(String auth) {
			this.auth = auth;
		}

		@Override
		public String toString() {
			return "MAuth[id=" + id + ",name=" + name + ",sort=" + sort + ",auth=" + auth + "]";
		}
	}
}
