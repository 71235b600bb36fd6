package com.lanbenex.mobile.mutil;

import com.lanbenex.TestSupport;
import com.lanbenex.mobile.mutil.android.app.AppUpdate;
import com.lanbenex.mobile.mutil.android.app.MConfig;
import com.lanbenex.mobile.mutil.android.app.MVersion;
import com.lanbenex.mobile.mutil.android.content.AppContent;
import com.lanbenex.mobile.mutil.android.content.MContent;
import com.lanbenex.mobile.mutil.android.msg.MMsg;
import com.lanbenex.mobile.mutil.android.msg.ReadMsg;
import com.lanbenex.mobile.mutil.android.util.EntityBase;
import com.lanbenex.ssfw_cd.root.data.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** L14: the MMP content server's XML clients, called with the MMP address as MMPListActivity does. */
@RunWith(RobolectricTestRunner.class)
public class MutilTest {

    private static final String MMP = Constants.MMP_IP + "/mmp";
    private static final String APP = "诉讼服务";

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    @Test
    public void versionConfigNewsAndMessage() {
        MVersion v = AppUpdate.getVersion(MMP, APP, true);
        assertTrue(v.getResult());
        assertEquals("V1.0", v.getAppVersion());
        assertEquals("1", v.getConfigVersion());
        assertEquals(Constants.HOST + "/mmp/app/download/ssfw.apk", v.getUrl());

        MConfig c = AppUpdate.getConfig(MMP, APP);
        assertTrue(c.getResult());
        assertEquals("1", c.getConfigVersion());
        assertEquals(Constants.HOST + "/uc", c.getAddress().get(0).getValue());
        assertEquals("fydm", c.getConfigGlobal().get(0).getKey());
        MConfig.MCourt court = c.getCourt().get(0);
        assertEquals("四川省高级人民法院", court.getFymc());
        assertEquals("wdaj", court.getAuth().get(1).getAuth());
        assertEquals("028-12368", court.getConfigCourt().get(0).getValue());

        // 图片新闻，按发布时间倒序，第 2 条起 1 条
        MContent news = AppContent.getResourceList(MMP, APP, "510000", "tpxw", null, null, null, null, "1", "1", true);
        assertTrue(news.getResult());
        assertEquals("2", news.getTotalRows());
        assertEquals(1, news.getRow().size());
        assertEquals("全省法院推进一站式多元解纷", news.getRow().get(0).getTitle());
        assertEquals("2024-03-12", news.getRow().get(0).getReleaseTime());
        assertEquals(Constants.HOST + "/mmp/content/view?id=n002", news.getRow().get(0).getUrl());

        MMsg m = ReadMsg.readMsg(MMP, "m001", "13800000001");
        assertTrue(m.getResult());
        assertEquals("开庭提醒", m.getTitle());
        assertEquals("2024-05-09 08:00:00", m.getSendtime());
    }

    /** XmlUtil.ErrorXml: every failure, local or from the server, reaches the caller as result=false with its code and msg. */
    @Test
    public void errorXml() {
        assertError(AppUpdate.getVersion("", APP), "U1000", "参数不正确，服务地址不能为空！服务地址格式如下：http://ip:port/mmp");
        assertError(AppUpdate.getVersion(MMP, "无此应用"), "U1000", "应用不存在");
        assertError(AppUpdate.getConfig(MMP, "无此应用"), "U1000", "应用不存在");
        assertError(AppUpdate.getConfig("http://127.0.0.1:1/mmp", APP), "U1000", "工具类发生异常！");
        assertError(AppContent.getResourceList(MMP, APP, "510000", null, null, null, null, null, null, null),
                "U1000", "参数不正确，所属菜单不能为空！");
        assertError(AppContent.getResourceList(MMP + "/none", APP, "510000", "tpxw", null, null, null, null, null, null),
                "U2000", "工具类发生异常！");

        MMsg m = ReadMsg.readMsg(MMP, "m001", "13800000009");
        assertFalse(m.getResult());
        assertEquals("消息不存在", m.getFail_msg());
        m = ReadMsg.readMsg(MMP, "m001", "");
        assertFalse(m.getResult());
        assertEquals("参数不正确，消息接受者账号不能为空！", m.getFail_msg());
    }

    private static void assertError(EntityBase e, String code, String msg) {
        assertFalse(e.getResult());
        assertEquals(code, e.getCode());
        assertEquals(msg, e.getMsg());
    }
}
