/*
 * Shows a menu of filing types, and each tap opens WslaXyActivity with a title and a numeric type
 * code as intent extras, while a separate row opens LajdListActivity. initView looks up the views
 * and sets visibility for the court code, and initThing attaches click listeners to the fields
 * that initView filled, so it must run after initView.
 */
package com.lanbenex.ssfw_business_2020.wsla.pre.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanbenex.ssfw_business_2020.R;
import com.lanbenex.ssfw_business_2020.common.BusinessInit;
import com.lanbenex.ssfw_business_2020.wsla.lajd.activity.LajdListActivity;
import com.lanbenex.ssfw_commonlib.activity.BaseActivity;
import com.lanbenex.ssfw_commonlib.util.UiUtils;

/**
 * 网上立案 - 案件类型选择
 *
 */
public class WslaAjSelectActivity extends BaseActivity {

    private TextView tvMsys;
    private TextView tvSczx;
    private TextView tvZfl;
    private TextView tvXzys;
    private TextView tvXszs;
    private TextView tvSfqr;
    private TextView tvRsaqbhl;//人身安全保护令
    private LinearLayout llLajdcx;

    @Override
    protected int getXmlLayout() {
        return R.layout.activity_wsla_aj_select;
    }

    @Override
    protected void initView() {
        UiUtils.statusBarLightMode(mContext, false);

        ImageView ivBack = findViewById(R.id.back);
        ivBack.setOnClickListener(v -> finish());

        TextView tvTitle = findViewById(R.id.title);
        tvTitle.setText("案件选择");

        tvMsys = findViewById(R.id.tv_msys);
        tvSczx = findViewById(R.id.tv_sczx);
        tvZfl = findViewById(R.id.tv_zfl);
        tvXzys = findViewById(R.id.tv_xzys);
        tvXszs = findViewById(R.id.tv_xszs);
        tvSfqr = findViewById(R.id.tv_sfqr);
        tvRsaqbhl = findViewById(R.id.tv_rsaqbhl);
        llLajdcx = findViewById(R.id.ll_lajdcx);
        //根据fydm判断是否显示"人身安全保护令"案件类型
        if("510100".equals(BusinessInit.B_FYDM)){
            ((TextView)findViewById(R.id.tv_fy_tip)).setVisibility(View.VISIBLE);
        }else {
            // For any other court code the entry is made INVISIBLE rather than GONE, so it keeps
            // its space in the layout. The listener set in initThing stays attached, but an
            // invisible view receives no taps.
            tvRsaqbhl.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Left empty; this screen loads no data.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initThing() {
        // The second argument becomes the "type" extra. WslaXyActivity sends "203" to its own
        // screen and every other code to the common one.
        tvMsys.setOnClickListener(v -> intent2Next("民事一审立案申请登记", "50"));

        tvSczx.setOnClickListener(v -> intent2Next("首次执行立案申请登记", "8"));

        tvZfl.setOnClickListener(v -> intent2Next("支付令案件申请登记", "77"));

        tvXzys.setOnClickListener(v -> intent2Next("行政一审案件申请登记", "86"));

        tvXszs.setOnClickListener(v -> intent2Next("刑事自诉案件申请登记", "22"));

        tvSfqr.setOnClickListener(v -> intent2Next("司法确认案件申请登记", "67"));

        //人身安全保护令
        tvRsaqbhl.setOnClickListener(v -> intent2Next("人身安全保护令案件申请登记", "203"));

        llLajdcx.setOnClickListener(v -> startActivity(new Intent(mContext, LajdListActivity.class)));

    }

    /**
     * Both values travel as string extras under the keys "title" and "type". WslaXyActivity reads
     * those exact keys, so renaming either one here breaks its routing.
     */
    private void intent2Next(String title, String type) {
        Intent intent = new Intent(mContext, WslaXyActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);

        startActivity(intent);
    }
}
