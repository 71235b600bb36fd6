/*
 * Shows an archive borrowing application form and sends it to the server either as a saved draft
 * or as a final submission. Applicant fields are filled from SharedPreferencesService; when the
 * intent carries "data", getXqData reloads an earlier application and reEditData fills the form
 * from it. Picking a court starts a chain: getSfYxJyByFy checks whether borrowing is open for that
 * court, then getCllbList rebuilds clList and the attachment views through refreshClLayout. The
 * case number comes back from DaJySelectAhActivity into daInfo. mDialog is shown before each chain
 * and dismissed by whichever callback ends it, and doSubmit finishes the screen only on a
 * successful response.
 */
package com.lanbenex.ssfw_business_2020.dajy.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lanbenex.ssfw_business_2020.R;
import com.lanbenex.ssfw_business_2020.common.BusinessInit;
import com.lanbenex.ssfw_business_2020.dajy.bean.DaJyListResponse;
import com.lanbenex.ssfw_business_2020.dajy.bean.DaJySqRequest;
import com.lanbenex.ssfw_business_2020.dajy.bean.DaJyXqRequest;
import com.lanbenex.ssfw_business_2020.dajy.bean.DaJyXqResponse;
import com.lanbenex.ssfw_business_2020.dajy.bean.DaSelectAhListResponse;
import com.lanbenex.ssfw_business_2020.dajy.bean.GetClLbRequest;
import com.lanbenex.ssfw_business_2020.dajy.bean.GetClLbResponse;
import com.lanbenex.ssfw_business_2020.dajy.bean.GetSfYxJyRequest;
import com.lanbenex.ssfw_business_2020.dajy.bean.GetSfYxJyResponse;
import com.lanbenex.ssfw_business_2020.wsla.wsla.bean.GetFyListRequest;
import com.lanbenex.ssfw_business_2020.wsla.wsla.bean.GetFyListResponse;
import com.lanbenex.ssfw_commonlib.activity.BaseActivity;
import com.lanbenex.ssfw_commonlib.bean.CommonResponse;
import com.lanbenex.ssfw_commonlib.bean.TsdmResponse;
import com.lanbenex.ssfw_commonlib.net.CommonHttp;
import com.lanbenex.ssfw_commonlib.net.CommonHttpRequestCallback;
import com.lanbenex.ssfw_commonlib.net.NetHeaderUtil;
import com.lanbenex.ssfw_commonlib.ui.BigInputView;
import com.lanbenex.ssfw_commonlib.ui.DialogTip;
import com.lanbenex.ssfw_commonlib.ui.SingleInputView;
import com.lanbenex.ssfw_commonlib.ui.SingleSelectView;
import com.lanbenex.ssfw_commonlib.ui.clxz.ClItemBean;
import com.lanbenex.ssfw_commonlib.ui.clxz.ClLayoutBean;
import com.lanbenex.ssfw_commonlib.ui.clxz.ClxzLayout;
import com.lanbenex.ssfw_commonlib.util.DownloadManager;
import com.lanbenex.ssfw_commonlib.util.ImageUtils;
import com.lanbenex.ssfw_commonlib.util.SharedPreferencesService;
import com.lanbenex.ssfw_commonlib.util.UiUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能：档案借阅申请
 */
public class DaJySqActivity extends BaseActivity {
    /**
     * Unit for the upload size limit in doUpload: 20 * 1024 * 1024 = 20,971,520 bytes.
     */
    private static final int BYTE_SIZE = 1024;
    /**
     * Request code for DaJySelectAhActivity; onActivityResult accepts the result only when this
     * code and DaJySelectAhActivity.CODE_SELECT_RESULT both match.
     */
    private static final int CODE_REQUEST_XZ_AJ = 101;
    /**
     * 公共控件
     */
    private ImageView back;

    /**
     * 页面控件
     */
    private SingleInputView inputCyr, inputZjlx, inputZjh, inputSjhm, inputCyrlx;
    private BigInputView inputYjnr;
    private SingleInputView inputGzdw;
    private SingleSelectView selectFy, selectAh, selectCymd;
    private LinearLayout llCl;
    private TextView tvBc, tvTj;

    /** ---核心数据--- */
    private DaJyListResponse.WjDaInfoBean listItemData;//列表数据
    /**
     * Attachment categories for the selected court. getCllbList clears and refills it,
     * refreshClLayout draws one view per entry, and doSubmit reads each entry's items.
     */
    private final List<ClLayoutBean> clList = new ArrayList<>();//材料类别数组
    private SharedPreferencesService sps;
    /**
     * Case data that doSubmit copies into the request. It is set either by the picker result in
     * onActivityResult or by reEditData when an earlier application is reloaded.
     */
    private DaSelectAhListResponse.DaInfoBean daInfo;
    /**
     * Attachments of the reloaded application. It is set only when the detail response has a
     * non-empty list, and getCllbList matches these attachments to categories.
     */
    private List<DaJyXqResponse.FjclInfoBean> reEditFjList;//重新编辑的附件信息

    @Override
    protected int getXmlLayout() {
        return R.layout.activity_dajy_sq;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must match, so any other result, including a
        // cancelled picker, leaves daInfo and the case selection unchanged.
        if (requestCode == CODE_REQUEST_XZ_AJ && resultCode == DaJySelectAhActivity.CODE_SELECT_RESULT) {
            daInfo = (DaSelectAhListResponse.DaInfoBean) data.getSerializableExtra("select");
            // The case number AH is used as both the display text and the code, so doSubmit's
            // getSelectText returns it.
            selectAh.setSelectText(daInfo.getAH(), daInfo.getAH());
        }
    }

    @Override
    public void onBackPressed() {
        // Routes the system back key through the same confirm dialog as the toolbar back button.
        back.performClick();
    }

    @Override
    protected void initView() {
        UiUtils.statusBarLightMode(mContext, false);
        back = findViewById(R.id.back);
        // Asks for confirmation before finishing, because leaving drops everything entered. Cancel
        // only closes the dialog.
        back.setOnClickListener(v -> {
            DialogTip dialog = new DialogTip(mContext, "提示", "返回将删除已填写的信息");
            dialog.setBtOkConfig("确定", v1 -> {
                dialog.dismiss();
                finish();
            });
            dialog.setBtCancelConfig("取消", v1 -> {
                dialog.dismiss();
            });
            dialog.show();
        });
        TextView title = findViewById(R.id.title);
        title.setText("档案借阅申请");

        inputCyr = findViewById(R.id.input_cyr);
        inputZjlx = findViewById(R.id.input_zjlx);
        inputZjh = findViewById(R.id.input_zjh);
        inputSjhm = findViewById(R.id.input_sjhm);
        inputCyrlx = findViewById(R.id.input_cyrlx);
        inputGzdw = findViewById(R.id.input_gzdw);
        inputYjnr = findViewById(R.id.input_yjnr);
        selectFy = findViewById(R.id.select_ajszfy);
        selectAh = findViewById(R.id.select_ah);
        selectCymd = findViewById(R.id.select_cymd);
        llCl = findViewById(R.id.ll_cl);
        tvBc = findViewById(R.id.tv_bc);
        tvTj = findViewById(R.id.tv_tj);
    }

    @Override
    protected void initData() {
        sps = new SharedPreferencesService(mContext);

        // An extra named "data" means an existing application is being edited. getXqData is
        // asynchronous, so the defaults set below are written first and are then overwritten by
        // reEditData when the response arrives.
        if (getIntent().getSerializableExtra("data") != null) {
            //重新编辑数据
            listItemData = (DaJyListResponse.WjDaInfoBean) getIntent().getSerializableExtra("data");
            getXqData();
        }
        inputCyr.setInputText(sps.getYhxm());
        inputZjlx.setInputText("二代身份证");
        inputZjh.setInputText(sps.getZjhm());
        inputSjhm.setInputText(sps.getYhsjh());
        // Maps the stored user-type code to display text. Any other code, including null, falls
        // through to the last branch.
        if ("AJDSR".equals(sps.getYhsfCode())) {
            inputCyrlx.setInputText("诉讼案件当事人");
        } else if ("ZYLS".equals(sps.getYhsfCode())) {
            inputCyrlx.setInputText("律师");
        } else {
            inputCyrlx.setInputText("代理人");
        }
    }

    @Override
    protected void initThing() {
        // Returns true when a court list is already loaded. Otherwise loadFyList fetches the list
        // and opens the dialog itself, and false is returned.
        selectFy.setOnViewClickListener(() -> {
            if (selectFy.getSelectListData() != null && selectFy.getSelectListData().size() > 0) {
                return true;
            }
            loadFyList();
            return false;
        });
        selectCymd.setOnViewClickListener(() -> {
            if (selectCymd.getSelectListData() != null && selectCymd.getSelectListData().size() > 0) {
                return true;
            }
            // The seven options are built only on the first click; each option uses the same
            // string as its name and its code.
            List<TsdmResponse.DataBean> tempList = new ArrayList<>();
            tempList.add(new TsdmResponse.DataBean("诉讼需要", "诉讼需要"));
            tempList.add(new TsdmResponse.DataBean("个人取证", "个人取证"));
            tempList.add(new TsdmResponse.DataBean("办案需要", "办案需要"));
            tempList.add(new TsdmResponse.DataBean("工作查考", "工作查考"));
            tempList.add(new TsdmResponse.DataBean("学术编研", "学术编研"));
            tempList.add(new TsdmResponse.DataBean("政策查考", "政策查考"));
            tempList.add(new TsdmResponse.DataBean("其他", "其他"));
            selectCymd.setSelectList(tempList);
            selectCymd.showSelectDialog();
            return false;
        });
        // After a court is picked, the access check runs for the new court code and the case
        // selection is cleared, because a case belongs to the previous court.
        selectFy.setOnItemSelectFinishListener(() -> {
            //切换法院时，重置案号信息
            mDialog.show();
            getSfYxJyByFy();
            selectAh.cleanSelect();
        });
        selectAh.setOnViewClickListener(() -> {
            // checkSelectEmpty is true when a selection exists, as checkEmpty also relies on, so
            // the negation means no court has been picked yet.
            if (!selectFy.checkSelectEmpty()) {
                UiUtils.showToastShort("请先选择法院");
                return false;
            }
            Intent intent = new Intent(mContext, DaJySelectAhActivity.class);
            // The picker receives the selected court code under the key "fydm" so it can list that
            // court's cases.
            intent.putExtra("fydm", selectFy.getSelectCode());
            startActivityForResult(intent, CODE_REQUEST_XZ_AJ);
            return false;
        });

        // Save and submit run the same validation; only the flag passed to doSubmit differs.
        tvBc.setOnClickListener(v -> {
            if (checkEmpty()) {
                doSubmit(false);
            }
        });
        tvTj.setOnClickListener(v -> {
            if (checkEmpty()) {
                doSubmit(true);
            }
        });
    }

    /**
     * True only when court, case number and purpose are all selected. The && chain stops at the
     * first missing one.
     */
    private boolean checkEmpty() {
        return selectFy.checkSelectEmpty() &&
                selectAh.checkSelectEmpty() &&
                selectCymd.checkSelectEmpty();
    }

    /**
     * Removes every child view and builds one ClxzLayout per category. Each upload callback
     * captures its own bean and layout, so a chosen file lands in that category. It is called
     * after the categories load and again after each downloaded attachment of a reloaded
     * application.
     */
    private synchronized void refreshClLayout() {
        llCl.removeAllViews();
        for (ClLayoutBean clLayoutBean : clList) {
            ClxzLayout clxzLayout = new ClxzLayout(mContext, clLayoutBean);
            clxzLayout.setFileUpLoadCallback(url -> doUpload(url, clLayoutBean, clxzLayout));
            clxzLayout.refreshUi();
            llCl.addView(clxzLayout);
        }
    }

    private void getXqData() {
        DaJyXqRequest daJyXqRequest = new DaJyXqRequest();
        // The LSH of the list row identifies which application to load.
        daJyXqRequest.setLsh(listItemData.getLSH());
        String url = BusinessInit.B_URL_SWT + BusinessInit.B_URL_DAJY_XQ;
        // This callback receives mDialog, unlike the later calls. A failure only ends the request
        // and leaves the default values in place.
        CommonHttp.call(url, JSON.toJSONString(daJyXqRequest), new CommonHttpRequestCallback<DaJyXqResponse>(mDialog) {
            @Override
            public void onHttpSuccess(DaJyXqResponse response) {
                // A code of "0" means success for this service; any other code or a null response
                // only shows a toast.
                if (response != null && "0".equals(response.getCode())) {
                    reEditData(response);
                } else {
                    UiUtils.showToastShort("获取数据失败");
                }
            }

            @Override
            public void onHttpFail(int code, String msg) {
            }
        });
    }

    private void reEditData(DaJyXqResponse response) {
        inputCyr.setInputText(response.getCYR());
        inputZjlx.setInputText(response.getZJLX());
        inputZjh.setInputText(response.getZJH());
        inputSjhm.setInputText(response.getLXDH());
        inputCyrlx.setInputText(response.getYHLX());
        // The court keeps both its name and its code, so getSfYxJyByFy and doSubmit can read the
        // code without the court list being loaded.
        selectFy.setSelectText(response.getDASZFY(), response.getDASZFYDM());
        selectAh.setSelectText(response.getAH(), response.getAH());
        selectCymd.setSelectText(response.getJYMD(), response.getJYMD());
        inputGzdw.setInputText(response.getGZDW());
        inputYjnr.setInputText(response.getCYNR());
        // Rebuilds daInfo from the detail response so doSubmit can resend the case data without
        // opening the picker again.
        daInfo = new DaSelectAhListResponse.DaInfoBean();
        daInfo.setDSR(response.getDSRR());
        daInfo.setCBR(response.getCBRR());
        daInfo.setJAFS(response.getJAFS());
        daInfo.setJARQ(response.getJARQ());
        daInfo.setJAAY(response.getAY());

        if (response.getFjclInfo() != null && !response.getFjclInfo().isEmpty()) {
            reEditFjList = response.getFjclInfo();
        }
        // Reloads the categories for the restored court. The dialog stays open until getSfYxJyByFy
        // or getCllbList dismisses it.
        mDialog.show();
        getSfYxJyByFy();
    }


    /**
     * 获取法院列表
     */
    private void loadFyList() {
        GetFyListRequest request = new GetFyListRequest(BusinessInit.B_FYDM);
        String url = BusinessInit.B_URL_SSFW_WSLA + BusinessInit.URL_PATH_FY_LIST;
        // The token header is set before the call so the court list request is authenticated with
        // the stored token.
        NetHeaderUtil.setTokenHeader(sps.getToken());
        mDialog.setTip("加载中...");
        CommonHttp.call(url, JSON.toJSONString(request), new CommonHttpRequestCallback<GetFyListResponse>(mDialog) {
            @Override
            public void onHttpSuccess(GetFyListResponse response) {
                if (response.checkSuccessAndMessage("获取法院列表失败")) {
                    if (response.getData() != null && response.getData().size() > 0) {
                        List<TsdmResponse.DataBean> tempList = new ArrayList<>();
                        // Slot 0 is a placeholder that is filled by the court whose code equals
                        // B_FYDM, so that court always leads the list. For a response [A, B_FYDM,
                        // C] the list becomes [B_FYDM, A, C]. If B_FYDM is absent, slot 0 stays an
                        // empty DataBean.
                        tempList.add(new TsdmResponse.DataBean());
                        for (GetFyListResponse.DataBean bean : response.getData()) {
                            if (BusinessInit.B_FYDM.equals(bean.getFydm())) {
                                tempList.get(0).setMc(bean.getFymc());
                                tempList.get(0).setCode(bean.getFydm());
                            } else {
                                tempList.add(new TsdmResponse.DataBean(bean.getFymc(), bean.getFydm()));
                            }
                        }
                        selectFy.setSelectList(tempList);
                        selectFy.showSelectDialog();
                    }
                }
            }

            @Override
            public void onHttpFail(int code, String msg) {
            }
        });
    }

    /**
     * 是否允许借阅
     */
    private void getSfYxJyByFy() {
        GetSfYxJyRequest request = new GetSfYxJyRequest();
        // Uses the court selected at call time, which is either the user's choice or the one
        // restored by reEditData.
        request.setDaszfy(selectFy.getSelectCode());
        CommonHttp.call(BusinessInit.B_URL_SWT + BusinessInit.B_URL_GET_SFYXJY,
                JSON.toJSONString(request),
                new CommonHttpRequestCallback<GetSfYxJyResponse>() {
                    @Override
                    public void onHttpSuccess(GetSfYxJyResponse response) {
                        if (response != null && "0".equals(response.getCode())) {
                            // An IsJkfw value of "Y" moves on to the categories and leaves the
                            // dialog open for getCllbList to close. Any other value closes the
                            // dialog and clears the court, so the user must pick again.
                            if ("Y".equals(response.getIsJkfw())) {
                                //允许借阅，同步获取材料类别
                                getCllbList();
                            } else {
                                DaJySqActivity.this.mDialog.dismiss();
                                selectFy.cleanSelect();
                                UiUtils.showToastShort("当前所选法院借阅功能暂未开放，无法借阅");
                            }
                        } else {
                            UiUtils.showToastShort("获取法院借阅数据失败");
                            DaJySqActivity.this.mDialog.dismiss();
                        }
                    }

                    @Override
                    public void onHttpFail(int code, String msg) {
                        DaJySqActivity.this.mDialog.dismiss();
                    }
                });
    }

    /**
     * 获取材料类别列表
     */
    private void getCllbList() {
        GetClLbRequest request = new GetClLbRequest();
        request.setDaszfy(selectFy.getSelectCode());
        // A fixed type key is sent together with the court code.
        request.setFjcllb("FJCLLB");
        CommonHttp.call(BusinessInit.B_URL_SWT + BusinessInit.B_URL_GET_CLLB,
                JSON.toJSONString(request),
                new CommonHttpRequestCallback<GetClLbResponse>() {
                    @Override
                    public void onHttpSuccess(GetClLbResponse response) {
                        // The dialog is closed first, whatever the outcome.
                        DaJySqActivity.this.mDialog.dismiss();
                        if (response != null && "0".equals(response.getCode()) && response.getFjcllbInfo() != null && !response.getFjcllbInfo().isEmpty()) {
                            //切换法院时丢弃之前法院的材料类别
                            clList.clear();
                            for (GetClLbResponse.FjcllbInfoBean bean : response.getFjcllbInfo()) {
                                // The category text SM is used for both constructor arguments, and
                                // its cllb value is what reloaded attachments are matched against.
                                ClLayoutBean clLayoutBean = new ClLayoutBean(bean.getSM(), bean.getSM());
                                clList.add(clLayoutBean);
                            }
                            if (reEditFjList != null) {
                                // Compares every earlier attachment with every category by FJCLLB
                                // and getCllb. Each match starts its own silent download into the
                                // temporary folder.
                                for (DaJyXqResponse.FjclInfoBean fjclInfoBean : reEditFjList) {
                                    for (ClLayoutBean clLayoutBean : clList) {
                                        if (fjclInfoBean.getFJCLLB().equals(clLayoutBean.getCllb())) {
                                            ClItemBean clItemBean = new ClItemBean();
                                            //初始化下载管理器
                                            DownloadManager downloadManager = new DownloadManager(mContext, BusinessInit.B_URL_SWT + BusinessInit.B_URL_DA_XZ + "?lsh=" + listItemData.getLSH() + "&xh=" + fjclInfoBean.getXH(), fjclInfoBean.getFJMC());
                                            downloadManager.setSavePathName("tdh/temp");
                                            downloadManager.setIsNotShowAnyThing(true);
                                            downloadManager.setOnDownSuccessCallback(filePath -> {
                                                clItemBean.setPath(filePath);
                                                clItemBean.setWjgs(fjclInfoBean.getFJLX());
                                                clItemBean.setWjm(fjclInfoBean.getFJMC());
                                                // When a category has no items yet, an empty
                                                // ClItemBean is placed first and the downloaded file
                                                // follows it. doSubmit skips items with an empty
                                                // path, so the blank entry is never sent.
                                                if (clLayoutBean.getClItemList() == null || clLayoutBean.getClItemList().size() <= 0) {
                                                    List<ClItemBean> list = new ArrayList<>();
                                                    list.add(new ClItemBean());
                                                    clLayoutBean.setClItemList(list);
                                                }
                                                clLayoutBean.getClItemList().add(clItemBean);
                                                // The downloads finish after the first draw at the
                                                // end of this method, so each completed file redraws
                                                // all categories.
                                                refreshClLayout();
                                            });
                                            //启动下载任务
                                            downloadManager.showDownloadDialog();
                                        }
                                    }
                                }
                            }
                            // Draws the categories at once; any files from reloaded attachments
                            // appear later through the download callbacks.
                            refreshClLayout();
                        } else {
                            UiUtils.showToastShort("获取材料类别失败");
                        }
                    }

                    @Override
                    public void onHttpFail(int code, String msg) {
                        DaJySqActivity.this.mDialog.dismiss();
                    }
                });
    }

    /**
     * 将所选文件加入材料列表
     */
    private void doUpload(String url, ClLayoutBean clLayoutBean, ClxzLayout clxzLayout) {
        File file = new File(url);
        // Files larger than 20 MB are rejected with a toast and nothing is added.
        if (file.length() > 20 * BYTE_SIZE * BYTE_SIZE) {
            UiUtils.showToastShort("图片大小超过20M");
            return;
        }
        ClItemBean clItem = new ClItemBean();
        clItem.setPath(url);
        // The file type is the text after the last dot, so "/sdcard/x.y/photo.jpg" gives "jpg". A
        // path with no dot yields the whole path.
        String[] ss = url.split("\\.");
        clItem.setWjgs(ss[ss.length - 1]);
        clItem.setWjm(new File(url).getName());
        // Appends to the item list the layout was built from, then redraws only that one layout,
        // not the whole category list.
        clLayoutBean.getClItemList().add(clItem);
        clxzLayout.refreshUi();
    }

    private void doSubmit(boolean isTj) {
        mDialog.show();
        DaJySqRequest request = new DaJySqRequest();
        // Sends "Y" for a submission and "N" for a saved draft.
        request.setSffs(isTj ? "Y" : "N");
        // A new application sends an empty lsh; an edited one sends the LSH of the list row so the
        // server can match the existing record.
        if (listItemData != null) {
            request.setLsh(listItemData.getLSH());
        } else {
            request.setLsh("");
        }
        request.setCyr(inputCyr.getInputText());
        request.setYhlx(inputCyrlx.getInputText());
        request.setZjlx(inputZjlx.getInputText());
        request.setZjhm(inputZjh.getInputText());
        request.setLxdh(inputSjhm.getInputText());
        request.setJymd(selectCymd.getSelectCode());
        request.setGzdw(inputGzdw.getInputText());
        request.setDaszfy(selectFy.getSelectCode());
        // The fixed court code B_FYDM is sent in fydm, separate from the selected court in daszfy.
        request.setFydm(BusinessInit.B_FYDM);
        request.setAh(selectAh.getSelectText());
        request.setCynr(inputYjnr.getInputText());
        /** 所选档案的信息 */
        request.setDsr(daInfo.getDSR());
        request.setCbrr(daInfo.getCBR());
        request.setJafs(daInfo.getJAFS());
        // Removes every "-" from the date value, so a dash-separated date is sent as digits only.
        request.setJarq(daInfo.getJARQ().replace("-", ""));
        request.setAy(daInfo.getJAAY());

        // Fixed values: cyms is always "3" and filename is always empty.
        request.setCyms("3");
        request.setFilename("");
        if (!clList.isEmpty()) {
            List<DaJySqRequest.FjInfoBean> fjInfoList = new ArrayList<>();
            // xh counts from 1 across all categories, and items with an empty path use no number.
            // Category A holding [blank, f1] and category B holding [f2] give f1 xh 1 and f2 xh 2.
            int index = 1;
            for (ClLayoutBean clLayoutBean : clList) {
                List<ClItemBean> clItemList = clLayoutBean.getClItemList();
                if (clItemList != null && !clItemList.isEmpty()) {
                    for (ClItemBean bean : clItemList) {
                        if (!TextUtils.isEmpty(bean.getPath())) {
                            DaJySqRequest.FjInfoBean fjInfoBean = new DaJySqRequest.FjInfoBean();
                            fjInfoBean.setXh(String.valueOf(index));
                            fjInfoBean.setFjcllb(clLayoutBean.getCllb());
                            fjInfoBean.setFjmc(bean.getWjm());
                            fjInfoBean.setFjlx(bean.getWjgs());
                            // The file content is Base64-encoded inline through ImageUtils before
                            // the request is sent.
                            fjInfoBean.setFjnr(ImageUtils.getBase64ImageStr(bean.getPath()));
                            fjInfoList.add(fjInfoBean);
                            index++;
                        }
                    }
                }
            }
            // fjInfo is set only when categories exist; otherwise the field is left unset.
            request.setFjInfo(fjInfoList);
        }
        CommonHttp.call(BusinessInit.B_URL_SWT + BusinessInit.B_URL_DAJY_SQ,
                JSON.toJSONString(request),
                new CommonHttpRequestCallback<CommonResponse>() {
                    @Override
                    public void onHttpSuccess(CommonResponse response) {
                        DaJySqActivity.this.mDialog.dismiss();
                        if (response != null) {
                            // On success a message matching the save or submit action is shown and
                            // the screen closes.
                            if (response.isSuccessful()) {
                                if (isTj) {
                                    UiUtils.showToastShort("提交成功");
                                } else {
                                    UiUtils.showToastShort("保存成功");
                                }
                                finish();
                            } else {
                                // Codes "1" and "2" get fixed messages. Any other failure shows
                                // the server message, or "失败" when that message is empty.
                                if ("1".equals(response.getCode())) {
                                    UiUtils.showToastShort("当前档案禁止利用，不能查阅");
                                } else if ("2".equals(response.getCode())) {
                                    UiUtils.showToastShort("您选择的档案已申请，请勿重复申请");
                                } else if (TextUtils.isEmpty(response.getMsg())) {
                                    UiUtils.showToastShort("失败");
                                } else {
                                    UiUtils.showToastShort(response.getMsg());
                                }
                            }
                        } else {
                            UiUtils.showToastShort("失败");
                        }
                    }

                    @Override
                    public void onHttpFail(int code, String msg) {
                        // A failed request only closes the dialog, so the form stays filled and
                        // can be sent again.
                        DaJySqActivity.this.mDialog.dismiss();
                    }
                });
    }
}
