package com.lanbenex.app.api.ssfw;

import com.lanbenex.api.common.builder.MmpBuilder;
import com.lanbenex.app.api.ssfw.request.*;
import com.lanbenex.app.api.ssfw.response.*;
import com.lanbenex.ssfw_commonlib.NetSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import static com.lanbenex.app.api.ssfw.ApiSupport.API;
import static com.lanbenex.app.api.ssfw.ApiSupport.bean;
import static com.lanbenex.app.api.ssfw.ApiSupport.fail;
import static com.lanbenex.app.api.ssfw.ApiSupport.ok;
import static com.lanbenex.stub.StubServer.obj;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** L01-L12: SsfwApi called as a caller calls it, after register() with the direct BaseBuilder (and once with an MmpBuilder). */
@RunWith(RobolectricTestRunner.class)
public class SsfwApiTest {

    /** 张三, a party of case 2024510104000101 (and 2024510107000321); 王五 of the closed case 2023510100005678. */
    private static final String ZS = "510104199001011230", WW = "510703199203083458", LSH = "2024510104000101";
    private static final String LSH_WW = "2023510100005678";

    @Before
    public void setUp() {
        ApiSupport.registerDirect();
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** L01: code tables directly, then once through the MMP gateway with an MmpBuilder. */
    @Test
    public void codeTables() {
        BzdmResponse sex = ok(API::getBzdm, bean(BzdmRequest.class, "kind", "00003"));
        assertEquals("2", sex.getCount());
        assertEquals("女", sex.getData().get(1).getMc());
        assertEquals("起诉状", ok(API::getTsdm, bean(TsdmRequest.class, "kind", "CLLB")).getData().get(0).getMc());
        FydmResponse courts = ok(API::getFydmList, bean(FydmRequest.class, "fydm", "510100"));
        assertEquals("3", courts.getCount());
        assertEquals("成都市锦江区人民法院", courts.getData().get(1).getFymc());
        assertEquals("四川省", ok(API::getXzqhNodes, new GetXzqhNodesRequest()).getData().get(0).getMc());
        assertEquals("执行实施类案件", ok(API::getAyList, bean(GetAyListRequest.class, "lb", "8")).getData().get(0).getMc());

        API.register(new MmpBuilder().setsCode("ssfw").setsCourt("510000").setBaseUrl(ApiSupport.MMP));
        BzdmResponse idTypes = ok(API::getBzdm, bean(BzdmRequest.class, "kind", "00015"));
        assertNull(idTypes.getMmpResponse());
        assertEquals("5", idTypes.getCount());
        assertEquals("居民身份证", idTypes.getData().get(0).getMc());
    }

    /** L02: SMS code, register, log in, forgotten password. */
    @Test
    public void registeredUser() {
        String n = String.format("%08d", System.currentTimeMillis() % 100000000L), phone = "139" + n, zjhm = "5101041995" + n;
        assertEquals(6, ok(API::getDxyz, bean(DxyzRequest.class, "sjhm", phone)).getYzm().length());
        ZcyhzcRequest register = bean(ZcyhzcRequest.class, "yhm", "u" + n, "yhxm", "王小明", "zjhm", zjhm, "yhsjh", phone,
                "mz", "汉族", "yhkl", "abc123", "zjzl", "居民身份证", "yhsf", "当事人", "xinb", "男");
        ok(API::zcyhzc, register);
        assertEquals("该手机号已注册", fail(API::zcyhzc, register));
        SsfwzcyhdlResponse user = ok(API::ssfwzcyhdl, bean(SsfwzcyhdlRequest.class, "yhm", "u" + n, "yhkl", "abc123"));
        assertEquals("王小明", user.getYhxm());
        assertEquals(phone, user.getYhsjh());
        assertEquals("当事人", user.getYhsf());

        ok(API::wjmm, bean(WjmmRequest.class, "yhsjh", phone, "yhkl", "xyz789"));
        assertEquals("用户名或密码错误", fail(API::ssfwzcyhdl, bean(SsfwzcyhdlRequest.class, "yhm", phone, "yhkl", "abc123")));
        assertEquals(zjhm, ok(API::ssfwzcyhdl, bean(SsfwzcyhdlRequest.class, "yhm", phone, "yhkl", "xyz789")).getZjhm());
    }

    /** L03: news briefs of the province's courts (paged), hearing notices by case number. */
    @Test
    public void publicLists() {
        GetJxListResponse news = ok(API::getJianxunList, bean(GetJxListRequest.class, "lb", "6", "fydm", "510000", "postion", "1", "pagerows", "1"));
        assertEquals("3", news.getCount());
        assertEquals(1, news.getData().size());
        assertEquals("成都中院推出跨域立案新举措", news.getData().get(0).getBt());
        KtggListResponse ktgg = ok(API::getKtggList, bean(KtggListRequest.class, "ah", "川0104民初1234"));
        assertEquals("2024-06-18 09:30", ktgg.getData().get(0).getKtrq());
        assertEquals("成都市锦江区人民法院", ktgg.getData().get(0).getFymc());
    }

    /** L04: unread reminders; unsubscribed, an application makes none; subscribed again, it does. */
    @Test
    public void reminders() {
        GetXxtxListResponse unread = ok(API::getXxtxList, bean(GetXxtxListRequest.class, "zjhm", ZS, "xxlx", "03", "zt", "0"));
        assertEquals("开庭提醒", unread.getData().get(unread.getData().size() - 1).getBt());
        assertEquals("是否订阅只能为1（订阅）或0（取消）", fail(API::xxtxdq, bean(XxtxdqRequest.class, "zjhm", ZS, "sfdy", "2")));

        String zl = "510107198811116675";
        SsfwwsyjsqRequest review = bean(SsfwwsyjsqRequest.class, "sqxx", obj("type", "1", "lsh", "2024510107000321", "zjhm", zl,
                "sqnr", "查阅执行卷宗", "sqrzjhm", zl, "sqr", "赵六", "sqrsjhm", "13900000006"));
        GetXxtxListRequest mine = bean(GetXxtxListRequest.class, "zjhm", zl);
        int before = Integer.parseInt(ok(API::getXxtxList, mine).getCount());
        ok(API::xxtxdq, bean(XxtxdqRequest.class, "zjhm", zl, "xxlx", "03", "sfdy", "0"));
        ok(API::ssfwwsyjsq, review);
        assertEquals(String.valueOf(before), ok(API::getXxtxList, mine).getCount());
        ok(API::xxtxdq, bean(XxtxdqRequest.class, "zjhm", zl, "xxlx", "03", "sfdy", "1"));
        ok(API::ssfwwsyjsq, review);
        GetXxtxListResponse after = ok(API::getXxtxList, mine);
        assertEquals(String.valueOf(before + 1), after.getCount());
        assertEquals("网上阅卷申请已提交", after.getData().get(0).getBt());
    }

    /** L05: my cases, a case looked up by account and password, by filing number, as agent; binding a case. */
    @Test
    public void myCases() {
        WajjbxxResponse mine = ok(API::getWajjbxxList, bean(WajjbxxRequest.class, "zjhm", ZS));
        assertEquals("2", mine.getCount());
        assertEquals(LSH, mine.getData().get(0).getLsh());
        WajajxxResponse found = ok(API::wajajxx, bean(WajajxxRequest.class, "type", "1", "cxzh", "CX510104240001", "cxmm", "382615"));
        assertEquals("（2024）川0104民初1234号", found.getData().getAjxx().getAh());
        assertEquals("未查询到案件，请核对查询信息", fail(API::wajajxx, bean(WajajxxRequest.class, "type", "1", "cxzh", "CX510104240001", "cxmm", "1")));
        assertEquals(LSH_WW, ok(API::getDsrGlajList, bean(GetDsrGlajListRequest.class, "zjhm", WW)).getData().get(0).getLsh());
        assertEquals(LSH, ok(API::getDlrGlajList, bean(GetDlrGlajListRequest.class, "zjhm", "510107198506152340")).getData().get(0).getLsh());
        assertEquals(LSH, ok(API::ssfwhqgaxx, bean(SsfwhqgaxxRequest.class, "wslabh", "WS202403010001")).getData().get(0).getLsh());

        String zyzh = "15101201010000077";
        assertEquals("0", ok(API::getDlrGlajList, bean(GetDlrGlajListRequest.class, "zyzh", zyzh)).getCount());
        ok(API::ybglaj, bean(YbGlajRequest.class, "cxzh", "CX510100230088", "cxmm", "905174", "zyzh", zyzh, "xinm", "孙律师", "lxdh", "13900000077"));
        assertEquals(LSH_WW, ok(API::getDlrGlajList, bean(GetDlrGlajListRequest.class, "zyzh", zyzh)).getData().get(0).getLsh());
        YbDsrGlajRequest party = bean(YbDsrGlajRequest.class, "sfzhm", WW, "xinm", "王五", "lxdh", "13800000003",
                "cxzh", "CX510100230088", "cxmm", "905174");
        ok(API::ybdsrglaj, party);
        assertEquals("已关联该案件", fail(API::ybdsrglaj, party));
        party.setXinm("王六");
        assertEquals("您不是该案件的当事人，不能关联", fail(API::ybdsrglaj, party));
    }

    /** L06: online filing: serial number, upload, save, submit, query; a submitted filing can't be saved again. */
    @Test
    public void onlineFiling() throws Exception {
        String lsh = ok(API::wslalshhq, new WslalshhqRequest()).getLsh();
        String path = NetSupport.file("起诉状.pdf", 3000).getPath();
        WjscNewResponse file = ApiSupport.<WjscNewRequest, WjscNewResponse>ok((q, cb) -> API.wjscNew(q, path, cb), new WjscNewRequest());
        assertEquals("pdf", file.getClgs());
        WslaSqEditRequest filing = bean(WslaSqEditRequest.class, "lsh", lsh,
                "sqxx", obj("ajlx", "民事一审", "slfy", "510104", "ay", "9052", "aymc", "民间借贷纠纷", "xm", "张三", "sfz", ZS,
                        "sjhm", "13800000001", "ssqq", "判令被告归还借款5万元"),
                "dsr", Arrays.asList(obj("xh", "1", "lx", "1", "ssdw", "原告", "dsrxm", "张三", "zjhm", ZS),
                        obj("xh", "2", "lx", "1", "ssdw", "被告", "dsrxm", "赵六", "zjhm", "510107198811116675")),
                "clxx", Collections.singletonList(obj("clid", file.getClid(), "cllx", "01", "clmc", "起诉状", "clgs", "pdf")));
        ok(API::wslabj, filing);
        WslalshhqResponse saved = ok(API::wslalshhq, bean(WslalshhqRequest.class, "lsh", lsh));
        assertEquals("赵六", saved.getDsr().get(1).getDsrxm());
        assertEquals(file.getClid(), saved.getClxx().get(0).getClid());

        ok(API::wslasq, filing);
        WslacxResponse query = ok(API::wslacx, bean(WslacxRequest.class, "lsh", lsh));
        assertEquals("待审核", query.getData().get(0).getAjxx().getZtmc());
        assertEquals("该申请已提交，不能修改", fail(API::wslabj, filing));

        Map<String, Object> common = new HashMap<>();
        common.put("lsh", lsh);
        assertNotNull(ApiSupport.<Map<String, Object>, SsfwBaseResponse>ok((q, cb) -> API.wjscNewForCommon(ApiSupport.BASE + "ssfw_app/app/wjsc_new", q, "file", path, cb), common));
    }

    /** L07: add a filing material to an open case and query it; a closed case refuses. */
    @Test
    public void addMaterials() throws Exception {
        String path = NetSupport.file("证据.jpg", 500).getPath();
        String clid = ApiSupport.<WjscNewRequest, WjscNewResponse>ok((q, cb) -> API.wjscNew(q, path, cb), new WjscNewRequest()).getClid();
        SsfwclzjsqRequest add = bean(SsfwclzjsqRequest.class, "lsh", LSH, "dsrxh", "1", "zjlx", "1", "sqr", "张三", "sqrzjhm", ZS,
                "sqrsjhm", "13800000001", "sqrlx", "1", "beiz", "补充借条",
                "clxx", Collections.singletonList(obj("clid", clid, "cllx", "03", "cllxmc", "证据材料", "clmc", "借条", "clgs", "jpg")));
        ok(API::ssfwclzjsq, add);
        SsfwclzjcxResponse list = ok(API::ssfwclzjcx, bean(SsfwclzjcxRequest.class, "lsh", LSH, "sqrzjhm", ZS));
        assertEquals("补充借条", list.getData().get(list.getData().size() - 1).getBeiz());
        add.setLsh(LSH_WW);
        add.setSqrzjhm(WW);
        assertEquals("案件已结案，不能办理该业务", fail(API::ssfwclzjsq, add));
    }

    /** L08: book a judge, then see the booking. */
    @Test
    public void bookJudge() {
        ok(API::yyfgsq, bean(YyfgsqRequest.class, "lsh", LSH, "sqrlx", "1", "dsrxh", "1", "yynr", "询问开庭准备事项", "sqr", "张三",
                "sqrzjhm", ZS, "sfxyj", "0", "yyrq", today(), "sqrsjhm", "13800000001"));
        assertEquals("询问开庭准备事项", ok(API::yyfgxq, bean(YyfgxqRequest.class, "lsh", LSH, "xh", "1")).getData().getYynr());
        assertEquals("预约日期不能早于今天", fail(API::yyfgsq, bean(YyfgsqRequest.class, "lsh", LSH, "yynr", "补约", "sqr", "张三",
                "sqrzjhm", ZS, "yyrq", "2020-01-01")));
    }

    /** L09: apply to review the file, see the application and find it among my service businesses (L05's getSsfwywlbList). */
    @Test
    public void fileReview() {
        ok(API::ssfwwsyjsq, bean(SsfwwsyjsqRequest.class, "sqxx", obj("type", "1", "lsh", LSH_WW, "zjhm", WW, "sqnr", "查阅庭审笔录",
                "sqyy", "准备申请再审", "sqrzjhm", WW, "dsrxh", "1", "sqr", "王五", "sqrsjhm", "13800000003")));
        WsyjxqResponse review = ok(API::wsyjxq, bean(WsyjxqRequest.class, "lsh", LSH_WW, "xh", "1"));
        assertEquals("查阅庭审笔录", review.getSqxx().getSqnr());
        assertEquals("王五", review.getSqxx().getDsrmc());
        GetSsfwywlbListResponse mine = ok(API::getSsfwywlbList, bean(GetSsfwywlbListRequest.class, "zjhm", WW));
        assertEquals("网上阅卷", mine.getData().get(0).getYwmc());
    }

    /** L10: a service batch: its documents can't be had before signing; sign once; then their download addresses. */
    @Test
    public void documentService() {
        SsfwwssdxqResponse batch = ok(API::ssfwwssdxq, bean(SsfwwssdxqRequest.class, "lsh", LSH, "sdpc", "1"));
        assertEquals("受理阶段文书送达", batch.getSqxx().getBt());
        assertEquals("举证通知书", batch.getWsxx().get(1).getWsmc());
        SsfwwssdwsxzRequest docs = bean(SsfwwssdwsxzRequest.class, "jbxx", obj("lsh", LSH, "ssdrxh", "1"),
                "wsxx", Collections.singletonList(obj("wsxh", "1", "jlbh", "SD2024030800011")));
        assertEquals("请先签收文书：受理案件通知书", fail(API::ssfwwssdwsxz, docs));
        SsfwwssdqsRequest sign = bean(SsfwwssdqsRequest.class, "lsh", LSH, "sdpc", "1", "qsr", ZS, "qsrxm", "张三", "qsrsjhm", "13800000001");
        ok(API::ssfwwssdqs, sign);
        assertEquals("该批次文书已签收", fail(API::ssfwwssdqs, sign));
        String wjdz = ok(API::ssfwwssdwsxz, docs).getData().get(0).getWjdz();
        assertTrue(wjdz, wjdz.endsWith("/SD2024030800011.txt"));
        assertEquals(wjdz, ok(API::wjxzdz, bean(WjxzDzRequest.class, "clid", "SD2024030800011", "clgs", "txt")).getWjdz());
    }

    /** L11: apply to attend a hearing once, and see the application. */
    @Test
    public void attendHearing() {
        PtsqdjRequest apply = bean(PtsqdjRequest.class, "lsh", LSH, "ftxh", "1", "sqr", "钱七", "sfzhm", "51010419880808123X",
                "sjhm", "13900000008", "sqrq", today(), "sqnr", "旁听庭审");
        ok(API::ptsqdj, apply);
        assertEquals("您已申请旁听此次庭审", fail(API::ptsqdj, apply));
        PtsqxqResponse detail = ok(API::ptsqxq, bean(PtsqxqRequest.class, "lsh", LSH, "xh", "1"));
        assertEquals("钱七", detail.getData().getSqr());
        assertEquals("待审核", detail.getData().getZt());
    }

    /** L12: unpaid fees, then the signed payment information; a wrong amount is refused. */
    @Test
    public void onlinePayment() {
        SsfwwsjflbResponse unpaid = ok(API::wsjflb, bean(SsfwwsjflbRequest.class, "type", "1", "zjhm", ZS, "zt", "1"));
        assertEquals("1", unpaid.getCount());
        SsfwwsjflbResponse.DataBean order = unpaid.getData().get(0);
        assertEquals("2150.00", order.getAmount());
        GetEncryptionInfoRequest pay = bean(GetEncryptionInfoRequest.class, "ahdm", order.getAhdm(), "ordercode", order.getOrdercode(),
                "amount", order.getAmount(), "merchant_no", "M510104", "cus_no", ZS, "cus_name", "张三", "casename", order.getAh());
        assertTrue(ok(API::getEncryptionInfo, pay).getSign().matches("[0-9a-f]{64}"));
        pay.setAmount("215.00");
        assertEquals("交费金额与订单不符", fail(API::getEncryptionInfo, pay));
    }
}
