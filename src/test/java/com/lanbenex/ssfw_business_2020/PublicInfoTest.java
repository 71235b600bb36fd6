package com.lanbenex.ssfw_business_2020;

import android.app.Activity;
import android.content.Intent;

import android.view.View;

import com.lanbenex.ssfw_business_2020.cpws.activity.CpWsSearchActivity;
import com.lanbenex.ssfw_business_2020.gzcx.activity.GzCxSearchActivity;
import com.lanbenex.ssfw_business_2020.ktgg.activity.KtGgSearchActivity;
import com.lanbenex.ssfw_business_2020.mmp_news.MMPListActivity;
import com.lanbenex.ssfw_business_2020.sxbzxr.activity.SxbZxrSearchActivity;
import com.lanbenex.ssfw_business_2020.xxfb.activity.XxfbListActivity;
import com.lanbenex.ssfw_business_2020.zxxs.activity.ZxXsCxActivity;
import com.lanbenex.ssfw_business_2020.zxxs.activity.ZxXsListActivity;
import com.lanbenex.ssfw_commonlib.activity.CommonWebViewActivity;
import com.lanbenex.ssfw_commonlib.ui.DialogList;
import com.lanbenex.ssfw_commonlib.ui.DialogTip;
import com.lanbenex.ssfw_commonlib.ui.SingleSelectView;

import com.lanbenex.stub.StubServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 阳光司法、服务中心的公开信息：开庭公告、裁判文书、公众查询、失信被执行人、执行悬赏、信息发布、MMP 新闻（B01–B14）。
 */
public class PublicInfoTest extends BusinessTestBase {

    private static final int SFGK = com.lanbenex.ssfw_cd.R.id.ll_sfgk;
    private static final String GY = "四川省高级人民法院", ZY = "成都市中级人民法院";

    private static Activity list(String grid, int rows) {
        Activity a = launch(fromMain(SFGK, grid));
        awaitRows(a, rows);
        return a;
    }

    /** 列表的“查询”打开查询界面 */
    private static <A extends Activity> A search(Activity list, Class<A> cls) {
        click(list.findViewById(R.id.funTv));
        return next(list, cls);
    }

    /** 查询界面确定，结果像 Android 那样交回列表，列表只向 path 发一次请求，重新加载成 rows 行 */
    private static void submit(Activity list, Activity s, String path, int rows) {
        click(s.findViewById(R.id.funTv));
        assertTrue(s.isFinishing());
        int before = StubServer.HITS.getOrDefault(path, 0);
        deliverResult(list, s);
        awaitRows(list, rows);
        assertEquals(before + 1, (int) StubServer.HITS.get(path));
    }

    /** B01 开庭公告：默认今天起本院及下级法院的公告，上拉到底没有更多 */
    @Test
    public void ktggList() {
        Activity a = list("开庭公告", 5);
        assertEquals(-1, rowOf(listOf(a), "（" + year(0) + "）川0104民初1100号"));
        pullUp(a);
        awaitToast("没有更多数据");
        assertEquals(5, count(a));
    }

    /** B02 开庭公告查询：法院树、当事人；开庭日期起止互相限制 */
    @Test
    public void ktggSearchAndDateRange() throws Exception {
        Activity a = list("开庭公告", 5);
        KtGgSearchActivity s = search(a, KtGgSearchActivity.class);
        court(s.findViewById(R.id.tv_cb_fy), GY, ZY, "成都市锦江区人民法院");
        View ks = s.findViewById(R.id.select_ks_sj), js = s.findViewById(R.id.select_js_sj);
        pickDate(js, day(5));
        pickDate(ks, day(6));
        assertEquals("开始时间不能大于结束时间", toast());
        assertEquals(day(0), ((SingleSelectView) ks).getSelectText());
        pickDate(ks, day(1));
        pickDate(js, day(0));
        assertEquals("结束时间不能小于开始时间", toast());
        assertEquals(day(5), ((SingleSelectView) js).getSelectText());
        type(s.findViewById(R.id.input_dsr), "张三");
        submit(a, s, "/gzfw/v1/third/court/external/getCourtAnnouncementInfo", 1);
        assertTrue(rowOf(listOf(a), "（" + year(0) + "）川0104民初1234号") == 0);
    }

    /** B03 裁判文书：默认今年发布的 */
    @Test
    public void cpwsList() {
        Activity a = list("裁判文书", 4);
        assertTrue(rowOf(listOf(a), "王某执行异议执行裁定书") >= 0);
    }

    /** B04 裁判文书查询：法院（含下级）和案号 */
    @Test
    public void cpwsSearch() {
        Activity a = list("裁判文书", 4);
        CpWsSearchActivity s = search(a, CpWsSearchActivity.class);
        court(s.findViewById(R.id.tv_cb_fy), GY, ZY);
        type(s.findViewById(R.id.input_ah), "民初");
        submit(a, s, "/gzfw/v1/third/court/external/getJudgePaperList", 1);
        assertEquals(0, rowOf(listOf(a), "冯某与陈某民间借贷纠纷一审民事判决书"));
    }

    /** B05 点一篇裁判文书：确认后下载并打开 */
    @Test
    public void cpwsDownload() throws Exception {
        Activity a = list("裁判文书", 4);
        click(row(listOf(a), rowOf(listOf(a), "张三与赵六买卖合同纠纷二审民事判决书")).findViewById(R.id.cv_item));
        await("下载提示", () -> ShadowDialog.getLatestDialog() instanceof DialogTip);
        click(shown(DialogTip.class), "确认");
        Intent web = opened(a);
        assertEquals(CommonWebViewActivity.class.getName(), web.getComponent().getClassName());
        String html = new String(Files.readAllBytes(new File(web.getStringExtra("url")).toPath()), StandardCharsets.UTF_8);
        assertTrue(html.contains("驳回上诉，维持原判"));
    }

    /** B06 公众查询：默认今年的诉讼案件 */
    @Test
    public void gzcxList() {
        Activity a = list("公众查询", 3);
        assertEquals(-1, rowOf(listOf(a), "借款合同纠纷执行"));
    }

    /** B07 公众查询：换年度后立案日期随之改到该年，查出该年的案件 */
    @Test
    public void gzcxSearchByYear() {
        Activity a = list("公众查询", 3);
        GzCxSearchActivity s = search(a, GzCxSearchActivity.class);
        click(s.findViewById(R.id.select_nd).findViewById(com.lanbenex.ssfw_commonlib.R.id.tv_value));
        pick(shown(DialogList.class), year(-1));
        assertEquals(year(-1) + "-01-01", ((SingleSelectView) s.findViewById(R.id.select_fb_rq_start)).getSelectText());
        assertEquals(year(-1) + "-12-31", ((SingleSelectView) s.findViewById(R.id.select_fb_rq_end)).getSelectText());
        submit(a, s, "/gzfw/v1/third/court/external/getOpenCaseInfo", 1);
        assertEquals(0, rowOf(listOf(a), "离婚纠纷"));
    }

    /** B08 失信被执行人：近三年公布的 */
    @Test
    public void sxbzxrList() {
        list("失信执行人", 4);
    }

    /** B09 失信被执行人查询：按被执行人名称 */
    @Test
    public void sxbzxrSearch() {
        Activity a = list("失信执行人", 4);
        SxbZxrSearchActivity s = search(a, SxbZxrSearchActivity.class);
        type(s.findViewById(R.id.input_b_zxr), "钱七");
        submit(a, s, "/gzfw/v1/third/exec/getLimitInfo", 1);
        assertEquals(0, rowOf(listOf(a), "5107**********3315"));
    }

    /** B10、B11 执行悬赏（按 Intent 打开）：列表，再按法院筛选 */
    @Test
    public void zxxsListAndFilter() {
        Activity a = launch(new Intent(RuntimeEnvironment.getApplication(), ZxXsListActivity.class));
        awaitRows(a, 3);
        ZxXsCxActivity s = search(a, ZxXsCxActivity.class);
        click(s.findViewById(R.id.select_cb_fy).findViewById(com.lanbenex.ssfw_commonlib.R.id.tv_value));
        await("法院列表", () -> ShadowDialog.getLatestDialog() instanceof DialogList);
        pick(shown(DialogList.class), "成都市武侯区人民法院");
        click(s.findViewById(R.id.funTv));
        assertEquals(ZxXsListActivity.CODE_CX_RESULT, shadowOf(s).getResultCode());
        returnResult(a, s);
        awaitRows(a, 1);
        assertEquals(0, rowOf(listOf(a), "王某"));
    }

    /** B12 服务中心“案例检索”：列表、按标题搜索、打开一篇（详情页面由 NEW 服务给出） */
    @Test
    public void xxfbSsfwListSearchOpen() throws Exception {
        Activity a = launch(fromMain(com.lanbenex.ssfw_cd.R.id.ll_gzfw, "案例检索"));
        awaitRows(a, 2);
        type(a.findViewById(R.id.et_bt), "劳动");
        click(a.findViewById(R.id.tv_search));
        awaitRows(a, 1);
        clickRow(listOf(a), 0);
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("劳动争议纠纷典型案例", web.getStringExtra("title"));
        assertTrue(get(web.getStringExtra("url")).contains("劳动争议纠纷典型案例"));
    }

    /** B13 信息发布（QYPT，按 Intent 打开）：列表、打开一篇 */
    @Test
    public void xxfbQyptListOpen() throws Exception {
        Activity a = launch(new Intent(RuntimeEnvironment.getApplication(), XxfbListActivity.class)
                .putExtra("title", "诉讼指南").putExtra("lx", "12"));
        awaitRows(a, 2);
        clickRow(listOf(a), rowOf(listOf(a), "诉讼费用交纳指南"));
        Intent web = shadowOf(a).getNextStartedActivity();
        assertTrue(get(web.getStringExtra("url")).contains("诉讼费用交纳指南"));
    }

    /** B14 MMP 新闻（按 Intent 打开）：按菜单代码列出、上拉到底、打开一篇 */
    @Test
    public void mmpNewsListPagingOpen() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MMPListActivity.class)
                .putExtra("dm", "tpxw").putExtra("title", "图片新闻");
        Activity a = launch(intent);
        awaitRows(a, 2);
        pullUp(a);
        awaitToast("没有更多数据");
        assertEquals(2, count(a));
        clickRow(listOf(a), rowOf(listOf(a), "全省法院推进一站式多元解纷"));
        Intent web = shadowOf(a).getNextStartedActivity();
        assertTrue(get(web.getStringExtra("url")).contains("各地法院与调解组织对接"));
    }

    static String year(int n) {
        return String.valueOf(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + n);
    }
}
