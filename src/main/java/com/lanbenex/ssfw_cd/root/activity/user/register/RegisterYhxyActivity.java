/*
 * Shows the user registration agreement screen, whose content comes entirely from its layout.
 * initView sets the light status bar, the title and the back button that closes the screen, and
 * the data and event hooks add nothing.
 */
package com.lanbenex.ssfw_cd.root.activity.user.register;

import android.widget.TextView;

import com.lanbenex.ssfw_cd.R;
import com.lanbenex.ssfw_commonlib.activity.BaseActivity;
import com.lanbenex.ssfw_commonlib.util.UiUtils;

public class RegisterYhxyActivity extends BaseActivity {

    @Override
    protected int getXmlLayout() {
        return R.layout.activity_register_yhxy;
    }

    @Override
    protected void initView() {
        UiUtils.statusBarLightMode(mContext, false);

        findViewById(R.id.back).setOnClickListener(view -> finish());

        ((TextView) findViewById(R.id.title)).setText("用户注册协议");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initThing() {

    }
}
