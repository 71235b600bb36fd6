/*
 * Shows an agreement under two tabs tied to a scroll view, and keeps the user on it through a
 * countdown before the agree box and the next button will act. A Timer thread ticks once a second
 * and posts each tick to the UI thread, where djs is decremented and the box is locked or
 * unlocked. Tapping a tab scrolls to its section, and scrolling past the first section's measured
 * height switches the tab; isFingerScroll stops the two listeners from triggering each other. The
 * next button passes the incoming title and type to one of two filing screens and closes this one.
 */
package com.lanbenex.ssfw_business_2020.wsla.pre.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanbenex.ssfw_business_2020.R;
import com.lanbenex.ssfw_business_2020.common.BusinessInit;
import com.lanbenex.ssfw_business_2020.wsla.data.WslaConstants;
import com.lanbenex.ssfw_business_2020.wsla.wsla.activity.WslaCommonActivity;
import com.lanbenex.ssfw_business_2020.wsla.wsla.activity.WslaRsAqBhlActivity;
import com.lanbenex.ssfw_commonlib.activity.BaseActivity;
import com.lanbenex.ssfw_commonlib.ui.CustomListenerScrollView;
import com.lanbenex.ssfw_commonlib.util.DimensionUtil;
import com.lanbenex.ssfw_commonlib.util.UiUtils;
import com.yangfan.widget.ModifyTabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 网上立案 - 协议
 *
 */
public class WslaXyActivity extends BaseActivity {

    /**
     * Set by the scroll listener just before it changes the tab. If that change fires the select
     * listener, the listener clears the flag and returns without scrolling back.
     */
    private boolean isFingerScroll = false;
    /**
     * Height of the first section, used as the tab boundary. It stays 0 until the window gains
     * focus, so a tap on tab 1 before that scrolls only to 10.
     */
    private int heightFxtss;

    /**
     * The first tick comes one second after initData, so the count reaches 0 on the tenth tick,
     * about 10 seconds in. The next button also refuses to act while it is above 0.
     */
    private int djs = 10;//倒计时秒数
    private Timer timer = new Timer();
    private TimerTask timerTask = new TimerTask() {
        @Override
        @SuppressLint("SetTextI18n")
        public void run() {
            runOnUiThread(() -> {
                // The value changes only on the UI thread, so the click handlers read it without
                // racing the timer thread.
                djs--;
                // At 0 the label and active background are restored and the box becomes clickable.
                // The timer is cancelled and timerTask is cleared so onDestroy does not cancel it
                // again.
                if (djs <= 0) {
                    tvNext.setText("下一步");
                    tvNext.setBackgroundResource(R.drawable.btn_main_bg);
                    llCheck.setClickable(true);
                    timer.cancel();
                    timerTask = null;
                } else {
                    tvNext.setText("阅读 " + djs + " 秒后才可进行勾选");
                    llCheck.setClickable(false);
                }
            });
        }
    };

    private CustomListenerScrollView sv;
    private LinearLayout llFxtss;
    private ModifyTabLayout mTlIndex;
    private LinearLayout llCheck;
    private ImageView ivCheck;
    private TextView tvContent2;
    private TextView tvTitle2;
    private TextView tvTitle3;
    private TextView tvNext;

    @Override
    protected int getXmlLayout() {
        return R.layout.activity_wsla_xy;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels only while the countdown is still running; once it has finished, timerTask is
        // already null.
        if (timerTask != null) {
            timer.cancel();
            timerTask = null;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Takes the height only while it is still unset, so later focus changes keep the first
            // positive value measured after layout.
            if (heightFxtss <= 0) {
                heightFxtss = llFxtss.getMeasuredHeight();
            }
        }
    }

    @Override
    protected void initView() {
        UiUtils.statusBarLightMode(mContext, false);

        ImageView ivBack = findViewById(R.id.back);
        ivBack.setOnClickListener(v -> finish());

        TextView tvTitle = findViewById(R.id.title);
        tvTitle.setText("协议");

        mTlIndex = findViewById(R.id.tl_xy);
        sv = findViewById(R.id.sv_xy);
        llFxtss = findViewById(R.id.ll_xy_fxtss);
        llCheck = findViewById(R.id.ll_ydbty);
        // The tag holds the checked state as a Boolean starting at false. Both click handlers cast
        // it to boolean, so it must never be set to any other type.
        llCheck.setTag(false);
        ivCheck = findViewById(R.id.iv_check);
        tvNext = findViewById(R.id.tv_next);
        tvTitle2 = findViewById(R.id.tv_title_2);
        tvTitle3 = findViewById(R.id.tv_title_3);
        tvContent2 = findViewById(R.id.tv_content_2);
        //其他的是二、网上立案流程。 该法院为三、网上立案流程
        if("510100".equals(BusinessInit.B_FYDM)){
            // For this court code section two is shown and the process heading becomes section
            // three. Otherwise section two is hidden with GONE and the heading is numbered two.
            tvTitle2.setVisibility(View.VISIBLE);
            tvContent2.setVisibility(View.VISIBLE);
            tvTitle3.setText("三、网上立案流程");
        }else {
            tvTitle2.setVisibility(View.GONE);
            tvContent2.setVisibility(View.GONE);
            tvTitle3.setText("二、网上立案流程");
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        initTab();

        tvNext.setText("阅读 " + djs + " 秒后才可进行勾选");
        tvNext.setBackgroundResource(R.drawable.btn_main_not_click);
        // The first run is after 1000 ms, then every 1000 ms. A TimerTask can be scheduled only
        // once, so initData must not run twice on the same instance.
        timer.schedule(timerTask, 1000, 1000);
    }

    private void initTab() {
        mTlIndex.setViewHeight(DimensionUtil.dip2px(mContext, WslaConstants.INDEX_VIEW_HEIGHT));
        mTlIndex.setBottomLineWidth(DimensionUtil.dip2px(mContext, WslaConstants.INDEX_BOTTOM_LINE_WIDTH));
        mTlIndex.setBottomLineHeight(DimensionUtil.dip2px(mContext, WslaConstants.INDEX_BOTTOM_LINE_HEIGHT));
        mTlIndex.setBottomLineHeightBgResId(R.color.colorMain);
        mTlIndex.setmTextColorSelect(ContextCompat.getColor(mContext, R.color.colorMain));
        mTlIndex.setmTextColorUnSelect(ContextCompat.getColor(mContext, R.color.input_hint));
        mTlIndex.setTextSize(WslaConstants.INDEX_TEXT_SIZE);
        //中间线均分
        int widthPixels = getResources().getDisplayMetrics().widthPixels;
        mTlIndex.setNeedEqual(true, widthPixels);

        //items
        List<CharSequence> list = new ArrayList<>();
        list.add(getString(R.string.xy_fxtss));
        list.add(getString(R.string.xy_wslasm));
        // Tab 0 starts selected, matching the scroll position at the top.
        mTlIndex.setTabData(list, 0);

        mTlIndex.setOnTabLayoutItemSelectListener(position -> {

            if (isFingerScroll) {
                isFingerScroll = false;
                return;
            }

            // Detaches the scroll listener during the programmatic scroll so that crossing the
            // boundary does not flip the tab back. After 500 ms the listener is reattached and
            // both tab texts become clickable again.
            sv.setOnScrollListener(null);

            mTlIndex.getTextView(0).setClickable(false);
            mTlIndex.getTextView(1).setClickable(false);

            new Handler().postDelayed(() -> {
                mTlIndex.getTextView(0).setClickable(true);
                mTlIndex.getTextView(1).setClickable(true);

                sv.setOnScrollListener(scrollListener);
            }, 500);

            if (position == 0) {
                sv.smoothScrollTo(0, 0);

            } else if (position == 1) {
                // Scrolls 10 px past the boundary (for a height of 800, to 810), so a scroll event
                // after the listener returns sees scrollY > heightFxtss and keeps tab 1.
                sv.smoothScrollTo(0, heightFxtss + 10);

            }
        });
    }

    private CustomListenerScrollView.OnScrollListener scrollListener = scrollY -> {

        // A scrollY exactly equal to heightFxtss matches neither test and leaves the tab
        // unchanged.
        if (scrollY > heightFxtss) {
            isFingerScroll = true;
            mTlIndex.setCurrentItem(1);
        }

        if (scrollY < heightFxtss) {
            isFingerScroll = true;
            mTlIndex.setCurrentItem(0);
        }
    };

    @Override
    protected void initThing() {
        sv.setOnScrollListener(scrollListener);

        //勾选
        llCheck.setOnClickListener(v -> {
            // Flips the tag and the icon together, so the image always shows the stored state.
            if ((boolean) llCheck.getTag()) {
                ivCheck.setImageResource(R.mipmap.gouxuanno);
                llCheck.setTag(false);

            } else {
                ivCheck.setImageResource(R.mipmap.gouxuanok);
                llCheck.setTag(true);

            }
        });

        //下一步
        tvNext.setOnClickListener(v -> {
            // Ignores taps until the countdown ends, before the agreement check is even made.
            if (djs > 0) {
                return;
            }

            if (!(boolean) llCheck.getTag()) {
                UiUtils.showToastShort("请先勾选同意");
                return;
            }

            Intent intent;

            //人身安全保护令案件申请登记
            String type = getIntent().getStringExtra("type");
            // "203" opens WslaRsAqBhlActivity, and any other or missing type opens
            // WslaCommonActivity. Both receive the same title and type under the same keys.
            if("203".equals(type)){
                intent = new Intent(mContext, WslaRsAqBhlActivity.class);
            }else {
                intent = new Intent(mContext, WslaCommonActivity.class);
            }
            intent.putExtra("title", getIntent().getStringExtra("title"));
            intent.putExtra("type", getIntent().getStringExtra("type"));

            startActivity(intent);
            // Finishing this screen means Back from the next screen skips the agreement and
            // returns to the activity below it.
            finish();
        });
    }
}
