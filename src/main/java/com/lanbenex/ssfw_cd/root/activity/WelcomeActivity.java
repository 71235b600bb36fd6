/*
 * Configures a splash screen built on BaseWelComeActivity, supplying its background image, the
 * server address, and the privacy policy text as a list of typed entries. Once the base class
 * calls jump, a true flag leads to a maintenance config request and a false flag kills the process
 * after one second. The config request runs without a token header. For each entry whose model is
 * "app" it stores the grey-style flag in sps. Success or failure, MainActivity opens one second
 * later and the welcome screen finishes.
 */
package com.lanbenex.ssfw_cd.root.activity;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.lanbenex.ssfw_cd.R;
import com.lanbenex.ssfw_cd.root.bean.GetMainConfigRequest;
import com.lanbenex.ssfw_cd.root.bean.GetMainConfigResponse;
import com.lanbenex.ssfw_cd.root.data.Constants;
import com.lanbenex.ssfw_commonlib.activity.BaseWelComeActivity;
import com.lanbenex.ssfw_commonlib.bean.YsZcItemTipData;
import com.lanbenex.ssfw_commonlib.net.CommonHttp;
import com.lanbenex.ssfw_commonlib.net.CommonHttpRequestCallback;
import com.lanbenex.ssfw_commonlib.net.NetHeaderUtil;
import com.lanbenex.ssfw_commonlib.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 欢迎页面
 */
public class WelcomeActivity extends BaseWelComeActivity {

    @Override
    protected int getBgDrawable() {
        return R.mipmap.bg_welcome;
    }

    @Override
    protected void afterCheckPermission(boolean success) {

    }

    /**
     * Builds 17 entries in a fixed order: an opening "content" entry, then six "title"/"content"
     * pairs, each title followed by its content, and finally two "tip" entries. Each text is read
     * from string resources through mContext.
     */
    @Override
    protected List<YsZcItemTipData> getYsZcData() {
        List<YsZcItemTipData> mList = new ArrayList<>();
        mList.add(new YsZcItemTipData("content", StringUtil.getResourcesText(mContext, R.string.yszc_top)));
        mList.add(new YsZcItemTipData("title", StringUtil.getResourcesText(mContext, R.string.yszc_title_1)));
        mList.add(new YsZcItemTipData("content", StringUtil.getResourcesText(mContext, R.string.yszc_content_1)));
        mList.add(new YsZcItemTipData("title", StringUtil.getResourcesText(mContext, R.string.yszc_title_device)));
        mList.add(new YsZcItemTipData("content", StringUtil.getResourcesText(mContext, R.string.yszc_content_device)));
        mList.add(new YsZcItemTipData("title", StringUtil.getResourcesText(mContext, R.string.yszc_title_2)));
        mList.add(new YsZcItemTipData("content", StringUtil.getResourcesText(mContext, R.string.yszc_content_2)));
        mList.add(new YsZcItemTipData("title", StringUtil.getResourcesText(mContext, R.string.yszc_title_3)));
        mList.add(new YsZcItemTipData("content", StringUtil.getResourcesText(mContext, R.string.yszc_content_3)));
        mList.add(new YsZcItemTipData("title", StringUtil.getResourcesText(mContext, R.string.yszc_title_4)));
        mList.add(new YsZcItemTipData("content", StringUtil.getResourcesText(mContext, R.string.yszc_content_4)));
        mList.add(new YsZcItemTipData("title", StringUtil.getResourcesText(mContext, R.string.yszc_title_5)));
        mList.add(new YsZcItemTipData("content", StringUtil.getResourcesText(mContext, R.string.yszc_content_5)));
        mList.add(new YsZcItemTipData("title", StringUtil.getResourcesText(mContext, R.string.yszc_title_6)));
        mList.add(new YsZcItemTipData("content", StringUtil.getResourcesText(mContext, R.string.yszc_content_6)));
        mList.add(new YsZcItemTipData("tip", StringUtil.getResourcesText(mContext, R.string.yszc_zbdw)));
        mList.add(new YsZcItemTipData("tip", StringUtil.getResourcesText(mContext, R.string.yszc_whdw)));
        return mList;
    }

    @Override
    protected String getMmpIp() {
        return Constants.MMP_IP;
    }

    /**
     * When the flag is false the process is ended after a one-second delay on mHandler rather than
     * at once, and System.exit runs after killProcess in the same posted task.
     */
    @Override
    protected void jump(boolean haveYsZc) {
        if (haveYsZc) {
            getMainConfig();
        } else {
            mHandler.postDelayed(() -> {
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }, 1000);
        }
    }

    private void getMainConfig() {
        GetMainConfigRequest request = new GetMainConfigRequest();
        request.setFydm("510000");
        // The token header is cleared before this call, so the request goes out without any login
        // token that MainActivity's signature request sets.
        NetHeaderUtil.cleanTokenHeader();
        CommonHttp.call(Constants.SERVICE_URL_SSFW_NEW + "/app/systemMaintenance", JSON.toJSONString(request), new CommonHttpRequestCallback<GetMainConfigResponse>() {
            @Override
            public void onHttpSuccess(GetMainConfigResponse data) {
                if (data.isSuccessful()) {
                    if (!data.getData().isEmpty()) {
                        for (GetMainConfigResponse.DataBean bean : data.getData()) {
                            // Every entry with model "app" writes the flag, so if the list holds
                            // several, the last one decides. sfwhz "2" stores true, and any other
                            // value stores false.
                            if ("app".equals(bean.getModel())) {
                                sps.setIsGreyStyle("2".equals(bean.getSfwhz()));
                            }
                        }
                    }
                }
                // The move to MainActivity is posted whether or not isSuccessful held, so an
                // unsuccessful reply still leaves the splash after one second with the grey-style
                // flag unchanged.
                mHandler.postDelayed(() -> {
                    Intent intent = new Intent(mContext, MainActivity.class);
                    startActivity(intent);
                    finish();
                }, 1000);
            }

            @Override
            public void onHttpFail(int errorCode, String msg) {
                // A failed request leaves the grey-style flag as it was and takes the same
                // one-second path to MainActivity, so the splash never stays stuck.
                mHandler.postDelayed(() -> {
                    Intent intent = new Intent(mContext, MainActivity.class);
                    startActivity(intent);
                    finish();
                }, 1000);
            }
        });
    }
}
