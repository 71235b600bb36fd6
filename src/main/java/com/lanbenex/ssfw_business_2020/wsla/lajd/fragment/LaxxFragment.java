/*
 * Shows the read-only details of one filed case and, for one case status, offers an edit entry.
 * The constructor takes the details bean and case id. initData copies applicant and base-case
 * fields into labelled inputs and decides whether the edit button is visible. It also records the
 * title and type that the edit handler needs, and inflates one block per examination record into
 * llScxx. initThing's edit handler picks the edit activity by case type, forwards the same details
 * bean and case id, and finishes the host activity.
 */
package com.lanbenex.ssfw_business_2020.wsla.lajd.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanbenex.ssfw_business_2020.R;
import com.lanbenex.ssfw_business_2020.wsla.lajd.bean.WslaDetailsResponse;
import com.lanbenex.ssfw_business_2020.wsla.wsla.activity.WslaCommonActivity;
import com.lanbenex.ssfw_business_2020.wsla.wsla.activity.WslaRsAqBhlActivity;
import com.lanbenex.ssfw_commonlib.fragment.BaseFragment;
import com.lanbenex.ssfw_commonlib.ui.BigInputView;
import com.lanbenex.ssfw_commonlib.ui.SingleInputView;

@SuppressLint("ValidFragment")
public class LaxxFragment extends BaseFragment {
    private SingleInputView inputLsh;
    private SingleInputView inputAjlx;
    private SingleInputView inputAy;
    private SingleInputView inputSqr;
    private SingleInputView inputDsr;
    private SingleInputView inputSqrq;
    private SingleInputView inputFy;
    private LinearLayout llScxx;
    /**
     * May be null; initData then fills nothing, and wslaTitle and wslaType stay null.
     */
    private WslaDetailsResponse.DataBean data;
    /**
     * Built from the case type description plus a fixed suffix, so a description "A" gives
     * "A立案编辑"; a null description gives "null立案编辑" through string concatenation.
     */
    private String wslaTitle;
    private String wslaType;
    private TextView tvEdit;
    private String caseId;
    public LaxxFragment(WslaDetailsResponse.DataBean data,String caseId){
        this.data=data;
        this.caseId=caseId;
    }
    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_lajd_laxx;
    }

    @Override
    protected void initView() {
        inputLsh=rootView.findViewById(R.id.input_lsh);
        inputAjlx=rootView.findViewById(R.id.input_ajlx);
        inputAy=rootView.findViewById(R.id.input_ay);
        inputSqr=rootView.findViewById(R.id.input_sqr);
        inputDsr=rootView.findViewById(R.id.input_dsr);
        inputSqrq=rootView.findViewById(R.id.input_sqrq);
        inputFy=rootView.findViewById(R.id.input_fy);
        llScxx=rootView.findViewById(R.id.ll_scxx);
        tvEdit=rootView.findViewById(R.id.tv_bj);
    }

    @Override
    protected void initData() {
        // Without a details bean every view keeps its layout default and the edit button keeps its
        // layout visibility.
        if(data!=null){
            inputSqr.setInputText(data.getApplicantName());
            // Without base case details, only the applicant name is shown and the edit title and
            // type are never set.
            if(data.getBaseCaseDetailsVO()!=null){
                inputLsh.setInputText(data.getBaseCaseDetailsVO().getSerialNo());
                inputAjlx.setInputText(data.getBaseCaseDetailsVO().getCaseTypeDesc());
                inputAy.setInputText(data.getBaseCaseDetailsVO().getCaseCauseDesc());
                inputDsr.setInputText(data.getBaseCaseDetailsVO().getCaseTitle());
                inputSqrq.setInputText(data.getBaseCaseDetailsVO().getApplicationTime());
                inputFy.setInputText(data.getBaseCaseDetailsVO().getCourtCodeDesc());
                // Edit is offered only when the status is exactly "120"; any other or null status
                // hides it. Comparing from the literal side keeps a null status from throwing.
                if("120".equals(data.getBaseCaseDetailsVO().getCaseStatus())){
                    tvEdit.setVisibility(View.VISIBLE);
                }else {
                    tvEdit.setVisibility(View.GONE);
                }
                wslaTitle=data.getBaseCaseDetailsVO().getCaseTypeDesc()+"立案编辑";
                wslaType=data.getBaseCaseDetailsVO().getCaseType();
            }
            // The examination section is revealed only for a non-empty list; a null or empty list
            // leaves its layout visibility unchanged.
            if(data.getCaseExamineVOList()!=null&&data.getCaseExamineVOList().size()>0){
                llScxx.setVisibility(View.VISIBLE);
                for (WslaDetailsResponse.DataBean.CaseExamineVOListBean bean:data.getCaseExamineVOList()){
                    // Inflating with llScxx as parent but without attaching gives the row the
                    // parent's layout params, while addView below performs the single attach.
                    View view=mInflater.inflate(R.layout.layout_laxq_scxx,llScxx,false);
                    SingleInputView inputScr=view.findViewById(R.id.input_scr);
                    SingleInputView inputScrq=view.findViewById(R.id.input_scrq);
                    SingleInputView inputScjl=view.findViewById(R.id.input_scjl);
                    BigInputView inputScyj=view.findViewById(R.id.input_scyjjly);
                    inputScr.setInputText(bean.getExaminerName());
                    inputScrq.setInputText(bean.getExamineTime());
                    inputScjl.setInputText(bean.getExamineActionDesc());
                    inputScyj.setInputText(bean.getExamineActionInfo());
                    // Rows are appended to whatever llScxx already holds, one per examination
                    // entry, in list order.
                    llScxx.addView(view);
                }
            }
        }
    }

    @Override
    protected void initThing() {
        tvEdit.setOnClickListener(view -> {
            Intent intent;
            // Type "203" opens WslaRsAqBhlActivity; any other type, including null, opens
            // WslaCommonActivity.
            if("203".equals(wslaType)){
                intent=new Intent(mContext, WslaRsAqBhlActivity.class);
            }else {
                intent=new Intent(mContext, WslaCommonActivity.class);
            }
            intent.putExtra("title",wslaTitle);
            intent.putExtra("type",wslaType);
            // The details bean travels as an extra under "details", so the bean must be
            // Serializable or Parcelable for this to compile.
            intent.putExtra("details",data);
            intent.putExtra("caseId",caseId);
            startActivity(intent);
            // The host activity is finished after the editor starts, so going back from the editor
            // does not return to this details screen.
            getActivity().finish();
        });
    }
}
