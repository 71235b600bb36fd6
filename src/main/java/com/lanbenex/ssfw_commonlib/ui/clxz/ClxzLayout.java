/*
 * Shows one material group as a vertical white block: a header row with title, required mark and
 * optional right button, then rows of ItemClView tiles and a divider line. The constructor only
 * builds the header and stores the bean's item list; the tiles appear when refreshUi is called,
 * and refreshUi also rebuilds them after each delete. Upload and custom-select callbacks have to
 * be set before refreshUi, because each rebuild hands the current values to the new tiles.
 * Deleting a tile asks for confirmation, removes that entry from the shared list and rebuilds.
 */
package com.lanbenex.ssfw_commonlib.ui.clxz;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanbenex.ssfw_commonlib.R;
import com.lanbenex.ssfw_commonlib.ui.DialogTip;

import java.util.ArrayList;
import java.util.List;

/**
 * 已上传材料布局
 */
@SuppressLint("ViewConstructor")
public class ClxzLayout extends LinearLayout {
    private Context mContext;

    private TextView tvTitle, tvMust, tvRightBtn;

    private ItemClView.OnFileUpLoadCallback uploadCallback;
    private ItemClView.OnCustomFileSelectCallback customFileSelect;

    /**
     * The same list object as the bean's item list, so removing from it here changes the bean's
     * list too.
     */
    private List<ClItemBean> picList;

    public ClxzLayout(Context context, ClLayoutBean clLayoutBean) {
        super(context);
        mContext = context;
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);

        // Inflated with attachToRoot false and then added first, so the header is always child 0,
        // which refreshUi relies on to keep it.
        LinearLayout linearMakePic = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.layout_cl_top, this, false);
        tvTitle = linearMakePic.findViewById(R.id.tv_title);
        tvMust = linearMakePic.findViewById(R.id.tv_is_must);
        tvRightBtn = linearMakePic.findViewById(R.id.tv_right_btn);

        addView(linearMakePic);

        // A null or empty list becomes a one-item list holding a default-constructed item, so the
        // group shows at least one tile (an add tile when that item has no path).
        if (clLayoutBean.getClItemList() == null || clLayoutBean.getClItemList().size() <= 0) {
            List<ClItemBean> list = new ArrayList<>();
            list.add(new ClItemBean());
            clLayoutBean.setClItemList(list);
        }
        setPicList(clLayoutBean.getClItemList());
        setTopTitle(clLayoutBean.getTitle());
        setIsMust(clLayoutBean.isMust());
        // Delete mode overrides whatever name, icon and color the bean carries; the click listener
        // comes from the bean in both cases.
        if (clLayoutBean.isRightBtnIsDel()) {
            setRightBtn("删除", R.mipmap.wsla_del, R.color.red, clLayoutBean.getRightBtnListener());
        } else {
            setRightBtn(clLayoutBean.getRightBtnName(), clLayoutBean.getRightBtnIcon(), clLayoutBean.getRightBtnColor(), clLayoutBean.getRightBtnListener());
        }
    }

    public void setCustomFileSelect(ItemClView.OnCustomFileSelectCallback customFileSelect) {
        this.customFileSelect = customFileSelect;
    }

    private void setPicList(List<ClItemBean> picList) {
        this.picList = picList;
    }

    private void setTopTitle(String topTitle) {
        tvTitle.setText(topTitle);
    }

    /**
     * INVISIBLE rather than GONE keeps the space reserved for the mark when the group is not
     * required.
     */
    private void setIsMust(boolean isMust) {
        if (isMust) {
            tvMust.setVisibility(VISIBLE);
        } else {
            tvMust.setVisibility(INVISIBLE);
        }
    }

    private void setRightBtn(String rightBtn, int rightBtnIcon, int rightBtnColor, OnClickListener listener) {
        // The button is hidden only when there is neither text nor icon, so an icon-only or
        // text-only button still shows.
        if (TextUtils.isEmpty(rightBtn) && rightBtnIcon == 0) {
            tvRightBtn.setVisibility(GONE);
            return;
        } else {
            tvRightBtn.setText(rightBtn);
            if (rightBtnIcon > 0) {
                Drawable drawable = getResources().getDrawable(rightBtnIcon);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvRightBtn.setCompoundDrawables(drawable, null, null, null);
            }
            if (rightBtnColor > 0) {
                tvRightBtn.setTextColor(mContext.getResources().getColor(rightBtnColor));
            }
            tvRightBtn.setOnClickListener(listener);
        }
    }

    public void setFileUpLoadCallback(ItemClView.OnFileUpLoadCallback uploadCallback) {
        this.uploadCallback = uploadCallback;
    }

    public void refreshUi() {
        // Removes everything after the header; on the first call only the header exists, so zero
        // views are removed.
        removeViews(1, getChildCount() - 1);

        LinearLayout linearChildView = null;

        // A new horizontal row starts at indexes 0, 3, 6 and so on, so 7 items give rows of 3, 3
        // and 1 tiles.
        for (int i = 0; i < picList.size(); i++) {
            if (i % 3 == 0) {
                linearChildView = new LinearLayout(mContext);
                linearChildView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                linearChildView.setOrientation(HORIZONTAL);
                addView(linearChildView);
            }
            ItemClView itemClView = new ItemClView(mContext, picList.get(i));
            itemClView.setOnFileUpLoadCallback(uploadCallback);
            itemClView.setOnCustomFileSelectCallback(customFileSelect);
            // Captures the item's position in this build; it stays correct because every removal
            // is followed by a full rebuild that recaptures all indexes.
            int finalI = i;
            itemClView.setOnFileDelCallback(new ItemClView.OnFileDelCallback() {
                @Override
                public void onFileDel() {
                    final DialogTip tip = new DialogTip(mContext, "提示", "确认删除？");
                    tip.setBtOkConfig("删除", new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tip.dismiss();
                            // If this removes the last entry, the rebuild shows only the header
                            // and the divider, with no add tile.
                            picList.remove(finalI);
                            refreshUi();
                        }
                    });
                    tip.setBtCancelConfig("取消", new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tip.dismiss();
                        }
                    });
                    tip.show();
                }
            });

            linearChildView.addView(itemClView);
        }
        // Added after all rows, so the next refresh removes it together with the rows before
        // adding a new one.
        View bottomLine = LayoutInflater.from(mContext).inflate(R.layout.layout_common_line, this, false);
        addView(bottomLine);
    }
}
