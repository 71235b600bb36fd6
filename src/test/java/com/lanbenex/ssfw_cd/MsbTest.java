package com.lanbenex.ssfw_cd;

import android.app.Activity;
import android.content.Intent;

import com.lanbenex.ssfw_business_2020.wsla.msb.activity.MsbLaDjActivity;
import com.lanbenex.ssfw_business_2020.wdaj.activity.WdAjDetailActivity;
import com.lanbenex.ssfw_cd.root.activity.CdWebViewActivity;
import com.lanbenex.ssfw_cd.root.activity.msb.MsbActivity;
import com.lanbenex.ssfw_cd.root.data.Constants;
import com.lanbenex.stub.UserCentre;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A39 to A42: the scan-code screen (opened by its explicit intent with a title); the scanner returns the code's text. */
@RunWith(RobolectricTestRunner.class)
public class MsbTest extends AppBase {

    private MsbActivity msb(String seedPhone) {
        loginNew(seedPhone);
        MsbActivity a = open(MsbActivity.class, "title", "扫码服务");
        assertEquals("扫码服务", text(a, R.id.title));
        return a;
    }

    /** Taps a tile, types the code's text into the scanner and hands its answer back. */
    private void scan(MsbActivity a, int tile, String code) {
        click(a, tile);
        Intent scanIntent = started(a, CaptureActivity.class);
        Activity scanner = open(CaptureActivity.class, scanIntent);
        type(scanner, android.R.id.edit, code);
        click(scanner, android.R.id.button1);
        shadowOf(a).receiveResult(scanIntent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    private static String qr(String ahdm, String appId) {
        return "{\"AHDM\":\"" + ahdm + "\",\"APPID\":\"" + appId + "\"}";
    }

    /** A39: a case's code opens its detail, as a trial case, or as an execution case for ZXXT codes. */
    @Test
    public void scanToViewCase() {
        MsbActivity a = msb("13800000001");
        scan(a, R.id.ll_ms_ca, qr("SS2024001", "SPXT"));
        Intent detail = awaitStarted(a, WdAjDetailActivity.class);
        assertEquals("SS2024001", detail.getStringExtra("ahdm"));
        assertEquals(2, detail.getIntExtra("type", 0));
        scan(a, R.id.ll_ms_ca, qr("ZX2024001", "ZXXT"));
        assertEquals(1, awaitStarted(a, WdAjDetailActivity.class).getIntExtra("type", 0));
    }

    /** A40: a filing code opens the filing registration; anything else is an invalid code. */
    @Test
    public void scanToRegisterFiling() {
        MsbActivity a = msb("13800000001");
        scan(a, R.id.ll_ms_la, "{\"code\":\"0\",\"successful\":true}");
        started(a, MsbLaDjActivity.class);
        scan(a, R.id.ll_ms_la, "{\"code\":\"1\",\"successful\":false}");
        assertEquals("无效二维码", toast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /** A41: a case's code opens online payment for that case. */
    @Test
    public void scanToPayFees() {
        MsbActivity a = msb("13800000001");
        scan(a, R.id.ll_ms_jf, qr("SS2024002", "SPXT"));
        Intent web = awaitStarted(a, CdWebViewActivity.class);
        assertEquals("网上交费", web.getStringExtra("title"));
        assertEquals(Constants.URL_WEB_WSJF + "?ahdm=SS2024002", web.getStringExtra("url"));
    }

    /** A42: a party joins its own case; someone else's case, an execution code and a lawyer are refused. */
    @Test
    public void scanToJoinCase() {
        MsbActivity a = msb("13800000001");
        scan(a, R.id.ll_ms_ba, qr("SS2024004", "SPXT"));
        awaitToast("当前登陆用户与该案件无关联");
        scan(a, R.id.ll_ms_ba, qr("ZX2024001", "ZXXT"));
        assertEquals("请联系案件对应法官！", toast());
        scan(a, R.id.ll_ms_ba, qr("SS2024001", "SPXT"));
        awaitToast("绑定成功，可至我的案件查看案件详情");
        assertTrue(UserCentre.boundCases(sps.getAccountId()).contains("SS2024001"));

        a = msb("13800000002");
        click(a, R.id.ll_ms_ba);
        assertEquals("非当事人角色此功能无法使用", toast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /** Codes without a case number, and case numbers the court does not know, are refused. */
    @Test
    public void invalidCodesAreRefused() {
        MsbActivity a = msb("13800000001");
        scan(a, R.id.ll_ms_ca, "https://example.com/not-a-case");
        assertEquals("无效二维码", toast());
        scan(a, R.id.ll_ms_jf, qr("", "SPXT"));
        assertEquals("无效二维码", toast());
        scan(a, R.id.ll_ms_ca, qr("SS1999999", "SPXT"));
        awaitToast("未找到该二维码对应的案件");
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
