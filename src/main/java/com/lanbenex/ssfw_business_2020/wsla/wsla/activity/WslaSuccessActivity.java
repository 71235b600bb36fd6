/*
 * Shows a fixed completion screen: it supplies the layout to BaseActivity, sets the title text and
 * passes false to UiUtils.statusBarLightMode in initView, and closes itself when either the back
 * icon or the tv_back view is tapped; initThing and initData do nothing.
 */
package com.lanbenex.ssfw_business_2020.wsla.wsla.activity;

import android.widget.ImageView;
import android.widget.TextView;

import com.lanbenex.ssfw_business_2020.R;
import com.lanbenex.ssfw_commonlib.activity.BaseActivity;
import com.lanbenex.ssfw_commonlib.util.UiUtils;

public class WslaSuccessActivity extends BaseActivity {


    @Override
    protected int getXmlLayout() {
        return R.layout.activity_wsla_success;
    }

    @Override
    protected void initThing() {

    }

    @Override
    protected void initView() {
        UiUtils.statusBarLightMode(mContext, false);
        ((ImageView) findViewById(R.id.back)).setOnClickListener(view -> finish());
        ((TextView) findViewById(R.id.title)).setText("完成立案");
        findViewById(R.id.tv_back).setOnClickListener(view -> finish());
    }

    @Override
    protected void initData() {

    }
}
