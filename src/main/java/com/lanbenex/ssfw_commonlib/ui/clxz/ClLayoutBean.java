/*
 * Holds the settings for one material group: the header title, whether it is required, how the
 * right-hand header button looks and what it does, and the list of material items shown under the
 * header. ClxzLayout reads these once in its constructor to build the header and keeps this same
 * item list object, so later removals made by that layout also show up in getClItemList.
 */
package com.lanbenex.ssfw_commonlib.ui.clxz;

import android.view.View;

import java.util.List;

/**
 * 已上传材料布局
 */
public class ClLayoutBean {
    private String title;//标题
    private boolean isMust;//是否必传
    /**
     * When true, ClxzLayout ignores rightBtnName, rightBtnIcon and rightBtnColor and shows a fixed
     * delete label, icon and red color instead.
     */
    private boolean isRightBtnIsDel;//右侧按钮是否为删除

    private String rightBtnName;//右侧按钮文字
    /**
     * Icon and color are resource ids, and ClxzLayout applies each only when it is greater than
     * zero, so zero means no icon or the default text color.
     */
    private int rightBtnIcon;//右侧按钮icon
    private int rightBtnColor;//右侧按钮文字颜色
    private View.OnClickListener rightBtnListener;//右侧按钮点击事件

    private List<ClItemBean> clItemList;//相关材料列表
    private String cllb;

    public ClLayoutBean(String title, String cllb) {
        this.title = title;
        this.cllb = cllb;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCllb() {
        return cllb;
    }

    public void setCllb(String cllb) {
        this.cllb = cllb;
    }

    public boolean isMust() {
        return isMust;
    }

    public void setMust(boolean must) {
        isMust = must;
    }

    public boolean isRightBtnIsDel() {
        return isRightBtnIsDel;
    }

    public void setRightBtnIsDel(boolean rightBtnIsDel) {
        isRightBtnIsDel = rightBtnIsDel;
    }

    public String getRightBtnName() {
        return rightBtnName;
    }

    public void setRightBtnName(String rightBtnName) {
        this.rightBtnName = rightBtnName;
    }

    public int getRightBtnIcon() {
        return rightBtnIcon;
    }

    public void setRightBtnIcon(int rightBtnIcon) {
        this.rightBtnIcon = rightBtnIcon;
    }

    public int getRightBtnColor() {
        return rightBtnColor;
    }

    public void setRightBtnColor(int rightBtnColor) {
        this.rightBtnColor = rightBtnColor;
    }

    public View.OnClickListener getRightBtnListener() {
        return rightBtnListener;
    }

    public void setRightBtnListener(View.OnClickListener rightBtnListener) {
        this.rightBtnListener = rightBtnListener;
    }

    public List<ClItemBean> getClItemList() {
        return clItemList;
    }

    public void setClItemList(List<ClItemBean> clItemList) {
        this.clItemList = clItemList;
    }
}
