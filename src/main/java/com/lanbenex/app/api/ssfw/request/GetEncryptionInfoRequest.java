/*
 * Holds nine string fields on top of SsfwBaseRequest, each behind a getter and setter that store
 * and return the value as given, with no checks or defaults, so any field never set stays null.
 */
package com.lanbenex.app.api.ssfw.request;

import com.lanbenex.app.api.ssfw.SsfwBaseRequest;

public class GetEncryptionInfoRequest extends SsfwBaseRequest {

    private String ahdm ;
    private String casename ;
    /**
     * Field names with underscores keep them in their accessors too, as in getCus_name and
     * setMerchant_no, so each accessor name matches its field exactly.
     */
    private String cus_name ;
    private String cus_no ;
    private String merchant_no ;
    private String ordercode ;
    private String yldhhm ;
    /**
     * amount is a String, not a number type, so its digits and any decimal point pass through
     * exactly as set, with no parsing or rounding here.
     */
    private String amount ;
    private String xnzh ;

    public String getAhdm() {
        return ahdm;
    }

    public void setAhdm(String ahdm) {
        this.ahdm = ahdm;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCasename() {
        return casename;
    }

    public void setCasename(String casename) {
        this.casename = casename;
    }

    public String getCus_name() {
        return cus_name;
    }

    public void setCus_name(String cus_name) {
        this.cus_name = cus_name;
    }

    public String getCus_no() {
        return cus_no;
    }

    public void setCus_no(String cus_no) {
        this.cus_no = cus_no;
    }

    public String getMerchant_no() {
        return merchant_no;
    }

    public void setMerchant_no(String merchant_no) {
        this.merchant_no = merchant_no;
    }

    public String getOrdercode() {
        return ordercode;
    }

    public void setOrdercode(String ordercode) {
        this.ordercode = ordercode;
    }

    public String getXnzh() {
        return xnzh;
    }

    public void setXnzh(String xnzh) {
        this.xnzh = xnzh;
    }

    public String getYldhhm() {
        return yldhhm;
    }

    public void setYldhhm(String yldhhm) {
        this.yldhhm = yldhhm;
    }
}
