package com.lanbenex.ssfw_commonlib;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.ProgressBar;

import com.alibaba.fastjson.JSONObject;
import com.lanbenex.TestSupport;
import com.lanbenex.ssfw_cd.root.bean.YhzxUploadResponse;
import com.lanbenex.ssfw_cd.root.data.Constants;
import com.lanbenex.ssfw_commonlib.NetSupport.Cb;
import com.lanbenex.ssfw_commonlib.activity.CommonWebViewActivity;
import com.lanbenex.ssfw_commonlib.bean.CommonResponse;
import com.lanbenex.ssfw_commonlib.net.AESHttpRequestCallback;
import com.lanbenex.ssfw_commonlib.net.CommonHttp;
import com.lanbenex.ssfw_commonlib.net.CommonService;
import com.lanbenex.ssfw_commonlib.util.DownloadManager;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.finalteam.okhttpfinal.FileDownloadCallback;
import cn.finalteam.okhttpfinal.OkHttpFinal;
import cn.finalteam.okhttpfinal.OkHttpFinalConfiguration;
import cn.finalteam.okhttpfinal.RequestParams;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** L17 (DownloadManager, CommonService) and L18 (CommonHttp's other calls, AESHttpRequestCallback). */
@RunWith(RobolectricTestRunner.class)
public class NetTest {

    private Activity mActivity;

    @Before
    public void setUp() {
        TestSupport.startServer();
        TestSupport.mountExternalStorage();
        mActivity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** L17: a 100 KB file comes slowly (the stand-in pauses after 64 KB): the dialog shows the progress, then the file opens. */
    @Test
    public void downloadWithProgressThenOpen() throws Exception {
        String url = NetSupport.upload(NetSupport.file("cl.pdf", 100 * 1024));
        new DownloadManager(mActivity, url, "材料.pdf").showDownloadDialog("get");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ProgressBar bar = dialog.findViewById(R.id.update_progress);

        TestSupport.await("the file opens", () -> shadowOf(mActivity).peekNextStartedActivity() != null);
        assertTrue("progress " + bar.getProgress(), bar.getProgress() >= 64 && bar.getProgress() <= 100);
        TestSupport.await("the dialog closes", () -> !dialog.isShowing());
        Intent open = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
        assertEquals("content://com.lanbenex.provider.sc/external/tdh/" + Uri.encode("材料.pdf"), open.getDataString());
        assertEquals("材料.pdf已经成功下载到tdh文件夹下面", ShadowToast.getTextOfLatestToast());
        File saved = new File(Environment.getExternalStorageDirectory(), "tdh/材料.pdf");
        assertArrayEquals(NetSupport.bytes(100 * 1024), Files.readAllBytes(saved.toPath()));
    }

    /**
     * L17: failures toast and give their connection back (the client keeps two per host, so a third download still
     * works); an .html file opens in CommonWebViewActivity; a form POST carries its parameters; a silent download only
     * calls back.
     */
    @Test
    public void downloadBranches() throws Exception {
        for (int i = 1; i <= 2; i++) {
            new DownloadManager(mActivity, Constants.HOST + "/ftp/api/v1/presignedStream/none.pdf", "none.pdf").showDownloadDialog("get");
            int n = i;
            TestSupport.await("服务器异常", () -> ShadowToast.shownToastCount() == n);
            assertEquals("服务器异常,无法查看！", ShadowToast.getTextOfLatestToast());
        }
        new DownloadManager(mActivity, null, "none.pdf").showDownloadDialog("get");
        TestSupport.await("地址不正确", () -> ShadowToast.shownToastCount() == 3);
        assertEquals("网络地址不正确，无法查看！", ShadowToast.getTextOfLatestToast());

        new DownloadManager(mActivity, Constants.HOST + "/mmp/content/view?id=n001", "n001.html").showDownloadDialog("get");
        TestSupport.await("the page opens", () -> shadowOf(mActivity).peekNextStartedActivity() != null);
        Intent page = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").endsWith("/tdh/n001.html"));
        assertTrue(new File(Environment.getExternalStorageDirectory(), "tdh/n001.html").length() > 0);

        // 带表单参数的 POST：参数随请求送出
        new DownloadManager(mActivity, Constants.HOST + "/wsla/judgePaper/download", "ws.html", Arrays.<NameValuePair>asList(
                new BasicNameValuePair("ahdm", "SS2024002"), new BasicNameValuePair("cpwsxh", "1"))).showDownloadDialog();
        TestSupport.await("the paper opens", () -> shadowOf(mActivity).peekNextStartedActivity() != null);
        File paper = new File(shadowOf(mActivity).getNextStartedActivity().getStringExtra("url"));
        assertTrue(new String(Files.readAllBytes(paper.toPath()), "UTF-8").contains("驳回上诉，维持原判"));

        // 像 DaJySqActivity：不显示、不打开，下载完回调路径（POST）
        String url = NetSupport.upload(NetSupport.file("fj.pdf", 300));
        DownloadManager silent = new DownloadManager(mActivity, url, "fj.pdf");
        silent.setIsNotShowAnyThing(true);
        silent.setSavePathName("tdh/temp");
        String[] path = new String[1];
        silent.setOnDownSuccessCallback(p -> path[0] = p);
        Dialog before = ShadowDialog.getLatestDialog();
        silent.showDownloadDialog();
        TestSupport.await("the callback", () -> path[0] != null);
        assertEquals(new File(Environment.getExternalStorageDirectory(), "tdh/temp/fj.pdf").getPath(), path[0]);
        assertEquals(300, new File(path[0]).length());
        assertSame(before, ShadowDialog.getLatestDialog());
        assertNull(shadowOf(mActivity).getNextStartedActivity());
    }

    /** L17: CommonService.postRequest, a blocking form POST; its failures give their connection back too. */
    @Test
    public void postRequest() {
        Map<String, String> params = new HashMap<>();
        params.put("app", "诉讼服务");
        for (int i = 0; i < 2; i++) {
            try {
                CommonService.postRequest(Constants.MMP_IP + "/mmp/none", params);
                fail();
            } catch (RuntimeException e) {
                assertEquals("请求失败，状态码：404", e.getMessage());
            }
        }
        String xml = CommonService.postRequest(Constants.MMP_IP + "/mmp/app/service/getVersion", params);
        assertTrue(xml, xml.contains("<app-version>V1.0</app-version>"));
    }

    /** L18: a form, uploads of many files, a download with progress, and callHttps (its own timeouts and TLS settings). */
    @Test
    public void commonHttpCalls() throws Exception {
        Map<String, String> form = new HashMap<>();
        form.put("mobilephone", "13912345678");
        form.put("smsType", "01");
        Cb<CommonResponse> sms = new Cb<CommonResponse>() {
        };
        CommonHttp.callFormDataPart(Constants.SERVICE_URL_YHZX + "/yhzx/ucsms/sendVerificationCode", form, sms);
        assertEquals("0", sms.await().getCode());

        File a = NetSupport.file("a.jpg", 1000), b = NetSupport.file("b.pdf", 2000), c = NetSupport.file("c.png", 150 * 1000);
        Map<String, String> two = new HashMap<>();
        two.put("zm", a.getPath());
        two.put("fm", b.getPath());
        Cb<YhzxUploadResponse> more = new Cb<YhzxUploadResponse>() {
        };
        CommonHttp.uploadMore(NetSupport.FTP_UPLOAD, two, NetSupport.ftpData(), more);
        assertEquals(2, more.await().getFiles().size());
        Cb<YhzxUploadResponse> list = new Cb<YhzxUploadResponse>() {
        };
        CommonHttp.uploadListMore(NetSupport.FTP_UPLOAD, Collections.singletonMap("files", Arrays.asList(a.getPath(), c.getPath())),
                NetSupport.ftpData(), list);
        assertEquals(2, list.await().getFiles().size());

        File target = new File(mActivity.getFilesDir(), "down/c.png");
        List<Integer> progress = new ArrayList<>();
        boolean[] done = new boolean[1];
        CommonHttp.download(NetSupport.stream(list.result.getFiles().get(1)), target, new FileDownloadCallback() {
            @Override
            public void onProgress(int p, long speed) {
                progress.add(p);
            }

            @Override
            public void onDone() {
                done[0] = true;
            }
        });
        TestSupport.await("the download", () -> done[0]);
        assertTrue(progress.toString(), progress.get(0) < 100 && progress.get(progress.size() - 1) == 100);
        assertArrayEquals(NetSupport.bytes(150 * 1000), Files.readAllBytes(target.toPath()));

        RequestParams login = new RequestParams();
        login.addFormDataPart("username", "13800000001");
        login.addFormDataPart("password", "abc123");
        Cb<JSONObject> https = new Cb<JSONObject>() {
        };
        CommonHttp.callHttps(Constants.SERVICE_URL_YHZX + "/oauth/auth/uaa/loginByPassword", login, https);
        assertNotNull(https.await().getJSONObject("data").getString("accessToken"));
    }

    /**
     * L18: AESHttpRequestCallback sends the body encrypted and decrypts the answer. A caller of the library sets up
     * OkHttpFinal itself; ssfw_cd's TokenInterceptor would encrypt and decrypt a second time, so it is left out here.
     */
    @Test
    public void aesCallback() {
        OkHttpFinal.getInstance().init(new OkHttpFinalConfiguration.Builder().build());
        JSONObject[] answer = new JSONObject[1];
        CommonHttp.call(Constants.SERVICE_URL_SSFW_NEW + "/app/systemMaintenance", "{\"fydm\":\"510000\"}",
                new AESHttpRequestCallback<JSONObject>() {
                    @Override
                    public void onHttpSuccess(JSONObject o) {
                        answer[0] = o;
                    }

                    @Override
                    public void onHttpFail(int errorCode, String msg) {
                        fail(msg);
                    }
                });
        TestSupport.await("the answer", () -> answer[0] != null);
        assertEquals("wsla", answer[0].getJSONArray("data").getJSONObject(1).getString("model"));
    }
}
