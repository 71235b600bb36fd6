/*
 * Edits a search bean for the list screen and returns it. initData fills the inputs from the bean
 * passed in the "data" extra, or starts a new bean. The confirm button requires a chosen court,
 * copies the inputs into the bean and finishes with RESULT_OK. The court field fetches the court
 * tree on its first tap, flattens it into listCbFy, then opens a SingleTreeSelectDialog on it.
 * initData uses the views bound in initView, so initView must run first.
 */
package com.lanbenex.ssfw_business_2020.sxbzxr.activity;

import android.app.Activity;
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
import com.lanbenex.ssfw_business_2020.sxbzxr.bean.SxbZxrSearchBean;
import com.lanbenex.ssfw_commonlib.activity.BaseActivity;
import com.lanbenex.ssfw_commonlib.net.CommonHttp;
import com.lanbenex.ssfw_commonlib.net.CommonHttpRequestCallback;
import com.lanbenex.ssfw_commonlib.ui.SingleInputView;
import com.lanbenex.ssfw_commonlib.ui.tree_select.SingleTreeSelectDialog;
import com.lanbenex.ssfw_commonlib.ui.tree_select.TreeSelectDataBean;
import com.lanbenex.ssfw_commonlib.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 失信被执行人搜索
 */
public class SxbZxrSearchActivity extends BaseActivity {
    private SingleInputView inputAh, inputZjHm, inputBZxr;
    /**
     * tvCbFy shows the chosen court's name and keeps its code as the view tag; the tag is what the
     * confirm button checks.
     */
    private TextView tvCbFy, title, funTv;

    /**
     * Built on the first tap after the list has loaded, and reused afterwards.
     */
    private SingleTreeSelectDialog mCbFyDialog;
    /**
     * A flat list of tree nodes, each pointing to its parent by code; the top court's parent code
     * is "0".
     */
    private final List<TreeSelectDataBean> listCbFy = new ArrayList<>();
    private SxbZxrSearchBean mSxbZxrSearchBean;

    @Override
    protected int getXmlLayout() {
        return R.layout.activity_sxbzxr_search;
    }

    @Override
    protected void initView() {
        title = findViewById(R.id.title);
        funTv = findViewById(R.id.funTv);
        inputAh = findViewById(R.id.input_ah);
        inputZjHm = findViewById(R.id.input_zj_hm);
        inputBZxr = findViewById(R.id.input_b_zxr);
        tvCbFy = findViewById(R.id.tv_cb_fy);
    }

    @Override
    protected void initData() {
        UiUtils.statusBarLightMode(this, false);

        // If the screen is launched without extras or without a bean, it starts from a new
        // SxbZxrSearchBean.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mSxbZxrSearchBean = (SxbZxrSearchBean) bundle.getSerializable("data");
        }

        if (mSxbZxrSearchBean != null) {
            tvCbFy.setText(TextUtils.isEmpty(mSxbZxrSearchBean.getCbFy()) ? "" : mSxbZxrSearchBean.getCbFy());
            // Null or empty values become "" for these views. Without a passed bean the tag stays
            // unset, and the confirm check treats that as empty.
            tvCbFy.setTag(TextUtils.isEmpty(mSxbZxrSearchBean.getCbFyDm()) ? "" : mSxbZxrSearchBean.getCbFyDm());

            inputAh.setInputText(TextUtils.isEmpty(mSxbZxrSearchBean.getAh()) ? "" : mSxbZxrSearchBean.getAh());
            inputZjHm.setInputText(TextUtils.isEmpty(mSxbZxrSearchBean.getZjHm()) ? "" : mSxbZxrSearchBean.getZjHm());
            inputBZxr.setInputText(TextUtils.isEmpty(mSxbZxrSearchBean.getbZxr()) ? "" : mSxbZxrSearchBean.getbZxr());
        } else {
            mSxbZxrSearchBean = new SxbZxrSearchBean();
        }

        funTv.setVisibility(View.VISIBLE);
        title.setText("查询");
    }

    @Override
    protected void initThing() {
        findViewById(R.id.back).setOnClickListener(view -> finish());

        funTv.setOnClickListener(view -> {
            // A null or empty court code blocks the search with a toast and leaves the bean
            // untouched.
            if (TextUtils.isEmpty((String) tvCbFy.getTag())) {
                UiUtils.showToastShort("请选择承办法院");
                return;
            }

            // The bean that came in is updated and sent back under the "data" key that
            // SxbZxrListActivity reads.
            mSxbZxrSearchBean.setAh(inputAh.getInputText());
            mSxbZxrSearchBean.setZjHm(inputZjHm.getInputText());
            mSxbZxrSearchBean.setbZxr(inputBZxr.getInputText());
            mSxbZxrSearchBean.setCbFyDm((String) tvCbFy.getTag());
            mSxbZxrSearchBean.setCbFy((String) tvCbFy.getText());

            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", mSxbZxrSearchBean);
            intent.putExtras(bundle);
            setResult(Activity.RESULT_OK, intent);
            finish();
        });

        tvCbFy.setOnClickListener(view -> {
            // The first tap only fetches. Once the fetch succeeds, performClick re-enters this
            // listener with a filled list and the dialog opens. If the fetch fails or returns no
            // data, the list stays empty and the next tap fetches again.
            if (listCbFy.isEmpty()) {
                getCourtList();
            } else {
                if (mCbFyDialog == null) {
                    // The root code "0" matches the parent code given to the top court. Choosing a
                    // node writes its name as the text and its code as the tag.
                    mCbFyDialog = new SingleTreeSelectDialog(mContext, listCbFy, "0", bean -> {
                        tvCbFy.setText(bean.getName());
                        tvCbFy.setTag(bean.getCode());
                    });
                }
                mCbFyDialog.show();
            }
        });
    }

    private void getCourtList() {
        CourtListRequest request = new CourtListRequest(BusinessInit.B_FYDM);
        CommonHttp.call(BusinessInit.B_URL_SSFW_GZFW + BusinessInit.URL_PATH_COURT_LIST,
                JSON.toJSONString(request),
                new CommonHttpRequestCallback<CourtListResponse>(mDialog) {
                    @Override
                    public void onHttpSuccess(CourtListResponse response) {
                        if (response.checkSuccessAndMessage("获取法院列表失败")) {
                            if (response.getData() != null) {
                                // Clearing first keeps a repeated fetch from adding duplicate
                                // nodes.
                                listCbFy.clear();
                                TreeSelectDataBean topBean = new TreeSelectDataBean();
                                topBean.setName(response.getData().getFymc());
                                topBean.setCode(response.getData().getFydm());
                                topBean.setParentCode("0");
                                // Descendants are added before the top court. A top court A with
                                // child B and grandchild C gives the list order C, B, A.
                                if (response.getData().getChildren() != null && !response.getData().getChildren().isEmpty()) {
                                    topBean.setHasChild(true);
                                    makeCbFyList(response.getData().getFydm(), response.getData().getChildren());
                                }
                                listCbFy.add(topBean);
                                tvCbFy.performClick();
                            } else {
                                UiUtils.showToastShort("法院列表为空");
                            }
                        }
                    }

                    @Override
                    public void onHttpFail(int errorCode, String errorMessage) {

                    }
                });
    }

    /**
     * Walks the court tree depth first and adds each court after its own descendants. hasChild is
     * set only when a court's child list is non-empty, and the recursion depth equals the tree
     * depth.
     */
    private void makeCbFyList(String parentFydm, List<CourtListResponse.Children> children) {
        for (CourtListResponse.Children c : children) {
            TreeSelectDataBean beanFy = new TreeSelectDataBean();
            beanFy.setName(c.getFymc());
            beanFy.setCode(c.getFydm());
            beanFy.setParentCode(parentFydm);
            if (c.getChildren() != null && !c.getChildren().isEmpty()) {
                beanFy.setHasChild(true);
                makeCbFyList(c.getFydm(), c.getChildren());
            }
            listCbFy.add(beanFy);
        }
    }
}
