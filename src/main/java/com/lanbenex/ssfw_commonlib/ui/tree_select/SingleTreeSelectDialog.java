package com.lanbenex.ssfw_commonlib.ui.tree_select;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lanbenex.ssfw_commonlib.R;
import com.lanbenex.ssfw_commonlib.ui.BaseDialog;
import com.lanbenex.ssfw_commonlib.util.DimensionUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 树形单选框：点击“+”展开下级，点击名称选中
 */
public class SingleTreeSelectDialog extends BaseDialog {

    private final List<TreeSelectDataBean> mAllList;
    private final String mRootParentCode;
    private final OnTreeSelectCallback mCallback;
    private final Set<String> mOpenCodes = new HashSet<>();
    private final List<TreeSelectDataBean> mShowList = new ArrayList<>();
    private final List<Integer> mLevels = new ArrayList<>();
    private BaseAdapter mAdapter;

    public SingleTreeSelectDialog(Context context, List<TreeSelectDataBean> list, String rootParentCode, OnTreeSelectCallback callback) {
        super(context);
        mAllList = list;
        mRootParentCode = rootParentCode;
        mCallback = callback;
    }

    @Override
    protected String getTipTitle() {
        return "请选择";
    }

    @Override
    protected boolean isCancelable() {
        return true;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    protected int getXmlLayout() {
        return R.layout.dialog_tree_select;
    }

    @Override
    protected void initView(View view) {
        ListView lv = view.findViewById(R.id.lv_tree);
        mAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return mShowList.size();
            }

            @Override
            public Object getItem(int position) {
                return mShowList.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = convertView == null ? LayoutInflater.from(mContext).inflate(R.layout.item_tree_select, parent, false) : convertView;
                TreeSelectDataBean bean = mShowList.get(position);
                v.setPadding(DimensionUtil.dip2px(mContext, 10 + 20 * mLevels.get(position)), 0, 0, 0);
                TextView tvOpen = v.findViewById(R.id.tv_tree_open);
                tvOpen.setText(bean.isHasChild() ? (mOpenCodes.contains(bean.getCode()) ? "－" : "＋") : "");
                tvOpen.setOnClickListener(view1 -> {
                    if (!mOpenCodes.remove(bean.getCode())) {
                        mOpenCodes.add(bean.getCode());
                    }
                    refresh();
                });
                tvOpen.setClickable(bean.isHasChild());
                ((TextView) v.findViewById(R.id.tv_tree_name)).setText(bean.getName());
                return v;
            }
        };
        lv.setAdapter(mAdapter);
        lv.setOnItemClickListener((parent, v, position, id) -> {
            dismiss();
            mCallback.onTreeSelect(mShowList.get(position));
        });
    }

    @Override
    protected void initData() {
        refresh();
    }

    @Override
    protected void initThing() {
    }

    private void refresh() {
        mShowList.clear();
        mLevels.clear();
        addChildren(mRootParentCode, 0);
        mAdapter.notifyDataSetChanged();
    }

    private void addChildren(String parentCode, int level) {
        for (TreeSelectDataBean bean : mAllList) {
            if (parentCode.equals(bean.getParentCode())) {
                mShowList.add(bean);
                mLevels.add(level);
                if (mOpenCodes.contains(bean.getCode())) {
                    addChildren(bean.getCode(), level + 1);
                }
            }
        }
    }

    public interface OnTreeSelectCallback {
        void onTreeSelect(TreeSelectDataBean bean);
    }
}
