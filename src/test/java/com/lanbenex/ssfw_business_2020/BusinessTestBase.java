package com.lanbenex.ssfw_business_2020;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lanbenex.TestSupport;
import com.lanbenex.ssfw_cd.root.activity.MainActivity;
import com.lanbenex.ssfw_commonlib.ui.DialogList;
import com.lanbenex.ssfw_commonlib.ui.SingleInputView;
import com.lanbenex.ssfw_commonlib.ui.SingleSelectView;
import com.lanbenex.ssfw_commonlib.ui.tree_select.SingleTreeSelectDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * 业务库测试的公共部分：服务端替身、从主界面的宫格或按调用方的 Intent 打开界面、点按文字、列表和弹窗里选择、上拉加载。
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BusinessTestBase extends TestSupport {

    private static final Map<Activity, ActivityController<?>> CONTROLLERS = new HashMap<>();

    @Before
    public void setUpBusiness() {
        CONTROLLERS.clear();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TestSupport.startServer();
        TestSupport.mountExternalStorage();
    }

    /** 主界面点底部的 tab，再点宫格里的 label，返回它发出的 Intent */
    protected static Intent fromMain(int tabId, String label) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(tabId).performClick();
        await(label, () -> find(main.getWindow().getDecorView(), label) != null);
        click(main, label);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertNotNull(label + " 没有打开界面", intent);
        return intent;
    }

    protected static <A extends Activity> A launch(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<A> cls = (Class<A>) Class.forName(intent.getComponent().getClassName());
            ActivityController<A> c = Robolectric.buildActivity(cls, intent).setup();
            CONTROLLERS.put(c.get(), c);
            TestSupport.settle();
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** 测试结束时关掉打开过的界面（界面的 onDestroy 清理它们的静态缓存） */
    @After
    public void closeScreens() {
        for (ActivityController<?> c : CONTROLLERS.values()) {
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
    }

    /** 从上面的界面回到 a（a 经历 onStop、onRestart、onStart、onResume） */
    protected static void backTo(Activity a) {
        CONTROLLERS.get(a).pause().stop().restart().start().resume();
        TestSupport.settle();
    }

    /** 等 a 打开下一个界面（如下载完成后打开文件），返回其 Intent */
    protected static Intent opened(Activity a) {
        Intent[] i = new Intent[1];
        await("打开界面", () -> (i[0] = shadowOf(a).getNextStartedActivity()) != null);
        return i[0];
    }

    /** from 打开的下一个界面（断言是 cls），并启动它 */
    protected static <A extends Activity> A next(Activity from, Class<A> cls) {
        return launch(started(from, cls));
    }

    /** 像 Android 那样把 child 的结果交回 parent：parent 先 onRestart、onStart，再收到写入 Parcel 又读回的结果 Intent，再 onResume */
    protected static void deliverResult(Activity parent, Activity child) {
        ActivityController<?> c = CONTROLLERS.get(parent);
        c.pause().stop().restart().start();
        Parcel p = Parcel.obtain();
        shadowOf(child).getResultIntent().writeToParcel(p, 0);
        p.setDataPosition(0);
        Intent result = Intent.CREATOR.createFromParcel(p);
        p.recycle();
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), result);
        c.resume();
        TestSupport.settle();
    }

    /** 把 child 结束时的结果交回 parent 的 onActivityResult */
    protected static void returnResult(Activity parent, Activity child) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        TestSupport.settle();
    }

    protected static String toast() {
        TestSupport.settle();
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void awaitToast(String text) {
        await("提示 " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    // ---------------------------------------------------------------- 视图

    /** 显示 text 的视图，没有为 null；列表中尚未排版出来的行由适配器生成（带行内的点击事件） */
    protected static View find(View root, String text) {
        if (root instanceof TextView && text.equals(String.valueOf(((TextView) root).getText()))) return root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = find(g.getChildAt(i), text);
                if (v != null) return v;
            }
        }
        if (root instanceof AdapterView && ((AdapterView<?>) root).getAdapter() != null && root.isShown()) {
            AdapterView<?> lv = (AdapterView<?>) root;
            for (int i = 0; i < lv.getAdapter().getCount(); i++) {
                View v = find(lv.getAdapter().getView(i, null, lv), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** 点显示 text 的视图，没有点击事件时点它最近的可点击的上级 */
    protected static void click(View root, String text) {
        View v = find(root, text);
        assertNotNull("找不到 " + text, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        TestSupport.settle();
    }

    protected static void click(Activity a, String text) {
        click(a.getWindow().getDecorView(), text);
    }

    protected static void click(Dialog d, String text) {
        click(d.getWindow().getDecorView(), text);
    }

    /** 登录种子账号：13800000001 张三（当事人），13800000002 李四（律师） */
    protected static void login(String phone) {
        TestSupport.login(phone, "abc123");
    }

    protected static void click(View v) {
        v.performClick();
        TestSupport.settle();
    }

    /** 在视图（或其中第一个输入框）里输入 */
    protected static void type(View v, String text) {
        EditText et = first(v, EditText.class);
        assertNotNull("没有输入框", et);
        et.setText(text);
    }

    /** v 之中 id 为 visibleId 且可见的视图个数 */
    protected static int visibleCount(View v, int visibleId) {
        if (v.getId() == visibleId) return v.getVisibility() == View.VISIBLE ? 1 : 0;
        int n = 0;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) n += visibleCount(((ViewGroup) v).getChildAt(i), visibleId);
        }
        return n;
    }

    /** 输入项（SingleInputView）的内容 */
    protected static String input(Activity a, int id) {
        return ((SingleInputView) a.findViewById(id)).getInputText();
    }

    /** 点法院，等法院树弹出，按树选择（path 前面的项是要展开的上级法院） */
    protected static void court(View courtView, String... path) {
        click(courtView);
        await("法院树", () -> ShadowDialog.getLatestDialog() instanceof SingleTreeSelectDialog && ShadowDialog.getLatestDialog().isShowing());
        pick(ShadowDialog.getLatestDialog(), path);
    }

    /** 点选择项（SingleSelectView 的值） */
    protected static void select(View selectView) {
        click(selectView.findViewById(com.lanbenex.ssfw_commonlib.R.id.tv_value));
    }

    /** 点选择项，等弹出的列表，选 path */
    protected static void select(View selectView, String... path) {
        select(selectView);
        await("选择列表", () -> ShadowDialog.getLatestDialog() instanceof DialogList && ShadowDialog.getLatestDialog().isShowing());
        pick(ShadowDialog.getLatestDialog(), path);
    }

    protected static String value(View selectView) {
        return ((SingleSelectView) selectView).getSelectText();
    }

    /** 点 SingleSelectView，在弹出的日期选择器里拨到 yyyy-MM-dd 再确定 */
    protected static void pickDate(View select, String date) throws Exception {
        click(select.findViewById(com.lanbenex.ssfw_commonlib.R.id.tv_value));
        Dialog d = ShadowDialog.getLatestDialog();
        int[] ids = {com.lanbenex.ssfw_commonlib.R.id.np_year, com.lanbenex.ssfw_commonlib.R.id.np_month, com.lanbenex.ssfw_commonlib.R.id.np_day};
        String[] v = date.split("-");
        Field f = NumberPicker.class.getDeclaredField("mOnValueChangeListener");
        f.setAccessible(true);
        for (int i = 0; i < 3; i++) {
            NumberPicker p = d.findViewById(ids[i]);
            int old = p.getValue(), to = Integer.parseInt(v[i]);
            p.setValue(to);
            assertEquals("日期超出可选范围：" + date, to, p.getValue());
            ((NumberPicker.OnValueChangeListener) f.get(p)).onValueChange(p, old, to);
        }
        click(d.findViewById(com.lanbenex.ssfw_commonlib.R.id.tv_picker_ok));
    }

    /** 今天前后 n 天，yyyy-MM-dd */
    protected static String day(int n) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.add(java.util.Calendar.DATE, n);
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    // ---------------------------------------------------------------- 列表

    protected static ListView listOf(Activity a) {
        return a.findViewById(com.lanbenex.ssfw_commonlib.R.id.lv_list);
    }

    protected static int count(Activity a) {
        return listOf(a).getAdapter().getCount();
    }

    protected static void awaitRows(Activity a, int n) {
        await(n + " 行", () -> count(a) == n && !a.isFinishing());
    }

    /** 列表第 pos 行的视图（由适配器生成，带行内的点击事件） */
    protected static View row(AdapterView<?> lv, int pos) {
        return lv.getAdapter().getView(pos, null, lv);
    }

    /** 点列表第 pos 行（列表的行点击事件） */
    protected static void clickRow(AdapterView<?> lv, int pos) {
        lv.performItemClick(row(lv, pos), pos, pos);
        TestSupport.settle();
    }

    /** 列表里显示 text 的行号，没有为 -1 */
    protected static int rowOf(AdapterView<?> lv, String text) {
        Adapter ad = lv.getAdapter();
        for (int i = 0; i < ad.getCount(); i++) if (find(ad.getView(i, null, lv), text) != null) return i;
        return -1;
    }

    /** 最后显示着的弹窗 */
    @SuppressWarnings("unchecked")
    protected static <D extends Dialog> D shown(Class<D> cls) {
        D found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) if (cls.isInstance(d) && d.isShowing()) found = (D) d;
        assertNotNull("没有显示 " + cls.getSimpleName(), found);
        return found;
    }

    protected static ListView listIn(Dialog d) {
        return first(d.getWindow().getDecorView(), ListView.class);
    }

    /** 弹窗的列表里点 text；path 前面的项是树形列表中要展开的上级 */
    protected static void pick(Dialog d, String... path) {
        ListView lv = listIn(d);
        for (int i = 0; i < path.length; i++) {
            int pos = rowOf(lv, path[i]);
            if (pos < 0) throw new AssertionError("列表里没有 " + path[i]);
            if (i < path.length - 1) {
                click(row(lv, pos).findViewById(com.lanbenex.ssfw_commonlib.R.id.tv_tree_open));
            } else {
                clickRow(lv, pos);
            }
        }
    }

    @SuppressWarnings("unchecked")
    protected static <V extends View> V first(View root, Class<V> cls) {
        if (cls.isInstance(root)) return (V) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V v = first(((ViewGroup) root).getChildAt(i), cls);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** 排版后的界面（ViewPager 的页签、列表的行随之生成） */
    protected static View laidOut(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        return root;
    }

    /** 列表拉到底再上拉，触发加载更多 */
    protected static void pullUp(Activity a) {
        ListView lv = listOf(a);
        lv.setSelection(lv.getCount() - 1);
        laidOut(a);
        View layout = (View) lv.getParent();
        long t = SystemClock.uptimeMillis();
        float y = 1000;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, y - i * 80, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 100, y - 800, 0));
        TestSupport.settle();
    }
}
