package com.lanbenex.ssfw_business_2020;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lanbenex.ssfw_business_2020.wsla.lajd.activity.LajdListActivity;
import com.lanbenex.ssfw_business_2020.wsla.lajd.activity.LajdXqActivity;
import com.lanbenex.ssfw_business_2020.wsla.wsla.activity.WslaCommonActivity;
import com.lanbenex.ssfw_business_2020.wsla.wsla.activity.WslaSuccessActivity;
import com.lanbenex.ssfw_commonlib.ui.BigInputView;
import com.lanbenex.ssfw_commonlib.ui.DialogTip;
import com.lanbenex.stub.StubServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static com.lanbenex.ssfw_business_2020.FilingTest.files;
import static com.lanbenex.ssfw_business_2020.FilingTest.party;
import static com.lanbenex.ssfw_business_2020.FilingTest.wsla;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 立案进度（B31–B34）：我的网上立案、详情和审核记录、再编辑退回补正的申请、立案留言、留言信息。
 * 张三（13800000001）的 WSLA0001（民事一审，退回补正）和 WSLA0002（首次执行，已立案）来自种子数据。
 */
public class FilingProgressTest extends BusinessTestBase {

    private static final String Y = PublicInfoTest.year(0);

    private static LajdXqActivity detail(String caseId) {
        login("13800000001");
        LajdXqActivity x = launch(new Intent(RuntimeEnvironment.getApplication(), LajdXqActivity.class).putExtra("caseId", caseId));
        await("立案详情", () -> x.findViewById(R.id.input_lsh) != null && !input(x, R.id.input_lsh).isEmpty());
        return x;
    }

    /** 法院一方的审核（服务端替身的 /stub/wsla/examine） */
    private static void examine(String caseId, String status) throws Exception {
        new OkHttpClient().newCall(new Request.Builder().url(StubServer.HOST + "/stub/wsla/examine?caseId=" + caseId + "&status=" + status
                + "&info=" + "请补充借款转账凭证").build()).execute().close();
    }

    private static JSONObject msg(String caseId, String msgId) {
        try {
            JSONArray all = wsla("/lawCase/getLeaveMsgInfo", StubServer.obj("caseId", caseId)).getJSONArray("data");
            for (int i = 0; i < all.size(); i++) if (msgId.equals(all.getJSONObject(i).getString("msgId"))) return all.getJSONObject(i);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("没有留言 " + msgId);
    }

    /** LyxxFragment 里正显示着的留言列表 */
    private static ListView shownList(Activity x) {
        ViewGroup fl = x.findViewById(R.id.fl);
        for (int i = 0; i < fl.getChildCount(); i++) {
            if (fl.getChildAt(i).getVisibility() == View.VISIBLE) return first(fl.getChildAt(i), ListView.class);
        }
        throw new AssertionError("没有显示留言列表");
    }

    /** B31 立案进度（在线立案页的宫格）：我的网上立案，点一条看详情 */
    @Test
    public void myFilings() {
        login("13800000001");
        Activity a = launch(fromMain(com.lanbenex.ssfw_cd.R.id.ll_zxla, "立案进度"));
        assertTrue(a instanceof LajdListActivity);
        awaitRows(a, 2);
        assertEquals(0, rowOf(listOf(a), "510104" + Y + "000101"));
        clickRow(listOf(a), rowOf(listOf(a), "510107" + Y + "000102"));
        assertEquals("WSLA0002", next(a, LajdXqActivity.class).getIntent().getStringExtra("caseId"));
    }

    /** B32 立案详情：申请信息和审核记录；已立案的不能编辑 */
    @Test
    public void filingDetailAndReviews() {
        LajdXqActivity x = detail("WSLA0002");
        assertEquals("首次执行", input(x, R.id.input_ajlx));
        assertEquals("成都市武侯区人民法院", input(x, R.id.input_fy));
        assertEquals(2, ((ViewGroup) x.findViewById(R.id.ll_scxx)).getChildCount());
        assertNotNull(find(x.findViewById(R.id.ll_scxx), "已立案，案号（" + Y + "）川0107执789号。"));
        assertEquals(View.GONE, x.findViewById(R.id.tv_bj).getVisibility());
    }

    /** B32、B24 再编辑退回补正的申请：带出原材料、案件信息和当事人，补传材料后重新提交（先算诉讼费） */
    @Test
    public void reEditReturnedFiling() throws Exception {
        LajdXqActivity x = detail("WSLA0001");
        click(x.findViewById(R.id.tv_bj));
        assertTrue(x.isFinishing());
        Intent edit = shadowOf(x).getNextStartedActivity();
        assertEquals("民事一审立案编辑", edit.getStringExtra("title"));
        WslaCommonActivity f = launch(edit);
        await("原材料", () -> ((ViewGroup) f.findViewById(R.id.ll_cl)).getChildCount() > 2);
        assertEquals(1, files(f, "起诉状"));
        assertEquals("成都市锦江区人民法院", text(f, R.id.tv_tj_fy));
        assertEquals("民间借贷纠纷", value(f.findViewById(R.id.select_sjay)));
        assertNotNull(find(party(f, "原告", "张三"), "李四"));
        party(f, "被告", "成都某某商贸有限公司");
        FilingTest.upload(f, "证据材料", FilingTest.picture("zz.png", "转账凭证"));
        FilingTest.submit(f);
        click(shown(DialogTip.class), "确认");
        assertEquals(WslaSuccessActivity.class.getName(), opened(f).getComponent().getClassName());
        JSONObject d = wsla("/lawCase/lawCaseDetails", StubServer.obj("caseId", "WSLA0001")).getJSONObject("data");
        examine("WSLA0001", "120"); // 法院再次退回，其余测试看到的仍是退回补正
        assertEquals("100", d.getJSONObject("baseCaseDetailsVO").getString("caseStatus"));
        assertEquals("2300.00", d.getJSONObject("baseCaseDetailsVO").getString("caseCosts"));
        assertEquals(4, d.getJSONArray("caseFileVOList").size());
        JSONArray reviews = d.getJSONArray("caseExamineVOList");
        assertEquals("重新提交立案申请", reviews.getJSONObject(reviews.size() - 1).getString("examineActionDesc"));
    }

    /** B33 立案留言：内容必填，提交后清空，并出现在申请人的留言里 */
    @Test
    public void leaveMessage() throws Exception {
        LajdXqActivity x = detail("WSLA0002");
        click(x.findViewById(R.id.tv_tj));
        assertEquals("留言内容不能为空", toast());
        type(x.findViewById(R.id.input_laly), "请问何时开始执行？");
        click(x.findViewById(R.id.tv_tj));
        awaitToast("提交留言成功");
        assertEquals("", ((BigInputView) x.findViewById(R.id.input_laly)).getInputText());
        click(x.findViewById(R.id.rb_sqr));
        await("申请人留言", () -> rowOf(shownList(x), "请问何时开始执行？") >= 0);
    }

    /** B34 留言信息：法官的未读留言有红点，展开即标为已读；附件确认后下载 */
    @Test
    public void readMessagesAndDownload() throws Exception {
        LajdXqActivity x = detail("WSLA0001");
        await("法官留言", () -> shownList(x).getAdapter().getCount() == 1);
        View row = row(shownList(x), 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.point).getVisibility());
        click(row.findViewById(R.id.iv_sqzk));
        assertEquals(View.GONE, row.findViewById(R.id.point).getVisibility());
        await("已读", () -> "1".equals(msg("WSLA0001", "M0001").getString("isRead")));
        click(row, "补正通知.jpg");
        click(shown(DialogTip.class), "确认");
        awaitToast("补正通知.jpg已经成功下载到tdh文件夹下面");
        assertTrue(new File(Environment.getExternalStorageDirectory(), "tdh/补正通知.jpg").length() > 0);
    }
}
