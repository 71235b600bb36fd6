package com.lanbenex.ssfw_cd;

import android.content.Intent;

import com.lanbenex.TestSupport;
import com.lanbenex.ssfw_business_2020.common.BusinessInit;
import com.lanbenex.ssfw_cd.root.activity.MainActivity;
import com.lanbenex.ssfw_cd.root.activity.user.LoginActivity;
import com.lanbenex.ssfw_cd.root.bean.GetMessageListResponse;
import com.lanbenex.ssfw_cd.root.bean.GetUserInfoResponse;
import com.lanbenex.ssfw_cd.root.data.Constants;
import com.lanbenex.ssfw_commonlib.util.AESUtil;
import com.lanbenex.ssfw_commonlib.util.Base64Helper;
import com.lanbenex.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import cn.finalteam.okhttpfinal.OkHttpFinal;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A08 and TokenInterceptor (installed by SSFWApplication on OkHttpFinal): the AES leg and the expired-token re-login. */
@RunWith(RobolectricTestRunner.class)
public class TokenTest extends AppBase {

    /** A08: opening the app with a token the server no longer knows logs the user out and opens the login screen. */
    @Test
    public void expiredTokenForcesReLogin() {
        loginNew("13800000001");
        sps.setIsReadYszc(true);
        StubServer.TOKENS.remove(sps.getToken());
        open(MainActivity.class);
        awaitReLogin();
        assertTrue(sps.isReadYszc());
    }

    /** The 401 answer is caught both in a decrypted answer of the AES services and in a plain user-centre answer. */
    @Test
    public void expiredTokenCaughtOnAesAndPlainAnswers() {
        loginNew("13800000001");
        StubServer.TOKENS.remove(sps.getToken());
        assertEquals("401", TestSupport.call(Constants.SERVICE_URL_SSFW_NEW + "/message/getMessageList", "{}", GetMessageListResponse.class).getCode());
        awaitReLogin();

        loginNew("13800000001");
        StubServer.TOKENS.remove(sps.getToken());
        TestSupport.call(Constants.SERVICE_URL_YHZX + "/yhzx/user/getUserInfo", "{}", GetUserInfoResponse.class);
        awaitReLogin();
    }

    private void awaitReLogin() {
        awaitToast("登录已过期，请重新登录");
        assertFalse(sps.isLogin());
        assertEquals("", sps.getToken());
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        org.robolectric.shadows.ShadowToast.reset();
    }

    /** JSON bodies to GZFW, WSLA and NEW go encrypted and marked, their answers come back decrypted; the rest goes plain. */
    @Test
    public void aesLegCoversCourtServiceJsonOnly() throws Exception {
        Map<String, String[]> wire = new HashMap<>();
        OkHttpClient client = OkHttpFinal.getInstance().getOkHttpClient().newBuilder().addNetworkInterceptor(chain -> {
            Request r = chain.request();
            Buffer body = new Buffer();
            if (r.body() != null) r.body().writeTo(body);
            Response answer = chain.proceed(r);
            wire.put(r.url().toString(), new String[]{r.header("clientId"), body.readUtf8(), answer.peekBody(1 << 20).string()});
            return answer;
        }).build();
        String json = "{\"fydm\":\"510000\"}";
        String url = Constants.SERVICE_URL_SSFW_NEW + "/app/systemMaintenance";

        String answer = call(client, url, RequestBody.create(MediaType.parse("application/json"), json));
        assertTrue(answer, answer.startsWith("{\"code\":\"0\""));
        assertEquals("front", wire.get(url)[0]);
        assertEquals(json, AESUtil.decryptAES(Base64Helper.decodeToByte(wire.get(url)[1])));
        assertEquals(answer, AESUtil.decryptAES(Base64Helper.decodeToByte(wire.get(url)[2])));
        for (String marked : new String[]{Constants.SERVICE_URL_SSFW_GZFW + "/v1/x", Constants.SERVICE_URL_SSFW_WSLA + "/v1/x"}) {
            call(client, marked, RequestBody.create(MediaType.parse("application/json"), json));
            assertEquals("front", wire.get(marked)[0]);
            assertEquals(json, AESUtil.decryptAES(Base64Helper.decodeToByte(wire.get(marked)[1])));
        }

        String form = call(client, url, new FormBody.Builder().add("fydm", "510000").build());
        assertTrue(form, form.startsWith("{\"code\":\"0\""));
        assertNull(wire.get(url)[0]);
        for (String plain : new String[]{Constants.SERVICE_URL_YHZX + "/config/orgType/getOrgTypelist",
                Constants.SERVICE_URL_SSFW_FILE + "/x", BusinessInit.B_URL_SSFW_WSLA + BusinessInit.URL_PATH_WJSC}) {
            call(client, plain, RequestBody.create(MediaType.parse("application/json"), json));
            assertNull(plain, wire.get(plain)[0]);
            assertEquals(json, wire.get(plain)[1]);
        }
    }

    private static String call(OkHttpClient client, String url, RequestBody body) throws Exception {
        try (Response r = client.newCall(new Request.Builder().url(url).post(body).build()).execute()) {
            return r.body().string();
        }
    }
}
