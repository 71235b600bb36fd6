package com.lanbenex.ssfw_cd;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lanbenex.TestSupport;
import com.lanbenex.stub.StubServer;
import com.lanbenex.stub.UserCentre;
import com.lanbenex.ssfw_commonlib.ui.SingleInputView;
import com.lanbenex.ssfw_commonlib.util.SharedPreferencesService;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Random;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** What the app's tests share: the server stand-in, granted permissions, opening screens, typing, clicking, waiting. */
public abstract class AppBase extends TestSupport {

    protected Application app;
    protected SharedPreferencesService sps;

    @Before
    public void setUpApp() throws Exception {
        TestSupport.startServer();
        TestSupport.mountExternalStorage();
        app = RuntimeEnvironment.getApplication();
        sps = new SharedPreferencesService(app);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
    }

    /** A phone number no account uses. */
    protected static String freePhone() {
        String phone;
        do {
            phone = "139" + (10000000 + new Random().nextInt(89999999));
        } while (UserCentre.byPhone(phone) != null);
        return phone;
    }

    /** A valid 18-digit ID number (Chengdu) with its check digit; random birth date and sequence, so unused. */
    protected static String idNumber() {
        Random r = new Random();
        String s = String.format("510104%d%02d%02d%03d", 1960 + r.nextInt(40), 1 + r.nextInt(12), 1 + r.nextInt(28), r.nextInt(1000));
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (s.charAt(i) - '0') * w[i];
        return s + "10X98765432".charAt(sum % 11);
    }

    /** A copy of a seed-file account (as seeded, whatever other tests did to it) with new ids and phone, added to the
     *  server stand-in for a test to use and change; password abc123; returns the phone. */
    protected static String newAccount(String seedPhone) {
        JSONObject a = StubServer.find(StubServer.list(StubServer.seed("seed-uc.json").getJSONArray("accounts")),
                x -> seedPhone.equals(x.getString("mobilephone")));
        String phone = freePhone();
        a.put("id", StubServer.newId());
        a.put("userId", StubServer.newId());
        a.put("mobilephone", phone);
        UserCentre.ACCOUNTS.add(a);
        return phone;
    }

    /** Logs in a fresh copy of a seed account (see newAccount) and returns its phone. */
    protected static String loginNew(String seedPhone) {
        String phone = newAccount(seedPhone);
        TestSupport.login(phone, "abc123");
        return phone;
    }

    /** Picks an item of a SingleSelectView's list by its text (tap, then the list dialog). */
    protected static void pick(Activity a, int selectId, String item) {
        click(a.findViewById(selectId), R.id.tv_value);
        pickInDialog(item);
    }

    /** Taps the list dialog's item with this text. */
    protected static void pickInDialog(String item) {
        android.widget.ListView lv = dialogWith(R.id.lv_dialog_list).findViewById(R.id.lv_dialog_list);
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            if (item.equals(((com.lanbenex.ssfw_commonlib.bean.TsdmResponse.DataBean) lv.getAdapter().getItem(i)).getMc())) {
                lv.performItemClick(null, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        fail("no item " + item);
    }

    /** Picks the date the date select offers (today). */
    protected static void pickDate(Activity a, int selectId) {
        click(a.findViewById(selectId), R.id.tv_value);
        clickInDialog(R.id.tv_picker_ok);
    }

    /** Draws a stroke on the signature pad of a BaseSignatureActivity. */
    protected static void sign(Activity a) {
        android.view.ViewGroup pad = a.findViewById(R.id.fl_qm);
        View v = pad.getChildAt(pad.getChildCount() - 1);
        int[] actions = {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_MOVE, android.view.MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            v.dispatchTouchEvent(android.view.MotionEvent.obtain(0, i, actions[i], 10 + 20 * i, 10 + 10 * i, 0));
        }
    }

    /** Taps a ChoosePicView, picks a picture in the gallery and waits for its upload and thumbnail. */
    protected void choosePicture(Activity a, int chooseId) throws Exception {
        java.io.File pic = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "DCIM/zj.png");
        if (!pic.exists()) {
            pic.getParentFile().mkdirs();
            android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(pic)) {
                bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        com.lanbenex.ssfw_cd.root.view.ChoosePicView view = a.findViewById(chooseId);
        view.performClick();
        Activity gallery = follow(a, com.yancy.gallerypick.activity.GalleryActivity.class);
        android.widget.ListView list = gallery.findViewById(android.R.id.list);
        list.performItemClick(null, 0, 0);
        waitFor("thumbnail of " + pic, () -> !"null".equals(view.getChooseSltId()));
    }

    /** The code the SMS gateway stand-in last sent to phone for smsType (read from its outbox). */
    protected static String smsCode(String phone, String smsType) {
        try {
            for (Object o : JSON.parseObject(get(StubServer.HOST + "/sms/outbox?mobilephone=" + phone)).getJSONArray("data")) {
                if (smsType.equals(((JSONObject) o).getString("smsType"))) return ((JSONObject) o).getString("code");
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        throw new AssertionError("no SMS " + smsType + " sent to " + phone);
    }

    /** Opens a screen with an explicit intent, extras as name/value pairs (String, Boolean or Integer values). */
    protected <T extends Activity> T open(Class<T> cls, Object... extras) {
        return open(cls, intent(cls, extras));
    }

    protected <T extends Activity> T open(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().windowFocusChanged(true).get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Opens the screen another one started (the next started intent of from), checking its class. */
    protected <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent next = started(from, cls);
        return open(cls, next);
    }

    protected Intent intent(Class<?> cls, Object... extras) {
        Intent intent = new Intent(app, cls);
        for (int i = 0; i < extras.length; i += 2) {
            Object v = extras[i + 1];
            if (v instanceof Boolean) intent.putExtra((String) extras[i], (Boolean) v);
            else if (v instanceof Integer) intent.putExtra((String) extras[i], (Integer) v);
            else intent.putExtra((String) extras[i], (String) v);
        }
        return intent;
    }

    /** Waits (advancing the looper clock too) until the activity starts cls, and returns that intent. */
    protected static Intent awaitStarted(Activity from, Class<?> cls) {
        Intent[] next = {null};
        waitFor("start of " + cls.getSimpleName(), () -> (next[0] = shadowOf(from).peekNextStartedActivity()) != null);
        return started(from, cls);
    }

    protected static void type(View root, int id, String text) {
        View v = root.findViewById(id);
        if (v instanceof SingleInputView) {
            ((SingleInputView) v).setInputText(text);
        } else {
            ((EditText) (v instanceof EditText ? v : v.findViewById(R.id.et_value))).setText(text);
        }
    }

    protected static void type(Activity a, int id, String text) {
        type(a.getWindow().getDecorView(), id, text);
    }

    protected static void click(View root, int id) {
        View v = root.findViewById(id);
        assertNotNull("no view " + id, v);
        assertTrue("a tap does not reach view " + id, v.isEnabled() && v.isClickable() && v.isShown());
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity a, int id) {
        click(a.getWindow().getDecorView(), id);
    }

    /** Taps what shows this text: the first such view that is clickable or has a clickable parent (a row, a tile). */
    protected static void tap(View root, String text) {
        View v = find(root, text, true);
        assertNotNull("nothing tappable shows " + text, v);
        assertTrue(text + " not enabled", v.isEnabled());
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void tap(Activity a, String text) {
        tap(a.getWindow().getDecorView(), text);
    }

    /** The shown view with exactly this text, if any; with tappable, its clickable self or parent. */
    protected static View find(View root, String text) {
        return find(root, text, false);
    }

    private static View find(View root, String text, boolean tappable) {
        if (!root.isShown()) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            View v = root;
            while (tappable && v != null && !v.isClickable()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
            if (v != null) return v;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = find(g.getChildAt(i), text, tappable);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The latest dialog still showing. */
    protected static Dialog dialog() {
        return dialogWith(0);
    }

    /** The latest dialog still showing that has a view with this id (any, for 0). */
    protected static Dialog dialogWith(int id) {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            if (d.isShowing() && (id == 0 || d.findViewById(id) != null)) return d;
        }
        throw new AssertionError("no dialog showing" + (id == 0 ? "" : " with view " + id));
    }

    protected static boolean hasDialog(int id) {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(id) != null) return true;
        return false;
    }

    protected static void clickInDialog(int id) {
        click(dialogWith(id).getWindow().getDecorView(), id);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits until the latest toast reads text. */
    protected static void awaitToast(String text) {
        waitFor("toast " + text + " (last: " + toast() + ")", () -> text.equals(toast()));
    }

    /** Like TestSupport.await, but lets delayed posts run too (the looper clock advances 100 ms a round). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        for (int i = 0; i < 1500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }
}
