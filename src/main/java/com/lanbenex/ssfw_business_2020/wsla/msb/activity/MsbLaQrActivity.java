/*
 * Shows the data built by MsbLaDjActivity read-only for confirmation and hands it on as a QR code.
 * initData reads the bean from the intent and finishes the screen if it is absent; otherwise
 * makeShowView relabels and fills the views. The confirm button serialises the same bean to JSON,
 * Base64-encodes it and passes it with a caption and title to BaseShowZxingqrCodeActivity.
 */
package com.lanbenex.ssfw_business_2020.wsla.msb.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lanbenex.ssfw_business_2020.R;
import com.lanbenex.ssfw_business_2020.wsla.msb.bean.MsbLaQrDataBean;
import com.lanbenex.ssfw_commonlib.activity.BaseActivity;
import com.lanbenex.ssfw_commonlib.activity.BaseShowZxingqrCodeActivity;
import com.lanbenex.ssfw_commonlib.ui.SingleInputView;
import com.lanbenex.ssfw_commonlib.util.Base64Helper;
import com.lanbenex.ssfw_commonlib.util.UiUtils;

/**
 * 立案信息确认
 */
public class MsbLaQrActivity extends BaseActivity {

    /**
     * Extra key shared with MsbLaDjActivity, which puts the bean under it.
     */
    public static final String KEY_INTENT_DATA = "data";

    private MsbLaQrDataBean data;
    private TextView tvQr;
    private SingleInputView inputDsrxm, inputDsrzjlx, inputDsrzjhm, inputFrxm, inputFrzjlx, inputFrzjhm, inputDlrxm, inputDlrzjlx, inputDlrzjhm, inputSjhm, inputDsrlx, inputAjlx, inputSddz;

    @Override
    protected int getXmlLayout() {
        return R.layout.activity_msb_la_qr;
    }

    @Override
    protected void initView() {
        UiUtils.statusBarLightMode(mContext, false);
        findViewById(R.id.back).setOnClickListener((v) -> finish());
        ((TextView) findViewById(R.id.title)).setText("立案信息确认");
        tvQr = findViewById(R.id.tv_qr);

        inputDsrxm = findViewById(R.id.input_dsrxm);
        inputDsrzjlx = findViewById(R.id.input_dsrzjlx);
        inputDsrzjhm = findViewById(R.id.input_dsrzjhm);
        inputFrxm = findViewById(R.id.input_frxm);
        inputFrzjlx = findViewById(R.id.input_frzjlx);
        inputFrzjhm = findViewById(R.id.input_frzjhm);
        inputDlrxm = findViewById(R.id.input_dlrxm);
        inputDlrzjlx = findViewById(R.id.input_dlrzjlx);
        inputDlrzjhm = findViewById(R.id.input_dlrzjhm);
        inputSjhm = findViewById(R.id.input_sjhm);
        inputDsrlx = findViewById(R.id.input_dsrlx);
        inputAjlx = findViewById(R.id.input_ajlx);
        inputSddz = findViewById(R.id.input_sddz);
    }

    @Override
    protected void initData() {
        data = (MsbLaQrDataBean) getIntent().getSerializableExtra(KEY_INTENT_DATA);
        if (data == null) {
            UiUtils.showToastShort("生成失败");
            finish();
            // Returning here keeps makeShowView from dereferencing a null bean while finish takes
            // effect.
            return;
        }
        makeShowView();
    }

    @Override
    protected void initThing() {
        tvQr.setOnClickListener((v) -> {
            Intent intent = new Intent(mContext, BaseShowZxingqrCodeActivity.class);
            // The whole bean, including fields left unset, becomes the QR content as Base64 of its
            // JSON form; the other extras carry the tip text, the saved-file name, the title and a
            // status-bar flag.
            intent.putExtra("data", Base64Helper.encode(JSON.toJSONString(data)));
            intent.putExtra("tip", "请提前保存二维码！\n（点击二维码进行保存）");
            intent.putExtra("qrCodeName", "立案信息码");
            intent.putExtra("title", "立案信息码");
            intent.putExtra("isBlackStatus", false);
            startActivity(intent);
        });
    }

    private void makeShowView() {
        String name;
        // Case type "8" labels the party as applicant for execution and any other type as
        // plaintiff, and this prefix starts every label, e.g. type "50" with a citizen party gives
        // "原告姓名".
        if ("8".equals(data.getAjLx())) {
            name = "申请执行人";
        } else {
            name = "原告";
        }
        inputDsrlx.setInputKey(name + "类型");
        inputAjlx.setInputKey("案件类型");

        // These are the same two citizen codes as on the entry form; any other party type gets
        // company labels.
        if ("15_000004-1".equals(data.getDsrLx()) || "09_01001-1".equals(data.getDsrLx())) {
            inputDsrxm.setInputKey(name + "姓名");
            inputDsrzjlx.setInputKey(name + "证件类型");
            inputDsrzjhm.setInputKey(name + "证件号码");
        } else {
            inputDsrxm.setInputKey(name + "企业名称");
            inputDsrzjlx.setInputKey(name + "企业证件类型");
            inputDsrzjhm.setInputKey(name + "企业证件号码");
        }
        if ("dlr".equals(data.getType())) {
            inputSjhm.setInputKey(name + "代理人手机号码");
            inputSddz.setInputKey(name + "代理人送达地址");
            inputDlrxm.setInputKey(name + "代理人姓名");
            inputDlrzjlx.setInputKey(name + "代理人证件类型");
            inputDlrzjhm.setInputKey(name + "代理人证件号码");
        } else {
            // Filing for a company as "br" shows the legal-representative rows, because their
            // values came from the user's own details, and labels the phone as the
            // representative's.
            if (!"15_000004-1".equals(data.getDsrLx()) && !"09_01001-1".equals(data.getDsrLx())) {
                inputFrxm.setVisibility(View.VISIBLE);
                inputFrzjlx.setVisibility(View.VISIBLE);
                inputFrzjhm.setVisibility(View.VISIBLE);
                inputSjhm.setInputKey("法定代表人手机号码");
            } else {
                inputSjhm.setInputKey(name + "手机号码");
            }
            inputSddz.setInputKey(name + "送达地址");
            // Agent rows are hidden because a non-"dlr" bean has no agent values.
            inputDlrxm.setVisibility(View.GONE);
            inputDlrzjlx.setVisibility(View.GONE);
            inputDlrzjhm.setVisibility(View.GONE);
        }

        // All thirteen views are filled whatever their visibility, so fields the bean left unset
        // are passed through as null.
        inputDsrxm.setInputText(data.getDsrXm());
        inputDsrzjlx.setInputText(data.getDsrZjlxName());
        inputDsrzjhm.setInputText(data.getDsrZjhm());
        inputFrxm.setInputText(data.getFrXm());
        inputFrzjlx.setInputText(data.getFrZjlxName());
        inputFrzjhm.setInputText(data.getFrZjhm());
        inputDlrxm.setInputText(data.getDlrxm());
        inputDlrzjlx.setInputText(data.getDlrZjlxName());
        inputDlrzjhm.setInputText(data.getDlrZjhm());
        inputSjhm.setInputText(data.getSjhm());
        inputDsrlx.setInputText(data.getDsrLxName());
        inputAjlx.setInputText(data.getAjLxName());
        inputSddz.setInputText(data.getSddz());
    }
}
