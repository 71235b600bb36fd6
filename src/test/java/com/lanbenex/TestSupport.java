package com.lanbenex;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lanbenex.ssfw_cd.root.bean.GetUserInfoRequest;
import com.lanbenex.ssfw_cd.root.bean.GetUserInfoResponse;
import com.lanbenex.ssfw_cd.root.bean.GetYhSfzHmResponse;
import com.lanbenex.ssfw_cd.root.bean.LoginRequest;
import com.lanbenex.ssfw_cd.root.bean.LoginResponse;
import com.lanbenex.ssfw_cd.root.data.Constants;
import com.lanbenex.ssfw_cd.root.data.UserConstans;
import com.lanbenex.ssfw_commonlib.net.CommonHttp;
import com.lanbenex.ssfw_commonlib.net.CommonHttpRequestCallback;
import com.lanbenex.ssfw_commonlib.net.NetHeaderUtil;
import com.lanbenex.ssfw_commonlib.util.SharedPreferencesService;
import com.lanbenex.stub.StubServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: the server stand-in, and waiting for HTTP answers that OkHttp's threads post to the
 * main looper (PAUSED looper mode) by idling the looper in a short bounded loop. The area bases (AppBase,
 * BusinessTestBase) extend it, so their tests call these helpers unqualified.
 */
public class TestSupport {

    protected TestSupport() {
    }

    /**
     * Mounts the external storage (Robolectric's default is "removed") and makes FileProvider forget the roots it
     * cached for an earlier test's storage folder (each test gets its own), so FileUtils can open downloaded files.
     */
    public static void mountExternalStorage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        try {
            java.lang.reflect.Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void startServer() {
        StubServer.start();
    }

    /** Idles the main looper until the condition holds; fails after 15 seconds. */
    public static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Idles the main looper, running what is posted, also with a delay, until nothing is left (bounded). */
    public static void settle() {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                return;
            }
        }
    }

    /**
     * Logs a seed account in as LoginActivity does (loginByPassword, getUserInfo, getUserZjNum through CommonHttp)
     * and keeps what it keeps: token, Authorization header, login flag, phone and the user info (UserConstans).
     */
    public static void login(String phone, String password) {
        startServer();
        SharedPreferencesService sps = new SharedPreferencesService(RuntimeEnvironment.getApplication());
        LoginRequest request = new LoginRequest();
        request.setUsername(phone);
        request.setPassword(password);
        NetHeaderUtil.cleanTokenHeader();
        LoginResponse login = call(Constants.SERVICE_URL_YHZX + "/oauth/auth/uaa/loginByPassword", JSON.toJSONString(request), LoginResponse.class);
        assertTrue("login " + phone + ": " + login.getMsg(), login.isSuccessful());
        sps.setToken(login.getData().getAccessToken());
        UserConstans.isNeedRefreshWssUi = true;
        NetHeaderUtil.setTokenHeaderAndType(sps.getToken());
        GetUserInfoResponse info = call(Constants.SERVICE_URL_YHZX + "/yhzx/user/getUserInfo", JSON.toJSONString(new GetUserInfoRequest()), GetUserInfoResponse.class);
        sps.setYhsjh(phone);
        sps.setLogin(true);
        UserConstans.saveYhxxBySps(sps, info);
        sps.setZjhm(call(Constants.SERVICE_URL_YHZX + "/yhzx/user/getUserZjNum", null, GetYhSfzHmResponse.class).getData());
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The next intent the activity started, which must target cls. */
    public static Intent started(Activity from, Class<?> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started, expected " + cls.getSimpleName() + "; toast: " + ShadowToast.getTextOfLatestToast(), next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The body of a GET to the server stand-in. */
    public static String get(String url) throws IOException {
        assertTrue(url, url.startsWith(StubServer.HOST));
        return new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
    }

    /** A CommonHttp call (POST with a JSON body, or GET when body is null) answered into cls. */
    public static <T> T call(String url, String body, Class<T> cls) {
        Object[] out = {null, null};
        CommonHttpRequestCallback<T> callback = new CommonHttpRequestCallback<T>("") {
            {
                type = cls;
            }

            @Override
            public void onHttpSuccess(T t) {
                out[0] = t;
            }

            @Override
            public void onHttpFail(int errorCode, String msg) {
                out[1] = errorCode + " " + msg;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (out[1] == null) out[1] = "";
            }
        };
        if (body == null) {
            CommonHttp.callGet(url, callback);
        } else {
            CommonHttp.call(url, body, callback);
        }
        await(url, () -> out[1] != null);
        assertTrue(url + ": " + out[1], out[0] != null);
        return cls.cast(out[0]);
    }
}
