package com.lanbenex.biometricprompt;

import android.app.Activity;

import com.lanbenex.biometricprompt.faceverify.ui.FaceVerifyActivity;
import com.lanbenex.ssfw_cd.AppBase;
import com.lanbenex.ssfw_cd.root.data.Constants;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A15 face verification (as XgsjhYz and the login open it) and A44 the fingerprint check type screen. */
@RunWith(RobolectricTestRunner.class)
public class FaceVerifyTest extends AppBase {

    private FaceVerifyActivity open(boolean canEdit, String name, String id, String userId) {
        return open(FaceVerifyActivity.class, "canEdit", canEdit, "name", name, "id", id, "getFaceType", 2,
                "yhzxUrl", Constants.SERVICE_URL_YHZX + "/yhzx/user/getAppCheck", "userId", userId);
    }

    /** A15: the pre-filled, locked identity gets a face order from the user centre; a good match returns 100 with it. */
    @Test
    public void verifyFace() {
        FaceVerifyActivity a = open(false, "张三", "510104199001011230", "usr0001");
        assertEquals("人脸验证", text(a, R.id.title));
        assertFalse(a.findViewById(R.id.edt_face_verify_id).isEnabled());
        click(a, R.id.btn_face_verify);
        awaitToast("人脸验证成功！");
        assertEquals(100, shadowOf(a).getResultCode());
        assertEquals("张三", shadowOf(a).getResultIntent().getStringExtra("xm"));
        assertEquals("510104199001011230", shadowOf(a).getResultIntent().getStringExtra("sfzh"));
        assertTrue(a.isFinishing());
    }

    /** A low similarity, an unknown user, an invalid pre-fill and going back all fail (101), never 100. */
    @Test
    public void failuresReturnNoSuccess() {
        FaceVerifyActivity a = open(true, "张三", "510104199001011230", "usr0001");
        WbCloudFaceVerifySdk.getInstance().setVerifyResult(new WbFaceVerifyResult(true, "60.0", "99.0", null));
        click(a, R.id.btn_face_verify);
        awaitToast("人脸验证失败！相似度太低");
        assertEquals(101, shadowOf(a).getResultCode());
        assertFalse(a.isFinishing());

        a = open(true, "张三", "510104199001011230", "nobody");
        click(a, R.id.btn_face_verify);
        awaitToast("用户不存在");
        assertTrue(a.findViewById(R.id.btn_face_verify).isEnabled());

        a = open(false, "张三", "510104199001011231", "usr0001");
        assertEquals("姓名或证件号码为空或证件号码填写错误", toast());
        assertTrue(a.findViewById(R.id.edt_face_verify_id).isEnabled());
        click(a, R.id.btn_face_verify);
        assertEquals("姓名或证件号码为空或证件号码填写错误", toast());
        a.onBackPressed();
        assertEquals(101, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }

    /** A44 */
    @Test
    public void fingerprintScreenSetsCheckType() {
        Activity a = open(TestActivity.class);
        assertEquals("zhiwen", sps.getCheckType());
        assertFalse(a.isFinishing());
    }
}
