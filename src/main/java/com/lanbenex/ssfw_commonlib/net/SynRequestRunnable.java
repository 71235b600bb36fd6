package com.lanbenex.ssfw_commonlib.net;

/**
 * 功能：下拉刷新、上拉加载时执行的网络请求
 */
public abstract class SynRequestRunnable implements Runnable {
}
