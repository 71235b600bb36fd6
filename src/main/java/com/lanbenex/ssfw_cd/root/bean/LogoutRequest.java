package com.lanbenex.ssfw_cd.root.bean;

//登出请求实体类
public class LogoutRequest {
}
