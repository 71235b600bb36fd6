/*
 * Shows a pageable list of published information items, with an optional search box, on top of
 * BaseListRefreshActivity, which owns the list data, the paging position and the loading dialog.
 * Intent extras drive it: "title" sets the heading, "isCanSearch" adds a search bar whose text is
 * kept in searchBt, "lx" filters by type, and "fydm" overrides the default fbfy value. doCallNet
 * posts a flat JSON request to the B_URL_SSFW_NEW list endpoint and passes the records to
 * callNetFinish. getItemView draws rows from mListData, and a tap opens the item's detail page in
 * CommonWebViewActivity.
 */
package com.lanbenex.ssfw_business_2020.xxfb.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.lanbenex.ssfw_business_2020.R;
import com.lanbenex.ssfw_business_2020.common.BusinessInit;
import com.lanbenex.ssfw_business_2020.xxfb.bean.XxfbListSSFWRequest;
import com.lanbenex.ssfw_business_2020.xxfb.bean.XxfbListSSFWResponse;
import com.lanbenex.ssfw_commonlib.activity.BaseListRefreshActivity;
import com.lanbenex.ssfw_commonlib.activity.CommonWebViewActivity;
import com.lanbenex.ssfw_commonlib.net.CommonHttp;
import com.lanbenex.ssfw_commonlib.net.CommonHttpRequestCallback;
import com.lanbenex.ssfw_commonlib.util.UiUtils;

public class XxfbListSSFWActivity extends BaseListRefreshActivity<XxfbListSSFWResponse.RecordsBean> {

    /**
     * Intent extra key whose value, when non-empty, replaces BusinessInit.B_FYDM as the fbfy
     * filter.
     */
    public static final String KEY_INTENT_FYDM = "fydm";
    /**
     * Latest text typed in the search box. It stays null until the user types and is read only
     * when doCallNet builds the next request.
     */
    private String searchBt;

    @Override
    protected String getTitleText() {
        // Besides choosing the title, this turns off the light status bar mode and lets the user
        // cancel the loading dialog. Both side effects run each time the base class asks for the
        // title.
        UiUtils.statusBarLightMode(this, false);
        mDialog.setCanCancel(true);
        String title = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(title)) {
            return "信息发布列表";
        } else {
            return title;
        }
    }

    @Override
    protected View getTopView(ViewGroup parent) {
        // Without the "isCanSearch" extra (default false), the base class's top view is used and
        // no search bar exists, so searchBt stays null.
        if (getIntent().getBooleanExtra("isCanSearch", false)) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.layout_xxfb_top, parent, false);
            EditText et_bt = v.findViewById(R.id.et_bt);
            et_bt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Typing alone does not reload the list. The text waits here until the
                    // keyboard search action or the search button is used.
                    searchBt = s.toString();
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            et_bt.setOnEditorActionListener((v12, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //点击搜索的时候隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) et_bt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mContext.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // This is the same call the search button makes. The filter itself is not
                    // passed here; doCallNet reads it from searchBt.
                    autoRefresh();
                    return true;
                }
                return false;
            });
            TextView tv_search = v.findViewById(R.id.tv_search);
            tv_search.setOnClickListener(v1 -> {
                autoRefresh();
            });
            return v;
        } else {
            return super.getTopView(parent);
        }
    }

    @Override
    protected void itemClick(AdapterView<?> parent, View view, int position, long id, XxfbListSSFWResponse.RecordsBean item) {
        super.itemClick(parent, view, position, id, item);
        // Besides the raw item id, the detail URL carries "&type=app". For example, id 42 gives
        // B_URL_SSFW_NEW + URL_PATH_XXFB_DETAILS_SSFW + "?id=42&type=app".
        String url = BusinessInit.B_URL_SSFW_NEW + BusinessInit.URL_PATH_XXFB_DETAILS_SSFW + "?id=" + item.getId() + "&type=app";
        Intent intent = new Intent(mContext, CommonWebViewActivity.class);
        intent.putExtra("title", item.getBt());
        // Passing false matches the non-light status bar mode set in getTitleText.
        intent.putExtra("isBlackStatusText", false);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    @Override
    protected void doCallNet(final boolean isLoadMore) {
        XxfbListSSFWRequest request = new XxfbListSSFWRequest();

        request.setLx(getIntent().getStringExtra("lx"));
        String fydm = getIntent().getStringExtra(KEY_INTENT_FYDM);
        // A missing or empty "fydm" extra falls back to B_FYDM, so fbfy is never sent empty from
        // this branch.
        request.setFbfy(TextUtils.isEmpty(fydm) ? BusinessInit.B_FYDM : fydm);
        // An empty search box is sent as null rather than "". Fastjson leaves null fields out of
        // the JSON by default, so no title filter is sent.
        request.setBt(TextUtils.isEmpty(searchBt) ? null : searchBt);
        // The base class's mIntNowPosition is sent as curPage with a fixed pageSize of 10, both as
        // strings. Whether that value counts pages or rows is set by the base class.
        request.setCurPage(String.valueOf(mIntNowPosition));
        request.setPageSize("10");

        CommonHttp.call(BusinessInit.B_URL_SSFW_NEW + BusinessInit.URL_PATH_XXFB_LIST_SSFW, JSON.toJSONString(request), new
                CommonHttpRequestCallback<XxfbListSSFWResponse>() {
                    @Override
                    public void onHttpSuccess(XxfbListSSFWResponse response) {
                        if (response != null) {
                            // Code "0" passes the page's records on as success, "100" reports an
                            // empty result, and any other code reports an error with the server's
                            // message field. A null response also reports an error, but with no
                            // message.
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
                    public void onHttpFail(int code, String msg) {
                        // The HTTP code and msg are dropped, so a transport failure looks the same
                        // as a null response.
                        callNetFinish(isLoadMore, null, "error", null);
                    }
                });
    }

    @Override
    protected String getAutoRefreshTime() {
        // The base class reads the "onCreate" value as the moment for its automatic refresh.
        return "onCreate";
    }

    @Override
    protected View getItemView(int position, View convertView, ViewGroup parent) {
        ViewHolder h;
        // A new row is inflated, and its child views are cached in a ViewHolder tag, only when no
        // recycled view is passed in.
        if (convertView == null) {
            h = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_xxfb, null);
            h.tvTitle = convertView.findViewById(R.id.tv_title);
            h.tvFbsj = convertView.findViewById(R.id.tv_fbsj);
            h.ivPic = convertView.findViewById(R.id.iv_pic);
            h.top = convertView.findViewById(R.id.top);

            convertView.setTag(h);
        } else {
            h = (ViewHolder) convertView.getTag();
        }
        // Both branches are needed. Otherwise, a recycled row that once showed position 0 would
        // keep its top element visible.
        if (position == 0) {
            h.top.setVisibility(View.VISIBLE);
        } else {
            h.top.setVisibility(View.GONE);
        }

        h.tvTitle.setText(mListData.get(position).getBt());
        h.tvFbsj.setText(mListData.get(position).getFbrq());

        // Rows without an image path hide the picture. Otherwise, the path is appended directly to
        // B_URL_SSFW_FILE with no query key, and Glide loads the result. Setting visibility in
        // both branches keeps recycled rows correct.
        if (TextUtils.isEmpty(mListData.get(position).getBtImgPath())) {
            h.ivPic.setVisibility(View.GONE);
        } else {
            h.ivPic.setVisibility(View.VISIBLE);

            Glide.with(mContext)
                    .load(BusinessInit.B_URL_SSFW_FILE + mListData.get(position).getBtImgPath())
                    .into(h.ivPic);
        }

        return convertView;
    }

    /**
     * Caches a row's child views so findViewById runs once per inflated row.
     */
    static class ViewHolder {
        TextView tvTitle;
        TextView tvFbsj;
        ImageView ivPic;
        View top;
    }
}
