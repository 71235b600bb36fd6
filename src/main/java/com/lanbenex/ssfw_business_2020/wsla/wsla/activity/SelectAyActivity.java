/*
 * Lets the user pick case causes from a tree that is read from a static cache, built locally or
 * fetched from the network, and moves down the tree one level per tap. The "aymc" and "aydm"
 * extras seed the current choice as matching comma-separated names and codes. When type is "86",
 * taps add up to five distinct causes to a bottom bar, and the confirm button returns them joined
 * by commas. For any other type, a dialog confirms and returns a single cause. The llAyTop bar
 * holds one breadcrumb per opened level, each tagged with its filtered child list, and both back
 * paths click the second-last breadcrumb to go up.
 */
package com.lanbenex.ssfw_business_2020.wsla.wsla.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lanbenex.ssfw_business_2020.R;
import com.lanbenex.ssfw_business_2020.common.BusinessInit;
import com.lanbenex.ssfw_business_2020.wsla.data.WslaConstants;
import com.lanbenex.ssfw_business_2020.wsla.wsla.bean.GetAyListRequest;
import com.lanbenex.ssfw_business_2020.wsla.wsla.bean.GetAyListResponse;
import com.lanbenex.ssfw_commonlib.activity.BaseListRefreshActivity;
import com.lanbenex.ssfw_commonlib.net.CommonHttp;
import com.lanbenex.ssfw_commonlib.net.CommonHttpRequestCallback;
import com.lanbenex.ssfw_commonlib.net.NetHeaderUtil;
import com.lanbenex.ssfw_commonlib.ui.DialogTip;
import com.lanbenex.ssfw_commonlib.util.SharedPreferencesService;
import com.lanbenex.ssfw_commonlib.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectAyActivity extends BaseListRefreshActivity<GetAyListResponse.DataBean> {

    private SharedPreferencesService sps;
    private LinearLayout llAyTop;
    private TextView tvAyTop;
    private LinearLayout llSelectAy;

    private GetAyListResponse allData;
    private String type;

    /**
     * Causes chosen so far, in tap order; it stays null until seeded from the intent or until the
     * first multi-select tap.
     */
    private List<GetAyListResponse.DataBean> selectData;

    @Override
    protected String getTitleText() {
        UiUtils.statusBarLightMode(mContext, false);
        sps = new SharedPreferencesService(mContext);
        String aymc = getIntent().getStringExtra("aymc");
        String aydm = getIntent().getStringExtra("aydm");
        // Seeding needs both extras; if either is empty, selectData stays null and nothing is
        // preselected.
        if (!TextUtils.isEmpty(aymc) && !TextUtils.isEmpty(aydm)) {
            selectData = new ArrayList<>();
            // The two extras are paired by position, so aydm must split into at least as many
            // parts as aymc. For example, "A,B" with "1,2" gives the pairs (A,1) and (B,2).
            if (aymc.contains(",")) {
                String[] splitMc = aymc.split(",");
                String[] splitDm = aydm.split(",");

                for (int i = 0; i < splitMc.length; i++) {
                    GetAyListResponse.DataBean tmp = new GetAyListResponse.DataBean();
                    tmp.setAymc(splitMc[i]);
                    tmp.setDm(splitDm[i]);
                    selectData.add(tmp);
                }
            } else {
                GetAyListResponse.DataBean tmp = new GetAyListResponse.DataBean();
                tmp.setAymc(aymc);
                tmp.setDm(aydm);
                selectData.add(tmp);
            }
        }

        // refreshSelectLayout returns at once while llSelectAy is null.
        refreshSelectLayout();
        return "选择案由";
    }

    @Override
    protected View getTopView(ViewGroup parent) {
        View topView = LayoutInflater.from(mContext).inflate(R.layout.layout_select_ay_top, parent, false);
        llAyTop = topView.findViewById(R.id.ll_ay_top);
        tvAyTop = topView.findViewById(R.id.tv_ay_top);
        tvAyTop.setOnClickListener(v -> {
            // The header tap does nothing until the cause tree has loaded.
            if (allData == null || allData.getData() == null) return;
            // Tapping the header goes back to the filtered top-level list.
            mListData = getShowList(allData.getData());
            refreshUi();
            tvAyTop.setText("案由");
            // Only the first two children of llAyTop survive; every breadcrumb pushed by
            // makeTopBtnView is removed, from the last one down.
            for (int q = llAyTop.getChildCount() - 1; q > 1; q--) {
                llAyTop.removeViewAt(q);
            }
        });
        return topView;
    }

    @Override
    protected View getBottomView(ViewGroup parent) {
        type = getIntent().getStringExtra("type");
        // Type "86" is the only type that gets the multi-select bottom bar with a confirm button;
        // other types use the base class's bottom view.
        if ("86".equals(type)) {
            View bottomView = LayoutInflater.from(mContext).inflate(R.layout.layout_select_ay_bottom, parent, false);
            llSelectAy = bottomView.findViewById(R.id.ll_select_ay);
            TextView tvQd = bottomView.findViewById(R.id.tv_qd);
            tvQd.setOnClickListener(v -> {
                if (selectData == null || selectData.size() <= 0) {
                    UiUtils.showToastShort("请先选择案由");
                } else {
                    // The names and codes are joined in the same order with no trailing comma. For
                    // example, selections (A,1) and (B,2) give "A,B" and "1,2", the same format
                    // getTitleText parses.
                    StringBuilder nameBuilder = new StringBuilder();
                    StringBuilder codeBuilder = new StringBuilder();
                    for (int z = 0; z < selectData.size(); z++) {
                        GetAyListResponse.DataBean data = selectData.get(z);
                        if (z == selectData.size() - 1) {
                            nameBuilder.append(data.getAymc());
                            codeBuilder.append(data.getDm());
                        } else {
                            nameBuilder.append(data.getAymc()).append(",");
                            codeBuilder.append(data.getDm()).append(",");
                        }
                    }
                    Intent intent = new Intent();
                    intent.putExtra("aymc", nameBuilder.toString());
                    intent.putExtra("aydm", codeBuilder.toString());
                    setResult(WslaConstants.CODE_RESULT_GET_AY, intent);
                    finish();
                }
            });
            return bottomView;
        } else {
            return super.getBottomView(parent);
        }

    }

    @Override
    protected void itemClick(AdapterView<?> parent, View view, int position, long id, GetAyListResponse.DataBean dataBean) {
        // The base handling runs first, before the mode-specific branch.
        super.itemClick(parent, view, position, id, dataBean);
        if ("86".equals(type)) {
            if (selectData == null) {
                selectData = new ArrayList<>();
            }
            // The check runs before the duplicate test, so a sixth tap is refused even when it
            // repeats an existing code.
            if (selectData.size() >= 5) {
                UiUtils.showToastShort("选择案由数量已达上限");
                return;
            }
            // Duplicates are matched by code, not by name.
            for (GetAyListResponse.DataBean data : selectData) {
                if (data.getDm().equals(dataBean.getDm())) {
                    UiUtils.showToastShort("选择案由重复");
                    return;
                }
            }
            selectData.add(dataBean);
            refreshSelectLayout();
        } else {
            // In single-select mode, nothing is returned until the user confirms the cause in the
            // dialog.
            DialogTip tip = new DialogTip(mContext, "提示", "确认选择此案由：" + dataBean.getAymc());
            tip.setBtOkConfig("确定", v -> {
                Intent intent = new Intent();
                intent.putExtra("aymc", dataBean.getAymc());
                intent.putExtra("aydm", dataBean.getDm());
                setResult(WslaConstants.CODE_RESULT_GET_AY, intent);
                finish();
            });
            tip.setBtCancelConfig("取消", v -> tip.dismiss());
            tip.show();
        }
    }

    private void refreshSelectLayout() {
        if (llSelectAy == null) return;

        // The chip row is rebuilt from scratch on every change, so it always mirrors selectData.
        // The first chip is drawn in the main colour.
        llSelectAy.removeAllViews();
        if (selectData != null && selectData.size() > 0) {
            for (int i = 0; i < selectData.size(); i++) {
                GetAyListResponse.DataBean data = selectData.get(i);
                View item = LayoutInflater.from(mContext).inflate(R.layout.layout_item_select_ay, llSelectAy, false);
                TextView tvName = item.findViewById(R.id.tv_name);
                ImageView ivDel = item.findViewById(R.id.iv_del);
                if (i == 0) {
                    tvName.setTextColor(getResources().getColor(R.color.colorMain));
                }
                tvName.setText(data.getAymc());
                ivDel.setOnClickListener(v -> {
                    // The delete icon removes that entry and rebuilds the row, which also moves
                    // the highlight to the new first chip.
                    selectData.remove(data);
                    refreshSelectLayout();
                });
                llSelectAy.addView(item);
            }
        }
    }

    @Override
    protected String getAutoRefreshTime() {
        return "onCreate";
    }

    @Override
    protected View getItemView(int position, View convertView, ViewGroup parent) {
        // Recycled rows reuse the ViewHolder kept in the view tag, so the views are looked up only
        // once per inflated row.
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();

            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_select_ay, parent, false);
            viewHolder.tvName = convertView.findViewById(R.id.tv_name);
            viewHolder.tvNext = convertView.findViewById(R.id.tv_next);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        GetAyListResponse.DataBean data = mListData.get(position);
        viewHolder.tvName.setText(data.getAymc());
        // The next-level button appears only for entries that have children. It is hidden on
        // recycled rows for leaves, so a stale button never shows.
        if (data.getChildren() != null && data.getChildren().size() > 0) {
            viewHolder.tvNext.setVisibility(View.VISIBLE);
            viewHolder.tvNext.setOnClickListener(v -> {
                // The breadcrumb is pushed before the list switches to the children.
                makeTopBtnView(data);
                mListData = getShowList(data.getChildren());
                refreshUi();
            });

        } else {
            viewHolder.tvNext.setVisibility(View.GONE);

        }

        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
        TextView tvNext;
    }

    private void makeTopBtnView(GetAyListResponse.DataBean data) {
        String aymc = data.getAymc();
        // Each breadcrumb stores in its tag the filtered child list from the moment it was pushed,
        // so tapping it later restores that level without searching the tree again.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_ay_top_btn_view, null);
        TextView item = itemView.findViewById(R.id.tv_item_btn_view);
        item.setText(aymc);
        item.setTag(getShowList(data.getChildren()));
        llAyTop.addView(itemView);
        int indexOfChild = llAyTop.indexOfChild(item);
        // When the new breadcrumb is not the first child, the one before it gets ">>" added as a
        // separator.
        if (indexOfChild != 0) {
            TextView beforeView = (TextView) llAyTop.getChildAt(indexOfChild - 1);
            beforeView.setText(beforeView.getText().toString() + ">>");
        }
        item.setOnClickListener(v -> {
            mListData = (List<GetAyListResponse.DataBean>) item.getTag();
            refreshUi();
            // Resetting the tapped breadcrumb's text drops the ">>" it got when a deeper level was
            // pushed. For example, with breadcrumbs at 2, 3 and 4, tapping 2 removes 4 and then 3
            // and leaves 2 as the last one.
            TextView itemView1 = (TextView) llAyTop.getChildAt(indexOfChild);
            itemView1.setText(aymc);
            for (int a = llAyTop.getChildCount() - 1; a > indexOfChild; a--) {
                llAyTop.removeViewAt(a);
            }
        });

    }

    @Override
    protected void doCallNet(boolean isLoadMore) {
        // The tree is kept in a static field, so later openings skip the request and only filter
        // the cached data.
        if (WslaConstants.allAyData != null) {
            //有缓存
            this.allData = WslaConstants.allAyData;
            callNetFinish(isLoadMore, getShowList(allData.getData()), "success", null);
        } else {
            String ayLb = WslaConstants.getAyLbByType(type);
            // An ayLb of "-1" uses a built-in list instead of the network. That list is not run
            // through getShowList and is not cached.
            if ("-1".equals(ayLb)) {
                allData = new GetAyListResponse();
                allData.setData(WslaConstants.getZflAyList());
                callNetFinish(isLoadMore, allData.getData(), "success", null);
            } else {
                GetAyListRequest request = new GetAyListRequest(ayLb);

                String url = BusinessInit.B_URL_SSFW_WSLA + BusinessInit.URL_PATH_AY_LIST;
                // The token header is set before the request is sent.
                NetHeaderUtil.setTokenHeader(sps.getToken());
                CommonHttp.call(url, JSON.toJSONString(request), new CommonHttpRequestCallback<GetAyListResponse>(mDialog) {
                    @Override
                    public void onHttpSuccess(GetAyListResponse tdhResponse) {
                        if (tdhResponse.checkSuccessAndMessage("获取案由列表失败")) {
                            allData = tdhResponse;
                            // Any successful response is cached, including one with no entries, so
                            // later openings read the cache and skip the request.
                            WslaConstants.allAyData = tdhResponse;
                            if (tdhResponse.getData() == null || tdhResponse.getData().size() <= 0) {
                                callNetFinish(isLoadMore, null, "nodata", null);
                            } else {
                                callNetFinish(isLoadMore, getShowList(tdhResponse.getData()), "success", null);
                            }
                        } else {
                            callNetFinish(isLoadMore, null, "error", null);
                        }
                    }

                    @Override
                    public void onHttpFail(int errorType, String error) {
                        callNetFinish(isLoadMore, null, "error", null);
                    }
                });
            }

        }


    }

    /**
     * Builds a new list and leaves the input unchanged. Entries whose sfjy is "1" are left out.
     * The input must not be null.
     */
    private List<GetAyListResponse.DataBean> getShowList(List<GetAyListResponse.DataBean> data) {
        List<GetAyListResponse.DataBean> showList = new ArrayList<>();
        for (GetAyListResponse.DataBean dataBean : data) {
            if (!"1".equals(dataBean.getSfjy())) {
                showList.add(dataBean);
            }
        }

        return showList;
    }

    @Override
    protected boolean getIsNoLoadMore() {
        return true;
    }

    @Override
    protected boolean getIsNoRefresh() {
        return true;
    }

    @Override
    protected View.OnClickListener getBackClickListener() {
        // Step back one level in the case cause path, or close the page at the top level
        return v -> {
            // More than two children means at least one level has been pushed. Clicking the
            // second-last breadcrumb restores its level and removes the last one.
            if (llAyTop.getChildCount() > 2) {
                View childAt = llAyTop.getChildAt(llAyTop.getChildCount() - 2);
                childAt.performClick();
            } else {
                finish();
            }
        };
    }

    @Override
    public void onBackPressed() {
        // The system back key follows the same rule as the title-bar back button.
        if (llAyTop.getChildCount() > 2) {
            View childAt = llAyTop.getChildAt(llAyTop.getChildCount() - 2);
            childAt.performClick();
        } else {
            super.onBackPressed();
        }
    }
}
