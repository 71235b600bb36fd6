/*
 * Supplies the activity_test layout and, during data setup, stores the literal check type "zhiwen"
 * through the shared-preferences service. Its view and setup hooks are empty.
 */
package com.lanbenex.biometricprompt;

import com.lanbenex.biometricprompt.fingerprint.FingerPrintManger;
import com.lanbenex.ssfw_commonlib.activity.BaseActivity;
import com.lanbenex.ssfw_commonlib.util.SharedPreferencesService;

public class TestActivity extends BaseActivity {
    private FingerPrintManger manger;
    private static final String TAG = "TestActivity";

    @Override
    protected int getXmlLayout() {

        return R.layout.activity_test;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The service is built on the base activity's mContext. The literal is written each time
        // this hook runs.
        new SharedPreferencesService(mContext).setCheckType("zhiwen");

    }

    @Override
    protected void initThing() {

    }


}
