/*
 * Holds the filter values for a query screen as a serializable bean. It starts with the court name
 * and code from BusinessInit and a publish-date range covering the whole current year.
 */
package com.lanbenex.ssfw_business_2020.gzcx.bean;

import com.lanbenex.ssfw_business_2020.common.BusinessInit;
import com.lanbenex.ssfw_commonlib.util.TimeUtil;

import java.io.Serializable;

public class GzCxSearchBean implements Serializable {
	//承办法院名称
	private String cbFy = BusinessInit.B_FYMC;
	//当事人
	private String dsr;
	//案号
	private String ah;
	//承办法院代码
	private String cbFyDm = BusinessInit.B_FYDM;
	//发布时间起止
	private String fbRqStart = TimeUtil.getNowTime("yyyy") + "-01-01" ;
	/**
	 * Each date is built from the current year when the bean is created, so a year Y gives
	 * "Y-01-01" and "Y-12-31" for display.
	 */
	private String fbRqEnd = TimeUtil.getNowTime("yyyy") + "-12-31";
	//发布时间起止代码
	private String fbRqStartCode = TimeUtil.getNowTime("yyyy") + "0101";
	/**
	 * The code fields hold the same dates without dashes ("Y0101", "Y1231"). The setters do not
	 * keep a display date and its code in step, so callers must set both.
	 */
	private String fbRqEndCode = TimeUtil.getNowTime("yyyy") + "1231";
	//年度
	private String nd = TimeUtil.getNowTime("yyyy");
	//类型
	private String lx = "诉讼案件";
	/**
	 * The display label and its code are separate fields. Changing one through its setter leaves
	 * the other unchanged.
	 */
	private String lxDm = "2";

	public String getFbRqStartCode() {
		return fbRqStartCode;
	}

	public void setFbRqStartCode(String fbRqStartCode) {
		this.fbRqStartCode = fbRqStartCode;
	}

	public String getFbRqEndCode() {
		return fbRqEndCode;
	}

	public void setFbRqEndCode(String fbRqEndCode) {
		this.fbRqEndCode = fbRqEndCode;
	}

	public String getCbFy() {
		return cbFy;
	}

	public void setCbFy(String cbFy) {
		this.cbFy = cbFy;
	}

	public String getFbRqStart() {
		return fbRqStart;
	}

	public void setFbRqStart(String fbRqStart) {
		this.fbRqStart = fbRqStart;
	}

	public String getFbRqEnd() {
		return fbRqEnd;
	}

	public void setFbRqEnd(String fbRqEnd) {
		this.fbRqEnd = fbRqEnd;
	}

	public String getAh() {
		return ah;
	}

	public void setAh(String ah) {
		this.ah = ah;
	}

	public String getCbFyDm() {
		return cbFyDm;
	}

	public void setCbFyDm(String cbFyDm) {
		this.cbFyDm = cbFyDm;
	}

	public String getDsr() {
		return dsr;
	}

	public void setDsr(String dsr) {
		this.dsr = dsr;
	}

	public String getNd() {
		return nd;
	}

	public void setNd(String nd) {
		this.nd = nd;
	}

	public String getLx() {
		return lx;
	}

	public void setLx(String lx) {
		this.lx = lx;
	}

	public String getLxDm() {
		return lxDm;
	}

	public void setLxDm(String lxDm) {
		this.lxDm = lxDm;
	}
}
