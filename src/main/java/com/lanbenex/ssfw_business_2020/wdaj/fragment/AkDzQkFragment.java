/*
 * Lists AccountInfoDTOS items as numbered rows beneath a titled header, built on
 * BaseListRefreshFragment. Data enters only through setData, which sorts the list by the items'
 * own compareTo and passes it to callNetFinish. doCallNet is empty, so this class starts no load
 * itself. getItemView recycles row views through a ViewHolder kept in each view's tag, fills six
 * text fields from mListData, numbers rows from 1 and hides the divider under the last row.
 */
package com.lanbenex.ssfw_business_2020.wdaj.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanbenex.ssfw_business_2020.R;
import com.lanbenex.ssfw_business_2020.wdaj.bean.ZxAjDetailResponse;
import com.lanbenex.ssfw_commonlib.fragment.BaseListRefreshFragment;

import java.util.Collections;
import java.util.List;

/**
 * @des 案款到账情况
 */
public class AkDzQkFragment extends BaseListRefreshFragment<ZxAjDetailResponse.AccountInfoDTOS> {
    @Override
    protected View getTopView(ViewGroup viewGroup) {
        // Inflating against viewGroup with attachToRoot false gives the header proper layout
        // params without adding it. Attaching is left to whoever gets the returned view.
        View topView = mInflater.inflate(R.layout.fragment_wdaj_detail_top, viewGroup, false);
        TextView tvTitle = topView.findViewById(R.id.tv_title);
        tvTitle.setText("案款到账情况");
        return topView;
    }

    public void setData(List<ZxAjDetailResponse.AccountInfoDTOS> bean) {
        // Collections.sort reorders the caller's list in place. A null or empty list skips sorting
        // and goes straight to callNetFinish.
        if (bean != null && bean.size() > 0) {
            Collections.sort(bean);
        }
        // The false flag and the "success" message are fixed. This method is the only path by
        // which rows reach the base class.
        callNetFinish(false, bean, "success", null);
    }

    @Override
    protected View getItemView(int i, View view, ViewGroup viewGroup) {
        AkDzQkFragment.ViewHolder viewHolder = null;
        // A fresh row gets a ViewHolder stored as its tag. A recycled row reuses that holder, so
        // every field must be reset below to avoid showing stale data.
        if (view == null) {
            viewHolder = new AkDzQkFragment.ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_akdzqk, null);
            viewHolder.tvJe = (TextView) view.findViewById(R.id.tv_je);
            viewHolder.tvRq = (TextView) view.findViewById(R.id.tv_rq);
            viewHolder.tvDkLy = (TextView) view.findViewById(R.id.tv_dk_ly);
            viewHolder.tvDkFs = (TextView) view.findViewById(R.id.tv_dk_fs);
            viewHolder.tvJkZxZt = (TextView) view.findViewById(R.id.tv_jk_zx_zt);
            viewHolder.tvSjJkr = (TextView) view.findViewById(R.id.tv_sj_jkr);
            viewHolder.tvNum = (TextView) view.findViewById(R.id.tv_num);
            viewHolder.vLine = (View) view.findViewById(R.id.v_line);
            view.setTag(viewHolder);
        } else {
            viewHolder = (AkDzQkFragment.ViewHolder) view.getTag();

        }
        viewHolder.tvJe.setText(mListData.get(i).getJkje());
        viewHolder.tvRq.setText(mListData.get(i).getJkrq());
        viewHolder.tvDkLy.setText(mListData.get(i).getAklbDesc());
        viewHolder.tvDkFs.setText(mListData.get(i).getDzfsDesc());
        viewHolder.tvJkZxZt.setText(mListData.get(i).getJkzxzt());
        viewHolder.tvSjJkr.setText(mListData.get(i).getJkr());
        // INVISIBLE rather than GONE keeps the last row's height equal to the others. The else
        // branch restores the divider when a recycled view moves to another position.
        if (i == mListData.size() - 1) {
            viewHolder.vLine.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.vLine.setVisibility(View.VISIBLE);
        }
        // Row numbers are one-based, so position 0 shows "1" and position 4 shows "5".
        viewHolder.tvNum.setText(i + 1 + "");
        return view;
    }

    @Override
    protected void doCallNet(boolean addPage) {

    }

    static class ViewHolder {
        TextView tvJe, tvRq, tvDkLy, tvDkFs, tvJkZxZt, tvSjJkr, tvNum;
        View vLine;
    }
}
