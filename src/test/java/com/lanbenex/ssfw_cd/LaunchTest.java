package com.lanbenex.ssfw_cd;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.lanbenex.TestSupport;
import com.lanbenex.ssfw_cd.root.activity.MainActivity;
import com.lanbenex.ssfw_cd.root.activity.WelcomeActivity;
import com.lanbenex.ssfw_cd.root.activity.user.LoginActivity;
import com.lanbenex.ssfw_cd.root.data.Constants;
import com.lanbenex.ssfw_cd.root.fragment.GzfwSSFWFragment;
import com.lanbenex.ssfw_cd.root.fragment.SfgkFragment;
import com.lanbenex.ssfw_cd.root.fragment.SsfwFragment;
import com.lanbenex.ssfw_cd.root.fragment.WdajFragment;
import com.lanbenex.ssfw_cd.root.fragment.ZxlaFragment;
import com.lanbenex.ssfw_commonlib.util.FileUtils;
import com.lanbenex.stub.StubServer;
import com.lanbenex.stub.UserCentre;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A01 launch and A02 main screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends AppBase {

    /** Launcher start: privacy consent, permission tip, version check, maintenance config, then the main screen. */
    private MainActivity launch() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity welcome = open(WelcomeActivity.class, launch);
        clickInDialog(R.id.tv_ty);
        clickInDialog(R.id.tv_tip_ok);
        assertTrue(sps.isReadYszc());
        MainActivity main = open(MainActivity.class, awaitStarted(welcome, MainActivity.class));
        assertTrue(welcome.isFinishing());
        return main;
    }

    /** A01 */
    @Test
    public void launchOpensMainScreenInColour() {
        MainActivity main = launch();
        assertEquals(SsfwFragment.class, shownTab(main));
        assertFalse(sps.isGreyStyle());
        assertEquals(View.LAYER_TYPE_NONE, main.getWindow().getDecorView().getLayerType());
    }

    /** A01: the maintenance config's app entry with sfwhz 2 turns every screen grey. */
    @Test
    public void maintenanceModeTurnsScreensGrey() {
        JSONObject appEntry = StubServer.find(UserCentre.MAINTENANCE, x -> "app".equals(x.getString("model")));
        appEntry.put("sfwhz", "2");
        try {
            MainActivity main = launch();
            assertTrue(sps.isGreyStyle());
            assertEquals(View.LAYER_TYPE_HARDWARE, main.getWindow().getDecorView().getLayerType());
        } finally {
            appEntry.put("sfwhz", "1");
        }
    }

    /** A01: a newer version found, 更新 downloads the package into the app's own files and hands it to the installer. */
    @Test
    public void newVersionDownloadsIntoAppFiles() throws Exception {
        TestSupport.mountExternalStorage();
        byte[] pkg = {'P', 'K', 3, 4};
        UserCentre.FILES.put("/yhzx/app/ssfw.apk", pkg);
        JSONObject version = UserCentre.VERSIONS.get(0);
        JSONObject seed = (JSONObject) version.clone();
        version.put("app-version", "V9.0");
        version.put("url", Constants.SERVICE_URL_YHZX_FTP + "/api/v1/presignedStream/yhzx/app/ssfw.apk");
        try {
            Activity welcome = open(WelcomeActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            clickInDialog(R.id.tv_ty);
            clickInDialog(R.id.tv_tip_ok);
            waitFor("the update dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            waitFor("the installer", () -> shadowOf(welcome).peekNextStartedActivity() != null);
            Intent install = shadowOf(welcome).getNextStartedActivity();
            assertEquals("application/vnd.android.package-archive", install.getType());
            File apk = new File(app.getExternalFilesDir(null), "tdh/update.apk");
            assertEquals(FileUtils.getUri(app, apk.getPath()), install.getData());
            assertEquals(pkg.length, apk.length());
        } finally {
            version.putAll(seed);
        }
    }

    /** A02: the tabs switch their fragments, 我的案件 needs a login, a quick second back press goes home. */
    @Test
    public void tabsLoginGateAndDoubleBackExit() {
        MainActivity main = open(MainActivity.class);
        int[] tabs = {R.id.ll_sfgk, R.id.ll_zxla, R.id.ll_gzfw, R.id.ll_ssfw};
        Class<?>[] fragments = {SfgkFragment.class, ZxlaFragment.class, GzfwSSFWFragment.class, SsfwFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            click(main, tabs[i]);
            assertEquals(fragments[i], shownTab(main));
        }
        click(main, R.id.rl_wdaj);
        assertEquals("请先登录", toast());
        started(main, LoginActivity.class);
        assertEquals(SsfwFragment.class, shownTab(main));

        main.onBackPressed();
        assertEquals("再按一次退出", toast());
        assertTrue(shadowOf(main).getNextStartedActivity() == null);
        main.onBackPressed();
        Intent home = shadowOf(main).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }

    /** A02: re-created (rotation, process restore), the main screen shows one 诉讼服务 tab and its tabs still switch. */
    @Test
    public void recreatedMainScreenShowsOneTab() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        click(controller.get(), R.id.ll_sfgk);
        MainActivity main = controller.recreate().get();
        assertEquals(SsfwFragment.class, shownTab(main));
        click(main, R.id.ll_zxla);
        assertEquals(ZxlaFragment.class, shownTab(main));
    }

    /** A02: logged in, 我的案件 opens, and onStart turns the stored signature id into its file-server URL. */
    @Test
    public void loggedInOpensMyCasesAndRefreshesSignatureUrl() {
        String phone = newAccount("13800000001");
        String path = "/yhzx/dzqm/test_" + phone + ".png";
        UserCentre.FILES.put(path, new byte[]{1});
        UserCentre.byPhone(phone).getJSONObject("ucUser").put("dzqm", path);
        TestSupport.login(phone, "abc123");
        MainActivity main = open(MainActivity.class);
        waitFor("signature URL", () -> !sps.getQmUrl().isEmpty());
        assertEquals(Constants.SERVICE_URL_YHZX_FTP + "/api/v1/presignedStream" + path, sps.getQmUrl());
        click(main, R.id.rl_wdaj);
        assertEquals(WdajFragment.class, shownTab(main));
    }

    private static Class<?> shownTab(MainActivity main) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Class<?> shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fl_main && !f.isHidden()) {
                assertEquals("one tab shown", null, shown);
                shown = f.getClass();
            }
        }
        return shown;
    }
}
