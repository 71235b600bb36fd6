package com.lanbenex.ssfw_commonlib.bean;

/**
 * 功能：隐私政策提示项，type为title、content或tip
 */
public class YsZcItemTipData {

    private String type;
    private String value;

    public YsZcItemTipData(String type, String value) {
        this.type = type;
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
