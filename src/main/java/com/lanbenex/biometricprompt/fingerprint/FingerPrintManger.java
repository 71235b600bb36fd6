package com.lanbenex.biometricprompt.fingerprint;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

/**
 * 指纹验证（系统指纹接口）
 */
public class FingerPrintManger {

    private final FingerprintManager mManager;

    public FingerPrintManger(Context context) {
        mManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
    }

    /**
     * 开始指纹验证，设备不支持或未录入指纹时返回null，否则返回可取消验证的信号
     */
    public CancellationSignal authenticate(FingerprintManager.AuthenticationCallback callback) {
        if (mManager == null || !mManager.isHardwareDetected() || !mManager.hasEnrolledFingerprints()) {
            return null;
        }
        CancellationSignal cancel = new CancellationSignal();
        mManager.authenticate(null, cancel, 0, callback, null);
        return cancel;
    }
}
