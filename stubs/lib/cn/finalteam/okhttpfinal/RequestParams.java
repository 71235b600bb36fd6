// 替身：OkHttpFinal 的 cn.finalteam.okhttpfinal.RequestParams（表单、文件、JSON 请求体与请求头）
package cn.finalteam.okhttpfinal;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RequestParams {
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");

    final HttpCycleContext httpCycleContext;
    private final Headers.Builder mHeaders = new Headers.Builder();
    private final List<String[]> mParams = new ArrayList<>();
    private final List<MultipartBody.Part> mFiles = new ArrayList<>();
    private RequestBody mBody;

    public RequestParams() {
        this(null);
    }

    public RequestParams(HttpCycleContext httpCycleContext) {
        this.httpCycleContext = httpCycleContext;
        // 创建时复制公共请求头
        for (Map.Entry<String, String> e : OkHttpFinal.getInstance().getCommonHeaders().entrySet()) {
            addHeader(e.getKey(), e.getValue());
        }
    }

    public void addHeader(String key, String value) {
        if (key != null && value != null) {
            mHeaders.set(key, value);
        }
    }

    public void addFormDataPart(String key, String value) {
        if (key != null && value != null) {
            mParams.add(new String[]{key, value});
        }
    }

    public void addFormDataPart(String key, File file) {
        addFormDataPart(key, file, null);
    }

    public void addFormDataPart(String key, List<File> files, MediaType mediaType) {
        for (File file : files) {
            addFormDataPart(key, file, mediaType);
        }
    }

    private void addFormDataPart(String key, File file, MediaType mediaType) {
        if (mediaType == null) {
            String guess = URLConnection.guessContentTypeFromName(file.getName());
            mediaType = MediaType.parse(guess == null ? "application/octet-stream" : guess);
        }
        mFiles.add(MultipartBody.Part.createFormData(key, file.getName(), RequestBody.create(mediaType, file)));
    }

    /** 原样发送的 JSON 文本请求体（application/json） */
    public void setRequestBodyString(String body) {
        mBody = RequestBody.create(JSON_TYPE, body);
    }

    Headers getHeaders() {
        return mHeaders.build();
    }

    /** GET：表单参数拼到 URL 上 */
    HttpUrl getUrl(String url) {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (String[] p : mParams) {
            builder.addQueryParameter(p[0], p[1]);
        }
        return builder.build();
    }

    /** POST：JSON 请求体优先，其次带文件的 multipart，否则普通表单 */
    RequestBody getRequestBody() {
        if (mBody != null) {
            return mBody;
        }
        if (!mFiles.isEmpty()) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (String[] p : mParams) {
                multipart.addFormDataPart(p[0], p[1]);
            }
            for (MultipartBody.Part part : mFiles) {
                multipart.addPart(part);
            }
            return multipart.build();
        }
        FormBody.Builder form = new FormBody.Builder();
        for (String[] p : mParams) {
            form.add(p[0], p[1]);
        }
        return form.build();
    }
}
