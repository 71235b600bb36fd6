/*
 * Builds the case-information part of an online filing form for a personal safety protection order
 * and submits it together with the inherited party, material and case-id state. The case cause is
 * fixed and cannot be changed. The court list and the violence-form options are fetched only when
 * their pickers are first tapped, and then the picker opens itself. doTj gathers every field into
 * one request and sends it to the submit or the edit endpoint, depending on whether ajId is empty.
 * reEditAjxxData fills the fields back in from editData.
 */
package com.lanbenex.ssfw_business_2020.wsla.wsla.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lanbenex.ssfw_business_2020.R;
import com.lanbenex.ssfw_business_2020.common.BusinessInit;
import com.lanbenex.ssfw_business_2020.common.bean.CourtListRequest;
import com.lanbenex.ssfw_business_2020.common.bean.CourtListResponse;
import com.lanbenex.ssfw_business_2020.common.bean.GetTsdmListRequest;
import com.lanbenex.ssfw_business_2020.common.bean.GetTsdmListResponse;
import com.lanbenex.ssfw_business_2020.wsla.data.WslaConstants;
import com.lanbenex.ssfw_business_2020.wsla.lajd.bean.WslaDetailsResponse;
import com.lanbenex.ssfw_business_2020.wsla.wsla.bean.WslaSqRequest;
import com.lanbenex.ssfw_business_2020.wsla.wsla.bean.WslaSqResponse;
import com.lanbenex.ssfw_business_2020.wsla.wsla.view.DsrxxLayoutData;
import com.lanbenex.ssfw_commonlib.bean.TsdmResponse;
import com.lanbenex.ssfw_commonlib.net.CommonHttp;
import com.lanbenex.ssfw_commonlib.net.CommonHttpRequestCallback;
import com.lanbenex.ssfw_commonlib.net.NetHeaderUtil;
import com.lanbenex.ssfw_commonlib.ui.BigInputView;
import com.lanbenex.ssfw_commonlib.ui.SingleInputView;
import com.lanbenex.ssfw_commonlib.ui.SingleSelectView;
import com.lanbenex.ssfw_commonlib.ui.tree_select.SingleTreeSelectDialog;
import com.lanbenex.ssfw_commonlib.ui.tree_select.TreeSelectDataBean;
import com.lanbenex.ssfw_commonlib.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class WslaRsAqBhlActivity extends BaseWsLaActivity {

    /**
     * This kind code is sent both in the request body and as the URL query in loadJbFsList.
     */
    private static final String KIND_JBXS = "VOLIENCE_WAY";
    /**
     * This name and code are written into the case-cause selector, which is then made unclickable,
     * so doTj always sends this code unless reEditAjxxData has replaced it.
     */
    private static final String AY_MC = "申请人身安全保护令";
    private static final String AY_DM = "9925";

    private TextView tvTjFy;

    private SingleSelectView selectAy;
    private SingleSelectView selectJbXs;
    private SingleInputView inputJbFsd;
    private BigInputView inputSsyLy;

    /**
     * A flat list of courts, each pointing to its parent by code. It is filled by loadTjfyList and
     * makeFyList.
     */
    private final List<TreeSelectDataBean> listTjFy = new ArrayList<>();
    private SingleTreeSelectDialog mTjFyDialog;

    @Override
    protected View getAjxxLayout(ViewGroup parent) {
        View ajxxView = LayoutInflater.from(mContext).inflate(R.layout.layout_wsla_ajxx_rsaqbhl, parent, false);
        tvTjFy = ajxxView.findViewById(R.id.tv_tj_fy);

        selectAy = ajxxView.findViewById(R.id.select_sjay);
        selectJbXs = ajxxView.findViewById(R.id.select_jbxs);
        inputJbFsd = ajxxView.findViewById(R.id.input_jbfsd);
        inputSsyLy = ajxxView.findViewById(R.id.input_ssyly);

        selectAy.setSelectText(AY_MC, AY_DM);
        selectAy.setIsCanClick(false, null);
        selectAy.setDismissRightIcon();

        // The first tap, with an empty list, only starts the load; loadTjfyList clicks this view
        // again once the list is filled.
        tvTjFy.setOnClickListener(v -> {
            if (!listTjFy.isEmpty()) {
                if (mTjFyDialog == null) {
                    // The dialog is built once over listTjFy and then reused. The root parent code
                    // "0" matches the one given to the top court. The chosen code is kept in the
                    // view's tag for doTj.
                    mTjFyDialog = new SingleTreeSelectDialog(mContext, listTjFy, "0", data -> {
                        tvTjFy.setText(data.getName());
                        tvTjFy.setTag(data.getCode());
                    });
                }
                mTjFyDialog.show();
            } else {
                loadTjfyList();
            }
        });

        selectJbXs.setOnViewClickListener(() -> {
            // With no options yet, it starts loadJbFsList, which fills the options and opens the
            // dialog itself, and returns false. Otherwise it returns true.
            if (selectJbXs.getSelectListData() == null || selectJbXs.getSelectListData().size() <= 0) {
                loadJbFsList();
                return false;
            } else
                return true;
        });

        return ajxxView;
    }

    @Override
    protected void doWsLaTj() {
        doTj();
    }

    @Override
    protected List<DsrxxLayoutData> getDsrGroupList() {
        List<DsrxxLayoutData> dsrGroupList = new ArrayList<>();
        // Two party groups, applicant and respondent, each with its own code.
        dsrGroupList.add(new DsrxxLayoutData("申请人", "15_020178-1"));
        dsrGroupList.add(new DsrxxLayoutData("被申请人", "15_020178-2"));
        return dsrGroupList;
    }

    private void loadTjfyList() {

        mDialog.setTip("加载中...");

        CourtListRequest request = new CourtListRequest(BusinessInit.B_FYDM);
        CommonHttp.call(
                BusinessInit.B_URL_SSFW_GZFW + BusinessInit.URL_PATH_COURT_LIST,
                JSON.toJSONString(request), new CommonHttpRequestCallback<CourtListResponse>(mDialog) {
                    @Override
                    public void onHttpSuccess(CourtListResponse courtListResponse) {
                        if (courtListResponse.checkSuccessAndMessage("获取法院列表失败")) {
                            if (courtListResponse.getData() != null) {

                                // The list is cleared before refilling, because the dialog reads
                                // this same list object.
                                listTjFy.clear();

                                TreeSelectDataBean topData = new TreeSelectDataBean();
                                topData.setName(courtListResponse.getData().getFymc());
                                topData.setCode(courtListResponse.getData().getFydm());
                                topData.setParentCode("0");
                                // Children are flattened first, so they end up before their
                                // parent. For a court A with child B, which has child C, the order
                                // is C, B, A.
                                if (courtListResponse.getData().getChildren() != null && !courtListResponse.getData().getChildren().isEmpty()) {
                                    topData.setHasChild(true);
                                    makeFyList(courtListResponse.getData().getFydm(), courtListResponse.getData().getChildren());
                                }
                                listTjFy.add(topData);

                                // Clicking again now finds a non-empty list and opens the court
                                // dialog.
                                tvTjFy.performClick();
                            } else {
                                UiUtils.showToastShort("法院列表为空");
                            }
                        }
                    }

                    @Override
                    public void onHttpFail(int errorType, String error) {

                    }
                });
    }

    private void makeFyList(String parentDm, List<CourtListResponse.Children> children) {
        for (CourtListResponse.Children child : children) {
            // A court whose sfjy is "1" is skipped together with its whole subtree, since the
            // recursion runs only inside this branch.
            if (!"1".equals(child.getSfjy())) {
                TreeSelectDataBean fyBean = new TreeSelectDataBean();
                fyBean.setName(child.getFymc());
                fyBean.setCode(child.getFydm());
                fyBean.setParentCode(parentDm);
                if (child.getChildren() != null && !child.getChildren().isEmpty()) {
                    fyBean.setHasChild(true);
                    makeFyList(child.getFydm(), child.getChildren());
                }
                listTjFy.add(fyBean);
            }
        }
    }

    private void loadJbFsList() {
        GetTsdmListRequest request = new GetTsdmListRequest(KIND_JBXS);

        String url = BusinessInit.B_URL_SSFW_WSLA + BusinessInit.URL_PATH_TSDM_LIST + "?kind=" + KIND_JBXS;

        mDialog.setTip("加载中...");
        NetHeaderUtil.setTokenHeader(sps.getToken());
        CommonHttp.call(url, JSON.toJSONString(request), new CommonHttpRequestCallback<GetTsdmListResponse>(mDialog) {
            @Override
            public void onHttpSuccess(GetTsdmListResponse tdhResponse) {
                if (tdhResponse.checkSuccessAndMessage("获取家暴方式列表失败")) {
                    // When the list comes back empty, no options are set and no dialog opens, so
                    // the next tap tries the load again.
                    if (tdhResponse.getData() != null && tdhResponse.getData().size() > 0) {
                        List<TsdmResponse.DataBean> list = new ArrayList<>();
                        for (GetTsdmListResponse.Data data : tdhResponse.getData()) {
                            // Each option keeps the server's display name and code as a name-code
                            // pair.
                            list.add(new TsdmResponse.DataBean(data.getMc(), data.getCode()));
                        }
                        selectJbXs.setSelectList(list);
                        selectJbXs.showSelectDialog();
                    }
                }
            }

            @Override
            public void onHttpFail(int errorType, String error) {

            }
        });
    }

    private void doTj() {
        WslaSqRequest.LawCaseBean ajxxData = new WslaSqRequest.LawCaseBean();
        ajxxData.setCaseCause(selectAy.getSelectCode());
        ajxxData.setCaseSource("APP");
        ajxxData.setCaseType(type);
        // The court code comes from the tag set by the court dialog or by reEditAjxxData. It is
        // null if neither has run.
        ajxxData.setCourtCode((String) tvTjFy.getTag());
        ajxxData.setFacts(WslaConstants.emptyString2Null(inputSsyLy.getInputText()));

        WslaSqRequest.LawCaseBean.HabeasCorpusBean habeasBean = new WslaSqRequest.LawCaseBean.HabeasCorpusBean();
        habeasBean.setVolienceAddress(WslaConstants.emptyString2Null(inputJbFsd.getInputText()));
        habeasBean.setVolienceWay(selectJbXs.getSelectCode());
        ajxxData.setHabeasCorpus(habeasBean);

        // The case data is combined with the inherited case id, materials, party groups and
        // file-change flag.
        WslaSqRequest request = WslaConstants.getWslaSqRequestByUiData(ajId, clList, ajxxData, dsrGroupList, isFileChange);

        // An empty ajId sends the form as a new filing; otherwise it is sent as an edit of that
        // case.
        String url = TextUtils.isEmpty(ajId) ? BusinessInit.B_URL_SSFW_WSLA + BusinessInit.URL_PATH_WSLA_SUBMIT : BusinessInit.B_URL_SSFW_WSLA + BusinessInit.URL_PATH_WSLA_EDIT;
        mDialog.setTip("提交中...");
        CommonHttp.call(url, JSON.toJSONString(request), new CommonHttpRequestCallback<WslaSqResponse>(mDialog) {
            @Override
            public void onHttpSuccess(WslaSqResponse tdhResponse) {
                if (tdhResponse.checkSuccessAndMessage("提交立案失败")) {
                    // On success the success page opens and this form closes.
                    Intent intent = new Intent(mContext, WslaSuccessActivity.class);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onHttpFail(int errorType, String error) {

            }
        });
    }

    @Override
    protected void reEditAjxxData() {
        WslaDetailsResponse.DataBean.BaseCaseDetailsVOBean caseDetailsVO = editData.getBaseCaseDetailsVO();
        // Without case details, every field keeps its current value. Without a protection-order
        // sub-object, only the violence fields are left as they are.
        if (caseDetailsVO != null) {
            tvTjFy.setText(caseDetailsVO.getCourtCodeDesc());
            tvTjFy.setTag(caseDetailsVO.getCourtCode());
            // This replaces the fixed cause set in getAjxxLayout with the one stored on the case.
            selectAy.setSelectText(caseDetailsVO.getCaseCauseDesc(), caseDetailsVO.getCaseCause());

            inputSsyLy.setInputText(caseDetailsVO.getFacts());

            if (caseDetailsVO.getHabeasCorpusVO() != null) {
                selectJbXs.setSelectText(caseDetailsVO.getHabeasCorpusVO().getVolienceWayDesc(), caseDetailsVO.getHabeasCorpusVO().getVolienceWay());
                inputJbFsd.setInputText(caseDetailsVO.getHabeasCorpusVO().getVolienceAddress());
            }
        }
    }
}
