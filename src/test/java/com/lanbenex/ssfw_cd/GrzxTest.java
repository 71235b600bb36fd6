package com.lanbenex.ssfw_cd;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.lanbenex.TestSupport;
import com.lanbenex.biometricprompt.faceverify.ui.FaceVerifyActivity;
import com.lanbenex.ssfw_cd.root.activity.MainActivity;
import com.lanbenex.ssfw_cd.root.activity.user.grzx.BbxxActivity;
import com.lanbenex.ssfw_cd.root.activity.user.grzx.EditDzyxActivity;
import com.lanbenex.ssfw_cd.root.activity.user.grzx.GrzxActivity;
import com.lanbenex.ssfw_cd.root.activity.user.grzx.WdqmActivity;
import com.lanbenex.ssfw_cd.root.activity.user.grzx.WdxxActivity;
import com.lanbenex.ssfw_cd.root.activity.user.grzx.XgsjhNewActivity;
import com.lanbenex.ssfw_cd.root.activity.user.grzx.XgsjhYzActivity;
import com.lanbenex.ssfw_cd.root.data.UserConstans;
import com.lanbenex.stub.StubServer;
import com.lanbenex.stub.UserCentre;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A16 to A24: the personal centre, opened by the greeting on the home tab. */
@RunWith(RobolectricTestRunner.class)
public class GrzxTest extends AppBase {

    private String phone;

    /** Logs in a fresh copy of the seed account and opens 我的 from the home tab's greeting. */
    private GrzxActivity grzx(String seedPhone) {
        phone = loginNew(seedPhone);
        MainActivity main = open(MainActivity.class);
        assertEquals("您好，" + sps.getYhxm(), text(main, R.id.tv_user_login));
        click(main, R.id.tv_user_login);
        return follow(main, GrzxActivity.class);
    }

    private JSONObject user() {
        return UserCentre.byPhone(phone).getJSONObject("ucUser");
    }

    /** A16: every start refreshes the profile from the user centre. */
    @Test
    public void personalCentreRefreshesProfile() {
        phone = newAccount("13800000001");
        user().put("name", "张三丰");
        TestSupport.login(phone, "abc123");
        user().put("name", "张三");
        user().put("email", "zs@court.example");
        MainActivity main = open(MainActivity.class);
        click(main, R.id.tv_user_login);
        GrzxActivity a = follow(main, GrzxActivity.class);
        waitFor("refreshed name", () -> "张三".equals(text(a, R.id.tv_name)));
        assertEquals("zs@court.example", sps.getEmail());
        assertEquals("案件当事人", text(a, R.id.tv_sf));
        assertTrue(find(a.getWindow().getDecorView(), "未签名") != null);
    }

    /** A17: a lawyer switches to party; a user with one role cannot switch. */
    @Test
    public void switchRole() {
        GrzxActivity a = grzx("13800000002");
        UserConstans.isNeedRefreshWssUi = false;
        click(a, R.id.tv_sf);
        pickInDialog("案件当事人");
        awaitToast("当前用户身份为：案件当事人");
        assertEquals("AJDSR", sps.getYhsfCode());
        assertEquals("AJDSR", user().getString("currentRoleCode"));
        assertTrue(UserConstans.isNeedRefreshWssUi);

        a = grzx("13800000001");
        click(a, R.id.tv_sf);
        assertEquals("当前用户没有可切换的身份", toast());
    }

    /** A18 and A19: my info shows the stored identity; the email is changed through the user centre. */
    @Test
    public void viewMyInfoAndChangeEmail() {
        GrzxActivity grzx = grzx("13800000001");
        tap(grzx, "我的信息");
        WdxxActivity info = follow(grzx, WdxxActivity.class);
        assertEquals("张三", text(info, R.id.tv_xm));
        assertEquals(phone, text(info, R.id.tv_sjh));
        assertEquals("510104199001011230", text(info, R.id.tv_sfz));
        assertEquals("zhangsan@example.com", text(info, R.id.tv_dzyx));
        assertEquals("案件当事人", text(info, R.id.tv_sf));
        assertEquals(R.mipmap.ic_wdxx_yrz, shadowOf(((ImageView) info.findViewById(R.id.iv_sfrz)).getDrawable()).getCreatedFromResId());

        click(info, R.id.ll_dzyx);
        EditDzyxActivity edit = follow(info, EditDzyxActivity.class);
        type(edit, R.id.input_dzyx, "");
        click(edit, R.id.tv_qr);
        assertEquals("电子邮箱不能为空", toast());
        type(edit, R.id.input_dzyx, "zhangsan@court");
        click(edit, R.id.tv_qr);
        awaitToast("电子邮箱格式不正确");
        type(edit, R.id.input_dzyx, "zs@court.example");
        click(edit, R.id.tv_qr);
        awaitToast("设置成功");
        assertTrue(edit.isFinishing());
        assertEquals("zs@court.example", sps.getEmail());
        assertEquals("zs@court.example", user().getString("email"));
    }

    /** A20: the saved signature is shown, a new one is drawn and replaces it. */
    @Test
    public void viewDrawAndSaveSignature() {
        phone = newAccount("13800000001");
        UserCentre.FILES.put("/yhzx/dzqm/old.png", new byte[]{1});
        user().put("dzqm", "/yhzx/dzqm/old.png");
        TestSupport.login(phone, "abc123");
        GrzxActivity grzx = open(GrzxActivity.class);
        tap(grzx, "已签名");
        WdqmActivity a = follow(grzx, WdqmActivity.class);
        waitFor("saved signature shown", () -> a.findViewById(R.id.iv_qm_original).getVisibility() == View.VISIBLE);
        click(a, R.id.tv_qm_clear);
        sign(a);
        click(a, R.id.tv_qm_save);
        awaitToast("保存成功");
        assertFalse("/yhzx/dzqm/old.png".equals(user().getString("dzqm")));
        assertEquals('P', UserCentre.FILES.get(user().getString("dzqm"))[1]);
    }

    /** A21 and A22: the face check opens the binding of a new number, which needs a code sent to it. */
    @Test
    public void changePhone() {
        GrzxActivity grzx = grzx("13800000001");
        tap(grzx, "修改手机号");
        XgsjhYzActivity yz = follow(grzx, XgsjhYzActivity.class);
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7), ((com.lanbenex.ssfw_commonlib.ui.SingleInputView) yz.findViewById(R.id.input_sjhm)).getInputText());
        Intent face = started(yz, FaceVerifyActivity.class);
        assertFalse(face.getBooleanExtra("canEdit", true));
        assertEquals("510104199001011230", face.getStringExtra("id"));
        shadowOf(yz).receiveResult(face, 100, new Intent().putExtra("xm", "张三").putExtra("sfzh", "510104199001011230"));
        assertTrue(yz.isFinishing());
        XgsjhNewActivity a = follow(yz, XgsjhNewActivity.class);

        String[][] cases = {{"", "新手机号码不能为空"}, {"1390000", "新手机号码格式不对"}, {phone, "新手机号码不能与老手机号码相同"}};
        for (String[] c : cases) {
            type(a, R.id.input_new_sjhm, c[0]);
            click(a, R.id.tv_qd);
            assertEquals(c[1], toast());
        }
        String newPhone = freePhone();
        type(a, R.id.input_new_sjhm, newPhone);
        click(a, R.id.tv_qd);
        assertEquals("短信验证码不能为空", toast());
        click(a, R.id.tv_dxyzm);
        awaitToast("验证码已发送到手机，请注意查收");
        type(a, R.id.dxyzm, smsCode(newPhone, "01"));
        click(a, R.id.tv_qd);
        awaitToast("修改成功");
        assertEquals(newPhone, sps.getYhsjh());
        assertNull(UserCentre.byPhone(phone));
        assertTrue(UserCentre.byPhone(newPhone) != null);

        yz = open(XgsjhYzActivity.class);
        shadowOf(yz).receiveResult(started(yz, FaceVerifyActivity.class), 101, null);
        assertTrue(yz.isFinishing());
        assertNull(shadowOf(yz).getNextStartedActivity());
    }

    /** A23 and A24: the version, then logging out ends the session at the server and clears what the app kept. */
    @Test
    public void versionAndLogout() {
        GrzxActivity grzx = grzx("13800000001");
        tap(grzx, "版本信息");
        assertEquals("当前版本：V1.0", text(follow(grzx, BbxxActivity.class), R.id.tv_dqbb));

        String token = sps.getToken();
        tap(grzx, "退出登录");
        clickInDialog(R.id.qx);
        assertTrue(sps.isLogin());
        tap(grzx, "退出登录");
        clickInDialog(R.id.qr);
        waitFor("logout", grzx::isFinishing);
        assertFalse(sps.isLogin());
        assertEquals("", sps.getToken());
        assertFalse(StubServer.TOKENS.containsKey(token));
        Activity main = open(MainActivity.class);
        assertEquals("请登录", text(main, R.id.tv_user_login));
    }
}
