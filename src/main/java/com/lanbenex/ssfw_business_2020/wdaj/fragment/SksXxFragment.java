/*
 * Shows a numbered list of CaseCounterAppealInfoDTOs that the caller pushes in through setData.
 * setData sorts the list and passes it to the base class. getItemView builds one combined line per
 * row from the ssrDescList names and the ksjg value. doCallNet is empty, so the only data this
 * fragment ever shows is what setData supplies.
 */
package com.lanbenex.ssfw_business_2020.wdaj.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanbenex.ssfw_business_2020.R;
import com.lanbenex.ssfw_business_2020.wdaj.bean.SsAjDetailResponse;
import com.lanbenex.ssfw_commonlib.fragment.BaseListRefreshFragment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SksXxFragment extends BaseListRefreshFragment<SsAjDetailResponse.CaseCounterAppealInfoDTOs> {
    @Override
    protected View getTopView(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.fragment_wdaj_detail_top,parent,false);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText("上抗诉信息");
        return view;
    }

    /**
     * Sorts a non-empty list in place by the DTO's own ordering; a null or empty list is passed on
     * unchanged.
     */
    public void setData(List<SsAjDetailResponse.CaseCounterAppealInfoDTOs> data){
        if (data != null && data.size() > 0) {
            Collections.sort(data);
        }
        callNetFinish(false,data,"success",null);
    }

    @Override
    protected View getItemView(int pos, View v, ViewGroup parent) {
        ViewHolder vh = null;
        View mView = v;
        // Inflates and caches the views only when there is no recycled view to reuse.
        if (mView == null){
            vh = new ViewHolder();
            mView = LayoutInflater.from(mContext).inflate(R.layout.item_sksxx,null);
            vh.tvMc = mView.findViewById(R.id.tv_mc);
            vh.tvSsr = mView.findViewById(R.id.tv_ssr);
            vh.tvKsRq = mView.findViewById(R.id.tv_ks_rq);
            vh.tvNum = mView.findViewById(R.id.tv_num);
            vh.vLine = mView.findViewById(R.id.v_line);
            mView.setTag(vh);
        }else {
            vh = (ViewHolder) mView.getTag();
        }

        vh.tvMc.setText(mListData.get(pos).getLb());
        String strSsr = "";
        if (mListData.get(pos).getSsrDescList() != null && mListData.get(pos).getSsrDescList().length > 0){
            strSsr = Arrays.toString(mListData.get(pos).getSsrDescList());
            // Joins the names with commas, with no separator before the first one: ["A","B"]
            // becomes "A,B".
            for (int i=0;i<mListData.get(pos).getSsrDescList().length;i++){
                if (i==0){
                    strSsr = mListData.get(pos).getSsrDescList()[i];
                }else {
                    strSsr += ","+mListData.get(pos).getSsrDescList()[i];
                }
            }
        }
        // Adds ksjg after a slash only when both parts are present: "A,B" with "X" gives "A,B/X".
        // With no names, ksjg stands alone. With no ksjg, the names stand alone, and if both are
        // empty the text is "".
        if (!TextUtils.isEmpty(strSsr) && !TextUtils.isEmpty(mListData.get(pos).getKsjg())){
            strSsr += "/"+mListData.get(pos).getKsjg();
        }else if (!TextUtils.isEmpty(mListData.get(pos).getKsjg())){
            strSsr += mListData.get(pos).getKsjg();
        }
        vh.tvSsr.setText(strSsr);
        vh.tvKsRq.setText(mListData.get(pos).getTqssrq());
        // A recycled view may come from the last row, so every other row makes the divider visible
        // again.
        if (pos == mListData.size()-1){
            vh.vLine.setVisibility(View.INVISIBLE);
        }else {
            vh.vLine.setVisibility(View.VISIBLE);
        }
        // 1-based row number.
        vh.tvNum.setText((pos+1)+"");
        return mView;
    }

    /**
     * Left empty; rows come only from setData.
     */
    @Override
    protected void doCallNet(boolean isRefresh) {

    }

    static class ViewHolder{
        TextView tvMc;
        TextView tvSsr;
        TextView tvKsRq;
        TextView tvNum;
        View vLine;
    }
}
