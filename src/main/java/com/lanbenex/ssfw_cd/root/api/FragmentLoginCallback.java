package com.lanbenex.ssfw_cd.root.api;

/**
 * 跳转页面回调
 */
public interface FragmentLoginCallback {
    /**
     * 跳转到登录页面
     */
    void fragment2Login();

    /**
     * 跳转到个人中心页面
     */
    void fragment2Grzx();
}
