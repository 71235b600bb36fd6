/*
 * Shows a paged list of archived cases for the court code passed in the intent, filtered by case
 * year, 代字, serial number and party, and hands one chosen case back to the caller. getTopView
 * builds the filter bar: the year list is generated locally, while 代字 options are fetched per year
 * and cached. The query button copies the typed filters into fields and calls autoRefresh, and
 * doCallNet sends those fields with the paging offset. itemClick keeps at most one eligible row
 * checked, tracked by selectPos and each bean's check flag. The bottom button set up in
 * getTitleText returns that bean.
 */
package com.lanbenex.ssfw_business_2020.dajy.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lanbenex.ssfw_business_2020.R;
import com.lanbenex.ssfw_business_2020.common.BusinessInit;
import com.lanbenex.ssfw_business_2020.dajy.bean.DaSelectAhListRequest;
import com.lanbenex.ssfw_business_2020.dajy.bean.DaSelectAhListResponse;
import com.lanbenex.ssfw_business_2020.dajy.bean.DzListRequest;
import com.lanbenex.ssfw_business_2020.dajy.bean.DzListResponse;
import com.lanbenex.ssfw_commonlib.activity.BaseListRefreshActivity;
import com.lanbenex.ssfw_commonlib.bean.TsdmResponse;
import com.lanbenex.ssfw_commonlib.net.CommonHttp;
import com.lanbenex.ssfw_commonlib.net.CommonHttpRequestCallback;
import com.lanbenex.ssfw_commonlib.ui.DialogList;
import com.lanbenex.ssfw_commonlib.util.TimeUtil;
import com.lanbenex.ssfw_commonlib.util.UiUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 档案借阅 -> 选择案件页面
 */
public class DaJySelectAhActivity extends BaseListRefreshActivity<DaSelectAhListResponse.DaInfoBean> {

    /**
     * Selected case year, seeded with the current year in getTopView; both list queries and the 代字
     * request send it.
     */
    private String mstrNd;
    /**
     * Selected 代字 code; stays null until picked, and doCallNet then sends an empty string.
     */
    private String mstrDz;
    private TextView tvDz;
    /**
     * Cached 代字 options for the current year; null means not loaded, so the next tap on tvDz
     * fetches them instead of opening a dialog.
     */
    private List<TsdmResponse.DataBean> mDzList;
    private DialogList mDzDialog;
    private List<TsdmResponse.DataBean> mNdList;
    private DialogList mNdDialog;
    /**
     * Serial number and party filters are read from the inputs only when the query button is
     * tapped, so typing alone does not change the next request.
     */
    private String mstrXh;
    private String mstrDsr;

    public static final String INTENT_KEY_SELECT = "select";
    public static final String INTENT_KEY_FYDM = "fydm";//法院代码
    public static final int CODE_SELECT_RESULT = 101;
    /**
     * Index into mListData of the checked row, -1 when none; the bottom button checks it against
     * bounds and the row's check flag before use.
     */
    private int selectPos = -1;


    @Override
    protected View getTopView(ViewGroup superView) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dajy_xzaj_top, superView, false);
        EditText etDsr = view.findViewById(R.id.et_dsr);
        EditText etXh = view.findViewById(R.id.et_xh);
        TextView tvNd = view.findViewById(R.id.tv_nd);
        tvDz = view.findViewById(R.id.tv_dz);
        LinearLayout llCx = view.findViewById(R.id.ll_cx);

        String nowTime = TimeUtil.getNowTime("yyyy");
        tvNd.setText(nowTime);
        mstrNd = nowTime;

        //年度列表：当前年份往前推20年
        tvNd.setOnClickListener(v -> {
            if (mNdList == null) {
                mNdList = new ArrayList<>();
                // Counts down from the current year to twenty years earlier inclusive, so a year Y
                // gives Y, Y-1 … Y-20: 21 entries, newest first, with the same text as label and
                // code.
                for (int i = Integer.parseInt(nowTime); i >= Integer.parseInt(nowTime) - 20; i--) {
                    TsdmResponse.DataBean dataBean = new TsdmResponse.DataBean();
                    dataBean.setMc(String.valueOf(i));
                    dataBean.setCode(String.valueOf(i));
                    mNdList.add(dataBean);
                }
                // Re-enters this listener with mNdList now set, so the first tap both builds the
                // list and opens the dialog.
                tvNd.performClick();
            } else {
                if (mNdDialog == null) {
                    // The dialog is built once and reused; the callback takes the first selected
                    // entry and drops the cached 代字 list and dialog, because 代字 options are loaded
                    // for one year only.
                    mNdDialog = new DialogList(mContext, "选择案号年度", mNdList, false, list -> {
                        tvNd.setText(list.get(0).getMc());
                        mstrNd = list.get(0).getCode();
                        mDzList = null;
                        mDzDialog = null;
                    });
                }
                mNdDialog.show();
            }
        });

        tvDz.setOnClickListener(v -> {
            if (this.mDzList == null) {
                // Loads asynchronously; on success loadDzData clicks tvDz again, which takes the
                // dialog branch.
                loadDzData();
            } else {
                if (mDzDialog == null) {
                    mDzDialog = new DialogList(mContext, "选择代字", mDzList, false, list -> {
                        tvDz.setText(list.get(0).getMc());
                        mstrDz = list.get(0).getCode();
                    });
                }
                mDzDialog.show();
            }
        });

        llCx.setOnClickListener(v -> {
            mstrDsr = etDsr.getText().toString();
            mstrXh = etXh.getText().toString();
            autoRefresh();
        });


        return view;
    }

    @Override
    protected String getTitleText() {
        // Besides returning the title, this sets the status bar mode, the reload button shown when
        // no data comes back, and the bottom confirm button.
        UiUtils.statusBarLightMode(mContext, false);
        setNoDataReLoadBtn("未查询到档案卷", v -> {
            autoRefresh();
        });

        setBottomBtn("选中", v -> {
            // Rejects no selection, an index past the current list, or a row whose check flag was
            // cleared.
            if (selectPos < 0 || selectPos >= mListData.size() || !mListData.get(selectPos).isCheck()) {
                UiUtils.showToastShort("您还未选择案件");
            } else {
                Intent intent = new Intent();
                // The cast throws at runtime if the bean class is not Serializable; the caller
                // reads it under INTENT_KEY_SELECT.
                intent.putExtra(INTENT_KEY_SELECT, (Serializable) mListData.get(selectPos));
                // Uses the custom code 101 rather than RESULT_OK, so the caller must compare
                // against CODE_SELECT_RESULT.
                setResult(CODE_SELECT_RESULT, intent);
                finish();
            }
        });
        return "选择案件";
    }

    @Override
    protected void itemClick(AdapterView<?> parent, View view, int position, long id, DaSelectAhListResponse.DaInfoBean itemData) {
        super.itemClick(parent, view, position, id, itemData);

        //判断该档案是否已影像扫描，以及是否禁止利用
        if (!"1".equals(itemData.getSFSM())) {
            UiUtils.showToastShort("该档案未影像扫描，不能通过电子借阅方式进行借阅");
            return;
        }
        if ("Y".equals(itemData.getJZDWLY()) || "Y".equals(itemData.getJZBYLY())) {
            UiUtils.showToastShort("该档案禁止利用，不能查阅");
            return;
        }

        // Clears every row before checking the tapped one, so at most one row is ever checked;
        // refreshUi then redraws icons and colors.
        for (DaSelectAhListResponse.DaInfoBean daInfoBean : mListData) {
            daInfoBean.setCheck(false);
        }
        selectPos = position;
        itemData.setCheck(true);
        refreshUi();
    }

    @Override
    protected void doCallNet(boolean loadMore) {
        DaSelectAhListRequest request = new DaSelectAhListRequest();
        request.setDaszfy(getIntent().getStringExtra(INTENT_KEY_FYDM));
        // An empty year falls back to the current year, matching the value getTopView seeds.
        request.setNndd(TextUtils.isEmpty(mstrNd) ? TimeUtil.getNowTime("yyyy") : mstrNd);
        request.setDamc(TextUtils.isEmpty(mstrDz) ? "" : mstrDz);
        request.setXh(TextUtils.isEmpty(mstrXh) ? "" : mstrXh);
        request.setDsr(!TextUtils.isEmpty(mstrDsr) ? mstrDsr : "");
        // Offset comes from the base class's mIntNowPosition with a fixed page size of 20.
        request.setStart(String.valueOf(mIntNowPosition));
        request.setLimit("20");

        CommonHttp.call(BusinessInit.B_URL_SWT + BusinessInit.URL_PATH_DAAH_LIST, JSON.toJSONString(request), new CommonHttpRequestCallback<DaSelectAhListResponse>() {
            @Override
            public void onHttpSuccess(DaSelectAhListResponse daSelectAhListResponse) {
                if (daSelectAhListResponse != null) {
                    // Code "0" passes the list as success and "2" passes it as nodata; any other
                    // code reports error with the server message, while a null response or network
                    // failure reports error with no message.
                    if ("0".equals(daSelectAhListResponse.getCode())) {
                        callNetFinish(loadMore, daSelectAhListResponse.getDaInfo(), "success", null);
                    } else if ("2".equals(daSelectAhListResponse.getCode())) {
                        callNetFinish(loadMore, daSelectAhListResponse.getDaInfo(), "nodata", null);
                    } else {
                        callNetFinish(loadMore, null, "error", daSelectAhListResponse.getMsg());
                    }
                } else {
                    callNetFinish(loadMore, null, "error", null);
                }
            }

            @Override
            public void onHttpFail(int failType, String errorDesc) {
                callNetFinish(loadMore, null, "error", null);
            }
        });
    }

    private void loadDzData() {
        DzListRequest request = new DzListRequest();
        request.setDaszfy(getIntent().getStringExtra(INTENT_KEY_FYDM));
        request.setNndd(TextUtils.isEmpty(mstrNd) ? TimeUtil.getNowTime("yyyy") : mstrNd);

        // Only a "0" code with a non-empty list fills mDzList; a non-"0" code, a null response or
        // an empty list shows a toast and leaves mDzList null, so the next tap retries.
        CommonHttp.call(BusinessInit.B_URL_SWT + BusinessInit.URL_PATH_DAJY_DZ_LIST, JSON.toJSONString(request), new CommonHttpRequestCallback<DzListResponse>(mDialog) {
            @Override
            public void onHttpSuccess(DzListResponse dzListResponse) {
                if (dzListResponse != null) {
                    if ("0".equals(dzListResponse.getCode())) {
                        if (dzListResponse.getDaDzInfo() != null && !dzListResponse.getDaDzInfo().isEmpty()) {
                            mDzList = new ArrayList<>();
                            // Each 代字 string serves as both the displayed name and the code stored
                            // in mstrDz.
                            for (String dz : dzListResponse.getDaDzInfo()) {
                                TsdmResponse.DataBean dataBean = new TsdmResponse.DataBean();
                                dataBean.setMc(dz);
                                dataBean.setCode(dz);
                                mDzList.add(dataBean);
                            }
                            tvDz.performClick();
                        } else {
                            UiUtils.showToastShort("获取代字数据失败");
                        }
                    } else {
                        UiUtils.showToastShort("获取代字数据失败");
                    }
                } else {
                    UiUtils.showToastShort("获取代字数据失败");
                }

            }

            @Override
            public void onHttpFail(int failType, String errorDesc) {

            }
        });
    }

    @Override
    protected View getItemView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Reuses recycled row views; the holder saved as the tag avoids repeated findViewById
        // calls.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_dajy_xzah, parent, false);
            viewHolder.tvAh = convertView.findViewById(R.id.tv_ah);
            viewHolder.tvDsr = convertView.findViewById(R.id.tv_dsr);
            viewHolder.tvAy = convertView.findViewById(R.id.tv_ay);
            viewHolder.tvCbr = convertView.findViewById(R.id.tv_cbr);
            viewHolder.tvSfyxjy = convertView.findViewById(R.id.tv_sfyxjy);
            viewHolder.tvJarq = convertView.findViewById(R.id.tv_jarq);
            viewHolder.ivSelect = convertView.findViewById(R.id.iv_select);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.tvAh.setText(mListData.get(position).getAH());
        viewHolder.tvDsr.setText(mListData.get(position).getDSR());
        viewHolder.tvAy.setText(mListData.get(position).getJAAY());
        viewHolder.tvCbr.setText(mListData.get(position).getCBR());
        //判断该档案是否已影像扫描，以及是否禁止利用
        if (!"1".equals(mListData.get(position).getSFSM())
                || "Y".equals(mListData.get(position).getJZDWLY())
                || "Y".equals(mListData.get(position).getJZBYLY())) {

            viewHolder.tvSfyxjy.setText("不允许");
        } else {
            viewHolder.tvSfyxjy.setText("允许");
        }

        viewHolder.tvJarq.setText(mListData.get(position).getJARQ());
        // The check flag drives both the round select icon and the case-number color, so refreshUi
        // after itemClick updates the whole row.
        if (mListData.get(position).isCheck()) {
            viewHolder.ivSelect.setImageResource(R.mipmap.ic_select_yes_yuan);
            viewHolder.tvAh.setTextColor(getResources().getColor(R.color.colorMain));
        } else {
            viewHolder.ivSelect.setImageResource(R.mipmap.ic_select_no_yuan);
            viewHolder.tvAh.setTextColor(getResources().getColor(R.color.black));
        }

        return convertView;
    }

    /**
     * Holds one row's views, created once per inflated layout and read back from the view tag.
     */
    static class ViewHolder {
        TextView tvAh;
        TextView tvDsr;
        TextView tvAy;
        TextView tvCbr;
        TextView tvSfyxjy;
        TextView tvJarq;
        ImageView ivSelect;
    }
}
