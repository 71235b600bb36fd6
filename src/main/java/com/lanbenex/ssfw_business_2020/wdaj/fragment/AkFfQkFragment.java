/*
 * Lists ExecGrantInfoDTOS items as numbered rows beneath a titled header, built on
 * BaseListRefreshFragment. setData sorts the list with the items' own compareTo and passes it to
 * callNetFinish. doCallNet does nothing, so rows come only from setData. getItemView reuses row
 * views through a ViewHolder in the view tag, writes five fields, numbers rows from 1 and hides
 * the divider on the last row.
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
 * @des 案款发放情况
 */
public class AkFfQkFragment extends BaseListRefreshFragment<ZxAjDetailResponse.ExecGrantInfoDTOS> {
    @Override
    protected View getTopView(ViewGroup viewGroup) {
        View topView = mInflater.inflate(R.layout.fragment_wdaj_detail_top, viewGroup, false);
        TextView tvTitle = topView.findViewById(R.id.tv_title);
        tvTitle.setText("案款发放情况");
        return topView;
    }

    public void setData(List<ZxAjDetailResponse.ExecGrantInfoDTOS> bean) {
        // Sorting is in place and also reorders the caller's list. Null or empty input is passed
        // on unsorted.
        if (bean != null && bean.size() > 0) {
            Collections.sort(bean);
        }
        callNetFinish(false, bean, "success", null);
    }

    @Override
    protected View getItemView(int i, View view, ViewGroup viewGroup) {
        AkFfQkFragment.ViewHolder viewHolder = null;
        // New rows store their ViewHolder in the tag. Recycled rows read it back, so each field is
        // overwritten below for the current position.
        if (view == null) {
            viewHolder = new AkFfQkFragment.ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_akffqk, null);
            viewHolder.tvJe = (TextView) view.findViewById(R.id.tv_je);
            viewHolder.tvRq = (TextView) view.findViewById(R.id.tv_rq);
            viewHolder.tvTqr = (TextView) view.findViewById(R.id.tv_tqr);
            viewHolder.tvZt = (TextView) view.findViewById(R.id.tv_zt);
            viewHolder.tvLkZxZt = (TextView) view.findViewById(R.id.tv_lk_zx_zt);
            viewHolder.tvNum = (TextView) view.findViewById(R.id.tv_num);
            viewHolder.vLine = (View) view.findViewById(R.id.v_line);
            view.setTag(viewHolder);
        } else {
            viewHolder = (AkFfQkFragment.ViewHolder) view.getTag();

        }
        viewHolder.tvJe.setText(mListData.get(i).getTkje());
        viewHolder.tvRq.setText(mListData.get(i).getSqrq());
        viewHolder.tvTqr.setText(mListData.get(i).getJbr());
        viewHolder.tvZt.setText(mListData.get(i).getTkztDesc());
        viewHolder.tvLkZxZt.setText(mListData.get(i).getLkdsr());
        // The last row hides its divider but keeps its space. Other rows must set VISIBLE again
        // because their view may have been the last row before.
        if (i == mListData.size() - 1) {
            viewHolder.vLine.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.vLine.setVisibility(View.VISIBLE);
        }
        // One-based numbering: position 0 shows "1".
        viewHolder.tvNum.setText(i + 1 + "");
        return view;
    }

    @Override
    protected void doCallNet(boolean addPage) {

    }

    static class ViewHolder {
        TextView tvJe, tvRq, tvTqr, tvZt, tvLkZxZt, tvNum;
        View vLine;
    }
}
