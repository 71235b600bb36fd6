package com.lanbenex.ssfw_cd;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.lanbenex.biometricprompt.faceverify.ui.FaceVerifyActivity;
import com.lanbenex.ssfw_cd.root.activity.user.LoginActivity;
import com.lanbenex.ssfw_cd.root.activity.user.register.RegisterAccountActivity;
import com.lanbenex.ssfw_cd.root.activity.user.register.RegisterFrUserInfoActivity;
import com.lanbenex.ssfw_cd.root.activity.user.register.RegisterQmActivity;
import com.lanbenex.ssfw_cd.root.activity.user.register.RegisterUserInfoActivity;
import com.lanbenex.ssfw_cd.root.activity.user.register.RegisterYhxyActivity;
import com.lanbenex.stub.StubServer;
import com.lanbenex.stub.UserCentre;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A09 to A14: registration, identity completion (party, lawyer, legal person), certificate photos, first signature. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest extends AppBase {

    /** An account registered but without identity; returns its id. */
    private static String bareAccount(String accountType) {
        JSONObject a = UserCentre.byPhone(newAccount("13800000001"));
        a.remove("ucUser");
        a.put("userId", "");
        a.put("accountType", accountType);
        return a.getString("id");
    }

    private static JSONObject user(String accountId) {
        return StubServer.find(UserCentre.ACCOUNTS, x -> x.getString("id").equals(accountId)).getJSONObject("ucUser");
    }

    private RegisterAccountActivity fillAccount(String phone, String password) {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.tv_register);
        RegisterAccountActivity a = follow(login, RegisterAccountActivity.class);
        type(a, R.id.input_sjhm, phone);
        click(a, R.id.tv_dxyzm);
        awaitToast("验证码已发送到手机，请注意查收");
        type(a, R.id.dxyzm, smsCode(phone, "01"));
        type(a, R.id.input_szmm, password);
        type(a, R.id.input_cfmm, password);
        assertFalse(a.findViewById(R.id.tv_next).isClickable());
        click(a, R.id.ll_ydbty);
        return a;
    }

    /** A09 and A10: 注册账号 on the login screen; the agreement; a personal account goes on to identity completion. */
    @Test
    public void registerAccount() {
        String phone = freePhone();
        RegisterAccountActivity a = fillAccount(phone, "abc123");
        click(a, R.id.tv_yhxy);
        Activity yhxy = follow(a, RegisterYhxyActivity.class);
        assertEquals("用户注册协议", text(yhxy, R.id.title));
        click(a, R.id.tv_next);
        Intent next = awaitStarted(a, RegisterUserInfoActivity.class);
        assertEquals("注册成功，请完善您的身份信息", toast());
        assertTrue(a.isFinishing());
        JSONObject account = UserCentre.byPhone(phone);
        assertEquals(account.getString("id"), next.getStringExtra("accountId"));
        assertEquals("abc123", account.getString("password"));
        assertEquals("01", account.getString("accountType"));
    }

    /** Registration checks in order (phone, code, password length and mix, confirmation), a wrong code, a legal-person account. */
    @Test
    public void registrationInputChecks() {
        String phone = freePhone();
        RegisterAccountActivity a = fillAccount(phone, "abc123");
        String[][] cases = {
                {"", "", "abc123", "abc123", "手机号码不能为空"},
                {"1380000000", "", "abc123", "abc123", "手机号码格式不对"},
                {phone, "", "abc123", "abc123", "短信验证码不能为空"},
                {phone, "123456", "", "abc123", "密码不能为空"},
                {phone, "123456", "abc12", "abc12", "密码长度需要在6位到18位之间"},
                {phone, "123456", "abcdefg", "abcdefg", "密码需要同时包含字母和数字"},
                {phone, "123456", "1234567", "1234567", "密码需要同时包含字母和数字"},
                {phone, "123456", "abc123", "", "确认密码不能为空"},
                {phone, "123456", "abc123", "abc124", "两次输入的密码不一致"},
        };
        for (String[] c : cases) {
            type(a, R.id.input_sjhm, c[0]);
            type(a, R.id.dxyzm, c[1]);
            type(a, R.id.input_szmm, c[2]);
            type(a, R.id.input_cfmm, c[3]);
            click(a, R.id.tv_next);
            assertEquals(c[4], toast());
        }
        type(a, R.id.input_cfmm, "abc123");
        click(a, R.id.tv_next);
        awaitToast("短信验证码错误");
        assertEquals(null, UserCentre.byPhone(phone));

        a = fillAccount(freePhone(), "Abc123");
        pick(a, R.id.select_yhlx, "法人用户");
        click(a, R.id.tv_next);
        awaitStarted(a, RegisterFrUserInfoActivity.class);
    }

    /** A11: a party with a mainland ID completes identity, verifies the face, and chooses to set the signature later. */
    @Test
    public void completePartyIdentity() {
        String accountId = bareAccount("01");
        String id = idNumber();
        RegisterUserInfoActivity a = open(RegisterUserInfoActivity.class, "accountId", accountId);
        type(a, R.id.input_xm, "赵六");
        type(a, R.id.input_zjhm, id);
        pickDate(a, R.id.select_zjyxq_start);
        pickDate(a, R.id.select_zjyxq_end);
        click(a, R.id.tv_next);
        Intent face = awaitStarted(a, FaceVerifyActivity.class);
        assertEquals("补全信息成功", toast());
        JSONObject user = user(accountId);
        assertEquals("AJDSR", user.getString("currentRoleCode"));
        assertEquals(id, user.getString("zjNum"));
        assertEquals("赵六", face.getStringExtra("name"));
        assertEquals(id, face.getStringExtra("id"));

        shadowOf(a).receiveResult(face, 100, new Intent().putExtra("xm", "赵六").putExtra("sfzh", id));
        waitFor("face status uploaded", () -> "1".equals(user.getString("status")));
        clickInDialog(R.id.tv_tip_cancel);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }

    /** A11 and A13: a lawyer uploads the licence photo (thumbnail made), and goes on to set the signature. */
    @Test
    public void completeLawyerIdentityWithLicencePhoto() throws Exception {
        String accountId = bareAccount("01");
        RegisterUserInfoActivity a = open(RegisterUserInfoActivity.class, "accountId", accountId);
        pick(a, R.id.select_sf, "执业律师");
        assertEquals(android.view.View.GONE, a.findViewById(R.id.select_type).getVisibility());
        assertEquals("执业证照片", text(a, R.id.tv_zjzp_title));
        type(a, R.id.input_xm, "钱七");
        type(a, R.id.input_zjhm, idNumber());
        type(a, R.id.input_lsswsmc, "四川天府律师事务所");
        type(a, R.id.input_lszyzh, "15101201810000002");
        type(a, R.id.input_duty, "合伙人");
        pickDate(a, R.id.select_zjyxq_start);
        click(a, R.id.tv_next);
        assertEquals("执业证照片未上传", toast());
        choosePicture(a, R.id.choose_zm);
        click(a, R.id.tv_next);
        awaitStarted(a, FaceVerifyActivity.class);
        JSONObject user = user(accountId);
        assertEquals("ZYLS", user.getString("currentRoleCode"));
        assertTrue(UserCentre.FILES.containsKey(user.getString("zyzzp")));
        assertTrue(user.getString("zyzzpslt").endsWith("_slt.jpg"));

        clickInDialog(R.id.tv_tip_ok);
        Intent qm = started(a, RegisterQmActivity.class);
        assertEquals(StubServer.find(UserCentre.ACCOUNTS, x -> x.getString("id").equals(accountId)).getString("userId"), qm.getStringExtra("userId"));
    }

    /** ID checks: the mainland ID number's check digit; other documents need both photos instead. */
    @Test
    public void identityNumberAndPhotoChecks() {
        RegisterUserInfoActivity a = open(RegisterUserInfoActivity.class, "accountId", bareAccount("01"));
        type(a, R.id.input_xm, "赵六");
        pickDate(a, R.id.select_zjyxq_start);
        pickDate(a, R.id.select_zjyxq_end);
        click(a, R.id.tv_next);
        assertEquals("身份证号码不能为空", toast());
        String id = idNumber();
        type(a, R.id.input_zjhm, id.substring(0, 17) + (id.charAt(17) == '1' ? "2" : "1"));
        click(a, R.id.tv_next);
        assertEquals("身份证格式不对", toast());
        type(a, R.id.input_zjhm, "5101041990013");
        click(a, R.id.tv_next);
        assertEquals("身份证格式不对", toast());
        pick(a, R.id.select_type, "港澳台居民");
        click(a, R.id.tv_next);
        assertEquals("港澳台居民证件照片未上传", toast());
    }

    /** A12: a legal person picks org type and region, uploads the licence, verifies the face, and sets the signature later. */
    @Test
    public void completeLegalPersonIdentity() throws Exception {
        String accountId = bareAccount("02");
        String id = idNumber();
        RegisterFrUserInfoActivity a = open(RegisterFrUserInfoActivity.class, "accountId", accountId);
        waitFor("org types", () -> ((com.lanbenex.ssfw_commonlib.ui.SingleSelectView) a.findViewById(R.id.select_dwfl)).getSelectListData().size() == 10);
        type(a, R.id.input_frxm, "孙八");
        type(a, R.id.input_frsfzh, id);
        type(a, R.id.input_dwmc, "成都天府科技有限公司");
        type(a, R.id.input_tyshxydm, "91510100MA6C000001");
        pick(a, R.id.select_dwfl, "有限责任公司");
        click(a, R.id.edt_city);
        assertEquals("请选择省", toast());
        click(a, R.id.edt_province);
        waitFor("provinces", () -> hasDialog(R.id.lv_dialog_list));
        pickInDialog("四川省");
        click(a, R.id.edt_district);
        assertEquals("请选择市", toast());
        click(a, R.id.edt_city);
        waitFor("cities", () -> hasDialog(R.id.lv_dialog_list));
        pickInDialog("成都市");
        click(a, R.id.edt_district);
        waitFor("districts", () -> hasDialog(R.id.lv_dialog_list));
        pickInDialog("武侯区");
        choosePicture(a, R.id.choose_zjzp);
        click(a, R.id.tv_next);
        Intent face = awaitStarted(a, FaceVerifyActivity.class);
        JSONObject user = user(accountId);
        assertEquals("11", user.getString("orgType"));
        assertEquals("510107000000", user.getString("district"));
        assertEquals("四川省成都市武侯区", user.getString("orgAddress"));
        assertTrue(UserCentre.FILES.containsKey(user.getString("shxytydmzj")));

        shadowOf(a).receiveResult(face, 100, new Intent().putExtra("xm", "孙八").putExtra("sfzh", id));
        waitFor("signature question", () -> "1".equals(user.getString("status")) && hasDialog(R.id.tv_tip_cancel));
        clickInDialog(R.id.tv_tip_cancel);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    /** The legal person's own checks: the representative's ID number, the organisation name's length; a new province
     *  clears the city and district chosen under the old one. */
    @Test
    public void legalPersonChecks() {
        RegisterFrUserInfoActivity a = open(RegisterFrUserInfoActivity.class, "accountId", bareAccount("02"));
        Object[][] region = {{R.id.edt_province, "四川省"}, {R.id.edt_city, "成都市"}, {R.id.edt_district, "锦江区"}, {R.id.edt_province, "重庆市"}};
        for (Object[] r : region) {
            click(a, (Integer) r[0]);
            waitFor("list for " + r[1], () -> hasDialog(R.id.lv_dialog_list));
            pickInDialog((String) r[1]);
        }
        assertEquals("", text(a, R.id.edt_city) + text(a, R.id.edt_district));
        click(a, R.id.edt_district);
        assertEquals("请选择市", toast());
        type(a, R.id.input_frsfzh, "510104199001011231");
        click(a, R.id.tv_next);
        assertEquals("身份证格式不正确", toast());
        type(a, R.id.input_frsfzh, idNumber());
        type(a, R.id.input_dwmc, new String(new char[81]).replace('\0', '单'));
        click(a, R.id.tv_next);
        assertEquals("单位名称字数超限制，80字以内", toast());
    }

    /** A14: the signature drawn after registration is saved for the new user. */
    @Test
    public void setSignatureAfterRegistration() {
        String phone = newAccount("13800000001");
        JSONObject account = UserCentre.byPhone(phone);
        RegisterQmActivity a = open(RegisterQmActivity.class, "userId", account.getString("userId"));
        click(a, R.id.tv_qm_save);
        assertEquals("请先签名", toast());
        sign(a);
        click(a, R.id.tv_qm_save);
        awaitToast("保存成功");
        byte[] png = UserCentre.FILES.get(account.getJSONObject("ucUser").getString("dzqm"));
        assertEquals((byte) 0x89, png[0]);
        assertEquals('P', png[1]);
    }
}
