/*
 * Pairs a title and a groupRowNum integer with a list of ServiceFunctionBean entries. The list is
 * stored and returned by reference, so changes made through getChildList show in the bean, and
 * childList stays null until it is set.
 */
package com.lanbenex.ssfw_cd.root.bean;

import java.util.List;

/**
 * 功能列表分组
 */
public class GroupFunItemBean {
    /**
     * Defaults to 0 until set.
     */
    private int groupRowNum;
    private String groupTitle;//组名称
    private List<ServiceFunctionBean> childList;

    public int getGroupRowNum() {
        return groupRowNum;
    }

    public void setGroupRowNum(int groupRowNum) {
        this.groupRowNum = groupRowNum;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    public List<ServiceFunctionBean> getChildList() {
        return childList;
    }

    public void setChildList(List<ServiceFunctionBean> childList) {
        this.childList = childList;
    }
}
