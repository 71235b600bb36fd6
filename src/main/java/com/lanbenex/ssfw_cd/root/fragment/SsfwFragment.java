/*
 * Hosts the litigation-service home page: a function icon grid, four shortcut entries, a login
 * label and a scrolling strip of the user's online messages. initView finds the views and initData
 * creates the preferences service and fills the grid. initThing wires the clicks, so these run
 * before onStart, which reads sps and funLayout. Each onStart refetches messages when logged in
 * and manages the scroller, and onStop halts it. Login and personal-center navigation go through
 * the optional FragmentLoginCallback.
 */
package com.lanbenex.ssfw_cd.root.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lanbenex.ssfw_business_2020.wsla.pre.activity.WslaAjSelectActivity;
import com.lanbenex.ssfw_cd.R;
import com.lanbenex.ssfw_cd.root.activity.CdWebViewActivity;
import com.lanbenex.ssfw_cd.root.activity.user.grzx.MessageActivity;
import com.lanbenex.ssfw_cd.root.api.FragmentLoginCallback;
import com.lanbenex.ssfw_cd.root.bean.GetMessageListRequest;
import com.lanbenex.ssfw_cd.root.bean.GetMessageListResponse;
import com.lanbenex.ssfw_cd.root.data.Constants;
import com.lanbenex.ssfw_cd.root.data.MainFunData;
import com.lanbenex.ssfw_cd.root.data.UserConstans;
import com.lanbenex.ssfw_cd.root.view.FunctionLayout;
import com.lanbenex.ssfw_cd.root.view.ScrollMessageView;
import com.lanbenex.ssfw_commonlib.fragment.BaseFragment;
import com.lanbenex.ssfw_commonlib.net.CommonHttp;
import com.lanbenex.ssfw_commonlib.net.CommonHttpRequestCallback;
import com.lanbenex.ssfw_commonlib.net.NetHeaderUtil;
import com.lanbenex.ssfw_commonlib.util.SharedPreferencesService;

import java.util.ArrayList;
import java.util.List;

/**
 * 诉讼服务
 */

@SuppressLint("ValidFragment")
public class SsfwFragment extends BaseFragment {
    private FunctionLayout funLayout;
    private TextView tvUserLogin, tvLaJs, tvZxla, tvWsjf, tvLqws;
    private ScrollMessageView scrollMessageView;
    /**
     * Message texts shown by the scroller. The list is cleared at the start of each fetch and
     * refilled from the response.
     */
    private final List<String> list = new ArrayList<>();
    private SharedPreferencesService sps;
    /**
     * Null when built through the no-argument constructor, so both login-label click handlers
     * check it before use.
     */
    private final FragmentLoginCallback mFragmentLoginCallback;

    public SsfwFragment() {
        this(null);
    }

    public SsfwFragment(FragmentLoginCallback fragmentLoginCallback) {
        mFragmentLoginCallback = fragmentLoginCallback;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The shared flag is cleared before the grid is rebuilt, so one request to refresh
        // rebuilds the icons only once, on the next start.
        if (UserConstans.isNeedRefreshWssUi) {
            UserConstans.isNeedRefreshWssUi = false;
            MainFunData.initWssData(mContext);
            funLayout.refreshListUi(MainFunData.getWssData().getChildList(), MainFunData.getWssData().getGroupRowNum());
        }
        if (sps.isLogin()) getMessageData();

        // Scrolling starts only if it is not already running. A logged-out user instead sees a tip
        // asking them to log in.
        if (sps.isLogin()) {
            if (!scrollMessageView.isStarting()) {
                scrollMessageView.startScroll();
            }
        } else {
            scrollMessageView.showTipView("登录后可查看您的网上消息");
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Paired with onStart so the message strip does not keep scrolling while the fragment is
        // stopped.
        scrollMessageView.stopScroll();
    }

    @Override
    protected void initView() {
        funLayout = rootView.findViewById(R.id.fun_layout);
        tvUserLogin = rootView.findViewById(R.id.tv_user_login);
        tvLaJs = rootView.findViewById(R.id.tv_top_lajs);
        tvZxla = rootView.findViewById(R.id.tv_top_zxla);
        tvWsjf = rootView.findViewById(R.id.tv_top_wsjf);
        tvLqws = rootView.findViewById(R.id.tv_top_lqws);
        scrollMessageView = rootView.findViewById(R.id.scroll_message);
    }

    @Override
    protected void initData() {
        sps = new SharedPreferencesService(mContext);
        MainFunData.initWssData(mContext);
        funLayout.setTitle(MainFunData.getWssData().getGroupTitle());
        funLayout.setBackgroundResource(R.color.white);
        funLayout.setIconList(MainFunData.getWssData().getChildList(), MainFunData.getWssData().getGroupRowNum());

        // Sets the login label right after sps is created, since the logged-in text reads the user
        // name from it.
        changeLoginStatusUi();
    }

    /**
     * Shows a loading tip, then requests page 1 with 20 records and readStatus 0. The stored token
     * is put in the shared header first so the call carries the user's token.
     */
    private void getMessageData() {
        scrollMessageView.showTipView("正在获取您的网上消息...");

        // Cleared before the request, so a response only ever adds to an empty list.
        list.clear();

        GetMessageListRequest request = new GetMessageListRequest();
        request.setCurPage(1);
        request.setPageSize(20);
        request.setReadStatus(0);
        NetHeaderUtil.setTokenHeader(new SharedPreferencesService(mContext).getToken());

        CommonHttp.call(Constants.SERVICE_URL_SSFW_NEW + "/message/getMessageList",
                JSON.toJSONString(request),
                new CommonHttpRequestCallback<GetMessageListResponse>("") {

                    @Override
                    public void onHttpSuccess(GetMessageListResponse response) {
                        if (response != null) {
                            if ("0".equals(response.getCode())) {
                                // Only a non-empty record list replaces the tip. For example, 3
                                // records add 3 content strings and the strip scrolls them.
                                if (response.getData().getRecords() != null && response.getData().getRecords().size() > 0) {
                                    for (int i = 0; i < response.getData().getRecords().size(); i++) {
                                        list.add(response.getData().getRecords().get(i).getContent());
                                    }
                                    scrollMessageView.showScrollView(list);
                                    if (!scrollMessageView.isStarting()) scrollMessageView.startScroll();
                                } else {
                                    scrollMessageView.showTipView("您的网上消息待阅数量为空...");
                                }
                            } else {
                                // A non-zero code, a null response and a transport failure all end
                                // in the same not-retrieved tip.
                                scrollMessageView.showTipView("未获取到您的网上消息待阅信息...");
                            }
                        } else {
                            scrollMessageView.showTipView("未获取到您的网上消息待阅信息...");
                        }
                    }

                    @Override
                    public void onHttpFail(int msgError, String msgInfo) {
                        scrollMessageView.showTipView("未获取到您的网上消息待阅信息...");
                    }
                });
    }

    @Override
    protected void initThing() {
        // Case search opens a web page with no login check. The other three entries run only after
        // UserConstans.checkLogin passes.
        tvLaJs.setOnClickListener(v -> intent2Web(mContext, "类案检索", "http://wenshu.faxin.cn/wenshu/page/laIndex.html"));
        tvZxla.setOnClickListener(v -> {
            if (UserConstans.checkLogin(mContext)) {
                startActivity(new Intent(mContext, WslaAjSelectActivity.class));
            }
        });
        tvWsjf.setOnClickListener(v -> {
            if (UserConstans.checkLogin(mContext))
                intent2Web(mContext, "网上交费", Constants.URL_WEB_WSJF);
        });
        tvLqws.setOnClickListener(v -> {
            if (UserConstans.checkLogin(mContext))
                intent2Web(mContext, "领取文书", Constants.URL_WEB_LQWS);
        });
        // The strip and its individual messages both open the message list, and only for a
        // logged-in user.
        scrollMessageView.setOnClickListener(v -> {
            if (sps.isLogin()) startActivity(new Intent(mContext, MessageActivity.class));
        });
        scrollMessageView.setMessageClickListener(v -> {
            if (sps.isLogin()) startActivity(new Intent(mContext, MessageActivity.class));
        });
    }

    @SuppressLint("SetTextI18n")
    public void changeLoginStatusUi() {
        if (new SharedPreferencesService(mContext).getIsLogin()) {
            tvUserLogin.setText("您好，" + sps.getYhxm());
            tvUserLogin.setOnClickListener(v -> {
                if (mFragmentLoginCallback != null) mFragmentLoginCallback.fragment2Grzx();
            });
        } else {
            tvUserLogin.setText("请登录");
            tvUserLogin.setOnClickListener(v -> {
                if (mFragmentLoginCallback != null) mFragmentLoginCallback.fragment2Login();
            });
        }
    }

    /**
     * Static helper that opens CdWebViewActivity with the same title and url extra keys used by
     * the news list rows.
     */
    private static void intent2Web(Context context, String title, String url) {
        Intent intent = new Intent(context, CdWebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_ssfw;
    }

}
