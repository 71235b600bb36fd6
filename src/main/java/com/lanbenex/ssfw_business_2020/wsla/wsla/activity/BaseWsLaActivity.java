/*
 * Runs an online case-filing form with three collapsible sections stacked in one scroll view:
 * material files, case information and party information, each tied to one tab of the tab bar.
 * Subclasses supply the case-info view, the party groups, re-edit of saved case info and the final
 * submission, and the base class does the rest. It loads material categories from the server in
 * onStart, uploads chosen files on a worker thread, merges party and agent entries returned from
 * other screens in onActivityResult, and validates everything before a confirm dialog calls
 * doWsLaTj. The two section heights computed by doJsHeight map tab selection to scroll offset and
 * scroll offset back to tab selection.
 */
package com.lanbenex.ssfw_business_2020.wsla.wsla.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lanbenex.ssfw_business_2020.R;
import com.lanbenex.ssfw_business_2020.common.BusinessInit;
import com.lanbenex.ssfw_business_2020.common.bean.GetTsdmListRequest;
import com.lanbenex.ssfw_business_2020.common.bean.GetTsdmListResponse;
import com.lanbenex.ssfw_business_2020.common.bean.WjscResponse;
import com.lanbenex.ssfw_business_2020.wsla.data.WslaConstants;
import com.lanbenex.ssfw_business_2020.wsla.lajd.bean.WslaDetailsResponse;
import com.lanbenex.ssfw_business_2020.wsla.wsla.bean.DoOCRRequest;
import com.lanbenex.ssfw_business_2020.wsla.wsla.bean.DoOCRResponse;
import com.lanbenex.ssfw_business_2020.wsla.wsla.view.DlrItemBean;
import com.lanbenex.ssfw_business_2020.wsla.wsla.view.DsrItemBean;
import com.lanbenex.ssfw_business_2020.wsla.wsla.view.DsrxxLayout;
import com.lanbenex.ssfw_business_2020.wsla.wsla.view.DsrxxLayoutData;
import com.lanbenex.ssfw_commonlib.activity.BaseActivity;
import com.lanbenex.ssfw_commonlib.activity.FileSelectActivity;
import com.lanbenex.ssfw_commonlib.bean.TsdmResponse;
import com.lanbenex.ssfw_commonlib.net.CommonHttp;
import com.lanbenex.ssfw_commonlib.net.CommonHttpRequestCallback;
import com.lanbenex.ssfw_commonlib.net.NetHeaderUtil;
import com.lanbenex.ssfw_commonlib.ui.BigInputView;
import com.lanbenex.ssfw_commonlib.ui.CustomListenerScrollView;
import com.lanbenex.ssfw_commonlib.ui.DialogList;
import com.lanbenex.ssfw_commonlib.ui.DialogTip;
import com.lanbenex.ssfw_commonlib.ui.SingleInputView;
import com.lanbenex.ssfw_commonlib.ui.SingleSelectView;
import com.lanbenex.ssfw_commonlib.ui.clxz.ClItemBean;
import com.lanbenex.ssfw_commonlib.ui.clxz.ClLayoutBean;
import com.lanbenex.ssfw_commonlib.ui.clxz.ClxzLayout;
import com.lanbenex.ssfw_commonlib.ui.clxz.ItemClView;
import com.lanbenex.ssfw_commonlib.util.DimensionUtil;
import com.lanbenex.ssfw_commonlib.util.FileUtils;
import com.lanbenex.ssfw_commonlib.util.SharedPreferencesService;
import com.lanbenex.ssfw_commonlib.util.UiUtils;
import com.yangfan.widget.ModifyTabLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class BaseWsLaActivity extends BaseActivity {
    /**
     * Request code for the PDF picker started from refreshClLayout; onActivityResult matches it to
     * route the picked path to doUpload.
     */
    private static final int REQUEST_FILE_SELECT = 111; //选择文件
    /**
     * doUpload multiplies this twice, so its limit is 20 * 1024 * 1024 = 20,971,520 bytes.
     */
    private static final int BYTE_SIZE = 1024;

    protected String ajId;
    protected String type;
    protected WslaDetailsResponse.DataBean editData;
    /**
     * Set to true after every upload that returns data in doUpload; nothing in this class sets it
     * back to false.
     */
    protected boolean isFileChange = false; // 是否修改了文件

    private ModifyTabLayout mTlIndex;
    private CustomListenerScrollView sv;
    private LinearLayout llCl;
    private LinearLayout llAjxx;
    private LinearLayout llDsrxx;
    private LinearLayout llClTop;
    private LinearLayout llAjxxTop;
    private TextView tvSqZkCl;
    private TextView tvSqZkAjxx;
    private TextView tvSqZkDsrxx;
    private TextView tvClTitle;
    private LinearLayout llTjclLb;
    private TextView tvTj;
    /**
     * Read from the toggle's tag before dealSqzk flips it, so true means the click has just
     * collapsed the section. doJsHeight then leaves that body out of the height.
     */
    private boolean isSqCl;
    private boolean isSqAj;
    /**
     * Set by the scroll listener just before it selects a tab, so the tab listener swallows that
     * one selection instead of scrolling the view again.
     */
    private boolean isFingerScroll;
    /**
     * Scroll offset where the case-info section starts; heightCl + heightAjxx is where the party
     * section starts. Both stay 0 until doJsHeight runs on measured views.
     */
    private int heightCl;
    private int heightAjxx;
    private ClxzLayout currSelectLayout;
    /**
     * Together with currSelectLayout, remembers which category opened the PDF picker so the result
     * can be attached to it when the picker returns.
     */
    private ClLayoutBean currSelectLayoutBean; // 当前选中文件的layout
    /**
     * Holds the same ClLayoutBean objects as allClList, not copies; the add-category dialog finds
     * the missing ones by reference comparison.
     */
    protected final List<ClLayoutBean> clList = new ArrayList<>(); // 页面显示的材料类型列表

    protected final List<ClLayoutBean> allClList = new ArrayList<>(); // 所有的材料类型列表
    /**
     * Replaced wholesale by the subclass list in initDsrxxViewData; onActivityResult finds a group
     * in it by title.
     */
    protected List<DsrxxLayoutData> dsrGroupList = new ArrayList<>();
    protected SharedPreferencesService sps;

    /**
     * Handles two kinds of result: a PDF path from the file picker, and a party or agent bean from
     * the editors, keyed by the group title the editor sends back.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the picked file's path is in the "result" extra, the upload goes to the remembered
        // category with isSelect true, marking the item as not an image.
        if (requestCode == REQUEST_FILE_SELECT && resultCode == RESULT_OK) {
            String path = data.getStringExtra("result");
            if (currSelectLayoutBean != null && currSelectLayout != null) {
                doUpload(path, currSelectLayoutBean, currSelectLayout, true);
            }
            return;
        }

        // Group the returned bean belongs to. It stays null for other result codes, but every
        // block below also requires one of the two success codes, so none of them can reach it.
        DsrxxLayoutData temp = null;

        if (resultCode == WslaConstants.CODE_RESULT_DSR_SUCCESS || resultCode == WslaConstants.CODE_RESULT_DLR_SUCCESS) {
            String title = data.getStringExtra("title");
            // There is no break, so if two groups share a title the last one wins.
            for (DsrxxLayoutData entity : dsrGroupList) {
                if (entity.getTitle().equals(title)) {
                    temp = entity;
                }
            }
            if (temp == null) {
                return;
            }
        }

        if (requestCode == WslaConstants.CODE_REQUEST_ADD_DSR && resultCode == WslaConstants.CODE_RESULT_DSR_SUCCESS) {
            DsrItemBean dsrBean = (DsrItemBean) data.getSerializableExtra("data");
            if (temp.getDsrItemBeanList() == null) {
                temp.setDsrItemBeanList(new ArrayList<DsrItemBean>());
            }
            temp.getDsrItemBeanList().add(dsrBean);
            refreshDsrLayout();
        }
        if (requestCode == WslaConstants.CODE_REQUEST_EDIT_DSR && resultCode == WslaConstants.CODE_RESULT_DSR_SUCCESS) {
            // Defaults to 0, unlike the -1 default used by the other index extras, so a missing
            // index edits the first party.
            int position = data.getIntExtra("index_dsr", 0);
            if (position >= 0) {
                DsrItemBean dsrBean = (DsrItemBean) data.getSerializableExtra("data");
                WslaConstants.editDsrData(temp.getDsrItemBeanList().get(position), dsrBean);
                refreshDsrLayout();
            }
        }

        if (requestCode == WslaConstants.CODE_REQUEST_ADD_DLR && resultCode == WslaConstants.CODE_RESULT_DLR_SUCCESS) {
            // Agents hang under one party, so the party index is needed and a missing extra (-1)
            // skips the add.
            int position = data.getIntExtra("index_dsr", -1);
            if (position >= 0) {
                DlrItemBean dlrBean = (DlrItemBean) data.getSerializableExtra("data");
                if (temp.getDsrItemBeanList().get(position).getDlrItemBeanList() == null) {
                    List<DlrItemBean> list = new ArrayList<>();
                    temp.getDsrItemBeanList().get(position).setDlrItemBeanList(list);
                }
                temp.getDsrItemBeanList().get(position).getDlrItemBeanList().add(dlrBean);
                refreshDsrLayout();
            }
        }
        if (requestCode == WslaConstants.CODE_REQUEST_EDIT_DLR && resultCode == WslaConstants.CODE_RESULT_DLR_SUCCESS) {
            int index_dsr = data.getIntExtra("index_dsr", -1);
            int index_dlr = data.getIntExtra("index_dlr", -1);
            // Both indexes must be present. For example, index_dsr 1 and index_dlr 0 edit the
            // first agent of the second party in that group.
            if (index_dsr >= 0 && index_dlr >= 0) {
                DlrItemBean dlrBean = (DlrItemBean) data.getSerializableExtra("data");
                WslaConstants.editDlrData(
                        temp.getDsrItemBeanList().get(index_dsr).getDlrItemBeanList().get(index_dlr),
                        dlrBean);
                refreshDsrLayout();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared static on WslaConstants, which outlives this activity.
        WslaConstants.allAyData = null;
    }

    @Override
    protected int getXmlLayout() {
        return R.layout.activity_base_wsla;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Views have been laid out by the time the window gains focus, so this is the first moment
        // doJsHeight gets real sizes. It re-measures only while either height is still zero or
        // less.
        if (hasFocus && (heightCl <= 0 || heightAjxx <= 0)) {
            doJsHeight();
        }
    }

    @Override
    protected void initView() {
        UiUtils.statusBarLightMode(mContext, false);

        ((ImageView) findViewById(R.id.back)).setOnClickListener((View v) -> finish());
        TextView tvTitle = findViewById(R.id.title);
        // Falls back to the default heading when the caller passes no title or an empty one.
        String title = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(title)) {
            title = "网上立案申请登记";
        }
        tvTitle.setText(title);
        tvTj = findViewById(R.id.funTv);
        tvTj.setText("提交");
        tvTj.setVisibility(View.VISIBLE);

        mTlIndex = findViewById(R.id.tl_wsla);
        sv = findViewById(R.id.sv_wsla);

        tvClTitle = findViewById(R.id.tv_cl_title);
        llAjxx = findViewById(R.id.ll_ajxx);
        llCl = findViewById(R.id.ll_cl);
        llDsrxx = findViewById(R.id.ll_dsrxx);
        llAjxxTop = findViewById(R.id.ll_ajxx_top);
        llClTop = findViewById(R.id.ll_cl_top);
        tvSqZkCl = findViewById(R.id.tv_cl_sq_zk);
        // A true tag means the section is expanded; dealSqzk reads the tag to choose collapse or
        // expand and then flips it.
        tvSqZkCl.setTag(true);
        tvSqZkAjxx = findViewById(R.id.tv_ajxx_sq_zk);
        tvSqZkAjxx.setTag(true);
        tvSqZkDsrxx = findViewById(R.id.tv_dsrxx_sq_zk);
        tvSqZkDsrxx.setTag(true);
        llTjclLb = findViewById(R.id.ll_tjcllb);

        sps = new SharedPreferencesService(mContext);

        // type picks the tab labels, the category list code "FILECATEGORY_" + type, and the OCR
        // case kind in doOCR.
        type = getIntent().getStringExtra("type");
        ajId = getIntent().getStringExtra("caseId");

    }

    @Override
    protected void initData() {
        // A non-null value means an existing filing is being edited; its saved case info, files
        // and parties are restored into the fresh views.
        editData = (WslaDetailsResponse.DataBean) getIntent().getSerializableExtra("details");
        initTab();

        llAjxx.addView(getAjxxLayout(llAjxx));
        if (editData != null) {
            reEditAjxxData();
        }

        initDsrxxViewData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Categories are fetched only while allClList is empty, so coming back from the picker or
        // a party editor does not reload them. After a failed fetch the next onStart tries again.
        if (allClList.size() <= 0) {
            getCllbList();
        }
    }

    @Override
    protected void initThing() {
        sv.setOnScrollListener(scrollListener);

        // Both the cached flag and the toggle use the tag value from before the flip; the party
        // toggle keeps no flag because no height depends on it.
        tvSqZkCl.setOnClickListener((View v) -> {
            isSqCl = (boolean) tvSqZkCl.getTag();
            dealSqzk(tvSqZkCl, llCl);
        });
        tvSqZkAjxx.setOnClickListener((View v) -> {
            isSqAj = (boolean) tvSqZkAjxx.getTag();
            dealSqzk(tvSqZkAjxx, llAjxx);
        });
        tvSqZkDsrxx.setOnClickListener((View v) -> {
            dealSqzk(tvSqZkDsrxx, llDsrxx);
        });

        llTjclLb.setOnClickListener((View v) -> {
            // Collects categories from allClList that are not currently shown, as name/code pairs
            // for the picker dialog.
            List<TsdmResponse.DataBean> temp = new ArrayList<>(); //未添加的材料分类
            for (ClLayoutBean allcl : allClList) {
                boolean add = true;
                for (ClLayoutBean currcl : clList) {
                    if (currcl == allcl) {
                        add = false;
                        break;
                    }
                }
                if (add)
                    temp.add(new TsdmResponse.DataBean(allcl.getTitle(), allcl.getCllb()));
            }
            if (temp.size() > 0) {
                DialogList dialogList = new DialogList(mContext, "请选择要添加的材料类别",
                        temp, false, list -> {
                    for (ClLayoutBean allcl : allClList) {
                        // Only the first selected entry is used; its code is matched back to the
                        // category bean, which is then shown.
                        if (list.get(0).getCode().equals(allcl.getCllb())) {
                            addNewCllb(allcl);
                            break;
                        }
                    }
                });
                dialogList.show();
            } else {
                UiUtils.showToastShort("没有可以添加的材料类别");
            }
        });

        tvTj.setOnClickListener((View v) -> {
            // checkEmpty returns true only when every check passes, so the confirm dialog appears
            // only for complete data.
            boolean hasEmpty = checkEmpty(); //检查数据是否有空
            if (hasEmpty) {
                DialogTip tip = new DialogTip(mContext, "提示", "确认提交立案信息?");
                tip.setBtCancelConfig("取消", (View v1) -> tip.dismiss());
                tip.setBtOkConfig("确认", (View v1) -> {
                    tip.dismiss();
                    doWsLaTj();
                });
                tip.show();
            }
        });

    }

    // 子类提交网上立案
    protected abstract void doWsLaTj();

    // 子类初始化案件信息
    protected abstract View getAjxxLayout(ViewGroup viewGroup);

    // 子类初始化当事人分组数据
    protected abstract List<DsrxxLayoutData> getDsrGroupList();

    // 子类重新编辑案件信息
    protected abstract void reEditAjxxData();

    private void initTab() {
        mTlIndex.setViewHeight(DimensionUtil.dip2px(mContext, WslaConstants.INDEX_VIEW_HEIGHT));
        mTlIndex.setBottomLineWidth(DimensionUtil.dip2px(mContext, WslaConstants.INDEX_BOTTOM_LINE_WIDTH));
        mTlIndex.setBottomLineHeight(DimensionUtil.dip2px(mContext, WslaConstants.INDEX_BOTTOM_LINE_HEIGHT));
        mTlIndex.setBottomLineHeightBgResId(R.color.colorMain);
        mTlIndex.setmTextColorSelect(ContextCompat.getColor(mContext, R.color.colorMain));
        mTlIndex.setmTextColorUnSelect(ContextCompat.getColor(mContext, R.color.input_hint));
        mTlIndex.setTextSize(WslaConstants.INDEX_TEXT_SIZE);

        // Tabs share the full screen width equally.
        int width = getResources().getDisplayMetrics().widthPixels;
        mTlIndex.setNeedEqual(true, width);
        List<CharSequence> tabList = WslaConstants.getTabList(type);
        // The first tab label is also used as the heading of the materials section.
        tvClTitle.setText(tabList.get(0));
        mTlIndex.setTabData(tabList, 0);

        mTlIndex.setOnTabLayoutItemSelectListener((int index) -> {
            if (isFingerScroll) {
                isFingerScroll = false;
                return;
            }
            // Re-measures first, since sections may have been collapsed or had content added since
            // the last measure.
            doJsHeight();
            // The scroll listener is detached during the smooth scroll and the tabs are made
            // unclickable, so the scroll cannot re-select tabs along the way. Both are restored
            // after 500 ms.
            sv.setOnScrollListener(null);
            mTlIndex.getTextView(0).setClickable(false);
            mTlIndex.getTextView(1).setClickable(false);
            mTlIndex.getTextView(2).setClickable(false);
            new Handler().postDelayed(() -> {
                mTlIndex.getTextView(0).setClickable(true);
                mTlIndex.getTextView(1).setClickable(true);
                mTlIndex.getTextView(2).setClickable(true);
                sv.setOnScrollListener(scrollListener);
            }, 500);
            if (index == 0) {
                sv.smoothScrollTo(0, 0);
            } else if (index == 1) {
                // The +1 moves past the boundary because the scroll listener uses strict
                // comparisons. With heightCl 800 and heightAjxx 600, tab 1 scrolls to 801 and tab
                // 2 to 1401; an offset of exactly 800 or 1400 would select no tab.
                sv.smoothScrollTo(0, heightCl + 1);
            } else if (index == 2) {
                sv.smoothScrollTo(0, heightCl + heightAjxx + 1);
            }
        });
    }

    private void dealSqzk(TextView v, LinearLayout ll) {
        // A true tag collapses the section with a down arrow; a false tag expands it with an up
        // arrow and sets the tag back to true.
        if ((boolean) v.getTag()) { //收起
            v.setTag(false);
            v.setText("展开");
            Drawable drawable = getResources().getDrawable(R.mipmap.jt_down);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            v.setCompoundDrawables(null, null, drawable, null);
            ll.setVisibility(View.GONE);
        } else { //展开
            v.setTag(true);
            v.setText("收起");
            Drawable drawable = getResources().getDrawable(R.mipmap.jt_up);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            v.setCompoundDrawables(null, null, drawable, null);
            ll.setVisibility(View.VISIBLE);
        }
        // Posted so the heights are measured after the layout pass that applies the new
        // visibility. Toggling materials also scrolls back to the top.
        llCl.post(() -> {
            doJsHeight();
            if (v.getId() == R.id.tv_cl_sq_zk) sv.smoothScrollTo(0, 0);
        });
    }

    /**
     * Maps the scroll offset to a tab: below heightCl is tab 0, between the two boundaries is tab
     * 1, and past heightCl + heightAjxx is tab 2. Offsets exactly on a boundary leave the current
     * tab as it is.
     */
    private final CustomListenerScrollView.OnScrollListener scrollListener = (int y) -> {
        if (y < heightCl) {
            isFingerScroll = true;
            mTlIndex.setCurrentItem(0);
        }
        if (y > heightCl && y < heightCl + heightAjxx) {
            isFingerScroll = true;
            mTlIndex.setCurrentItem(1);
        }
        if (y > heightCl + heightAjxx) {
            isFingerScroll = true;
            mTlIndex.setCurrentItem(2);
        }
    };

    private void doJsHeight() {
        // Header height, plus the body height unless the section is collapsed, plus a fixed 22 dp.
        // For example, a 120 px header, a 900 px body and 22 dp at density 3 (66 px) give 1086.
        heightCl = llClTop.getMeasuredHeight()
                + (isSqCl ? 0 : llCl.getMeasuredHeight())
                + DimensionUtil.dip2px(mContext, 22);
        heightAjxx = llAjxxTop.getMeasuredHeight()
                + (!isSqAj ? llAjxx.getMeasuredHeight() : 0)
                + DimensionUtil.dip2px(mContext, 22);
    }

    /**
     * 初始化材料信息界面
     */
    private void initClViewData() {
        if (clList.size() > 0) {
            for (int i = 0; i < clList.size(); i++) {
                final ClLayoutBean bean = clList.get(i);
                // The smart-extract button is added only where the subclass's hasOCRZnTq returns
                // true for that category.
                if (hasOCRZnTq(bean)) {
                    bean.setRightBtnIcon(R.mipmap.ic_wsla_zntq);
                    bean.setRightBtnName("智能提取");
                    bean.setRightBtnColor(R.color.colorMain);
                    bean.setRightBtnListener(v -> doOCR(bean));
                }
                // Every category shown on first load is required; checkEmpty checks required
                // categories only.
                bean.setMust(true);
            }
            if (editData != null && editData.getCaseFileVOList() != null && editData.getCaseFileVOList().size() > 0) {
                // When editing, the saved files are loaded into the shown categories before the
                // views are built.
                WslaConstants.reEditClData(editData.getCaseFileVOList(), clList);
            }
            refreshClLayout();

            // Waits for layout so the new materials height is measured, then resets the scroll
            // position.
            llCl.post(() -> {
                doJsHeight();
                sv.smoothScrollTo(0, 0);
            });
        }
    }

    /**
     * 添加新的类别
     *
     * @param clBean cl类型
     */
    private void addNewCllb(ClLayoutBean clBean) {
        // Categories the user adds get a delete button instead. Deleting clears their items and
        // removes them from clList only, so they stay in allClList and can be picked again.
        clBean.setRightBtnIsDel(true);
        clBean.setRightBtnListener((View v) -> {
            DialogTip tip = new DialogTip(mContext,
                    "确认删除该类别的材料？", "删除后数据无法还原，是否继续？", true);
            tip.setBtOkConfig("删除", (View v1) -> {
                tip.dismiss();
                clBean.setClItemList(null);
                clList.remove(clBean);
                refreshClLayout();
                llCl.post(() -> doJsHeight());
            });
            tip.setBtCancelConfig("取消", (View v1) -> tip.dismiss());
            tip.show();
        });
        clList.add(clBean);
        refreshClLayout();
        llCl.post(() -> {
            doJsHeight();
            // Scrolls so the bottom of the materials section (heightCl) lines up with the bottom
            // of the visible area, showing the new category.
            sv.smoothScrollTo(0, heightCl - sv.getMeasuredHeight());
        });
    }

    /**
     * 刷新材料布局
     */
    private void refreshClLayout() {
        //只移除材料布局
        for (int i = llCl.getChildCount() - 1; i > 1; i--) {
            llCl.removeViewAt(i);
        }
        for (final ClLayoutBean cl : clList) {
            final ClxzLayout l = new ClxzLayout(mContext, cl);
            // Files picked by the layout's own chooser are uploaded with isSelect false.
            l.setFileUpLoadCallback((String filePath) -> doUpload(filePath, cl, l, false));
            l.setCustomFileSelect((ItemClView v) -> {
                // Choosing "no" falls back to the item's image picker; choosing "yes" remembers
                // this category and layout and opens the file picker limited to pdf files.
                DialogTip tip = new DialogTip(mContext, "提示", "是否要选择PDF文件？");
                tip.setBtCancelConfig("否", (View v2) -> {
                    tip.dismiss();
                    v.choosePic();
                });
                tip.setBtOkConfig("是", (View v1) -> {
                    tip.dismiss();
                    currSelectLayoutBean = cl;
                    currSelectLayout = l;
                    Intent intent = new Intent(mContext, FileSelectActivity.class);
                    ArrayList<String> filterList = new ArrayList<>();
                    filterList.add("pdf");
                    intent.putExtra("filterList", filterList);
                    intent.putExtra("isBlackStatus", false);
                    startActivityForResult(intent, REQUEST_FILE_SELECT);
                });
                tip.show();
            });
            l.refreshUi();
            llCl.addView(l);
        }
    }

    /**
     * 初始化当事人界面
     */
    private void initDsrxxViewData() {
        // The subclass decides the party groups; saved parties are merged into them when editing.
        dsrGroupList = getDsrGroupList();
        if (editData != null && editData.getCaseLitigantVOList() != null && editData.getCaseLitigantVOList().size() > 0) {
            WslaConstants.reEditDsrData(editData.getCaseLitigantVOList(), dsrGroupList);
        }
        refreshDsrLayout();
    }

    /**
     * 刷新当事人信息布局
     */
    private void refreshDsrLayout() {
        // Rebuilds every group view from dsrGroupList, so each change to the data is shown by
        // calling this again.
        llDsrxx.removeAllViews();
        for (DsrxxLayoutData rxxLayoutData : dsrGroupList) {
            DsrxxLayout dsrxxLayout = new DsrxxLayout(mContext, rxxLayoutData);
            llDsrxx.addView(dsrxxLayout);
        }
    }

    /**
     * Hook for subclasses; the default adds no smart-extract button to any category.
     */
    protected boolean hasOCRZnTq(ClLayoutBean clb) {
        return false;
    }

    /**
     * Hook receiving the case info extracted by OCR; the default ignores it.
     */
    protected void ocrEditAjXx(DoOCRResponse.DataBean.WslaAjBean wslaAj) {
    }

    /**
     * 检查数据是否有空
     */
    private boolean checkEmpty() {
        // 材料是否有空
        if (clList.size() <= 0) {
            // Each failed check shows its own message and returns false, so only the first problem
            // is reported.
            UiUtils.showToastShort("还未上传任何材料");
            return false;
        }
        for (ClLayoutBean bean : clList) {
            if (bean.isMust()) {
                // A category needs at least two entries in its item list to pass; a list of one
                // counts as nothing uploaded, the same rule doOCR uses.
                if (bean.getClItemList().size() <= 1) {
                    UiUtils.showToastShort("请上传" + bean.getTitle());
                    return false;
                }
            }
        }
        // 案件信息是否有空，使用递归，找到所有必填且可见的输入view
        if (!checkAjXxEmpty(llAjxx)) {
            return false;
        }

        // 当事人
        for (DsrxxLayoutData group : dsrGroupList) {
            // Groups with these three codes may stay empty; every other group needs at least one
            // party. Every group still goes through checkDsrDataEmpty.
            if (!"15_020008-5".equals(group.getCode()) && !"09_05036-3".equals(group.getCode())
                    && !"15_060038-3".equals(group.getCode())
                    && (group.getDsrItemBeanList() == null || group.getDsrItemBeanList().size() <= 0)) {
                UiUtils.showToastShort("请添加" + group.getTitle() + "信息");
                return false;
            }
            if (WslaConstants.checkDsrDataEmpty(group)) { // 检查是否有空
                return false;
            }
        }

        return true;
    }

    private boolean checkAjXxEmpty(LinearLayout ll) {
        // Walks the view tree depth-first and stops at the first visible required select or input
        // view whose own check returns false. Nested LinearLayouts are searched whatever their own
        // visibility.
        for (int i = 0; i < ll.getChildCount(); i++) {
            if (ll.getChildAt(i) instanceof SingleSelectView && ll.getChildAt(i).getVisibility() == View.VISIBLE) {
                SingleSelectView s = (SingleSelectView) ll.getChildAt(i);
                if (s.getIsMust() && !s.checkSelectEmpty()) {
                    return false;
                }
            }
            if (ll.getChildAt(i) instanceof SingleInputView && ll.getChildAt(i).getVisibility() == View.VISIBLE) {
                SingleInputView s = (SingleInputView) ll.getChildAt(i);
                if (s.getIsMust() && !s.checkInputEmpty()) {
                    return false;
                }
            }
            if (ll.getChildAt(i) instanceof BigInputView && ll.getChildAt(i).getVisibility() == View.VISIBLE) {
                BigInputView b = (BigInputView) ll.getChildAt(i);
                if (b.getIsMust() && !b.checkInputEmpty()) {
                    return false;
                }
            }
            if (ll.getChildAt(i) instanceof LinearLayout) {
                if (!checkAjXxEmpty((LinearLayout) ll.getChildAt(i))) { //递归
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 智能提取，提取案件信息与当事人信息
     *
     * @param bean 材料类型
     */
    private void doOCR(ClLayoutBean bean) {
        DoOCRRequest rq = new DoOCRRequest();
        // Type "50" is the only one that sets a case kind on the request.
        if ("50".equals(type)) {
            rq.setAjlx("21");
        }
        List<String> clidList = new ArrayList<>();
        // The same two-entry rule as checkEmpty: extraction needs something uploaded first.
        if (bean.getClItemList() == null || bean.getClItemList().size() <= 1) {
            UiUtils.showToastShort("请先上传" + bean.getTitle());
            return;
        }
        // Only items with an id are sent; doUpload sets the id to the server path returned by the
        // upload.
        for (ClItemBean itemBean : bean.getClItemList()) {
            if (!TextUtils.isEmpty(itemBean.getId())) {
                clidList.add(itemBean.getId());
            }
        }
        rq.setClids(clidList);
        NetHeaderUtil.setTokenHeader(sps.getToken());
        mDialog.setTip("智能提取识别中...");
        CommonHttp.call(
                BusinessInit.B_URL_SSFW_WSLA + BusinessInit.URL_PATH_DO_OCR,
                JSON.toJSONString(rq), new CommonHttpRequestCallback<DoOCRResponse>(mDialog) {
                    @Override
                    public void onHttpSuccess(DoOCRResponse response) {
                        // Extracted case info goes to the subclass hook, and extracted parties are
                        // merged into the current groups before the party views are rebuilt.
                        if (response.checkSuccessAndMessage("智能提取失败")) {
                            if (response.getData() != null) {
                                if (response.getData().getWslaAj() != null) {
                                    ocrEditAjXx(response.getData().getWslaAj());
                                }
                                if (response.getData().getDsrs() != null && response.getData().getDsrs().size() > 0) {
                                    WslaConstants.ocrEditDsrData(response.getData().getDsrs(), dsrGroupList);
                                    refreshDsrLayout();
                                }
                            }
                            UiUtils.showToastShort("智能提取成功");
                        }
                    }

                    @Override
                    public void onHttpFail(int code, String message) {

                    }
                });
    }

    private void getCllbList() {
        // Category list code built from the filing type, for example "FILECATEGORY_50" for type
        // "50".
        GetTsdmListRequest request = new GetTsdmListRequest("FILECATEGORY_" + type);
        String url = BusinessInit.B_URL_SSFW_WSLA + BusinessInit.URL_PATH_TSDM_LIST;
        mDialog.setTip("加载中...");
        NetHeaderUtil.setTokenHeader(sps.getToken());
        CommonHttp.call(url, JSON.toJSONString(request), new CommonHttpRequestCallback<GetTsdmListResponse>(mDialog) {
            @Override
            public void onHttpSuccess(GetTsdmListResponse response) {
                if (response.checkSuccessAndMessage("获取材料列表失败") &&
                        response.getData() != null && response.getData().size() > 0) {
                    for (GetTsdmListResponse.Data data : response.getData()) {
                        ClLayoutBean bean = new ClLayoutBean(data.getMc(), data.getCode());
                        allClList.add(bean); //全部材料列表
                        // Categories flagged "1" are shown by default; all others can be added
                        // later from the add-category dialog.
                        if ("1".equals(data.getMrzs())) {
                            clList.add(bean); //初始化页面显示材料列表
                        }
                    }
                    // Runs only after a successful response with at least one category.
                    initClViewData();
                }
            }

            @Override
            public void onHttpFail(int code, String message) {

            }
        });
    }

    /**
     * 上传文件
     *
     * @param filePath 文件路径
     * @param cl       材料类型
     * @param l        材料布局
     * @param isSelect 是否从文件选择页面选择
     */
    private void doUpload(String filePath, ClLayoutBean cl, ClxzLayout l, boolean isSelect) {
        // File.length() returns 0 for a missing file, so such a path passes this check.
        if (new File(filePath).length() > 20 * BYTE_SIZE * BYTE_SIZE) {
            UiUtils.showToastShort("文件大小不得超过20M");
            return;
        }
        mDialog.setTip("上传中...");
        mDialog.show();
        // The copy and the upload start on a new thread so the UI thread is not blocked; the
        // progress dialog is dismissed in both callbacks.
        new Thread(() -> {
            // The temporary copy's path, not the original, is what gets uploaded and stored as the
            // item's local path.
            String tempPath = FileUtils.copyTemp(filePath);
            NetHeaderUtil.setTokenHeader(sps.getToken());
            CommonHttp.upload(BusinessInit.B_URL_SSFW_WSLA + BusinessInit.URL_PATH_WJSC, "files",
                    tempPath, new HashMap<>(), new CommonHttpRequestCallback<WjscResponse>() {
                        @Override
                        public void onHttpSuccess(WjscResponse wjscResponse) {
                            mDialog.dismiss();
                            if (wjscResponse.checkSuccessAndMessage("上传失败")) {
                                if (wjscResponse.getData() == null) {
                                    UiUtils.showToastShort("上传失败");
                                } else {
                                    isFileChange = true;
                                    ClItemBean clItem = new ClItemBean();
                                    clItem.setPath(tempPath);
                                    // The server path becomes the item id that doOCR later sends
                                    // as a material id.
                                    clItem.setId(wjscResponse.getData().getFtpPath());
                                    clItem.setWjm(wjscResponse.getData().getFilename());
                                    clItem.setNotImg(isSelect);
                                    // Adds the uploaded file to the category and redraws its
                                    // layout; the same item list is what checkEmpty counts.
                                    cl.getClItemList().add(clItem);
                                    l.refreshUi();
                                }
                            }
                        }

                        @Override
                        public void onHttpFail(int code, String message) {
                            mDialog.dismiss();
                        }
                    });
        }).start();
    }
}
