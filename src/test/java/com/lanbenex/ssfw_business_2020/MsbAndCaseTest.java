package com.lanbenex.ssfw_business_2020;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lanbenex.ssfw_business_2020.wdaj.activity.WdAjDetailActivity;
import com.lanbenex.ssfw_business_2020.wsla.msb.activity.MsbLaDjActivity;
import com.lanbenex.ssfw_business_2020.wsla.msb.activity.MsbLaQrActivity;
import com.lanbenex.ssfw_business_2020.wsla.msb.bean.MsbLaQrDataBean;
import com.lanbenex.ssfw_cd.root.activity.msb.MsbActivity;
import com.lanbenex.ssfw_commonlib.activity.BaseShowZxingqrCodeActivity;
import com.lanbenex.ssfw_commonlib.util.Base64Helper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 码上办立案（B35、B36）和我的案件详情（B37–B39）。
 */
public class MsbAndCaseTest extends BusinessTestBase {

    private static final String Y = PublicInfoTest.year(0);

    /** B35 码上办“立案申请”扫到有效的立案二维码后补充立案信息；本人办企业案件时证件类型固定、须填企业名称和号码 */
    @Test
    public void supplementFilingInfo() {
        login("13800000002");
        MsbActivity m = launch(new Intent(RuntimeEnvironment.getApplication(), MsbActivity.class));
        click(m.findViewById(com.lanbenex.ssfw_cd.R.id.ll_ms_la));
        Intent scan = shadowOf(m).getNextStartedActivityForResult().intent;
        shadowOf(m).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", "{\"code\":\"0\",\"successful\":true}"));
        MsbLaDjActivity d = next(m, MsbLaDjActivity.class);
        click(d.findViewById(R.id.tv_sc_bd));
        assertEquals("请选择与当事人关系", toast());
        select(d.findViewById(R.id.select_ydsrgx), "本人");
        select(d.findViewById(R.id.select_dsrlx), "法人");
        assertEquals("统一社会信用代码", value(d.findViewById(R.id.select_dsrzjlx)));
        select(d.findViewById(R.id.select_dsrzjlx));
        assertEquals("当前证件类型不可更换", toast());
        click(d.findViewById(R.id.tv_sc_bd));
        assertEquals("企业名称不能为空", toast());
        type(d.findViewById(R.id.input_dsrxm), "成都某某商贸有限公司");
        type(d.findViewById(R.id.input_dsrzjhm), "91510107MA61234567");
        type(d.findViewById(R.id.input_sddz), "成都市武侯区某路2号");
        click(d.findViewById(R.id.tv_sc_bd));
        MsbLaQrDataBean bean = (MsbLaQrDataBean) next(d, MsbLaQrActivity.class).getIntent().getSerializableExtra(MsbLaQrActivity.KEY_INTENT_DATA);
        assertEquals("15_000022-4", bean.getDsrZjlx());
        assertEquals("李四", bean.getFrXm());
        assertEquals("15_000008-1", bean.getFrZjlx());
        assertEquals("13800000002", bean.getSjhm());
    }

    /** B36 确认立案信息（代理人为自然人当事人办理）并显示为二维码；没有数据时提示生成失败 */
    @Test
    public void confirmAndShowQrCode() throws Exception {
        MsbLaQrActivity none = launch(new Intent(RuntimeEnvironment.getApplication(), MsbLaQrActivity.class));
        assertEquals("生成失败", toast());
        assertTrue(none.isFinishing());
        MsbLaQrDataBean bean = new MsbLaQrDataBean();
        bean.setAjLx("8");
        bean.setAjLxName("首次执行");
        bean.setType("dlr");
        bean.setDsrLx("09_01001-1");
        bean.setDsrLxName("自然人");
        bean.setDsrXm("张三");
        bean.setDsrZjlxName("中华人民共和国居民身份证");
        bean.setDsrZjhm("510104199001011230");
        bean.setDlrxm("李四");
        bean.setSjhm("13800000002");
        MsbLaQrActivity q = launch(new Intent(RuntimeEnvironment.getApplication(), MsbLaQrActivity.class).putExtra(MsbLaQrActivity.KEY_INTENT_DATA, bean));
        assertEquals("张三", input(q, R.id.input_dsrxm));
        assertNotNull(find(q.findViewById(R.id.input_dsrxm), "申请执行人姓名"));
        assertNotNull(find(q.findViewById(R.id.input_dlrxm), "申请执行人代理人姓名"));
        assertEquals(View.GONE, q.findViewById(R.id.input_frxm).getVisibility());
        click(q.findViewById(R.id.tv_qr));
        BaseShowZxingqrCodeActivity show = next(q, BaseShowZxingqrCodeActivity.class);
        assertEquals("立案信息码", text(show, R.id.title));
        Bitmap bmp = ((BitmapDrawable) ((ImageView) show.findViewById(R.id.iv_qr_code)).getDrawable()).getBitmap();
        int[] px = new int[bmp.getWidth() * bmp.getHeight()];
        bmp.getPixels(px, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
        String code = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bmp.getWidth(), bmp.getHeight(), px)))).getText();
        JSONObject decoded = JSON.parseObject(new String(Base64Helper.decodeToByte(code), StandardCharsets.UTF_8));
        assertEquals("张三", decoded.getString("dsrXm"));
        assertEquals("李四", decoded.getString("dlrxm"));
    }

    /** B37、B39 诉讼案件详情（我的案件按已结案的诉讼案件打开）：六个页签，点一位当事人在底部弹窗看其全部信息 */
    @Test
    public void litigationCaseDetail() {
        login("13800000001");
        WdAjDetailActivity a = launch(new Intent(RuntimeEnvironment.getApplication(), WdAjDetailActivity.class)
                .putExtra("ahdm", "SS2024002").putExtra("type", 2));
        assertEquals("诉讼案件详情", text(a, R.id.title));
        View root = a.getWindow().getDecorView();
        await("收案信息", () -> find(laidOut(a), "张三与赵六买卖合同纠纷") != null);
        for (String shown : new String[]{"（" + Y + "）川01民终567号", "被上诉人（原审被告）", "第十二法庭", "张三/驳回上诉，维持原判", "判决"}) {
            assertNotNull("没有显示 " + shown, find(root, shown));
        }
        click(root, "赵六");
        Dialog d = ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("ZrrInfoDialog")).getDialog();
        assertTrue(d.isShowing());
        assertNotNull(find(d.getWindow().getDecorView(), "居民身份证 | 510105198807074523"));
        assertNotNull(find(d.getWindow().getDecorView(), "四川省成都市青羊区某街6号"));
        click(d.findViewById(R.id.btn_close));
        assertTrue(!d.isShowing());
    }

    /** B38 执行案件详情（我的案件按执行案件打开）：基本信息、当事人、案款到账、发放、失信、限高 */
    @Test
    public void executionCaseDetail() {
        login("13800000001");
        WdAjDetailActivity a = launch(new Intent(RuntimeEnvironment.getApplication(), WdAjDetailActivity.class)
                .putExtra("ahdm", "ZX2024001").putExtra("type", 1));
        assertEquals("执行案件详情", text(a, R.id.title));
        View root = a.getWindow().getDecorView();
        await("基本信息", () -> find(laidOut(a), "执行局") != null);
        for (String shown : new String[]{"50000元", "被执行人", "银行转账", "已发放", "有履行能力而拒不履行生效法律文书确定义务"}) {
            assertNotNull("没有显示 " + shown, find(root, shown));
        }
    }
}
