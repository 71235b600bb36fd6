/*
 * Shows the details of one archive-borrowing record. The record arrives in the intent's "data"
 * extra and supplies the LSH for a detail request. A reply with code "0" fills the read-only
 * fields and builds the attachment list. dealUiData writes into the fields that initView looked
 * up, so those lookups must already be done when the reply arrives. Status, feedback text and
 * feedback time come from the passed record rather than the reply, so both objects are used
 * through listItemData.
 */
package com.lanbenex.ssfw_business_2020.dajy.activity;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lanbenex.ssfw_business_2020.R;
import com.lanbenex.ssfw_business_2020.common.BusinessInit;
import com.lanbenex.ssfw_business_2020.dajy.bean.DaJyListResponse;
import com.lanbenex.ssfw_business_2020.dajy.bean.DaJyXqRequest;
import com.lanbenex.ssfw_business_2020.dajy.bean.DaJyXqResponse;
import com.lanbenex.ssfw_commonlib.activity.BaseActivity;
import com.lanbenex.ssfw_commonlib.net.CommonHttp;
import com.lanbenex.ssfw_commonlib.net.CommonHttpRequestCallback;
import com.lanbenex.ssfw_commonlib.ui.SingleInputView;
import com.lanbenex.ssfw_commonlib.util.DownloadManager;
import com.lanbenex.ssfw_commonlib.util.UiUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DaJyXqActivity extends BaseActivity {

    /**
     * Record chosen on the list screen. It is set in initData and read again for the status fields
     * and every download URL, so it must be non-null before getXqData runs.
     */
    private DaJyListResponse.WjDaInfoBean listItemData;

    private SingleInputView inputAh;
    private SingleInputView inputCyr;
    private SingleInputView inputZjlx;
    private SingleInputView inputZjh;
    private SingleInputView inputSjhm;
    private SingleInputView inputCyrlx;
    private SingleInputView inputDaszfy;
    private SingleInputView inputCymd;
    private SingleInputView inputGzdw;
    private SingleInputView inputYjnr;
    private SingleInputView inputZt;
    private SingleInputView inputFkxx;
    private SingleInputView inputFksj;
    /**
     * Container that dealUiData empties and then refills with one header block per attachment
     * category.
     */
    private LinearLayout llSqcl;

    @Override
    protected int getXmlLayout() {
        return R.layout.activity_dajy_xq;
    }

    @Override
    protected void initView() {
        UiUtils.statusBarLightMode(mContext, false);
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(view -> finish());
        TextView title = findViewById(R.id.title);
        title.setText("档案借阅详情");

        inputAh = findViewById(R.id.input_ah);
        inputCyr = findViewById(R.id.input_cyr);
        inputZjlx = findViewById(R.id.input_zjlx);
        inputZjh = findViewById(R.id.input_zjh);
        inputSjhm = findViewById(R.id.input_sjhm);
        inputCyrlx = findViewById(R.id.input_cyrlx);
        inputDaszfy = findViewById(R.id.input_daszfy);
        inputCymd = findViewById(R.id.input_cymd);
        inputGzdw = findViewById(R.id.input_gzdw);
        inputYjnr = findViewById(R.id.input_yjnr);

        inputZt = findViewById(R.id.input_zt);
        inputFkxx = findViewById(R.id.input_fkxx);
        inputFksj = findViewById(R.id.input_fksj);

        llSqcl = findViewById(R.id.ll_sqcl);
    }

    @Override
    protected void initData() {
        // The cast assumes the caller stored a WjDaInfoBean under the "data" key; any other
        // Serializable type throws ClassCastException here.
        listItemData = (DaJyListResponse.WjDaInfoBean) getIntent()
                .getSerializableExtra("data");

        getXqData();
    }

    private void getXqData() {
        DaJyXqRequest request = new DaJyXqRequest();
        request.setLsh(listItemData.getLSH());
        // The reply counts as success only when it is non-null and its code is "0". Any other
        // reply shows a short toast and leaves the fields unfilled.
        CommonHttp.call(BusinessInit.B_URL_SWT + BusinessInit.B_URL_DAJY_XQ,
                JSON.toJSONString(request), new CommonHttpRequestCallback<DaJyXqResponse>(mDialog) {
                    @Override
                    public void onHttpSuccess(DaJyXqResponse response) {
                        if (response != null && "0".equals(response.getCode())) {
                            dealUiData(response);
                        } else {
                            UiUtils.showToastShort("获取数据失败");
                        }
                    }

                    @Override
                    public void onHttpFail(int code, String message) {

                    }
                });
    }

    @SuppressLint("SetTextI18n")
    private void dealUiData(DaJyXqResponse response) {
        inputAh.setInputText(response.getAH());
        inputCyr.setInputText(response.getCYR());
        inputZjlx.setInputText(response.getZJLX());
        inputZjh.setInputText(response.getZJH());
        inputSjhm.setInputText(response.getLXDH());
        inputCyrlx.setInputText(response.getYHLX());
        inputDaszfy.setInputText(response.getDASZFY());
        inputCymd.setInputText(response.getJYMD());
        inputGzdw.setInputText(response.getGZDW());
        inputYjnr.setInputText(response.getCYNR());

        // These three values come from the list item, not the detail reply, so they show what the
        // list screen held when it opened this page.
        inputZt.setInputText(listItemData.getZTMC());
        inputFkxx.setInputText(listItemData.getFKXX());
        inputFksj.setInputText(listItemData.getFKSJ());


        // group attachments by their category, keeping the server order
        Map<String, List<DaJyXqResponse.FjclInfoBean>> fjclMap
                = new LinkedHashMap<>();
        // A null or empty attachment list leaves the map empty, so the loop below only clears
        // llSqcl. Example: categories A, B, A in reply order give A→[1st, 3rd] and B→[2nd], and
        // A's header is drawn first.
        if (response.getFjclInfo() != null && !response.getFjclInfo().isEmpty()) {
            for (DaJyXqResponse.FjclInfoBean bean : response.getFjclInfo()) {
                if (fjclMap.containsKey(bean.getFJCLLB())) {
                    fjclMap.get(bean.getFJCLLB()).add(bean);
                } else {
                    List<DaJyXqResponse.FjclInfoBean> list = new ArrayList<>();
                    list.add(bean);
                    fjclMap.put(bean.getFJCLLB(),list);
                }
            }
        }

        // Clearing first means a second call replaces the blocks instead of appending duplicates.
        llSqcl.removeAllViews();
        for (String key: fjclMap.keySet()) {
            // Each category gets its own header view, whose ll_root receives the rows. The header
            // is added to llSqcl only after all its rows are in place.
            View viewTop = LayoutInflater.from(mContext).inflate(R.layout.layout_item_dajy_cl_top, llSqcl, false);
            TextView tvTitle = viewTop.findViewById(R.id.tv_title);
            LinearLayout llRoot = viewTop.findViewById(R.id.ll_root);
            tvTitle.setText(key);

            for (DaJyXqResponse.FjclInfoBean bean : fjclMap.get(key)) {
                View viewItem = LayoutInflater.from(mContext).inflate(R.layout.layout_item_dajy_cl, llRoot, false);
                ImageView ivGs = viewItem.findViewById(R.id.iv_gs);
                TextView tvName = viewItem.findViewById(R.id.tv_name);
                // Only an FJLX of exactly "pdf" gets the PDF icon; every other value, including
                // null, gets the image icon.
                if ("pdf".equals(bean.getFJLX())) {
                    ivGs.setImageResource(R.mipmap.ic_pdf);
                } else {
                    ivGs.setImageResource(R.mipmap.ic_jpg);
                }
                tvName.setText(bean.getFJMC());
                tvName.setOnClickListener(v -> {
                    // The URL is built at tap time from the record's LSH and this attachment's XH.
                    // The shown name becomes the saved file name under the "tdh/temp" path.
                    String url = BusinessInit.B_URL_SWT + BusinessInit.B_URL_DA_XZ
                            + "?lsh=" + listItemData.getLSH()
                            + "&xh=" + bean.getXH();
                    String fileName = tvName.getText().toString();
                    DownloadManager manager = new DownloadManager(mContext, url, fileName);
                    manager.setSavePathName("tdh/temp");
                    manager.showDownloadDialog();
                });
                llRoot.addView(viewItem);
            }

            llSqcl.addView(viewTop);
        }
    }

    @Override
    protected void initThing() {

    }
}
