package com.lanbenex.ssfw_commonlib;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.lanbenex.ssfw_commonlib.bean.TsdmResponse;
import com.lanbenex.ssfw_commonlib.ui.BigInputView;
import com.lanbenex.ssfw_commonlib.ui.SingleChooseImageView;
import com.lanbenex.ssfw_commonlib.ui.SingleInputView;
import com.lanbenex.ssfw_commonlib.ui.SingleRadioView;
import com.lanbenex.ssfw_commonlib.ui.SingleSelectView;
import com.yancy.gallerypick.activity.GalleryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.AttributeSetBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import static com.lanbenex.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** L19: the form widgets, made from layout attributes in a screen as the app's layouts make them. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    private AppCompatActivity mScreen;
    private LinearLayout mForm;

    @Before
    public void setUp() {
        mScreen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        mForm = new LinearLayout(mScreen);
        mForm.setOrientation(LinearLayout.VERTICAL);
        mScreen.setContentView(mForm);
    }

    /** A widget made from attributes (attr id, value, ...) and put in the form. */
    @SuppressWarnings("unchecked")
    private <V extends View> V add(Class<V> cls, Object... attrs) throws Exception {
        AttributeSetBuilder builder = Robolectric.buildAttributeSet();
        for (int i = 0; i < attrs.length; i += 2) {
            builder.addAttribute((Integer) attrs[i], (String) attrs[i + 1]);
        }
        V view = cls.getConstructor(android.content.Context.class, AttributeSet.class).newInstance(mScreen, builder.build());
        mForm.addView(view);
        return view;
    }

    private static void assertToast(String text) {
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    private static void pickDate(SingleSelectView view) {
        view.findViewById(R.id.tv_value).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_picker_ok).performClick();
    }

    /** L19: an empty form fails its checks; then it is filled in: text, long text, a list choice, a date, a radio, a photo. */
    @Test
    public void fillForm() throws Exception {
        SingleInputView name = add(SingleInputView.class, R.attr.key, "姓名", R.attr.is_must, "true");
        BigInputView reason = add(BigInputView.class, R.attr.key, "申请原因", R.attr.max_length, "200");
        SingleSelectView type = add(SingleSelectView.class, R.attr.key, "证件类型", R.attr.is_must, "true");
        SingleSelectView day = add(SingleSelectView.class, R.attr.key, "申请日期", R.attr.is_select_date, "true");
        SingleRadioView service = add(SingleRadioView.class, R.attr.key, "电子送达",
                R.attr.radio_check_text_1, "同意", R.attr.radio_check_text_2, "不同意");
        SingleChooseImageView photo = add(SingleChooseImageView.class, R.attr.key, "证件照片");

        assertFalse(name.checkInputEmpty());
        assertToast("姓名不能为空");
        assertFalse(reason.checkInputEmpty("请填写申请原因"));
        assertToast("请填写申请原因");
        assertFalse(type.checkSelectEmpty());
        assertToast("请选择证件类型");
        assertFalse(photo.checkChooseEmpty());
        assertToast("请选择证件照片");
        assertEquals(View.VISIBLE, name.findViewById(R.id.tv_xing).getVisibility());
        assertEquals("请输入姓名", ((EditText) name.findViewById(R.id.et_value)).getHint().toString());

        ((EditText) name.findViewById(R.id.et_value)).setText("张三");
        assertTrue(name.checkInputEmpty());
        ((EditText) reason.findViewById(R.id.et_value)).setText("调取证据");
        assertEquals("4/200", text(reason, R.id.tv_length_tip));

        type.setSelectList(Arrays.asList(new TsdmResponse.DataBean("居民身份证", "01"), new TsdmResponse.DataBean("护照", "03")));
        type.findViewById(R.id.tv_value).performClick();
        shadowOf((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_dialog_list)).performItemClick(1);
        assertEquals("护照", type.getSelectText());
        assertEquals("03", type.getSelectCode());
        assertTrue(type.checkSelectEmpty());

        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        pickDate(day);
        assertEquals(today, day.getSelectText());
        assertEquals(today.replace("-", ""), day.getSelectCode());

        assertEquals("不同意", text(service, R.id.tv_radio_2));
        service.findViewById(R.id.tv_radio_2).performClick();
        assertEquals(1, service.getSelectIndex());

        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM");
        assertTrue(dir.mkdirs());
        File jpg = new File(dir, "zm.jpg");
        try (FileOutputStream out = new FileOutputStream(jpg)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(mScreen.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        photo.findViewById(R.id.iv_value).performClick();
        Intent gallery = shadowOf(mScreen).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        GalleryActivity pick = Robolectric.buildActivity(GalleryActivity.class, gallery).setup().get();
        shadowOf((ListView) pick.findViewById(android.R.id.list)).performItemClick(0);
        assertEquals(jpg.getAbsolutePath(), photo.getImgPath());
        assertEquals("zm.jpg", photo.getImgName());
        assertEquals("jpg", photo.getImgGs());
        assertTrue(photo.checkChooseEmpty());
        assertEquals(View.GONE, photo.findViewById(R.id.iv_add).getVisibility());
    }

    /** SingleInputView: what each input_type lets the keyboard put in, money's limits, max_length, the key padding. */
    @Test
    public void inputTypes() throws Exception {
        String[] typed = {"1ax.", "1", "1ax.", "1", "1.", "1x", "1ax"};
        for (int t = 0; t < typed.length; t++) {
            SingleInputView v = add(SingleInputView.class, R.attr.key, "金额", R.attr.input_type, String.valueOf(t));
            EditText et = v.findViewById(R.id.et_value);
            et.requestFocus();
            for (int code : new int[]{KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_A, KeyEvent.KEYCODE_X, KeyEvent.KEYCODE_PERIOD}) {
                et.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
                et.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
            }
            assertEquals("input_type " + t, typed[t], v.getInputText().toLowerCase());
            assertEquals("input_type " + t, t == 2 || t == 3, et.getTransformationMethod() instanceof PasswordTransformationMethod);
            if (t == 4) {
                v.setInputText("0123456789012345.678");
                assertEquals("123456789012.67", v.getInputText());
                v.setInputText(".5");
                assertEquals("0.5", v.getInputText());
            }
        }
        assertEquals("一一一一一", text(mForm.getChildAt(0), R.id.tv_key_2));

        SingleInputView code = add(SingleInputView.class, R.attr.key, "统一社会信用代码", R.attr.max_length, "18");
        code.setInputText("91510000MA1234567X9");
        assertEquals("91510000MA1234567X", code.getInputText());
        assertEquals("", text(code, R.id.tv_key_2));
    }

    /** SingleSelectView: start_date and end_date bound the picker; compare-min/max dates refuse a pick and keep the old one. */
    @Test
    public void dateBounds() throws Exception {
        SingleSelectView day = add(SingleSelectView.class, R.attr.key, "开庭日期", R.attr.is_select_date, "true",
                R.attr.start_date, "2020-03-15 00:00", R.attr.end_date, "2020-06-10 00:00");
        day.setSelectText("2019-01-01", "20190101");
        pickDate(day);
        assertEquals("2020-03-15", day.getSelectText());
        day.setSelectText("2021-12-31", "20211231");
        pickDate(day);
        assertEquals("2020-06-10", day.getSelectText());
        assertEquals("20200610", day.getSelectCode());

        day.setCompareMinDate("2020-07-01");
        pickDate(day);
        assertToast("结束时间不能小于开始时间");
        day.setCompareMinDate(null);
        day.setCompareMaxDate("2020-05-01", "开始日期不能晚于结束日期");
        pickDate(day);
        assertToast("开始日期不能晚于结束日期");
        assertEquals("2020-06-10", day.getSelectText());

        SingleSelectView time = add(SingleSelectView.class, R.attr.key, "开庭时间", R.attr.is_select_date, "true",
                R.attr.date_type, "3", R.attr.start_date, "2020-03-15 09:30");
        time.setSelectText("2020-03-15 08:00", "202003150800");
        pickDate(time);
        assertEquals("2020-03-15 09:30", time.getSelectText());
        assertEquals("202003150930", time.getSelectCode());
    }

    /** SingleSelectView's list: several choices joined in list order, a click listener that says no, a view that can't be clicked. */
    @Test
    public void selectList() throws Exception {
        SingleSelectView parties = add(SingleSelectView.class, R.attr.key, "当事人", R.attr.is_duoxuan, "true",
                R.attr.duoxuan_center_join, "、");
        parties.setSelectList(Arrays.asList(new TsdmResponse.DataBean("原告", "1"), new TsdmResponse.DataBean("被告", "2"),
                new TsdmResponse.DataBean("第三人", "3")));
        parties.findViewById(R.id.tv_value).performClick();
        Dialog list = ShadowDialog.getLatestDialog();
        list.findViewById(R.id.tv_dialog_list_ok).performClick();
        assertToast("请选择");
        ListView lv = list.findViewById(R.id.lv_dialog_list);
        shadowOf(lv).performItemClick(2);
        shadowOf(lv).performItemClick(0);
        list.findViewById(R.id.tv_dialog_list_ok).performClick();
        assertEquals("原告、第三人", parties.getSelectText());
        assertEquals("1、3", parties.getSelectCode());

        parties.setOnViewClickListener(() -> false);
        parties.cleanSelect();
        Dialog before = ShadowDialog.getLatestDialog();
        before.dismiss();
        parties.findViewById(R.id.tv_value).performClick();
        assertFalse(before.isShowing());
        parties.setIsCanClick(false, "请先选择法院");
        parties.findViewById(R.id.tv_value).performClick();
        assertToast("请先选择法院");
        assertFalse(before.isShowing());
        assertNull(parties.getSelectCode());
    }
}
