/*
 * Displays the litigants of one enforcement case as a numbered list under a fixed title header. It
 * never fetches anything itself: the owner pushes the list in through setData. setData sorts the
 * list and hands it to the base class's callNetFinish as a successful result. The base class then
 * calls getItemView once per row.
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
 * 我的案件执行模块——当事人信息
 */
public class ZxDsrXxFragment extends BaseListRefreshFragment<ZxAjDetailResponse.CaseLitigantDTOs> {

    @Override
    protected View getTopView(ViewGroup parent) {
        View topView = mInflater.inflate(R.layout.fragment_wdaj_detail_top, parent, false);

        TextView tvTitle = topView.findViewById(R.id.tv_title);
        tvTitle.setText("当事人信息");

        return topView;
    }

    /**
     * Sorts the caller's list in place using the element type's own ordering, then reports it as a
     * successful, non-load-more result. A null or empty list skips the sort but is still passed on
     * with status "success".
     */
    public void setData(List<ZxAjDetailResponse.CaseLitigantDTOs> data) {
        if (data != null && data.size() > 0) {
            Collections.sort(data);
        }
        callNetFinish(false, data, "success", null);
    }

    /**
     * Left empty because rows arrive only through setData, so a refresh triggered by the base
     * class loads nothing.
     */
    @Override
    protected void doCallNet(boolean isLoadMore) {

    }

    @Override
    protected View getItemView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Standard row recycling: a new row inflates the layout once and stores its views in a
        // ViewHolder tag. A recycled row just reads that tag back, so both branches must keep the
        // same holder fields.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_zx_dsrxx, null);
            holder.tvMc = convertView.findViewById(R.id.tv_mc);
            holder.tvType = convertView.findViewById(R.id.tv_type);
            holder.tvFlDw = convertView.findViewById(R.id.tv_fl_dw);
            holder.tvSjHm = convertView.findViewById(R.id.tv_sj_hm);
            holder.tvDz = convertView.findViewById(R.id.tv_dz);
            holder.tvNum = convertView.findViewById(R.id.tv_num);
            holder.vLine = convertView.findViewById(R.id.v_line);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvMc.setText(mListData.get(position).getMc());
        holder.tvType.setText(mListData.get(position).getSsdwDesc());//当事人类型
        holder.tvFlDw.setText(mListData.get(position).getLbDesc());//身份类型
        holder.tvSjHm.setText(mListData.get(position).getSjhm());
        holder.tvDz.setText(mListData.get(position).getDz());
        // 最后一行的下划线隐藏
        if (position == mListData.size() - 1) {
            holder.vLine.setVisibility(View.INVISIBLE);
        } else {
            holder.vLine.setVisibility(View.VISIBLE);
        }
        // The row number is one-based, so position 0 shows "1" and position 4 shows "5".
        holder.tvNum.setText((position + 1) + "");
        return convertView;
    }

    static class ViewHolder {
        TextView tvMc;
        TextView tvType;
        TextView tvFlDw;
        TextView tvSjHm;
        TextView tvDz;
        TextView tvNum;
        View vLine;
    }
}
