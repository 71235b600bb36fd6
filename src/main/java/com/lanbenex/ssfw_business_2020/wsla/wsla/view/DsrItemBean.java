/*
 * Holds the string fields of one entry in a DsrxxLayoutData's dsr list, together with its own list
 * of DlrItemBean entries. This forms the two-level tree that DsrxxLayout renders: one row per
 * instance, with its dlr rows nested inside. Accessors neither validate nor copy, so the layout
 * edits these objects and their lists in place. The class is Serializable so the edit screen can
 * receive a whole instance through an Intent extra.
 */
package com.lanbenex.ssfw_business_2020.wsla.wsla.view;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance also serializes dlrItemBeanList. The List object stored there must
 * therefore be serializable at run time, for example an ArrayList; the List interface alone does
 * not promise that.
 */
public class DsrItemBean implements Serializable {

    /**
     * DsrxxLayout shows xm in tv_xm and lx in tv_sf. It shows lxdh and zjhm after the 电话： and 证件号：
     * labels, putting an empty string in place of a null. The other fields are only carried along.
     */
    private String xm;
    private String lxdh;
    private String zjhm;
    private String lx;
    /**
     * As with the other ...Code fields, lxCode pairs with lx and gjCode with gj. Each half is set
     * on its own, so a caller that changes one must change the other itself.
     */
    private String lxCode;
    private String gj;
    private String gjCode;
    private String sdfs;
    private String sdfsCode;
    private String sddz;
    private String dzyx;
    private String yzbm;
    private String zjlx;
    private String zjlxCode;
    private String xb;
    private String xbCode;
    private String mz;
    private String mzCode;
    private String zzmm;
    private String zzmmCode;
    /**
     * csrq and csrqCode are plain Strings like the rest, with no format check on either.
     */
    private String csrq;
    private String csrqCode;
    private String hjdz;
    private String jzdz;
    private String tyshxydm;
    private String jgszdz;

    private String fddbr;
    private String zw;
    private String ybsqrgx;
    private String ybsqrgxCode;
    /**
     * May stay null. DsrxxLayout treats null and an empty list alike: it draws no nested rows and
     * keeps the add-dlr row visible unless the title code hides it. With two items, 2 >= 2 makes
     * the layout hide that row.
     */
    private List<DlrItemBean> dlrItemBeanList;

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

    public String getGj() {
        return gj;
    }

    public void setGj(String gj) {
        this.gj = gj;
    }

    public String getGjCode() {
        return gjCode;
    }

    public void setGjCode(String gjCode) {
        this.gjCode = gjCode;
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

    public String getDzyx() {
        return dzyx;
    }

    public void setDzyx(String dzyx) {
        this.dzyx = dzyx;
    }

    public String getYzbm() {
        return yzbm;
    }

    public void setYzbm(String yzbm) {
        this.yzbm = yzbm;
    }

    public String getZjlx() {
        return zjlx;
    }

    public void setZjlx(String zjlx) {
        this.zjlx = zjlx;
    }

    public String getZjlxCode() {
        return zjlxCode;
    }

    public void setZjlxCode(String zjlxCode) {
        this.zjlxCode = zjlxCode;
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

    public String getZzmm() {
        return zzmm;
    }

    public void setZzmm(String zzmm) {
        this.zzmm = zzmm;
    }

    public String getZzmmCode() {
        return zzmmCode;
    }

    public void setZzmmCode(String zzmmCode) {
        this.zzmmCode = zzmmCode;
    }

    public String getCsrq() {
        return csrq;
    }

    public void setCsrq(String csrq) {
        this.csrq = csrq;
    }

    public String getCsrqCode() {
        return csrqCode;
    }

    public void setCsrqCode(String csrqCode) {
        this.csrqCode = csrqCode;
    }

    public String getHjdz() {
        return hjdz;
    }

    public void setHjdz(String hjdz) {
        this.hjdz = hjdz;
    }

    public String getJzdz() {
        return jzdz;
    }

    public void setJzdz(String jzdz) {
        this.jzdz = jzdz;
    }

    public String getTyshxydm() {
        return tyshxydm;
    }

    public void setTyshxydm(String tyshxydm) {
        this.tyshxydm = tyshxydm;
    }

    public String getJgszdz() {
        return jgszdz;
    }

    public void setJgszdz(String jgszdz) {
        this.jgszdz = jgszdz;
    }

    public String getFddbr() {
        return fddbr;
    }

    public void setFddbr(String fddbr) {
        this.fddbr = fddbr;
    }

    public String getZw() {
        return zw;
    }

    public void setZw(String zw) {
        this.zw = zw;
    }

    public String getYbsqrgx() {
        return ybsqrgx;
    }

    public void setYbsqrgx(String ybsqrgx) {
        this.ybsqrgx = ybsqrgx;
    }

    public String getYbsqrgxCode() {
        return ybsqrgxCode;
    }

    public void setYbsqrgxCode(String ybsqrgxCode) {
        this.ybsqrgxCode = ybsqrgxCode;
    }

    /**
     * Returns the stored list itself. DsrxxLayout deletes dlr entries by calling remove on this
     * returned list.
     */
    public List<DlrItemBean> getDlrItemBeanList() {
        return dlrItemBeanList;
    }

    /**
     * Stores the caller's list reference without copying. Later changes through either reference,
     * such as the layout's removals, are seen by both.
     */
    public void setDlrItemBeanList(List<DlrItemBean> dlrItemBeanList) {
        this.dlrItemBeanList = dlrItemBeanList;
    }
}
