/*
 * Lists records fetched page by page from the server, filtered by an SxbZxrSearchBean. The title
 * bar's 查询 button sends the current bean to SxbZxrSearchActivity. When that screen returns OK,
 * onActivityResult swaps in the returned bean and reloads from page 1. doCallNet turns the bean
 * into an SxbZxrListRequest, posts it as JSON through CommonHttp and passes the records to
 * callNetFinish, while loadPage tracks which page was last requested.
 */
package com.lanbenex.ssfw_business_2020.sxbzxr.activity;

import android.app.Activity;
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
import com.lanbenex.ssfw_business_2020.sxbzxr.bean.SxbZxrListRequest;
import com.lanbenex.ssfw_business_2020.sxbzxr.bean.SxbZxrListResponse;
import com.lanbenex.ssfw_business_2020.sxbzxr.bean.SxbZxrSearchBean;
import com.lanbenex.ssfw_commonlib.activity.BaseListRefreshActivity;
import com.lanbenex.ssfw_commonlib.net.CommonHttp;
import com.lanbenex.ssfw_commonlib.net.CommonHttpRequestCallback;
import com.lanbenex.ssfw_commonlib.util.UiUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 失信被执行人列表
 */
public class SxbZxrListActivity extends BaseListRefreshActivity<SxbZxrListResponse.Records> {
    /**
     * Ties the search screen launch to its result in onActivityResult.
     */
    private static final int REQUEST_CODE = 100;
    private SxbZxrSearchBean mSxbZxrSearchBean = new SxbZxrSearchBean();
    /**
     * The page of the last request. It starts at 1 and steps back after a failed load-more, so the
     * same page is asked for again.
     */
    private int loadPage = 1;

    @Override
    protected int getRootBackground() {
        return R.color.layout_bg;
    }

    @Override
    protected String getTitleText() {
        // Besides returning the title, this sets up the 查询 button. The button opens the search
        // screen with the current bean, so its form starts filled in.
        UiUtils.statusBarLightMode(this, false);
        mDialog.setCanCancel(true);
        String title = getIntent().getStringExtra("title");

        TextView tvSearch = findViewById(R.id.funTv);
        tvSearch.setVisibility(View.VISIBLE);
        tvSearch.setText("查询");
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_search_white);
        // Shrinks the icon bounds by 1.6, so an icon 48 pixels wide is drawn 30 wide.
        drawable.setBounds(0, 0, (int) (drawable.getMinimumWidth() / 1.6f), (int) (drawable.getMinimumHeight() / 1.6f));
        tvSearch.setCompoundDrawables(drawable, null, null, null);
        tvSearch.setOnClickListener(view -> {
            Intent intent = new Intent(this, SxbZxrSearchActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", mSxbZxrSearchBean);
            intent.putExtras(bundle);
            startActivityForResult(intent, REQUEST_CODE);
        });
        return TextUtils.isEmpty(title) ? "失信被执行人" : title;
    }

    @Override
    protected String getAutoRefreshTime() {
        return "onCreate";
    }

    @Override
    protected void doCallNet(final boolean isLoadMore) {
        SxbZxrListRequest request = new SxbZxrListRequest();
        request.setAh(mSxbZxrSearchBean.getAh());
        request.setFbkssj(mSxbZxrSearchBean.getFbKsSj());
        request.setFbjssj(mSxbZxrSearchBean.getFbJsSj());
        request.setSlfy(mSxbZxrSearchBean.getCbFyDm());
        request.setZjhm(mSxbZxrSearchBean.getZjHm());
        request.setMc(mSxbZxrSearchBean.getbZxr());
        // With no start date, the request asks from three years before now, formatted yyyy-MM-dd.
        // The bean is left unchanged, so this default is recomputed on every call.
        if (TextUtils.isEmpty(mSxbZxrSearchBean.getFbKsSj())) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.YEAR, -3);
            request.setFbkssj(new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime()));
        }

        // Load-more asks for the next page, and any refresh starts over at 1. After pages 1 and 2,
        // load-more requests 3; if that fails, loadPage goes back to 2.
        if (isLoadMore) {
            loadPage += 1;
        } else {
            loadPage = 1;
        }
        request.setCurPage(loadPage);

        CommonHttp.call(BusinessInit.B_URL_SSFW_GZFW + BusinessInit.URL_PATH_SX_ZXR_LIST,
                JSON.toJSONString(request),
                new CommonHttpRequestCallback<SxbZxrListResponse>(mDialog) {
                    @Override
                    public void onHttpSuccess(SxbZxrListResponse response) {
                        // Counts as success only when checkSuccessAndMessage passes and data is
                        // present. The records are then passed on as returned, even if the list is
                        // empty.
                        if (response.checkSuccessAndMessage("获取失信被执行人信息失败") && response.getData() != null) {
                            callNetFinish(isLoadMore, response.getData().getRecords(), "success", null);
                        } else {
                            if (isLoadMore) {
                                loadPage -= 1;
                            }
                            callNetFinish(isLoadMore, null, "error", null);
                        }
                    }

                    @Override
                    public void onHttpFail(int errorCode, String errorMessage) {
                        // A transport failure undoes the load-more step the same way a rejected
                        // response does.
                        if (isLoadMore) {
                            loadPage -= 1;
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_sxbzxr, null);
            holder.tvAh = convertView.findViewById(R.id.tv_ah);
            holder.tvMc = convertView.findViewById(R.id.tv_mc);
            holder.tvZjHm = convertView.findViewById(R.id.tv_zj_hm);
            holder.tvZxFy = convertView.findViewById(R.id.tv_zx_fy);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvAh.setText(mListData.get(position).getAh());
        holder.tvMc.setText(mListData.get(position).getMc());
        holder.tvZjHm.setText(mListData.get(position).getZjhm());
        holder.tvZxFy.setText(mListData.get(position).getFymc());

        return convertView;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on an OK result that carries data, so backing out of the search screen keeps
        // the previous filters.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            // The returned bean replaces the current one, and the reload that follows resets
            // loadPage to 1.
            mSxbZxrSearchBean = (SxbZxrSearchBean) data.getSerializableExtra("data");
            //执行查询操作
            doCallNet(false);
        }
    }

    static class ViewHolder {
        TextView tvAh, tvMc, tvZjHm, tvZxFy;
    }
}
