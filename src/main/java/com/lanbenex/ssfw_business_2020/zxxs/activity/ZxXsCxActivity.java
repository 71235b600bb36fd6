/*
 * Lets the user pick a court and enter the "ah" text, then returns both to the calling screen as
 * an activity result. initData first shows the BusinessInit default court, then replaces it with
 * any court passed in the launching intent. The court list is fetched on demand: a tap on the
 * selector with no list loaded calls loadFyList. loadFyList flattens the response tree into the
 * selector's options and opens the dialog itself. The confirm button sends back the "ah", "fydm"
 * and "fymc" extras with ZxXsListActivity.CODE_CX_RESULT and closes the screen.
 */
package com.lanbenex.ssfw_business_2020.zxxs.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lanbenex.ssfw_business_2020.R;
import com.lanbenex.ssfw_business_2020.common.BusinessInit;
import com.lanbenex.ssfw_business_2020.common.bean.CourtListRequest;
import com.lanbenex.ssfw_business_2020.common.bean.CourtListResponse;
import com.lanbenex.ssfw_commonlib.activity.BaseActivity;
import com.lanbenex.ssfw_commonlib.bean.TsdmResponse;
import com.lanbenex.ssfw_commonlib.net.CommonHttp;
import com.lanbenex.ssfw_commonlib.net.CommonHttpRequestCallback;
import com.lanbenex.ssfw_commonlib.ui.SingleInputView;
import com.lanbenex.ssfw_commonlib.ui.SingleSelectView;
import com.lanbenex.ssfw_commonlib.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Class: ZxXsCxActivity
 * @Description:执行悬赏 筛选
 */
public class ZxXsCxActivity extends BaseActivity {


    private TextView tvQd;
    private SingleSelectView selectFy;
    private SingleInputView inputAh;

    @Override
    protected int getXmlLayout() {
        return R.layout.activity_zxxs_cx;
    }

    @Override
    protected void initView() {
        UiUtils.statusBarLightMode(mContext, false);
        findViewById(R.id.back).setOnClickListener(v -> {
            finish();
        });
        ((TextView) findViewById(R.id.title)).setText("查询");
        tvQd = findViewById(R.id.funTv);
        tvQd.setVisibility(View.VISIBLE);
        tvQd.setText("确定");

        selectFy = (SingleSelectView) findViewById(R.id.select_cb_fy);
        inputAh = (SingleInputView) findViewById(R.id.input_ah);
    }

    @Override
    protected void initData() {
        // The default is set first, so it stays in place unless the intent carries both a
        // non-empty fymc and a non-empty fydm; a name without a code keeps the default.
        selectFy.setSelectText(BusinessInit.B_FYMC, BusinessInit.B_FYDM);
        String ah = getIntent().getStringExtra("ah");
        String fymc = getIntent().getStringExtra("fymc");
        String fydm = getIntent().getStringExtra("fydm");
        if (!TextUtils.isEmpty(ah))
            inputAh.setInputText(ah);
        if (!TextUtils.isEmpty(fymc) && !TextUtils.isEmpty(fydm))
            selectFy.setSelectText(fymc, fydm);
    }

    @Override
    protected void initThing() {
        // Returns true only when the selector already holds a non-empty list; otherwise it starts
        // the network load and returns false, and the success path opens the dialog.
        selectFy.setOnViewClickListener(() -> {
            if (selectFy.getSelectListData() != null && selectFy.getSelectListData().size() > 0) {
                return true;
            } else {
                loadFyList();
                return false;
            }
        });

        tvQd.setOnClickListener(v -> {
            // Nothing happens unless checkSelectEmpty() returns true; the "ah" input is passed
            // back even when it is empty.
            if (selectFy.checkSelectEmpty()) {
                Intent result = new Intent();
                result.putExtra("ah", inputAh.getInputText());
                result.putExtra("fydm", selectFy.getSelectCode());
                result.putExtra("fymc", selectFy.getSelectText());
                // The list screen reloads only when it sees this result code together with its own
                // request code; these extra keys match the values of its KEY_INTENT constants.
                setResult(ZxXsListActivity.CODE_CX_RESULT, result);
                finish();
            }
        });
    }


    private void loadFyList() {
        // Each load builds the request from B_FYDM, not from the court currently selected.
        CourtListRequest request = new CourtListRequest(BusinessInit.B_FYDM);
        CommonHttp.call(BusinessInit.B_URL_SSFW_GZFW + BusinessInit.URL_PATH_COURT_LIST, JSON.toJSONString(request), new CommonHttpRequestCallback<CourtListResponse>(mDialog) {
            @Override
            public void onHttpSuccess(CourtListResponse result) {
                // When this check fails, no list is set, so a later tap on the selector calls
                // loadFyList again.
                if (result.checkSuccessAndMessage("获取法院列表失败")) {
                    List<TsdmResponse.DataBean> fyList = new ArrayList<>();
                    if (result.getData() != null) {
                        // The root court is added only when it has a non-empty code.
                        if (!TextUtils.isEmpty(result.getData().getFydm())) {
                            TsdmResponse.DataBean data = new TsdmResponse.DataBean();
                            data.setMc(result.getData().getFymc());
                            data.setCode(result.getData().getFydm());
                            fyList.add(data);
                        }
                        //加载Children
                        if (result.getData().getChildren() != null && result.getData().getChildren().size() > 0) {
                            // Flattens exactly two levels below the root, depth first; deeper
                            // levels are ignored. For example, root A with children B (children
                            // B1, B2) and C yields A, B, B1, B2, C.
                            for (int i = 0; i < result.getData().getChildren().size(); i++) {
                                TsdmResponse.DataBean data = new TsdmResponse.DataBean();
                                data.setMc(result.getData().getChildren().get(i).getFymc());
                                data.setCode(result.getData().getChildren().get(i).getFydm());
                                fyList.add(data);

                                if (result.getData().getChildren().get(i).getChildren() != null && result.getData().getChildren().get(i).getChildren().size() > 0) {
                                    int b = 0;
                                    while (b < result.getData().getChildren().get(i).getChildren().size()) {
                                        TsdmResponse.DataBean fydata = new TsdmResponse.DataBean();
                                        fydata.setMc(result.getData().getChildren().get(i).getChildren().get(b).getFymc());
                                        fydata.setCode(result.getData().getChildren().get(i).getChildren().get(b).getFydm());
                                        fyList.add(fydata);
                                        b++;
                                    }
                                }
                            }
                        }
                    }
                    // An empty result shows a toast and leaves the selector without a list, so the
                    // next tap retries the load.
                    if (fyList.size() > 0) {
                        selectFy.setSelectList(fyList);
                        selectFy.showSelectDialog();
                    } else {
                        UiUtils.showToastShort("法院列表为空");
                    }
                }
            }

            // Nothing is done here; the selector keeps no list, so a later tap calls loadFyList
            // again.
            @Override
            public void onHttpFail(int code, String errorMessage) {

            }
        });
    }
}
