/*
 * Shows a paged list of document records fetched from the server and filtered by a CpWsSearchBean
 * that CpWsSearchActivity edits and sends back through the activity result. doCallNet builds each
 * request from that bean and the shared loadPage counter, and it passes the records or an error to
 * the base class through callNetFinish. Tapping a row asks the server for that document's location
 * and then shows a confirmation dialog. After the user confirms, a DownloadManager fetches the
 * file.
 */
package com.lanbenex.ssfw_business_2020.cpws.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lanbenex.ssfw_business_2020.R;
import com.lanbenex.ssfw_business_2020.common.BusinessInit;
import com.lanbenex.ssfw_business_2020.cpws.bean.CpWsListRequest;
import com.lanbenex.ssfw_business_2020.cpws.bean.CpWsListResponse;
import com.lanbenex.ssfw_business_2020.cpws.bean.CpWsSearchBean;
import com.lanbenex.ssfw_business_2020.cpws.bean.CpWsUrlRequest;
import com.lanbenex.ssfw_business_2020.cpws.bean.CpWsUrlResponse;
import com.lanbenex.ssfw_commonlib.activity.BaseListRefreshActivity;
import com.lanbenex.ssfw_commonlib.net.CommonHttp;
import com.lanbenex.ssfw_commonlib.net.CommonHttpRequestCallback;
import com.lanbenex.ssfw_commonlib.ui.DialogTip;
import com.lanbenex.ssfw_commonlib.util.DownloadManager;
import com.lanbenex.ssfw_commonlib.util.UiUtils;

/**
 * @description 裁判文书查询
 */
public class CpWsListActivity extends BaseListRefreshActivity<CpWsListResponse.Records> {
    /**
     * Holds the search criteria that every request reads. It starts empty, and onActivityResult
     * replaces the whole object with the one that the search screen returns.
     */
    private CpWsSearchBean mCpWsSearchBean = new CpWsSearchBean();
    /**
     * A 1-based page counter shared by all requests. A load-more request raises it before the
     * request is sent, and any failure lowers it again so that the same page is asked for next
     * time. For example, on page 3 a load-more sets it to 4, and if that request fails it goes
     * back to 3.
     */
    private int loadPage = 1;
    private static final int REQUEST_CODE = 100;
    private DownloadManager mDownloadManager;

    @Override
    protected int getRootBackground() {
        return R.color.layout_bg;
    }

    @Override
    protected String getTitleText() {
        // Besides supplying the title, this method sets up the header: the status bar style, a
        // cancelable loading dialog, and the search button.
        UiUtils.statusBarLightMode(CpWsListActivity.this, false);
        mDialog.setCanCancel(true);
        String title = getIntent().getStringExtra("title");
        TextView funTv = findViewById(R.id.funTv);
        funTv.setVisibility(View.VISIBLE);
        funTv.setText("查询");
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_search_white);
        // Scales the icon to 1/1.6 of its intrinsic size, so a 48x48 icon becomes 30x30.
        // setCompoundDrawables draws a drawable only when its bounds are set, so this line is
        // required.
        drawable.setBounds(0, 0, (int) (drawable.getMinimumWidth() / 1.6f), (int) (drawable.getMinimumHeight() / 1.6f));
        funTv.setCompoundDrawables(drawable, null, null, null);
        funTv.setOnClickListener(view -> {
            Intent intent = new Intent(this, CpWsSearchActivity.class);
            Bundle bundle = new Bundle();
            // Sends the current criteria so that the search screen can fill in its fields from
            // them.
            bundle.putSerializable("data", mCpWsSearchBean);
            intent.putExtras(bundle);
            startActivityForResult(intent, REQUEST_CODE);
        });
        // Uses the default title when the extra is missing or empty.
        return TextUtils.isEmpty(title) ? "裁判文书" : title;
    }

    @Override
    protected String getAutoRefreshTime() {
        return "onCreate";
    }

    @Override
    protected void doCallNet(boolean isLoadMore) {
        CpWsListRequest request = new CpWsListRequest();
        request.setAh(mCpWsSearchBean.getAh());
        request.setFbrqBegin(mCpWsSearchBean.getFbRqStartCode());
        request.setFbrqEnd(mCpWsSearchBean.getFbRqEndCode());
        request.setFydm(mCpWsSearchBean.getCbFyDm());
        // A refresh always starts again from page 1. A load-more asks for the next page.
        if (isLoadMore)
            loadPage += 1;
        else
            loadPage = 1;
        request.setCurPage(loadPage);
        CommonHttp.call(BusinessInit.B_URL_SSFW_GZFW + BusinessInit.URL_PATH_CP_WS_LIST, JSON.toJSONString(request), new CommonHttpRequestCallback<CpWsListResponse>(mDialog) {
            @Override
            public void onHttpSuccess(CpWsListResponse data) {
                // Every branch that is not a success below rolls back a load-more increment, so
                // loadPage always matches the last page that actually loaded.
                if (data.checkSuccessAndMessage("获取裁判文书信息失败")) {
                    if (data.getData() != null) {
                        callNetFinish(isLoadMore, data.getData().getRecords(), "success", null);
                    } else {
                        if (isLoadMore)
                            loadPage -= 1;
                        callNetFinish(isLoadMore, null, "error", null);
                    }
                } else {
                    if (isLoadMore)
                        loadPage -= 1;
                    callNetFinish(isLoadMore, null, "error", null);
                }
            }

            @Override
            public void onHttpFail(int code, String message) {
                if (isLoadMore)
                    loadPage -= 1;
                callNetFinish(isLoadMore, null, "error", null);
            }
        });
    }

    /**
     * Asks for the location of one document, identified by the row's three codes. A successful
     * reply goes on to downloadFile, and a failed call does nothing more here.
     */
    private void getCpWsUrl(String ahdm, String cpwsxh, String fydm) {
        CpWsUrlRequest request = new CpWsUrlRequest();
        request.setAhdm(ahdm);
        request.setCpwsxh(cpwsxh);
        request.setFydm(fydm);
        CommonHttp.call(BusinessInit.B_URL_SSFW_GZFW + BusinessInit.URL_PATH_CP_WS_YL, JSON.toJSONString(request), new CommonHttpRequestCallback<CpWsUrlResponse>(mDialog) {
            @Override
            public void onHttpSuccess(CpWsUrlResponse data) {
                if (data.checkSuccessAndMessage("获取裁判文书地址失败")) {
                    if (data.getData() != null) {
                        // The full URL is the base address plus the returned path. The file name
                        // is built from the name and the format, so a name "report" with format
                        // "pdf" gives "report.pdf".
                        downloadFile(BusinessInit.B_URL_SSFW_WSLA + data.getData().getHttpurl(), data.getData().getMc() + "." + data.getData().getWjgs());
                    }
                }
            }

            @Override
            public void onHttpFail(int code, String message) {

            }
        });
    }

    /**
     * The values are checked only when the user presses confirm. Cancel closes the dialog without
     * checking anything.
     */
    private void downloadFile(String urlStr, String fileName) {
        DialogTip tips = new DialogTip(mContext, "提示", "是否需要下载查看该文书？");
        tips.setBtCancelConfig("取消", view -> tips.dismiss());
        tips.setBtOkConfig("确认", view -> {
            if (urlStr == null || fileName == null || fileName.length() == 0 || urlStr.length() == 0) {
                UiUtils.showToastShort("该文件数据有错，无法下载！");
                tips.dismiss();
            } else {
                showDownloadDialog(urlStr, fileName);
            }
            tips.dismiss();
        });
        tips.show();
    }

    private void showDownloadDialog(String urlStr, String fileName) {
        // A new DownloadManager is made for each download and stored in the field, replacing the
        // previous one.
        mDownloadManager = new DownloadManager(mContext, urlStr, fileName);
        mDownloadManager.showDownloadDialog("get");
    }

    @Override
    protected View getItemView(int pPosition, View pOldView, ViewGroup pParent) {
        ViewHolder mHolder;
        if (pOldView == null) {
            mHolder = new ViewHolder();
            pOldView = LayoutInflater.from(mContext).inflate(R.layout.item_cpws, null);
            mHolder.cvItem = pOldView.findViewById(R.id.cv_item);
            mHolder.tvAh = pOldView.findViewById(R.id.tv_ah);
            mHolder.tvCbFy = pOldView.findViewById(R.id.tv_cb_fy);
            mHolder.tvGgRq = pOldView.findViewById(R.id.tv_gg_rq);
            mHolder.tvCpWsMc = pOldView.findViewById(R.id.tv_cp_ws_mc);
            pOldView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) pOldView.getTag();
        }
        mHolder.tvAh.setText(mListData.get(pPosition).getAh());
        mHolder.tvCbFy.setText(mListData.get(pPosition).getFymc());
        mHolder.tvGgRq.setText(mListData.get(pPosition).getFbrq());
        mHolder.tvCpWsMc.setText(mListData.get(pPosition).getSwwsmc());
        // The listener is set again on every bind because a recycled view may now show a different
        // position.
        mHolder.cvItem.setOnClickListener(view -> getCpWsUrl(mListData.get(pPosition).getAhdm(), mListData.get(pPosition).getCpwsxh(), mListData.get(pPosition).getFydm()));
        return pOldView;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on this screen's request and an OK result. A cancelled search leaves the
        // current criteria and list unchanged.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                mCpWsSearchBean = (CpWsSearchBean) data.getSerializableExtra("data");
                // Reloads from page 1 with the new criteria.
                doCallNet(false);
            }
        }
    }

    /**
     * Caches the row's child views for getItemView.
     */
    static class ViewHolder {
        CardView cvItem;
        TextView tvAh;
        TextView tvCbFy;
        TextView tvGgRq;
        TextView tvCpWsMc;
    }
}
