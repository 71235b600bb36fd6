/*
 * Shows one litigant record as a bottom-anchored sheet. setData only stores the record;
 * onCreateDialog later inflates dialog_fr_info, sizes the window, binds the text views and copies
 * eight of the record's fields into them. The record is read only inside onCreateDialog, so
 * setData must be called before the dialog is created. A later call leaves the shown text
 * unchanged. The close button, a touch outside and the back key all close the sheet.
 */
package com.lanbenex.ssfw_business_2020.wdaj.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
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
 * @des 法人信息弹窗
 */
public class FrInfoDialog extends DialogFragment {
    private Context mContext;
    /**
     * The record to display. It is held only in this field, not in the fragment arguments. When it
     * is null, the text views keep whatever the layout gives them.
     */
    SsAjDetailResponse.CaseLitigantDTOs mDsrXx;
    private View mView;
    private TextView tvFrMc, tvFrType, tvFrDz, tvFrXyDm, tvFrFdDbr, tvFrZjLx, tvFrJgDz, tvFrSdDz;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        mView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_fr_info, null);
        mContext = getContext();
        Dialog dialog = new Dialog(getActivity(), R.style.ActionSheetDialogStyle);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(mView);
        Window dialogWindow = dialog.getWindow();
        // Bottom gravity plus zero x/y offsets, full width and wrap-content height below make the
        // window span the screen width and sit flush against the bottom edge.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        // initViews must run after mView is inflated and before the setText calls below, which use
        // the fields it binds.
        initViews();
        initEvents();

        if (mDsrXx != null) {
            tvFrMc.setText(mDsrXx.getMc());
            tvFrType.setText(mDsrXx.getLxDesc());
            tvFrDz.setText(mDsrXx.getGjdqDesc());
            tvFrXyDm.setText(mDsrXx.getZzjgdm());
            tvFrFdDbr.setText(mDsrXx.getFddbr());
            tvFrZjLx.setText(mDsrXx.getDbrzjzlDesc());
            tvFrJgDz.setText(mDsrXx.getDz());
            tvFrSdDz.setText(mDsrXx.getSddz());
        }

        return dialog;
    }

    private void initViews() {
        tvFrMc = mView.findViewById(R.id.tv_fr_mc);
        tvFrType = mView.findViewById(R.id.tv_fr_type);
        tvFrDz = mView.findViewById(R.id.tv_fr_dz);
        tvFrXyDm = mView.findViewById(R.id.tv_fr_xy_dm);
        tvFrFdDbr = mView.findViewById(R.id.tv_fr_fd_dbr);
        tvFrZjLx = mView.findViewById(R.id.tv_fr_zj_lx);
        tvFrJgDz = mView.findViewById(R.id.tv_fr_jg_dz);
        tvFrSdDz = mView.findViewById(R.id.tv_fr_sd_dz);
    }

    public void setData(SsAjDetailResponse.CaseLitigantDTOs bean) {
        this.mDsrXx = bean;
    }

    private void initEvents() {
        // getDialog may return null when no dialog is attached, so the null check keeps a late
        // click from throwing.
        mView.findViewById(R.id.btn_close).setOnClickListener(view -> {
            if (getDialog() != null)
                getDialog().dismiss();
        });
    }
}
