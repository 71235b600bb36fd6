/*
 * Lists CaseAgentDTOs items as numbered rows beneath a titled header, built on
 * BaseListRefreshFragment. setData sorts the list with the items' compareTo and passes it to
 * callNetFinish, and doCallNet loads nothing. Each row is filled in getItemView through a recycled
 * ViewHolder. Two values are composed there: an ID line that joins a description and a number with
 * " | ", and a comma-joined list from the item's getDsrxm array.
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

import java.util.Collections;
import java.util.List;

/**
 * @des 代理人信息
 */
public class DlrXxFragment extends BaseListRefreshFragment<SsAjDetailResponse.CaseAgentDTOs> {
    @Override
    protected View getTopView(ViewGroup viewGroup) {
        View topView = mInflater.inflate(R.layout.fragment_wdaj_detail_top, viewGroup, false);
        TextView tvTitle = topView.findViewById(R.id.tv_title);
        tvTitle.setText("代理人信息");
        return topView;
    }

    public void setData(List<SsAjDetailResponse.CaseAgentDTOs> bean) {
        // Collections.sort reorders the caller's list in place. Null or empty lists skip sorting.
        if (bean != null && bean.size() > 0) {
            Collections.sort(bean);
        }
        callNetFinish(false, bean, "success", null);
    }

    @Override
    protected View getItemView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // A recycled row reuses the ViewHolder from its tag, so every field below must be set for
        // each position.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_dlrxx, null);
            viewHolder.tvMc = (TextView) view.findViewById(R.id.tv_mc);
            viewHolder.tvMz = (TextView) view.findViewById(R.id.tv_mz);
            viewHolder.tvType = (TextView) view.findViewById(R.id.tv_type);
            viewHolder.tvDz = (TextView) view.findViewById(R.id.tv_dz);
            viewHolder.tvZjXx = (TextView) view.findViewById(R.id.tv_zj_xx);
            viewHolder.tvSjh = (TextView) view.findViewById(R.id.tv_sj_hm);
            viewHolder.tvDlDsr = (TextView) view.findViewById(R.id.tv_dl_dsr);
            viewHolder.tvNum = (TextView) view.findViewById(R.id.tv_num);
            viewHolder.vLine = (View) view.findViewById(R.id.v_line);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();

        }
        viewHolder.tvMc.setText(mListData.get(i).getMc());
        viewHolder.tvMz.setText(mListData.get(i).getMzDesc());
        viewHolder.tvType.setText(mListData.get(i).getBhrlxDesc());
        viewHolder.tvDz.setText(mListData.get(i).getGjdqDesc());
        // Joins the two optional parts with " | ". For example, "A"+"123" gives "A | 123", "A"
        // alone gives "A", "123" alone gives "123", and neither gives "".
        String zrrZjInfo = "";
        if (TextUtils.isEmpty(mListData.get(i).getSfDesc())) {
            zrrZjInfo = "";
        } else {
            zrrZjInfo = mListData.get(i).getSfDesc() + " | ";
        }
        if (TextUtils.isEmpty(mListData.get(i).getSfzhm())) {
            if (zrrZjInfo.contains(" | ")) {
                // Removes the three-character " | " added above when no number follows, so "A | "
                // becomes "A".
                zrrZjInfo = zrrZjInfo.substring(0, zrrZjInfo.length() - 3);
            }
        } else {
            zrrZjInfo = zrrZjInfo + mListData.get(i).getSfzhm();
        }
        viewHolder.tvZjXx.setText(zrrZjInfo);
        viewHolder.tvSjh.setText(mListData.get(i).getBgdh());
        // Joins the array with commas and no spaces. For example, {"X","Y","Z"} gives "X,Y,Z",
        // while a null or empty array gives "". Setting "" also clears text left on a recycled
        // view.
        String dsrxm = "";
        if (mListData.get(i).getDsrxm() != null && mListData.get(i).getDsrxm().length > 0) {
            for (int j = 0; j < mListData.get(i).getDsrxm().length; j++) {
                if (j == 0) {
                    dsrxm = mListData.get(i).getDsrxm()[j];
                } else {
                    dsrxm = dsrxm + "," + mListData.get(i).getDsrxm()[j];
                }
            }
        }
        viewHolder.tvDlDsr.setText(dsrxm);
        // The divider is hidden but keeps its space on the last row, and is restored for every
        // other position.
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
        TextView tvMc, tvMz, tvType, tvDz, tvZjXx, tvSjh, tvDlDsr, tvNum;
        View vLine;
    }
}
