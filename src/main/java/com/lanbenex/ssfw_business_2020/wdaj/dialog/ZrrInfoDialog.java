/*
 * Shows one litigant record as a bottom-anchored sheet built from dialog_zrr_info. The record is
 * stored by setData and read once, in onCreateDialog, so setData must come before the dialog is
 * created. Most views take one record field each. The exception is the ID line, which joins a type
 * description and a number with " | " and drops the separator when either part is missing. The
 * close button, a touch outside and the back key all close the sheet.
 */
package com.lanbenex.ssfw_business_2020.wdaj.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanbenex.ssfw_business_2020.R;
import com.lanbenex.ssfw_business_2020.wdaj.bean.SsAjDetailResponse;

/**
 * @des 自然人信息弹窗
 */
public class ZrrInfoDialog extends DialogFragment {
    private Context mContext;
    /**
     * The record to display, held only in this field. A null value leaves every text view as the
     * layout defines it.
     */
    SsAjDetailResponse.CaseLitigantDTOs mDsrXx;
    private View mView;
    private TextView tvZrrMc, tvZrrType, tvZrrFlDw, tvZrrXb, tvZrrCsRq, tvZrrMz, tvZrrDz, tvZrrZjXx, tvZrrSjHm, tvZrrSdDz, tvZrrXzz, tvZrrHjSzd;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        mView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_zrr_info, null);
        mContext = getContext();
        Dialog dialog = new Dialog(getActivity(), R.style.ActionSheetDialogStyle);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(mView);
        Window dialogWindow = dialog.getWindow();
        // Together with the zero offsets, full width and wrap-content height set below, this pins
        // the sheet to the bottom edge across the whole screen width.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        // initViews needs mView, so it must follow inflation and come before any setText below.
        initViews();
        initEvents();
        if (mDsrXx != null) {
            tvZrrMc.setText(mDsrXx.getMc());
            tvZrrType.setText(mDsrXx.getSsdwDesc());
            tvZrrFlDw.setText(mDsrXx.getLxDesc());
            tvZrrXb.setText(mDsrXx.getXbDesc());
            tvZrrCsRq.setText(mDsrXx.getCsrq());
            tvZrrMz.setText(mDsrXx.getMzDesc());
            tvZrrDz.setText(mDsrXx.getDz());

            // Builds "description | number" from two optional parts. For example, "A" and "123"
            // give "A | 123"; "A" with no number gives "A"; no description with "123" gives "123";
            // both empty give "".
            String zrrZjInfo = "";
            if (TextUtils.isEmpty(mDsrXx.getZrrzjzlDesc())) {
                zrrZjInfo = "";
            } else {
                // The separator is added eagerly and removed below if no number follows.
                zrrZjInfo = mDsrXx.getZrrzjzlDesc() + " | ";
            }
            if (TextUtils.isEmpty(mDsrXx.getZrrzjhm())) {
                if (zrrZjInfo.contains(" | ")) {
                    // Cuts the trailing three characters, which are exactly the " | " added above.
                    // For example, "A | " becomes "A".
                    zrrZjInfo = zrrZjInfo.substring(0, zrrZjInfo.length() - 3);
                }
            } else {
                zrrZjInfo = zrrZjInfo + mDsrXx.getZrrzjhm();
            }
            tvZrrZjXx.setText(zrrZjInfo);
            tvZrrSjHm.setText(mDsrXx.getSjhm());
            tvZrrSdDz.setText(mDsrXx.getSddz());
            tvZrrXzz.setText(mDsrXx.getXzz());
            tvZrrHjSzd.setText(mDsrXx.getHjszd());
        }
        return dialog;
    }

    private void initViews() {
        tvZrrMc = mView.findViewById(R.id.tv_zrr_mc);
        tvZrrType = mView.findViewById(R.id.tv_zrr_type);
        tvZrrFlDw = mView.findViewById(R.id.tv_zrr_fl_dw);
        tvZrrXb = mView.findViewById(R.id.tv_zrr_xb);
        tvZrrCsRq = mView.findViewById(R.id.tv_zrr_cs_rq);
        tvZrrMz = mView.findViewById(R.id.tv_zrr_mz);
        tvZrrDz = mView.findViewById(R.id.tv_zrr_dz);
        tvZrrZjXx = mView.findViewById(R.id.tv_zrr_zj_xx);
        tvZrrSjHm = mView.findViewById(R.id.tv_zrr_sj_hm);
        tvZrrSdDz = mView.findViewById(R.id.tv_zrr_sd_dz);
        tvZrrXzz = mView.findViewById(R.id.tv_zrr_xzz);
        tvZrrHjSzd = mView.findViewById(R.id.tv_zrr_hj_szd);
    }

    public void setData(SsAjDetailResponse.CaseLitigantDTOs bean) {
        this.mDsrXx = bean;
    }

    private void initEvents() {
        // getDialog can be null when no dialog is attached, so the dismiss call is guarded.
        mView.findViewById(R.id.btn_close).setOnClickListener(view -> {
            if (getDialog() != null)
                getDialog().dismiss();
        });
    }
}
