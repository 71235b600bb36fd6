package com.lanbenex.ssfw_cd.root.bean;

/**
 * 获取机构列表
 */
public class GetOrgTypelistRequest {
}
