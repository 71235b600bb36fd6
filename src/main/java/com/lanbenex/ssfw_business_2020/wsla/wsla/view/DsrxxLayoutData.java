package com.lanbenex.ssfw_business_2020.wsla.wsla.view;

import java.util.List;

/**
 * 当事人分组数据（诉讼地位名称、代码及当事人列表）
 */
public class DsrxxLayoutData {
    private String title;
    private String code;
    private List<DsrItemBean> dsrItemBeanList;

    public DsrxxLayoutData(String title, String code) {
        this.title = title;
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public String getCode() {
        return code;
    }

    public List<DsrItemBean> getDsrItemBeanList() {
        return dsrItemBeanList;
    }

    public void setDsrItemBeanList(List<DsrItemBean> dsrItemBeanList) {
        this.dsrItemBeanList = dsrItemBeanList;
    }
}
