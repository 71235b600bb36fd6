/*
 * Shows a paged, pull-to-refresh list of hearing announcements fetched from the server, with one
 * row per record. The title-bar search button opens KtGgSearchActivity and passes it the current
 * filter bean. An OK result replaces that bean and reloads from page 1. doCallNet turns the bean
 * into a KtGgListRequest, posts it as JSON, and hands the records or an error to the base class
 * through callNetFinish. The page counter is kept in step with that result.
 */
package com.lanbenex.ssfw_business_2020.ktgg.activity;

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
import com.lanbenex.ssfw_business_2020.ktgg.bean.KtGgListRequest;
import com.lanbenex.ssfw_business_2020.ktgg.bean.KtGgListResponse;
import com.lanbenex.ssfw_business_2020.ktgg.bean.KtGgSearchBean;
import com.lanbenex.ssfw_commonlib.activity.BaseListRefreshActivity;
import com.lanbenex.ssfw_commonlib.net.CommonHttp;
import com.lanbenex.ssfw_commonlib.net.CommonHttpRequestCallback;
import com.lanbenex.ssfw_commonlib.util.UiUtils;

public class KtGgListActivity extends BaseListRefreshActivity<KtGgListResponse.Records> {

    /**
     * Identifies the search screen's result in onActivityResult.
     */
    private static final int REQUEST_CODE = 100;
    /**
     * Current filters. The search screen's result replaces the whole object rather than editing
     * it.
     */
    private KtGgSearchBean mKtGgSearchBean = new KtGgSearchBean();
    /**
     * Last page requested, counted from 1. It is rolled back after a failed load-more so the next
     * attempt asks for the same page again.
     */
    private int loadPage = 1;

    @Override
    protected int getRootBackground() {
        return R.color.layout_bg;
    }

    @Override
    protected String getTitleText() {
        // Besides returning the title, this sets up the status bar, the dialog and the search
        // button. The findViewById call needs the layout to be inflated by the time the base class
        // asks for the title.
        UiUtils.statusBarLightMode(this,false);
        mDialog.setCanCancel(true);
        String title = getIntent().getStringExtra("title");
        TextView tv_fun = findViewById(R.id.funTv);
        tv_fun.setVisibility(View.VISIBLE);
        tv_fun.setText("查询");
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_search_white);
        // setCompoundDrawables draws nothing without bounds, so the icon is given bounds scaled to
        // 1/1.6 of its minimum size. For example, a 48×48 icon becomes 30×30.
        drawable.setBounds(0, 0, (int) (drawable.getMinimumWidth() / 1.6F), (int) (drawable.getMinimumHeight() / 1.6F));
        tv_fun.setCompoundDrawables(drawable, null, null, null);
        tv_fun.setOnClickListener(view -> {
            Intent intent = new Intent(KtGgListActivity.this, KtGgSearchActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", mKtGgSearchBean);
            intent.putExtras(bundle);
            startActivityForResult(intent,REQUEST_CODE);
        });
        // Falls back to the default heading when the caller passes no "title" extra.
        return TextUtils.isEmpty(title) ? "开庭公告" : title;
    }

    @Override
    protected String getAutoRefreshTime() {
        return "onCreate";
    }

    @Override
    protected void doCallNet(boolean isLoadMore) {
        KtGgListRequest request = new KtGgListRequest();
        request.setAh(mKtGgSearchBean.getAh());
        request.setDsr(mKtGgSearchBean.getDsr());
        request.setSlfy(mKtGgSearchBean.getCbFyDm());
        request.setKtrqBegin(mKtGgSearchBean.getKsSjCode());
        request.setKtrqEnd(mKtGgSearchBean.getJsSjCode());
        // A refresh resets to page 1 and a load-more moves on one page. For example, after pages 1
        // and 2, a load-more asks for page 3.
        if (isLoadMore) loadPage++; else loadPage = 1;
        request.setCurPage(loadPage);

        CommonHttp.call(BusinessInit.B_URL_SSFW_GZFW + BusinessInit.URL_PATH_KT_GG_LIST, JSON.toJSONString(request), new CommonHttpRequestCallback<KtGgListResponse>(mDialog) {
            @Override
            public void onHttpSuccess(KtGgListResponse response) {
                // Success needs both a passing status check and non-null data. Any other reply
                // counts as an error.
                if (response.checkSuccessAndMessage("获取开庭公告信息失败") && response.getData() != null) {
                    callNetFinish(isLoadMore, response.getData().getRecords(), "success", null);
                } else {
                    // A failed load-more goes back to the last good page, so after a failed
                    // request for page 3 the counter is 2 again.
                    if (isLoadMore) loadPage--;
                    callNetFinish(isLoadMore, null, "error", null);
                }
            }

            @Override
            public void onHttpFail(int errCode, String error) {
                // A transport failure gets the same rollback as a rejected reply.
                if (isLoadMore) loadPage--;
                callNetFinish(isLoadMore, null, "error", null);
            }
        });
    }

    static class ViewHolder {
        TextView tvAh;
        TextView tvCbFy;
        TextView tvDsr;
        TextView tvKtRq;
        TextView tvAy;
        TextView tvKtFt;
    }

    @Override
    protected View getItemView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Inflates a row and caches its views in the tag only for new rows. Recycled rows reuse
        // the cached holder.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_ktgg, null);
            holder.tvAh = convertView.findViewById(R.id.tv_ah);
            holder.tvCbFy = convertView.findViewById(R.id.tv_cb_fy);
            holder.tvDsr = convertView.findViewById(R.id.tv_dsr);
            holder.tvKtRq = convertView.findViewById(R.id.tv_kt_rq);
            holder.tvAy = convertView.findViewById(R.id.tv_ay);
            holder.tvKtFt = convertView.findViewById(R.id.tv_kt_ft);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every field is set on each call, so a recycled row never shows data from its previous
        // position.
        holder.tvAh.setText(mListData.get(position).getAh());
        holder.tvCbFy.setText(mListData.get(position).getFymc());
        holder.tvAy.setText(mListData.get(position).getAy());
        holder.tvDsr.setText(mListData.get(position).getDsr());
        holder.tvKtRq.setText(mListData.get(position).getKtrq());
        holder.tvKtFt.setText(mListData.get(position).getKtft());
        return convertView;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result that carries data replaces the filters and reloads from page 1.
        // Pressing back keeps the old filters and list.
        if(requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null){
            mKtGgSearchBean = (KtGgSearchBean) data.getSerializableExtra("data");
            doCallNet(false);
        }
    }
}
