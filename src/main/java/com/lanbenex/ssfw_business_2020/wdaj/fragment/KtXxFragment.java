/*
 * Shows a numbered list of CaseCourtHearingDTOs that the caller pushes in through setData; nothing
 * is loaded here. setData sorts the list by the DTO's own ordering and hands it to the base
 * class's callNetFinish. getTopView supplies a header with fixed title text, and getItemView binds
 * each row onto a recycled view through ViewHolder. doCallNet is left empty, so a refresh from the
 * base class fetches nothing.
 */
package com.lanbenex.ssfw_business_2020.wdaj.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanbenex.ssfw_business_2020.R;
import com.lanbenex.ssfw_business_2020.wdaj.bean.SsAjDetailResponse;
import com.lanbenex.ssfw_commonlib.fragment.BaseListRefreshFragment;

import java.util.Collections;
import java.util.List;

public class KtXxFragment extends BaseListRefreshFragment<SsAjDetailResponse.CaseCourtHearingDTOs> {
    @Override
    protected View getTopView(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.fragment_wdaj_detail_top,parent,false);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText("开庭信息");
        return view;
    }

    /**
     * Sorts only a non-empty list; a null or empty list is still passed on unsorted.
     * Collections.sort reorders the caller's own list in place.
     */
    public void setData(List<SsAjDetailResponse.CaseCourtHearingDTOs> data){
        if (data != null && data.size() > 0) {
            Collections.sort(data);
        }
        // Reports the list to the base class as if a load had just finished, using the same fixed
        // arguments as the other list fragments in this package.
        callNetFinish(false,data,"success",null);
    }

    @Override
    protected View getItemView(int pos, View v, ViewGroup parent) {
        ViewHolder vh = null;
        View mView = v;
        // Inflates only when no recycled view is offered; otherwise the ViewHolder stored as the
        // tag is reused, so findViewById runs once per view.
        if (mView == null){
            vh = new ViewHolder();
            mView = LayoutInflater.from(mContext).inflate(R.layout.item_ktxx,null);
            vh.tvMc = mView.findViewById(R.id.tv_mc);
            vh.tvKtDd = mView.findViewById(R.id.tv_kt_dd);
            vh.tvKtFt = mView.findViewById(R.id.tv_kt_ft);
            vh.tvKtSj = mView.findViewById(R.id.tv_kt_sj);
            vh.tvNum = mView.findViewById(R.id.tv_num);
            vh.vLine = mView.findViewById(R.id.v_line);
            mView.setTag(vh);
        }else {
            vh = (ViewHolder) mView.getTag();
        }

        vh.tvMc.setText(mListData.get(pos).getFtytDesc());
        vh.tvKtDd.setText(mListData.get(pos).getDdDesc());
        vh.tvKtFt.setText(mListData.get(pos).getFtmc());
        vh.tvKtSj.setText(mListData.get(pos).getKtrq()+" "+mListData.get(pos).getKssj() +"至"+mListData.get(pos).getJssj());
        // A recycled view may come from the last row, so the divider is set to VISIBLE again on
        // every other row; INVISIBLE keeps its space.
        if (pos == mListData.size()-1){
            vh.vLine.setVisibility(View.INVISIBLE);
        }else {
            vh.vLine.setVisibility(View.VISIBLE);
        }
        // Row numbers are 1-based: pos 0 shows "1".
        vh.tvNum.setText((pos+1)+"");
        return mView;
    }

    @Override
    protected void doCallNet(boolean isRefresh) {

    }

    static class ViewHolder{
        TextView tvMc;
        TextView tvKtDd;
        TextView tvKtFt;
        TextView tvKtSj;
        TextView tvNum;
        View vLine;
    }
}
