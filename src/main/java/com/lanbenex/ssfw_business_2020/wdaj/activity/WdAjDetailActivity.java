/*
 * Shows one case's details in six tabbed pages, as either a litigation case or an execution case.
 * initData reads the case code and type from the intent extras, and the type picks which six
 * fragments and titles to build. It then wires the fragments into a ViewPager with styled tabs and
 * requests the matching detail endpoint. A successful response is parsed and posted as a Message
 * to mHandler, which passes each section of the data to the fragment for that tab. onDestroy
 * clears queued messages so no update runs after teardown.
 */
package com.lanbenex.ssfw_business_2020.wdaj.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.lanbenex.ssfw_business_2020.R;
import com.lanbenex.ssfw_business_2020.common.BusinessInit;
import com.lanbenex.ssfw_business_2020.common.CommonFragmentAdapter;
import com.lanbenex.ssfw_business_2020.wdaj.bean.SsAjDetailResponse;
import com.lanbenex.ssfw_business_2020.wdaj.bean.WdAjDetailRequest;
import com.lanbenex.ssfw_business_2020.wdaj.bean.ZxAjDetailResponse;
import com.lanbenex.ssfw_business_2020.wdaj.fragment.AkDzQkFragment;
import com.lanbenex.ssfw_business_2020.wdaj.fragment.AkFfQkFragment;
import com.lanbenex.ssfw_business_2020.wdaj.fragment.DlrXxFragment;
import com.lanbenex.ssfw_business_2020.wdaj.fragment.JaXxFragment;
import com.lanbenex.ssfw_business_2020.wdaj.fragment.JbXxFragment;
import com.lanbenex.ssfw_business_2020.wdaj.fragment.KtXxFragment;
import com.lanbenex.ssfw_business_2020.wdaj.fragment.SaXxFragment;
import com.lanbenex.ssfw_business_2020.wdaj.fragment.SksXxFragment;
import com.lanbenex.ssfw_business_2020.wdaj.fragment.SsDsrXxFragment;
import com.lanbenex.ssfw_business_2020.wdaj.fragment.SxFragment;
import com.lanbenex.ssfw_business_2020.wdaj.fragment.XgFragment;
import com.lanbenex.ssfw_business_2020.wdaj.fragment.ZxDsrXxFragment;
import com.lanbenex.ssfw_commonlib.activity.BaseActivity;
import com.lanbenex.ssfw_commonlib.net.CommonHttp;
import com.lanbenex.ssfw_commonlib.net.CommonHttpRequestCallback;
import com.lanbenex.ssfw_commonlib.net.NetHeaderUtil;
import com.lanbenex.ssfw_commonlib.util.SharedPreferencesService;
import com.lanbenex.ssfw_commonlib.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 案件详情
 */
public class WdAjDetailActivity extends BaseActivity {

    /**
     * These are message codes for the handler: 0x02 carries litigation-case data and 0x01 carries
     * execution-case data. A Message that is never assigned a code keeps what 0 and falls to the
     * default branch.
     */
    private static final int SS_AJ_MSG = 0x02;
    private static final int ZX_AJ_MSG = 0x01;

    /**
     * This is compared with the "type" intent extra, not with message codes, even though it has
     * the same value as SS_AJ_MSG.
     */
    private static final int AJ_LX_SS_AJ = 0x02;

    private TextView title;
    private TabLayout tlDetail;
    private ViewPager vpDetail;
    private CommonFragmentAdapter mCommonFragmentAdapter;
    private String[] tabTitle;
    /**
     * Each title array has six entries in the same order as the six fragments added in initData.
     * Tab i gets title i, so adding a fragment needs a matching title at the same index.
     */
    private String[] ssAjTitle = {"收案信息", "当事人信息", "代理人信息", "开庭信息", "结案信息", "上抗诉信息"};
    private String[] zxAjTitle = {"基本信息", "当事人信息", "案款到账情况", "案款发放情况", "失信", "限高"};

    private List<Fragment> listFragment = new ArrayList<>();

    /**
     * Only the six fragments for the chosen case type are created and the other six stay null. The
     * handler only touches the set whose message code matches isSsAj, because getAjDetail chooses
     * both the endpoint and the code from that same flag.
     */
    private SxFragment mSxFragment;
    private AkDzQkFragment mAkDzQkFragment;
    private AkFfQkFragment mAkFfQkFragment;
    private XgFragment mXgFragment;
    private SaXxFragment mSaXxFragment;
    private SsDsrXxFragment mSsDsrXxFragment;
    private DlrXxFragment mDlrXxFragment;
    private KtXxFragment mKtXxFragment;
    private JaXxFragment mJaXxFragment;
    private JbXxFragment mJbXxFragment;
    private ZxDsrXxFragment mZxDsrXxFragment;
    private SksXxFragment mSksXxFragment;

    private String mAhDm;
    private boolean isSsAj;


    /**
     * It is built in a field initializer, so it binds to the Looper of the thread constructing the
     * activity, which is the main thread. Network results are posted here so that fragment updates
     * run on that thread.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Each case hands the sections of one response Data object to the fragments of that
            // case type, in tab order.
            switch (msg.what) {
                case ZX_AJ_MSG:
                    ZxAjDetailResponse.Data mZxAjData = ((ZxAjDetailResponse.Data) msg.obj);
                    if (mZxAjData != null) {
                        mJbXxFragment.setData(mZxAjData.getExecCaseBasicInfoDTO());
                        mZxDsrXxFragment.setData(mZxAjData.getCaseLitigantDTOs());
                        mAkDzQkFragment.setData(mZxAjData.getAccountInfoDTOS());
                        mAkFfQkFragment.setData(mZxAjData.getExecGrantInfoDTOS());
                        mSxFragment.setData(mZxAjData.getDishonestInfoDTOS());
                        mXgFragment.setData(mZxAjData.getHeightLimitInfoDTOS());
                    }
                    break;
                case SS_AJ_MSG:
                    SsAjDetailResponse.Data mSsAjData = ((SsAjDetailResponse.Data) msg.obj);
                    if (mSsAjData != null) {
                        mSaXxFragment.setData(mSsAjData.getCaseReceiveInfoDTO());
                        mSsDsrXxFragment.setData(mSsAjData.getCaseLitigantDTOs());
                        mDlrXxFragment.setData(mSsAjData.getCaseAgentDTOs());
                        mKtXxFragment.setData(mSsAjData.getCaseCourtHearingDTOs());
                        mJaXxFragment.setData(mSsAjData.getCaseCloseInfoDTO());
                        mSksXxFragment.setData(mSsAjData.getCaseCounterAppealInfoDTOs());
                    }
                    break;
                default:
                    break;
            }
            // Returning false lets Handler.handleMessage run as well, and the plain Handler used
            // here does nothing there.
            return false;
        }
    });

    @Override
    protected int getXmlLayout() {
        return R.layout.activity_wdaj_detail;
    }

    @Override
    protected void initView() {
        tlDetail = findViewById(R.id.tl_detail);
        vpDetail = findViewById(R.id.vp_detail);
        title = findViewById(R.id.title);
    }

    @Override
    protected void initData() {
        // Without extras, mAhDm stays null and isSsAj stays false. The execution-case screen is
        // then built and queried with a null case code.
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            mAhDm = mBundle.getString("ahdm");
            // Any type other than 0x02 selects the execution-case layout, including a missing
            // extra, which getInt reads as 0.
            isSsAj = (mBundle.getInt("type") == AJ_LX_SS_AJ);
        }
        UiUtils.statusBarLightMode(this, false);

        // This uses the title and tab views found in initView, so initView must already have run.
        if (isSsAj) {
            title.setText("诉讼案件详情");
            mSaXxFragment = new SaXxFragment();
            listFragment.add(mSaXxFragment);
            mSsDsrXxFragment = new SsDsrXxFragment();
            listFragment.add(mSsDsrXxFragment);
            mDlrXxFragment = new DlrXxFragment();
            listFragment.add(mDlrXxFragment);
            mKtXxFragment = new KtXxFragment();
            listFragment.add(mKtXxFragment);
            mJaXxFragment = new JaXxFragment();
            listFragment.add(mJaXxFragment);
            mSksXxFragment = new SksXxFragment();
            listFragment.add(mSksXxFragment);
            tabTitle = ssAjTitle;
        } else {
            title.setText("执行案件详情");
            mJbXxFragment = new JbXxFragment();
            listFragment.add(mJbXxFragment);
            mZxDsrXxFragment = new ZxDsrXxFragment();
            listFragment.add(mZxDsrXxFragment);
            mAkDzQkFragment = new AkDzQkFragment();
            listFragment.add(mAkDzQkFragment);
            mAkFfQkFragment = new AkFfQkFragment();
            listFragment.add(mAkFfQkFragment);
            mSxFragment = new SxFragment();
            listFragment.add(mSxFragment);
            mXgFragment = new XgFragment();
            listFragment.add(mXgFragment);
            tabTitle = zxAjTitle;
        }

        // The adapter must hold the fragments before setupWithViewPager, which creates one tab per
        // adapter page. The loop below then fetches tabs 0 to 5, and getTabAt returns null if
        // there are fewer pages than titles.
        initAdpater();

        tlDetail.setupWithViewPager(vpDetail);
        tlDetail.setTabMode(TabLayout.MODE_SCROLLABLE);
        for (int i = 0; i < tabTitle.length; i++) {
            initTabView(tlDetail.getTabAt(i), tabTitle[i], i);
        }
        vpDetail.setCurrentItem(0);
        // With a limit equal to the page count, every page stays attached while the user switches
        // tabs.
        vpDetail.setOffscreenPageLimit(tabTitle.length);

        // The fetch starts only after the fragments exist, because the handler writes into them.
        getAjDetail();
    }

    @Override
    protected void initThing() {
        findViewById(R.id.back).setOnClickListener(view -> finish());
        // The listener bolds the selected tab's title and un-bolds the tab being left. Passing a
        // null title leaves the text itself unchanged.
        tlDetail.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabItemStyle(tab.getCustomView(), null, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tabItemStyle(tab.getCustomView(), null, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    // 获取案件详情
    private void getAjDetail() {
        // The request body carries only the case code, serialized to JSON by fastjson.
        WdAjDetailRequest mRequest = new WdAjDetailRequest();
        mRequest.setAhdm(mAhDm);
        // The saved token is read from SharedPreferences on each call and set as a header through
        // NetHeaderUtil before the request is made.
        NetHeaderUtil.setTokenHeader(new SharedPreferencesService(mContext).getToken());
        // The endpoint is the base URL plus the litigation or execution detail path, chosen by the
        // same flag that chose the fragments.
        CommonHttp.call(
                BusinessInit.B_URL_SSFW_GZFW + (isSsAj ? BusinessInit.URL_PATH_WD_AJ_DETAIL_SS : BusinessInit.URL_PATH_WD_AJ_DETAIL_ZX),
                JSON.toJSONString(mRequest),
                new CommonHttpRequestCallback<String>(mDialog) {
                    @Override
                    public void onHttpSuccess(String data) {
                        // A null or empty body shows a toast and sends no message.
                        if (TextUtils.isEmpty(data)) {
                            UiUtils.showToastShort("获取案件详情失败");
                            return;
                        }
                        try {
                            // If the response fails checkSuccessAndMessage or has no data, msg
                            // keeps what 0 and a null obj. It is still sent, and the handler's
                            // default branch ignores it.
                            Message msg = new Message();
                            if (isSsAj) {
                                SsAjDetailResponse detailResponse = JSONObject.parseObject(data, SsAjDetailResponse.class);
                                if (detailResponse != null && detailResponse.checkSuccessAndMessage("获取案件详情失败") && detailResponse.getData() != null) {
                                    msg.obj = detailResponse.getData();
                                    msg.what = SS_AJ_MSG;
                                }
                            } else {
                                ZxAjDetailResponse detailResponse = JSONObject.parseObject(data, ZxAjDetailResponse.class);
                                if (detailResponse != null && detailResponse.checkSuccessAndMessage("获取案件详情失败") && detailResponse.getData() != null) {
                                    msg.obj = detailResponse.getData();
                                    msg.what = ZX_AJ_MSG;
                                }
                            }
                            // Sending a Message instead of calling setData directly moves the
                            // fragment update onto the handler's Looper thread.
                            mHandler.sendMessage(msg);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            UiUtils.showToastShort("案件详情数据解析失败");
                        }
                    }

                    @Override
                    public void onHttpFail(int errorNo, String strMsg) {
                    }
                });
    }

    // 初始化tableItem
    private void initTabView(TabLayout.Tab tab, String title, int position) {
        // A fresh custom view is inflated for each tab. Tab 0 starts bold because the pager opens
        // on item 0.
        View view = View.inflate(mContext, R.layout.tab_wdaj_detail, null);
        if (position == 0) {
            tabItemStyle(view, title, true);
        } else {
            tabItemStyle(view, title, false);
        }
        tab.setCustomView(view);
    }

    // 设置tabItem 样式
    private void tabItemStyle(View customView, String title, boolean isSelect) {
        // A tab without a custom view is skipped.
        if (customView == null) {
            return;
        }
        TextView tab = customView.findViewById(R.id.tv_tab_item_title);
        tab.getPaint().setFakeBoldText(isSelect);
        // The text is set only for a non-empty title, so the selection listener can pass null to
        // change just the boldness.
        if (!TextUtils.isEmpty(title)) {
            tab.setText(title);
        }
    }


    private void initAdpater() {
        // The adapter is created once and attached to the pager before it is given the list. Later
        // calls only notify it that listFragment changed.
        if (mCommonFragmentAdapter == null) {
            mCommonFragmentAdapter = new CommonFragmentAdapter(getSupportFragmentManager());
            vpDetail.setAdapter(mCommonFragmentAdapter);
            mCommonFragmentAdapter.setListData(listFragment);
        } else {
            mCommonFragmentAdapter.notifyDataSetChanged();
        }
    }


    @Override
    protected void onDestroy() {
        if (mHandler != null) {
            // This drops any detail message already queued, so one posted just before teardown
            // does not reach the fragments.
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
