/*
 * Shows the logged-in user's profile, read entirely from SharedPreferencesService values, with a
 * verification badge. initView binds the views, initData fills them, and initThing makes the email
 * row open EditDzyxActivity. initData relies on the fields bound in initView.
 */
package com.lanbenex.ssfw_cd.root.activity.user.grzx;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanbenex.ssfw_cd.R;
import com.lanbenex.ssfw_commonlib.activity.BaseActivity;
import com.lanbenex.ssfw_commonlib.util.SharedPreferencesService;
import com.lanbenex.ssfw_commonlib.util.UiUtils;

public class WdxxActivity extends BaseActivity {

    private TextView tvName;
    private TextView tvSf;
    private TextView tvSfzh;
    private TextView tvSjhm;
    private TextView tvDzyx;
    private ImageView ivSmrz;
    private SharedPreferencesService sps;
    private LinearLayout llDzyx;

    @Override
    protected void initView() {
        UiUtils.statusBarLightMode(mContext, false);
        ((ImageView) findViewById(R.id.back)).setOnClickListener(view -> finish());
        tvName = findViewById(R.id.tv_xm);
        tvSf = findViewById(R.id.tv_sf);
        tvSfzh = findViewById(R.id.tv_sfz);
        tvSjhm = findViewById(R.id.tv_sjh);
        tvDzyx = findViewById(R.id.tv_dzyx);
        ivSmrz = findViewById(R.id.iv_sfrz);
        llDzyx = findViewById(R.id.ll_dzyx);
    }

    @Override
    protected void initData() {
        sps = new SharedPreferencesService(mContext);
        tvDzyx.setText(sps.getEmail());
        // Account type "01" fills the name, phone and ID number. Type "02" fills only the name,
        // taken from Dwmc. Any other type leaves all three fields unset; email and Yhsf are filled
        // for every type.
        if (sps.getAccountType().equals("01")) {// 个人用户
            tvName.setText(sps.getYhxm());
            tvSjhm.setText(sps.getYhsjh());
            tvSfzh.setText(sps.getZjhm());
        } else if (sps.getAccountType().equals("02")) {//单位用户
            tvName.setText(sps.getDwmc());
        }
        tvSf.setText(sps.getYhsf());
        // Only the exact string "1" shows the first icon. Anything else, including null, shows the
        // other icon.
        if ("1".equals(sps.getSmrzzt())) {
            //已认证
            ivSmrz.setImageResource(R.mipmap.ic_wdxx_yrz);
        } else {
            ivSmrz.setImageResource(R.mipmap.ic_wdxx_wrz);
        }
    }

    @Override
    protected void initThing() {
        llDzyx.setOnClickListener(view -> startActivity(new Intent(mContext, EditDzyxActivity.class)));
    }

    @Override
    protected int getXmlLayout() {
        return R.layout.activity_wdxx;
    }
}
