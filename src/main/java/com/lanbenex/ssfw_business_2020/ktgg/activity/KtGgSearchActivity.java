/*
 * Search form for hearing announcements. It receives the current KtGgSearchBean under "data",
 * fills the inputs from it, and on confirm writes the inputs back and returns the bean with
 * RESULT_OK. initData needs the views found in initView, and initThing's listeners use the bean
 * set in initData. The two date pickers limit each other: the start date sets the end picker's
 * minimum, and the end date sets the start picker's maximum. The court list is fetched on the
 * first tap of the court field and flattened into a parent-linked list. The field is then clicked
 * again so the picker dialog opens.
 */
package com.lanbenex.ssfw_business_2020.ktgg.activity;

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
import com.lanbenex.ssfw_business_2020.ktgg.bean.KtGgSearchBean;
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

public class KtGgSearchActivity extends BaseActivity {

    private TextView title;
    private SingleSelectView selectKsSj;
    private SingleSelectView selectJsSj;
    private SingleInputView inputDsr;
    private TextView funTv;
    private SingleInputView inputAh;
    private TextView tvCbFy;

    /**
     * Flattened court tree, empty until a fetch succeeds. Each entry records its parent code, and
     * the top court's parent is "0".
     */
    private final List<TreeSelectDataBean> listCbFy = new ArrayList<>();
    /**
     * Filter bean. After initData it is never null.
     */
    private KtGgSearchBean mKtGgSearchBean;
    /**
     * Built once on the first tap when the court list is not empty, then reused.
     */
    private SingleTreeSelectDialog mCbFyDialog;

    @Override
    protected int getXmlLayout() {
        return R.layout.activity_ktgg_search;
    }

    @Override
    protected void initView() {
        title = (TextView) findViewById(R.id.title);
        selectKsSj = (SingleSelectView) findViewById(R.id.select_ks_sj);
        selectJsSj = (SingleSelectView) findViewById(R.id.select_js_sj);
        inputDsr = (SingleInputView) findViewById(R.id.input_dsr);
        funTv = (TextView) findViewById(R.id.funTv);
        inputAh = (SingleInputView) findViewById(R.id.input_ah);
        tvCbFy = (TextView) findViewById(R.id.tv_cb_fy);
    }

    @Override
    protected void initData() {
        UiUtils.statusBarLightMode(this,false);
        Bundle extras = getIntent().getExtras();
        if(extras != null) {
            // Stays null when the extras lack "data", which leads to the fresh-bean branch below.
            mKtGgSearchBean = (KtGgSearchBean) extras.getSerializable("data");
        }
        if(mKtGgSearchBean != null) {
            // The court name goes in the view's text and its code in the tag. The confirm handler
            // reads both back.
            tvCbFy.setText(TextUtils.isEmpty(mKtGgSearchBean.getCbFy()) ? "" : mKtGgSearchBean.getCbFy());
            tvCbFy.setTag(TextUtils.isEmpty(mKtGgSearchBean.getCbFyDm()) ? "" : mKtGgSearchBean.getCbFyDm());
            // With no start date in the bean, the start picker defaults to today, shown as
            // yyyy-MM-dd with code yyyyMMdd. The end date has no default.
            selectKsSj.setSelectText(TextUtils.isEmpty(mKtGgSearchBean.getKsSj()) ? TimeUtil.getNowTime("yyyy-MM-dd") : mKtGgSearchBean.getKsSj(), TextUtils.isEmpty(mKtGgSearchBean.getKsSjCode()) ? TimeUtil.getNowTime("yyyyMMdd") : mKtGgSearchBean.getKsSjCode());
            selectJsSj.setSelectText(TextUtils.isEmpty(mKtGgSearchBean.getJsSj()) ? "" : mKtGgSearchBean.getJsSj(), TextUtils.isEmpty(mKtGgSearchBean.getJsSjCode()) ? "" : mKtGgSearchBean.getJsSjCode());
            inputDsr.setInputText(TextUtils.isEmpty(mKtGgSearchBean.getDsr()) ? "" : mKtGgSearchBean.getDsr());
            inputAh.setInputText(TextUtils.isEmpty(mKtGgSearchBean.getAh()) ? "" : mKtGgSearchBean.getAh());
        } else {
            mKtGgSearchBean = new KtGgSearchBean();
        }
        funTv.setVisibility(View.VISIBLE);
        title.setText("查询");
        selectKsSj.setStartDate(TimeUtil.getNowTime("yyyy-MM-dd HH:mm"));
        selectJsSj.setStartDate(TimeUtil.getNowTime("yyyy-MM-dd HH:mm"));
        // Sets the first limit so the end date cannot fall before the start date shown now.
        selectJsSj.setCompareMinDate(selectKsSj.getSelectText());
    }

    @Override
    protected void initThing() {
        findViewById(R.id.back).setOnClickListener(view -> finish());

        // Each new pick renews the opposite picker's limit, so the range stays ordered as the user
        // edits either end.
        selectKsSj.setOnItemSelectFinishListener(() -> selectJsSj.setCompareMinDate(selectKsSj.getSelectText()));

        selectJsSj.setOnItemSelectFinishListener(() -> {
            selectKsSj.setCompareMaxDate(selectJsSj.getSelectText());
        });

        funTv.setOnClickListener(view -> {
            if(TextUtils.isEmpty(mKtGgSearchBean.getCbFyDm())){
                UiUtils.showToastShort("请选择承办法院");
                return;
            }
            // Both display text and code are saved for each date. The list screen sends only the
            // codes to the server.
            mKtGgSearchBean.setDsr(inputDsr.getInputText());
            mKtGgSearchBean.setAh(inputAh.getInputText());
            mKtGgSearchBean.setJsSj(selectJsSj.getSelectText());
            mKtGgSearchBean.setKsSj(selectKsSj.getSelectText());
            mKtGgSearchBean.setKsSjCode(selectKsSj.getSelectCode());
            mKtGgSearchBean.setJsSjCode(selectJsSj.getSelectCode());
            // Takes the court from the view rather than the bean, so a pick made in the dialog is
            // what gets returned.
            mKtGgSearchBean.setCbFyDm((String) tvCbFy.getTag());
            mKtGgSearchBean.setCbFy((String) tvCbFy.getText());

            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("data",mKtGgSearchBean);
            intent.putExtras(bundle);
            setResult(RESULT_OK,intent);
            finish();
        });

        tvCbFy.setOnClickListener(view -> {
            // The first tap fetches the courts. The fetch then calls performClick, which comes
            // back here with a filled list and shows the dialog.
            if(!listCbFy.isEmpty()){
                if(mCbFyDialog == null) {
                    // "0" matches the parent code given to the top court in getCourtList, so the
                    // dialog can find the root.
                    mCbFyDialog = new SingleTreeSelectDialog(mContext, listCbFy, "0", bean -> {
                        tvCbFy.setText(bean.getName());
                        tvCbFy.setTag(bean.getCode());
                    });
                }
                mCbFyDialog.show();
            }else {
                getCourtList();
            }
        });
    }

    private void getCourtList(){
        // Asks for the court tree under the court code configured in BusinessInit.
        CourtListRequest request = new CourtListRequest(BusinessInit.B_FYDM);
        CommonHttp.call(BusinessInit.B_URL_SSFW_GZFW + BusinessInit.URL_PATH_COURT_LIST, JSON.toJSONString(request), new CommonHttpRequestCallback<CourtListResponse>(mDialog) {
            @Override
            public void onHttpSuccess(CourtListResponse response) {
                if (response.checkSuccessAndMessage("获取法院列表失败")) {
                    if(response.getData() != null) {
                        // Clears the list so a repeated fetch does not duplicate entries.
                        listCbFy.clear();
                        TreeSelectDataBean treeSelectDataBean = new TreeSelectDataBean();
                        treeSelectDataBean.setName(response.getData().getFymc());
                        treeSelectDataBean.setCode(response.getData().getFydm());
                        treeSelectDataBean.setParentCode("0");
                        if(response.getData().getChildren() != null && !response.getData().getChildren().isEmpty()) {
                            treeSelectDataBean.setHasChild(true);
                            // The recursion adds descendants before the root is added below. For
                            // top court A with child B and grandchild C, the list order is C, B,
                            // A.
                            makeCbFyList(response.getData().getFydm(), response.getData().getChildren());
                        }
                        listCbFy.add(treeSelectDataBean);
                        // Re-runs the court field's click handler, which now shows the dialog.
                        tvCbFy.performClick();
                    }else
                        UiUtils.showToastShort("法院列表为空");
                }
            }

            @Override
            public void onHttpFail(int errCode, String error) {
            }
        });
    }

    /**
     * Walks the court tree depth-first and adds each node after its own subtree. Nodes with a
     * non-empty child list are marked as having children, and the recursion goes as deep as the
     * tree does.
     */
    private void makeCbFyList(String parentCode, List<CourtListResponse.Children> list){
        for(CourtListResponse.Children bean:list){
            TreeSelectDataBean treeSelectDataBean = new TreeSelectDataBean();
            treeSelectDataBean.setName(bean.getFymc());
            treeSelectDataBean.setCode(bean.getFydm());
            treeSelectDataBean.setParentCode(parentCode);
            if(bean.getChildren() != null && !bean.getChildren().isEmpty()){
                treeSelectDataBean.setHasChild(true);
                makeCbFyList(bean.getFydm(),bean.getChildren());
            }
            listCbFy.add(treeSelectDataBean);
        }
    }
}
