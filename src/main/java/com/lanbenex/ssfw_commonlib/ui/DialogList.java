package com.lanbenex.ssfw_commonlib.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lanbenex.ssfw_commonlib.R;
import com.lanbenex.ssfw_commonlib.bean.TsdmResponse;
import com.lanbenex.ssfw_commonlib.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表选择框：单选点击即返回，多选点确定返回
 */
public class DialogList extends BaseDialog {

    private final String title;
    private final boolean isMulti;
    private final ItemSelectCallback mCallback;
    private List<TsdmResponse.DataBean> mList;
    private final List<TsdmResponse.DataBean> mSelectList = new ArrayList<>();
    private BaseAdapter mAdapter;

    public DialogList(Context context, String title, List<TsdmResponse.DataBean> list, boolean isMulti, ItemSelectCallback callback) {
        super(context);
        this.title = title;
        this.mList = list;
        this.isMulti = isMulti;
        this.mCallback = callback;
    }

    public void setListData(List<TsdmResponse.DataBean> list) {
        mList = list;
        mSelectList.clear();
    }

    @Override
    public void show() {
        super.show();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected String getTipTitle() {
        return title;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    protected boolean isCancelable() {
        return true;
    }

    @Override
    protected int getXmlLayout() {
        return R.layout.dialog_list;
    }

    @Override
    protected void initView(View view) {
        ListView lv = view.findViewById(R.id.lv_dialog_list);
        mAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return mList == null ? 0 : mList.size();
            }

            @Override
            public Object getItem(int position) {
                return mList.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView tv = (TextView) (convertView == null
                        ? LayoutInflater.from(mContext).inflate(R.layout.item_dialog_list, parent, false) : convertView);
                TsdmResponse.DataBean bean = mList.get(position);
                tv.setText(bean.getMc());
                if (isMulti) {
                    tv.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            mSelectList.contains(bean) ? R.mipmap.gouxuanok : R.mipmap.gouxuanno, 0);
                }
                return tv;
            }
        };
        lv.setAdapter(mAdapter);
        lv.setOnItemClickListener((parent, v, position, id) -> {
            TsdmResponse.DataBean bean = mList.get(position);
            if (isMulti) {
                if (!mSelectList.remove(bean)) {
                    mSelectList.add(bean);
                }
                mAdapter.notifyDataSetChanged();
            } else {
                List<TsdmResponse.DataBean> select = new ArrayList<>();
                select.add(bean);
                dismiss();
                mCallback.itemSelect(select);
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initThing() {
        TextView tvOk = findViewById(R.id.tv_dialog_list_ok);
        tvOk.setVisibility(isMulti ? View.VISIBLE : View.GONE);
        tvOk.setOnClickListener(v -> {
            if (mSelectList.isEmpty()) {
                UiUtils.showToastShort("请选择");
                return;
            }
            //按列表顺序返回
            List<TsdmResponse.DataBean> select = new ArrayList<>();
            for (TsdmResponse.DataBean bean : mList) {
                if (mSelectList.contains(bean)) {
                    select.add(bean);
                }
            }
            dismiss();
            mCallback.itemSelect(select);
        });
    }

    public interface ItemSelectCallback {
        void itemSelect(List<TsdmResponse.DataBean> selectList);
    }
}
