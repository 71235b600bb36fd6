/*
 * Runs the app's main screen: a bottom bar of five tabs, each switching the container R.id.fl_main
 * to its own fragment. A fragment is created the first time its tab is clicked, added under a
 * fixed tag, and after that only hidden or shown, so each keeps its state between switches.
 * initView binds the views and creates sps, initData drops any fragments the system restored and
 * selects the first tab, and initThing registers this activity as the click listener for all five
 * tabs. Each onStart refreshes the login UI of two fragments and, for a logged-in user, fetches
 * the signature image address into sps.
 */
package com.lanbenex.ssfw_cd.root.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lanbenex.ssfw_cd.R;
import com.lanbenex.ssfw_cd.root.activity.user.LoginActivity;
import com.lanbenex.ssfw_cd.root.activity.user.grzx.GrzxActivity;
import com.lanbenex.ssfw_cd.root.api.FragmentLoginCallback;
import com.lanbenex.ssfw_cd.root.bean.GetDzqmPathRequest;
import com.lanbenex.ssfw_cd.root.bean.GetDzqmPathResponse;
import com.lanbenex.ssfw_cd.root.data.Constants;
import com.lanbenex.ssfw_cd.root.data.UserConstans;
import com.lanbenex.ssfw_cd.root.fragment.GzfwSSFWFragment;
import com.lanbenex.ssfw_cd.root.fragment.SfgkFragment;
import com.lanbenex.ssfw_cd.root.fragment.SsfwFragment;
import com.lanbenex.ssfw_cd.root.fragment.WdajFragment;
import com.lanbenex.ssfw_cd.root.fragment.ZxlaFragment;
import com.lanbenex.ssfw_commonlib.activity.BaseActivity;
import com.lanbenex.ssfw_commonlib.net.CommonHttp;
import com.lanbenex.ssfw_commonlib.net.CommonHttpRequestCallback;
import com.lanbenex.ssfw_commonlib.net.NetHeaderUtil;
import com.lanbenex.ssfw_commonlib.util.FileUtils;
import com.lanbenex.ssfw_commonlib.util.SharedPreferencesService;
import com.lanbenex.ssfw_commonlib.util.UiUtils;

public class MainActivity extends BaseActivity implements View.OnClickListener {

    private FragmentManager mFm;

    private Fragment mFragmentSsfw;
    private Fragment mFragmentSfgk;
    private Fragment mFragmentWdaj;
    private Fragment mFragmentZxla;
    private Fragment mFragmentGzfw;

    private LinearLayout mLlSsfw;
    private LinearLayout mLlSfgk;
    private RelativeLayout mRlWdaj;
    private LinearLayout mLlZxla;
    private LinearLayout mLlGzfw;

    private TextView mTvSsfw;
    private TextView mTvSfgk;
    private TextView mTvWdaj;
    private TextView mTvZxla;
    private TextView mTvGzfw;

    private ImageView mIvSsfw;
    private ImageView mIvSfgk;
    private ImageView mIvWdaj;
    private ImageView mIvZxla;
    private ImageView mIvGzfw;

    private SharedPreferencesService sps;

    /**
     * Passed into the SsfwFragment and ZxlaFragment constructors so those fragments can open
     * LoginActivity or GrzxActivity through this activity without starting them themselves.
     */
    private FragmentLoginCallback loginIntent = new FragmentLoginCallback() {
        @Override
        public void fragment2Login() {
            Intent intent = new Intent(mContext, LoginActivity.class);
            startActivity(intent);
        }

        @Override
        public void fragment2Grzx() {
            Intent intent = new Intent(mContext, GrzxActivity.class);
            startActivity(intent);
        }
    };

    /**
     * Runs on every return to the foreground, so a login or logout done in LoginActivity or
     * GrzxActivity shows up here without recreating the tabs; sps must already be set by initView,
     * or the isLogin call below fails.
     */
    @Override
    protected void onStart() {
        super.onStart();
        FileUtils.cleanTemp();

        //onstart中刷新页面的登录状态
        if (mFragmentSsfw != null) {
            ((SsfwFragment) mFragmentSsfw).changeLoginStatusUi();
        }

        // Only the fragments already created are refreshed; a tab that was never opened builds its
        // UI from the current login state when it is first added.
        if (mFragmentZxla != null) {
            ((ZxlaFragment) mFragmentZxla).changeLoginStatusUi();
        }

        //请求签名地址-获得签名地址
        if (sps.isLogin()) {
            getQmUrl();
        }
    }

    @Override
    protected void initView() {
        UiUtils.statusBarLightMode(MainActivity.this, false);
        sps = new SharedPreferencesService(mContext);
        mLlSsfw = (LinearLayout) findViewById(R.id.ll_ssfw);
        mLlSfgk = (LinearLayout) findViewById(R.id.ll_sfgk);
        mRlWdaj = (RelativeLayout) findViewById(R.id.rl_wdaj);
        mLlZxla = (LinearLayout) findViewById(R.id.ll_zxla);
        mLlGzfw = (LinearLayout) findViewById(R.id.ll_gzfw);

        mTvSsfw = (TextView) findViewById(R.id.tv_main_bottom_ssfw);
        mTvSfgk = (TextView) findViewById(R.id.tv_main_bottom_sfgk);
        mTvWdaj = (TextView) findViewById(R.id.tv_main_bottom_wdaj);
        mTvZxla = (TextView) findViewById(R.id.tv_main_bottom_zxla);
        mTvGzfw = (TextView) findViewById(R.id.tv_main_bottom_gzfw);

        mIvSsfw = (ImageView) findViewById(R.id.iv_main_bottom_ssfw);
        mIvSfgk = (ImageView) findViewById(R.id.iv_main_bottom_sfgk);
        mIvWdaj = (ImageView) findViewById(R.id.iv_main_bottom_wdaj);
        mIvZxla = (ImageView) findViewById(R.id.iv_main_bottom_zxla);
        mIvGzfw = (ImageView) findViewById(R.id.iv_main_bottom_gzfw);

        mDialog.setCanCancel(true);
    }

    @Override
    protected void initData() {
        // Kept in a field because onClick and hideAllFragment reuse this manager for every tab
        // switch.
        mFm = getSupportFragmentManager();
        //移除重建时恢复的fragment，由下面重新创建
        FragmentTransaction restored = mFm.beginTransaction();
        // These tags must match the ones used in onClick. After a recreation the fragment fields
        // are null, so a restored copy would never be hidden and would sit under the new one.
        for (String tag : new String[]{"ssfw", "sfgk", "wdaj", "zxla", "gzfw"}) {
            Fragment f = mFm.findFragmentByTag(tag);
            if (f != null) {
                restored.remove(f);
            }
        }
        // The removal is queued before performClick, so the first tab's new fragment is added
        // after the restored ones are gone. performClick reaches onClick only once initThing has
        // registered the listener.
        restored.commit();
        //选中诉讼服务
        mLlSsfw.performClick();
    }

    @Override
    protected void initThing() {
        mLlSsfw.setOnClickListener(this);
        mLlSfgk.setOnClickListener(this);
        mRlWdaj.setOnClickListener(this);
        mLlZxla.setOnClickListener(this);
        mLlGzfw.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // One transaction per click: everything is hidden, then the chosen tab is added or shown,
        // so after the commit only one fragment is visible.
        FragmentTransaction transaction = mFm.beginTransaction();
        //隐藏fragment
        hideAllFragment(transaction);
        switch (v.getId()) {
            case R.id.ll_ssfw:
                if (mFragmentSsfw == null) {
                    // The first click creates and adds the fragment under its tag; later clicks
                    // only show the existing instance, so its state survives switching tabs.
                    mFragmentSsfw = new SsfwFragment(loginIntent);
                    transaction.add(R.id.fl_main, mFragmentSsfw, "ssfw");
                } else {
                    transaction.show(mFragmentSsfw);
                }
                break;
            case R.id.ll_sfgk:
                if (mFragmentSfgk == null) {
                    mFragmentSfgk = new SfgkFragment();
                    transaction.add(R.id.fl_main, mFragmentSfgk, "sfgk");
                } else {
                    transaction.show(mFragmentSfgk);
                }
                break;
            case R.id.rl_wdaj:
                // When UserConstans.checkLogin returns false the method returns before commit. The
                // hides queued above are dropped, the current tab stays visible and changeTabUI is
                // skipped, so the bar keeps its old selection.
                if (!UserConstans.checkLogin(mContext)) {
                    return;
                }
                if (mFragmentWdaj == null) {
                    mFragmentWdaj = new WdajFragment();
                    ((WdajFragment) mFragmentWdaj).setCustomProgressDialog(mDialog);
                    transaction.add(R.id.fl_main, mFragmentWdaj, "wdaj");
                } else {
                    transaction.show(mFragmentWdaj);
                }
                break;
            case R.id.ll_zxla:
                if (mFragmentZxla == null) {
                    mFragmentZxla = new ZxlaFragment(loginIntent);
                    transaction.add(R.id.fl_main, mFragmentZxla, "zxla");
                } else {
                    transaction.show(mFragmentZxla);
                }
                break;
            case R.id.ll_gzfw:
                if (mFragmentGzfw == null) {
                    mFragmentGzfw = new GzfwSSFWFragment();
                    ((GzfwSSFWFragment) mFragmentGzfw).setCustomProgressDialog(mDialog);
                    transaction.add(R.id.fl_main, mFragmentGzfw, "gzfw");
                } else {
                    transaction.show(mFragmentGzfw);
                }
                break;
        }
        // The tab colors and icons are updated right after the commit, so they change even for a
        // tab that was already selected.
        transaction.commit();
        changeTabUI(v.getId());
    }

    /**
     * Null fields are skipped because a fragment exists only after its tab has been clicked once.
     */
    private void hideAllFragment(FragmentTransaction transaction) {
        if (mFragmentSsfw != null) {
            transaction.hide(mFragmentSsfw);
        }
        if (mFragmentSfgk != null) {
            transaction.hide(mFragmentSfgk);
        }
        if (mFragmentWdaj != null) {
            transaction.hide(mFragmentWdaj);
        }
        if (mFragmentZxla != null) {
            transaction.hide(mFragmentZxla);
        }
        if (mFragmentGzfw != null) {
            transaction.hide(mFragmentGzfw);
        }
    }

    /**
     * All five tabs are reset to the default color and icon first, then only the one matching
     * viewId is highlighted. An id outside the five cases leaves every tab in its default look.
     */
    private void changeTabUI(int viewId) {
        mTvSsfw.setTextColor(getResources().getColor(R.color.text_title_default));
        mTvSfgk.setTextColor(getResources().getColor(R.color.text_title_default));
        mTvWdaj.setTextColor(getResources().getColor(R.color.text_title_default));
        mTvZxla.setTextColor(getResources().getColor(R.color.text_title_default));
        mTvGzfw.setTextColor(getResources().getColor(R.color.text_title_default));
        mIvSsfw.setImageResource(R.mipmap.ic_ssfw_def);
        mIvSfgk.setImageResource(R.mipmap.ic_sfgk_def);
        mIvWdaj.setImageResource(R.mipmap.ic_wdaj_def);
        mIvZxla.setImageResource(R.mipmap.ic_zxla_def);
        mIvGzfw.setImageResource(R.mipmap.ic_gzfw_def);
        switch (viewId) {
            case R.id.ll_ssfw:
                mTvSsfw.setTextColor(getResources().getColor(R.color.text_title_select));
                mIvSsfw.setImageResource(R.mipmap.ic_ssfw_select);
                break;
            case R.id.ll_sfgk:
                mTvSfgk.setTextColor(getResources().getColor(R.color.text_title_select));
                mIvSfgk.setImageResource(R.mipmap.ic_sfgk_select);
                break;
            case R.id.rl_wdaj:
                mTvWdaj.setTextColor(getResources().getColor(R.color.text_title_select));
                mIvWdaj.setImageResource(R.mipmap.ic_wdaj_select);
                break;
            case R.id.ll_zxla:
                mTvZxla.setTextColor(getResources().getColor(R.color.text_title_select));
                mIvZxla.setImageResource(R.mipmap.ic_zxla_select);
                break;
            case R.id.ll_gzfw:
                mTvGzfw.setTextColor(getResources().getColor(R.color.text_title_select));
                mIvGzfw.setImageResource(R.mipmap.ic_gzfw_select);
                break;
        }
    }

    @Override
    protected int getXmlLayout() {
        return R.layout.activity_main;
    }

    /**
     * 获取签名图片地址
     */
    private void getQmUrl() {
        GetDzqmPathRequest request = new GetDzqmPathRequest();
        request.setId(sps.getQm());
        NetHeaderUtil.setTokenHeaderAndType(sps.getToken());
        CommonHttp.call(Constants.SERVICE_URL_YHZX + "/yhzx/file/downloadImg", JSON.toJSONString(request), new CommonHttpRequestCallback<GetDzqmPathResponse>() {
            @Override
            public void onHttpSuccess(GetDzqmPathResponse data) {
                if (data.isSuccessful() && !TextUtils.isEmpty(data.getData())) {
                    String[] ss = data.getData().split("/api/v1/presignedStream");
                    // If the marker is missing, or the address ends with it, split returns one
                    // element and nothing is stored. With the marker present twice, only the part
                    // between the first and second occurrence is kept.
                    if (ss.length > 1) {
                        String s = Constants.SERVICE_URL_YHZX_FTP + "/api/v1/presignedStream" + ss[1];
                        sps.setQmUrl(s);
                    }
                }
            }

            // A failed request changes nothing, so sps keeps whatever signature address it held
            // before.
            @Override
            public void onHttpFail(int errorCode, String msg) {
            }
        });

    }


    /**
     * Time of the last back press that showed the toast. Starting at 0 makes the very first press
     * always fall into the toast branch.
     */
    private long beforeTime = 0;

    /**
     * Two presses within CLICK_EXIT_TIME send the user to the home screen instead of finishing the
     * activity. For example, presses at 5000 ms and 6500 ms differ by 1500, which is at most 2000,
     * so the home intent starts. A press at 8000 ms instead only resets beforeTime and shows the
     * toast again.
     */
    @Override
    public void onBackPressed() {
        long now = System.currentTimeMillis();
        if (now - beforeTime <= CLICK_EXIT_TIME) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
        } else {
            beforeTime = now;
            UiUtils.showToastShort("再按一次退出");
        }
    }

    private static final int CLICK_EXIT_TIME = 2000;
}
