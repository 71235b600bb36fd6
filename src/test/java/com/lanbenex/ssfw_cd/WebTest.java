package com.lanbenex.ssfw_cd;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lanbenex.TestSupport;
import com.lanbenex.ssfw_cd.root.activity.CdWebViewActivity;
import com.lanbenex.ssfw_cd.root.activity.user.LoginActivity;
import com.lanbenex.ssfw_cd.root.data.Constants;
import com.lanbenex.stub.StubServer;
import com.lanbenex.stub.UserCentre;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A43: a web service page in CdWebViewActivity and what its script can ask of the app through window.android. */
@RunWith(RobolectricTestRunner.class)
public class WebTest extends AppBase {

    private WebView web;

    private CdWebViewActivity page(String title, String url) {
        CdWebViewActivity a = open(CdWebViewActivity.class, "title", title, "url", url, "isSupportZoom", true);
        web = a.findViewById(R.id.webview);
        web.getWebViewClient().onPageStarted(web, url, null);
        return a;
    }

    /** What the page's script does: window.android.method(args). */
    private Object js(String method, Object... args) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        for (Method m : bridge.getClass().getDeclaredMethods()) {
            if (m.getName().equals(method) && m.isAnnotationPresent(android.webkit.JavascriptInterface.class)) {
                m.setAccessible(true);
                Object result = m.invoke(bridge, args);
                shadowOf(android.os.Looper.getMainLooper()).idle();
                return result;
            }
        }
        throw new AssertionError("no @JavascriptInterface " + method);
    }

    /** The page gets the login (token, phone, name, ID, signature URL, role) from the bridge and can open another page. */
    @Test
    public void servicePageWithBridge() throws Exception {
        loginNew("13800000001");
        sps.setQmUrl(Constants.SERVICE_URL_YHZX_FTP + "/api/v1/presignedStream/yhzx/dzqm/x.png");
        CdWebViewActivity a = page("留言法官", Constants.URL_WEB_FGLY);
        assertEquals(Constants.URL_WEB_FGLY, shadowOf(web).getLastLoadedUrl());
        assertEquals("留言法官", text(a, R.id.title));
        assertTrue(web.getSettings().getBuiltInZoomControls());

        JSONObject user = JSON.parseObject((String) js("getMessageFromAndroid"));
        assertEquals(sps.getToken(), user.getString("authorization"));
        assertEquals(sps.getYhsjh(), user.getString("sjhm"));
        assertEquals("张三", user.getString("yhxm"));
        assertEquals("510104199001011230", user.getString("zjhm"));
        assertEquals(sps.getQmUrl(), user.getString("dzqm"));
        assertEquals("AJDSR", user.getString("yhsf"));
        assertTrue(StubServer.TOKENS.containsKey(user.getString("authorization")));

        js("openWeb", Constants.URL_WEB_SQPT, "申请旁听");
        Intent next = started(a, CdWebViewActivity.class);
        assertEquals("申请旁听", next.getStringExtra("title"));
        assertEquals(Constants.URL_WEB_SQPT, next.getStringExtra("url"));

        js("pushLogin");
        awaitToast("登录已过期，请重新登录");
        assertFalse(sps.isLogin());
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** A page of another site, opened as one or reached by a link, gets no login from the bridge. */
    @Test
    public void otherSitesGetNoLogin() throws Exception {
        loginNew("13800000001");
        page("类案检索", "http://wenshu.faxin.cn/wenshu/page/laIndex.html");
        assertNull(js("getMessageFromAndroid"));

        page("留言法官", Constants.URL_WEB_FGLY);
        assertNotNull(js("getMessageFromAndroid"));
        web.getWebViewClient().onPageStarted(web, "http://wenshu.faxin.cn/wenshu/page/laIndex.html", null);
        assertNull(js("getMessageFromAndroid"));
    }

    /** downloadFile asks first, then saves the file; a file without name or address is refused. */
    @Test
    public void downloadFileFromPage() throws Exception {
        UserCentre.FILES.put("/yhzx/ws/judgment.pdf", "%PDF-1.4 判决书".getBytes("UTF-8"));
        TestSupport.mountExternalStorage();
        page("文书", Constants.URL_WEB_LQWS);
        js("downloadFile", "", "判决书.pdf");
        clickInDialog(R.id.tv_tip_ok);
        assertEquals("该文件数据有错，无法下载！", toast());

        js("downloadFile", Constants.SERVICE_URL_YHZX_FTP + "/api/v1/presignedStream/yhzx/ws/judgment.pdf", "判决书.pdf");
        clickInDialog(R.id.tv_tip_ok);
        waitFor("download", () -> toast().startsWith("判决书.pdf已经成功下载到"));
        try (java.util.stream.Stream<java.nio.file.Path> files = java.nio.file.Files.walk(android.os.Environment.getExternalStorageDirectory().toPath())) {
            File saved = files.map(java.nio.file.Path::toFile).filter(f -> f.getName().equals("判决书.pdf")).findFirst().orElse(null);
            assertNotNull(saved);
            assertEquals(UserCentre.FILES.get("/yhzx/ws/judgment.pdf").length, saved.length());
        }
    }

    /** The page's file input gets the picture chosen in the gallery, or nothing when the choice is cancelled. */
    @Test
    public void fileChooserOfPage() throws Exception {
        CdWebViewActivity a = page("材料转接", Constants.URL_WEB_CLZJ);
        File pic = new File(android.os.Environment.getExternalStorageDirectory(), "DCIM/cl.png");
        pic.getParentFile().mkdirs();
        java.nio.file.Files.write(pic.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        Uri[][] chosen = {null};
        boolean[] answered = {false};
        ValueCallback<Uri[]> input = uris -> {
            chosen[0] = uris;
            answered[0] = true;
        };
        web.getWebChromeClient().onShowFileChooser(web, input, null);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Activity gallery = follow(a, com.yancy.gallerypick.activity.GalleryActivity.class);
        ((android.widget.ListView) gallery.findViewById(android.R.id.list)).performItemClick(null, 0, 0);
        assertTrue(answered[0]);
        assertEquals(1, chosen[0].length);

        answered[0] = false;
        web.getWebChromeClient().onShowFileChooser(web, input, null);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        follow(a, com.yancy.gallerypick.activity.GalleryActivity.class).onBackPressed();
        assertTrue(answered[0]);
        assertNull(chosen[0]);
    }
}
