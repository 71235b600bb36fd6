/*
 * Shows the user's messages as a paged, refreshable list filtered by read status, and opens a
 * follow-up screen for a tapped message based on its service type. The tab strip built in
 * getTopView stores the chosen tab in zt and calls autoRefresh. doCallNet sends zt as the read
 * status, along with the current page, and passes each outcome to callNetFinish. Tapping an item
 * first sends a status update for that message and then navigates. The top and bottom buttons
 * wired in getTitleText ask for confirmation before calling the delete-all or mark-all-read
 * endpoints, and each of those calls autoRefresh only on success. Every request sets the token
 * header from SharedPreferencesService immediately before calling CommonHttp.
 */
package com.lanbenex.ssfw_cd.root.activity.user.grzx;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lanbenex.ssfw_business_2020.wsla.lajd.activity.LajdXqActivity;
import com.lanbenex.ssfw_cd.R;
import com.lanbenex.ssfw_cd.root.activity.CdWebViewActivity;
import com.lanbenex.ssfw_cd.root.bean.GetMessageListRequest;
import com.lanbenex.ssfw_cd.root.bean.GetMessageListResponse;
import com.lanbenex.ssfw_cd.root.bean.GetMessageResponse;
import com.lanbenex.ssfw_cd.root.bean.MessageUpdateStatusRequest;
import com.lanbenex.ssfw_cd.root.data.Constants;
import com.lanbenex.ssfw_cd.root.data.UserConstans;
import com.lanbenex.ssfw_commonlib.activity.BaseListRefreshActivity;
import com.lanbenex.ssfw_commonlib.net.CommonHttp;
import com.lanbenex.ssfw_commonlib.net.CommonHttpRequestCallback;
import com.lanbenex.ssfw_commonlib.net.NetHeaderUtil;
import com.lanbenex.ssfw_commonlib.ui.DialogTip;
import com.lanbenex.ssfw_commonlib.util.DimensionUtil;
import com.lanbenex.ssfw_commonlib.util.SharedPreferencesService;
import com.lanbenex.ssfw_commonlib.util.UiUtils;
import com.yangfan.widget.ModifyTabLayout;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseListRefreshActivity<GetMessageListResponse.RecordsBean> {

    /**
     * Read-status filter sent as readStatus in doCallNet. It holds the selected tab index: 0, 1 or
     * 2 in the tab order "待阅", "已阅", "全部". It starts at 0 to match the tab preselected by
     * setTabData.
     */
    private Integer zt = 0;
    /**
     * These sizes are in dp and are converted to pixels with DimensionUtil.dip2px in getTopView.
     * INDEX_TEXT_SIZE is the exception: it is passed to setTextSize unconverted.
     */
    public static final int INDEX_VIEW_HEIGHT = 40;
    public static final int INDEX_BOTTOM_LINE_WIDTH = 50;
    public static final int INDEX_BOTTOM_LINE_HEIGHT = 2;
    public static final int INDEX_TEXT_SIZE = 16;

    @Override
    protected void itemClick(AdapterView<?> parent, View view, int position, long id, GetMessageListResponse.RecordsBean bean) {
        super.itemClick(parent, view, position, id, bean);
        // The status update is sent before any navigation and its callbacks are empty. The target
        // screen therefore opens whatever that request returns.
        updateStatusMessageData(bean.getMessageId());
        // Matching is exact and case-sensitive. Any service type not listed falls to default,
        // which shows the same toast as the gated branches.
        switch (bean.getServiceType()) {
            case "WSLA":
                Intent lajdIntent = new Intent(mContext, LajdXqActivity.class);
                // For WSLA messages, the message's serviceParam is handed to the detail screen as
                // its "caseId" extra.
                lajdIntent.putExtra("caseId", bean.getServiceParam());
                startActivity(lajdIntent);
                break;
            // SXZM and SQPT are the only types gated by UserConstans.checkDsr. Every other listed
            // type opens its web page unconditionally.
            case "SXZM":
                //生效证明
                if (UserConstans.checkDsr(mContext)) {
                    intent2Web(mContext, "生效证明", Constants.URL_WEB_SXZM);
                } else {
                    UiUtils.showToastShort("请通过网页版天府智诉e平台查看");
                }
                break;
            case "PHDY":
                //判后答疑
                intent2Web(mContext, "判后答疑", Constants.URL_WEB_PHDY);
                break;
            case "FGLY":
                //法官留言
                intent2Web(mContext, "法官留言", Constants.URL_WEB_FGLY);
                break;
            case "SSSQ":
                //上诉申请
                intent2Web(mContext, "上诉申请", Constants.URL_WEB_SSSQ);
                break;
            case "SSBQ":
                //诉讼保全
                intent2Web(mContext, "诉讼保全", Constants.URL_WEB_SSBQ);
                break;
            case "SQPT":
                //申请旁听
                if (UserConstans.checkDsr(mContext)) {
                    intent2Web(mContext, "申请旁听", Constants.URL_WEB_SQPT);
                } else {
                    UiUtils.showToastShort("请通过网页版天府智诉e平台查看");
                }
                break;
            case "CLZJ":
                //材料转接
                intent2Web(mContext, "材料转接", Constants.URL_WEB_CLZJ);
                break;
            default:
                UiUtils.showToastShort("请通过网页版天府智诉e平台查看");
                break;
        }
    }

    @Override
    protected String getTitleText() {
        // Besides returning the title, this sets the status bar mode and wires both action
        // buttons. All of that happens whenever the base class asks for the title text.
        UiUtils.statusBarLightMode(mContext, false);
        setTopFunBtn("消息删除", v -> {
            DialogTip dialogTip = new DialogTip(mContext, "提示", "确认全部删除？");
            dialogTip.setBtCancelConfig("取消", v1 -> dialogTip.dismiss());
            // The dialog is dismissed first, and the delete request is sent only from the OK
            // button. Cancelling sends nothing.
            dialogTip.setBtOkConfig("删除", v1 -> {
                dialogTip.dismiss();
                delMessageData();
            });
            dialogTip.show();
        });
        setBottomBtn("全部已读", v -> {
            DialogTip dialogTip = new DialogTip(mContext, "提示", "确认将该用户所有的消息置为已读？");
            dialogTip.setBtCancelConfig("取消", v1 -> dialogTip.dismiss());
            // Mark-all-read follows the same confirm-then-request pattern as the delete button
            // above.
            dialogTip.setBtOkConfig("确认", v1 -> {
                dialogTip.dismiss();
                readMessageData();
            });
            dialogTip.show();
        });
        return "我的消息";
    }

    @Override
    protected View getTopView(ViewGroup rootView) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_wdxx_top, rootView, false);
        ModifyTabLayout tlZt = view.findViewById(R.id.tl_zt);
        tlZt.setViewHeight(DimensionUtil.dip2px(mContext, INDEX_VIEW_HEIGHT));
        tlZt.setBottomLineWidth(DimensionUtil.dip2px(mContext, INDEX_BOTTOM_LINE_WIDTH));
        tlZt.setBottomLineHeight(DimensionUtil.dip2px(mContext, INDEX_BOTTOM_LINE_HEIGHT));
        tlZt.setBottomLineHeightBgResId(R.color.colorMain);
        tlZt.setmTextColorSelect(ContextCompat.getColor(mContext, R.color.colorMain));
        tlZt.setmTextColorUnSelect(ContextCompat.getColor(mContext, R.color.input_hint));
        tlZt.setTextSize(INDEX_TEXT_SIZE);
        // Passes the full screen width in pixels along with the equal-width flag.
        tlZt.setNeedEqual(true, getResources().getDisplayMetrics().widthPixels);
        List<CharSequence> ltData = new ArrayList<>();
        ltData.add("待阅");
        ltData.add("已阅");
        ltData.add("全部");
        // 设置数据项
        tlZt.setTabData(ltData, 0);
        // 数据项点击监听
        tlZt.setOnTabLayoutItemSelectListener(position -> {
            // The tab position maps one-to-one onto zt. A position outside 0–2 would leave zt
            // unchanged but still trigger autoRefresh.
            if (position == 0) {
                zt = 0;
            } else if (position == 1) {
                zt = 1;
            } else if (position == 2) {
                zt = 2;
            }
            autoRefresh();
        });
        return view;
    }

    private void delMessageData() {
        SharedPreferencesService spService = new SharedPreferencesService(mContext);
        NetHeaderUtil.setTokenHeader(spService.getToken());
        // The request body is an empty string, so the only per-user input this method supplies is
        // the token header set on the line before.
        CommonHttp.call(Constants.SERVICE_URL_SSFW_NEW + "/message/delMessage"
                , "", new CommonHttpRequestCallback<GetMessageResponse>() {

                    @Override
                    public void onHttpSuccess(GetMessageResponse response) {
                        // Success requires a non-null response with code "0". Any other code, a
                        // null response, or an HTTP failure all show the same failure toast, and
                        // the list is refreshed only on success.
                        if (response != null && "0".equals(response.getCode())) {
                            UiUtils.showToastShort("删除成功");
                            autoRefresh();
                        } else {
                            UiUtils.showToastShort("删除失败");
                        }
                    }

                    @Override
                    public void onHttpFail(int httpCode, String httpErrorMsg) {
                        UiUtils.showToastShort("删除失败");
                    }
                });
    }

    private void readMessageData() {
        SharedPreferencesService spService = new SharedPreferencesService(mContext);
        NetHeaderUtil.setTokenHeader(spService.getToken());
        // Same shape as delMessageData, but for the mark-all-read endpoint. Only a "0" code
        // refreshes the list.
        CommonHttp.call(Constants.SERVICE_URL_SSFW_NEW + "/message/putMessageRead"
                , "", new CommonHttpRequestCallback<GetMessageResponse>() {

                    @Override
                    public void onHttpSuccess(GetMessageResponse response) {
                        if (response != null && "0".equals(response.getCode())) {
                            UiUtils.showToastShort("设置成功");
                            autoRefresh();
                        } else {
                            UiUtils.showToastShort("设置失败");
                        }
                    }

                    @Override
                    public void onHttpFail(int httpCode, String httpErrorMsg) {
                        UiUtils.showToastShort("设置失败");
                    }
                });
    }

    private void updateStatusMessageData(String messageId) {
        // The body is the JSON of a MessageUpdateStatusRequest built from the message id. The
        // callback is given mDialog, and both handlers are empty, so neither result is shown to
        // the user.
        MessageUpdateStatusRequest request = new MessageUpdateStatusRequest(messageId);
        SharedPreferencesService spService = new SharedPreferencesService(mContext);
        NetHeaderUtil.setTokenHeader(spService.getToken());
        CommonHttp.call(Constants.SERVICE_URL_SSFW_NEW + "/message/updateStatus"
                , JSON.toJSONString(request), new CommonHttpRequestCallback<GetMessageResponse>(mDialog) {

                    @Override
                    public void onHttpSuccess(GetMessageResponse response) {
                    }

                    @Override
                    public void onHttpFail(int httpCode, String httpErrorMsg) {
                    }
                });
    }

    @Override
    protected void doCallNet(boolean isLoadMore) {
        GetMessageListRequest request = new GetMessageListRequest();
        // mIntNowPosition comes from the base class and is sent as the page number. The page size
        // is fixed at 20, and zt is the current tab's read-status filter.
        request.setCurPage(mIntNowPosition);
        request.setPageSize(20);
        request.setReadStatus(zt);
        SharedPreferencesService spService = new SharedPreferencesService(mContext);
        NetHeaderUtil.setTokenHeader(spService.getToken());
        CommonHttp.call(Constants.SERVICE_URL_SSFW_NEW + "/message/getMessageList"
                , JSON.toJSONString(request), new CommonHttpRequestCallback<GetMessageListResponse>() {

                    @Override
                    public void onHttpSuccess(GetMessageListResponse response) {
                        if (response != null) {
                            // Code "0" passes the records with "success"; "100" reports "nodata"
                            // with no records; any other code reports "error" with the server's
                            // message. A null response or an HTTP failure reports "error" with no
                            // message. isLoadMore is passed through unchanged in every branch.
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
                    public void onHttpFail(int httpCode, String httpErrorMsg) {
                        callNetFinish(isLoadMore, null, "error", null);
                    }
                });
    }

    @Override
    protected View getItemView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // The holder is created and stored as the view's tag only when a row is inflated. Recycled
        // rows reuse the tag, so the two findViewById lookups run once per inflated row.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_wdxx, viewGroup, false);
            viewHolder.tvTitle = view.findViewById(R.id.tv_item_title);
            viewHolder.tvDate = view.findViewById(R.id.tv_item_date);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Both texts are read from mListData at the same position: the message content goes into
        // the title and applyTime goes into the date.
        viewHolder.tvTitle.setText(mListData.get(position).getContent());
        viewHolder.tvDate.setText(mListData.get(position).getApplyTime());
        return view;
    }

    static class ViewHolder {
        TextView tvTitle;
        TextView tvDate;
    }

    /**
     * Static, so the caller supplies the Context; this class always passes mContext. It starts
     * CdWebViewActivity with the "title" and "url" extras that the switch cases provide.
     */
    private static void intent2Web(Context context, String title, String url) {
        Intent intent = new Intent(context, CdWebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
}
