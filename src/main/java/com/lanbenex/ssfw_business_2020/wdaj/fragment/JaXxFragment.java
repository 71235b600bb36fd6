/*
 * Shows a single CaseCloseInfoDTO in four text views under a titled header. BaseFragment supplies
 * the layout through getFragmentLayout and calls the hooks; initView binds the views and initData
 * sets the title. setData then copies the record in, so it must run after initView.
 */
package com.lanbenex.ssfw_business_2020.wdaj.fragment;

import android.text.TextUtils;
import android.widget.TextView;

import com.lanbenex.ssfw_business_2020.R;
import com.lanbenex.ssfw_business_2020.wdaj.bean.SsAjDetailResponse;
import com.lanbenex.ssfw_commonlib.fragment.BaseFragment;

/**
 * @des 结案信息
 */
public class JaXxFragment extends BaseFragment {
    private TextView tvJaAy, tvJaRq, tvJaBdJe, tvJaFs;

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_jaxx;
    }

    @Override
    protected void initView() {
        tvJaAy = (TextView) rootView.findViewById(R.id.tv_ja_ay);
        tvJaBdJe = (TextView) rootView.findViewById(R.id.tv_ja_bd_je);
        tvJaRq = (TextView) rootView.findViewById(R.id.tv_ja_rq);
        tvJaFs = (TextView) rootView.findViewById(R.id.tv_ja_fs);
    }

    @Override
    protected void initData() {
        TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        tvTitle.setText("结案信息");

    }

    @Override
    protected void initThing() {

    }

    /**
     * Uses the fields bound in initView, so calling it before initView throws. A null record
     * leaves the views unchanged.
     */
    public void setData(SsAjDetailResponse.CaseCloseInfoDTO jaxx) {
        if (jaxx != null) {
            tvJaAy.setText(jaxx.getJaayDesc());
            // The unit "元" is appended only to a non-empty amount. For example, "1500" shows
            // "1500元", while null or "" shows "".
            tvJaBdJe.setText(TextUtils.isEmpty(jaxx.getJabdje()) ? "" : jaxx.getJabdje() + "元");
            tvJaRq.setText(jaxx.getJarq());
            tvJaFs.setText(jaxx.getJafsDesc());
        }
    }

}
