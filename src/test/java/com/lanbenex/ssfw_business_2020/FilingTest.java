package com.lanbenex.ssfw_business_2020;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lanbenex.ssfw_business_2020.wsla.lajd.activity.LajdListActivity;
import com.lanbenex.ssfw_business_2020.wsla.pre.activity.WslaAjSelectActivity;
import com.lanbenex.ssfw_business_2020.wsla.pre.activity.WslaXyActivity;
import com.lanbenex.ssfw_business_2020.wsla.wsla.activity.DlrAddActivity;
import com.lanbenex.ssfw_business_2020.wsla.wsla.activity.DsrAddActivity;
import com.lanbenex.ssfw_business_2020.wsla.wsla.activity.SelectAyActivity;
import com.lanbenex.ssfw_business_2020.wsla.wsla.activity.WslaCommonActivity;
import com.lanbenex.ssfw_business_2020.wsla.wsla.activity.WslaRsAqBhlActivity;
import com.lanbenex.ssfw_business_2020.wsla.wsla.activity.WslaSuccessActivity;
import com.lanbenex.ssfw_business_2020.wsla.wsla.view.DsrItemBean;
import com.lanbenex.ssfw_business_2020.wsla.wsla.view.DsrxxLayout;
import com.lanbenex.ssfw_commonlib.activity.FileSelectActivity;
import com.lanbenex.ssfw_commonlib.ui.DialogList;
import com.lanbenex.ssfw_commonlib.ui.DialogTip;
import com.lanbenex.ssfw_commonlib.ui.clxz.ClxzLayout;
import com.lanbenex.ssfw_commonlib.util.SharedPreferencesService;
import com.lanbenex.stub.StubServer;
import com.yancy.gallerypick.activity.GalleryActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.imageio.ImageIO;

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
 * 网上立案（B20–B30）：选案件类型、协议、材料、智能提取、立案表单（法院、案件信息、当事人、诉讼费、提交）、
 * 人身安全保护令、案由、当事人/代理人。新的立案申请用李四（13800000002）提交。
 */
public class FilingTest extends BusinessTestBase {

    static final String GY = "四川省高级人民法院", ZY = "成都市中级人民法院", JJ = "成都市锦江区人民法院";
    static final String COMPLAINT = "民事起诉状\n原告：张三，男，1990年1月1日出生，汉族，住四川省成都市锦江区红星路1号，身份证号510104199001011230，电话13800000001。\n"
            + "被告：成都某某商贸有限公司，住所地成都市武侯区某路2号，统一社会信用代码91510107MA61234567，法定代表人：王某，电话13900000000。\n"
            + "诉讼请求：1.判令被告偿还借款本金100000元；2.本案诉讼费由被告承担。\n事实与理由：被告向原告借款100000元，到期未还。\n此致\n成都市锦江区人民法院";

    // ---------------------------------------------------------------- 表单的操作

    /** 按协议界面发出的 Intent 打开立案表单，等材料类别 */
    static <A extends Activity> A form(Class<A> cls, String type) {
        A f = launch(new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("title", "立案申请登记").putExtra("type", type));
        await("材料类别", () -> ((ViewGroup) f.findViewById(R.id.ll_cl)).getChildCount() > 2);
        return f;
    }

    static ClxzLayout category(Activity f, String title) {
        ViewGroup cl = f.findViewById(R.id.ll_cl);
        for (int i = 0; i < cl.getChildCount(); i++) {
            View v = cl.getChildAt(i);
            if (v instanceof ClxzLayout && find(v, title) != null) return (ClxzLayout) v;
        }
        throw new AssertionError("没有材料类别 " + title);
    }

    static int files(Activity f, String category) {
        return visibleCount(category(f, category), com.lanbenex.ssfw_commonlib.R.id.iv_del_pic);
    }

    /** 外部存储 Pictures 下的一张图片（拍下的材料：一张 PNG，其后是材料上的文字） */
    static File picture(String name, String text) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "Pictures");
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", out);
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return f;
    }

    /** 在材料类别里点“+”，不选 PDF，从图库选 file，等上传完成 */
    static void upload(Activity f, String category, File file) {
        int before = files(f, category);
        click(category(f, category).findViewById(com.lanbenex.ssfw_commonlib.R.id.iv_item_pic));
        click(shown(DialogTip.class), "否");
        GalleryActivity g = next(f, GalleryActivity.class);
        ListView lv = g.findViewById(android.R.id.list);
        clickRow(lv, rowOf(lv, file.getName()));
        await("上传 " + file.getName(), () -> files(f, category) == before + 1);
    }

    /** 经“选择案由”界面选案由：path 前面的项逐级进入下级 */
    static void cause(Activity f, String... path) {
        select(f.findViewById(R.id.select_sjay));
        SelectAyActivity s = next(f, SelectAyActivity.class);
        await("案由", () -> count(s) > 0);
        for (int i = 0; i < path.length - 1; i++) click(row(listOf(s), rowOf(listOf(s), path[i])).findViewById(R.id.tv_next));
        clickRow(listOf(s), rowOf(listOf(s), path[path.length - 1]));
        click(shown(DialogTip.class), "确定");
        returnResult(f, s);
    }

    static DsrxxLayout group(Activity f, String title) {
        ViewGroup ll = f.findViewById(R.id.ll_dsrxx);
        for (int i = 0; i < ll.getChildCount(); i++) {
            View v = ll.getChildAt(i);
            if (((TextView) v.findViewById(R.id.tv_title_name)).getText().toString().equals(title)) return (DsrxxLayout) v;
        }
        throw new AssertionError("没有当事人分组 " + title);
    }

    /** 分组里显示 name 的当事人那一行 */
    static View party(Activity f, String group, String name) {
        View v = find(group(f, group), name);
        assertNotNull(group + "里没有 " + name, v);
        while (v.findViewById(R.id.ll_dlr) == null) v = (View) v.getParent();
        return v;
    }

    static DsrAddActivity addParty(Activity f, String group) {
        click(group(f, group).findViewById(R.id.tv_add));
        return next(f, DsrAddActivity.class);
    }

    static DsrAddActivity editParty(Activity f, String group, String name) {
        click(party(f, group, name).findViewById(R.id.ll_edit_dsr));
        return next(f, DsrAddActivity.class);
    }

    /** 添加/编辑界面保存，结果交回表单 */
    static void save(Activity f, Activity d) {
        click(d.findViewById(R.id.tv_save));
        assertTrue("没有保存：" + toast(), d.isFinishing());
        returnResult(f, d);
    }

    static void submit(Activity f) {
        click(f.findViewById(R.id.funTv));
    }

    /** 申请一方的自然人：取本人信息，再补齐其余必填项 */
    static void fillApplicant(DsrAddActivity d) {
        click(d.findViewById(R.id.tv_get_grxx));
        select(d.findViewById(R.id.select_mz), "汉族");
        select(d.findViewById(R.id.select_sdfs), "电子送达");
        type(d.findViewById(R.id.input_sddz), "四川省成都市武侯区人民南路4段1号");
        type(d.findViewById(R.id.input_dzyx), "lisi@example.com");
        type(d.findViewById(R.id.input_hjdz), "四川省成都市武侯区");
        type(d.findViewById(R.id.input_jzdz), "四川省成都市武侯区人民南路4段1号");
    }

    /** 立案服务（带登录用户的 token）的应答 */
    static JSONObject wsla(String path, Object body) throws Exception {
        Request req = new Request.Builder().url(StubServer.HOST + "/wsla" + path)
                .header("Authorization", "Bearer " + new SharedPreferencesService(RuntimeEnvironment.getApplication()).getToken())
                .post(RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(body))).build();
        return JSON.parseObject(new OkHttpClient().newCall(req).execute().body().string());
    }

    /** 登录用户最新的一件该类型立案申请的详情 */
    static JSONObject latestFiling(String type) throws Exception {
        JSONArray rows = wsla("/lawCase/queryMyLawsuitCaseList", StubServer.obj("pageSize", "100")).getJSONObject("data").getJSONArray("records");
        String id = null;
        for (int i = 0; i < rows.size(); i++) {
            JSONObject r = rows.getJSONObject(i);
            if (type.equals(r.getString("caseType")) && (id == null || r.getString("caseId").compareTo(id) > 0)) id = r.getString("caseId");
        }
        assertNotNull("没有类型 " + type + " 的立案申请", id);
        return wsla("/lawCase/lawCaseDetails", StubServer.obj("caseId", id)).getJSONObject("data");
    }

    // ---------------------------------------------------------------- 测试

    /** B20 “在线立案”：选案件类型进协议，或进立案进度；本院不提供人身安全保护令 */
    @Test
    public void chooseCaseType() {
        login("13800000001");
        Activity a = launch(fromMain(com.lanbenex.ssfw_cd.R.id.ll_zxla, "在线立案"));
        assertTrue(a instanceof WslaAjSelectActivity);
        assertEquals(View.INVISIBLE, a.findViewById(R.id.tv_rsaqbhl).getVisibility());
        click(a.findViewById(R.id.tv_sczx));
        Intent xy = shadowOf(a).getNextStartedActivity();
        assertEquals(WslaXyActivity.class.getName(), xy.getComponent().getClassName());
        assertEquals("8", xy.getStringExtra("type"));
        assertEquals("首次执行立案申请登记", xy.getStringExtra("title"));
        click(a.findViewById(R.id.ll_lajdcx));
        next(a, LajdListActivity.class);
    }

    /** B21 协议：倒计时 10 秒内“下一步”无效，之后须勾选同意才进入立案表单 */
    @Test
    public void agreementCountdown() {
        Activity x = launch(new Intent(RuntimeEnvironment.getApplication(), WslaXyActivity.class)
                .putExtra("title", "民事一审立案申请登记").putExtra("type", "50"));
        TextView next = x.findViewById(R.id.tv_next);
        assertTrue(next.getText().toString().startsWith("阅读 "));
        click(next);
        assertEquals(null, shadowOf(x).getNextStartedActivity());
        await("倒计时结束", () -> "下一步".equals(next.getText().toString()));
        click(next);
        assertEquals("请先勾选同意", toast());
        click(x.findViewById(R.id.ll_ydbty));
        click(next);
        Intent form = shadowOf(x).getNextStartedActivity();
        assertEquals(WslaCommonActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("50", form.getStringExtra("type"));
        assertTrue(x.isFinishing());
    }

    /** B22 材料：默认显示必传类别，可添加、删除其他类别；图片从图库上传（用真实图形显示缩略图），PDF 从文件选择上传 */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void materialsByCategory() throws Exception {
        login("13800000002");
        WslaCommonActivity f = form(WslaCommonActivity.class, "50");
        click(f.findViewById(R.id.ll_tjcllb));
        pick(shown(DialogList.class), "授权委托书");
        click(category(f, "授权委托书"), "删除");
        click(shown(DialogTip.class), "删除");
        assertEquals(5, ((ViewGroup) f.findViewById(R.id.ll_cl)).getChildCount());
        upload(f, "起诉状", picture("qsz.png", "起诉状"));
        click(category(f, "证据材料").findViewById(com.lanbenex.ssfw_commonlib.R.id.iv_item_pic));
        click(shown(DialogTip.class), "是");
        Intent pick = shadowOf(f).getNextStartedActivityForResult().intent;
        assertEquals(FileSelectActivity.class.getName(), pick.getComponent().getClassName());
        File pdf = new File(Environment.getExternalStorageDirectory(), "借条.pdf");
        Files.write(pdf.toPath(), "%PDF-1.4 借条".getBytes(StandardCharsets.UTF_8));
        shadowOf(f).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("result", pdf.getAbsolutePath()));
        await("上传 PDF", () -> files(f, "证据材料") == 1);
        assertEquals(1, files(f, "起诉状"));
    }

    /** B23、B24、B30 民事一审：上传材料、从起诉状智能提取、选法院和案由，补齐当事人，算诉讼费后提交 */
    @Test
    public void fileCivilCase() throws Exception {
        login("13800000002");
        WslaCommonActivity f = form(WslaCommonActivity.class, "50");
        click(category(f, "起诉状"), "智能提取");
        assertEquals("请先上传起诉状", toast());
        upload(f, "起诉状", picture("qsz.png", COMPLAINT));
        upload(f, "当事人身份证明", picture("sfz.png", "居民身份证"));
        upload(f, "证据材料", picture("jt.png", "借条"));
        click(category(f, "起诉状"), "智能提取");
        awaitToast("智能提取成功");
        assertEquals("100000", input(f, R.id.input_bdje));
        party(f, "原告", "张三");
        party(f, "被告", "成都某某商贸有限公司");
        court(f.findViewById(R.id.tv_tj_fy), GY, ZY, JJ);
        cause(f, "合同纠纷", "借款合同纠纷", "民间借贷纠纷");
        select(f.findViewById(R.id.select_yj), "被告住所地");
        type(f.findViewById(R.id.input_qrsddz), "四川省成都市锦江区红星路1号");
        submit(f);
        assertEquals("当事人张三证件类型不能为空，请检查", toast());
        DsrAddActivity d = editParty(f, "原告", "张三");
        select(d.findViewById(R.id.select_zjlx), "居民身份证");
        select(d.findViewById(R.id.select_gj), "中国");
        fillApplicant(d);
        type(d.findViewById(R.id.input_xm), "张三");
        type(d.findViewById(R.id.input_zjhm), "510104199001011230");
        save(f, d);
        submit(f);
        assertEquals("当事人成都某某商贸有限公司国籍不能为空，请检查", toast());
        d = editParty(f, "被告", "成都某某商贸有限公司");
        select(d.findViewById(R.id.select_gj), "中国");
        save(f, d);
        submit(f);
        click(shown(DialogTip.class), "确认");
        Intent done = opened(f);
        assertEquals(WslaSuccessActivity.class.getName(), done.getComponent().getClassName());
        assertTrue(f.isFinishing());
        JSONObject c = latestFiling("50").getJSONObject("baseCaseDetailsVO");
        assertEquals("2300.00", c.getString("caseCosts"));
        assertEquals("510104", c.getString("courtCode"));
        assertEquals("3101", c.getString("caseCause"));
        Activity ok = launch(done);
        click(ok.findViewById(R.id.tv_back));
        assertTrue(ok.isFinishing());
    }

    /** 立案表单提交前的检查：先材料，再可见的必填案件信息（随选择出现的也在内），再各方当事人 */
    @Test
    public void filingFormCheckEmpty() throws Exception {
        login("13800000002");
        WslaCommonActivity f = form(WslaCommonActivity.class, "8");
        submit(f);
        assertEquals("请上传申请执行书", toast());
        upload(f, "申请执行书", picture("sqs.png", "申请执行书"));
        upload(f, "当事人身份证明", picture("sfz.png", "居民身份证"));
        upload(f, "执行依据", picture("yj.png", "民事判决书"));
        submit(f);
        assertEquals("请选择案由", toast());
        cause(f, "民事执行", "借款合同纠纷执行");
        select(f.findViewById(R.id.select_ajsj), "涉金融");
        submit(f);
        assertEquals("请选择执行依据", toast());
        select(f.findViewById(R.id.select_yj), "民事判决书");
        pickDate(f.findViewById(R.id.select_zxyjsxrq), day(-90));
        type(f.findViewById(R.id.input_zxyjwh), "（2023）川0107民初4567号");
        type(f.findViewById(R.id.input_zczxyjdw), "成都市武侯区人民法院");
        submit(f);
        assertEquals("请选择执行标的种类", toast());
        assertEquals(View.GONE, f.findViewById(R.id.input_sqzxbdje).getVisibility());
        select(f.findViewById(R.id.select_zxbdzl), "金钱给付");
        click(shown(DialogList.class).findViewById(com.lanbenex.ssfw_commonlib.R.id.tv_dialog_list_ok));
        assertEquals(View.VISIBLE, f.findViewById(R.id.input_sqzxbdje).getVisibility());
        type(f.findViewById(R.id.input_ssqq), "请求强制执行");
        type(f.findViewById(R.id.input_ssyly), "被执行人未履行");
        type(f.findViewById(R.id.input_qrsddz), "成都市武侯区人民南路4段1号");
        submit(f);
        assertEquals("申请执行标的金额不能为空", toast());
        type(f.findViewById(R.id.input_sqzxbdje), "50000");
        submit(f);
        assertEquals("请添加申请执行人信息", toast());
    }

    /** B28、B29 当事人和代理人的必填项随分组而不同；送达方式决定电子邮箱或邮编必填；身份证号校验；获取个人信息带出性别 */
    @Test
    public void partyAndAgentMustRulesPerGroup() {
        login("13800000001");
        DsrAddActivity me = launch(dsrIntent(DsrAddActivity.class, "原告", "15_020008-1"));
        click(me.findViewById(R.id.tv_get_grxx));
        assertEquals("男", value(me.findViewById(R.id.select_xb)));
        DsrAddActivity yg = launch(dsrIntent(DsrAddActivity.class, "原告", "15_020008-1"));
        assertEquals("添加原告", text(yg, R.id.title));
        type(yg.findViewById(R.id.input_xm), "王五");
        click(yg.findViewById(R.id.tv_save));
        assertEquals("请选择国籍", toast());
        DsrAddActivity bg = launch(dsrIntent(DsrAddActivity.class, "被告", "15_020008-2"));
        assertEquals(View.GONE, bg.findViewById(R.id.tv_get_grxx).getVisibility());
        type(bg.findViewById(R.id.input_xm), "赵六");
        click(bg.findViewById(R.id.tv_save));
        assertEquals("请选择证件类型", toast());
        select(bg.findViewById(R.id.select_zjlx), "居民身份证");
        type(bg.findViewById(R.id.input_zjhm), "510105198807074524");
        select(bg.findViewById(R.id.select_sdfs), "邮寄送达");
        click(bg.findViewById(R.id.tv_save));
        assertEquals("邮政编码不能为空", toast());
        type(bg.findViewById(R.id.input_yzbm), "610000");
        click(bg.findViewById(R.id.tv_save));
        assertEquals("身份证格式不对", toast());
        type(bg.findViewById(R.id.input_zjhm), "510105198807074523");
        click(bg.findViewById(R.id.tv_save));
        assertEquals(999, shadowOf(bg).getResultCode());
        assertEquals("赵六", ((DsrItemBean) shadowOf(bg).getResultIntent().getSerializableExtra("data")).getXm());
        select(bg.findViewById(R.id.select_lx), "法人");
        assertEquals(View.VISIBLE, bg.findViewById(R.id.input_tyshxydm).getVisibility());
        assertEquals(View.GONE, bg.findViewById(R.id.select_xb).getVisibility());

        DlrAddActivity ygDlr = launch(dsrIntent(DlrAddActivity.class, "原告", "15_020008-1"));
        select(ygDlr.findViewById(R.id.select_lx), "律师");
        type(ygDlr.findViewById(R.id.input_xm), "孙律师");
        click(ygDlr.findViewById(R.id.tv_save));
        assertEquals("请选择性别", toast());
        DlrAddActivity bgDlr = launch(dsrIntent(DlrAddActivity.class, "被告", "15_020008-2"));
        select(bgDlr.findViewById(R.id.select_lx), "律师");
        type(bgDlr.findViewById(R.id.input_xm), "孙律师");
        click(bgDlr.findViewById(R.id.tv_save));
        assertEquals(998, shadowOf(bgDlr).getResultCode());
    }

    private static Intent dsrIntent(Class<?> cls, String title, String code) {
        return new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("title", title).putExtra("title_code", code).putExtra("index_dsr", 0);
    }

    /** B27 当事人列表：添加、给当事人加代理人（第三人不能加）、删除后其余当事人仍按新位置编辑 */
    @Test
    public void partyListManagement() {
        login("13800000002");
        WslaCommonActivity f = form(WslaCommonActivity.class, "50");
        addDefendant(f, "被告", "赵六", "510105198807074523");
        addDefendant(f, "被告", "钱七", "510703197506123315");
        addDefendant(f, "第三人", "王某", "510107198203152212");
        assertEquals(View.GONE, party(f, "第三人", "王某").findViewById(R.id.ll_add_dlr).getVisibility());
        click(party(f, "被告", "钱七").findViewById(R.id.tv_add_dlr));
        DlrAddActivity dl = next(f, DlrAddActivity.class);
        select(dl.findViewById(R.id.select_lx), "律师");
        type(dl.findViewById(R.id.input_xm), "孙律师");
        save(f, dl);
        assertNotNull(find(party(f, "被告", "钱七"), "孙律师"));
        click(party(f, "被告", "赵六").findViewById(R.id.iv_del_dsr));
        click(shown(DialogTip.class), "删除");
        assertEquals(null, find(group(f, "被告"), "赵六"));
        DsrAddActivity d = editParty(f, "被告", "钱七");
        assertEquals("钱七", input(d, R.id.input_xm));
        type(d.findViewById(R.id.input_lxdh), "13900000007");
        save(f, d);
        assertNotNull(find(party(f, "被告", "钱七"), "电话：13900000007"));
        assertNotNull(find(party(f, "被告", "钱七"), "孙律师"));
    }

    private static void addDefendant(Activity f, String group, String name, String zjhm) {
        DsrAddActivity d = addParty(f, group);
        type(d.findViewById(R.id.input_xm), name);
        select(d.findViewById(R.id.select_zjlx), "居民身份证");
        type(d.findViewById(R.id.input_zjhm), zjhm);
        save(f, d);
        party(f, group, name);
    }

    /** 从表单的“案由”打开选择案由界面 */
    private static SelectAyActivity causeScreen(String type, int rows) {
        login("13800000002");
        WslaCommonActivity f = form(WslaCommonActivity.class, type);
        select(f.findViewById(R.id.select_sjay));
        SelectAyActivity s = next(f, SelectAyActivity.class);
        awaitRows(s, rows);
        return s;
    }

    /** B26 案由：支付令的案由在本地，点顶部“案由”仍是它们；停用的不显示，逐级进入、返回上一级，确认后交回 */
    @Test
    public void chooseCause() {
        SelectAyActivity z = causeScreen("77", 3);
        click(z.findViewById(R.id.tv_ay_top));
        assertEquals(3, count(z));
        SelectAyActivity s = causeScreen("50", 5);
        assertEquals(-1, rowOf(listOf(s), "特殊程序案件"));
        click(row(listOf(s), rowOf(listOf(s), "合同纠纷")).findViewById(R.id.tv_next));
        click(row(listOf(s), rowOf(listOf(s), "借款合同纠纷")).findViewById(R.id.tv_next));
        assertEquals(3, count(s));
        s.onBackPressed();
        assertEquals(5, count(s));
        assertFalse(s.isFinishing());
        clickRow(listOf(s), rowOf(listOf(s), "信用卡纠纷"));
        click(shown(DialogTip.class), "确定");
        assertEquals(997, shadowOf(s).getResultCode());
        assertEquals("9193", shadowOf(s).getResultIntent().getStringExtra("aydm"));
    }

    /** B26 行政一审的案由可多选，至多 5 个，不能重复 */
    @Test
    public void chooseAdministrativeCauses() {
        SelectAyActivity x = causeScreen("86", 2);
        click(x.findViewById(R.id.tv_qd));
        assertEquals("请先选择案由", toast());
        click(row(listOf(x), rowOf(listOf(x), "行政行为种类")).findViewById(R.id.tv_next));
        for (String ay : new String[]{"行政处罚", "行政强制", "行政许可", "行政征收"}) clickRow(listOf(x), rowOf(listOf(x), ay));
        clickRow(listOf(x), rowOf(listOf(x), "行政处罚"));
        assertEquals("选择案由重复", toast());
        click(x.findViewById(R.id.tv_ay_top));
        click(row(listOf(x), rowOf(listOf(x), "行政管理范围")).findViewById(R.id.tv_next));
        clickRow(listOf(x), rowOf(listOf(x), "公安行政管理（治安）"));
        clickRow(listOf(x), rowOf(listOf(x), "土地行政管理（土地）"));
        assertEquals("选择案由数量已达上限", toast());
        click(x.findViewById(R.id.tv_qd));
        assertEquals("6201,6202,6203,6204,6103", shadowOf(x).getResultIntent().getStringExtra("aydm"));
    }

    /** B25 人身安全保护令：固定案由，家暴形式，申请人须填与被申请人关系，自然人当事人提交前须有性别；不算诉讼费 */
    @Test
    public void personalSafetyOrder() throws Exception {
        login("13800000002");
        WslaRsAqBhlActivity f = form(WslaRsAqBhlActivity.class, "203");
        assertEquals("申请人身安全保护令", value(f.findViewById(R.id.select_sjay)));
        court(f.findViewById(R.id.tv_tj_fy), GY, ZY, JJ);
        select(f.findViewById(R.id.select_jbxs), "殴打");
        type(f.findViewById(R.id.input_jbfsd), "成都市武侯区某小区");
        type(f.findViewById(R.id.input_ssyly), "被申请人多次殴打申请人。");
        upload(f, "人身安全保护令申请书", picture("rsaq.png", "申请书"));
        upload(f, "当事人身份证明", picture("sfz.png", "居民身份证"));
        upload(f, "家庭暴力证据", picture("zj.png", "伤情照片"));
        DsrAddActivity d = addParty(f, "申请人");
        fillApplicant(d);
        click(d.findViewById(R.id.tv_save));
        assertEquals("请选择与被申请人关系", toast());
        select(d.findViewById(R.id.select_ybsqrgx), "配偶");
        save(f, d);
        d = addParty(f, "被申请人");
        type(d.findViewById(R.id.input_xm), "周某");
        select(d.findViewById(R.id.select_zjlx), "护照");
        type(d.findViewById(R.id.input_zjhm), "E12345678");
        save(f, d);
        submit(f);
        assertEquals("当事人周某性别不能为空，请检查", toast());
        d = editParty(f, "被申请人", "周某");
        select(d.findViewById(R.id.select_xb), "男");
        save(f, d);
        submit(f);
        click(shown(DialogTip.class), "确认");
        assertEquals(WslaSuccessActivity.class.getName(), opened(f).getComponent().getClassName());
        JSONObject c = latestFiling("203");
        assertEquals(null, c.getJSONObject("baseCaseDetailsVO").getString("caseCosts"));
        assertEquals("1", c.getJSONObject("baseCaseDetailsVO").getJSONObject("habeasCorpusVO").getString("volienceWay"));
        assertEquals("15_020179-1", c.getJSONArray("caseLitigantVOList").getJSONObject(0).getString("relationRespondent"));
    }
}
