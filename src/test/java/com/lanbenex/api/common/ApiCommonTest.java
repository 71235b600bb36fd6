package com.lanbenex.api.common;

import com.lanbenex.TestSupport;
import com.lanbenex.api.common.api.BaseProductApi;
import com.lanbenex.api.common.builder.BaseBuilder;
import com.lanbenex.api.common.builder.MmpBuilder;
import com.lanbenex.api.common.callback.CommonCallback;
import com.lanbenex.api.common.net.RequestCall;
import com.lanbenex.api.common.net.request.BodyRequestParamsGenerator;
import com.lanbenex.api.common.net.request.IRequestParamsGenerate;
import com.lanbenex.api.common.net.response.BaseResponse;
import com.lanbenex.api.common.net.response.StringResponse;
import com.lanbenex.api.common.net.response.XmlResponse;
import com.lanbenex.app.api.ssfw.ApiSupport;
import com.lanbenex.app.api.ssfw.ApiSupport.Result;
import com.lanbenex.app.api.ssfw.request.BzdmRequest;
import com.lanbenex.app.api.ssfw.request.SsfwwsjflbRequest;
import com.lanbenex.app.api.ssfw.request.WjscNewRequest;
import com.lanbenex.app.api.ssfw.request.WjxzDzRequest;
import com.lanbenex.app.api.ssfw.response.BzdmResponse;
import com.lanbenex.app.api.ssfw.response.SsfwwsjflbResponse;
import com.lanbenex.app.api.ssfw.response.WjscNewResponse;
import com.lanbenex.ssfw_cd.root.data.Constants;
import com.lanbenex.ssfw_commonlib.NetSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;

import static com.lanbenex.app.api.ssfw.ApiSupport.API;
import static com.lanbenex.app.api.ssfw.ApiSupport.bean;
import static com.lanbenex.app.api.ssfw.ApiSupport.ok;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** L13 and the rules api.common rests on: builder validation, the MMP XML state, the converter's dispatch, cancelling. */
@RunWith(RobolectricTestRunner.class)
public class ApiCommonTest {

    private static final String VERSION = Constants.MMP_IP + "/mmp/app/service/getVersion";
    private static final BzdmRequest SEX = bean(BzdmRequest.class, "kind", "00003");

    /** What a caller of api.common writes for its own service: the server interface and its product API. */
    public interface ContentServer {
        @FormUrlEncoded
        @POST
        Observable<Version> version(@retrofit2.http.Url String url, @Field("app") String app);

        @FormUrlEncoded
        @POST
        Observable<Text> text(@retrofit2.http.Url String url, @Field("app") String app);

        @FormUrlEncoded
        @POST
        Observable<Other> other(@retrofit2.http.Url String url, @Field("app") String app);

        @Streaming
        @GET
        Observable<ResponseBody> download(@retrofit2.http.Url String url);
    }

    @Root(name = "version", strict = false)
    public static class Version extends XmlResponse {
        @Element(name = "app-version", required = false)
        String appVersion;
        @Element(name = "url", required = false)
        String url;
    }

    public static class Text extends StringResponse {
    }

    public static class Other extends BaseResponse {
    }

    static class ContentApi extends BaseProductApi<ContentServer> {
        @Override
        protected IRequestParamsGenerate getParamsGenerator() {
            return new BodyRequestParamsGenerator<>();
        }

        @Override
        protected Class<ContentServer> getServer() {
            return ContentServer.class;
        }

        ContentServer server() {
            return mServer;
        }
    }

    @Before
    public void setUp() {
        ApiSupport.registerDirect();
    }

    /** A 100 KB file put on the SsfwApi stand-in with wjscNew; its download address from wjxzdz. */
    private static String bigFile() throws Exception {
        String path = NetSupport.file("卷宗.pdf", 100 * 1024).getPath();
        WjscNewResponse up = ApiSupport.<WjscNewRequest, WjscNewResponse>ok((q, cb) -> API.wjscNew(q, path, cb), new WjscNewRequest());
        return ok(API::wjxzdz, bean(WjxzDzRequest.class, "clid", up.getClid(), "clgs", up.getClgs())).getWjdz();
    }

    static class Download implements CommonCallback.DownloadCallback {
        boolean started;
        final List<Integer> progress = new ArrayList<>();
        File finished;
        Throwable failed;

        @Override
        public void onStart() {
            started = android.os.Looper.myLooper() == android.os.Looper.getMainLooper();
        }

        @Override
        public void onProgress(int percent) {
            progress.add(percent);
        }

        @Override
        public void onFinish(File destFile) {
            finished = destFile;
        }

        @Override
        public void onFail(Throwable throwable) {
            failed = throwable;
        }
    }

    /** L13: downloadFile starts on the main thread, writes the file and reports its progress, slowed by the stand-in after 64 KB. */
    @Test
    public void downloadFile() throws Exception {
        ContentApi api = new ContentApi();
        File dest = new File(RuntimeEnvironment.getApplication().getFilesDir(), "卷宗.pdf");
        Download cb = new Download();
        api.downloadFile(api.server().download(bigFile()), dest, cb);
        TestSupport.await("the download", () -> cb.finished != null || cb.failed != null);
        assertNull(cb.failed);
        assertTrue(cb.started);
        assertTrue(cb.progress.toString(), cb.progress.size() > 2 && cb.progress.get(0) < 100);
        assertEquals(100, (int) cb.progress.get(cb.progress.size() - 1));
        assertArrayEquals(NetSupport.bytes(100 * 1024), Files.readAllBytes(cb.finished.toPath()));
    }

    /** L13: a call cancelled before its answer never calls back; a download cancelled halfway stops and removes its file. */
    @Test
    public void cancelledRequestCall() throws Exception {
        Result<BzdmResponse> cancelled = new Result<>();
        RequestCall call = API.getBzdm(SEX, cancelled);
        call.cancel();
        assertTrue(call.isCancel());
        ok(API::getBzdm, SEX);
        TestSupport.settle();
        assertFalse(cancelled.done);
        assertFalse(call.isDone());

        ContentApi api = new ContentApi();
        File dest = new File(RuntimeEnvironment.getApplication().getFilesDir(), "半途.pdf");
        RequestCall[] download = new RequestCall[1];
        Download cb = new Download() {
            @Override
            public void onProgress(int percent) {
                super.onProgress(percent);
                download[0].cancel();
            }
        };
        download[0] = api.downloadFile(api.server().download(bigFile()), dest, cb);
        TestSupport.await("the first progress", () -> !cb.progress.isEmpty());
        TestSupport.await("the file is removed", () -> !dest.exists());
        TestSupport.settle();
        assertNull(cb.finished);
        assertNull(cb.failed);
    }

    /** register() takes only a builder whose base URL parses and ends in "/", and an MmpBuilder only with scode and scourt. */
    @Test
    public void builderValidation() {
        for (BaseBuilder b : Arrays.asList(new BaseBuilder(), new BaseBuilder().setBaseUrl("127.0.0.1/ssfwapi/"),
                new BaseBuilder().setBaseUrl(Constants.HOST + "/ssfwapi"), new BaseBuilder().setBaseUrl(Constants.HOST),
                new MmpBuilder().setsCode("ssfw").setBaseUrl(ApiSupport.MMP), new MmpBuilder().setsCourt("510000").setBaseUrl(ApiSupport.MMP),
                new MmpBuilder().setsCode("ssfw").setsCourt("510000").setBaseUrl(Constants.HOST + "/mmp"))) {
            try {
                API.register(b);
                fail("accepted " + b.getBaseUrl());
            } catch (RuntimeException e) {
                assertEquals("Illegal builder", e.getMessage());
            }
        }
        try {
            API.register(null);
            fail();
        } catch (NullPointerException e) {
            assertEquals("builder == null", e.getMessage());
        }
        // 注册失败不影响已注册的 builder
        assertEquals("2", ok(API::getBzdm, SEX).getCount());
    }

    /**
     * Through the MMP gateway: a JSON-body call carries scode and scourt as the form calls do; an <mmp> state reply
     * reaches the caller's response as its MmpResponse, without business data.
     */
    @Test
    public void mmpGateway() {
        API.register(new MmpBuilder().setsCode("ssfw").setsCourt("510000").setBaseUrl(ApiSupport.MMP));
        SsfwwsjflbResponse paid = ok(API::wsjflb, bean(SsfwwsjflbRequest.class, "type", "1", "zjhm", "510104199001011230", "zt", "2"));
        assertNull(paid.getMmpResponse());
        assertEquals("JF20240222000321", paid.getData().get(0).getOrdercode());

        API.register(new MmpBuilder().setsCode("none").setsCourt("510000").setBaseUrl(ApiSupport.MMP));
        BzdmResponse r = ok(API::getBzdm, SEX);
        assertEquals("1002", r.getMmpResponse().getMmpState());
        assertEquals("服务代码或法院代码无效", r.getMmpResponse().getMmpMsg());
        assertNull(r.getData());
    }

    /** The converter by response type: XML (even one that mentions "mmp"), the raw String, and a type it can't make. */
    @Test
    public void converterDispatch() {
        ContentApi api = new ContentApi();
        Result<Version> xml = new Result<>();
        api.sendRequest(api.server().version(VERSION, "诉讼服务"), xml);
        assertEquals("V1.0", xml.await().value.appVersion);
        assertEquals(Constants.HOST + "/mmp/app/download/ssfw.apk", xml.value.url);

        Result<Text> text = new Result<>();
        api.sendRequest(api.server().text(VERSION, "诉讼服务"), text);
        assertTrue(text.await().value.getValue().contains("<app-version>V1.0</app-version>"));

        Result<Other> other = new Result<>();
        api.sendRequest(api.server().other(VERSION, "诉讼服务"), other);
        assertNull(other.await().value);
        assertTrue(other.error != null);
    }
}
