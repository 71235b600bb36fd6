package com.lanbenex.ssfw_commonlib;

import com.alibaba.fastjson.JSON;
import com.lanbenex.TestSupport;
import com.lanbenex.ssfw_cd.root.bean.YhzxUploadRequest;
import com.lanbenex.ssfw_cd.root.bean.YhzxUploadResponse;
import com.lanbenex.ssfw_cd.root.data.Constants;
import com.lanbenex.ssfw_commonlib.net.CommonHttp;
import com.lanbenex.ssfw_commonlib.net.CommonHttpRequestCallback;
import com.lanbenex.ssfw_commonlib.util.Base64Helper;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/** What the commonlib tests share: a CommonHttp callback that keeps its answer, and files on the file-server stand-in. */
public final class NetSupport {

    public static final String FTP_UPLOAD = Constants.SERVICE_URL_YHZX_FTP + "/api/v1/http/upload";

    private NetSupport() {
    }

    /** Keeps the answer or the failure code; subclass it anonymously with the answer type (new Cb<X>() {}). */
    public static class Cb<T> extends CommonHttpRequestCallback<T> {
        public T result;
        public Integer failCode;

        public Cb() {
            super("");
        }

        @Override
        public void onHttpSuccess(T t) {
            result = t;
        }

        @Override
        public void onHttpFail(int errorCode, String msg) {
            failCode = errorCode;
        }

        public T await() {
            TestSupport.await("answer", () -> result != null || failCode != null);
            return result;
        }
    }

    /** The form field "data" the file server wants (as ChoosePicView sends it). */
    public static Map<String, String> ftpData() {
        YhzxUploadRequest request = new YhzxUploadRequest();
        request.setAppID("yhzx");
        request.setUploadID("t" + System.nanoTime());
        request.setFtpDirPath("/test");
        Map<String, String> params = new HashMap<>();
        params.put("data", Base64Helper.encode(JSON.toJSONString(request)));
        return params;
    }

    /** A file of the given size in the app's cache dir; byte i is (i * 31 + size) & 0xff. */
    public static File file(String name, int size) throws IOException {
        byte[] data = bytes(size);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
        return file;
    }

    public static byte[] bytes(int size) {
        byte[] data = new byte[size];
        for (int i = 0; i < size; i++) {
            data[i] = (byte) (i * 31 + size);
        }
        return data;
    }

    /** Uploads through CommonHttp.upload as ChoosePicView does; returns the file's download address. */
    public static String upload(File file) {
        Cb<YhzxUploadResponse> cb = new Cb<YhzxUploadResponse>() {
        };
        CommonHttp.upload(FTP_UPLOAD, "files", file.getAbsolutePath(), ftpData(), cb);
        return stream(cb.await().getFiles().get(0));
    }

    public static String stream(YhzxUploadResponse.FilesBean file) {
        return Constants.SERVICE_URL_YHZX_FTP + "/api/v1/presignedStream" + file.getFtpPath();
    }
}
