package com.lanbenex.ssfw_cd.root.data;

/**
 * 服务地址常量，全部由一个主机地址拼成（-Dssfw.host 可改）
 */
public class Constants {

    public static final String HOST = System.getProperty("ssfw.host", "http://127.0.0.1:18080");

    //MMP平台（代码自行拼接 /mmp/...）
    public static final String MMP_IP = HOST;

    //用户中心
    public static final String SERVICE_URL_YHZX = HOST + "/uc";
    //用户中心文件服务
    public static final String SERVICE_URL_YHZX_FTP = HOST + "/ftp";

    //诉讼服务
    public static final String SERVICE_URL_SSFW_GZFW = HOST + "/gzfw";
    public static final String SERVICE_URL_SSFW_WSLA = HOST + "/wsla";
    public static final String SERVICE_URL_SSFW_FILE = HOST + "/file";
    public static final String SERVICE_URL_SSFW_NEW = HOST + "/new";
    public static final String SERVICE_URL_SWT = HOST + "/swt";
    //区域平台（信息发布）
    public static final String SERVICE_URL_QYPT = HOST + "/qypt";

    //网页服务
    public static final String URL_WEB_FGLY = HOST + "/web/fgly";//留言法官
    public static final String URL_WEB_DCL = HOST + "/web/dcl";//调查令
    public static final String URL_WEB_YJSQ = HOST + "/web/yjsq";//阅卷申请
    public static final String URL_WEB_SQPT = HOST + "/web/sqpt";//申请旁听
    public static final String URL_WEB_SXZM = HOST + "/web/sxzm";//生效证明
    public static final String URL_WEB_PHDY = HOST + "/web/phdy";//判后答疑
    public static final String URL_WEB_SSSQ = HOST + "/web/sssq";//上诉申请
    public static final String URL_WEB_CLZJ = HOST + "/web/clzj";//材料转接
    public static final String URL_WEB_DAJY = HOST + "/web/dajy";//档案借阅
    public static final String URL_WEB_WSJF = HOST + "/web/wsjf";//网上交费
    public static final String URL_WEB_LQWS = HOST + "/web/lqws";//领取文书
    public static final String URL_WEB_SSBQ = HOST + "/web/ssbq";//诉讼保全
}
