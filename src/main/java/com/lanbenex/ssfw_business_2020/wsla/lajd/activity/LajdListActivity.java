/*
 * Shows the signed-in user's case-filing progress records as a paged, refreshable list, and opens
 * the detail screen when a record is tapped. The base class calls doCallNet with isLoadMore, and
 * doCallNet builds a request for the page held in mIntNowPosition. It posts the request as JSON
 * with the stored token as a header, then reports the outcome through callNetFinish. The status
 * passed is "success" with records, "nodata" with an empty page, or "error". The base class
 * appends or replaces rows from that result, and getItemView binds each record to a recycled row.
 */
package com.lanbenex.ssfw_business_2020.wsla.lajd.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lanbenex.ssfw_business_2020.R;
import com.lanbenex.ssfw_business_2020.common.BusinessInit;
import com.lanbenex.ssfw_business_2020.wsla.lajd.bean.WslaJdListRequest;
import com.lanbenex.ssfw_business_2020.wsla.lajd.bean.WslaJdListResponse;
import com.lanbenex.ssfw_commonlib.activity.BaseListRefreshActivity;
import com.lanbenex.ssfw_commonlib.net.CommonHttp;
import com.lanbenex.ssfw_commonlib.net.CommonHttpRequestCallback;
import com.lanbenex.ssfw_commonlib.net.NetHeaderUtil;
import com.lanbenex.ssfw_commonlib.util.SharedPreferencesService;
import com.lanbenex.ssfw_commonlib.util.UiUtils;

/**
 * 立案进度
 */
public class LajdListActivity extends BaseListRefreshActivity<WslaJdListResponse.RecordsBean> {

    @Override
    protected String getTitleText() {
        // Setting the status bar mode here ties it to whenever the base class asks for the title
        // text.
        UiUtils.statusBarLightMode(this, false);
        return "立案进度";
    }

    @Override
    protected void itemClick(AdapterView<?> parent, View view, int position, long id, WslaJdListResponse.RecordsBean rxBean) {
        super.itemClick(parent, view, position, id, rxBean);
        // The extra key "caseId" must match the key LajdXqActivity reads with getStringExtra, or
        // the detail screen receives null.
        Intent intent = new Intent(mContext, LajdXqActivity.class);
        intent.putExtra("caseId", rxBean.getCaseId());
        startActivity(intent);
    }

    @Override
    protected void doCallNet(boolean isLoadMore) {
        WslaJdListRequest wslaJdListRequest = new WslaJdListRequest();
        // The two sort fields are sent as fixed string codes on every page, so paging keeps a
        // stable order.
        wslaJdListRequest.setSortType("2");
        wslaJdListRequest.setSortProperty("2");
        // The page size is fixed at 20 rows per request, while the page number comes from the base
        // class's current position.
        wslaJdListRequest.setPageSize("20");
        wslaJdListRequest.setCurPage(String.valueOf(mIntNowPosition));
        SharedPreferencesService sps = new SharedPreferencesService(mContext);
        String token = sps.getToken();
        // The token is re-read from shared preferences and set as a header before every call, so
        // each page uses the latest stored token.
        NetHeaderUtil.setTokenHeader(token);
        CommonHttp.call(BusinessInit.B_URL_SSFW_WSLA + BusinessInit.URL_PATH_WSLA_LAJD_LIST, JSON.toJSONString(wslaJdListRequest), new CommonHttpRequestCallback<WslaJdListResponse>() {
            @Override
            public void onHttpSuccess(WslaJdListResponse response) {
                if (response.checkSuccessAndMessage("获取立案进度失败")) {
                    // A successful response with null or zero records reports "nodata". For
                    // example, loading more past the last page returns an empty list and ends with
                    // "nodata", not an error.
                    if (response.getData().getRecords() != null && response.getData().getRecords().size() > 0) {
                        callNetFinish(isLoadMore, response.getData().getRecords(), "success", null);
                    } else {
                        callNetFinish(isLoadMore, null, "nodata", null);
                    }
                } else {
                    // A response that fails the server-side success check is reported as "error",
                    // after checkSuccessAndMessage has been given the message "获取立案进度失败".
                    callNetFinish(isLoadMore, null, "error", null);
                }
            }

            @Override
            public void onHttpFail(int code, String msg) {
                // Transport failures map to the same "error" status, so the base class handles
                // them like a failed server check.
                callNetFinish(isLoadMore, null, "error", null);
            }
        });
    }

    @Override
    protected View getItemView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // The row is inflated without a parent, and the ViewHolder stored in its tag lets
            // recycled rows skip the findViewById calls.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_lajd, null);
            holder.tvLsh = convertView.findViewById(R.id.tv_lsh);
            holder.tvZt = convertView.findViewById(R.id.tv_zt);
            holder.tvSqrq = convertView.findViewById(R.id.tv_sqrq);
            holder.tvSqr = convertView.findViewById(R.id.tv_sqr);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvLsh.setText(mListData.get(position).getSerialNo());
        holder.tvZt.setText(mListData.get(position).getCaseStatusDesc());
        holder.tvSqrq.setText(mListData.get(position).getApplicationTime());
        holder.tvSqr.setText(mListData.get(position).getApplicantName());
        return convertView;
    }

    static class ViewHolder {
        TextView tvLsh;
        TextView tvZt;
        TextView tvSqrq;
        TextView tvSqr;
    }
}
