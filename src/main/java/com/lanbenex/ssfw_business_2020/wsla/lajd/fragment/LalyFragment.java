/*
 * Screen for writing and submitting a message on one case. The host supplies the case id, court
 * code and a shared progress dialog through the constructor. initView binds the input and submit
 * button, and initThing relies on that binding to attach the click handler. On click, a passing
 * input check calls doSaveLy, which posts a SaveLalyRequest as JSON. On success it shows a toast
 * and clears the input.
 */
package com.lanbenex.ssfw_business_2020.wsla.lajd.fragment;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lanbenex.ssfw_business_2020.R;
import com.lanbenex.ssfw_business_2020.common.BusinessInit;
import com.lanbenex.ssfw_business_2020.wsla.lajd.bean.SaveLalyRequest;
import com.lanbenex.ssfw_business_2020.wsla.lajd.bean.SaveLalyResponse;
import com.lanbenex.ssfw_commonlib.fragment.BaseFragment;
import com.lanbenex.ssfw_commonlib.net.CommonHttp;
import com.lanbenex.ssfw_commonlib.net.CommonHttpRequestCallback;
import com.lanbenex.ssfw_commonlib.ui.BigInputView;
import com.lanbenex.ssfw_commonlib.ui.CustomProgressDialog;
import com.lanbenex.ssfw_commonlib.util.UiUtils;

@SuppressLint("ValidFragment")
public class LalyFragment extends BaseFragment {

    private String caseId;
    private String fydm;
    private BigInputView inputLy;
    private TextView tvTj;
    private CustomProgressDialog mDialog;
    /**
     * Values are held only in fields; mDialog belongs to the host and is handed on to the request
     * callback.
     */
    public LalyFragment(String caseId, String fydm, CustomProgressDialog mDialog){
        this.caseId=caseId;
        this.fydm=fydm;
        this.mDialog=mDialog;
    }
    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_lajd_laly;
    }

    @Override
    protected void initView() {
        inputLy=rootView.findViewById(R.id.input_laly);
        tvTj=rootView.findViewById(R.id.tv_tj);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initThing() {
        tvTj.setOnClickListener(view -> {
            // Only a true result from checkInputEmpty lets the request go ahead; otherwise the
            // click does nothing here.
            if(inputLy.checkInputEmpty()){
                doSaveLy();
            }
        });
    }
    private void doSaveLy(){
        SaveLalyRequest bean=new SaveLalyRequest();
        bean.setCaseId(caseId);
        // The message body is the raw input text, and the court code is the fydm given to the
        // constructor.
        bean.setContent(inputLy.getInputText());
        bean.setCourtCode(fydm);
        CommonHttp.call(BusinessInit.B_URL_SSFW_WSLA + BusinessInit.URL_PATH_WSLA_SAVE_LY, JSON.toJSONString(bean), new CommonHttpRequestCallback<SaveLalyResponse>(mDialog) {
            @Override
            public void onHttpSuccess(SaveLalyResponse response) {
                // checkSuccessAndMessage receives the failure text and decides success. The input
                // is cleared only on success, so a rejected message stays in the box to be sent
                // again.
                if(response.checkSuccessAndMessage("提交留言失败")){
                    UiUtils.showToastShort("提交留言成功");
                    inputLy.cleanInput();
                }
            }
            // A transport failure leaves the input text in place.
            @Override
            public void onHttpFail(int code, String message) {

            }
        });
    }
}
