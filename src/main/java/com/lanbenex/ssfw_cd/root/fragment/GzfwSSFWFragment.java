/*
 * Shows a pull-to-refresh list of published news records under a header of service-function icons,
 * built on the BaseListRefreshFragment template. doCallNet requests one page of records and
 * reports each outcome to callNetFinish as "success", "nodata" or "error". getItemView then
 * renders entries from mListData with title, date and an optional picture. Tapping an entry opens
 * its detail page in CdWebViewActivity.
 */
package com.lanbenex.ssfw_cd.root.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.lanbenex.ssfw_business_2020.common.BusinessInit;
import com.lanbenex.ssfw_business_2020.xxfb.bean.XxfbListSSFWRequest;
import com.lanbenex.ssfw_business_2020.xxfb.bean.XxfbListSSFWResponse;
import com.lanbenex.ssfw_cd.R;
import com.lanbenex.ssfw_cd.root.activity.CdWebViewActivity;
import com.lanbenex.ssfw_cd.root.data.Constants;
import com.lanbenex.ssfw_cd.root.data.MainFunData;
import com.lanbenex.ssfw_cd.root.view.FunctionLayout;
import com.lanbenex.ssfw_commonlib.fragment.BaseListRefreshFragment;
import com.lanbenex.ssfw_commonlib.net.CommonHttp;
import com.lanbenex.ssfw_commonlib.net.CommonHttpRequestCallback;

public class GzfwSSFWFragment extends BaseListRefreshFragment<XxfbListSSFWResponse.RecordsBean> {

    @Override
    protected View getTopView(ViewGroup parent) {
        return mInflater.inflate(R.layout.layout_gzfw_top, parent, false);
    }

    @Override
    protected View getBottomView(ViewGroup parent) {
        return mInflater.inflate(R.layout.layout_50_dp, parent, false);
    }

    @Override
    protected View getHeadView() {
        // Hides the inherited error and no-data images, so an empty result shows only the no-news
        // text.
        ivErr.setVisibility(View.GONE);
        ivNoData.setVisibility(View.GONE);
        tvNoData.setText("暂无新闻资讯");
        View headView = mInflater.inflate(R.layout.layout_gzfw_head, null);

        FunctionLayout funLayout = headView.findViewById(R.id.fun_layout);
        // initFwzxData runs first so the three getFwzxData reads below see data built for this
        // context.
        MainFunData.initFwzxData(mContext);
        funLayout.setTitle(MainFunData.getFwzxData().getGroupTitle());
        funLayout.setBackgroundResource(R.color.white);
        funLayout.setIconList(MainFunData.getFwzxData().getChildList(), MainFunData.getFwzxData().getGroupRowNum());

        return headView;
    }

    @Override
    protected void doCallNet(final boolean isLoadMore) {
        XxfbListSSFWRequest request = new XxfbListSSFWRequest();
        request.setLx("6");
        request.setFbfy("51");
        // The page number comes from the inherited mIntNowPosition, and the page size is fixed at
        // 10 records.
        request.setCurPage(String.valueOf(mIntNowPosition));
        request.setPageSize("10");

        CommonHttp.call(BusinessInit.B_URL_SSFW_NEW + BusinessInit.URL_PATH_XXFB_LIST_SSFW, JSON.toJSONString(request),
                new CommonHttpRequestCallback<XxfbListSSFWResponse>() {

                    @Override
                    public void onHttpSuccess(XxfbListSSFWResponse response) {
                        if (response != null) {
                            // Code "0" passes the records on, "100" counts as an empty result, and
                            // any other code is an error carrying the server message. A null
                            // response or a transport failure is an error with no message.
                            if ("0".equals(response.getCode())) {
                                callNetFinish(isLoadMore, response.getData().getRecords(), "success", null);
                            } else if ("100".equals(response.getCode())) {
                                callNetFinish(isLoadMore, null, "nodata", null);
                            } else {
                                callNetFinish(isLoadMore, null, "error", response.getMessage());
                            }
                        } else {
                            callNetFinish(isLoadMore, null, "error", null);
                        }
                    }

                    @Override
                    public void onHttpFail(int msgError, String msgInfo) {
                        callNetFinish(isLoadMore, null, "error", null);
                    }
                });
    }

    @Override
    protected View getItemView(final int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder item;
        if (convertView == null) {
            item = new ViewHolder();
            // Inflated without a parent, so the row gets its layout params from the adapter's list
            // when it is attached.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_gzfw, null);
            item.tvTitle = view.findViewById(R.id.tv_title);
            item.tvFbsj = view.findViewById(R.id.tv_fbsj);
            item.ivPic = view.findViewById(R.id.iv_pic);
            item.llRoot = view.findViewById(R.id.ll_root);
            item.bottom = view.findViewById(R.id.bottom);
            view.setTag(item);
        } else {
            view = convertView;
            item = (ViewHolder) view.getTag();
        }

        // The bottom spacer appears only on the last row. With 10 items, only position 9 shows it.
        // Both branches set visibility because a recycled view may carry the other state.
        if (position == mListData.size() - 1) {
            item.bottom.setVisibility(View.VISIBLE);
        } else {
            item.bottom.setVisibility(View.GONE);
        }
        item.tvTitle.setText(mListData.get(position).getBt());
        item.tvFbsj.setText(mListData.get(position).getFbrq());
        // A null or empty image path hides the picture. Otherwise Glide loads the file base URL
        // plus the relative path. Visibility is set either way for the same recycling reason.
        if (TextUtils.isEmpty(mListData.get(position).getBtImgPath())) {
            item.ivPic.setVisibility(View.GONE);
        } else {
            item.ivPic.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(BusinessInit.B_URL_SSFW_FILE + mListData.get(position).getBtImgPath()).into(item.ivPic);
        }
        // The listener is reassigned on every bind, so a reused row opens the record at its
        // current position, not at the one it was first built for.
        item.llRoot.setOnClickListener(view1 -> {
            // The detail page is addressed by the record id as an "id" query parameter, and the
            // web activity gets the title and url extras.
            String url = Constants.SERVICE_URL_SSFW_NEW + BusinessInit.URL_PATH_XXFB_DETAILS_SSFW + "?id=" + mListData.get(position).getId();
            Intent intent = new Intent(mContext, CdWebViewActivity.class);
            intent.putExtra("title", mListData.get(position).getBt());
            intent.putExtra("url", url);
            startActivity(intent);
        });
        return view;
    }

    @Override
    protected String getAutoRefreshTime() {
        return "onCreate";
    }

    /**
     * Holds the looked-up child views in the row's tag, so recycled rows skip the findViewById
     * calls.
     */
    static class ViewHolder {
        TextView tvTitle;
        TextView tvFbsj;
        ImageView ivPic;
        LinearLayout llRoot;
        View bottom;
    }
}
