/*
 * Shows a numbered list of ZxAjDetailResponse.DishonestInfoDTOS, with six text fields per row,
 * under a header with fixed title text. The caller supplies the rows through setData, which sorts
 * them in place and hands them to the base class's callNetFinish. getItemView then reads each row
 * from mListData and binds it onto a recycled view through ViewHolder. doCallNet is empty, so the
 * base class's refresh hook loads nothing here.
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

public class SxFragment extends BaseListRefreshFragment<ZxAjDetailResponse.DishonestInfoDTOS> {
    @Override
    protected View getTopView(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.fragment_wdaj_detail_top,parent,false);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText("失信");
        return view;
    }

    /**
     * Sorts only a non-empty list, by the DTO's compareTo; a null or empty list goes to the base
     * class unsorted.
     */
    public void setData(List<ZxAjDetailResponse.DishonestInfoDTOS> data){
        if (data != null && data.size() > 0) {
            Collections.sort(data);
        }
        callNetFinish(false,data,"success",null);
    }

    @Override
    protected View getItemView(int pos, View v, ViewGroup parent) {
        ViewHolder vh = null;
        View mView = v;
        if (mView == null){
            vh = new ViewHolder();
            // Because it is inflated with a null parent, the layout parameters on the item's root
            // element are not applied.
            mView = LayoutInflater.from(mContext).inflate(R.layout.item_sx,null);
            vh.tvMc = mView.findViewById(R.id.tv_mc);
            vh.tvZjHm = mView.findViewById(R.id.tv_zj_hm);
            vh.tvFdDbr = mView.findViewById(R.id.tv_fd_dbr);
            vh.tvBZxrLxQk = mView.findViewById(R.id.tv_b_zxr_lx_qk);
            vh.tvRq = mView.findViewById(R.id.tv_rq);
            vh.tvFxQx = mView.findViewById(R.id.tv_fx_qx);
            vh.tvNum = mView.findViewById(R.id.tv_num);
            vh.vLine = mView.findViewById(R.id.v_line);
            // The holder is stored as the view's tag so that a recycled view can skip the lookups.
            mView.setTag(vh);
        }else {
            vh = (ViewHolder) mView.getTag();
        }

        // Each field is copied straight from its getter, with no formatting or joining.
        vh.tvMc.setText(mListData.get(pos).getMc());
        vh.tvZjHm.setText(mListData.get(pos).getZjhm());
        vh.tvFdDbr.setText(mListData.get(pos).getFddbr());
        vh.tvBZxrLxQk.setText(mListData.get(pos).getLxqkDesc());
        vh.tvRq.setText(mListData.get(pos).getFbsj());
        vh.tvFxQx.setText(mListData.get(pos).getSxxwqxmc());
        // A recycled view may come from the last row, so the divider is made visible again on
        // every row but the last.
        if (pos == mListData.size()-1){
            vh.vLine.setVisibility(View.INVISIBLE);
        }else {
            vh.vLine.setVisibility(View.VISIBLE);
        }
        // 1-based row number: pos 0 shows "1".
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
        TextView tvZjHm;
        TextView tvFdDbr;
        TextView tvBZxrLxQk;
        TextView tvRq;
        TextView tvFxQx;
        TextView tvNum;
        View vLine;
    }
}
