package com.lanbenex.ssfw_cd.root.bean;

import android.view.View;

/**
 * 功能项
 */
public class ServiceFunctionBean {
    private String funName;//功能名称
    private int funIco;//功能图标
    private View.OnClickListener itemClickListener;//点击事件

    public ServiceFunctionBean(String funName, int funIco, View.OnClickListener itemClickListener) {
        this.funName = funName;
        this.funIco = funIco;
        this.itemClickListener = itemClickListener;
    }

    public String getFunName() {
        return funName;
    }

    public int getFunIco() {
        return funIco;
    }

    public View.OnClickListener getItemClickListener() {
        return itemClickListener;
    }
}
