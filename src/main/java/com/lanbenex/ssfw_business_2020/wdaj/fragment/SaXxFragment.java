/*
 * Fills a fixed form with the fields of one CaseReceiveInfoDTO. initView binds the ten TextViews
 * from rootView, initData sets the header's title text, and setData copies the DTO's values into
 * those views. initThing does nothing.
 */
package com.lanbenex.ssfw_business_2020.wdaj.fragment;

import android.text.TextUtils;
import android.widget.TextView;

import com.lanbenex.ssfw_business_2020.R;
import com.lanbenex.ssfw_business_2020.wdaj.bean.SsAjDetailResponse;
import com.lanbenex.ssfw_commonlib.fragment.BaseFragment;

public class SaXxFragment extends BaseFragment {
    private TextView tvAh,tvAjMc,tvJbFy,tvLaAy,tvLaRq,tvSyCx,tvAjLy,tvLaBdJe,tvSlf,tvSsQq;
    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_saxx;
    }

    @Override
    protected void initView() {
        tvAh = rootView.findViewById(R.id.tv_ah);
        tvAjMc = rootView.findViewById(R.id.tv_aj_mc);
        tvJbFy = rootView.findViewById(R.id.tv_jb_fy);
        tvLaAy = rootView.findViewById(R.id.tv_la_ay);
        tvLaRq = rootView.findViewById(R.id.tv_la_rq);
        tvSyCx = rootView.findViewById(R.id.tv_sy_cx);
        tvAjLy = rootView.findViewById(R.id.tv_aj_ly);
        tvLaBdJe = rootView.findViewById(R.id.tv_la_bd_je);
        tvSlf = rootView.findViewById(R.id.tv_slf);
        tvSsQq = rootView.findViewById(R.id.tv_ss_qq);
    }

    @Override
    protected void initThing() {

    }

    @Override
    protected void initData() {
        TextView tvTitle = rootView.findViewById(R.id.tv_title);
        tvTitle.setText("收案信息");
    }

    /**
     * Must run after initView, because the fields stay null until then. A null DTO leaves every
     * view showing whatever it already had.
     */
    public void setData(SsAjDetailResponse.CaseReceiveInfoDTO data){
        if (data != null) {
            tvAh.setText(data.getAh());
            tvAjMc.setText(data.getAjmc());
            tvJbFy.setText(data.getFymc());
            tvLaAy.setText(data.getSaayDesc());
            tvLaRq.setText(data.getLarq());
            tvSyCx.setText(data.getSycxDesc());
            tvAjLy.setText(data.getAjlyDesc());
            // The unit suffix is added only to a non-empty amount, so an empty or null value shows
            // blank rather than a lone unit; bdje "500" shows "500元".
            tvLaBdJe.setText(TextUtils.isEmpty(data.getBdje()) ? "": data.getBdje()+"元");
            tvSlf.setText(TextUtils.isEmpty(data.getAjslf()) ? "" : data.getAjslf()+"元");
            // Copied as is, with no suffix.
            tvSsQq.setText(data.getZxyjzw());
        }

    }
}
