/*
 * Base screen for a paged, pull-to-refresh list. BaseActivity's onCreate calls initView to find
 * the views and add optional top and bottom views, then initThing to wire item clicks and reload
 * buttons, then initData to hook the refresh and load-more runnables to the layout. A refresh
 * resets mIntNowPosition and calls the subclass's doCallNet(false); a load more calls
 * doCallNet(true). The subclass reports the outcome through callNetFinish, which replaces or
 * appends mListData, advances the page position and switches between the list, no-data and error
 * panels; callLocalFinish does the same for data that needs no network.
 */
package com.lanbenex.ssfw_commonlib.activity;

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
import com.lanbenex.ssfw_commonlib.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 继承此类可实现列表的上拉加载、下拉刷新
 */
public abstract class BaseListRefreshActivity<T> extends BaseActivity {

	/**
	 * Outcomes passed to callNetFinish and callLocalFinish; any other string is handled as an
	 * error.
	 */
	protected static final String FINISH_TYPE_SUCCESS = "success";
	protected static final String FINISH_TYPE_ERROR = "error";
	protected static final String FINISH_TYPE_NODATA = "nodata";

	// 每次都累加一的类型
	protected static final String TYPE_POSITION_ADD_ONE = "type_position_add_one";
	// 每次都累加总条数的类型
	protected static final String TYPE_POSITION_ADD_NUM = "type_position_add_num";
	// 开始为0，每次累加一
	protected static final String TYPE_POSITION_ZERO_ADD_ONE = "type_position_zero_add_one";

	/**
	 * Values for getAutoRefreshTime: autoRefresh runs from initData, onStart or onResume to match,
	 * and never for AUTOREFRESH_TIME_NOT.
	 */
	protected static final String AUTOREFRESH_TIME_NOT = "not";
	protected static final String AUTOREFRESH_TIME_ON_CREATE = "onCreate";
	protected static final String AUTOREFRESH_TIME_ON_RESUME = "onResume";
	protected static final String AUTOREFRESH_TIME_ON_START = "onStart";

	/**
	 * Backing list for the adapter; a refresh replaces it and a load more appends to it.
	 */
	protected List<T> mListData = new ArrayList<>();
	private BaseListRefreshActivity<T>.BaseRefreshListAdapter mAdapter = new BaseRefreshListAdapter();
	/**
	 * Page position read by doCallNet. Its start value and step depend on getPositionAddType, and
	 * it advances only after a successful, non-empty response.
	 */
	protected int mIntNowPosition = 1;

	private LinearLayout mLlRoot; // 根layout

	private RelativeLayout rlListHead;
	private RelativeLayout rlListLoadmore;

	private LinearLayout mLlTop; // top layout
	private LinearLayout mLlBottom; // bottom layout

	private PullToRefreshLayout mFreshLayout; // layout of list
	private PullableListView mListView;

	private LinearLayout mNoData; // no data layout
	private LinearLayout mError; // error layout
	private TextView mTvTitle;
	private TextView mTvFun;
	private ImageView mIvBack;
	private TextView mTvNoDataReload;
	private TextView mTvErrorReload;
	private SynRequestRunnable refreshRunnable;
	private SynRequestRunnable loadmoreRunnable;

	// ///////////////////////// 以下是base准备好的虚函数 ////////////////////////////////
	protected abstract String getTitleText();

	/**
	 * 列表项的view
	 */
	protected abstract View getItemView(int position, View convertView, ViewGroup parent);

	/**
	 * 请求网络数据
	 */
	protected abstract void doCallNet(boolean isLoadMore);

	/**
	 * 列表项的点击事件
	 */
	protected void itemClick(AdapterView<?> parent, View view, int position, long id, T data){
		
	}

	/**
	 * 自动刷新的时机
	 */
	protected String getAutoRefreshTime() {
		return AUTOREFRESH_TIME_ON_START;
	}
	/**
	 * 不能下拉刷新 默认可以
	 */
	protected boolean getIsNoRefresh(){
		return false;
	}
	/**
	 * 不能上拉加载 默认可以
	 */
	protected boolean getIsNoLoadMore(){
		return false;
	}

	/**
	 * 请求页码的添加方式 默认是每次加一
	 */
	protected String getPositionAddType() {
		return TYPE_POSITION_ADD_ONE;
	}

	/**
	 * 获取根布局背景颜色
	 */
	protected int getRootBackground() {
		return R.color.bg_fragment3;
	}

	/**
	 * 获取顶部类型
	 */
	protected View getTopView(ViewGroup topLayout) {
		return null;
	}

	/**
	 * 获取底部类型
	 */
	protected View getBottomView(ViewGroup bottomLayout) {
		return null;
	}

	// ///////////////////////// 以上是base准备好的虚函数 ////////////////////////////////

	@Override
	protected int getXmlLayout() {
		return R.layout.activity_base_refresh;
	}

	@Override
	public void onBackPressed() {
		// Routing the back key through the back icon's click makes it use whatever
		// getBackClickListener returns, so an override covers both.
		mIvBack.performClick();
	}

	@Override
	protected void initData() {
		// 设置标题
		mTvTitle.setText(getTitleText());
		mIvBack.setOnClickListener(getBackClickListener());
		
		// A pull-down refresh resets the position the same way autoRefresh does, but shows no
		// progress dialog.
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
		
		// 设置刷新接口的监听器
		mFreshLayout.setOnRefreshListener(new ListViewListener(refreshRunnable, loadmoreRunnable));
		
		mListView.noPullDown(getIsNoRefresh());
		mListView.noPullUP(getIsNoLoadMore());
		mListView.setAdapter(mAdapter);

		// Only the onCreate timing refreshes here; with the default onStart timing, every return
		// to the screen refreshes again.
		if (AUTOREFRESH_TIME_ON_CREATE.equals(getAutoRefreshTime())) {
			autoRefresh();
		}

	}

	@Override
	protected void initView() {
		
		mLlRoot = (LinearLayout) findViewById(R.id.ll_root);
		rlListHead = (RelativeLayout) findViewById(R.id.head_view);
		rlListLoadmore = (RelativeLayout) findViewById(R.id.loadmore_view);
		mLlTop = (LinearLayout) findViewById(R.id.ll_top);

		// A subclass view is added only when getTopView returns non-null; the default adds
		// nothing.
		View topView = getTopView(mLlTop);
		if (topView != null) {
			mLlTop.addView(topView);
		}

		mLlBottom = (LinearLayout) findViewById(R.id.ll_bottom);

		View bottomView = getBottomView(mLlBottom);
		if (bottomView != null) {
			mLlBottom.addView(bottomView);
		}

		mTvTitle = (TextView) findViewById(R.id.title);
		mTvFun = (TextView) findViewById(R.id.funTv);
		mIvBack = (ImageView) findViewById(R.id.back);

		mNoData = (LinearLayout) findViewById(R.id.ll_no_data);
		mError = (LinearLayout) findViewById(R.id.ll_error);

		mTvErrorReload = (TextView) findViewById(R.id.tv_error_reload);
		mTvNoDataReload = (TextView) findViewById(R.id.tv_no_data_reload);
		mListView = (PullableListView) findViewById(R.id.lv_list);
		mFreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_view);

		mLlRoot.setBackgroundResource(getRootBackground());
		rlListHead.setBackgroundResource(getRootBackground());
		rlListLoadmore.setBackgroundResource(getRootBackground());
		mLlTop.setBackgroundResource(getRootBackground());
		mLlBottom.setBackgroundResource(getRootBackground());
		mNoData.setBackgroundResource(getRootBackground());
		mError.setBackgroundResource(getRootBackground());

	}

	@Override
	protected void initThing() {

		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The position indexes mListData directly to pick the item passed to itemClick.
				itemClick(parent, view, position, id, mListData.get(position));
			}
		});



		// Both reload buttons run a full refresh with the progress dialog; setNoDataReLoadBtn and
		// setErrorReLoadBtn replace these listeners.
		mTvNoDataReload.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				autoRefresh();
			}
		});

		mTvErrorReload.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				autoRefresh();
			}
		});

	}

	@Override
	protected void onStart() {
		super.onStart();
		if (AUTOREFRESH_TIME_ON_START.equals(getAutoRefreshTime())) {
			autoRefresh();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (AUTOREFRESH_TIME_ON_RESUME.equals(getAutoRefreshTime())) {
			autoRefresh();
		}
	}

	// ///////////////////////// 以下提供 ////////////////////////////////
	/**
	 * 返回按钮的默认点击事件，可以重写
	 */
	protected View.OnClickListener getBackClickListener(){
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		};
	}
	
	/**
	 * 设置底部按钮 显示，默认文字，默认点击事件
	 */
	protected void setBottomBtn(String text, View.OnClickListener listener) {
		setBottomBtn(text, listener, true);
	}

	/**
	 * 设置底部按钮 是否显示，默认文字，默认点击事件
	 */
	protected void setBottomBtn(boolean isShow) {
		setBottomBtn(null, null, isShow);
	}

	/**
	 * 设置底部按钮 是否显示，自定义文字，自定义点击事件
	 */
	protected void setBottomBtn(String text, View.OnClickListener listener, boolean isShow) {
		// The button is looked up on each call; with isShow true, null or empty text and a null
		// listener leave the current text and listener unchanged.
		TextView tvBottomBtn = (TextView) findViewById(R.id.tv_bottom_btn);
		if (isShow) {
			tvBottomBtn.setVisibility(View.VISIBLE);
			if (!TextUtils.isEmpty(text))
				tvBottomBtn.setText(text);
			if (listener != null)
				tvBottomBtn.setOnClickListener(listener);
		} else {
			tvBottomBtn.setVisibility(View.GONE);
		}
	}

	/**
	 * 设置头部文字按钮
	 */
	protected void setTopFunBtn(String text, View.OnClickListener listener) {
		mTvFun.setVisibility(View.VISIBLE);
		mTvFun.setText(text);
		mTvFun.setOnClickListener(listener);
	}

	/**
	 * 设置 无数据显示界面中的按钮
	 */
	protected void setNoDataReLoadBtn(String text, View.OnClickListener listener) {
		mTvNoDataReload.setText(text);
		mTvNoDataReload.setOnClickListener(listener);
	}

	/**
	 * 设置 请求异常时显示界面中的按钮
	 */
	protected void setErrorReLoadBtn(String text, View.OnClickListener listener) {
		mTvErrorReload.setText(text);
		mTvErrorReload.setOnClickListener(listener);
	}

	/**
	 * 刷新，带progress
	 */
	protected void autoRefresh() {
		if (!mDialog.isShowing()) {
			mDialog.show();
		}

		// Page start per type: ADD_ONE starts at 1, ZERO_ADD_ONE and ADD_NUM start at 0, and any
		// other type leaves the position as it is.
		if (TYPE_POSITION_ADD_ONE.equals(getPositionAddType())) {
			mIntNowPosition = 1;
		} else if (TYPE_POSITION_ZERO_ADD_ONE.equals(getPositionAddType())) {
			mIntNowPosition = 0;
		} else if (TYPE_POSITION_ADD_NUM.equals(getPositionAddType())) {
			mIntNowPosition = 0;
		}
		doCallNet(false);
	}

	/**
	 * 刷新界面，不带progress
	 */
	protected void refreshUi() {
		mAdapter.notifyDataSetChanged();
	}

	/**
	 * 调用本地完成刷新
	 */
	protected void callLocalFinish(List<T> data, String finishType) {
		// Clearing first makes the given data replace the list; a success with null or empty data
		// is redirected to the no-data case.
		mListData.clear();

		if (FINISH_TYPE_SUCCESS.equals(finishType)) {
			if (data == null || data.size() <= 0) {
				callLocalFinish(null, FINISH_TYPE_NODATA);
				return;
			}
			mListData.addAll(data);
			mError.setVisibility(View.GONE);
			mNoData.setVisibility(View.GONE);
			mFreshLayout.setVisibility(View.VISIBLE);
		} else if (FINISH_TYPE_NODATA.equals(finishType)) {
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
	 * 调用网络完成刷新
	 */
	protected void callNetFinish(final boolean isLoadMore, List<T> data, String finishType,
			String errorMessage) {
		// Dismisses the dialog that autoRefresh may have shown, whatever the outcome.
		if (mDialog.isShowing())
			mDialog.dismiss();

		if (FINISH_TYPE_SUCCESS.equals(finishType)) {
			dealSuccessDataUI(isLoadMore, data);
		} else if (FINISH_TYPE_NODATA.equals(finishType)) {
			dealNoDataUI(isLoadMore, errorMessage);
		} else {
			dealErrorDataUI(isLoadMore, errorMessage);
		}
	}

	private void dealSuccessDataUI(boolean isLoadMore, List<T> data) {
		// An empty success is shown as no data, not as an empty list.
		if (data != null && data.size() > 0) {
			if (isLoadMore) {
				// The success branch passes 0 to the finish calls, the no-data branch passes 2 and
				// the error branch passes 1.
				mFreshLayout.loadmoreFinish(0);
			} else {
				mFreshLayout.refreshFinish(0);
				// A refresh replaces the list, while a load more keeps it and appends below.
				mListData.clear();
			}
			if (TYPE_POSITION_ADD_ONE.equals(getPositionAddType())) {
				mIntNowPosition++;
			} else if (TYPE_POSITION_ZERO_ADD_ONE.equals(getPositionAddType())) {
				mIntNowPosition++;
			} else if (TYPE_POSITION_ADD_NUM.equals(getPositionAddType())) {
				// ADD_NUM treats the position as an item offset: a first page of 20 items moves it
				// from 0 to 20, and a load more of 15 then makes it 35.
				mIntNowPosition = mIntNowPosition + data.size();
			}
			mListData.addAll(data);
			mAdapter.notifyDataSetChanged();
			if(!isLoadMore){
				// Jumping to the top after a refresh shows the new first page from its start.
				mListView.setSelection(0);
			}

			mError.setVisibility(View.GONE);
			mNoData.setVisibility(View.GONE);
			mFreshLayout.setVisibility(View.VISIBLE);
		} else {
			dealNoDataUI(isLoadMore, null);
		}
	}

	private void dealNoDataUI(boolean isLoadMore, String errorMessage) {
		// An empty load more keeps the loaded items and only shows a toast; an empty refresh
		// clears the list and shows the no-data panel.
		if (isLoadMore) {
			mFreshLayout.loadmoreFinish(2);
			UiUtils.showToastShort("没有更多数据");
		} else {
			mListData.clear();
			mAdapter.notifyDataSetChanged();
			mFreshLayout.refreshFinish(2);
			mError.setVisibility(View.GONE);
			mNoData.setVisibility(View.VISIBLE);
			mFreshLayout.setVisibility(View.GONE);
		}
	}

	private void dealErrorDataUI(boolean isLoadMore, String errorMessage) {
		// A failed load more keeps the list as it is; a failed refresh clears it and shows the
		// error panel with its reload button.
		if (isLoadMore) {
			mFreshLayout.loadmoreFinish(1);
		} else {
			mFreshLayout.refreshFinish(1);
			mListData.clear();
			mAdapter.notifyDataSetChanged();
			mError.setVisibility(View.VISIBLE);
			mNoData.setVisibility(View.GONE);
			mFreshLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Reads straight from mListData, hands view creation to getItemView and uses the position as
	 * the item id.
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

}
