package com.lanbenex.api.common.mmp;

public class MmpServer {
    public static final String CALL_SERVICE = "service/CallService";
    public static final String CHECK_LICENSE = "checklicense";
    public static final String UPLOAD = "/service/CallServiceWithUploadFileServlet";
    public static final String DOWNLOAD = "/service/CallServiceWithDownLoadFileServlet";
}
