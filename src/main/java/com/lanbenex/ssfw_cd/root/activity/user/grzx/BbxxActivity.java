/*
 * Shows the app's current version on a screen with a back button and a fixed title. The version
 * text is filled in initData, after initView has looked up the text view.
 */
package com.lanbenex.ssfw_cd.root.activity.user.grzx;

import android.widget.ImageView;
import android.widget.TextView;

import com.lanbenex.ssfw_cd.R;
import com.lanbenex.ssfw_cd.root.SSFWApplication;
import com.lanbenex.ssfw_commonlib.activity.BaseActivity;
import com.lanbenex.ssfw_commonlib.util.UiUtils;

public class BbxxActivity extends BaseActivity {
    private TextView tvDqbb;

    @Override
    protected void initView() {
        UiUtils.statusBarLightMode(mContext, false);
        ImageView ivBack = (ImageView) findViewById(R.id.back);
        ivBack.setOnClickListener(v -> {
            finish();
        });
        TextView tvTitle = (TextView) findViewById(R.id.title);
        tvTitle.setText("版本信息");
        tvDqbb = findViewById(R.id.tv_dqbb);
    }

    @Override
    protected void initData() {
        // The label is the fixed prefix followed by whatever SSFWApplication.getLocalVersion
        // returns.
        tvDqbb.setText("当前版本：" + SSFWApplication.getLocalVersion());
    }

    @Override
    protected void initThing() {

    }

    @Override
    protected int getXmlLayout() {
        return R.layout.activity_bbxx;
    }
}
