/*
 * Shows a paged list of query results fetched from a remote service, using criteria held in one
 * GzCxSearchBean. The header button opens GzCxSearchActivity with the current bean. When that
 * screen returns OK, its bean replaces the current one and a fresh first-page load runs. doCallNet
 * turns the bean into a GzCxListRequest, tracks the page number, and passes records or an error to
 * the base class through callNetFinish. getItemView binds each record in mListData to a row.
 */
package com.lanbenex.ssfw_business_2020.gzcx.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lanbenex.ssfw_business_2020.R;
import com.lanbenex.ssfw_business_2020.common.BusinessInit;
import com.lanbenex.ssfw_business_2020.gzcx.bean.GzCxListRequest;
import com.lanbenex.ssfw_business_2020.gzcx.bean.GzCxListResponse;
import com.lanbenex.ssfw_business_2020.gzcx.bean.GzCxSearchBean;
import com.lanbenex.ssfw_commonlib.activity.BaseListRefreshActivity;
import com.lanbenex.ssfw_commonlib.net.CommonHttp;
import com.lanbenex.ssfw_commonlib.net.CommonHttpRequestCallback;
import com.lanbenex.ssfw_commonlib.util.UiUtils;

public class GzCxListActivity extends BaseListRefreshActivity<GzCxListResponse.Records> {
    /**
     * The same criteria are read by the search button, replaced in onActivityResult and copied
     * into every request by doCallNet. It starts as a new bean, so the automatic first load sends
     * whatever a fresh bean holds.
     */
    private GzCxSearchBean mGzCxSearchBean = new GzCxSearchBean();
    private static final int REQUEST_CODE = 100;
    /**
     * The number of the page last requested. It is reset to 1 on refresh, raised on each
     * load-more, and stepped back when a load-more fails so the next attempt asks for the same
     * page again.
     */
    private int loadPage;

    @Override
    protected int getRootBackground() {
        return R.color.layout_bg;
    }

    @Override
    protected String getTitleText() {
        // Besides returning the title, this sets up the status bar, makes the progress dialog
        // cancellable, and turns the shared funTv view into the search button.
        UiUtils.statusBarLightMode(this, false);
        mDialog.setCanCancel(true);
        String title = getIntent().getStringExtra("title");
        TextView textView = findViewById(R.id.funTv);
        textView.setVisibility(View.VISIBLE);
        textView.setText("查询");
        Drawable resultAddImg = getResources().getDrawable(R.mipmap.ic_search_white);
        // setCompoundDrawables draws nothing unless bounds are set. Dividing by 1.6 shrinks the
        // icon, so a 48×48 icon becomes 30×30.
        resultAddImg.setBounds(0, 0, (int) (resultAddImg.getMinimumWidth() / 1.6F),
                (int) (resultAddImg.getMinimumHeight() / 1.6F));
        textView.setCompoundDrawables(resultAddImg, null, null, null);
        textView.setOnClickListener(v -> {
            final Intent intent = new Intent(this, GzCxSearchActivity.class);
            final Bundle bundle = new Bundle();
            // The current criteria are handed over so the search form opens pre-filled.
            bundle.putSerializable("data", mGzCxSearchBean);
            intent.putExtras(bundle);
            startActivityForResult(intent, REQUEST_CODE);
        });
        // A missing or empty "title" extra falls back to the default heading.
        return TextUtils.isEmpty(title) ? "公众查询" : title;
    }

    @Override
    protected String getAutoRefreshTime() {
        return "onCreate";
    }

    @Override
    protected void doCallNet(boolean isLoadMore) {
        GzCxListRequest request = new GzCxListRequest();
        request.setAh(mGzCxSearchBean.getAh());
        request.setLarqBegin(mGzCxSearchBean.getFbRqStartCode());
        request.setLarqEnd(mGzCxSearchBean.getFbRqEndCode());
        request.setSlfy(mGzCxSearchBean.getCbFyDm());
        request.setXm(mGzCxSearchBean.getDsr());
        request.setSearchType(mGzCxSearchBean.getLxDm());
        request.setNd(mGzCxSearchBean.getNd());
        // The page is chosen before the request is built. A refresh always restarts at page 1, so
        // earlier load-more failures cannot leave a stale page number.
        if (isLoadMore) {
            loadPage++;
        } else {
            loadPage = 1;
        }
        request.setCurPage(loadPage);
        CommonHttp.call(BusinessInit.B_URL_SSFW_GZFW + BusinessInit.URL_PATH_GZ_CX_LIST, JSON.toJSONString(request), new CommonHttpRequestCallback<GzCxListResponse>(mDialog) {
            @Override
            public void onHttpSuccess(GzCxListResponse response) {
                // Records are accepted only when the response passes its success check and has a
                // data object. Anything else is treated like a network failure.
                if (response.checkSuccessAndMessage("获取公众查询信息失败") && response.getData() != null) {
                    callNetFinish(isLoadMore, response.getData().getRecords(), "success", null);
                } else {
                    // The rollback happens only for load-more, and never drops below page 1.
                    if (isLoadMore && loadPage > 1) {
                        loadPage--;
                    }
                    callNetFinish(isLoadMore, null, "error", null);
                }
            }

            @Override
            public void onHttpFail(int code, String msg) {
                if (isLoadMore && loadPage > 1) {
                    loadPage--;
                }
                callNetFinish(isLoadMore, null, "error", null);
            }
        });
    }

    @Override
    protected View getItemView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_gzcx, null);
            holder.tvAh = convertView.findViewById(R.id.tv_ah);
            holder.tvAy = convertView.findViewById(R.id.tv_ay);
            holder.tvCbFy = convertView.findViewById(R.id.tv_cb_fy);
            holder.tvDsr = convertView.findViewById(R.id.tv_dsr);
            holder.tvLaRq = convertView.findViewById(R.id.tv_la_rq);
            convertView.setTag(holder);
        } else {
            // Recycled rows reuse the holder stored in their tag, so the findViewById lookups
            // happen once per inflated row.
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvAh.setText(mListData.get(position).getAh());
        holder.tvCbFy.setText(mListData.get(position).getFymc());
        holder.tvAy.setText(mListData.get(position).getAyms());
        holder.tvDsr.setText(mListData.get(position).getDsr());
        holder.tvLaRq.setText(mListData.get(position).getLarq());
        return convertView;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search or a missing intent leaves the old criteria and list unchanged.
        if (REQUEST_CODE == requestCode && RESULT_OK == resultCode && data != null) {
            mGzCxSearchBean = (GzCxSearchBean) data.getSerializableExtra("data");
            // New criteria mean a new result set, so loading restarts from page 1 instead of
            // appending.
            doCallNet(false);
        }
    }
    static class ViewHolder {
        TextView tvAh;
        TextView tvAy;
        TextView tvDsr;
        TextView tvLaRq;
        TextView tvCbFy;
    }
}
