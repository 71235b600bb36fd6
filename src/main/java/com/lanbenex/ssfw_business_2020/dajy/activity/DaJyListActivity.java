/*
 * Shows a paged, pull-to-refresh list of the current user's archive borrowing records on top of
 * BaseListRefreshActivity. doCallNet builds a request from the stored ID number and the base
 * class's current offset. It posts the request as JSON and reports the result back through
 * callNetFinish with "success", "nodata" or "error". getItemView binds each row through a cached
 * ViewHolder, and the row's status code decides which action buttons appear. The top button and
 * the edit button both open DaJySqActivity: the top button passes no extra, while the edit button
 * passes the record under "data".
 */
package com.lanbenex.ssfw_business_2020.dajy.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lanbenex.ssfw_business_2020.R;
import com.lanbenex.ssfw_business_2020.common.BusinessInit;
import com.lanbenex.ssfw_business_2020.dajy.bean.DaJyListRequest;
import com.lanbenex.ssfw_business_2020.dajy.bean.DaJyListResponse;
import com.lanbenex.ssfw_commonlib.activity.BaseListRefreshActivity;
import com.lanbenex.ssfw_commonlib.net.CommonHttp;
import com.lanbenex.ssfw_commonlib.net.CommonHttpRequestCallback;
import com.lanbenex.ssfw_commonlib.util.SharedPreferencesService;
import com.lanbenex.ssfw_commonlib.util.TimeUtil;
import com.lanbenex.ssfw_commonlib.util.UiUtils;

/**
 * 档案借阅列表
 *
 */
public class DaJyListActivity extends BaseListRefreshActivity<DaJyListResponse.WjDaInfoBean> {

    /**
     * Caches the row's TextViews, looked up once per inflated row, so that recycled rows skip
     * findViewById.
     */
    static class ViewHolder {
        TextView tvAh;
        TextView tvAy;
        TextView tvDsr;
        TextView tvCbr;
        TextView tvJafs;
        TextView tvJarq;
        TextView tvSqsj;
        TextView tvCymd;
        TextView tvShsj;
        TextView tvZt;
        TextView tvBj;
        TextView tvYxjll;
    }

    @Override
    protected String getTitleText() {
        // Applies the status bar mode as a side effect each time the base class asks for the
        // title.
        UiUtils.statusBarLightMode(mContext,false);
        return "档案借阅";
    }

    @Override
    protected void initData() {
        // The base setup runs first so that its initialisation is in place before the top button
        // is added.
        super.initData();

        setTopFunBtn("申请", view -> {
            Intent intent = new Intent(mContext, DaJySqActivity.class);
            startActivity(intent);
        });
    }

    @Override
    protected void itemClick(AdapterView<?> parent, View view, int position, long id, DaJyListResponse.WjDaInfoBean data) {
        super.itemClick(parent, view, position, id, data);
        Intent intent = new Intent(mContext, DaJyXqActivity.class);
        // Passes the whole record under "data", so WjDaInfoBean must be Serializable or Parcelable
        // for putExtra to accept it.
        intent.putExtra("data", data);
        startActivity(intent);
    }

    @Override
    protected void doCallNet(final boolean loadMore) {
        // Built for each call, so the ID number is reread from preferences on every refresh or
        // load-more.
        SharedPreferencesService sharedPreferencesService = new SharedPreferencesService(mContext);

        DaJyListRequest req = new DaJyListRequest();
        req.setZjhm(sharedPreferencesService.getZjhm());
        // Both date filters are sent as empty strings rather than left null, so they always appear
        // in the JSON body.
        req.setStartSqsj("");
        req.setSqsj("");
        // The offset comes from the base class's mIntNowPosition, and the page size is fixed at 20
        // regardless of loadMore.
        req.setStart(String.valueOf(mIntNowPosition));
        req.setLimit("20");

        CommonHttp.call(BusinessInit.B_URL_SWT + BusinessInit.B_URL_DAJY_LIST,
                JSON.toJSONString(req),
                new CommonHttpRequestCallback<DaJyListResponse>() {
                    @Override
                    public void onHttpSuccess(DaJyListResponse daJyListResponse) {
                        if (daJyListResponse != null) {
                            // Success needs both code "0" and a non-null list. A "0" with a null
                            // list falls through past the "2" check to the error branch, which
                            // shows the server's msg.
                            if ("0".equals(daJyListResponse.getCode()) && daJyListResponse.getWjDaInfo() != null) {
                                callNetFinish(loadMore, daJyListResponse.getWjDaInfo(), "success", null);
                            } else if ("2".equals(daJyListResponse.getCode())) {
                                callNetFinish(loadMore, null, "nodata", null);
                            } else {
                                callNetFinish(loadMore, null, "error", daJyListResponse.getMsg());
                            }
                        } else {
                            // A null parsed response is reported as an error with no message.
                            callNetFinish(loadMore, null, "error", null);
                        }
                    }

                    @Override
                    public void onHttpFail(int errorCode, String errorMsg) {
                        // Transport failures drop errorCode and errorMsg, and only a generic error
                        // state reaches the base class.
                        callNetFinish(loadMore, null, "error", null);
                    }
                });
    }

    @Override
    protected View getItemView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // A null convertView means a fresh row that must be inflated and tagged. Otherwise the
        // holder is recovered from the tag set when the row was first created.
        if (convertView == null) {
            vh = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_dajy, parent, false);
            vh.tvAh = convertView.findViewById(R.id.tv_ah);
            vh.tvAy = convertView.findViewById(R.id.tv_ay);
            vh.tvDsr = convertView.findViewById(R.id.tv_dsr);
            vh.tvCbr = convertView.findViewById(R.id.tv_cbr);
            vh.tvJafs = convertView.findViewById(R.id.tv_jafs);
            vh.tvJarq = convertView.findViewById(R.id.tv_jarq);
            vh.tvSqsj = convertView.findViewById(R.id.tv_sqsj);
            vh.tvCymd = convertView.findViewById(R.id.tv_cymd);
            vh.tvShsj = convertView.findViewById(R.id.tv_shsj);
            vh.tvZt = convertView.findViewById(R.id.tv_zt);
            vh.tvBj = convertView.findViewById(R.id.tv_bj);
            vh.tvYxjll = convertView.findViewById(R.id.tv_yxjll);

            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        vh.tvAh.setText(mListData.get(position).getAH());
        vh.tvAy.setText(mListData.get(position).getAY());
        vh.tvDsr.setText(mListData.get(position).getDSRR());
        vh.tvCbr.setText(mListData.get(position).getCBRR());
        vh.tvJafs.setText(mListData.get(position).getJAFS());
        vh.tvJarq.setText(mListData.get(position).getJARQ());
        vh.tvSqsj.setText(mListData.get(position).getSQSJ());
        vh.tvCymd.setText(mListData.get(position).getJYMD());
        vh.tvShsj.setText(mListData.get(position).getFKSJ());
        vh.tvZt.setText(mListData.get(position).getZTMC());

        // Visibility is set in both branches because recycled rows would otherwise keep the
        // buttons of a previously bound record. The listener is reassigned on each bind so it
        // captures the current position.
        if ("SQ".equals(mListData.get(position).getZT())) {
            vh.tvBj.setVisibility(View.VISIBLE);
            vh.tvBj.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, DaJySqActivity.class);
                intent.putExtra("data", mListData.get(position));
                startActivity(intent);
            });
        } else {
            vh.tvBj.setVisibility(View.GONE);
        }

        if ("TY".equals(mListData.get(position).getZT())) {
            vh.tvYxjll.setVisibility(View.VISIBLE);
            vh.tvYxjll.setOnClickListener(v -> {
                // Both timestamps must match "yyyy-MM-dd HH:mm:ss" to parse as intended.
                long fksj = TimeUtil.parseStrTimeToLong(mListData.get(position).getFKSJ(), "yyyy-MM-dd HH:mm:ss");
                long fssj = TimeUtil.parseStrTimeToLong(mListData.get(position).getFSSJ(), "yyyy-MM-dd HH:mm:ss");

                // The constant is 604,800,000 ms (7 days), which fits in an int, so the product
                // does not overflow. The row counts as expired only when both times are more than
                // 7 days old, so a recent value in either one still opens the viewer.
                if (System.currentTimeMillis() - fksj > 1000 * 60 * 60 * 24 * 7
                        && System.currentTimeMillis() - fssj > 1000 * 60 * 60 * 24 * 7) {
                    UiUtils.showToastShort("已过期，无法查看影像卷材料");
                } else {
                    Intent intent = new Intent(mContext, DaJyYxjActivity.class);
                    // Only the LSH value is passed to the viewer, not the whole record.
                    intent.putExtra("lsh", mListData.get(position).getLSH());
                    startActivity(intent);
                }
            });
        } else {
            vh.tvYxjll.setVisibility(View.GONE);
        }

        return convertView;
    }
}
