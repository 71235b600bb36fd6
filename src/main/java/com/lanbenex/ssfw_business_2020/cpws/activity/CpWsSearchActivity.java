/*
 * Edits the search criteria for the document list and returns them to the caller through
 * setResult. initData fills the form from the incoming CpWsSearchBean, or creates an empty one,
 * and defaults the start date to January 1 of the current year. The two date pickers limit each
 * other so that the start can never be after the end. The court list is fetched only on the first
 * tap of the court field and is flattened into parent-linked tree nodes. After that, a single tree
 * dialog is reused for choosing a court.
 */
package com.lanbenex.ssfw_business_2020.cpws.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lanbenex.ssfw_business_2020.R;
import com.lanbenex.ssfw_business_2020.common.BusinessInit;
import com.lanbenex.ssfw_business_2020.common.bean.CourtListRequest;
import com.lanbenex.ssfw_business_2020.common.bean.CourtListResponse;
import com.lanbenex.ssfw_business_2020.cpws.bean.CpWsSearchBean;
import com.lanbenex.ssfw_commonlib.activity.BaseActivity;
import com.lanbenex.ssfw_commonlib.net.CommonHttp;
import com.lanbenex.ssfw_commonlib.net.CommonHttpRequestCallback;
import com.lanbenex.ssfw_commonlib.ui.SingleInputView;
import com.lanbenex.ssfw_commonlib.ui.SingleSelectView;
import com.lanbenex.ssfw_commonlib.ui.tree_select.SingleTreeSelectDialog;
import com.lanbenex.ssfw_commonlib.ui.tree_select.TreeSelectDataBean;
import com.lanbenex.ssfw_commonlib.util.TimeUtil;
import com.lanbenex.ssfw_commonlib.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 裁判文书查询
 */
public class CpWsSearchActivity extends BaseActivity {
    private SingleInputView inputAh;
    /**
     * Shows the court name as its text and keeps the chosen court code in its tag.
     */
    private TextView tvCbFy;

    private SingleTreeSelectDialog mCbFyDialog;
    /**
     * A flat list of tree nodes linked by parentCode. The top court's parentCode is "0", which
     * matches the root argument passed to the dialog.
     */
    private final List<TreeSelectDataBean> listCbFy = new ArrayList<>();

    private SingleSelectView selectFbRqStart;
    private SingleSelectView selectFbRqEnd;

    private CpWsSearchBean mCpWsSearchBean;
    private TextView title, funTv;

    @Override
    protected int getXmlLayout() {
        return R.layout.activity_cpws_search;
    }

    @Override
    protected void initView() {
        title = (TextView) findViewById(R.id.title);
        funTv = (TextView) findViewById(R.id.funTv);
        selectFbRqStart = (SingleSelectView) findViewById(R.id.select_fb_rq_start);
        selectFbRqEnd = (SingleSelectView) findViewById(R.id.select_fb_rq_end);
        inputAh = (SingleInputView) findViewById(R.id.input_ah);
        tvCbFy = (TextView) findViewById(R.id.tv_cb_fy);
    }

    @Override
    protected void initData() {
        UiUtils.statusBarLightMode(this, false);
        Bundle bundle = getIntent().getExtras();
        // The bundle is null when the screen is opened without extras, and the else branch then
        // starts with an empty bean.
        if (bundle != null)
            mCpWsSearchBean = (CpWsSearchBean) bundle.getSerializable("data");
        if (mCpWsSearchBean != null) {
            tvCbFy.setText(TextUtils.isEmpty(mCpWsSearchBean.getCbFy()) ? "" : mCpWsSearchBean.getCbFy());
            tvCbFy.setTag(TextUtils.isEmpty(mCpWsSearchBean.getCbFyDm()) ? "" : mCpWsSearchBean.getCbFyDm());
            // With no saved start date, the text defaults to "yyyy-01-01" and the code to
            // "yyyy0101", using the current year.
            selectFbRqStart.setSelectText(TextUtils.isEmpty(mCpWsSearchBean.getFbRqStart()) ? TimeUtil.getNowTime("yyyy") + "-01-01" : mCpWsSearchBean.getFbRqStart(), TextUtils.isEmpty(mCpWsSearchBean.getFbRqStartCode()) ? TimeUtil.getNowTime("yyyy") + "0101" : mCpWsSearchBean.getFbRqStartCode());
            // The end date has no default and is left blank.
            selectFbRqEnd.setSelectText(TextUtils.isEmpty(mCpWsSearchBean.getFbRqEnd()) ? "" : mCpWsSearchBean.getFbRqEnd(), TextUtils.isEmpty(mCpWsSearchBean.getFbRqEnd()) ? "" : mCpWsSearchBean.getFbRqEndCode());
            inputAh.setInputText(TextUtils.isEmpty(mCpWsSearchBean.getAh()) ? "" : mCpWsSearchBean.getAh());
        } else {
            mCpWsSearchBean = new CpWsSearchBean();
        }
        funTv.setVisibility(View.VISIBLE);
        title.setText("查询");
        // Stops the end picker from choosing a date before the start date.
        selectFbRqEnd.setCompareMinDate(selectFbRqStart.getSelectText());
    }

    @Override
    protected void initThing() {
        findViewById(R.id.back).setOnClickListener(view -> finish());

        // Each picker updates the other's bound after a selection, so the limits stay in step
        // whichever date changes.
        selectFbRqStart.setOnItemSelectFinishListener(() -> selectFbRqEnd.setCompareMinDate(selectFbRqStart.getSelectText()));
        selectFbRqEnd.setOnItemSelectFinishListener(() -> selectFbRqStart.setCompareMaxDate(selectFbRqEnd.getSelectText()));

        // A court is required. When one is chosen, every form value is copied into the bean and
        // returned.
        funTv.setOnClickListener(view -> {
            // the currently selected court code is held in the view's tag
            if (TextUtils.isEmpty((String) tvCbFy.getTag())) {
                UiUtils.showToastShort("请选择承办法院");
            } else {
                mCpWsSearchBean.setAh(inputAh.getInputText());
                mCpWsSearchBean.setFbRqStart(selectFbRqStart.getSelectText());
                mCpWsSearchBean.setFbRqEnd(selectFbRqEnd.getSelectText());
                mCpWsSearchBean.setFbRqStartCode(selectFbRqStart.getSelectCode());
                mCpWsSearchBean.setFbRqEndCode(selectFbRqEnd.getSelectCode());
                // The court code comes from the tag and the court name from the visible text.
                mCpWsSearchBean.setCbFyDm((String) tvCbFy.getTag());
                mCpWsSearchBean.setCbFy((String) tvCbFy.getText());
                Intent intent1 = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", mCpWsSearchBean);
                intent1.putExtras(bundle);
                // The RESULT_OK code and the "data" key are what CpWsListActivity checks before it
                // reloads.
                setResult(RESULT_OK, intent1);
                finish();
            }
        });

        tvCbFy.setOnClickListener(view -> {
            // On the first tap the list is empty, so the tap only starts the fetch. The success
            // callback calls performClick, which runs this listener again with the list filled and
            // opens the dialog.
            if (listCbFy.isEmpty()) {
                getCourtList();
            } else {
                // The dialog is built once around listCbFy and reused on later taps.
                if (mCbFyDialog == null)
                    mCbFyDialog = new SingleTreeSelectDialog(mContext, listCbFy, "0", bean -> {
                        tvCbFy.setText(bean.getName());
                        tvCbFy.setTag(bean.getCode());
                    });
                mCbFyDialog.show();
            }
        });
    }

    private void getCourtList() {
        // Requests the court tree rooted at the court code BusinessInit.B_FYDM.
        CourtListRequest request = new CourtListRequest(BusinessInit.B_FYDM);
        CommonHttp.call(BusinessInit.B_URL_SSFW_GZFW + BusinessInit.URL_PATH_COURT_LIST, JSON.toJSONString(request), new CommonHttpRequestCallback<CourtListResponse>(mDialog) {
            @Override
            public void onHttpSuccess(CourtListResponse data) {
                if (data.checkSuccessAndMessage("获取法院列表失败")) {
                    if (data.getData() != null) {
                        // Clears the list first so that a repeated fetch does not add duplicate
                        // nodes.
                        listCbFy.clear();
                        TreeSelectDataBean zeroData = new TreeSelectDataBean();
                        zeroData.setName(data.getData().getFymc());
                        zeroData.setCode(data.getData().getFydm());
                        zeroData.setParentCode("0");
                        if (data.getData().getChildren() != null && !data.getData().getChildren().isEmpty()) {
                            zeroData.setHasChild(true);
                            makeCbFyList(data.getData().getFydm(), data.getData().getChildren());
                        }
                        // The top court is added last, after all of its descendants.
                        listCbFy.add(zeroData);
                        tvCbFy.performClick();
                    } else {
                        UiUtils.showToastShort("法院列表为空");
                    }
                }
            }

            @Override
            public void onHttpFail(int code, String message) {

            }
        });
    }

    /**
     * Walks the tree depth-first. It adds each child's descendants before the child itself, and
     * each node's parentCode links it back to its parent. For example, a top court A with child B,
     * where B has child C, gives the list order C, B, A. The recursion goes as deep as the tree
     * does.
     */
    private void makeCbFyList(String parentCode, List<CourtListResponse.Children> list) {
        for (CourtListResponse.Children item : list) {
            TreeSelectDataBean data = new TreeSelectDataBean();
            data.setName(item.getFymc());
            data.setCode(item.getFydm());
            data.setParentCode(parentCode);
            if (item.getChildren() != null && !item.getChildren().isEmpty()) {
                data.setHasChild(true);
                makeCbFyList(item.getFydm(), item.getChildren());
            }
            listCbFy.add(data);
        }
    }
}
