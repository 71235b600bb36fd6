/*
 * Builds the personal-centre menu and handles logout and identity switching. initData fills the
 * name and builds the menu rows. onStart refreshes the user info from the server each time the
 * screen starts. That refresh saves the info to preferences, updates the name, identity and
 * signature labels, then fetches the ID-card number. Every call reads the token from the
 * SharedPreferencesService created in initData. Changes are written back to preferences, which is
 * the state this screen shares with the others.
 */
package com.lanbenex.ssfw_cd.root.activity.user.grzx;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lanbenex.ssfw_cd.R;
import com.lanbenex.ssfw_cd.root.bean.ChangeYhsfRequest;
import com.lanbenex.ssfw_cd.root.bean.GetUserInfoRequest;
import com.lanbenex.ssfw_cd.root.bean.GetUserInfoResponse;
import com.lanbenex.ssfw_cd.root.bean.GetYhSfzHmResponse;
import com.lanbenex.ssfw_cd.root.bean.LogoutRequest;
import com.lanbenex.ssfw_cd.root.data.Constants;
import com.lanbenex.ssfw_cd.root.data.UserConstans;
import com.lanbenex.ssfw_cd.root.view.ExitDialog;
import com.lanbenex.ssfw_commonlib.activity.BaseActivity;
import com.lanbenex.ssfw_commonlib.bean.CommonResponse;
import com.lanbenex.ssfw_commonlib.bean.TsdmResponse;
import com.lanbenex.ssfw_commonlib.net.CommonHttp;
import com.lanbenex.ssfw_commonlib.net.CommonHttpRequestCallback;
import com.lanbenex.ssfw_commonlib.net.NetHeaderUtil;
import com.lanbenex.ssfw_commonlib.ui.DialogList;
import com.lanbenex.ssfw_commonlib.util.SharedPreferencesService;
import com.lanbenex.ssfw_commonlib.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class GrzxActivity extends BaseActivity {

    private LinearLayout llRoot;
    private TextView tvName;
    private TextView tvSf;
    private TextView tvSfqm;
    private DialogList dialogSf;
    private ExitDialog exitDialog;

    /**
     * Reused across taps on the identity label and cleared before each rebuild, so entries never
     * pile up.
     */
    private List<TsdmResponse.DataBean> mSfList = new ArrayList<>();
    private SharedPreferencesService sps;

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads on every start, including on return from the info, signature or phone screens,
        // so the labels pick up their changes. It needs sps to have been created in initData
        // already.
        getYhxx();
    }

    @Override
    protected void initView() {
        UiUtils.statusBarLightMode(mContext, false);
        ImageView ivBack = (ImageView) findViewById(R.id.back);
        ivBack.setOnClickListener(v -> {
            finish();
        });

        TextView tvTitle = (TextView) findViewById(R.id.title);
        tvTitle.setText("我的");

        llRoot = (LinearLayout) findViewById(R.id.ll_root);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvSf = (TextView) findViewById(R.id.tv_sf);
    }

    @Override
    protected void initData() {
        sps = new SharedPreferencesService(mContext);
        // Type "01" shows the person's name and "02" shows the organisation name. Any other type
        // leaves the name label untouched.
        if(sps.getAccountType().equals("01")){
            tvName.setText(sps.getYhxm());
        }else if(sps.getAccountType().equals("02")){
            tvName.setText(sps.getDwmc());
        }

        // Rows are added to llRoot in call order, with a divider line before and after each row
        // and a blank spacer before logout.
        makeLineView();
        makeSimpleView("我的信息", "", R.mipmap.ic_grzx_wdxx, v -> {
            startActivity(new Intent(mContext, WdxxActivity.class));
        });
        makeLineView();
        // This tip reflects the signature at build time. getYhxx later rewrites it through tvSfqm.
        makeSimpleView("我的签名", TextUtils.isEmpty(sps.getQm()) ? "未签名" : "已签名", R.mipmap.ic_grzx_wdqm, v ->{
            startActivity(new Intent(mContext, WdqmActivity.class));
        });
        makeLineView();
        makeSimpleView("修改手机号", "已绑定", R.mipmap.ic_grzx_xgsjh, v -> {
            startActivity(new Intent(mContext, XgsjhYzActivity.class));
        });
        makeLineView();
        makeSimpleView("版本信息", "", R.mipmap.ic_grzx_bbxx, v -> {
            startActivity(new Intent(mContext, BbxxActivity.class));
        });
        makeLineView();
        makeKonggeView();
        makeLineView();
        makeSimpleView("退出登录", "", R.mipmap.ic_grzx_tcdl, v -> {
            // The exit dialog is created on the first tap and reused after that, so its listener
            // is attached only once.
            if (exitDialog == null) {
                exitDialog = new ExitDialog(mContext);
                exitDialog.setOnExitLoginListener(this::doLogout);
            }
            exitDialog.show();
        });
        makeLineView();
    }

    @Override
    protected void initThing() {
        tvSf.setOnClickListener(v -> {
            mSfList.clear();
            // A comma means at least two identities are stored, so there is something to switch
            // to. For example, names "A,B" and codes "X,Y" give two entries pairing A with X and B
            // with Y. The name and code lists are paired by index, so the code list needs at least
            // as many entries as the name list.
            if (sps.getYhsfList().contains(",")) {
                String[] strList = sps.getYhsfList().split(",");
                String[] strCodeList = sps.getYhsfCodeList().split(",");
                for (int i = 0;i < strList.length;i++) {
                    mSfList.add(new TsdmResponse.DataBean(strList[i], strCodeList[i]));
                }
                dialogSf = new DialogList(mContext, "选择身份", mSfList, false, list -> {
                    // Only the first item of the selection passed back by the dialog is used.
                    doChangeSf(list.get(0).getMc(),
                            list.get(0).getCode());
                });
                dialogSf.show();
            } else {
                UiUtils.showToastShort("当前用户没有可切换的身份");
            }
        });
    }

    /**
     * 退出登录
     */
    private void doLogout() {
        // Preferences are cleared and the screen closes whether the server call succeeds or fails.
        // Only the success path also removes the token header.
        NetHeaderUtil.setTokenHeaderAndType(sps.getToken());
        CommonHttp.call(Constants.SERVICE_URL_YHZX + "/oauth/auth/uaa/logout", JSON.toJSONString(
                new LogoutRequest()),
                new CommonHttpRequestCallback<CommonResponse>(mDialog) {

                    @Override
                    public void onHttpSuccess(CommonResponse commonResponse) {
                        NetHeaderUtil.cleanTokenHeader();
                        sps.cleanSp();
                        finish();
                    }

                    @Override
                    public void onHttpFail(int ret, String msg) {
                        sps.cleanSp();
                        finish();
                    }
                });
    }

    /**
     * 切换身份
     */
    private void doChangeSf(String sf, String sfCode) {
        // Sends the account id and the chosen identity code. On success it updates the label, its
        // tag and the saved identity. It also sets UserConstans.isNeedRefreshWssUi so that code
        // reading the flag can redraw.
        ChangeYhsfRequest changeYhsfRequest = new ChangeYhsfRequest();
        changeYhsfRequest.setId(sps.getAccountId());
        changeYhsfRequest.setCode(sfCode);
        NetHeaderUtil.setTokenHeaderAndType(sps.getToken());
        CommonHttp.call(Constants.SERVICE_URL_YHZX + "/yhzx/ucaccount/switchRole", JSON.toJSONString(changeYhsfRequest),
                new CommonHttpRequestCallback<CommonResponse>(mDialog) {

                    @Override
                    public void onHttpSuccess(CommonResponse commonResponse) {
                        // A null response and a failure without a message both produce the same
                        // generic toast.
                        if (commonResponse != null) {
                            if (commonResponse.isSuccessful()) {
                                tvSf.setText(sf);
                                tvSf.setTag(sfCode);
                                sps.setYhsf(sf);
                                sps.setYhsfCode(sfCode);
                                UiUtils.showToastShort("当前用户身份为：" + sf);
                                UserConstans.isNeedRefreshWssUi = true;
                            } else {
                                if (TextUtils.isEmpty(commonResponse.getMsg())) {
                                    UiUtils.showToastShort("切换身份失败");
                                } else {
                                    UiUtils.showToastShort(commonResponse.getMsg());
                                }
                            }
                        } else {
                            UiUtils.showToastShort("切换身份失败");
                        }
                    }

                    @Override
                    public void onHttpFail(int ret, String msg) {

                    }
                });

    }

    /**
     * 获取用户信息
     */
    private void getYhxx() {
        // The callback is given an empty string where other calls pass mDialog.
        NetHeaderUtil.setTokenHeaderAndType(sps.getToken());
        CommonHttp.call(Constants.SERVICE_URL_YHZX + "/yhzx/user/getUserInfo", JSON.toJSONString(
                new GetUserInfoRequest()),
                new CommonHttpRequestCallback<GetUserInfoResponse>("") {
                    @Override
                    public void onHttpFail(int ret, String msg) {
                    }

                    @Override
                    public void onHttpSuccess(GetUserInfoResponse response) {
                        if (response != null) {
                            // An empty id counts as failure even when a response object exists.
                            if (!TextUtils.isEmpty(response.getId())) {
                                // User info is saved to preferences first, and the labels below
                                // read it back from there rather than from the response.
                                UserConstans.saveYhxxBySps(sps, response);
                                if (new SharedPreferencesService(mContext).getAccountType().equals("01")) {
                                    tvName.setText(sps.getYhxm());
                                } else if (new SharedPreferencesService(mContext).getAccountType().equals("02")) {
                                    tvName.setText(sps.getDwmc());
                                }
                                tvSf.setText(sps.getYhsf());
                                // tvSfqm is set by makeSimpleView when the "我的签名" row is built, so
                                // this depends on initData having built the menu.
                                tvSfqm.setText(TextUtils.isEmpty(sps.getQm()) ? "未签名" : "已签名");
                                // The ID-card number is requested only after user info has loaded
                                // with an id.
                                getYhSfzHm();
                            } else {
                                UiUtils.showToastShort("获取用户信息失败");
                            }
                        } else {
                            UiUtils.showToastShort("获取用户信息失败");
                        }
                    }
                });
    }

    /**
     * 获取用户身份证件号码
     */
    private void getYhSfzHm(){
        NetHeaderUtil.setTokenHeaderAndType(sps.getToken());
        CommonHttp.callGet(Constants.SERVICE_URL_YHZX + "/yhzx/user/getUserZjNum",new CommonHttpRequestCallback<GetYhSfzHmResponse>("") {

            @Override
            public void onHttpFail(int ret, String msg) {

            }

            @Override
            public void onHttpSuccess(GetYhSfzHmResponse response) {
                // A code of "0" marks success. Only then is the returned number saved to
                // preferences.
                if(response != null && "0".equals(response.getCode())){
                    sps.setZjhm(response.getData());
                }
            }
        }
        );
    }

    //简单的view
    private void makeSimpleView(String title, String subTitle, int resId, View.OnClickListener listener) {
        // Inflating with llRoot as parent but without attaching applies its layout params, and
        // addView below then appends the row.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_me_simple, llRoot, false);
        TextView tvItem = view.findViewById(R.id.tv_me_item);
        TextView tvItemTip = view.findViewById(R.id.tv_me_item_tip);
        LinearLayout llItem = view.findViewById(R.id.ll_me_item);
        ImageView ivLeft = view.findViewById(R.id.iv_left);
        ivLeft.setImageResource(resId);

        // Keeps a reference to this row's tip so getYhxx can update the signature status later.
        if("我的签名".equals(title)){
            tvSfqm = tvItemTip;
        }

        // The logout row is singled out by its title text and drawn in red.
        if ("退出登录".equals(title)) {
            tvItem.setTextColor(getResources().getColor(R.color.red));
        }

        tvItem.setText(title);
        tvItemTip.setText(subTitle);
        llItem.setOnClickListener(listener);

        llRoot.addView(view);
    }

    //分隔线
    private void makeLineView() {
        // A divider row appended at the current end of the list.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_common_line, llRoot, false);
        llRoot.addView(view);
    }

    //空格
    private void makeKonggeView() {
        // A blank spacer row, used before the logout row.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_me_kongge, llRoot, false);
        llRoot.addView(view);
    }

    @Override
    protected int getXmlLayout() {
        return R.layout.activity_me;
    }
}
