/*
 * Drives a paged case list with a collapsible filter panel above it. getTopView builds the panel
 * and seeds mWdAjFilterBean with defaults: the first status of the trial-case set, a fixed court,
 * and a filing-date range from two months back to today. The panel's listeners keep that bean in
 * step with the widgets as the user edits. doCallNet copies the bean and the two text inputs into
 * a WdAjListRequest, picks the execution or trial list path by case type, and passes the records
 * to the base class's callNetFinish, which leads to rows being bound in getItemView. The court
 * picker list stays empty until a tap fetches it through getCourtList, which flattens the returned
 * court tree into listSlFy and then reopens the picker.
 */
package com.lanbenex.ssfw_cd.root.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lanbenex.ssfw_business_2020.common.BusinessInit;
import com.lanbenex.ssfw_business_2020.common.bean.CourtListRequest;
import com.lanbenex.ssfw_business_2020.common.bean.CourtListResponse;
import com.lanbenex.ssfw_business_2020.wdaj.activity.WdAjDetailActivity;
import com.lanbenex.ssfw_cd.R;
import com.lanbenex.ssfw_cd.root.bean.WdAjFilterBean;
import com.lanbenex.ssfw_cd.root.bean.WdAjListRequest;
import com.lanbenex.ssfw_cd.root.bean.WdAjListResponse;
import com.lanbenex.ssfw_commonlib.bean.TsdmResponse;
import com.lanbenex.ssfw_commonlib.fragment.BaseListRefreshFragment;
import com.lanbenex.ssfw_commonlib.net.CommonHttp;
import com.lanbenex.ssfw_commonlib.net.CommonHttpRequestCallback;
import com.lanbenex.ssfw_commonlib.net.NetHeaderUtil;
import com.lanbenex.ssfw_commonlib.ui.SingleInputView;
import com.lanbenex.ssfw_commonlib.ui.SingleSelectView;
import com.lanbenex.ssfw_commonlib.ui.customdatepicker.DialogDateTimeSelect;
import com.lanbenex.ssfw_commonlib.ui.tree_select.SingleTreeSelectDialog;
import com.lanbenex.ssfw_commonlib.ui.tree_select.TreeSelectDataBean;
import com.lanbenex.ssfw_commonlib.util.DimensionUtil;
import com.lanbenex.ssfw_commonlib.util.SharedPreferencesService;
import com.lanbenex.ssfw_commonlib.util.TimeUtil;
import com.lanbenex.ssfw_commonlib.util.UiUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WdajFragment extends BaseListRefreshFragment<WdAjListResponse.Records> {

    /**
     * Bottom margins in dp: the last card gets the big one and every other card the small one, so
     * the list ends with extra space.
     */
    private static final float BOTTOM_MARGIN_BIG = 15f;
    private static final float BOTTOM_MARGIN_SMALL = 5f;

    private TextView tvUserName;
    private TextView tvAjFilter;
    /**
     * Starts false, so the panel is first built hidden with the down arrow; every toggle flips it
     * together with the panel's visibility and the arrow icon.
     */
    private boolean ajFilterOpen;
    private LinearLayout llAjFilter;
    private SingleInputView inputAh;
    private SingleInputView inputDsr;
    private SingleSelectView selectAjZt;
    private TextView tvRqStart;
    private TextView tvRqEnd;
    private RadioGroup rgAjLx;
    private Button btnAjFilter;
    private TextView tvSlFy;

    /**
     * Holds the filter values that doCallNet sends. Dates, status, type and court are written here
     * as the user picks them, while case number and party are read from their inputs only when a
     * request is built.
     */
    private WdAjFilterBean mWdAjFilterBean = new WdAjFilterBean();
    /**
     * One-based page index. It is reset to 1 on refresh and raised before a load-more request,
     * then lowered again if that request fails, so the same page is asked for next time.
     */
    private int loadPage = 1;
    /**
     * Case type of the last successful response, not of the current filter, so a detail screen
     * opened from a row gets the type the shown rows were fetched with, even if the radio was
     * switched without searching.
     */
    private int listAjLx;
    /**
     * One list instance backs both status option sets; setSsAjZtData and setZxAjZtData each clear
     * and refill it, so only one set exists at a time.
     */
    private List<TsdmResponse.DataBean> listAjZt = new ArrayList<>();

    /**
     * Flattened court tree for the picker, each entry carrying its parent's code; it stays empty
     * until getCourtList succeeds.
     */
    private final List<TreeSelectDataBean> listSlFy = new ArrayList<>();
    /**
     * Built on the first tap that finds listSlFy non-empty, then reused for later taps.
     */
    private SingleTreeSelectDialog mSlFyDialog;

    @Override
    protected View getTopView(ViewGroup rootView) {

        View topView = mInflater.inflate(R.layout.layout_wdaj_top, rootView, false);

        tvUserName = (TextView) topView.findViewById(R.id.tv_user);
        tvAjFilter = (TextView) topView.findViewById(R.id.tv_aj_filter);
        llAjFilter = (LinearLayout) topView.findViewById(R.id.ll_aj_filter);
        tvSlFy = (TextView) topView.findViewById(R.id.tv_sl_fy);

        inputAh = (SingleInputView) topView.findViewById(R.id.input_ah);
        inputDsr = (SingleInputView) topView.findViewById(R.id.input_dsr);

        selectAjZt = (SingleSelectView) topView.findViewById(R.id.select_aj_zt);

        tvRqStart = (TextView) topView.findViewById(R.id.tv_rq_start);
        tvRqEnd = (TextView) topView.findViewById(R.id.tv_rq_end);

        rgAjLx = (RadioGroup) topView.findViewById(R.id.rg_aj_lx);

        btnAjFilter = (Button) topView.findViewById(R.id.btn_aj_filter);

        //初始化数据
        {
            //案件状态
            selectAjZt.setSelectList(setSsAjZtData());
            // Defaults the status to the first trial option, 审理中 with code 2.
            mWdAjFilterBean.setAjZt(selectAjZt.getSelectListData().get(0).getMc());
            mWdAjFilterBean.setAjZtDm(selectAjZt.getSelectListData().get(0).getCode());
            selectAjZt.setSelectText(mWdAjFilterBean.getAjZt(), mWdAjFilterBean.getAjZtDm());

            if (ajFilterOpen) {
                llAjFilter.setVisibility(View.VISIBLE);
            } else {
                llAjFilter.setVisibility(View.GONE);
            }
            setAjFilterRightIcon();
        }

        //事件
        {
            // Toggles the panel. While it is open the base class's error and no-data images are
            // set to GONE; closing sets both back to VISIBLE.
            tvAjFilter.setOnClickListener(v -> {

                if (ajFilterOpen) {
                    ivErr.setVisibility(View.VISIBLE);
                    ivNoData.setVisibility(View.VISIBLE);

                    llAjFilter.setVisibility(View.GONE);
                    ajFilterOpen = false;
                } else {
                    ivErr.setVisibility(View.GONE);
                    ivNoData.setVisibility(View.GONE);

                    llAjFilter.setVisibility(View.VISIBLE);
                    ajFilterOpen = true;
                }

                setAjFilterRightIcon();
            });

            tvRqEnd.setOnClickListener(v -> {
                DialogDateTimeSelect.showDateSelectDialogOnlyDate(mContext, selectDate -> {

                    // An end date before the current start date is refused; an equal date passes
                    // because only a result below zero is refused. The stored code drops the
                    // dashes, turning yyyy-MM-dd into yyyyMMdd.
                    if (TimeUtil.compareTime(selectDate, tvRqStart.getText().toString(), "yyyy-MM-dd") < 0) {
                        UiUtils.showToastShort("结束时间应大于开始时间");
                    } else {
                        tvRqEnd.setText(selectDate);

                        mWdAjFilterBean.setLaRqEnd(selectDate);
                        mWdAjFilterBean.setLaRqEndCode(selectDate.replace("-", ""));
                    }

                });
            });

            tvRqStart.setOnClickListener(v -> {
                DialogDateTimeSelect.showDateSelectDialogOnlyDate(mContext, selectDate -> {

                    // The start date is checked against the end date only when an end date has
                    // text; with no end date it is taken as is.
                    if (!TextUtils.isEmpty(tvRqEnd.getText().toString())) {
                        if (TimeUtil.compareTime(tvRqEnd.getText().toString(), selectDate, "yyyy-MM-dd") < 0) {
                            UiUtils.showToastShort("开始时间应小于结束时间");
                        } else {
                            tvRqStart.setText(selectDate);

                            mWdAjFilterBean.setLaRqStart(selectDate);
                            mWdAjFilterBean.setLaRqStartCode(selectDate.replace("-", ""));
                        }
                    } else {
                        tvRqStart.setText(selectDate);

                        mWdAjFilterBean.setLaRqStart(selectDate);
                        mWdAjFilterBean.setLaRqStartCode(selectDate.replace("-", ""));
                    }
                });
            });

            // Switching the case type swaps in that type's status set and resets the status to its
            // first entry. The reset matters because the two sets use different codes for the same
            // label: 已结案 is 3 for trial cases but 2 for execution cases.
            rgAjLx.setOnCheckedChangeListener((group, checkedId) -> {
                if (checkedId == R.id.rb_ss_aj) {
                    //审判案件
                    mWdAjFilterBean.setAjLx(WdAjFilterBean.AJ_LX_SS_AJ);

                    selectAjZt.setSelectList(setSsAjZtData(), true);
                    mWdAjFilterBean.setAjZt(selectAjZt.getSelectListData().get(0).getMc());
                    mWdAjFilterBean.setAjZtDm(selectAjZt.getSelectListData().get(0).getCode());
                    selectAjZt.setSelectText(mWdAjFilterBean.getAjZt(), mWdAjFilterBean.getAjZtDm());

                } else if (checkedId == R.id.rb_zx_aj) {
                    //执行案件
                    mWdAjFilterBean.setAjLx(WdAjFilterBean.AJ_LX_ZX_AJ);

                    selectAjZt.setSelectList(setZxAjZtData(), true);
                    mWdAjFilterBean.setAjZt(selectAjZt.getSelectListData().get(0).getMc());
                    mWdAjFilterBean.setAjZtDm(selectAjZt.getSelectListData().get(0).getCode());
                    selectAjZt.setSelectText(mWdAjFilterBean.getAjZt(), mWdAjFilterBean.getAjZtDm());
                }
            });

            // A status pick reaches the bean only when the select view reports that the selection
            // is finished.
            selectAjZt.setOnItemSelectFinishListener(() -> {
                mWdAjFilterBean.setAjZt(selectAjZt.getSelectText());
                mWdAjFilterBean.setAjZtDm(selectAjZt.getSelectCode());
            });

            // Reuses the toggle handler to collapse the panel, then reloads from page 1 with the
            // current filter.
            btnAjFilter.setOnClickListener(v -> {

                //收起筛选条件
                tvAjFilter.performClick();

                //刷新数据
                doCallNet(false);

            });

            tvSlFy.setOnClickListener(v -> {
                //点击受理法院
                if (!listSlFy.isEmpty()) {
                    // The chosen court's name goes into the text, its code into the view tag, and
                    // both into the bean. The "0" passed here matches the parent code that
                    // getCourtList gives the root court.
                    if (mSlFyDialog == null) {
                        mSlFyDialog = new SingleTreeSelectDialog(mContext, listSlFy, "0", bean -> {
                            tvSlFy.setText(bean.getName());
                            tvSlFy.setTag(bean.getCode());

                            mWdAjFilterBean.setSlFy(bean.getName());
                            mWdAjFilterBean.setSlFyDm(bean.getCode());
                        });
                    }

                    mSlFyDialog.show();
                } else {
                    // With no courts loaded, the tap starts the fetch; getCourtList taps this view
                    // again on success, so the picker opens without a second tap.
                    getCourtList();
                }
            });
        }

        //初始化数据
        {
            //受理法院，默认四川高级人民法院
            tvSlFy.setText("四川高级人民法院");
            // The court code is kept in the view tag beside the visible name so both can be read
            // back into the bean together; a later pick overwrites the same pair.
            tvSlFy.setTag("510000");

            mWdAjFilterBean.setSlFy((String) tvSlFy.getText());
            mWdAjFilterBean.setSlFyDm((String) tvSlFy.getTag());

            //立案日期
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            // The default range runs from two calendar months ago to today. Calendar.add clamps
            // the day when the earlier month is shorter, so a 31st whose target month has 30 days
            // lands on the 30th.
            calendar.add(Calendar.MONTH, -2);
            Date date = calendar.getTime();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

            String larqStart = format.format(date);
            tvRqStart.setText(larqStart);
            mWdAjFilterBean.setLaRqStart(larqStart);
            mWdAjFilterBean.setLaRqStartCode(larqStart.replace("-", ""));

            String larqEnd = format.format(new Date());
            tvRqEnd.setText(larqEnd);
            mWdAjFilterBean.setLaRqEnd(larqEnd);
            mWdAjFilterBean.setLaRqEndCode(larqEnd.replace("-", ""));
        }

        return topView;
    }

    @Override
    protected View getBottomView(ViewGroup rootView) {
        // Adds a fixed spacer view below the list.
        return mInflater.inflate(R.layout.layout_50_dp, rootView, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-read on every onStart, so a name saved to preferences while another screen was
        // showing appears on return.
        tvUserName.setText(new SharedPreferencesService(mContext).getYhxm());
    }


    @Override
    protected void doCallNet(final boolean isLoadMore) {
        WdAjListRequest bean = new WdAjListRequest();

        // Case number and party are taken from the inputs at call time and also stored in the
        // bean, so they are sent even when the search button was never pressed.
        mWdAjFilterBean.setAh(inputAh.getInputText());
        bean.setAh(mWdAjFilterBean.getAh());

        mWdAjFilterBean.setDsr(inputDsr.getInputText());
        bean.setDsr(mWdAjFilterBean.getDsr());

        bean.setCaseType(mWdAjFilterBean.getAjZtDm());

        bean.setFydm(mWdAjFilterBean.getSlFyDm());

        // A null date code is sent as an empty string rather than left out.
        bean.setLarqBegin(mWdAjFilterBean.getLaRqStartCode() == null ? "" : mWdAjFilterBean.getLaRqStartCode());
        bean.setLarqEnd(mWdAjFilterBean.getLaRqEndCode() == null ? "" : mWdAjFilterBean.getLaRqEndCode());

        SharedPreferencesService sps = new SharedPreferencesService(mContext);
        bean.setSfzhm(sps.getZjhm());

        if (isLoadMore) {
            loadPage++;
        } else {
            loadPage = 1;
        }
        bean.setCurPage(loadPage);

        // The token header is set again from preferences before each list request.
        NetHeaderUtil.setTokenHeader(new SharedPreferencesService(mContext).getToken());

        String url = BusinessInit.B_URL_SSFW_GZFW;
        // The type is captured before the async call, so the callback records the type used for
        // this request even if the radio changes before the reply arrives.
        final int ajLx = mWdAjFilterBean.getAjLx();
        // Only the execution type takes the execution path; every other value falls through to the
        // trial path.
        if (mWdAjFilterBean.getAjLx() == WdAjFilterBean.AJ_LX_ZX_AJ) {
            url = url + BusinessInit.URL_PATH_WD_AJ_LIST_ZX;
        } else {
            url = url + BusinessInit.URL_PATH_WD_AJ_LIST_SS;
        }

        CommonHttp.call(url, JSON.toJSONString(bean), new CommonHttpRequestCallback<WdAjListResponse>(mDialog) {
            @Override
            public void onHttpSuccess(WdAjListResponse response) {
                // A passed check with null data is reported as "nodata". A failed check or a
                // network failure rolls back a load-more page bump and reports "error".
                if (response.checkSuccessAndMessage("获取我的案件信息失败")) {
                    listAjLx = ajLx;

                    if (response.getData() != null) {
                        callNetFinish(isLoadMore, response.getData().getRecords(), "success", null);
                    } else {
                        callNetFinish(isLoadMore, null, "nodata", null);
                    }

                } else {
                    if (isLoadMore) {
                        loadPage--;
                    }
                    callNetFinish(isLoadMore, null, "error", null);
                }
            }

            @Override
            public void onHttpFail(int errorCode, String errorMsg) {
                if (isLoadMore) {
                    loadPage--;
                }
                callNetFinish(isLoadMore, null, "error", null);
            }
        });
    }

    /**
     * Fetches the court tree rooted at BusinessInit.B_FYDM and flattens it into listSlFy.
     */
    private void getCourtList() {
        CourtListRequest bean = new CourtListRequest(BusinessInit.B_FYDM);

        CommonHttp.call(BusinessInit.B_URL_SSFW_GZFW + BusinessInit.URL_PATH_COURT_LIST, JSON.toJSONString(bean), new CommonHttpRequestCallback<CourtListResponse>(mDialog) {
            @Override
            public void onHttpSuccess(CourtListResponse response) {

                if (response.checkSuccessAndMessage("获取法院列表失败")) {

                    if (response.getData() != null) {

                        // The list is cleared first, so a repeated fetch does not add the courts
                        // twice.
                        listSlFy.clear();

                        TreeSelectDataBean bean = new TreeSelectDataBean();
                        bean.setName(response.getData().getFymc());
                        bean.setCode(response.getData().getFydm());
                        bean.setParentCode("0");
                        //是否有子集合
                        if (response.getData().getChildren() != null && !response.getData().getChildren().isEmpty()) {
                            bean.setHasChild(true);
                            //递归创建，查询所有树
                            makeSlFyList(response.getData().getFydm(), response.getData().getChildren());
                        }
                        listSlFy.add(bean);

                        // Taps the court view again; listSlFy is now non-empty, so the handler
                        // opens the picker instead of fetching.
                        tvSlFy.performClick();

                    } else {
                        UiUtils.showToastShort("法院列表为空");
                    }
                }
            }

            // A failed fetch leaves listSlFy as it was, so the next tap on an empty list tries the
            // fetch again.
            @Override
            public void onHttpFail(int errorCode, String errorMsg) {
            }

        });
    }

    /**
     * Depth-first walk: each child gets its parent's code and is flagged hasChild when its own
     * child list is non-empty. A node's descendants are added before the node, so parent A with
     * child B yields B, then A.
     */
    private void makeSlFyList(String code, List<CourtListResponse.Children> list) {
        for (CourtListResponse.Children children : list) {
            TreeSelectDataBean bean = new TreeSelectDataBean();
            bean.setName(children.getFymc());
            bean.setCode(children.getFydm());
            bean.setParentCode(code);
            //是否有子集合
            if (children.getChildren() != null && !children.getChildren().isEmpty()) {
                bean.setHasChild(true);
                //递归创建
                makeSlFyList(children.getFydm(), children.getChildren());
            }
            listSlFy.add(bean);
        }
    }

    @Override
    protected View getItemView(int i, View view, ViewGroup viewGroup) {

        WdajFragment.ViewHolder holder;

        // A new row view gets a ViewHolder stored as its tag; a recycled view returns it, so
        // findViewById runs only once per row view.
        if (view == null) {

            holder = new ViewHolder();

            view = LayoutInflater.from(mContext).inflate(R.layout.item_wdaj, null);
            holder.cvWdAj = (CardView) view.findViewById(R.id.cv_wd_aj);
            holder.tvZt = (TextView) view.findViewById(R.id.tv_zt);
            holder.tvAh = (TextView) view.findViewById(R.id.tv_ah);
            holder.tvMc = (TextView) view.findViewById(R.id.tv_mc);
            holder.tvLaRq = (TextView) view.findViewById(R.id.tv_la_rq);
            holder.tvSlFy = (TextView) view.findViewById(R.id.tv_sl_fy);
            holder.tvCbFg = (TextView) view.findViewById(R.id.tv_cb_fg);

            view.setTag(holder);
        } else {
            holder = (WdajFragment.ViewHolder) view.getTag();
        }

        // The cast needs the card's parent in item_wdaj to be a LinearLayout.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.cvWdAj.getLayoutParams();
        // The margin is set on every bind, because a recycled view can move between the last
        // position and the others.
        if (i == mListData.size() - 1) {
            lp.bottomMargin = DimensionUtil.dp2px(mContext, BOTTOM_MARGIN_BIG);
        } else {
            lp.bottomMargin = DimensionUtil.dp2px(mContext, BOTTOM_MARGIN_SMALL);
        }
        holder.cvWdAj.setLayoutParams(lp);

        holder.tvZt.setText(mListData.get(i).getAjjdDesc());
        holder.tvAh.setText(mListData.get(i).getAh());
        holder.tvMc.setText(mListData.get(i).getAjmc());
        holder.tvLaRq.setText(mListData.get(i).getLarq());
        holder.tvSlFy.setText(mListData.get(i).getFymc());
        holder.tvCbFg.setText(mListData.get(i).getCbrDesc());

        //点击卡片
        holder.cvWdAj.setOnClickListener(v -> {

            Intent intent = new Intent(mContext, WdAjDetailActivity.class);
            intent.putExtra("ahdm", mListData.get(i).getAhdm());
            // Sends listAjLx, the type of the loaded results, rather than the type currently
            // selected in the filter.
            intent.putExtra("type", listAjLx);
            startActivity(intent);

        });

        return view;
    }


    /**
     * Fills the shared list with the trial-case statuses, 审理中 (2) and 已结案 (3), and returns that
     * same list.
     */
    private List<TsdmResponse.DataBean> setSsAjZtData() {

        listAjZt.clear();

        TsdmResponse.DataBean bean2 = new TsdmResponse.DataBean();
        bean2.setMc("审理中");
        bean2.setCode("2");
        listAjZt.add(bean2);

        TsdmResponse.DataBean bean3 = new TsdmResponse.DataBean();
        bean3.setMc("已结案");
        bean3.setCode("3");
        listAjZt.add(bean3);

        return listAjZt;
    }

    /**
     * Fills the shared list with the execution-case statuses, 执行中 (1) and 已结案 (2), and returns
     * that same list.
     */
    private List<TsdmResponse.DataBean> setZxAjZtData() {

        listAjZt.clear();

        TsdmResponse.DataBean bean1 = new TsdmResponse.DataBean();
        bean1.setMc("执行中");
        bean1.setCode("1");
        listAjZt.add(bean1);

        TsdmResponse.DataBean bean2 = new TsdmResponse.DataBean();
        bean2.setMc("已结案");
        bean2.setCode("2");
        listAjZt.add(bean2);

        return listAjZt;
    }

    @Override
    protected String getAutoRefreshTime() {
        return "onCreate";
    }

    /**
     * Caches one row's views so each bind can reach them without new lookups.
     */
    static class ViewHolder {
        public CardView cvWdAj;
        public TextView tvZt;
        public TextView tvAh;
        public TextView tvMc;
        public TextView tvLaRq;
        public TextView tvSlFy;
        public TextView tvCbFg;
    }

    private void setAjFilterRightIcon() {
        Drawable rightDrawable;

        if (ajFilterOpen) {
            rightDrawable = getResources().getDrawable(R.mipmap.ic_up_arrow_gray);
        } else {
            rightDrawable = getResources().getDrawable(R.mipmap.ic_down_arrow_gray);
        }

        // setCompoundDrawables draws nothing without explicit bounds, so the arrow is sized to its
        // minimum width and height first.
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        tvAjFilter.setCompoundDrawables(null, null, rightDrawable, null);
    }
}
