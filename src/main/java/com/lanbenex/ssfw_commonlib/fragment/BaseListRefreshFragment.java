/*
 * Base for list screens built on a pull-to-refresh ListView. Subclasses fetch data in doCallNet
 * and report back through callNetFinish or callLocalFinish, which fill mListData, switch between
 * the list, no-data and error panels, and close the pull indicator. Pull-down and autoRefresh
 * reset the paging counter mIntNowPosition and ask for the first page, while pull-up asks again
 * with the counter as the last success left it. getPositionAddType sets the counter's start and
 * step, getAutoRefreshTime sets when autoRefresh fires, and the inner adapter reads mListData
 * directly and leaves row views to getItemView.
 */
package com.lanbenex.ssfw_commonlib.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanbenex.commonview.pulltorefresh.PullToRefreshLayout;
import com.lanbenex.commonview.pulltorefresh.listview.ListViewListener;
import com.lanbenex.commonview.pulltorefresh.listview.PullableListView;
import com.lanbenex.ssfw_commonlib.R;
import com.lanbenex.ssfw_commonlib.net.SynRequestRunnable;
import com.lanbenex.ssfw_commonlib.ui.CustomProgressDialog;
import com.lanbenex.ssfw_commonlib.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListRefreshFragment<T> extends BaseFragment {

    private PullableListView mListView;
    protected List<T> mListData = new ArrayList<T>();
    /**
     * Non-static inner adapter, so it always reads this fragment's current mListData; any change
     * to that list shows only after notifyDataSetChanged.
     */
    private BaseListRefreshFragment<T>.BaseRefreshListAdapter mAdapter = new BaseRefreshListAdapter();

    protected CustomProgressDialog mDialog;

    private PullToRefreshLayout mFreshLayout;

    /**
     * Created in initData and passed to the ListViewListener set on mFreshLayout. The first resets
     * the page counter before fetching; the second fetches with the counter unchanged.
     */
    private SynRequestRunnable refreshRunnable;
    private SynRequestRunnable loadmoreRunnable;

    //页码的累加方式
    protected static final String TYPE_POSITION_ZERO_ADD_ONE = "type_position_zero_add_one";
    /**
     * ADD_ONE counts pages from 1 and ZERO_ADD_ONE from 0, and both add one per non-empty success.
     * Under ADD_ONE, after the first refresh doCallNet(true) sees 2.
     */
    protected static final String TYPE_POSITION_ADD_ONE = "type_position_add_one";
    /**
     * ADD_NUM treats the counter as an item offset: it starts at 0, and a success with 20 items
     * moves it to 20.
     */
    protected static final String TYPE_POSITION_ADD_NUM = "type_position_add_num";
    //当前页码（或已加载条数），用于请求下一页时传参
    protected int mIntNowPosition = 1;

    //顶部
    private LinearLayout mLlTop;
    //底部
    private LinearLayout mLlBottom;

    private TextView mTvFun;
    /**
     * Panels swapped with mFreshLayout by the finish methods; when a head view exists, the list
     * stays visible beside them.
     */
    private LinearLayout mNoData;
    private LinearLayout mError;
    private TextView mTvNoDataReload;
    private TextView mTvErrorReload;
    private LinearLayout mLlRoot;
    private RelativeLayout rlListHead;
    private RelativeLayout rlListLoadmore;


    /**
     * Left protected so subclasses can change the image and tip text of the no-data and error
     * panels.
     */
    protected ImageView ivNoData;
    protected ImageView ivErr;
    protected TextView tvNoData;
    protected TextView tvErr;

    // 刷新状态：恢复成功，设置错误，设置nodata
    protected static final String FINISH_TYPE_SUCCESS = "success";
    /**
     * Any other state, including null, is handled as an error by both callNetFinish and
     * callLocalFinish.
     */
    protected static final String FINISH_TYPE_ERROR = "error";
    protected static final String FINISH_TYPE_NODATA = "nodata";

    //自动刷新的时机
    protected static final String AUTOREFRESH_TIME_ON_CREATE = "onCreate";
    /**
     * With AUTOREFRESH_TIME_NOT no lifecycle check matches, so only pull gestures and the reload
     * buttons start a fetch.
     */
    protected static final String AUTOREFRESH_TIME_ON_START = "onStart";
    protected static final String AUTOREFRESH_TIME_ON_RESUME = "onResume";
    protected static final String AUTOREFRESH_TIME_NOT = "not";

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_base_refresh;
    }

    @Override
    protected void initData() {
        // Pull-down resets the counter the same way autoRefresh does but shows no dialog; a type
        // outside the three constants leaves the counter unchanged.
        refreshRunnable = new SynRequestRunnable() {
            @Override
            public void run() {
                if (TYPE_POSITION_ADD_ONE.equals(getPositionAddType())) {
                    mIntNowPosition = 1;
                } else if (TYPE_POSITION_ZERO_ADD_ONE.equals(getPositionAddType())) {
                    mIntNowPosition = 0;
                } else if (TYPE_POSITION_ADD_NUM.equals(getPositionAddType())) {
                    mIntNowPosition = 0;
                }
                doCallNet(false);

            }
        };
        loadmoreRunnable = new SynRequestRunnable() {
            @Override
            public void run() {
                doCallNet(true);
            }
        };
        mFreshLayout.setOnRefreshListener(new ListViewListener(refreshRunnable, loadmoreRunnable));
        //设置是否可以下拉刷新、上拉加载
        mListView.noPullDown(getIsNoRefresh());
        mListView.noPullUP(getIsNoLoadMore());
        mListView.setAdapter(mAdapter);
        // This runs last, after the listener and adapter are in place, so a result that doCallNet
        // delivers at once finds them set.
        if (AUTOREFRESH_TIME_ON_CREATE.equals(getAutoRefreshTime())) {
            autoRefresh();
        }

    }

    @Override
    protected void initView() {
        // Each lookup assumes the ids of fragment_base_refresh; if a subclass overrides
        // getFragmentLayout without these ids, the lookups give null and the calls below throw.
        mLlRoot = (LinearLayout) rootView.findViewById(R.id.ll_root);
        rlListHead = (RelativeLayout) rootView.findViewById(R.id.head_view);
        rlListLoadmore = (RelativeLayout) rootView.findViewById(R.id.loadmore_view);
        mLlTop = (LinearLayout) rootView.findViewById(R.id.ll_top);
        // The hook gets the container only for inflating and must return the view unattached,
        // because it is added here.
        View mTopView = getTopView(mLlTop);
        if (mTopView != null) {
            mLlTop.addView(mTopView);
        }
        mLlBottom = (LinearLayout) rootView.findViewById(R.id.ll_bottom);
        View mBottomView = getBottomView(mLlBottom);
        if (mBottomView != null) {
            mLlBottom.addView(mBottomView);
        }
        mTvFun = (TextView) rootView.findViewById(R.id.funTv);
        mNoData = (LinearLayout) rootView.findViewById(R.id.ll_no_data);
        mError = (LinearLayout) rootView.findViewById(R.id.ll_error);
        mTvErrorReload = (TextView) rootView.findViewById(R.id.tv_error_reload);
        mTvNoDataReload = (TextView) rootView.findViewById(R.id.tv_no_data_reload);
        ivNoData = (ImageView) rootView.findViewById(R.id.iv_no_data_img);
        ivErr = (ImageView) rootView.findViewById(R.id.iv_err_img);

        tvNoData = (TextView) rootView.findViewById(R.id.tv_no_data_tip);
        tvErr = (TextView) rootView.findViewById(R.id.tv_err_tip);
        mListView = (PullableListView) rootView.findViewById(R.id.lv_list);
        mFreshLayout = (PullToRefreshLayout) rootView.findViewById(R.id.refresh_view);
        // The same getRootBackground resource is applied to the root, the pull header and footer,
        // the top and bottom bars and both empty panels.
        mLlRoot.setBackgroundResource(getRootBackground());
        rlListHead.setBackgroundResource(getRootBackground());
        rlListLoadmore.setBackgroundResource(getRootBackground());
        mLlTop.setBackgroundResource(getRootBackground());
        mLlBottom.setBackgroundResource(getRootBackground());
        mNoData.setBackgroundResource(getRootBackground());
        mError.setBackgroundResource(getRootBackground());
        // A head view scrolls with the rows and shifts click positions. The finish methods call
        // getHeadView again only as a null test, so it should answer the same way on every call.
        View headView = getHeadView();
        if (headView != null) {
            mListView.addHeaderView(headView);
        }

    }

    @Override
    protected void initThing() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions count header rows. With one head view, tapping the first data row
                // gives position 1 and index 0; taps on the header, or past the data, fall outside
                // the range and are ignored.
                int index = position - mListView.getHeaderViewsCount();
                if (index >= 0 && index < mListData.size()) {
                    itemClick(parent, view, position, id, mListData.get(index));
                }
            }
        });

        //点击nodata重新加载
        mTvNoDataReload.setOnClickListener(new View.OnClickListener() {
            // Reload reuses autoRefresh, so it shows the dialog and starts again from the first
            // page.
            @Override
            public void onClick(View v) {
                autoRefresh();
            }
        });

        //点击error重新加载
        mTvErrorReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                autoRefresh();
            }
        });

    }


    @Override
    public void onStart() {
        super.onStart();
        // With the default onStart timing, the list reloads from the first page each time the
        // fragment starts again, and a success replaces the pages already loaded.
        if (AUTOREFRESH_TIME_ON_START.equals(getAutoRefreshTime())) {
            autoRefresh();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (AUTOREFRESH_TIME_ON_RESUME.equals(getAutoRefreshTime())) {
            autoRefresh();
        }

    }

    protected int getRootBackground() {
        return R.color.bg_fragment3;
    }

    protected void setBottomBtn(String str, View.OnClickListener listener) {
        setBottomBtn(str, listener, true);
    }

    protected void setBottomBtn(boolean visiable) {
        setBottomBtn(null, null, visiable);
    }

    /**
     * Looks up tv_bottom_btn on every call. Empty text and a null listener keep the current label
     * and listener, so setBottomBtn(true) only shows the button.
     */
    protected void setBottomBtn(String str, View.OnClickListener listener, boolean visiable) {
        TextView button = (TextView) rootView.findViewById(R.id.tv_bottom_btn);
        if (visiable) {
            button.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(str)) {
                button.setText(str);
            }
            if (listener != null) {
                button.setOnClickListener(listener);
            }
        } else {
            button.setVisibility(View.GONE);
        }
    }

    /**
     * Text and listener are set without checks, so passing null blanks the label and removes the
     * click handler.
     */
    protected void setTopFunBtn(String str, View.OnClickListener listener) {
        mTvFun.setVisibility(View.VISIBLE);
        mTvFun.setText(str);
        mTvFun.setOnClickListener(listener);
    }

    /**
     * Works only after onCreateView has bound the views, and it replaces the autoRefresh listener
     * set in initThing.
     */
    protected void setNoDataReLoadBtn(String str, View.OnClickListener listener) {
        mTvNoDataReload.setText(str);
        mTvNoDataReload.setOnClickListener(listener);
    }

    protected void setErrorReLoadBtn(String str, View.OnClickListener listener) {
        mTvErrorReload.setText(str);
        mTvErrorReload.setOnClickListener(listener);
    }

    //所有内建对话框复用 外面也可以设置
    public void setCustomProgressDialog(CustomProgressDialog dialog) {
        // With no dialog set, autoRefresh and callNetFinish skip showing and dismissing it.
        mDialog = dialog;
    }

    /******************************
     *  对外公开3个方法
     *  autoRefresh
     *  itemClick
     *  refreshUi
     *******************************/
    protected void autoRefresh()  {
        //显示dialog
        if (mDialog != null && !mDialog.isShowing()) {
            // callNetFinish dismisses the dialog but callLocalFinish does not, so a fetch started
            // here should end in callNetFinish or the dialog stays up.
            mDialog.show();
        }
        //请求接口数据
        //1  修改初始页数
        if (TYPE_POSITION_ADD_ONE.equals(getPositionAddType())) {
            // 1 for ADD_ONE and 0 for the other two types. mListData is not cleared here; the
            // first successful page replaces it.
            mIntNowPosition = 1;
        } else if (TYPE_POSITION_ZERO_ADD_ONE.equals(getPositionAddType())) {
            mIntNowPosition = 0;
        } else if (TYPE_POSITION_ADD_NUM.equals(getPositionAddType())) {
            mIntNowPosition = 0;
        }
        //请求接口数据
        doCallNet(false);
    }


    /***
     * listview刷新
     */
    protected void refreshUi() {
        // For subclasses that edit mListData directly: the list redraws only after this call.
        mAdapter.notifyDataSetChanged();
    }


    //额外方法：外面调用来设置listview值的
    protected void callLocalFinish(List<T> list, String State) {
        // Replaces the whole list but leaves the page counter, the pull indicator and the dialog
        // alone, unlike callNetFinish.
        mListData.clear();
        if (FINISH_TYPE_SUCCESS.equals(State)) //刷新成功
        {
            //处理list数据
            if (list != null && list.size() > 0) {
                mListData.addAll(list);
                //只需要设置正常布局
                mError.setVisibility(View.GONE);
                mNoData.setVisibility(View.GONE);
                mFreshLayout.setVisibility(View.VISIBLE);
            } else {
                //没数据时按nodata处理
                callLocalFinish(null, FINISH_TYPE_NODATA);
                // The recursive nodata call has already cleared the list and notified the adapter,
                // so the return skips a second notify.
                return;

            }
        } else if (FINISH_TYPE_NODATA.equals(State)) //无数据
        {
            // Unlike dealNoDataUI, this hides the list even when a head view is set.
            mError.setVisibility(View.GONE);
            mNoData.setVisibility(View.VISIBLE);
            mFreshLayout.setVisibility(View.GONE);
        } else {
            mError.setVisibility(View.VISIBLE);
            mNoData.setVisibility(View.GONE);
            mFreshLayout.setVisibility(View.GONE);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化及加载更多数据加载网络完成时调用
     */
    protected void callNetFinish(boolean isLoadMore, List<T> list, String state, String msg) {

        //关闭dialog
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        // isLoadMore must match the argument doCallNet received, since it decides whether the pull
        // header or the footer is closed and whether the existing rows stay.
        if (FINISH_TYPE_SUCCESS.equals(state)) {
            dealSuccessDataUI(isLoadMore, list);
        } else if (FINISH_TYPE_NODATA.equals(state)) {
            dealNoDataUI(isLoadMore, msg);
        } else {
            dealErrorDataUI(isLoadMore, msg);
        }
    }

    /**
     * A refresh clears the old rows before appending; a load-more keeps them. With ADD_NUM:
     * counter 0, a first page of 20 moves it to 20, and a load-more of 15 moves it to 35 with 35
     * rows shown.
     */
    private void dealSuccessDataUI(boolean isLoadmore, List<T> list) {
        if (list != null && list.size() > 0) {
            if (isLoadmore) {
                // Here 0 is passed on success, 1 on error and 2 on no data, for both
                // loadmoreFinish and refreshFinish.
                mFreshLayout.loadmoreFinish(0);
            } else {
                mFreshLayout.refreshFinish(0);
                mListData.clear();
            }
            //处理下一页加载所需要的变量修改
            if (TYPE_POSITION_ADD_ONE.equals(getPositionAddType())) {
                mIntNowPosition++;
            } else if (TYPE_POSITION_ZERO_ADD_ONE.equals(getPositionAddType())) {
                mIntNowPosition++;
            } else if (TYPE_POSITION_ADD_NUM.equals(getPositionAddType())) {
                mIntNowPosition = mIntNowPosition + list.size();
            }
            //list数据拼接
            mListData.addAll(list);
            mAdapter.notifyDataSetChanged();
            if (!isLoadmore) {
                // Only a new first page scrolls back to the top; a load-more keeps the scroll
                // position.
                mListView.setSelection(0);
            }
            mError.setVisibility(View.GONE);
            mNoData.setVisibility(View.GONE);
            mFreshLayout.setVisibility(View.VISIBLE);

            //是否可以下拉和上提
            if (getHeadView() != null) {
                //需要加上头部之后才能控制
                //是否可以下拉和上提
                mListView.noPullDown(getIsNoRefresh());
                // Restoring both flags undoes the noPullDown(true) and noPullUP(true) that the
                // no-data and error paths force when a head view exists.
                mListView.noPullUP(getIsNoLoadMore());
            }
        } else {
            // A success with a null or empty list is handled as no data, with no message.
            dealNoDataUI(isLoadmore, null);
        }
    }

    /**
     * On load-more the rows stay, the footer closes with code 2 and a toast says there is no more
     * data; on refresh the list is emptied first.
     */
    private void dealNoDataUI(boolean isLoadmore, String msg) {
        if (isLoadmore) {
            mFreshLayout.loadmoreFinish(2);
            UiUtils.showToastShort("没有更多数据");
        } else {
            // listview 刷新成无数据的问题
            mListData.clear();
            mAdapter.notifyDataSetChanged();

            mFreshLayout.refreshFinish(2);
            mError.setVisibility(View.GONE);
            mNoData.setVisibility(View.VISIBLE);
            mNoData.setVisibility(View.VISIBLE);

            // With a head view the list stays visible so the header still shows, and both pulls
            // stay off until a later success restores them through autoRefresh or a reload button.
            // Without one, the whole list is hidden.
            if (getHeadView() == null) {
                //首先解决这个隐藏的问题
                mFreshLayout.setVisibility(View.GONE);
            } else {
                //禁用上拉、下拉
                mFreshLayout.setVisibility(View.VISIBLE);
                mListView.noPullDown(true);
                mListView.noPullUP(true);
            }
        }
    }

    /**
     * On load-more only the footer closes, with code 1, and the loaded rows stay. On refresh the
     * rows are cleared and the error panel shown, with the same head-view handling as
     * dealNoDataUI.
     */
    private void dealErrorDataUI(boolean isLoadmore, String msg) {
        // TODO: 处理错误信息  如果errmsg不为空的话比如正在重试的小时，则可以 提示用户 自己可以参考上面方法提示
        if (isLoadmore) {
            mFreshLayout.loadmoreFinish(1);
        } else {
            // listview 刷新成无数据的问题
            mFreshLayout.refreshFinish(1);
            mListData.clear();
            mAdapter.notifyDataSetChanged();

            mNoData.setVisibility(View.GONE);
            mFreshLayout.setVisibility(View.GONE);
            mError.setVisibility(View.VISIBLE);
            if (getHeadView() == null) {
                //首先解决这个隐藏的问题
                mFreshLayout.setVisibility(View.GONE);
            } else {
                //禁用上拉、下拉
                mFreshLayout.setVisibility(View.VISIBLE);
                mListView.noPullDown(true);
                mListView.noPullUP(true);
            }
        }
    }

    /**
     * Adapter positions exclude list headers, so getItem indexes mListData directly and getItemId
     * is just that position.
     */
    class BaseRefreshListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mListData == null ? 0 : mListData.size();
        }

        @Override
        public Object getItem(int position) {
            return mListData == null ? null : mListData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return getItemView(position, convertView, parent);
        }
    }

    /*******************************************
     * 子类可继承的方法
     ********************************************/


    protected View getTopView(ViewGroup mPTFViewGroup) {
        // Defaults: no top, bottom or head view, both pulls enabled, ADD_ONE paging and refresh in
        // onStart.
        return null;
    }

    protected View getBottomView(ViewGroup mPTFViewGroup) {
        return null;
    }

    protected View getHeadView() {
        return null;
    }

    /**
     * Read in initData and again after each successful first page or load-more when a head view
     * exists.
     */
    protected boolean getIsNoRefresh() {
        return false;
    }

    protected boolean getIsNoLoadMore() {
        return false;
    }


    /**
     * Should return one of the TYPE_POSITION constants; any other value leaves mIntNowPosition
     * untouched on reset and on success.
     */
    protected String getPositionAddType() {
        return TYPE_POSITION_ADD_ONE;
    }

    protected String getAutoRefreshTime() {
        return AUTOREFRESH_TIME_ON_START;
    }

    /***
     * 子类必须实现的方法
     */
    protected abstract View getItemView(int position, View convertView, ViewGroup parent);

    /**
     * Gets false for the first page and true for the next. Implementations read mIntNowPosition
     * and report through callNetFinish with the same flag.
     */
    protected abstract void doCallNet(boolean loadmore);


    /**
     * position still counts header rows, while data is the item already offset into mListData.
     */
    protected void itemClick(AdapterView<?> parent, View view, int position, long id, T data) {
        //默认空实现，子类按需覆盖
    }


}
