/*
 * Shows four tiles that each request camera and storage permission, open a QR scanner, and route
 * the scanned text back to this screen by request code. A scan for a case filing only checks that
 * the text parses as a successful CommonResponse before opening the filing form. The other three
 * scans parse a case code and app id and send them, with the stored user's name, ID number and
 * phone, to the scan-bind endpoint. On success they open the case detail screen or an online
 * payment page, or confirm the binding. The sps field is set in initData and read when the bind
 * request is built.
 */
package com.lanbenex.ssfw_cd.root.activity.msb;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lanbenex.ssfw_business_2020.wdaj.activity.WdAjDetailActivity;
import com.lanbenex.ssfw_business_2020.wsla.msb.activity.MsbLaDjActivity;
import com.lanbenex.ssfw_cd.R;
import com.lanbenex.ssfw_cd.root.activity.CdWebViewActivity;
import com.lanbenex.ssfw_cd.root.bean.MsbCheckAhDmRequest;
import com.lanbenex.ssfw_cd.root.bean.MsbQrNrBean;
import com.lanbenex.ssfw_cd.root.bean.WdAjFilterBean;
import com.lanbenex.ssfw_cd.root.data.Constants;
import com.lanbenex.ssfw_cd.root.data.UserConstans;
import com.lanbenex.ssfw_commonlib.activity.BaseActivity;
import com.lanbenex.ssfw_commonlib.bean.CommonResponse;
import com.lanbenex.ssfw_commonlib.net.CommonHttp;
import com.lanbenex.ssfw_commonlib.net.CommonHttpRequestCallback;
import com.lanbenex.ssfw_commonlib.net.NetHeaderUtil;
import com.lanbenex.ssfw_commonlib.util.SharedPreferencesService;
import com.lanbenex.ssfw_commonlib.util.UiUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yzq.zxinglibrary.android.CaptureActivity;

public class MsbActivity extends BaseActivity {

    /**
     * Each code marks one scan purpose. The code passed to startScan comes back in
     * onActivityResult, and checkHasAj reuses it to choose the request flag and the action taken
     * on success.
     */
    public static final int REQUEST_CODE_CA = 101;
    public static final int REQUEST_CODE_LA = 102;
    public static final int REQUEST_CODE_JF = 103;
    public static final int REQUEST_CODE_BA = 104;

    private LinearLayout llMsCa;
    private LinearLayout llMsLa;
    private LinearLayout llMsJf;
    private LinearLayout llMsBa;

    private SharedPreferencesService sps;

    @Override
    protected int getXmlLayout() {
        return R.layout.activity_msb;
    }

    @Override
    protected void initView() {
        UiUtils.statusBarLightMode(mContext,false);

        //按钮
        findViewById(R.id.back).setOnClickListener(view -> finish());

        //标题
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("title"));

        llMsCa = findViewById(R.id.ll_ms_ca);
        llMsLa = findViewById(R.id.ll_ms_la);
        llMsJf = findViewById(R.id.ll_ms_jf);
        llMsBa = findViewById(R.id.ll_ms_ba);
    }

    @Override
    protected void initData() {
        sps = new SharedPreferencesService(mContext);
    }

    @Override
    protected void initThing() {
        //仿真案查询
        llMsCa.setOnClickListener(view -> startScan(REQUEST_CODE_CA));

        //立案申请
        llMsLa.setOnClickListener(view -> startScan(REQUEST_CODE_LA));

        //在线缴费
        llMsJf.setOnClickListener(view -> startScan(REQUEST_CODE_JF));

        //参与案件
        llMsBa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only users for whom UserConstans.checkDsr returns true may bind themselves to a
                // case; anyone else gets a toast and no scanner opens.
                if (UserConstans.checkDsr(mContext)){
                    startScan(REQUEST_CODE_BA);
                }else {
                    UiUtils.showToastShort("非当事人角色此功能无法使用");
                }
            }
        });
    }

    /**
     * Asks for both permissions through AndPermission. If they are granted, the scanner opens for
     * a result under the given code, so its output reaches onActivityResult. If they are denied,
     * the app's system settings page opens and a long toast asks for the permissions.
     */
    private void startScan(final int requestCode) {
        AndPermission.with(mContext)
                .permission("android.permission.CAMERA",
                        "android.permission.READ_EXTERNAL_STORAGE")
                .onGranted(permissions -> {
                    Intent intent = new Intent(mContext, CaptureActivity.class);
                    startActivityForResult(intent, requestCode);
                })
                .onDenied(permissions -> {
                    Uri packageURI = Uri.parse("package:" + mContext.getPackageName());
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    UiUtils.showToastLong("请允许存储及相机权限");
                })
                .start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A scan that returns no data intent is ignored. A data intent whose "codedContent" is
        // empty shows the retry toast whatever the request or result code is.
        if (data != null) {
            String codedContent = data.getStringExtra("codedContent");

            if (!TextUtils.isEmpty(codedContent)) {
                // Every branch also needs RESULT_OK, so content returned with any other result
                // code, or under an unknown request code, does nothing.
                if (requestCode == REQUEST_CODE_CA && resultCode == RESULT_OK) {
                    //仿真案查询
                    dealCaResult(codedContent);
                } else if (requestCode == REQUEST_CODE_LA && resultCode == RESULT_OK) {
                    //立案申请
                    dealLaResult(codedContent);
                } else if (requestCode == REQUEST_CODE_JF && resultCode == RESULT_OK) {
                    //在线缴费
                    dealJfResult(codedContent);
                } else if (requestCode == REQUEST_CODE_BA && resultCode == RESULT_OK) {
                    //参与案件
                    dealBaResult(codedContent);
                }
            }else {
                UiUtils.showToastShort("扫码失败，请重试");
            }

        }
    }

    /**
     * 仿真案查询
     */
    private void dealCaResult(String codeInfo) {
        // Hands off to checkHasAj, which sends flag "0" and opens the case detail screen on
        // success.
        checkHasAj(codeInfo,REQUEST_CODE_CA);
    }


    /**
     * 立案申请
     **/
    private void dealLaResult(String codeInfo) {
        // A parse exception is swallowed and leaves response null, so malformed text falls through
        // to the invalid-QR toast. Nothing from the scanned text is passed to MsbLaDjActivity.
        CommonResponse response = null;
        try {
            response = JSON.parseObject(codeInfo, CommonResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (response != null && response.isSuccessful()) {
            startActivity(new Intent(mContext, MsbLaDjActivity.class));
        } else {
            UiUtils.showToastShort("无效二维码");
        }
    }

    /**
     * 在线缴费
     */
    private void dealJfResult(String codeInfo) {
        // Same path as the case query: flag "0", but on success it opens the payment web page.
        checkHasAj(codeInfo,REQUEST_CODE_JF);
    }

    /**
     * 参与案件
     */
    private void dealBaResult(String codeInfo){
        // Sends flag "1"; on success it only shows a binding toast.
        checkHasAj(codeInfo,REQUEST_CODE_BA);
    }

    /**
     * Parses the scanned JSON into MsbQrNrBean and continues only when AHDM is non-empty; a parse
     * exception leaves bean null and ends in the invalid-QR toast. For example, a case-query scan
     * with AHDM set sends flag "0", while a join scan sends flag "1".
     */
    private void checkHasAj(String codeInfo, int requestCode){
        MsbQrNrBean bean = null;
        try {
            bean = JSON.parseObject(codeInfo, MsbQrNrBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bean != null && !TextUtils.isEmpty(bean.getAHDM())) {

            // A join scan whose APPID equals "ZXXT" stops here with a toast and never reaches the
            // server. A case-query or payment scan with the same APPID continues.
            if (requestCode == REQUEST_CODE_BA && "ZXXT".equals(bean.getAPPID())){
                UiUtils.showToastShort("请联系案件对应法官！");
                return;
            }

            // These are final because the anonymous callback reads them after the request returns.
            final String ahDm = bean.getAHDM();
            final String appId = bean.getAPPID();

            MsbCheckAhDmRequest request = new MsbCheckAhDmRequest();
            request.setAhdm(ahDm);
            request.setAppId(appId);
            // Name, ID number and phone are read from SharedPreferencesService; the login screen
            // stores the phone and ID number.
            request.setDlyhxm(sps.getYhxm());
            request.setSfzhm(sps.getZjhm());
            request.setSjhm(sps.getYhsjh());
            //不同场景需要不同flag
            if (requestCode == REQUEST_CODE_CA || requestCode == REQUEST_CODE_JF) {
                //仿真案查询及在线缴费
                request.setFlag("0");
            } else if (requestCode == REQUEST_CODE_BA) {
                //参与案件
                request.setFlag("1");
            }
            // Puts the saved token on the request headers before the bind call.
            NetHeaderUtil.setTokenHeader(new SharedPreferencesService(mContext).getToken());
            CommonHttp.call(Constants.SERVICE_URL_SSFW_NEW + "/xgDsr/scanCodeBindAj", JSON.toJSONString(request), new CommonHttpRequestCallback<CommonResponse>(mDialog) {
                @Override
                public void onHttpSuccess(CommonResponse response) {
                    if (response != null) {
                        if (response.isSuccessful()) {
                            //跳转到案件详情
                            if (requestCode == REQUEST_CODE_CA) {
                                Intent intent = new Intent(mContext, WdAjDetailActivity.class);
                                intent.putExtra("ahdm", ahDm);
                                if ("ZXXT".equals(appId)){
                                    intent.putExtra("type",WdAjFilterBean.AJ_LX_ZX_AJ);
                                }else {
                                    intent.putExtra("type",WdAjFilterBean.AJ_LX_SS_AJ);
                                }
                                startActivity(intent);
                            } else if (requestCode == REQUEST_CODE_JF) {
                                //跳转到在线缴费
                                Intent intent = new Intent(mContext, CdWebViewActivity.class);
                                intent.putExtra("title", "网上交费");
                                // The case code is appended as a query parameter; for example,
                                // ahDm "A1" yields URL_WEB_WSJF + "?ahdm=A1".
                                intent.putExtra("url", Constants.URL_WEB_WSJF + "?ahdm=" + ahDm);
                                startActivity(intent);
                            } else if (requestCode == REQUEST_CODE_BA) {
                                UiUtils.showToastShort("绑定成功，可至我的案件查看案件详情");
                            }
                        } else {
                            // A server message is shown when present. Without one, a join scan
                            // reports that the user has no link to the case, and a case query or
                            // payment scan reports an invalid QR.
                            if (TextUtils.isEmpty(response.getMsg())) {
                                if (requestCode == REQUEST_CODE_BA) {
                                    UiUtils.showToastShort("当前登陆用户与该案件无关联");
                                } else {
                                    UiUtils.showToastShort("无效二维码");
                                }
                            } else {
                                UiUtils.showToastShort(response.getMsg());
                            }
                        }
                    } else {
                        // A null parsed response is reported as a failed query.
                        UiUtils.showToastShort("查询失败");
                    }
                }

                @Override
                public void onHttpFail(int errorCode, String errorMsg) {

                }
            });

        } else {
            // Reached when the text fails to parse or carries no AHDM.
            UiUtils.showToastShort("无效二维码");
        }
    }
}
