/*
 * Shows a single ExecCaseBasicInfoDTO in eight text views under a titled header, on top of
 * BaseFragment. getFragmentLayout names the layout, initView binds the views and initData sets the
 * title. setData fills the views afterwards, so it depends on initView having run first.
 */
package com.lanbenex.ssfw_business_2020.wdaj.fragment;

import android.text.TextUtils;
import android.widget.TextView;

import com.lanbenex.ssfw_business_2020.R;
import com.lanbenex.ssfw_business_2020.wdaj.bean.ZxAjDetailResponse;
import com.lanbenex.ssfw_commonlib.fragment.BaseFragment;

/**
 * @des 基本信息
 */
public class JbXxFragment extends BaseFragment {
    private TextView tvAh, tvZxFy, tvAy, tvSaRq, tvLaRq, tvQsBde, tvZxBm, tvJaRq;

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_jbxx;
    }

    @Override
    protected void initView() {
        tvAh = (TextView) rootView.findViewById(R.id.tv_ah);
        tvZxFy = (TextView) rootView.findViewById(R.id.tv_zx_fy);
        tvAy = (TextView) rootView.findViewById(R.id.tv_ay);
        tvSaRq = (TextView) rootView.findViewById(R.id.tv_sa_rq);
        tvLaRq = (TextView) rootView.findViewById(R.id.tv_la_rq);
        tvQsBde = (TextView) rootView.findViewById(R.id.tv_qs_bde);
        tvZxBm = (TextView) rootView.findViewById(R.id.tv_zx_bm);
        tvJaRq = (TextView) rootView.findViewById(R.id.tv_ja_rq);
    }

    @Override
    protected void initData() {
        TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        tvTitle.setText("基本信息");

    }

    @Override
    protected void initThing() {

    }

    /**
     * Reads fields bound by initView, so it must not be called before the view is set up. A null
     * argument changes nothing on screen.
     */
    public void setData(ZxAjDetailResponse.ExecCaseBasicInfoDTO basicInfo) {
        if (basicInfo != null) {
            tvAh.setText(basicInfo.getAh());
            tvZxFy.setText(basicInfo.getFymc());
            tvAy.setText(basicInfo.getSaayDesc());
            tvSaRq.setText(basicInfo.getSarq());
            tvLaRq.setText(basicInfo.getLarq());
            // The unit "元" is added only when the amount is non-empty. For example, "2000" shows
            // "2000元", while null or "" shows "".
            tvQsBde.setText(TextUtils.isEmpty(basicInfo.getBdje()) ? "" : basicInfo.getBdje() + "元");
            tvZxBm.setText(basicInfo.getCbbmDesc());
            tvJaRq.setText(basicInfo.getJarq());
        }
    }
}
