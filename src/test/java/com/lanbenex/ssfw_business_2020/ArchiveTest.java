package com.lanbenex.ssfw_business_2020;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lanbenex.ssfw_business_2020.dajy.activity.DaJyListActivity;
import com.lanbenex.ssfw_business_2020.dajy.activity.DaJySelectAhActivity;
import com.lanbenex.ssfw_business_2020.dajy.activity.DaJySqActivity;
import com.lanbenex.ssfw_business_2020.dajy.activity.DaJyXqActivity;
import com.lanbenex.ssfw_business_2020.dajy.activity.DaJyYxjActivity;
import com.lanbenex.ssfw_business_2020.dajy.bean.DaSelectAhListResponse;
import com.lanbenex.ssfw_commonlib.ui.DialogList;
import com.lanbenex.ssfw_commonlib.ui.clxz.ClxzLayout;
import com.lanbenex.stub.StubServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 档案借阅（B15–B19）：我的借阅申请、详情、新建/再编辑/保存/提交、选择档案、影像卷。
 * 张三（13800000001）的申请来自种子数据；新建申请用李四（13800000002），不改动张三的列表。
 */
public class ArchiveTest extends BusinessTestBase {

    private static final String Y = PublicInfoTest.year(0), JJ = "成都市锦江区人民法院";
    private static final String AH88 = "（" + Y + "）川0104民初88号", AH256 = "（" + Y + "）川01民终256号",
            AH1001 = "（" + PublicInfoTest.year(-1) + "）川0104民初1001号";

    private static Activity myList(String phone, int rows) {
        login(phone);
        Activity a = launch(new Intent(RuntimeEnvironment.getApplication(), DaJyListActivity.class));
        awaitRows(a, rows);
        return a;
    }

    private static View rowWith(Activity a, String text) {
        return row(listOf(a), rowOf(listOf(a), text));
    }

    /** 申请界面：选法院，等材料类别（允许借阅）或提示（不允许） */
    private static void fy(DaJySqActivity s, String name) {
        select(s.findViewById(R.id.select_ajszfy), name);
        await("借阅检查", () -> ((ViewGroup) s.findViewById(R.id.ll_cl)).getChildCount() > 0 || value(s.findViewById(R.id.select_ajszfy)).isEmpty());
    }

    /** 申请界面：经“选择案件”界面选一个档案 */
    private static void pickCase(DaJySqActivity s, String ah) {
        select(s.findViewById(R.id.select_ah));
        DaJySelectAhActivity p = next(s, DaJySelectAhActivity.class);
        await("档案列表", () -> rowOf(listOf(p), ah) >= 0);
        clickRow(listOf(p), rowOf(listOf(p), ah));
        click(p, "选中");
        returnResult(s, p);
        assertEquals(ah, value(s.findViewById(R.id.select_ah)));
    }

    /** B15 我的借阅申请：列表和每行的动作（待提交可编辑，同意借阅可看影像卷，超过 7 天过期） */
    @Test
    public void myApplicationsAndRowActions() {
        Activity a = myList("13800000001", 3);
        click(rowWith(a, AH256).findViewById(R.id.tv_yxjll));
        assertEquals("已过期，无法查看影像卷材料", toast());
        assertEquals(View.GONE, rowWith(a, AH256).findViewById(R.id.tv_bj).getVisibility());
        click(rowWith(a, AH88).findViewById(R.id.tv_yxjll));
        assertEquals("JY0001", next(a, DaJyYxjActivity.class).getIntent().getStringExtra("lsh"));
        click(rowWith(a, AH1001).findViewById(R.id.tv_bj));
        assertNotNull(next(a, DaJySqActivity.class).getIntent().getSerializableExtra("data"));
        clickRow(listOf(a), rowOf(listOf(a), AH88));
        assertNotNull(next(a, DaJyXqActivity.class).getIntent().getSerializableExtra("data"));
        click(a.findViewById(R.id.funTv));
        assertEquals(null, next(a, DaJySqActivity.class).getIntent().getSerializableExtra("data"));
    }

    /** B16 申请详情：显示申请和材料，点材料下载 */
    @Test
    public void applicationDetailAndDownload() {
        Activity a = myList("13800000001", 3);
        clickRow(listOf(a), rowOf(listOf(a), AH1001));
        Activity x = next(a, DaJyXqActivity.class);
        await("详情", () -> "个人取证".equals(input(x, R.id.input_cymd)));
        assertEquals("成都市锦江区人民法院", input(x, R.id.input_daszfy));
        click(x, "身份证.jpg");
        assertEquals(Intent.ACTION_VIEW, opened(x).getAction());
        assertTrue(new File(Environment.getExternalStorageDirectory(), "tdh/temp/身份证.jpg").length() > 0);
    }

    /** B17 新建申请：带出本人信息，选法院（出材料类别）、经 B18 选档案、选目的，保存后列表多一条待提交 */
    @Test
    public void newApplicationSaved() {
        Activity a = myList("13800000002", 1);
        click(a.findViewById(R.id.funTv));
        DaJySqActivity s = next(a, DaJySqActivity.class);
        assertEquals("李四", input(s, R.id.input_cyr));
        assertEquals("律师", input(s, R.id.input_cyrlx));
        select(s.findViewById(R.id.select_ah));
        assertEquals("请先选择法院", toast());
        fy(s, JJ);
        assertEquals(3, ((ViewGroup) s.findViewById(R.id.ll_cl)).getChildCount());
        assertTrue(((ViewGroup) s.findViewById(R.id.ll_cl)).getChildAt(0) instanceof ClxzLayout);
        click(s.findViewById(R.id.tv_bc));
        assertEquals("请选择案号", toast());
        pickCase(s, AH88);
        click(s.findViewById(R.id.tv_bc));
        assertEquals("请选择查阅目的", toast());
        select(s.findViewById(R.id.select_cymd), "办案需要");
        click(s.findViewById(R.id.tv_bc));
        awaitToast("保存成功");
        assertTrue(s.isFinishing());
        backTo(a);
        awaitRows(a, 2);
        assertEquals(View.VISIBLE, rowWith(a, AH88).findViewById(R.id.tv_bj).getVisibility());
    }

    /** B17 再编辑待提交的申请：带出原内容并重新下载原材料，改目的后保存，材料随之保留 */
    @Test
    public void reEditApplication() throws Exception {
        Activity a = myList("13800000001", 3);
        click(rowWith(a, AH1001).findViewById(R.id.tv_bj));
        DaJySqActivity s = next(a, DaJySqActivity.class);
        await("原材料", () -> attached(s) == 1);
        assertEquals(AH1001, value(s.findViewById(R.id.select_ah)));
        assertEquals("成都市锦江区人民法院", value(s.findViewById(R.id.select_ajszfy)));
        select(s.findViewById(R.id.select_cymd), "诉讼需要");
        click(s.findViewById(R.id.tv_bc));
        awaitToast("保存成功");
        JSONObject d = swt("/swt/service/GetSqckDaxx", "{\"lsh\":\"JY0002\"}");
        assertEquals("诉讼需要", d.getString("JYMD"));
        assertEquals("SQ", d.getString("ZT"));
        assertEquals(1, d.getJSONArray("FjclInfo").size());
        assertEquals("身份证.jpg", d.getJSONArray("FjclInfo").getJSONObject(0).getString("FJMC"));
    }

    /** 材料区里已有文件（带删除按钮）的个数 */
    private static int attached(DaJySqActivity s) {
        int n = 0;
        ViewGroup cl = s.findViewById(R.id.ll_cl);
        for (int i = 0; i < cl.getChildCount(); i++) {
            n += visibleCount(cl.getChildAt(i), com.lanbenex.ssfw_commonlib.R.id.iv_del_pic);
        }
        return n;
    }

    /** 借阅的拒绝：未开放借阅的法院、已申请过的档案（code "2"）、禁止利用的档案（code "1"） */
    @Test
    public void refusals() {
        Activity a = myList("13800000002", 1);
        click(a.findViewById(R.id.funTv));
        DaJySqActivity s = next(a, DaJySqActivity.class);
        fy(s, "成都市青羊区人民法院");
        assertEquals("当前所选法院借阅功能暂未开放，无法借阅", toast());
        assertEquals("", value(s.findViewById(R.id.select_ajszfy)));
        fy(s, JJ);
        pickCase(s, "（" + Y + "）川0104执50号");
        select(s.findViewById(R.id.select_cymd), "办案需要");
        click(s.findViewById(R.id.tv_tj));
        awaitToast("您选择的档案已申请，请勿重复申请");
        assertFalse(s.isFinishing());
        // 选案件界面交回一个禁止利用的档案（法院一方在选定后禁止了利用）
        DaSelectAhListResponse.DaInfoBean da = JSON.parseObject(JSON.toJSONString(JSON.parseObject(
                "{\"AH\":\"（" + Y + "）川0104民初120号\",\"DSR\":\"周某、吴某\",\"CBR\":\"何法官\",\"JAFS\":\"判决结案\",\"JARQ\":\"" + Y + "-02-01\",\"JAAY\":\"离婚纠纷\"}")),
                DaSelectAhListResponse.DaInfoBean.class);
        select(s.findViewById(R.id.select_ah));
        Intent pick = shadowOf(s).getNextStartedActivity();
        shadowOf(s).receiveResult(pick, DaJySelectAhActivity.CODE_SELECT_RESULT, new Intent().putExtra(DaJySelectAhActivity.INTENT_KEY_SELECT, da));
        click(s.findViewById(R.id.tv_tj));
        awaitToast("当前档案禁止利用，不能查阅");
        assertFalse(s.isFinishing());
    }

    /** B18 选择档案：未扫描、禁止利用的不能选；按代字、序号、年度查（重查后须重选）；选中后交回 */
    @Test
    public void pickArchivedCase() {
        Activity p = launch(new Intent(RuntimeEnvironment.getApplication(), DaJySelectAhActivity.class).putExtra("fydm", "510104"));
        awaitRows(p, 4);
        clickRow(listOf(p), rowOf(listOf(p), "（" + Y + "）川0104民初96号"));
        assertEquals("该档案未影像扫描，不能通过电子借阅方式进行借阅", toast());
        clickRow(listOf(p), rowOf(listOf(p), "（" + Y + "）川0104民初120号"));
        assertEquals("该档案禁止利用，不能查阅", toast());
        click(p, "选中");
        assertEquals("您还未选择案件", toast());
        click(p.findViewById(R.id.tv_dz));
        await("代字", () -> ShadowDialog.getLatestDialog() instanceof DialogList);
        pick(shown(DialogList.class), "川0104民初");
        type(p.findViewById(R.id.et_xh), "88");
        click(p.findViewById(R.id.ll_cx));
        awaitRows(p, 1);
        clickRow(listOf(p), 0);
        click(p.findViewById(R.id.tv_nd));
        pick(shown(DialogList.class), PublicInfoTest.year(-1));
        type(p.findViewById(R.id.et_xh), "");
        click(p.findViewById(R.id.ll_cx));
        await("去年的档案", () -> count(p) == 1 && rowOf(listOf(p), AH1001) == 0);
        click(p, "选中");
        assertFalse(p.isFinishing());
        clickRow(listOf(p), 0);
        click(p, "选中");
        assertEquals(DaJySelectAhActivity.CODE_SELECT_RESULT, shadowOf(p).getResultCode());
        DaSelectAhListResponse.DaInfoBean da = (DaSelectAhListResponse.DaInfoBean) shadowOf(p).getResultIntent().getSerializableExtra("select");
        assertEquals(AH1001, da.getAH());
    }

    /** B19 影像卷：目录逐级进入、返回上一级、点路径回到该级；点文件下载并打开 */
    @Test
    public void imageVolumeBreadcrumbAndDownload() {
        Activity y = launch(new Intent(RuntimeEnvironment.getApplication(), DaJyYxjActivity.class).putExtra("lsh", "JY0001"));
        awaitRows(y, 2);
        assertEquals("影像卷", crumbs(y));
        clickRow(listOf(y), rowOf(listOf(y), "正卷"));
        assertEquals(3, count(y));
        assertEquals("影像卷>>正卷", crumbs(y));
        y.onBackPressed();
        assertEquals(2, count(y));
        assertEquals("影像卷", crumbs(y));
        assertFalse(y.isFinishing());
        clickRow(listOf(y), rowOf(listOf(y), "副卷"));
        assertEquals(1, count(y));
        click(first(y.findViewById(R.id.ll_top), HorizontalScrollView.class), "影像卷");
        assertEquals(2, count(y));
        assertEquals("影像卷", crumbs(y));
        clickRow(listOf(y), rowOf(listOf(y), "正卷"));
        clickRow(listOf(y), rowOf(listOf(y), "起诉状.jpg"));
        assertEquals(Intent.ACTION_VIEW, opened(y).getAction());
        assertTrue(new File(Environment.getExternalStorageDirectory(), "tdh/temp/起诉状.jpg").length() > 0);
        y.onBackPressed();
        y.onBackPressed();
        assertTrue(y.isFinishing());
    }

    private static String crumbs(Activity y) {
        ViewGroup top = (ViewGroup) first(y.findViewById(R.id.ll_top), HorizontalScrollView.class).getChildAt(0);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < top.getChildCount(); i++) sb.append(((TextView) top.getChildAt(i)).getText());
        return sb.toString();
    }

    private static JSONObject swt(String path, String json) throws Exception {
        Request req = new Request.Builder().url(StubServer.HOST + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        return JSON.parseObject(new OkHttpClient().newCall(req).execute().body().string());
    }
}
