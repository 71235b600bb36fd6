/*
 * Lists CaseLitigantDTOs and gives each row one of two layouts, chosen by its lx value. Tapping a
 * row opens the detail dialog that belongs to that layout. Every row inflates the same item, which
 * holds both the rlZrr and rlFr blocks, and getItemView shows one block and hides the other.
 * openZrrDialog and openFrDialog each replace any dialog already shown under their tag and keep
 * the new one in a field. Data comes only from setData, which sorts the list and hands it to the
 * base class.
 */
package com.lanbenex.ssfw_business_2020.wdaj.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanbenex.ssfw_business_2020.R;
import com.lanbenex.ssfw_business_2020.wdaj.bean.SsAjDetailResponse;
import com.lanbenex.ssfw_business_2020.wdaj.dialog.FrInfoDialog;
import com.lanbenex.ssfw_business_2020.wdaj.dialog.ZrrInfoDialog;
import com.lanbenex.ssfw_commonlib.fragment.BaseListRefreshFragment;

import java.util.Collections;
import java.util.List;

public class SsDsrXxFragment extends BaseListRefreshFragment<SsAjDetailResponse.CaseLitigantDTOs> {
    private static final String FFR_ZZ_LX = "15_000004-3";
    private static final String FR_LX = "15_000004-2";
    /**
     * Only rows whose lx equals this constant get the rlZrr layout; any other value, null
     * included, gets the rlFr layout.
     */
    private static final String ZRR_LX = "15_000004-1";

    /**
     * Holds the dialog most recently created by openFrDialog; each call replaces it.
     */
    private FrInfoDialog mFrInfoDialog;

    private ZrrInfoDialog mZrrInfoDialog;

    @Override
    protected View getTopView(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.fragment_wdaj_detail_top,parent,false);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText("当事人信息");
        return view;
    }

    /**
     * Sorts a non-empty list in place; a null or empty list is passed on unsorted.
     */
    public void setData(List<SsAjDetailResponse.CaseLitigantDTOs> data){
        if (data != null && data.size() > 0) {
            Collections.sort(data);
        }
        callNetFinish(false,data,"success",null);
    }

    /**
     * Does nothing when getFragmentManager returns null. Any dialog already under the same tag is
     * removed in the same transaction before the new one is added, so repeated taps leave only
     * one. commitAllowingStateLoss lets the commit go ahead even after the host has saved its
     * state, but then the change is not part of that saved state.
     */
    private void openFrDialog(SsAjDetailResponse.CaseLitigantDTOs cla){
        if (getFragmentManager() != null) {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            Fragment prev = getFragmentManager().findFragmentByTag("FrInfoDialog");
            if (prev != null) {
                transaction.remove(prev);
            }
            mFrInfoDialog = new FrInfoDialog();
            // The data is set before the transaction commits, so the dialog has it by the time it
            // is attached.
            mFrInfoDialog.setData(cla);
            transaction.add(mFrInfoDialog, "FrInfoDialog");
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Does the same as openFrDialog, for ZrrInfoDialog under its own tag.
     */
    private void openZrrDialog(SsAjDetailResponse.CaseLitigantDTOs cla){
        if (getFragmentManager() != null) {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            Fragment prev = getFragmentManager().findFragmentByTag("ZrrInfoDialog");
            if (prev != null) {
                transaction.remove(prev);
            }
            mZrrInfoDialog = new ZrrInfoDialog();
            mZrrInfoDialog.setData(cla);
            transaction.add(mZrrInfoDialog, "ZrrInfoDialog");
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    protected View getItemView(int pos, View v, ViewGroup parent) {
        ViewHolder vh = null;
        View mView = v;
        // A recycled view may have shown either kind of row, so the holder caches the views of
        // both blocks.
        if (mView == null){
            vh = new ViewHolder();
            mView = LayoutInflater.from(mContext).inflate(R.layout.item_ss_dsrxx,null);
            vh.rlZrr = mView.findViewById(R.id.rl_zrr);
            vh.tvZrrMc = mView.findViewById(R.id.tv_zrr_mc);
            vh.tvZrrType = mView.findViewById(R.id.tv_zrr_type);
            vh.tvZrrFlDw = mView.findViewById(R.id.tv_zrr_fl_dw);
            vh.tvZrrXb = mView.findViewById(R.id.tv_zrr_xb);
            vh.tvZrrCsRq = mView.findViewById(R.id.tv_zrr_cs_rq);
            vh.tvZrrMz = mView.findViewById(R.id.tv_zrr_mz);
            vh.tvZrrDz = mView.findViewById(R.id.tv_zrr_dz);
            vh.tvZrrZjXx = mView.findViewById(R.id.tv_zrr_zj_xx);
            vh.tvZrrSjHm = mView.findViewById(R.id.tv_zrr_sj_hm);

            vh.rlFr = mView.findViewById(R.id.rl_fr);
            vh.tvFrMc = mView.findViewById(R.id.tv_fr_mc);
            vh.tvFrType = mView.findViewById(R.id.tv_fr_type);
            vh.tvFrDz = mView.findViewById(R.id.tv_fr_dz);
            vh.tvFrXyDm = mView.findViewById(R.id.tv_fr_xy_dm);

            vh.tvNum = mView.findViewById(R.id.tv_num);
            vh.vLine = mView.findViewById(R.id.v_line);
            mView.setTag(vh);
        }else {
            vh = (ViewHolder) mView.getTag();
        }

        // equals is called on the constant, so a null lx takes the else branch instead of
        // throwing.
        if (ZRR_LX.equals(mListData.get(pos).getLx())){
            // Both visibilities are set on every bind, because the recycled view may still show
            // the other block.
            vh.rlZrr.setVisibility(View.VISIBLE);
            vh.rlFr.setVisibility(View.GONE);
            vh.tvZrrMc.setText(mListData.get(pos).getMc());
            vh.tvZrrType.setText(mListData.get(pos).getSsdwDesc());
            vh.tvZrrFlDw.setText(mListData.get(pos).getLxDesc());
            vh.tvZrrXb.setText(mListData.get(pos).getXbDesc());
            vh.tvZrrCsRq.setText(mListData.get(pos).getCsrq());
            vh.tvZrrMz.setText(mListData.get(pos).getMzDesc());
            vh.tvZrrDz.setText(mListData.get(pos).getGjdqDesc());
            // Joins the type and the number with " | ": "X" and "123" give "X | 123". With the
            // type only, the text is first "X | " and then loses its last three characters, giving
            // "X". With the number only, the text is "123", and with neither it is "".
            String zjXx = "";
            if (!TextUtils.isEmpty(mListData.get(pos).getZrrzjzlDesc())){
                zjXx = mListData.get(pos).getZrrzjzlDesc() + " | ";
            }
            if (!TextUtils.isEmpty(mListData.get(pos).getZrrzjhm())){
                zjXx += mListData.get(pos).getZrrzjhm();
            }else {
                if (zjXx.contains(" | ")){
                    zjXx = zjXx.substring(0,zjXx.length()-3);
                }
            }
            vh.tvZrrZjXx.setText(zjXx);
            vh.tvZrrSjHm.setText(mListData.get(pos).getSjhm());
            // The listener is set again on every bind, replacing the one from the position this
            // view showed before. The lambda captures this pos, so a tap opens the row bound now.
            vh.rlZrr.setOnClickListener(v1 -> openZrrDialog(mListData.get(pos)));
        }else {
            vh.rlZrr.setVisibility(View.GONE);
            vh.rlFr.setVisibility(View.VISIBLE);
            vh.tvFrMc.setText(mListData.get(pos).getMc());
            vh.tvFrType.setText(mListData.get(pos).getLxDesc());
            vh.tvFrDz.setText(mListData.get(pos).getGjdqDesc());
            vh.tvFrXyDm.setText(mListData.get(pos).getZzjgdm());
            vh.rlFr.setOnClickListener(v1 -> openFrDialog(mListData.get(pos)));
        }
        // The divider is hidden only under the last row and made visible again on recycled views.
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
     * Left empty; rows arrive only through setData.
     */
    @Override
    protected void doCallNet(boolean isRefresh) {

    }

    static class ViewHolder{
        RelativeLayout rlZrr;
        TextView tvZrrMc;
        TextView tvZrrType;
        TextView tvZrrFlDw;
        TextView tvZrrXb;
        TextView tvZrrCsRq;
        TextView tvZrrMz;
        TextView tvZrrDz;
        TextView tvZrrZjXx;
        TextView tvZrrSjHm;

        RelativeLayout rlFr;
        TextView tvFrMc;
        TextView tvFrType;
        TextView tvFrDz;
        TextView tvFrXyDm;

        TextView tvNum;
        View vLine;
    }
}
