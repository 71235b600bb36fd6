/*
 * Shows the details of one filing case in three swipeable tabs: filing information, filing
 * messages and message information. initData reads the case id from the launching Intent and
 * creates the preferences service, then requests the case details. Only a successful response
 * leads to initTab, which builds the pager and attaches the styled tab bar. The token header is
 * set again in onStart each time the screen becomes visible.
 */
package com.lanbenex.ssfw_business_2020.wsla.lajd.activity;

import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lanbenex.ssfw_business_2020.R;
import com.lanbenex.ssfw_business_2020.common.BusinessInit;
import com.lanbenex.ssfw_business_2020.wsla.data.WslaConstants;
import com.lanbenex.ssfw_business_2020.wsla.lajd.bean.WslaDetailsRequest;
import com.lanbenex.ssfw_business_2020.wsla.lajd.bean.WslaDetailsResponse;
import com.lanbenex.ssfw_business_2020.wsla.lajd.fragment.LalyFragment;
import com.lanbenex.ssfw_business_2020.wsla.lajd.fragment.LaxxFragment;
import com.lanbenex.ssfw_business_2020.wsla.lajd.fragment.LyxxFragment;
import com.lanbenex.ssfw_commonlib.activity.BaseActivity;
import com.lanbenex.ssfw_commonlib.net.CommonHttp;
import com.lanbenex.ssfw_commonlib.net.CommonHttpRequestCallback;
import com.lanbenex.ssfw_commonlib.net.NetHeaderUtil;
import com.lanbenex.ssfw_commonlib.util.DimensionUtil;
import com.lanbenex.ssfw_commonlib.util.SharedPreferencesService;
import com.lanbenex.ssfw_commonlib.util.UiUtils;
import com.yangfan.widget.CustomFragmentPagerAdapter;
import com.yangfan.widget.ModifyTabLayout;

/**
 * 立案进度详情
 */
public class LajdXqActivity extends BaseActivity {

    private SharedPreferencesService sps;
    private String caseId;
    private ViewPager mVp;
    private ModifyTabLayout mTlIndex;

    /**
     * This dereferences sps, which initData assigns, so initData must already have run before the
     * first onStart.
     */
    @Override
    protected void onStart() {
        super.onStart();
        NetHeaderUtil.setTokenHeader(sps.getToken());
    }

    @Override
    protected int getXmlLayout() {
        return R.layout.activity_lajd_xq;
    }

    @Override
    protected void initView() {
        UiUtils.statusBarLightMode(mContext, false);
        findViewById(R.id.back).setOnClickListener(view -> finish());
        TextView tvTitle = findViewById(R.id.title);
        tvTitle.setText("立案详情");
        mTlIndex = findViewById(R.id.tl_lajd);
        mVp = findViewById(R.id.vp_lajd);
    }

    @Override
    protected void initData() {
        sps = new SharedPreferencesService(mContext);
        // The case id arrives under the key "caseId" that LajdListActivity puts into the Intent;
        // it is null if the key is absent.
        caseId = getIntent().getStringExtra("caseId");
        getLaxq();
    }

    /**
     * Builds the pager only after details arrive, so the tabs are never shown without data. The
     * first fragment receives the whole response, and the other two receive only the case id plus
     * the shared mDialog.
     */
    private void initTab(WslaDetailsResponse.DataBean result) {
        FragmentManager manager = LajdXqActivity.this.getSupportFragmentManager();
        CustomFragmentPagerAdapter adapter = new CustomFragmentPagerAdapter(manager);
        adapter.addFrag(new LaxxFragment(result, caseId), "立案信息");

        String courtCode;
        // The court code is taken from the case details when they hold a non-empty one. It falls
        // back to BusinessInit.B_FYDM when the details object is null or its code is empty.
        if (result.getBaseCaseDetailsVO() != null && !TextUtils.isEmpty(result.getBaseCaseDetailsVO().getCourtCode())) {
            courtCode = result.getBaseCaseDetailsVO().getCourtCode();
        } else {
            courtCode = BusinessInit.B_FYDM;
        }
        adapter.addFrag(new LalyFragment(caseId, courtCode, mDialog), "立案留言");
        adapter.addFrag(new LyxxFragment(caseId, mDialog), "留言信息");
        // Using the adapter count, which is 3 here, as the offscreen limit keeps all three
        // fragments alive while the user swipes between tabs.
        mVp.setOffscreenPageLimit(adapter.getCount());
        mVp.setAdapter(adapter);
        // Tab sizes come from dp constants converted to pixels for this device's density.
        mTlIndex.setViewHeight(DimensionUtil.dip2px(mContext, WslaConstants.INDEX_VIEW_HEIGHT));
        mTlIndex.setBottomLineWidth(DimensionUtil.dip2px(mContext, WslaConstants.INDEX_BOTTOM_LINE_WIDTH));
        mTlIndex.setBottomLineHeight(DimensionUtil.dip2px(mContext, WslaConstants.INDEX_BOTTOM_LINE_HEIGHT));
        mTlIndex.setBottomLineHeightBgResId(R.color.colorMain);
        mTlIndex.setmTextColorSelect(ContextCompat.getColor(mContext, R.color.colorMain));
        mTlIndex.setmTextColorUnSelect(ContextCompat.getColor(mContext, R.color.input_hint));
        mTlIndex.setTextSize(WslaConstants.INDEX_TEXT_SIZE);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        // The tab layout is given the full screen width in pixels together with the equal flag.
        mTlIndex.setNeedEqual(true, screenWidth);
        // This must come after setAdapter, because the tab layout builds its tabs from the pager's
        // adapter.
        mTlIndex.setupWithViewPager(mVp);
    }

    @Override
    protected void initThing() {

    }

    private void getLaxq() {
        WslaDetailsRequest requset = new WslaDetailsRequest();
        requset.setCaseId(caseId);
        // The header is set here as well as in onStart, because this request is sent during
        // initData.
        NetHeaderUtil.setTokenHeader(sps.getToken());
        CommonHttp.call(BusinessInit.B_URL_SSFW_WSLA + BusinessInit.URL_PATH_WSLA_LAJD_DETAILS, JSON.toJSONString(requset), new CommonHttpRequestCallback<WslaDetailsResponse>(mDialog) {
            @Override
            public void onHttpSuccess(WslaDetailsResponse response) {
                // If the response fails the success check, initTab is not called and the pager
                // stays without an adapter.
                if (response.checkSuccessAndMessage("获取立案详情失败")) {
                    initTab(response.getData());
                }
            }

            // A network failure is not handled here, so no tabs are built in that case either.
            @Override
            public void onHttpFail(int code, String msg) {

            }
        });
    }
}
