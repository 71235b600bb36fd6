/*
 * Lets the user edit the criteria for the list screen and returns them as a GzCxSearchBean.
 * initData reads the incoming bean, fills the widgets, limits the date pickers to one year, and
 * builds the year and type choices. It relies on the views found in initView. initThing wires the
 * listeners: picking a year resets the date range, and each date bound is passed to the other
 * picker. The court picker loads a court tree on its first click. The header button requires a
 * court, copies every widget value into the same bean, and returns it with RESULT_OK.
 */
package com.lanbenex.ssfw_business_2020.gzcx.activity;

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
import com.lanbenex.ssfw_business_2020.gzcx.bean.GzCxSearchBean;
import com.lanbenex.ssfw_commonlib.activity.BaseActivity;
import com.lanbenex.ssfw_commonlib.bean.TsdmResponse;
import com.lanbenex.ssfw_commonlib.net.CommonHttp;
import com.lanbenex.ssfw_commonlib.net.CommonHttpRequestCallback;
import com.lanbenex.ssfw_commonlib.ui.SingleInputView;
import com.lanbenex.ssfw_commonlib.ui.SingleSelectView;
import com.lanbenex.ssfw_commonlib.ui.tree_select.SingleTreeSelectDialog;
import com.lanbenex.ssfw_commonlib.ui.tree_select.TreeSelectDataBean;
import com.lanbenex.ssfw_commonlib.util.TimeUtil;
import com.lanbenex.ssfw_commonlib.util.UiUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class GzCxSearchActivity extends BaseActivity {
    private SingleSelectView selectFbRqStart, selectFbRqEnd,
            selectNd, selectLx;
    private SingleInputView inputAh, inputDsr;
    private TextView title;
    /**
     * Displays the chosen court name. Its tag holds the court code as a String, which the submit
     * handler casts, checks and stores.
     */
    private TextView tvCbFy;
    private GzCxSearchBean mGzCxSearchBean;
    private TextView funTv;
    /**
     * A flattened court tree that getCourtList and makeCbFyList fill. It stays empty until a load
     * succeeds, and that emptiness is what triggers a load on click.
     */
    private final List<TreeSelectDataBean> listCbFy = new ArrayList<>();
    /**
     * Created on the first click after the list has loaded, then reused.
     */
    private SingleTreeSelectDialog mCbFyDialog;

    @Override
    protected int getXmlLayout() {
        return R.layout.activity_gzcx_search;
    }

    @Override
    protected void initView() {
        title = findViewById(R.id.title);
        funTv = findViewById(R.id.funTv);
        selectFbRqStart = findViewById(R.id.select_fb_rq_start);
        selectFbRqEnd = findViewById(R.id.select_fb_rq_end);
        inputAh = findViewById(R.id.input_ah);
        inputDsr = findViewById(R.id.input_dsr);
        selectLx = findViewById(R.id.select_lx);
        selectNd = findViewById(R.id.select_nd);
        tvCbFy = findViewById(R.id.tv_cb_fy);
    }

    @Override
    protected void initData() {
        UiUtils.statusBarLightMode(this, false);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mGzCxSearchBean = (GzCxSearchBean) bundle.getSerializable("data");
        }
        if (mGzCxSearchBean != null) {
            // An empty tag stands for "no court chosen", which blocks submission.
            tvCbFy.setText(TextUtils.isEmpty(mGzCxSearchBean.getCbFy()) ? "" : mGzCxSearchBean.getCbFy());
            tvCbFy.setTag(TextUtils.isEmpty(mGzCxSearchBean.getCbFyDm()) ? "" : mGzCxSearchBean.getCbFyDm());
            // The empty check is on the display text. If it is empty, both the text and the code
            // default to the current year's first day, as "YYYY-01-01" and "YYYYMMDD"-style
            // "YYYY0101". Otherwise the stored code is used as it is.
            selectFbRqStart.setSelectText(
                    TextUtils.isEmpty(mGzCxSearchBean.getFbRqStart()) ? TimeUtil.getNowTime("yyyy") + "-01-01" : mGzCxSearchBean.getFbRqStart(),
                    TextUtils.isEmpty(mGzCxSearchBean.getFbRqStart()) ? TimeUtil.getNowTime("yyyy") + "0101" : mGzCxSearchBean.getFbRqStartCode());
            selectFbRqEnd.setSelectText(
                    TextUtils.isEmpty(mGzCxSearchBean.getFbRqEnd()) ? TimeUtil.getNowTime("yyyy") + "-12-31" : mGzCxSearchBean.getFbRqEnd(),
                    TextUtils.isEmpty(mGzCxSearchBean.getFbRqEnd()) ? TimeUtil.getNowTime("yyyy") + "1231" : mGzCxSearchBean.getFbRqEndCode());
            inputAh.setInputText(TextUtils.isEmpty(mGzCxSearchBean.getAh()) ? "" : mGzCxSearchBean.getAh());
            inputDsr.setInputText(TextUtils.isEmpty(mGzCxSearchBean.getDsr()) ? "" : mGzCxSearchBean.getDsr());
            // The year's text and code are the same value, because the year list below uses
            // identical text and code.
            selectNd.setSelectText(
                    TextUtils.isEmpty(mGzCxSearchBean.getNd()) ? "" : mGzCxSearchBean.getNd(),
                    TextUtils.isEmpty(mGzCxSearchBean.getNd()) ? "" : mGzCxSearchBean.getNd());
            selectLx.setSelectText(
                    TextUtils.isEmpty(mGzCxSearchBean.getLx()) ? "" : mGzCxSearchBean.getLx(),
                    TextUtils.isEmpty(mGzCxSearchBean.getLxDm()) ? "" : mGzCxSearchBean.getLxDm());
        } else {
            mGzCxSearchBean = new GzCxSearchBean();
        }
        funTv.setVisibility(View.VISIBLE);
        title.setText("查询");
        String nowTime = TimeUtil.getNowTime("yyyy");
        // A pre-selected year replaces the current year as the window for both date pickers.
        if (!TextUtils.isEmpty(selectNd.getSelectText())) {
            nowTime = selectNd.getSelectText();
        }
        selectFbRqStart.setStartDate(nowTime + "-01-01 00:00");
        selectFbRqEnd.setStartDate(nowTime + "-01-01 00:00");
        selectFbRqStart.setEndDate(nowTime + "-12-31 00:00");
        selectFbRqEnd.setEndDate(nowTime + "-12-31 00:00");
        int nowYear = Calendar.getInstance().get(Calendar.YEAR);
        List<TsdmResponse.DataBean> nds = new ArrayList<>();
        // Offers the current year and the nine before it, newest first. The loop runs 10 times.
        for (int i = nowYear; i > nowYear - 10; i--) {
            TsdmResponse.DataBean data = new TsdmResponse.DataBean();
            data.setMc(i + "");
            data.setCode(i + "");
            nds.add(data);
        }
        selectNd.setSelectList(nds);
        List<TsdmResponse.DataBean> lxList = new ArrayList<>();
        // The code chosen here is stored as LxDm, which the list screen sends as the search type.
        TsdmResponse.DataBean data1 = new TsdmResponse.DataBean();
        data1.setCode("1");
        data1.setMc("执行案件");
        lxList.add(data1);
        TsdmResponse.DataBean data2 = new TsdmResponse.DataBean();
        data2.setCode("2");
        data2.setMc("诉讼案件");
        lxList.add(data2);
        selectLx.setSelectList(lxList);
    }

    @Override
    protected void initThing() {
        findViewById(R.id.back).setOnClickListener(v -> finish());

        /** 发布日期开始的监听 */
        selectFbRqStart.setOnItemSelectFinishListener(() -> {
            // Together with the next listener, each chosen bound is passed to the other picker as
            // its comparison limit.
            selectFbRqEnd.setCompareMinDate(selectFbRqStart.getSelectText());
        });

        /** 发布日期结束的监听 */
        selectFbRqEnd.setOnItemSelectFinishListener(() -> {
            selectFbRqStart.setCompareMaxDate(selectFbRqEnd.getSelectText());
        });

        selectNd.setOnItemSelectFinishListener(() -> {
            // Changing the year discards both chosen dates. They are reset to the whole of the new
            // year, and the picker ranges are narrowed to match.
            selectFbRqStart.setSelectText(selectNd.getSelectText() + "-01-01", selectNd.getSelectText() + "0101");
            selectFbRqEnd.setSelectText(selectNd.getSelectText() + "-12-31", selectNd.getSelectText() + "1231");
            selectFbRqStart.setStartDate(selectNd.getSelectText() + "-01-01 00:00");
            selectFbRqEnd.setStartDate(selectNd.getSelectText() + "-01-01 00:00");
            selectFbRqStart.setEndDate(selectNd.getSelectText() + "-12-31 00:00");
            selectFbRqEnd.setEndDate(selectNd.getSelectText() + "-12-31 00:00");
        });
        funTv.setOnClickListener(v -> {
            // A court code is mandatory. Without one the form stays open and nothing is returned.
            if (TextUtils.isEmpty((String) tvCbFy.getTag())) {
                UiUtils.showToastShort("请选择承办法院");
                return;
            }
            // Every field is overwritten from the widgets, including the empty ones, so clearing a
            // widget clears that criterion.
            mGzCxSearchBean.setAh(inputAh.getInputText());
            mGzCxSearchBean.setFbRqStart(selectFbRqStart.getSelectText());
            mGzCxSearchBean.setFbRqEnd(selectFbRqEnd.getSelectText());
            mGzCxSearchBean.setFbRqStartCode(selectFbRqStart.getSelectCode());
            mGzCxSearchBean.setFbRqEndCode(selectFbRqEnd.getSelectCode());
            mGzCxSearchBean.setCbFyDm((String) tvCbFy.getTag());
            mGzCxSearchBean.setCbFy((String) tvCbFy.getText());
            mGzCxSearchBean.setNd(selectNd.getSelectCode());
            mGzCxSearchBean.setLx(selectLx.getSelectText());
            mGzCxSearchBean.setLxDm(selectLx.getSelectCode());
            mGzCxSearchBean.setDsr(inputDsr.getInputText());
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", mGzCxSearchBean);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        });
        tvCbFy.setOnClickListener(v -> {
            // The first click only starts the load. The success callback then clicks again to open
            // the dialog.
            if (!listCbFy.isEmpty()) {
                if (mCbFyDialog == null) {
                    // "0" matches the parentCode that getCourtList gives the root court, so the
                    // dialog starts its tree from that root.
                    mCbFyDialog = new SingleTreeSelectDialog(mContext, listCbFy, "0",
                            data -> {
                                tvCbFy.setText(data.getName());
                                tvCbFy.setTag(data.getCode());
                            });
                }
                mCbFyDialog.show();
            } else {
                getCourtList();
            }
        });
    }

    private void getCourtList() {
        // The tree is always rooted at the court code configured in BusinessInit.
        CourtListRequest request = new CourtListRequest(BusinessInit.B_FYDM);
        CommonHttp.call(BusinessInit.B_URL_SSFW_GZFW + BusinessInit.URL_PATH_COURT_LIST, JSON.toJSONString(request), new CommonHttpRequestCallback<CourtListResponse>(mDialog) {
            @Override
            public void onHttpSuccess(CourtListResponse response) {
                if (response.checkSuccessAndMessage("获取法院列表失败")) {
                    if (response.getData() != null) {
                        // Clearing first stops a repeated load from adding duplicate entries.
                        listCbFy.clear();
                        TreeSelectDataBean root = new TreeSelectDataBean();
                        root.setName(response.getData().getFymc());
                        root.setCode(response.getData().getFydm());
                        root.setParentCode("0");
                        if (response.getData().getChildren() != null && !response.getData().getChildren().isEmpty()) {
                            root.setHasChild(true);
                            // Descendants are added before the root, so list order does not
                            // reflect the hierarchy. The parentCode links alone define the tree.
                            makeCbFyList(response.getData().getFydm(), response.getData().getChildren());
                        }
                        listCbFy.add(root);
                        // Simulates a click now that listCbFy is no longer empty, so the handler
                        // shows the dialog.
                        tvCbFy.performClick();
                    } else {
                        UiUtils.showToastShort("法院列表为空");
                    }
                }
            }

            @Override
            public void onHttpFail(int code, String msg) {

            }
        });
    }

    private void makeCbFyList(String parentCode, List<CourtListResponse.Children> finyuanList) {
        // A depth-first walk. Each court is tagged with its parent's code, and a court is appended
        // only after its whole subtree has been added.
        for (CourtListResponse.Children court : finyuanList) {
            TreeSelectDataBean fyBean = new TreeSelectDataBean();
            fyBean.setName(court.getFymc());
            fyBean.setCode(court.getFydm());
            fyBean.setParentCode(parentCode);
            if (court.getChildren() != null && !court.getChildren().isEmpty()) {
                fyBean.setHasChild(true);
                makeCbFyList(court.getFydm(), court.getChildren());
            }
            listCbFy.add(fyBean);
        }
    }
}
