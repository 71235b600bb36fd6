package com.lanbenex.ssfw_commonlib;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanbenex.TestSupport;
import com.lanbenex.ssfw_cd.root.data.Constants;
import com.lanbenex.ssfw_commonlib.activity.CommonHttpsWebViewActivity;
import com.lanbenex.ssfw_commonlib.activity.CommonWebViewActivity;
import com.lanbenex.ssfw_commonlib.activity.FileSelectActivity;
import com.lanbenex.ssfw_commonlib.fragment.CommonWebViewFragment;
import com.lanbenex.ssfw_commonlib.ui.DialogTip;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import static com.lanbenex.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** L15 (the web view screens and their JS bridge) and L16 (FileSelectActivity), opened by intent as their callers do. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static final String NEWS = Constants.HOST + "/mmp/content/view?id=n001";

    @Before
    public void setUp() {
        TestSupport.startServer();
        TestSupport.mountExternalStorage();
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    /** L15: a news page as MMPListActivity opens it; an https page goes on to CommonHttpsWebViewActivity; the fragment loads its page, again when re-created. */
    @Test
    public void webViewScreens() {
        CommonWebViewActivity news = open(CommonWebViewActivity.class, new Intent().putExtra("url", NEWS).putExtra("title", "图片新闻"));
        assertEquals(NEWS, shadowOf((WebView) news.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals("图片新闻", text(news, R.id.title));
        assertEquals(View.VISIBLE, news.findViewById(R.id.back).getVisibility());

        String https = "https://127.0.0.1/web/wsjf";
        CommonWebViewActivity forward = open(CommonWebViewActivity.class,
                new Intent().putExtra("url", https).putExtra("title", "网上缴费").putExtra("hiddenBlack", true));
        assertTrue(forward.isFinishing());
        Intent next = shadowOf(forward).getNextStartedActivity();
        assertEquals(CommonHttpsWebViewActivity.class.getName(), next.getComponent().getClassName());
        CommonHttpsWebViewActivity secure = open(CommonHttpsWebViewActivity.class, next);
        assertEquals(https, shadowOf((WebView) secure.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals("网上缴费", text(secure, R.id.title));
        assertEquals(View.INVISIBLE, secure.findViewById(R.id.back).getVisibility());
        assertEquals(View.INVISIBLE, secure.findViewById(R.id.close).getVisibility());

        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        CommonWebViewFragment fragment = new CommonWebViewFragment(NEWS);
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertEquals(NEWS, shadowOf((WebView) fragment.getView().findViewById(R.id.webview)).getLastLoadedUrl());
        fragment = (CommonWebViewFragment) host.recreate().get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals(NEWS, shadowOf((WebView) fragment.getView().findViewById(R.id.webview)).getLastLoadedUrl());
    }

    /** L15: the page asks through the JS bridge to open a file: confirm, download, open; a file without a name is refused. */
    @Test
    public void bridgeOpensFile() throws Exception {
        String url = NetSupport.upload(NetSupport.file("qsz.pdf", 2048));
        CommonWebViewActivity page = open(CommonWebViewActivity.class, new Intent().putExtra("url", NEWS));
        CommonWebViewActivity.JsInteration bridge = (CommonWebViewActivity.JsInteration)
                shadowOf((WebView) page.findViewById(R.id.webview)).getJavascriptInterface("android");

        bridge.openFileAction("", url);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_tip_ok).performClick();
        assertEquals("该文件数据有错，无法下载！", ShadowToast.getTextOfLatestToast());

        bridge.openFileAction("起诉状.pdf", url);
        DialogTip tip = (DialogTip) ShadowDialog.getLatestDialog();
        assertEquals("是否需要下载查看该文件？", ((TextView) tip.findViewById(R.id.tv_tip_msg)).getText().toString());
        tip.findViewById(R.id.tv_tip_ok).performClick();
        TestSupport.await("the file opens", () -> shadowOf(page).peekNextStartedActivity() != null);
        Intent view = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals(2048, new File(Environment.getExternalStorageDirectory(), "tdh/起诉状.pdf").length());
    }

    /** L16: pick a pdf as BaseWsLaActivity asks: folders and pdf files are listed, other files are not; the pick is returned. */
    @Test
    public void fileSelect() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "材料");
        assertTrue(dir.mkdirs());
        assertTrue(new File(dir, "起诉状.pdf").createNewFile());
        assertTrue(new File(dir, "说明.txt").createNewFile());
        Intent intent = new Intent().putStringArrayListExtra("filterList", new ArrayList<>(Arrays.asList("pdf")))
                .putExtra("isBlackStatus", false);
        FileSelectActivity select = open(FileSelectActivity.class, intent);
        assertEquals("文件选择", text(select, R.id.title));
        ListView list = select.findViewById(R.id.file_selector_view);
        click(list, "材料/");
        assertEquals(Arrays.asList("../ 上一级", "起诉状.pdf"), items(list));
        click(list, "起诉状.pdf");
        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        assertEquals(new File(dir, "起诉状.pdf").getAbsolutePath(), shadowOf(select).getResultIntent().getStringExtra("result"));
    }

    private static ArrayList<Object> items(ListView list) {
        ArrayList<Object> items = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            items.add(list.getAdapter().getItem(i));
        }
        return items;
    }

    private static void click(ListView list, String item) {
        int i = items(list).indexOf(item);
        assertTrue(item + " in " + items(list), i >= 0);
        shadowOf(list).performItemClick(i);
    }
}
