package com.lanbenex.api.common.net;

/**
 * httpclient config
 */

public class HttpConfig {
    public static final String BASE_URL = "http://www.service.example/";
    public static final int CONNECT_TIMEOUT = 20; //second
    public static final int READ_TIMEOUT = 20; //second
    public static final int WRITE_TIMEOUT = 20; //second
}
