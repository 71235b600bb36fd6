/*
 * Holds the string fields of one entry in a DsrItemBean's dlrItemBeanList, with plain getters and
 * setters and no checks. DsrxxLayout.makeDlrView draws one row from each instance. DsrxxLayout
 * also passes the whole object in an Intent extra named "data" when that row's edit area is
 * tapped.
 */
package com.lanbenex.ssfw_business_2020.wsla.wsla.view;

import java.io.Serializable;

/**
 * Serializable lets Intent.putExtra carry the bean. Every field is a String, so the whole state
 * serializes without extra handling.
 */
public class DlrItemBean implements Serializable {

    /**
     * DsrxxLayout reads only xm, lxdh, zjhm and lx from this class. xm goes into tv_xm. lxdh and
     * zjhm are appended after the 电话： and 证件号： labels as they are.
     */
    private String xm;
    private String lxdh;
    private String zjhm;

    /**
     * lx is the text shown in the row's tv_sf view.
     */
    private String lx;

    /**
     * Each ...Code field sits beside a same-named text field, as lxCode beside lx. The two are set
     * separately, and nothing here keeps them in step. DsrxxLayout reads no Code field.
     */
    private String lxCode;
    private String xb;
    private String xbCode;
    private String mz;
    private String mzCode;
    private String zjzl;
    private String zjzlCode;
    private String zyzh;
    private String zw;
    private String szdw;
    private String yzbm;
    private String dzyx;

    /**
     * sdfs, sdfsCode and sddz, like the other fields the row does not show, only travel with the
     * bean. Every field starts as null until its setter is called.
     */
    private String sdfs;
    private String sdfsCode;
    private String sddz;



    public String getXm() {
        return xm;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public String getLxdh() {
        return lxdh;
    }

    public void setLxdh(String lxdh) {
        this.lxdh = lxdh;
    }

    public String getZjhm() {
        return zjhm;
    }

    public void setZjhm(String zjhm) {
        this.zjhm = zjhm;
    }

    public String getLx() {
        return lx;
    }

    public void setLx(String lx) {
        this.lx = lx;
    }

    public String getLxCode() {
        return lxCode;
    }

    public void setLxCode(String lxCode) {
        this.lxCode = lxCode;
    }

    public String getXb() {
        return xb;
    }

    public void setXb(String xb) {
        this.xb = xb;
    }

    public String getXbCode() {
        return xbCode;
    }

    public void setXbCode(String xbCode) {
        this.xbCode = xbCode;
    }

    public String getMz() {
        return mz;
    }

    public void setMz(String mz) {
        this.mz = mz;
    }

    public String getMzCode() {
        return mzCode;
    }

    public void setMzCode(String mzCode) {
        this.mzCode = mzCode;
    }

    public String getZjzl() {
        return zjzl;
    }

    public void setZjzl(String zjzl) {
        this.zjzl = zjzl;
    }

    public String getZjzlCode() {
        return zjzlCode;
    }

    public void setZjzlCode(String zjzlCode) {
        this.zjzlCode = zjzlCode;
    }

    public String getZyzh() {
        return zyzh;
    }

    public void setZyzh(String zyzh) {
        this.zyzh = zyzh;
    }

    public String getZw() {
        return zw;
    }

    public void setZw(String zw) {
        this.zw = zw;
    }

    public String getSzdw() {
        return szdw;
    }

    public void setSzdw(String szdw) {
        this.szdw = szdw;
    }

    public String getYzbm() {
        return yzbm;
    }

    public void setYzbm(String yzbm) {
        this.yzbm = yzbm;
    }

    public String getDzyx() {
        return dzyx;
    }

    public void setDzyx(String dzyx) {
        this.dzyx = dzyx;
    }

    public String getSdfs() {
        return sdfs;
    }

    public void setSdfs(String sdfs) {
        this.sdfs = sdfs;
    }

    public String getSdfsCode() {
        return sdfsCode;
    }

    public void setSdfsCode(String sdfsCode) {
        this.sdfsCode = sdfsCode;
    }

    public String getSddz() {
        return sddz;
    }

    public void setSddz(String sddz) {
        this.sddz = sddz;
    }
}
