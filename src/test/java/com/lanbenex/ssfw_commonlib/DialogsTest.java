package com.lanbenex.ssfw_commonlib;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lanbenex.TestSupport;
import com.lanbenex.ssfw_cd.root.data.Constants;
import com.lanbenex.ssfw_commonlib.activity.FileSelectActivity;
import com.lanbenex.ssfw_commonlib.bean.YsZcItemTipData;
import com.lanbenex.ssfw_commonlib.net.CommonHttp;
import com.lanbenex.ssfw_commonlib.net.CommonHttpRequestCallback;
import com.lanbenex.ssfw_commonlib.ui.CancelDialog;
import com.lanbenex.ssfw_commonlib.ui.CircleProgressBar;
import com.lanbenex.ssfw_commonlib.ui.CustomProgressDialog;
import com.lanbenex.ssfw_commonlib.ui.DialogTip;
import com.lanbenex.ssfw_commonlib.ui.UpOrDownDialog;
import com.lanbenex.ssfw_commonlib.ui.YszcTipDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.lanbenex.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** L20: the dialogs, shown from a screen. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    private AppCompatActivity mScreen;

    @Before
    public void setUp() {
        mScreen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** L20: the framed BaseDialog (here a DialogTip), the privacy dialog's items and buttons, the self-closing CancelDialog. */
    @Test
    public void dialogs() {
        DialogTip tip = new DialogTip(mScreen, null, "确定删除该材料？");
        tip.show();
        View frame = tip.getWindow().getDecorView();
        assertEquals("提示", text(frame, R.id.tv_title_base));
        assertEquals(View.VISIBLE, frame.findViewById(R.id.ll_top).getVisibility());
        tip.onBackPressed();
        assertTrue(tip.isShowing());
        frame.findViewById(R.id.close).performClick();
        assertFalse(tip.isShowing());

        List<String> pressed = new ArrayList<>();
        YszcTipDialog yszc = new YszcTipDialog(mScreen, Arrays.asList(new YsZcItemTipData("title", "一、信息收集"),
                new YsZcItemTipData("content", "我们收集您的手机号码。"), new YsZcItemTipData("tip", "请仔细阅读")),
                new YszcTipDialog.OnYszcBtnCallBack() {
                    @Override
                    public void onBty() {
                        pressed.add("不同意");
                    }

                    @Override
                    public void onTy() {
                        pressed.add("同意");
                    }
                });
        yszc.show();
        LinearLayout items = yszc.findViewById(R.id.ll_data);
        assertEquals(3, items.getChildCount());
        assertEquals("我们收集您的手机号码。", ((TextView) items.getChildAt(1)).getText().toString());
        assertEquals(View.GONE, yszc.findViewById(R.id.ll_top).getVisibility());
        yszc.findViewById(R.id.tv_bty).performClick();
        assertFalse(yszc.isShowing());
        yszc.show();
        yszc.findViewById(R.id.tv_ty).performClick();
        assertEquals(Arrays.asList("不同意", "同意"), pressed);

        CancelDialog cancel = new CancelDialog(mScreen, "已取消");
        cancel.show();
        assertEquals("已取消", text(cancel.getWindow().getDecorView(), R.id.tv_cancel_dialog_content));
        TestSupport.await("CancelDialog hides itself after 2 s", () -> !cancel.isShowing());
    }

    /** UpOrDownDialog: its text, the CircleProgressBar's percentage (kept within 0-100), cancel tells the listener. */
    @Test
    public void upOrDownDialog() {
        UpOrDownDialog dialog = new UpOrDownDialog();
        dialog.setContent("正在上传材料");
        boolean[] cancelled = new boolean[1];
        dialog.setOnUpOrDownListener(() -> cancelled[0] = true);
        dialog.show(mScreen.getSupportFragmentManager(), "up");
        mScreen.getSupportFragmentManager().executePendingTransactions();
        View view = dialog.getView();
        assertEquals("正在上传材料", text(view, R.id.tv_upordown_content));
        CircleProgressBar bar = view.findViewById(R.id.circleProgressBar);
        dialog.setProgress(60, false);
        assertEquals("60.0%", drawnText(bar));
        dialog.setProgress(150, false);
        assertEquals("100.0%", drawnText(bar));
        view.findViewById(R.id.tv_upordown_cancel).performClick();
        assertTrue(cancelled[0]);
        assertFalse(dialog.getDialog().isShowing());
    }

    private static String drawnText(View view) {
        List<String> texts = new ArrayList<>();
        view.layout(0, 0, 200, 200);
        view.draw(new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        });
        return texts.get(texts.size() - 1);
    }

    /** CustomProgressDialog: a screen's "加载中..." shows while a request runs and closes after it; its tip and cancel setting. */
    @Test
    public void progressDialog() {
        TestSupport.startServer();
        FileSelectActivity screen = Robolectric.buildActivity(FileSelectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FileSelectActivity.class)).setup().get();
        CustomProgressDialog loading = screen.mDialog;
        assertEquals("加载中...", text(loading.getWindow().getDecorView(), R.id.id_tv_loadingmsg));
        JSONObject[] answer = new JSONObject[1];
        CommonHttp.call(Constants.SERVICE_URL_SSFW_NEW + "/app/systemMaintenance", "{}", new CommonHttpRequestCallback<JSONObject>(loading) {
            @Override
            public void onHttpSuccess(JSONObject o) {
                answer[0] = o;
            }

            @Override
            public void onHttpFail(int errorCode, String msg) {
            }
        });
        TestSupport.await("the answer", () -> answer[0] != null);
        assertSame(loading, ShadowDialog.getLatestDialog());
        assertFalse(loading.isShowing());

        loading.setTip("上传中...");
        loading.show();
        assertEquals("上传中...", text(loading.getWindow().getDecorView(), R.id.id_tv_loadingmsg));
        loading.onBackPressed();
        assertTrue(loading.isShowing());
        loading.setCanCancel(true);
        loading.onBackPressed();
        assertFalse(loading.isShowing());
    }
}
