package com.lanbenex.ssfw_cd;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.lanbenex.biometricprompt.faceverify.ui.FaceVerifyActivity;
import com.lanbenex.ssfw_cd.root.activity.user.LoginActivity;
import com.lanbenex.ssfw_cd.root.activity.user.register.RegisterFrUserInfoActivity;
import com.lanbenex.ssfw_cd.root.activity.user.register.RegisterUserInfoActivity;
import com.lanbenex.ssfw_cd.root.data.Constants;
import com.lanbenex.stub.UserCentre;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A03 to A07: the login screen (opened by "请登录" or a login gate) and the SMS code widget. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppBase {

    private LoginActivity loginAs(String phone, String password) {
        LoginActivity a = open(LoginActivity.class);
        type(a, R.id.input_sjhm, phone);
        type(a, R.id.input_password, password);
        click(a, R.id.tv_login);
        return a;
    }

    /** Switches to SMS login, asks for a code and types what the gateway sent. */
    private LoginActivity smsMode(String phone) {
        LoginActivity a = open(LoginActivity.class);
        click(a, R.id.tv_change_type);
        assertEquals("密码登录", text(a, R.id.tv_change_type));
        assertEquals(View.GONE, a.findViewById(R.id.input_password).getVisibility());
        type(a, R.id.input_sjhm, phone);
        return a;
    }

    private void requestCode(Activity a) {
        click(a, R.id.tv_dxyzm);
        awaitToast("验证码已发送到手机，请注意查收");
    }

    private void awaitLoggedIn(Activity a) {
        awaitToast("登录成功");
        assertTrue(a.isFinishing());
        assertTrue(sps.isLogin());
    }

    /** A03 */
    @Test
    public void logInWithPassword() {
        LoginActivity a = loginAs("13800000002", "abc123");
        awaitLoggedIn(a);
        assertEquals("13800000002", sps.getYhsjh());
        assertEquals("李四", sps.getYhxm());
        assertEquals("ZYLS", sps.getYhsfCode());
        assertEquals("执业律师,案件当事人", sps.getYhsfList());
        assertEquals("510107198506152340", sps.getZjhm());
        assertFalse(sps.getToken().isEmpty());
    }

    /** A04 and A05: a login code is requested, counts down, and logs in. */
    @Test
    public void logInWithSmsCode() {
        LoginActivity a = smsMode("13800000001");
        requestCode(a);
        assertFalse(a.findViewById(R.id.tv_dxyzm).isClickable());
        assertEquals("60", text(a, R.id.tv_dxyzm));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(62));
        assertEquals("短信验证码", text(a, R.id.tv_dxyzm));
        assertTrue(a.findViewById(R.id.tv_dxyzm).isClickable());
        type(a, R.id.dxyzm, smsCode("13800000001", "02"));
        click(a, R.id.tv_login);
        awaitLoggedIn(a);
        assertEquals("张三", sps.getYhxm());
    }

    /** Input checks before any request: empty phone, phone format, empty password, empty code; the code widget's own checks. */
    @Test
    public void inputChecks() {
        LoginActivity a = loginAs("", "abc123");
        assertEquals("手机号码不能为空", toast());
        type(a, R.id.input_sjhm, "1380000000");
        click(a, R.id.tv_login);
        assertEquals("手机号码格式不对", toast());
        type(a, R.id.input_sjhm, "13800000001");
        type(a, R.id.input_password, "");
        click(a, R.id.tv_login);
        assertEquals("登录密码不能为空", toast());

        a = smsMode("");
        click(a, R.id.tv_dxyzm);
        assertEquals("手机号码不能为空", toast());
        type(a, R.id.input_sjhm, "12800000001");
        click(a, R.id.tv_dxyzm);
        assertEquals("手机号码格式不对", toast());
        type(a, R.id.input_sjhm, "13800000001");
        click(a, R.id.tv_login);
        assertEquals("短信验证码不能为空", toast());
        assertFalse(sps.isLogin());
    }

    /** Wrong password, wrong code, and a code for an unregistered phone: the server's message, still logged out. */
    @Test
    public void wrongPasswordOrCodeIsRefused() {
        loginAs("13800000001", "abc124");
        awaitToast("用户名或密码错误");
        assertFalse(sps.isLogin());

        LoginActivity a = smsMode("13800000001");
        requestCode(a);
        String code = smsCode("13800000001", "02");
        type(a, R.id.dxyzm, code.equals("000000") ? "111111" : "000000");
        click(a, R.id.tv_login);
        awaitToast("短信验证码错误");
        assertFalse(sps.isLogin());

        type(a, R.id.input_sjhm, "13812345678");
        assertEquals("", ((android.widget.EditText) a.findViewById(R.id.dxyzm).findViewById(R.id.et_value)).getText().toString());
        click(a, R.id.tv_dxyzm);
        awaitToast("该手机号未注册");
        assertTrue(a.findViewById(R.id.tv_dxyzm).isClickable());
        assertEquals("短信验证码", text(a, R.id.tv_dxyzm));
    }

    /** A06: a party not yet verified is sent to face verification; its result is uploaded and the login runs again (by SMS, a new code is asked for). */
    @Test
    public void unverifiedPartyVerifiesFaceThenLogsIn() {
        String phone = newAccount("13800000003");
        JSONObject user = UserCentre.byPhone(phone).getJSONObject("ucUser");
        LoginActivity a = loginAs(phone, "abc123");
        Intent face = awaitStarted(a, FaceVerifyActivity.class);
        assertEquals("请先进行实名认证", toast());
        assertFalse(sps.isLogin());
        assertTrue(face.getBooleanExtra("canEdit", false));
        assertEquals("王五", face.getStringExtra("name"));
        assertEquals("510703199203083458", face.getStringExtra("id"));
        assertEquals(2, face.getIntExtra("getFaceType", 0));
        assertEquals(Constants.SERVICE_URL_YHZX + "/yhzx/user/getAppCheck", face.getStringExtra("yhzxUrl"));
        assertEquals(UserCentre.byPhone(phone).getString("userId"), face.getStringExtra("userId"));

        shadowOf(a).receiveResult(face, 100, new Intent().putExtra("xm", "王五").putExtra("sfzh", "510703199203083458"));
        awaitLoggedIn(a);
        assertEquals("1", user.getString("status"));
        assertEquals("1", sps.getSmrzzt());

        sps.cleanSp();
        phone = newAccount("13800000003");
        a = smsMode(phone);
        requestCode(a);
        type(a, R.id.dxyzm, smsCode(phone, "02"));
        click(a, R.id.tv_login);
        face = awaitStarted(a, FaceVerifyActivity.class);
        shadowOf(a).receiveResult(face, 100, new Intent().putExtra("xm", "王五").putExtra("sfzh", "510703199203083458"));
        awaitToast("请重新获取验证码登录");
        assertFalse(sps.isLogin());
    }

    /** A07: an account without identity goes to the matching completion screen; when that returns OK the login runs again. */
    @Test
    public void missingIdentityIsCompletedThenLogsIn() {
        String phone = newAccount("13800000001");
        JSONObject account = UserCentre.byPhone(phone);
        JSONObject user = account.getJSONObject("ucUser");
        account.remove("ucUser");
        account.put("userId", "");
        LoginActivity a = loginAs(phone, "abc123");
        Intent complete = awaitStarted(a, RegisterUserInfoActivity.class);
        assertEquals("您的身份信息不全，请完善您的身份信息", toast());
        assertEquals(account.getString("id"), complete.getStringExtra("accountId"));

        account.put("userId", "usr" + phone);
        account.put("ucUser", user);
        shadowOf(a).receiveResult(complete, Activity.RESULT_OK, null);
        awaitLoggedIn(a);

        account.put("accountType", "02");
        account.put("userId", "");
        sps.cleanSp();
        a = smsMode(phone);
        requestCode(a);
        type(a, R.id.dxyzm, smsCode(phone, "02"));
        click(a, R.id.tv_login);
        complete = awaitStarted(a, RegisterFrUserInfoActivity.class);
        shadowOf(a).receiveResult(complete, Activity.RESULT_OK, null);
        assertEquals("请重新获取验证码登录", toast());
    }
}
