/*
 * Encrypts outgoing JSON request bodies for selected service URLs, decrypts their replies inside
 * the OkHttp chain, and watches reply bodies for a token-expiry code. intercept passes the request
 * through dealAESRequest and sends it. For HTTP 200 replies with a readable text body, it hands
 * the sent request and the body text to dealAESResponse. dealAESResponse applies the same URL and
 * body-type gates as dealAESRequest, so only replies to encrypted requests are decrypted, and the
 * two gates must be changed together. dealInvalidToken then checks the plain text and notifies the
 * callback on the main thread.
 */
package com.lanbenex.ssfw_cd.root.api;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.lanbenex.ssfw_business_2020.common.BusinessInit;
import com.lanbenex.ssfw_cd.root.data.Constants;
import com.lanbenex.ssfw_commonlib.bean.CommonResponse;
import com.lanbenex.ssfw_commonlib.util.AESUtil;
import com.lanbenex.ssfw_commonlib.util.Base64Helper;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class TokenInterceptor implements Interceptor {

    /**
     * Values of the parsed body's code field that mean the token is no longer valid; either one
     * triggers the callback.
     */
    private static final String INVALID_TOKEN_CODE = "401";
    private static final String INVALID_TOKEN_CODE_2 = "4";
    private final TokenInvalidCallback mCallback;

    /**
     * Static and bound to the main looper, so every instance posts the callback onto the UI
     * thread, whatever thread OkHttp runs the interceptor on.
     */
    private static final Handler mUiHandler = new Handler(Looper.getMainLooper());

    /**
     * The callback may be null; dealInvalidToken then still parses bodies but notifies no one.
     */
    public TokenInterceptor(TokenInvalidCallback callback) {
        mCallback = callback;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        //aes加密-request
        Request requestEncrypt = dealAESRequest(chain.request());
        Response response = chain.proceed(requestEncrypt);
        // Only HTTP 200 replies are inspected; any other status, including an HTTP 401, is
        // returned untouched and never reaches the token check.
        if (response.code() == 200) {
            ResponseBody body = response.body();
            if (body == null) {
                return response;
            }
            MediaType mediaType = body.contentType();
            if (mediaType == null || TextUtils.isEmpty(mediaType.toString())) {
                return response;
            }
            BufferedSource source = body.source();
            // Pulls the whole body into the source's buffer so it can be read as one string.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();
            // Falls back to UTF-8 when the content type names no charset.
            Charset charset = mediaType.charset(StandardCharsets.UTF_8);
            if (charset == null) {
                return response;
            }
            // Reading a clone leaves the original buffer unconsumed, so a response returned
            // unchanged can still be read by the caller.
            String responseBody = buffer.clone().readString(charset);
            if (TextUtils.isEmpty(responseBody)) {
                return response;
            }
            //aes解密-response
            return dealAESResponse(requestEncrypt, response, responseBody);
        }
        return response;
    }

    /**
     * Gson parses the body into CommonResponse; non-JSON or malformed text throws inside the try
     * and is only printed, so a bad body never fails the call. The callback runs 500 ms later
     * through the main handler, not on the network thread.
     */
    private void dealInvalidToken(String body) {
        try {
            CommonResponse response = new Gson().fromJson(body, CommonResponse.class);
            if (response != null && (INVALID_TOKEN_CODE.equals(response.getCode()) || INVALID_TOKEN_CODE_2.equals(response.getCode())) && mCallback != null) {
                mUiHandler.postDelayed(mCallback::onTokenInvalid, 500);
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }


    /**
     * Returns the request unchanged unless it targets one of the three encrypted prefixes and
     * carries a non-form body; otherwise returns a copy whose body is the Base64 of the
     * AES-encrypted UTF-8 text.
     */
    private Request dealAESRequest(Request request) throws IOException {
        String url = request.url().toString();
        //上传文件接口不加密
        if ((BusinessInit.B_URL_SSFW_WSLA + BusinessInit.URL_PATH_WJSC).equals(url)) {
            return request;
        }
        //附件文件接口不加密
        if (url.startsWith(Constants.SERVICE_URL_SSFW_FILE)) {
            return request;
        }
        //只有以下服务地址的接口需加密
        if (!url.startsWith(Constants.SERVICE_URL_SSFW_GZFW) && !url.startsWith(Constants.SERVICE_URL_SSFW_WSLA) && !url.startsWith(Constants.SERVICE_URL_SSFW_NEW)) {
            return request;
        }
        //aes加密
        if (request.body() == null || request.body() instanceof FormBody || request.body() instanceof MultipartBody) {//表单
            return request;
        }
        Buffer buffer = new Buffer();
        request.body().writeTo(buffer);
        String body = buffer.readUtf8();
        Log.d("AES", "AES before request： length=" + body.length());
        byte[] encrypt = AESUtil.encryptAES(body);
        String result = Base64Helper.encode(encrypt);
        Log.d("AES", "AES after request： " + result);
        // If encryption yields empty Base64 text, the original plain request is sent instead.
        if (TextUtils.isEmpty(result)) {
            return request;
        }
        // The content type becomes application/json whatever it was before, and the original
        // method is kept.
        RequestBody newBody = RequestBody.create(MediaType.parse("application/json"), result);
        Request.Builder builder = request.newBuilder();
        builder.headers(request.headers());
        //标记加密请求
        builder.addHeader("clientId", "front");
        builder.method(request.method(), newBody);

        return builder.build();
    }

    /**
     * Receives the request as actually sent, so for encrypted calls the body-type check sees the
     * new JSON body, and otherwise it sees the original form, multipart or missing body.
     */
    private Response dealAESResponse(Request request, Response response, String responseBody) {
        String url = request.url().toString();
        //上传文件接口不解密
        if ((BusinessInit.B_URL_SSFW_WSLA + BusinessInit.URL_PATH_WJSC).equals(url)) {
            return response;
        }
        //附件文件接口不解密
        if (url.startsWith(Constants.SERVICE_URL_SSFW_FILE)) {
            return response;
        }
        //只有以下服务地址的接口需解密
        if (!url.startsWith(Constants.SERVICE_URL_SSFW_GZFW) && !url.startsWith(Constants.SERVICE_URL_SSFW_WSLA) && !url.startsWith(Constants.SERVICE_URL_SSFW_NEW)) {
            dealInvalidToken(responseBody);
            return response;
        }
        //aes解密
        if (request.body() == null || request.body() instanceof FormBody || request.body() instanceof MultipartBody) {//表单
            dealInvalidToken(responseBody);
            return response;
        }
        Log.d("AES", "AES before response： " + responseBody);
        // The reply is Base64-decoded, then AES-decrypted. An empty or null result returns the
        // original response and skips the token check; that response is still readable because
        // intercept read only a clone.
        byte[] base64Encrypt = Base64Helper.decodeToByte(responseBody);
        responseBody = AESUtil.decryptAES(base64Encrypt);
        Log.d("AES", "AES after response： length=" + (responseBody == null ? 0 : responseBody.length()));
        if (TextUtils.isEmpty(responseBody)) {
            return response;
        }
        // Replaces the body with the plaintext as application/json, and the token check then runs
        // on that plaintext.
        ResponseBody newBody = ResponseBody.create(MediaType.parse("application/json"), responseBody);
        Response.Builder builder = response.newBuilder();
        builder.body(newBody);
        response = builder.build();
        dealInvalidToken(responseBody);
        return response;
    }

}
