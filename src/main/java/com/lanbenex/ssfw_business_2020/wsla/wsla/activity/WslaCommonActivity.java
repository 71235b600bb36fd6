/*
 * Builds, refills and submits the case-information section of an online case-filing form, with
 * fields, labels and codes that change with the inherited `type` string. getAjxxLayout inflates
 * and binds the widgets, then sets per-type visibility and wires each picker. reEditAjxxData fills
 * the widgets from an existing case, and onActivityResult takes the case cause chosen in
 * SelectAyActivity. On submit, doWsLaTj can first ask the fee service for a cost through doSsfJs,
 * and then doTj reads every widget into one request for the submit or edit endpoint. The court
 * list is fetched on first tap and kept as a flat tree in listTjFy, and the chosen court code
 * lives in tvTjFy's tag, which both requests read.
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
import com.lanbenex.ssfw_business_2020.wsla.data.WslaConstants;
import com.lanbenex.ssfw_business_2020.wsla.lajd.bean.WslaDetailsResponse;
import com.lanbenex.ssfw_business_2020.wsla.wsla.bean.DoOCRResponse;
import com.lanbenex.ssfw_business_2020.wsla.wsla.bean.SsfJsRequest;
import com.lanbenex.ssfw_business_2020.wsla.wsla.bean.SsfJsResponse;
import com.lanbenex.ssfw_business_2020.wsla.wsla.bean.WslaSqRequest;
import com.lanbenex.ssfw_business_2020.wsla.wsla.bean.WslaSqResponse;
import com.lanbenex.ssfw_business_2020.wsla.wsla.view.DsrxxLayoutData;
import com.lanbenex.ssfw_commonlib.net.CommonHttp;
import com.lanbenex.ssfw_commonlib.net.CommonHttpRequestCallback;
import com.lanbenex.ssfw_commonlib.net.NetHeaderUtil;
import com.lanbenex.ssfw_commonlib.ui.BigInputView;
import com.lanbenex.ssfw_commonlib.ui.SingleInputView;
import com.lanbenex.ssfw_commonlib.ui.SingleSelectView;
import com.lanbenex.ssfw_commonlib.ui.clxz.ClLayoutBean;
import com.lanbenex.ssfw_commonlib.ui.tree_select.SingleTreeSelectDialog;
import com.lanbenex.ssfw_commonlib.ui.tree_select.TreeSelectDataBean;
import com.lanbenex.ssfw_commonlib.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class WslaCommonActivity extends BaseWsLaActivity {

    /**
     * Flat list of court nodes for the tree dialog. Each node links to its parent by parent code,
     * and the top court uses "0". It stays empty until loadTjfyList succeeds with data, and the
     * click listener uses that emptiness to decide between loading and showing.
     */
    private final List<TreeSelectDataBean> listTjFy = new ArrayList<>();

    /**
     * Shows the chosen court's name while its tag holds the court code that doSsfJs and doTj send,
     * so text and tag are always set together.
     */
    private TextView tvTjFy;
    private SingleSelectView selectAjsj;
    private SingleSelectView selectSjay;
    private SingleSelectView selectDysj;
    private SingleSelectView selectYj;
    private SingleSelectView selectZxyjsxrq;
    private SingleSelectView selectZxbdzl;
    private SingleSelectView selectXzbdzl;
    private SingleSelectView selectXzxwzl;
    private SingleSelectView selectXzbzwzl;
    private SingleSelectView selectXzztlx;
    private SingleSelectView selectZslx;
    private SingleSelectView selectSqzfsx;
    private SingleSelectView selectLyzt;
    private SingleSelectView selectTjxyqdrq;
    private SingleInputView inputbdje;

    private SingleInputView inputZxbdXw;
    private SingleInputView inputZxbdCcxqy;
    private SingleInputView inputZxbdDc;
    private SingleInputView inputZxbdBdc;

    private SingleInputView inputZxyjwh;
    private SingleInputView inputZczxyjdw;
    private SingleInputView inputSqzxbdje;
    private SingleInputView inputQrsddz;
    private BigInputView bigInputSsqq;
    private BigInputView bigInputSsyly;
    /**
     * Created on the first tap after the court list has loaded and reused on every later tap.
     */
    private SingleTreeSelectDialog mTjFyDialog;

    /**
     * Only the case-cause request with its matching result code is handled here. The returned name
     * and code go into selectSjay, and the keep-appointment status picker is shown or hidden
     * depending on whether WslaConstants.isShowLyztSelect accepts the new code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == WslaConstants.CODE_REQUEST_GET_AY && resultCode == WslaConstants.CODE_RESULT_GET_AY) {
            String aymc = data.getStringExtra("aymc");
            String aydm = data.getStringExtra("aydm");
            selectSjay.setSelectText(aymc, aydm);
            if (WslaConstants.isShowLyztSelect(aydm)) {
                selectLyzt.setVisibility(View.VISIBLE);
            } else {
                selectLyzt.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Copies an existing case from editData into the widgets so it can be edited, and does nothing
     * when the base details are null. Order matters in two places: selectYj first gets the
     * enforcement basis type and is then overwritten with the jurisdictional basis for every type
     * but "8", and selectSjay first gets the single cause and is then replaced by the combined
     * cause when an administrative other-cause exists.
     */
    @Override
    protected void reEditAjxxData() {
        WslaDetailsResponse.DataBean.BaseCaseDetailsVOBean baseCaseDetailsVOS = editData.getBaseCaseDetailsVO();
        if (baseCaseDetailsVOS != null) {

            tvTjFy.setText(baseCaseDetailsVOS.getCourtCodeDesc());
            tvTjFy.setTag(baseCaseDetailsVOS.getCourtCode());


            // Enforcement details are optional, and their widgets are only filled when this object
            // is present.
            WslaDetailsResponse.DataBean.BaseCaseDetailsVOBean.CaseEnforcementVOBean caseEnforcementVOS = baseCaseDetailsVOS.getCaseEnforcementVO();

            if (caseEnforcementVOS != null) {
                selectAjsj.setSelectText(caseEnforcementVOS.getCaseInvolveDesc(), caseEnforcementVOS.getCaseInvolve());
                inputZxyjwh.setInputText(caseEnforcementVOS.getBasisNo());
                selectZxyjsxrq.setSelectText(caseEnforcementVOS.getBasisEffDate(), caseEnforcementVOS.getBasisEffDate());
                inputZczxyjdw.setInputText(caseEnforcementVOS.getBasisOrg());
                selectZxbdzl.setSelectText(caseEnforcementVOS.getSubjectTypeDesc(), caseEnforcementVOS.getSubjectType());
                selectYj.setSelectText(caseEnforcementVOS.getBasisTypeDesc(), caseEnforcementVOS.getBasisType());
                // The subject-type code can carry several markers, and each contains check is
                // independent. A code containing both "09_ZX0008-1" and "09_ZX0008-5" therefore
                // shows and fills both the amount input and the movable-property input.
                if (!TextUtils.isEmpty(caseEnforcementVOS.getSubjectType())) {
                    if (caseEnforcementVOS.getSubjectType().contains("09_ZX0008-1")) {
                        inputSqzxbdje.setVisibility(View.VISIBLE);
                        // This amount comes from the case-level amount, not from the enforcement
                        // object, which matches doTj sending inputSqzxbdje as the case amount for
                        // type "8".
                        inputSqzxbdje.setInputText(baseCaseDetailsVOS.getCaseAmount());
                    }
                    if (caseEnforcementVOS.getSubjectType().contains("09_ZX0008-3")) {
                        inputZxbdXw.setVisibility(View.VISIBLE);
                        inputZxbdXw.setInputText(caseEnforcementVOS.getSubjectBehavior());
                    }
                    if (caseEnforcementVOS.getSubjectType().contains("09_ZX0008-4")) {
                        inputZxbdCcxqy.setVisibility(View.VISIBLE);
                        inputZxbdCcxqy.setInputText(caseEnforcementVOS.getPropertyEquity());
                    }
                    if (caseEnforcementVOS.getSubjectType().contains("09_ZX0008-6")) {
                        inputZxbdBdc.setVisibility(View.VISIBLE);
                        inputZxbdBdc.setInputText(caseEnforcementVOS.getImmovableProperty());
                    }
                    if (caseEnforcementVOS.getSubjectType().contains("09_ZX0008-5")) {
                        inputZxbdDc.setVisibility(View.VISIBLE);
                        inputZxbdDc.setInputText(caseEnforcementVOS.getMovableProperty());
                    }
                }
            }

            selectSjay.setSelectText(baseCaseDetailsVOS.getCaseCauseDesc(), baseCaseDetailsVOS.getCaseCause());// 案由
            // The status value is restored only when the stored cause is one the status picker
            // applies to. The picker's visibility is not changed here.
            if (WslaConstants.isShowLyztSelect(baseCaseDetailsVOS.getCaseCause())) {
                selectLyzt.setSelectText(baseCaseDetailsVOS.getKeepAppointmentStatusDesc(), baseCaseDetailsVOS.getKeepAppointmentStatus());
            }

            // For type "8", the amount sits in inputSqzxbdje and selectYj keeps the enforcement
            // basis set above. Every other type uses inputbdje and replaces selectYj with the
            // jurisdictional basis.
            if (!"8".equals(type)) {
                inputbdje.setInputText(baseCaseDetailsVOS.getCaseAmount());
                selectYj.setSelectText(baseCaseDetailsVOS.getJurisdictionalBasisDesc(), baseCaseDetailsVOS.getJurisdictionalBasis());
            }
            selectDysj.setSelectText(baseCaseDetailsVOS.getDistrictDesc(), baseCaseDetailsVOS.getDistrict());
            WslaDetailsResponse.DataBean.BaseCaseDetailsVOBean.CaseAdministrativeVOBean caseAdministrativeVOS = baseCaseDetailsVOS.getCaseAdministrativeVO();

            if (caseAdministrativeVOS != null) {
                selectXzbdzl.setSelectText(caseAdministrativeVOS.getSubjectTypeDesc(), caseAdministrativeVOS.getSubjectType());
                selectXzxwzl.setSelectText(caseAdministrativeVOS.getActionTypeDesc(), caseAdministrativeVOS.getActionType());
                selectXzbzwzl.setSelectText(caseAdministrativeVOS.getInactionTypeDesc(), caseAdministrativeVOS.getInactionType());
                selectXzztlx.setSelectText(caseAdministrativeVOS.getBodyTypeDesc(), caseAdministrativeVOS.getBodyType());
                // When both the other-cause code and its description are present, the picker gets
                // "main,other" as both text and code. For example, cause "A" and other cause "B"
                // give the code "A,B", the comma form that doSsfJs and doTj split apart again.
                if (!TextUtils.isEmpty(caseAdministrativeVOS.getOtherCaseCause()) && !TextUtils.isEmpty(caseAdministrativeVOS.getOtherCaseCauseDesc())) {
                    // 案由
                    String sjyyText = baseCaseDetailsVOS.getCaseCauseDesc() + "," + caseAdministrativeVOS.getOtherCaseCauseDesc();
                    String sjyyCode = baseCaseDetailsVOS.getCaseCause() + "," + caseAdministrativeVOS.getOtherCaseCause();
                    selectSjay.setSelectText(sjyyText, sjyyCode);
                }
            }

            // The date is stored as both text and code because doTj reads it back with
            // getSelectText.
            selectTjxyqdrq.setSelectText(baseCaseDetailsVOS.getMediateAgreementSignDate(), baseCaseDetailsVOS.getMediateAgreementSignDate());
            selectZslx.setSelectText(baseCaseDetailsVOS.getPriProTypeDesc(), baseCaseDetailsVOS.getPriProType());
            selectSqzfsx.setSelectText(baseCaseDetailsVOS.getPayMatterDesc(), baseCaseDetailsVOS.getPayMatter());
            bigInputSsqq.setInputText(baseCaseDetailsVOS.getClaim());
            bigInputSsyly.setInputText(baseCaseDetailsVOS.getFacts());
            inputQrsddz.setInputText(baseCaseDetailsVOS.getDeliveryAddress());
        }
    }

    @Override
    protected View getAjxxLayout(ViewGroup parent) {
        // Every widget must be bound before initAjxxViewData and initAjxxViewThing run, because
        // both use these fields directly.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_wsla_ajxx_common, parent, false);

        tvTjFy = view.findViewById(R.id.tv_tj_fy);
        selectAjsj = view.findViewById(R.id.select_ajsj);
        selectSjay = view.findViewById(R.id.select_sjay);
        selectDysj = view.findViewById(R.id.select_dysj);
        selectYj = view.findViewById(R.id.select_yj);

        selectZxyjsxrq = view.findViewById(R.id.select_zxyjsxrq);

        selectZxbdzl = view.findViewById(R.id.select_zxbdzl);
        selectXzbdzl = view.findViewById(R.id.select_xzbdzl);
        selectXzxwzl = view.findViewById(R.id.select_xzxwzl);
        selectXzbzwzl = view.findViewById(R.id.select_xzbzwzl);
        selectXzztlx = view.findViewById(R.id.select_xzztlx);
        selectZslx = view.findViewById(R.id.select_zslx);
        selectSqzfsx = view.findViewById(R.id.select_sqzfsx);
        selectLyzt = view.findViewById(R.id.select_lyzt);

        selectTjxyqdrq = view.findViewById(R.id.select_tjxyqdrq);
        inputbdje = view.findViewById(R.id.input_bdje);

        inputZxbdXw = view.findViewById(R.id.input_zxbd_xw);
        inputZxbdCcxqy = view.findViewById(R.id.input_zxbd_ccxqy);
        inputZxbdDc = view.findViewById(R.id.input_zxbd_dc);
        inputZxbdBdc = view.findViewById(R.id.input_zxbd_bdc);

        inputZxyjwh = view.findViewById(R.id.input_zxyjwh);
        inputZczxyjdw = view.findViewById(R.id.input_zczxyjdw);
        inputSqzxbdje = view.findViewById(R.id.input_sqzxbdje);
        inputQrsddz = view.findViewById(R.id.input_qrsddz);
        bigInputSsqq = view.findViewById(R.id.input_ssqq);
        bigInputSsyly = view.findViewById(R.id.input_ssyly);


        initAjxxViewData();
        initAjxxViewThing();
        return view;
    }

    /**
     * Wires all click and selection behaviour. Several pickers get a dictionary code through
     * WslaConstants.setBzdmSelectClickListener, and for selectYj and selectDysj that code depends
     * on `type`.
     */
    private void initAjxxViewThing() {
        tvTjFy.setOnClickListener(v -> {
            // With an empty list, the tap starts loadTjfyList, and its success path calls
            // performClick, which re-enters this listener with the list filled. The dialog's root
            // code "0" matches the parent code given to the top court.
            if (!listTjFy.isEmpty()) {
                if (mTjFyDialog == null) {
                    mTjFyDialog = new SingleTreeSelectDialog(mContext, listTjFy, "0", bean -> {
                        tvTjFy.setText(bean.getName());
                        tvTjFy.setTag(bean.getCode());
                    });
                }
                mTjFyDialog.show();
            } else {
                loadTjfyList();
            }
        });

        // 案由
        selectSjay.setOnViewClickListener(() -> {
            // The current cause is passed to SelectAyActivity only for type "86" and only when a
            // code is already chosen. The answer comes back through onActivityResult under
            // CODE_REQUEST_GET_AY.
            Intent intent = new Intent(mContext, SelectAyActivity.class);
            intent.putExtra("type", type);
            if ("86".equals(type) && !TextUtils.isEmpty(selectSjay.getSelectCode())) {
                intent.putExtra("aymc", selectSjay.getSelectText());
                intent.putExtra("aydm", selectSjay.getSelectCode());
            }
            startActivityForResult(intent, WslaConstants.CODE_REQUEST_GET_AY);
            return false;
        });


        // The basis picker's dictionary code depends on the type, and any type other than "8",
        // "86" and "22" uses "020005".
        if ("8".equals(type)) {
            WslaConstants.setBzdmSelectClickListener(sps, mDialog, "05007", selectYj);
        } else if ("86".equals(type)) {
            WslaConstants.setBzdmSelectClickListener(sps, mDialog, "060035", selectYj);
        } else if ("22".equals(type)) {
            WslaConstants.setBzdmSelectClickListener(sps, mDialog, "010084", selectYj);
        } else {
            WslaConstants.setBzdmSelectClickListener(sps, mDialog, "020005", selectYj);
        }

        // Type "8" uses its own region dictionary, and every other type shares "GB0006".
        if ("8".equals(type)) {
            WslaConstants.setBzdmSelectClickListener(sps, mDialog, "00004", selectDysj);// 地域
        } else {
            WslaConstants.setBzdmSelectClickListener(sps, mDialog, "GB0006", selectDysj);// 地域
        }
        selectLyzt.setOnViewClickListener(() -> {
            // The first tap fills the picker from the fixed WslaConstants.getLyztList, opens the
            // dialog itself and returns false. Later taps find the list already set and return
            // true.
            if (selectLyzt.getSelectListData() != null && selectLyzt.getSelectListData().size() > 0) {
                return true;
            } else {
                selectLyzt.setSelectList(WslaConstants.getLyztList());
                selectLyzt.showSelectDialog();
            }
            return false;
        });
        WslaConstants.setBzdmSelectClickListener(sps, mDialog, "05013", selectAjsj);// 案件涉及
        WslaConstants.setBzdmSelectClickListener(sps, mDialog, "ZX0008", selectZxbdzl);// 执行标的种类

        // Runs after a subject type is picked. Each of the five extra inputs is shown when the
        // code contains its marker, and is otherwise hidden and cleared so that doTj, which reads
        // all five for type "8", sends nothing stale. For example, a code with only "09_ZX0008-3"
        // shows the behaviour input and clears the other four. An empty code hides and clears all
        // five.
        selectZxbdzl.setOnItemSelectFinishListener(() -> {
            if (TextUtils.isEmpty(selectZxbdzl.getSelectCode())) {
                inputSqzxbdje.setVisibility(View.GONE);
                inputZxbdXw.setVisibility(View.GONE);
                inputZxbdCcxqy.setVisibility(View.GONE);
                inputZxbdBdc.setVisibility(View.GONE);
                inputZxbdDc.setVisibility(View.GONE);
                inputSqzxbdje.cleanInput();
                inputZxbdXw.cleanInput();
                inputZxbdCcxqy.cleanInput();
                inputZxbdBdc.cleanInput();
                inputZxbdDc.cleanInput();

            } else {
                if (selectZxbdzl.getSelectCode().contains("09_ZX0008-1")) {
                    inputSqzxbdje.setVisibility(View.VISIBLE);
                } else {
                    inputSqzxbdje.setVisibility(View.GONE);
                    inputSqzxbdje.cleanInput();
                }
                if (selectZxbdzl.getSelectCode().contains("09_ZX0008-3")) {
                    inputZxbdXw.setVisibility(View.VISIBLE);
                } else {
                    inputZxbdXw.setVisibility(View.GONE);
                    inputZxbdXw.cleanInput();
                }
                if (selectZxbdzl.getSelectCode().contains("09_ZX0008-4")) {
                    inputZxbdCcxqy.setVisibility(View.VISIBLE);
                } else {
                    inputZxbdCcxqy.setVisibility(View.GONE);
                    inputZxbdCcxqy.cleanInput();
                }
                if (selectZxbdzl.getSelectCode().contains("09_ZX0008-5")) {
                    inputZxbdDc.setVisibility(View.VISIBLE);
                } else {
                    inputZxbdDc.setVisibility(View.GONE);
                    inputZxbdDc.cleanInput();
                }
                if (selectZxbdzl.getSelectCode().contains("09_ZX0008-6")) {
                    inputZxbdBdc.setVisibility(View.VISIBLE);
                } else {
                    inputZxbdBdc.setVisibility(View.GONE);
                    inputZxbdBdc.cleanInput();
                }
            }
        });
        WslaConstants.setBzdmSelectClickListener(sps, mDialog, "020170", selectSqzfsx);// 申请支付事项
        WslaConstants.setBzdmSelectClickListener(sps, mDialog, "060037", selectXzbdzl);// 行政标的种类
        WslaConstants.setBzdmSelectClickListener(sps, mDialog, "060001", selectXzxwzl);// 行政行为种类
        WslaConstants.setBzdmSelectClickListener(sps, mDialog, "060031", selectXzbzwzl);// 行政不作为种类
        WslaConstants.setBzdmSelectClickListener(sps, mDialog, "060110", selectXzztlx);// 行政主体类型
        WslaConstants.setBzdmSelectClickListener(sps, mDialog, "010081", selectZslx);// 自诉类型
    }

    private void initAjxxViewData() {
        // Shows extra fields and relabels some inputs per type. Types not listed keep the layout's
        // defaults, and only inputbdje is hidden, for type "8".
        if ("8".equals(type)) {
            selectAjsj.setVisibility(View.VISIBLE);
            inputbdje.setVisibility(View.GONE);
            selectYj.setSelectKey("执行依据");
            inputZxyjwh.setVisibility(View.VISIBLE);

            selectZxyjsxrq.setVisibility(View.VISIBLE);
            inputZczxyjdw.setVisibility(View.VISIBLE);
            selectZxbdzl.setVisibility(View.VISIBLE);
            bigInputSsqq.setInputKey("案情说明");
        }
        if ("67".equals(type)) {
            inputbdje.setInputKey("诉讼标的金额");
            selectTjxyqdrq.setVisibility(View.VISIBLE);
        }

        if ("86".equals(type)) {
            selectXzbdzl.setVisibility(View.VISIBLE);
            selectXzxwzl.setVisibility(View.VISIBLE);
            selectXzbzwzl.setVisibility(View.VISIBLE);
            selectXzztlx.setVisibility(View.VISIBLE);
        }

        if ("22".equals(type)) {
            selectZslx.setVisibility(View.VISIBLE);
            bigInputSsqq.setInputKey("犯罪事实和证据");
        }

        if ("77".equals(type)) {
            selectSqzfsx.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void doWsLaTj() {
        // Type "8" takes its amount from inputSqzxbdje and every other type from inputbdje. An
        // empty amount skips the fee service and submits with null costs. Otherwise the fee is
        // computed first, so type "50" with "1000" in inputbdje calls doSsfJs("1000"), and doTj
        // runs only after that call succeeds.
        if ("8".equals(type)) {
            if (TextUtils.isEmpty(inputSqzxbdje.getInputText())) {
                doTj(null);
            } else {
                doSsfJs(inputSqzxbdje.getInputText());
            }
        } else {
            if (TextUtils.isEmpty(inputbdje.getInputText())) {
                doTj(null);
            } else {
                doSsfJs(inputbdje.getInputText());
            }
        }

    }

    @Override
    protected boolean hasOCRZnTq(ClLayoutBean bean) {
        // Offers OCR extraction only for type "50" with the title "起诉状" and for type "8" with the
        // title "申请执行书".
        return ("50".equals(type) && "起诉状".equals(bean.getTitle()))
                || ("8".equals(type) && "申请执行书".equals(bean.getTitle()));
    }

    @Override
    protected void ocrEditAjXx(DoOCRResponse.DataBean.WslaAjBean data) {
        // Maps the OCR fields onto the form: the claim goes into the claim box, the case source
        // description into the facts box, and the amount into inputbdje.
        bigInputSsqq.setInputText(data.getClaim());
        bigInputSsyly.setInputText(data.getCaseSourceDesc());
        inputbdje.setInputText(data.getCaseAmount());

    }


    /**
     * 诉讼参与人分组
     */
    @Override
    protected List<DsrxxLayoutData> getDsrGroupList() {
        // Each known type gets a fixed set of party groups, each with a label and a role code, and
        // any other type gets an empty list.
        List<DsrxxLayoutData> listDsrData = new ArrayList<>();
        if ("50".equals(type)) {
            listDsrData.add(new DsrxxLayoutData("原告", "15_020008-1"));
            listDsrData.add(new DsrxxLayoutData("被告", "15_020008-2"));
            listDsrData.add(new DsrxxLayoutData("第三人", "15_020008-5"));
        } else if ("8".equals(type)) {
            // 申请执行人
            listDsrData.add(new DsrxxLayoutData("申请执行人", "09_05036-1"));
            // 被执行人
            listDsrData.add(new DsrxxLayoutData("被执行人", "09_05036-2"));
            // 第三人
            listDsrData.add(new DsrxxLayoutData("第三人", "09_05036-3"));
        } else if ("77".equals(type)) {
            // 申请人
            listDsrData.add(new DsrxxLayoutData("申请人", "15_020172-1"));
            // 债务人
            listDsrData.add(new DsrxxLayoutData("债务人", "15_020172-2"));
        } else if ("86".equals(type)) {
            // 原告
            listDsrData.add(new DsrxxLayoutData("原告", "15_060038-1"));
            // 被告
            listDsrData.add(new DsrxxLayoutData("被告", "15_060038-2"));
            // 第三人
            listDsrData.add(new DsrxxLayoutData("第三人", "15_060038-3"));
        } else if ("22".equals(type)) {
            // 自诉人
            listDsrData.add(new DsrxxLayoutData("自诉人", "15_010085-2"));
            // 被告
            listDsrData.add(new DsrxxLayoutData("被告", "15_010085-1"));
        } else if ("67".equals(type)) {
            // 申请人
            listDsrData.add(new DsrxxLayoutData("申请人", "15_020089-1"));
            // 被申请人
            listDsrData.add(new DsrxxLayoutData("被申请人", "15_020089-2"));
        }
        return listDsrData;
    }


    /**
     * 获取法院列表
     */
    private void loadTjfyList() {
        // Requests the court tree for BusinessInit.B_FYDM. The callback is built with mDialog, and
        // the failure handler adds nothing of its own.
        mDialog.setTip("加载中...");
        CourtListRequest request = new CourtListRequest(BusinessInit.B_FYDM);
        CommonHttp.call(
                BusinessInit.B_URL_SSFW_GZFW + BusinessInit.URL_PATH_COURT_LIST,
                JSON.toJSONString(request),
                new CommonHttpRequestCallback<CourtListResponse>(mDialog) {
                    @Override
                    public void onHttpSuccess(CourtListResponse response) {
                        if (response.checkSuccessAndMessage("获取法院列表失败")) {
                            // Null data only shows a toast and leaves listTjFy empty, so the next
                            // tap tries to load again.
                            if (response.getData() != null) {
                                // Clearing first means a repeated successful load replaces the
                                // list instead of duplicating nodes.
                                listTjFy.clear();
                                TreeSelectDataBean bean = new TreeSelectDataBean();
                                bean.setName(response.getData().getFymc());
                                bean.setCode(response.getData().getFydm());
                                bean.setParentCode("0");
                                if (response.getData().getChildren() != null && !response.getData().getChildren().isEmpty()) {
                                    bean.setHasChild(true);
                                    // Descendants are added before the top court itself is
                                    // appended, so the top court ends up last in listTjFy.
                                    makeFyList(response.getData().getFydm(), response.getData().getChildren());
                                }
                                listTjFy.add(bean);
                                // Re-enters the tvTjFy click listener, which now sees a filled
                                // list and opens the dialog without a second tap.
                                tvTjFy.performClick();
                            } else {
                                UiUtils.showToastShort("法院列表为空");
                            }
                        }
                    }

                    @Override
                    public void onHttpFail(int statusCode, String message) {
                    }
                }
        );
    }

    /**
     * Walks the court tree depth-first and appends each node after all of its own descendants. A
     * child whose sfjy is "1" is skipped together with its whole subtree. For example, under root
     * R, child A with grandchild B, and child C with sfjy "1", the list gets B (parent A), then A
     * (parent R), and C and its subtree never appear.
     */
    private void makeFyList(String parentCode, List<CourtListResponse.Children> list) {
        for (CourtListResponse.Children children : list) {
            if ("1".equals(children.getSfjy())) {
                continue;
            }
            TreeSelectDataBean bean = new TreeSelectDataBean();
            bean.setName(children.getFymc());
            bean.setCode(children.getFydm());
            bean.setParentCode(parentCode);
            if (children.getChildren() != null && !children.getChildren().isEmpty()) {
                bean.setHasChild(true);
                makeFyList(children.getFydm(), children.getChildren());
            }
            listTjFy.add(bean);
        }
    }

    /**
     * Asks the fee service for the case cost using the court code from tvTjFy's tag, the amount,
     * the cause and the type. The token header is set before the call. This callback is created
     * without mDialog, so both outcomes dismiss the dialog themselves.
     */
    private void doSsfJs(String caseAmount) {
        mDialog.show();
        SsfJsRequest request = new SsfJsRequest();
        request.setCourtCode((String) tvTjFy.getTag());
        request.setCaseAmount(caseAmount);
        String sjayCode = selectSjay.getSelectCode();
        // For type "86", a combined cause such as "A,B" sends only "A" to the fee service.
        if ("86".equals(type) && sjayCode.contains(",")) {
            request.setCaseCause(sjayCode.split(",")[0]);
        } else {
            request.setCaseCause(selectSjay.getSelectCode());
        }
        request.setCaseType(type);
        NetHeaderUtil.setTokenHeader(sps.getToken());
        mDialog.setTip("加载中...");
        CommonHttp.call(
                BusinessInit.B_URL_SSFW_WSLA + BusinessInit.URL_PATH_SSFJS,
                JSON.toJSONString(request),
                new CommonHttpRequestCallback<SsfJsResponse>() {
                    @Override
                    public void onHttpSuccess(SsfJsResponse response) {
                        mDialog.dismiss();
                        // The computed cost is handed straight to doTj. A failed check or a
                        // network failure only closes the dialog, so nothing is submitted.
                        if (response.checkSuccessAndMessage("诉讼费计算失败")) {
                            doTj(response.getData());
                        }
                    }

                    @Override
                    public void onHttpFail(int statusCode, String message) {
                        mDialog.dismiss();
                    }
                }
        );
    }

    /**
     * Reads every widget into one case bean. caseCosts is null when no amount was entered, or else
     * the fee service's result.
     */
    private void doTj(String caseCosts) {
        WslaSqRequest.LawCaseBean lawCaseBean = new WslaSqRequest.LawCaseBean();
        if ("86".equals(type)) {
            WslaSqRequest.LawCaseBean.CaseAdministrativeBean bean = new WslaSqRequest.LawCaseBean.CaseAdministrativeBean();
            bean.setActionType(selectXzxwzl.getSelectCode());
            bean.setBodyType(selectXzztlx.getSelectCode());
            bean.setInactionType(selectXzbzwzl.getSelectCode());
            bean.setSubjectType(selectXzbdzl.getSelectCode());

            String sjay = selectSjay.getSelectCode();
            if (sjay.contains(",")) {
                // The limit of 2 keeps everything after the first comma as the other cause, so
                // "A,B,C" gives the cause "A" and the other cause "B,C".
                String[] split = sjay.split(",",2);
                lawCaseBean.setCaseCause(split[0]);
                bean.setOtherCaseCause(split[1]);
            } else {
                lawCaseBean.setCaseCause(selectSjay.getSelectCode());
            }
            lawCaseBean.setCaseAdministrative(bean);
        } else {
            lawCaseBean.setCaseCause(selectSjay.getSelectCode());
        }

        // Type "8" sends its amount from inputSqzxbdje and all enforcement details in a sub-bean.
        // Every other type sends inputbdje and the jurisdictional basis from selectYj. Text inputs
        // pass through WslaConstants.emptyString2Null.
        if ("8".equals(type)) {
            lawCaseBean.setCaseAmount(WslaConstants.emptyString2Null(inputSqzxbdje.getInputText()));
            WslaSqRequest.LawCaseBean.CaseEnforcementBean bean = new WslaSqRequest.LawCaseBean.CaseEnforcementBean();
            // The date is read as text because the date picker stores the same value as its text
            // and code.
            bean.setBasisEffDate(selectZxyjsxrq.getSelectText());
            bean.setBasisNo(WslaConstants.emptyString2Null(inputZxyjwh.getInputText()));
            bean.setBasisOrg(WslaConstants.emptyString2Null(inputZczxyjdw.getInputText()));
            bean.setBasisType(selectYj.getSelectCode());

            bean.setCaseInvolve(selectAjsj.getSelectCode());
            bean.setSubjectType(selectZxbdzl.getSelectCode());
            bean.setImmovableProperty(WslaConstants.emptyString2Null(inputZxbdBdc.getInputText()));
            bean.setMovableProperty(WslaConstants.emptyString2Null(inputZxbdDc.getInputText()));
            bean.setPropertyEquity(WslaConstants.emptyString2Null(inputZxbdCcxqy.getInputText()));
            bean.setSubjectBehavior(WslaConstants.emptyString2Null(inputZxbdXw.getInputText()));

            lawCaseBean.setCaseEnforcement(bean);

        } else {
            lawCaseBean.setCaseAmount(WslaConstants.emptyString2Null(inputbdje.getInputText()));
            lawCaseBean.setJurisdictionalBasis(selectYj.getSelectCode());
        }
        // The mediation agreement sign date is sent only for type "67".
        if ("67".equals(type)) {
            lawCaseBean.setMediateAgreementSignDate(selectTjxyqdrq.getSelectText());
        }
        lawCaseBean.setCaseCosts(caseCosts);
        lawCaseBean.setCaseSource("APP");
        lawCaseBean.setCaseType(type);
        lawCaseBean.setClaim(WslaConstants.emptyString2Null(bigInputSsqq.getInputText()));

        // Uses the same court code that doSsfJs sent.
        lawCaseBean.setCourtCode((String) tvTjFy.getTag());
        lawCaseBean.setDeliveryAddress(WslaConstants.emptyString2Null(inputQrsddz.getInputText()));
        lawCaseBean.setDistrict(selectDysj.getSelectCode());
        lawCaseBean.setFacts(WslaConstants.emptyString2Null(bigInputSsyly.getInputText()));
        lawCaseBean.setKeepAppointmentStatus(selectLyzt.getSelectCode());

        lawCaseBean.setPayMatter(selectSqzfsx.getSelectCode());
        lawCaseBean.setPriProType(selectZslx.getSelectCode());

        // Combines the case id, material list, party groups and file-change flag with this bean.
        // An empty ajId posts to the submit path, and any other value posts to the edit path.
        WslaSqRequest wslaSqRequestByUiData = WslaConstants.getWslaSqRequestByUiData(ajId, clList, lawCaseBean, dsrGroupList, isFileChange);
        String urlPath = TextUtils.isEmpty(ajId) ? BusinessInit.URL_PATH_WSLA_SUBMIT : BusinessInit.URL_PATH_WSLA_EDIT;
        mDialog.setTip("提交中...");
        CommonHttp.call(
                BusinessInit.B_URL_SSFW_WSLA + urlPath,
                JSON.toJSONString(wslaSqRequestByUiData),
                new CommonHttpRequestCallback<WslaSqResponse>(mDialog) {
                    @Override
                    public void onHttpSuccess(WslaSqResponse response) {
                        // After a successful check, this opens the success screen and finishes
                        // this activity, so Back does not return to the filled form.
                        if (response.checkSuccessAndMessage("提交立案失败")) {
                            Intent intent = new Intent(mContext, WslaSuccessActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }

                    @Override
                    public void onHttpFail(int statusCode, String message) {

                    }
                }
        );
    }
}
