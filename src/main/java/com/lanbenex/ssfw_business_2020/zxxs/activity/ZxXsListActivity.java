/*
 * Shows a paged, refreshable list of execution-reward records and lets the user filter it by court
 * and "ah" through ZxXsCxActivity. The filter fields are sent to the query screen so it opens
 * pre-filled. When that screen returns CODE_CX_RESULT, the fields are replaced from its result and
 * the list reloads. doCallNet turns the current filters and page into a request and reports the
 * outcome to the base class as "success", "nodata" or "error". getItemView binds five values of
 * each record into a recycled row.
 */
package com.lanbenex.ssfw_business_2020.zxxs.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lanbenex.ssfw_business_2020.R;
import com.lanbenex.ssfw_business_2020.common.BusinessInit;
import com.lanbenex.ssfw_business_2020.zxxs.bean.ZxXsListResponse;
import com.lanbenex.ssfw_business_2020.zxxs.bean.ZxxsListRequest;
import com.lanbenex.ssfw_commonlib.activity.BaseListRefreshActivity;
import com.lanbenex.ssfw_commonlib.net.CommonHttp;
import com.lanbenex.ssfw_commonlib.net.CommonHttpRequestCallback;
import com.lanbenex.ssfw_commonlib.util.UiUtils;

/**
 * @Class: ZxXsListActivity
 * @Description:执行悬赏列表
 */
public class ZxXsListActivity extends BaseListRefreshActivity<ZxXsListResponse.RecordsBean> {
    /**
     * The query screen sets CODE_CX_RESULT, and onActivityResult needs both codes to match before
     * it applies new filters.
     */
    public static final int CODE_CX_REQUEST = 100;
    public static final int CODE_CX_RESULT = 101;
    /**
     * These values match the literal keys that ZxXsCxActivity and onActivityResult read and write.
     */
    public static final String KEY_INTENT_AH = "ah";
    public static final String KEY_INTENT_FYDM = "fydm";
    public static final String KEY_INTENT_FYMC = "fymc";
    /**
     * Stays null until the query screen returns; an empty value means the request falls back to
     * the default court.
     */
    private String fydm;//法院代码
    private String fymc;
    private String ah;

    @Override
    protected String getTitleText() {
        // Besides returning the title, this sets up the status bar, makes the dialog cancellable
        // and adds a search icon scaled to 1/1.6 of its minimum size, for example 48x48 becomes
        // 30x30.
        UiUtils.statusBarLightMode(mContext, false);
        mDialog.setCanCancel(true);
        TextView funTv = findViewById(R.id.funTv);
        Drawable rightDrawable = getResources().getDrawable(R.mipmap.ic_search_white);
        rightDrawable.setBounds(0, 0, (int) (rightDrawable.getMinimumWidth() / 1.6f), (int) (rightDrawable.getMinimumHeight() / 1.6f));
        funTv.setCompoundDrawables(rightDrawable, null, null, null);
        // Sends the current filters so the query screen opens with them filled in.
        setTopFunBtn("查询", view -> {
            Intent intent = new Intent(mContext, ZxXsCxActivity.class);
            intent.putExtra(KEY_INTENT_AH, ah);
            intent.putExtra(KEY_INTENT_FYDM, fydm);
            intent.putExtra(KEY_INTENT_FYMC, fymc);
            startActivityForResult(intent, CODE_CX_REQUEST);

        });
        return "执行悬赏";
    }

    @Override
    protected String getAutoRefreshTime() {
        return "onCreate";
    }

    @Override
    protected void doCallNet(final boolean isLoadMore) {

        ZxxsListRequest request = new ZxxsListRequest();
        request.setAh(TextUtils.isEmpty(ah) ? "" : ah);
        // An empty fydm sends B_FYDM with searchType "1"; any chosen court sends searchType "2",
        // even when it equals the default code.
        request.setFydm(TextUtils.isEmpty(fydm) ? BusinessInit.B_FYDM : fydm);
        // The page number comes from the base class's mIntNowPosition, and the page size is fixed
        // at ten records.
        request.setCurPage(String.valueOf(mIntNowPosition));
        if (!TextUtils.isEmpty(fydm)) {
            request.setSearchType("2");
        } else {
            request.setSearchType("1");
        }
        request.setPageSize("10");

        CommonHttp.call(BusinessInit.B_URL_SSFW_GZFW + BusinessInit.URL_PATH_ZX_XS_LIST, JSON.toJSONString(request), new CommonHttpRequestCallback<ZxXsListResponse>() {
            @Override
            public void onHttpSuccess(ZxXsListResponse result) {
                // Success requires code "0" and non-null data. A null or empty records list
                // reports "nodata", and any other response, including a null one, reports "error".
                if (result != null && "0".equals(result.getCode()) && result.getData() != null) {
                    if (result.getData().getRecords() != null && !result.getData().getRecords().isEmpty()) {
                        callNetFinish(isLoadMore, result.getData().getRecords(), "success", null);
                    } else {
                        callNetFinish(isLoadMore, null, "nodata", null);
                    }
                } else {
                    callNetFinish(isLoadMore, null, "error", null);
                }
            }

            @Override
            public void onHttpFail(int code, String errorMessage) {
                // A transport failure is reported the same way as a bad response code.
                callNetFinish(isLoadMore, null, "error", null);
            }
        });
    }

    @Override
    protected View getItemView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when no recycled view is given; recycled rows reuse the holder
        // stored in their tag, which avoids repeated findViewById calls.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_zxxs, parent, false);
            holder.tvAh = convertView.findViewById(R.id.tv_ah);
            holder.tvCbFy = convertView.findViewById(R.id.tv_cb_fy);
            holder.tvAy = convertView.findViewById(R.id.tv_ay);
            holder.tvBZxr = convertView.findViewById(R.id.tv_bzxr);
            holder.tvXsJe = convertView.findViewById(R.id.tv_xs_je);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvAh.setText(mListData.get(position).getAh());
        holder.tvCbFy.setText(mListData.get(position).getFymc());
        holder.tvAy.setText(mListData.get(position).getAymc());
        holder.tvBZxr.setText(mListData.get(position).getBzxr());
        // The reward field shows the record's zxje value as it arrives, with no formatting.
        holder.tvXsJe.setText(mListData.get(position).getZxje());
        return convertView;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Leaving the query screen through its back button calls finish() without setResult, so
        // the result code differs and the filters stay unchanged.
        if (requestCode == CODE_CX_REQUEST && resultCode == CODE_CX_RESULT && data != null) {
            fydm = data.getStringExtra("fydm");
            fymc = data.getStringExtra("fymc");
            ah = data.getStringExtra("ah");
            // Reloads the list so the new filters take effect.
            autoRefresh();
        }
    }

    static class ViewHolder {
        TextView tvAh;
        TextView tvCbFy;
        TextView tvAy;
        TextView tvBZxr;
        TextView tvXsJe;
    }
}
