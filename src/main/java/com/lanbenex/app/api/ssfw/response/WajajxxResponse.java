/*
 * Holds a response payload as a tree of plain beans whose values are all Strings, and only stores
 * and returns them. WajajxxResponse extends SsfwBaseResponse with one DataBean. DataBean groups a
 * single AjxxBean with nine lists, each holding one other nested bean type. Every bean keeps
 * exactly what its setters receive and returns that same reference from its getter, with no
 * validation, conversion, copying or state shared between instances. Getters may be called in any
 * order, and anything never set reads as null, lists included.
 */
package com.lanbenex.app.api.ssfw.response;

import com.lanbenex.app.api.ssfw.SsfwBaseResponse;

import java.util.List;

public class WajajxxResponse extends SsfwBaseResponse {

	/**
	 * The code constants pair with the NAME constants by suffix: "0" goes with NAME_ZT_LCJD_WCL
	 * and "9" goes with NAME_ZT_LCJD_YCL. If either half of a pair changes, keep the other in
	 * step.
	 */
	public static final String CODE_ZT_LCJD_WCL = "0";    // 未处理
	public static final String CODE_ZT_LCJD_YCL = "9";    // 已处理
	/**
	 * Codes and names are independent constants, and nothing in this class maps one to the other.
	 * A lookup from "9" to its name has to pair CODE_ZT_LCJD_YCL with NAME_ZT_LCJD_YCL itself.
	 */
	public static final String NAME_ZT_LCJD_WCL = "未处理";    // 未处理
	public static final String NAME_ZT_LCJD_YCL = "已处理";    // 已处理
	
	/**
	 * The whole payload sits behind this one field. It stays null until setData is called, so
	 * callers must check it before walking into DataBean.
	 */
	private DataBean data;

	/**
	 * Returns the stored DataBean itself, not a copy, so changes made through the result show up
	 * in this response.
	 */
	public DataBean getData() {
		return data;
	}

	/**
	 * Replaces the reference outright. Passing null clears the payload, and the earlier DataBean
	 * is then no longer reachable through this response.
	 */
	public void setData(DataBean data) {
		this.data = data;
	}

	/**
	 * Being static, DataBean can be created with new WajajxxResponse.DataBean() without an
	 * enclosing response. It declares no constructor, so Java gives it a public no-argument one,
	 * and every field starts out null.
	 */
	public static class DataBean {

		/**
		 * This is the only single-valued member. Each of the other nine is a list of one bean
		 * type; for example, dsr holds DsrBean and mtbq holds MtbqBean.
		 */
		private AjxxBean ajxx;
		/**
		 * List fields keep whatever List object is set, with no defensive copy and no empty
		 * default. An unset list therefore reads as null rather than as an empty list, so loops
		 * over these lists need a null guard.
		 */
		private List<DsrBean> dsr;
		private List<DlrBean> dlr;
		private List<KtxxBean> ktxx;
		private List<LcjdBean> lcjd;
		private List<QxbgBean> qxbg;
		private List<CxbgBean> cxbg;
		private List<SpcyBean> spcy;
		private List<BarzBean> barz;
		private List<MtbqBean> mtbq;

		public AjxxBean getAjxx() {
			return ajxx;
		}

		public void setAjxx(AjxxBean ajxx) {
			this.ajxx = ajxx;
		}

		/**
		 * Hands back the live list, so adding or removing elements through the result changes this
		 * DataBean and, through it, the response.
		 */
		public List<DsrBean> getDsr() {
			return dsr;
		}

		/**
		 * Stores the caller's list by reference, so the caller's later edits to that list are seen
		 * here too. The same holds for every list setter below.
		 */
		public void setDsr(List<DsrBean> dsr) {
			this.dsr = dsr;
		}

		public List<DlrBean> getDlr() {
			return dlr;
		}

		public void setDlr(List<DlrBean> dlr) {
			this.dlr = dlr;
		}

		public List<KtxxBean> getKtxx() {
			return ktxx;
		}

		public void setKtxx(List<KtxxBean> ktxx) {
			this.ktxx = ktxx;
		}

		public List<LcjdBean> getLcjd() {
			return lcjd;
		}

		public void setLcjd(List<LcjdBean> lcjd) {
			this.lcjd = lcjd;
		}

		public List<QxbgBean> getQxbg() {
			return qxbg;
		}

		public void setQxbg(List<QxbgBean> qxbg) {
			this.qxbg = qxbg;
		}

		public List<CxbgBean> getCxbg() {
			return cxbg;
		}

		public void setCxbg(List<CxbgBean> cxbg) {
			this.cxbg = cxbg;
		}

		public List<SpcyBean> getSpcy() {
			return spcy;
		}

		public void setSpcy(List<SpcyBean> spcy) {
			this.spcy = spcy;
		}

		public List<BarzBean> getBarz() {
			return barz;
		}

		public void setBarz(List<BarzBean> barz) {
			this.barz = barz;
		}

		public List<MtbqBean> getMtbq() {
			return mtbq;
		}

		public void setMtbq(List<MtbqBean> mtbq) {
			this.mtbq = mtbq;
		}

		/**
		 * Holds 35 String fields with one getter and setter pair per field. Values are kept
		 * exactly as set, so nothing here checks a format, trims text or turns a value into a
		 * number.
		 */
		public static class AjxxBean {

			/**
			 * The field declarations and the accessors below are in different orders (getLsh comes
			 * before getAh). Neither order affects behavior, since each accessor reads or writes
			 * only its own field.
			 */
			private String ah;
			private String lsh;
			private String wslabh;
			private String ajlx;
			private String ajmc;
			/**
			 * This zt is separate from LcjdBean.zt further down. Setting one never changes the
			 * other, even though they share a name.
			 */
			private String zt;
			private String fydm;
			private String sarq;
			private String larq;
			private String ayms;
			private String dsrc;
			private String sycx;
			private String ajly;
			private String yssx;
			private String sxrq;
			/**
			 * Same-named fields in other beans, such as jsrq in QxbgBean, are independent, and
			 * renaming this one leaves them alone.
			 */
			private String jsrq;
			private String cbbm;
			private String spzh;
			private String cbr;
			private String hycy;
			private String sjy;
			private String scr;
			private String scyj;
			private String spr;
			private String sprq;
			private String spyj;
			private String spyjly;
			private String zxyj;
			private String zxyjwh;
			private String jyaq;
			private String ssbd;
			private String ajslf;
			private String jarq;
			private String jafs;
			private String jafssm;

			/**
			 * The get and set method names define the property names seen by any tool that works
			 * through bean accessors. Renaming a method such as getLsh changes that property name
			 * even if the field keeps its own name.
			 */
			public String getLsh() {
				return lsh;
			}

			public void setLsh(String lsh) {
				this.lsh = lsh;
			}

			public String getWslabh() {
				return wslabh;
			}

			public void setWslabh(String wslabh) {
				this.wslabh = wslabh;
			}

			public String getAh() {
				return ah;
			}

			public void setAh(String ah) {
				this.ah = ah;
			}

			public String getAjlx() {
				return ajlx;
			}

			public void setAjlx(String ajlx) {
				this.ajlx = ajlx;
			}

			public String getAjmc() {
				return ajmc;
			}

			public void setAjmc(String ajmc) {
				this.ajmc = ajmc;
			}

			/**
			 * Returns the raw string as stored. Compare it with equals rather than ==, because two
			 * strings with equal text need not be the same object.
			 */
			public String getZt() {
				return zt;
			}

			public void setZt(String zt) {
				this.zt = zt;
			}

			public String getFydm() {
				return fydm;
			}

			public void setFydm(String fydm) {
				this.fydm = fydm;
			}

			public String getSarq() {
				return sarq;
			}

			public void setSarq(String sarq) {
				this.sarq = sarq;
			}

			public String getLarq() {
				return larq;
			}

			public void setLarq(String larq) {
				this.larq = larq;
			}

			public String getAyms() {
				return ayms;
			}

			public void setAyms(String ayms) {
				this.ayms = ayms;
			}

			public String getDsrc() {
				return dsrc;
			}

			public void setDsrc(String dsrc) {
				this.dsrc = dsrc;
			}

			public String getJyaq() {
				return jyaq;
			}

			public void setJyaq(String jyaq) {
				this.jyaq = jyaq;
			}

			public String getSsbd() {
				return ssbd;
			}

			public void setSsbd(String ssbd) {
				this.ssbd = ssbd;
			}

			public String getAjslf() {
				return ajslf;
			}

			public void setAjslf(String ajslf) {
				this.ajslf = ajslf;
			}

			public String getJarq() {
				return jarq;
			}

			public void setJarq(String jarq) {
				this.jarq = jarq;
			}

			public String getJafs() {
				return jafs;
			}

			public void setJafs(String jafs) {
				this.jafs = jafs;
			}

			public String getJafssm() {
				return jafssm;
			}

			public void setJafssm(String jafssm) {
				this.jafssm = jafssm;
			}

			public String getSycx() {
				return sycx;
			}

			public void setSycx(String sycx) {
				this.sycx = sycx;
			}

			public String getAjly() {
				return ajly;
			}

			public void setAjly(String ajly) {
				this.ajly = ajly;
			}

			public String getYssx() {
				return yssx;
			}

			public void setYssx(String yssx) {
				this.yssx = yssx;
			}

			public String getSxrq() {
				return sxrq;
			}

			public void setSxrq(String sxrq) {
				this.sxrq = sxrq;
			}

			public String getJsrq() {
				return jsrq;
			}

			public void setJsrq(String jsrq) {
				this.jsrq = jsrq;
			}

			public String getCbbm() {
				return cbbm;
			}

			public void setCbbm(String cbbm) {
				this.cbbm = cbbm;
			}

			public String getSpzh() {
				return spzh;
			}

			public void setSpzh(String spzh) {
				this.spzh = spzh;
			}

			public String getCbr() {
				return cbr;
			}

			public void setCbr(String cbr) {
				this.cbr = cbr;
			}

			public String getHycy() {
				return hycy;
			}

			public void setHycy(String hycy) {
				this.hycy = hycy;
			}

			public String getSjy() {
				return sjy;
			}

			public void setSjy(String sjy) {
				this.sjy = sjy;
			}

			public String getScr() {
				return scr;
			}

			public void setScr(String scr) {
				this.scr = scr;
			}

			public String getScyj() {
				return scyj;
			}

			public void setScyj(String scyj) {
				this.scyj = scyj;
			}

			public String getSpr() {
				return spr;
			}

			public void setSpr(String spr) {
				this.spr = spr;
			}

			public String getSprq() {
				return sprq;
			}

			public void setSprq(String sprq) {
				this.sprq = sprq;
			}

			public String getSpyj() {
				return spyj;
			}

			public void setSpyj(String spyj) {
				this.spyj = spyj;
			}

			public String getSpyjly() {
				return spyjly;
			}

			public void setSpyjly(String spyjly) {
				this.spyjly = spyjly;
			}

			public String getZxyj() {
				return zxyj;
			}

			public void setZxyj(String zxyj) {
				this.zxyj = zxyj;
			}

			public String getZxyjwh() {
				return zxyjwh;
			}

			public void setZxyjwh(String zxyjwh) {
				this.zxyjwh = zxyjwh;
			}
		}

		/**
		 * Holds 22 String fields, each with its own accessor pair. Like every bean here it does
		 * not override equals or hashCode, so two instances with identical values are unequal and
		 * a HashSet will not merge them.
		 */
		public static class DsrBean {

			private String dsrxh;
			private String ssdw;
			private String lx;
			private String xinm;
			private String fddbr;
			private String dbrzjzl;
			private String dbrzjhm;
			private String dwxz;
			private String zzjgdm;
			private String sfzjhm;
			private String xb;
			private String csrq;
			private String mz;
			private String whcd;
			private String nianl;
			private String zhiy;
			private String gj;
			private String yzbm;
			/**
			 * DsrBean and DlrBean each declare their own lxdh, yzbm and dz. The two sets are
			 * unrelated fields, so copying between the beans has to be done field by field.
			 */
			private String lxdh;
			private String dz;
			private String ssdlrbh;
			private String ssdlr;

			public String getDsrxh() {
				return dsrxh;
			}

			public void setDsrxh(String dsrxh) {
				this.dsrxh = dsrxh;
			}

			public String getSsdw() {
				return ssdw;
			}

			public void setSsdw(String ssdw) {
				this.ssdw = ssdw;
			}

			public String getLx() {
				return lx;
			}

			public void setLx(String lx) {
				this.lx = lx;
			}

			public String getXinm() {
				return xinm;
			}

			public void setXinm(String xinm) {
				this.xinm = xinm;
			}

			public String getFddbr() {
				return fddbr;
			}

			public void setFddbr(String fddbr) {
				this.fddbr = fddbr;
			}

			public String getDbrzjzl() {
				return dbrzjzl;
			}

			public void setDbrzjzl(String dbrzjzl) {
				this.dbrzjzl = dbrzjzl;
			}

			public String getDbrzjhm() {
				return dbrzjhm;
			}

			public void setDbrzjhm(String dbrzjhm) {
				this.dbrzjhm = dbrzjhm;
			}

			public String getDwxz() {
				return dwxz;
			}

			public void setDwxz(String dwxz) {
				this.dwxz = dwxz;
			}

			public String getZzjgdm() {
				return zzjgdm;
			}

			public void setZzjgdm(String zzjgdm) {
				this.zzjgdm = zzjgdm;
			}

			public String getSfzjhm() {
				return sfzjhm;
			}

			public void setSfzjhm(String sfzjhm) {
				this.sfzjhm = sfzjhm;
			}

			public String getXb() {
				return xb;
			}

			public void setXb(String xb) {
				this.xb = xb;
			}

			public String getCsrq() {
				return csrq;
			}

			public void setCsrq(String csrq) {
				this.csrq = csrq;
			}

			public String getMz() {
				return mz;
			}

			public void setMz(String mz) {
				this.mz = mz;
			}

			public String getWhcd() {
				return whcd;
			}

			public void setWhcd(String whcd) {
				this.whcd = whcd;
			}

			public String getNianl() {
				return nianl;
			}

			public void setNianl(String nianl) {
				this.nianl = nianl;
			}

			public String getZhiy() {
				return zhiy;
			}

			public void setZhiy(String zhiy) {
				this.zhiy = zhiy;
			}

			public String getGj() {
				return gj;
			}

			public void setGj(String gj) {
				this.gj = gj;
			}

			public String getYzbm() {
				return yzbm;
			}

			public void setYzbm(String yzbm) {
				this.yzbm = yzbm;
			}

			public String getLxdh() {
				return lxdh;
			}

			public void setLxdh(String lxdh) {
				this.lxdh = lxdh;
			}

			public String getDz() {
				return dz;
			}

			public void setDz(String dz) {
				this.dz = dz;
			}

			public String getSsdlrbh() {
				return ssdlrbh;
			}

			public void setSsdlrbh(String ssdlrbh) {
				this.ssdlrbh = ssdlrbh;
			}

			public String getSsdlr() {
				return ssdlr;
			}

			public void setSsdlr(String ssdlr) {
				this.ssdlr = ssdlr;
			}
		}

		/**
		 * Holds nine String fields with matching accessors. It keeps no reference to a DsrBean, so
		 * any connection between dsr and dlr entries can only be carried in string values.
		 */
		public static class DlrBean {

			private String dlrxh;
			private String mc;
			private String lxdh;
			private String yzbm;
			private String dz;
			private String dlrzjzl;
			private String dlrzjhm;
			private String szdw;
			private String bhlx;

			public String getDlrxh() {
				return dlrxh;
			}

			public void setDlrxh(String dlrxh) {
				this.dlrxh = dlrxh;
			}

			public String getMc() {
				return mc;
			}

			public void setMc(String mc) {
				this.mc = mc;
			}

			public String getLxdh() {
				return lxdh;
			}

			public void setLxdh(String lxdh) {
				this.lxdh = lxdh;
			}

			public String getYzbm() {
				return yzbm;
			}

			public void setYzbm(String yzbm) {
				this.yzbm = yzbm;
			}

			public String getDz() {
				return dz;
			}

			public void setDz(String dz) {
				this.dz = dz;
			}

			public String getDlrzjzl() {
				return dlrzjzl;
			}

			public void setDlrzjzl(String dlrzjzl) {
				this.dlrzjzl = dlrzjzl;
			}

			public String getDlrzjhm() {
				return dlrzjhm;
			}

			public void setDlrzjhm(String dlrzjhm) {
				this.dlrzjhm = dlrzjhm;
			}

			public String getSzdw() {
				return szdw;
			}

			public void setSzdw(String szdw) {
				this.szdw = szdw;
			}

			public String getBhlx() {
				return bhlx;
			}

			public void setBhlx(String bhlx) {
				this.bhlx = bhlx;
			}
		}

		/**
		 * Holds seven String fields with accessor pairs. Its kssj and jssj are independent of the
		 * same-named fields in LcjdBean.
		 */
		public static class KtxxBean {

			private String ktxh;
			private String ktrq;
			private String tc;
			private String kssj;
			private String jssj;
			private String ktft;
			private String ftyt;

			public String getKtxh() {
				return ktxh;
			}

			public void setKtxh(String ktxh) {
				this.ktxh = ktxh;
			}

			public String getKtrq() {
				return ktrq;
			}

			public void setKtrq(String ktrq) {
				this.ktrq = ktrq;
			}

			public String getTc() {
				return tc;
			}

			public void setTc(String tc) {
				this.tc = tc;
			}

			public String getKssj() {
				return kssj;
			}

			public void setKssj(String kssj) {
				this.kssj = kssj;
			}

			public String getJssj() {
				return jssj;
			}

			public void setJssj(String jssj) {
				this.jssj = jssj;
			}

			public String getKtft() {
				return ktft;
			}

			public void setKtft(String ktft) {
				this.ktft = ktft;
			}

			public String getFtyt() {
				return ftyt;
			}

			public void setFtyt(String ftyt) {
				this.ftyt = ftyt;
			}
		}

		/**
		 * Holds nine String fields, declared and accessed in alphabetical order of name. Each
		 * getter returns null until its setter has been called.
		 */
		public static class LcjdBean {
			private String clr;
			private String clsj;
			private String hddc;
			private String jdxh;
			private String jmsj;
			private String jssj;
			private String kssj;
			private String qx;
			/**
			 * When comparing this field with a class constant, put the constant first, as in
			 * CODE_ZT_LCJD_YCL.equals(getZt()). That way a null zt yields false instead of
			 * throwing a NullPointerException.
			 */
			private String zt;
			public String getClr() {
				return clr;
			}
			public void setClr(String clr) {
				this.clr = clr;
			}
			public String getClsj() {
				return clsj;
			}
			public void setClsj(String clsj) {
				this.clsj = clsj;
			}
			public String getHddc() {
				return hddc;
			}
			public void setHddc(String hddc) {
				this.hddc = hddc;
			}
			public String getJdxh() {
				return jdxh;
			}
			public void setJdxh(String jdxh) {
				this.jdxh = jdxh;
			}
			public String getJmsj() {
				return jmsj;
			}
			public void setJmsj(String jmsj) {
				this.jmsj = jmsj;
			}
			public String getJssj() {
				return jssj;
			}
			public void setJssj(String jssj) {
				this.jssj = jssj;
			}
			public String getKssj() {
				return kssj;
			}
			public void setKssj(String kssj) {
				this.kssj = kssj;
			}
			public String getQx() {
				return qx;
			}
			public void setQx(String qx) {
				this.qx = qx;
			}
			public String getZt() {
				return zt;
			}
			public void setZt(String zt) {
				this.zt = zt;
			}
		}

		/**
		 * Holds twelve String fields with accessor pairs. None is parsed or range-checked, so any
		 * values that must agree with each other have to be checked by the caller.
		 */
		public static class QxbgBean {
			private String qxxh;
			private String kclx;
			private String ksrq;
			private String kcts;
			private String yqslsy;
			private String zzsy;
			private String jsrq;
			private String bglb;
			private String fdslts;
			private String qtsy;
			private String yy;
			private String ycts;
			public String getQxxh() {
				return qxxh;
			}
			public void setQxxh(String qxxh) {
				this.qxxh = qxxh;
			}
			public String getKclx() {
				return kclx;
			}
			public void setKclx(String kclx) {
				this.kclx = kclx;
			}
			public String getKsrq() {
				return ksrq;
			}
			public void setKsrq(String ksrq) {
				this.ksrq = ksrq;
			}
			public String getKcts() {
				return kcts;
			}
			public void setKcts(String kcts) {
				this.kcts = kcts;
			}
			public String getYqslsy() {
				return yqslsy;
			}
			public void setYqslsy(String yqslsy) {
				this.yqslsy = yqslsy;
			}
			public String getZzsy() {
				return zzsy;
			}
			public void setZzsy(String zzsy) {
				this.zzsy = zzsy;
			}
			public String getJsrq() {
				return jsrq;
			}
			public void setJsrq(String jsrq) {
				this.jsrq = jsrq;
			}
			public String getBglb() {
				return bglb;
			}
			public void setBglb(String bglb) {
				this.bglb = bglb;
			}
			public String getFdslts() {
				return fdslts;
			}
			public void setFdslts(String fdslts) {
				this.fdslts = fdslts;
			}
			public String getQtsy() {
				return qtsy;
			}
			public void setQtsy(String qtsy) {
				this.qtsy = qtsy;
			}
			public String getYy() {
				return yy;
			}
			public void setYy(String yy) {
				this.yy = yy;
			}
			public String getYcts() {
				return ycts;
			}
			public void setYcts(String ycts) {
				this.ycts = ycts;
			}
		}

		/**
		 * Holds five String fields, each reachable only through its own getter and setter because
		 * the fields are private.
		 */
		public static class CxbgBean {
			private String cxxh;
			private String cxlx;
			private String cxbgrq;
			private String cxbgyy;
			private String cxbgspr;
			public String getCxxh() {
				return cxxh;
			}
			public void setCxxh(String cxxh) {
				this.cxxh = cxxh;
			}
			public String getCxlx() {
				return cxlx;
			}
			public void setCxlx(String cxlx) {
				this.cxlx = cxlx;
			}
			public String getCxbgrq() {
				return cxbgrq;
			}
			public void setCxbgrq(String cxbgrq) {
				this.cxbgrq = cxbgrq;
			}
			public String getCxbgyy() {
				return cxbgyy;
			}
			public void setCxbgyy(String cxbgyy) {
				this.cxbgyy = cxbgyy;
			}
			public String getCxbgspr() {
				return cxbgspr;
			}
			public void setCxbgspr(String cxbgspr) {
				this.cxbgspr = cxbgspr;
			}
		}

		/**
		 * Holds four String fields. Like every bean here, it keeps no reference back to the
		 * DataBean or response holding it, so one instance can sit in more than one list.
		 */
		public static class SpcyBean {
			private String cyxh;
			private String js;
			private String cy;
			private String sfpsy;
			public String getCyxh() {
				return cyxh;
			}
			public void setCyxh(String cyxh) {
				this.cyxh = cyxh;
			}
			public String getJs() {
				return js;
			}
			public void setJs(String js) {
				this.js = js;
			}
			public String getCy() {
				return cy;
			}
			public void setCy(String cy) {
				this.cy = cy;
			}
			public String getSfpsy() {
				return sfpsy;
			}
			public void setSfpsy(String sfpsy) {
				this.sfpsy = sfpsy;
			}
		}

		/**
		 * Holds five String fields. rq and djrq are distinct fields, and setting one leaves the
		 * other null until it is set itself.
		 */
		public static class BarzBean {
			private String rzxh;
			private String shix;
			private String rq;
			private String djr;
			private String djrq;
			public String getRzxh() {
				return rzxh;
			}
			public void setRzxh(String rzxh) {
				this.rzxh = rzxh;
			}
			public String getShix() {
				return shix;
			}
			public void setShix(String shix) {
				this.shix = shix;
			}
			public String getRq() {
				return rq;
			}
			public void setRq(String rq) {
				this.rq = rq;
			}
			public String getDjr() {
				return djr;
			}
			public void setDjr(String djr) {
				this.djr = djr;
			}
			public String getDjrq() {
				return djrq;
			}
			public void setDjrq(String djrq) {
				this.djrq = djrq;
			}
		}

		/**
		 * Holds 17 String fields, the most of any list bean. There is no synchronization, so one
		 * instance shared between threads needs outside coordination.
		 */
		public static class MtbqBean {

			/**
			 * Every list bean type has one field ending in xh (dsrxh, dlrxh, ktxh, jdxh, qxxh,
			 * cxxh, cyxh, rzxh and this xh). Nothing here sorts by them or checks them, so list
			 * order is whatever the setter received.
			 */
			private String xh;
			private String bqlx;
			private String bqfdf;
			private String sqr;
			private String sqsj;
			private String sqje;
			private String zjbh;
			private String sqcc;
			private String cdjg;
			private String cdsj;
			private String bqrq;
			private String bqcs;
			private String xyzxsy;
			private String zxrq;
			private String sjzxje;
			private String jcbqrq;
			private String jcbqyy;

			public String getXh() {
				return xh;
			}

			public void setXh(String xh) {
				this.xh = xh;
			}

			public String getBqlx() {
				return bqlx;
			}

			public void setBqlx(String bqlx) {
				this.bqlx = bqlx;
			}

			public String getBqfdf() {
				return bqfdf;
			}

			public void setBqfdf(String bqfdf) {
				this.bqfdf = bqfdf;
			}

			public String getSqr() {
				return sqr;
			}

			public void setSqr(String sqr) {
				this.sqr = sqr;
			}

			public String getSqsj() {
				return sqsj;
			}

			public void setSqsj(String sqsj) {
				this.sqsj = sqsj;
			}

			public String getSqje() {
				return sqje;
			}

			public void setSqje(String sqje) {
				this.sqje = sqje;
			}

			public String getZjbh() {
				return zjbh;
			}

			public void setZjbh(String zjbh) {
				this.zjbh = zjbh;
			}

			public String getSqcc() {
				return sqcc;
			}

			public void setSqcc(String sqcc) {
				this.sqcc = sqcc;
			}

			public String getCdjg() {
				return cdjg;
			}

			public void setCdjg(String cdjg) {
				this.cdjg = cdjg;
			}

			public String getCdsj() {
				return cdsj;
			}

			public void setCdsj(String cdsj) {
				this.cdsj = cdsj;
			}

			public String getBqrq() {
				return bqrq;
			}

			public void setBqrq(String bqrq) {
				this.bqrq = bqrq;
			}

			public String getBqcs() {
				return bqcs;
			}

			public void setBqcs(String bqcs) {
				this.bqcs = bqcs;
			}

			public String getXyzxsy() {
				return xyzxsy;
			}

			public void setXyzxsy(String xyzxsy) {
				this.xyzxsy = xyzxsy;
			}

			public String getZxrq() {
				return zxrq;
			}

			public void setZxrq(String zxrq) {
				this.zxrq = zxrq;
			}

			public String getSjzxje() {
				return sjzxje;
			}

			public void setSjzxje(String sjzxje) {
				this.sjzxje = sjzxje;
			}

			public String getJcbqrq() {
				return jcbqrq;
			}

			public void setJcbqrq(String jcbqrq) {
				this.jcbqrq = jcbqrq;
			}

			public String getJcbqyy() {
				return jcbqyy;
			}

			/**
			 * Values are reached only through these methods because all fields are private. Adding
			 * a field to any bean therefore also means adding its own get and set pair.
			 */
			public void setJcbqyy(String jcbqyy) {
				this.jcbqyy = jcbqyy;
			}
		}
	}
}
