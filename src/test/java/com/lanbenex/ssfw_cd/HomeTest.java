package com.lanbenex.ssfw_cd;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.lanbenex.ssfw_business_2020.cpws.activity.CpWsListActivity;
import com.lanbenex.ssfw_business_2020.gzcx.activity.GzCxListActivity;
import com.lanbenex.ssfw_business_2020.ktgg.activity.KtGgListActivity;
import com.lanbenex.ssfw_business_2020.sxbzxr.activity.SxbZxrListActivity;
import com.lanbenex.ssfw_business_2020.wdaj.activity.WdAjDetailActivity;
import com.lanbenex.ssfw_business_2020.wsla.lajd.activity.LajdListActivity;
import com.lanbenex.ssfw_business_2020.wsla.pre.activity.WslaAjSelectActivity;
import com.lanbenex.ssfw_business_2020.xxfb.activity.XxfbListSSFWActivity;
import com.lanbenex.ssfw_cd.root.activity.CdWebViewActivity;
import com.lanbenex.ssfw_cd.root.activity.MainActivity;
import com.lanbenex.ssfw_cd.root.activity.user.LoginActivity;
import com.lanbenex.ssfw_cd.root.bean.WdAjListResponse;
import com.lanbenex.ssfw_cd.root.data.Constants;
import com.lanbenex.ssfw_cd.root.data.UserConstans;
import com.lanbenex.ssfw_commonlib.activity.JsgjActivity;
import com.lanbenex.ssfw_commonlib.ui.tree_select.TreeSelectDataBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A30 to A38: the home tabs (诉讼服务, 司法公开, 我的案件, 在线立案, 公众服务) and what they open. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppBase {

    private static void assertWeb(Intent web, String title, String url) {
        assertEquals(title, web.getStringExtra("title"));
        assertEquals(url, web.getStringExtra("url"));
    }

    /** Taps what shows text and checks the gate: logged out, "请先登录" and the login screen. */
    private static void assertGated(Activity a, String text) {
        tap(a, text);
        assertEquals("请先登录", toast());
        started(a, LoginActivity.class);
    }

    /** A30: the login link and the quick actions; only 类案检索 is open to everyone. */
    @Test
    public void quickActionsAndLoginLink() {
        MainActivity main = open(MainActivity.class);
        assertEquals("请登录", text(main, R.id.tv_user_login));
        click(main, R.id.tv_user_login);
        started(main, LoginActivity.class);
        click(main, R.id.tv_top_lajs);
        assertWeb(started(main, CdWebViewActivity.class), "类案检索", "http://wenshu.faxin.cn/wenshu/page/laIndex.html");
        for (int id : new int[]{R.id.tv_top_zxla, R.id.tv_top_wsjf, R.id.tv_top_lqws}) {
            click(main, id);
            assertEquals("请先登录", toast());
            started(main, LoginActivity.class);
        }

        loginNew("13800000001");
        main = open(MainActivity.class);
        click(main, R.id.tv_top_zxla);
        started(main, WslaAjSelectActivity.class);
        click(main, R.id.tv_top_wsjf);
        assertWeb(started(main, CdWebViewActivity.class), "网上交费", Constants.URL_WEB_WSJF);
        click(main, R.id.tv_top_lqws);
        assertWeb(started(main, CdWebViewActivity.class), "领取文书", Constants.URL_WEB_LQWS);
    }

    /** A31: the 指尖诉讼 tiles follow the current role (调查令 for lawyers, 申请旁听 and 生效证明 for parties) and need a login. */
    @Test
    public void serviceGridGatedByLoginAndRole() {
        UserConstans.isNeedRefreshWssUi = false;
        MainActivity main = open(MainActivity.class);
        assertNull(find(main.findViewById(R.id.fun_layout), "调查令"));
        assertNull(find(main.findViewById(R.id.fun_layout), "申请旁听"));
        assertGated(main, "留言法官");

        loginNew("13800000002");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        assertNull(find(main.findViewById(R.id.fun_layout), "生效证明"));
        String[][] tiles = {{"留言法官", Constants.URL_WEB_FGLY}, {"调查令", Constants.URL_WEB_DCL}, {"阅卷申请", Constants.URL_WEB_YJSQ},
                {"判后答疑", Constants.URL_WEB_PHDY}, {"上诉办理", Constants.URL_WEB_SSSQ}, {"材料转接", Constants.URL_WEB_CLZJ},
                {"档案借阅", Constants.URL_WEB_DAJY}};
        for (String[] tile : tiles) {
            tap(main.findViewById(R.id.fun_layout), tile[0]);
            assertWeb(started(main, CdWebViewActivity.class), tile[0], tile[1]);
        }

        sps.setYhsfCode("AJDSR");
        UserConstans.isNeedRefreshWssUi = true;
        controller.pause().stop().restart().start().resume();
        assertNull(find(main.findViewById(R.id.fun_layout), "调查令"));
        tap(main.findViewById(R.id.fun_layout), "申请旁听");
        assertWeb(started(main, CdWebViewActivity.class), "申请旁听", Constants.URL_WEB_SQPT);
        tap(main.findViewById(R.id.fun_layout), "生效证明");
        assertWeb(started(main, CdWebViewActivity.class), "生效证明", Constants.URL_WEB_SXZM);
    }

    /** A32: 司法公开 opens the four public lists without a login. */
    @Test
    public void publicInformationTab() {
        MainActivity main = open(MainActivity.class);
        click(main, R.id.ll_sfgk);
        Object[][] tiles = {{"开庭公告", KtGgListActivity.class}, {"裁判文书", CpWsListActivity.class},
                {"公众查询", GzCxListActivity.class}, {"失信执行人", SxbZxrListActivity.class}};
        for (Object[] tile : tiles) {
            tap(main, (String) tile[0]);
            assertEquals("", started(main, (Class<?>) tile[1]).getStringExtra("title"));
        }
    }

    private static List<String> cases(Activity a) {
        ListView lv = a.findViewById(R.id.lv_list);
        List<String> ahdm = new ArrayList<>();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            Object item = lv.getAdapter().getItem(i);
            if (item instanceof WdAjListResponse.Records) ahdm.add(((WdAjListResponse.Records) item).getAhdm());
        }
        return ahdm;
    }

    /**
     * A33: my trial cases under trial of the last two months; the filter switches to execution cases (a card opens the
     * case as one, even with the type switched back and not yet searched), then to closed trial cases since two years
     * ago, then to those with a party named 赵六.
     */
    @Test
    public void myCasesWithFilters() {
        loginNew("13800000001");
        MainActivity main = open(MainActivity.class);
        click(main, R.id.rl_wdaj);
        waitFor("my trial cases", () -> cases(main).equals(java.util.Collections.singletonList("SS2024001")));
        assertEquals("张三", text(main, R.id.tv_user));

        click(main, R.id.tv_aj_filter);
        click(main, R.id.rb_zx_aj);
        click(main, R.id.btn_aj_filter);
        waitFor("execution cases", () -> cases(main).equals(java.util.Collections.singletonList("ZX2024001")));
        waitFor("card", () -> find(main.findViewById(R.id.lv_list), "执行中") != null);
        tap(main.findViewById(R.id.lv_list), "执行中");
        Intent detail = started(main, WdAjDetailActivity.class);
        assertEquals("ZX2024001", detail.getStringExtra("ahdm"));
        assertEquals(1, detail.getIntExtra("type", 0));
        click(main, R.id.tv_aj_filter);
        click(main, R.id.rb_ss_aj);
        tap(main.findViewById(R.id.lv_list), "执行中");
        assertEquals(1, started(main, WdAjDetailActivity.class).getIntExtra("type", 0));

        pick(main, R.id.select_aj_zt, "已结案");
        click(main, R.id.tv_rq_start);
        pickYear(-2);
        click(main, R.id.btn_aj_filter);
        waitFor("closed trial cases", () -> cases(main).equals(java.util.Arrays.asList("SS2024002", "SS2023003")));
        click(main, R.id.tv_aj_filter);
        type(main, R.id.input_dsr, "赵六");
        click(main, R.id.btn_aj_filter);
        waitFor("closed trial cases with 赵六", () -> cases(main).equals(java.util.Collections.singletonList("SS2024002")));
        click(main, R.id.tv_aj_filter);
        click(main, R.id.tv_rq_end);
        pickYear(-3);
        assertEquals("结束时间应大于开始时间", toast());
        click(main, R.id.tv_rq_start);
        pickYear(1);
        assertEquals("开始时间应小于结束时间", toast());
    }

    /** Moves the open date picker's year by delta and confirms. */
    private static void pickYear(int delta) {
        android.widget.NumberPicker year = dialogWith(R.id.np_year).findViewById(R.id.np_year);
        year.setValue(Calendar.getInstance().get(Calendar.YEAR) + delta);
        clickInDialog(R.id.tv_picker_ok);
    }

    /** A34: the accepting court comes from the court tree; choosing a court narrows my cases to it and its children. */
    @Test
    public void pickAcceptingCourt() {
        loginNew("13800000001");
        MainActivity main = open(MainActivity.class);
        click(main, R.id.rl_wdaj);
        waitFor("my cases", () -> cases(main).size() == 1);
        click(main, R.id.tv_aj_filter);
        pick(main, R.id.select_aj_zt, "已结案");
        click(main, R.id.tv_rq_start);
        pickYear(-2);
        click(main, R.id.tv_sl_fy);
        waitFor("court tree", () -> hasDialog(R.id.lv_tree));
        ListView tree = dialogWith(R.id.lv_tree).findViewById(R.id.lv_tree);
        assertEquals(1, tree.getAdapter().getCount());
        tap(dialogWith(R.id.lv_tree).getWindow().getDecorView(), "＋");
        int pos = -1;
        for (int i = 0; i < tree.getAdapter().getCount(); i++) {
            if ("成都市锦江区人民法院".equals(((TreeSelectDataBean) tree.getAdapter().getItem(i)).getName())) pos = i;
        }
        assertTrue("only the first level opens", pos < 0);
        TreeSelectDataBean chengdu = (TreeSelectDataBean) tree.getAdapter().getItem(1);
        assertEquals("成都市中级人民法院", chengdu.getName());
        tree.performItemClick(null, 1, 1);
        assertEquals("成都市中级人民法院", text(main, R.id.tv_sl_fy));
        click(main, R.id.btn_aj_filter);
        waitFor("cases of Chengdu courts", () -> cases(main).equals(java.util.Arrays.asList("SS2024002", "SS2023003")));
        click(main, R.id.tv_aj_filter);
        click(main, R.id.tv_sl_fy);
        tap(dialogWith(R.id.lv_tree).getWindow().getDecorView(), "＋");
        ListView again = dialogWith(R.id.lv_tree).findViewById(R.id.lv_tree);
        for (int i = 0; i < again.getAdapter().getCount(); i++) {
            if ("成都市锦江区人民法院".equals(((TreeSelectDataBean) again.getAdapter().getItem(i)).getName())) pos = i;
        }
        again.performItemClick(null, pos, pos);
        click(main, R.id.btn_aj_filter);
        waitFor("cases of Jinjiang court", () -> cases(main).equals(java.util.Collections.singletonList("SS2023003")));
    }

    /** A36: 在线立案 tab: its tiles need a login; the fee calculator is open to all. */
    @Test
    public void onlineFilingTabAndFeeCalculator() {
        MainActivity main = open(MainActivity.class);
        click(main, R.id.ll_zxla);
        assertGated(main, "立案进度");
        click(main, R.id.iv_ssfjsgj);
        Intent calc = started(main, JsgjActivity.class);
        assertFalse(calc.getBooleanExtra("isBlackStatus", true));
        Activity jsgj = open(JsgjActivity.class, calc);
        click(jsgj, R.id.tv_jsgj_js);
        assertEquals("请输入诉讼请求金额", toast());
        type(jsgj, R.id.input_jsgj_je, "100000");
        click(jsgj, R.id.tv_jsgj_js);
        assertTrue(text(jsgj, R.id.tv_jsgj_result), text(jsgj, R.id.tv_jsgj_result).contains("应交纳：2300.00元"));
        pick(jsgj, R.id.select_jsgj_ajlx, "离婚案件");
        type(jsgj, R.id.input_jsgj_je, "");
        click(jsgj, R.id.tv_jsgj_js);
        assertTrue(text(jsgj, R.id.tv_jsgj_result), text(jsgj, R.id.tv_jsgj_result).contains("应交纳：50.00～300.00元"));

        loginNew("13800000001");
        main = open(MainActivity.class);
        click(main, R.id.ll_zxla);
        tap(main, "在线立案");
        started(main, WslaAjSelectActivity.class);
        tap(main, "立案进度");
        started(main, LajdListActivity.class);
        tap(main, "网上交费");
        assertWeb(started(main, CdWebViewActivity.class), "网上交费", Constants.URL_WEB_WSJF);
    }

    /** A37 and A38: 公众服务: the service-centre lists, and the court news (newest first) opening as a web article. */
    @Test
    public void publicServiceTab() {
        MainActivity main = open(MainActivity.class);
        click(main, R.id.ll_gzfw);
        waitFor("news", () -> find(main.findViewById(R.id.lv_list), "四川高院召开全省法院诉讼服务工作会议") != null);
        ListView lv = main.findViewById(R.id.lv_list);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            Object item = lv.getAdapter().getItem(i);
            if (item instanceof com.lanbenex.ssfw_business_2020.xxfb.bean.XxfbListSSFWResponse.RecordsBean) {
                titles.add(((com.lanbenex.ssfw_business_2020.xxfb.bean.XxfbListSSFWResponse.RecordsBean) item).getBt());
            }
        }
        assertEquals(java.util.Arrays.asList("四川高院召开全省法院诉讼服务工作会议", "成都中院推出跨域立案新举措",
                "全省法院开展“公正司法为民”主题开放日活动"), titles);
        tap(lv, "四川高院召开全省法院诉讼服务工作会议");
        assertWeb(started(main, CdWebViewActivity.class), "四川高院召开全省法院诉讼服务工作会议",
                Constants.SERVICE_URL_SSFW_NEW + "/third/xxfb/getXxfbInfo?id=xx001");

        String[][] tiles = {{"文书模板", "2", "false"}, {"诉讼指南", "12", "false"}, {"案例检索", "4", "true"}};
        for (String[] tile : tiles) {
            tap(lv, tile[0]);
            Intent list = started(main, XxfbListSSFWActivity.class);
            assertEquals(tile[0], list.getStringExtra("title"));
            assertEquals(tile[1], list.getStringExtra("lx"));
            assertEquals("51", list.getStringExtra("fydm"));
            assertEquals(Boolean.parseBoolean(tile[2]), list.getBooleanExtra("isCanSearch", !Boolean.parseBoolean(tile[2])));
        }
    }
}
