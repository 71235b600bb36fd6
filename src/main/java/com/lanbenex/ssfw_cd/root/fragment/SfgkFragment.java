/*
 * Fills a single FunctionLayout with the icon group from MainFunData.initYgsfData, setting its
 * title, white background and icon rows in initData after initView has found the layout.
 */
package com.lanbenex.ssfw_cd.root.fragment;

import com.lanbenex.ssfw_cd.R;
import com.lanbenex.ssfw_cd.root.data.MainFunData;
import com.lanbenex.ssfw_cd.root.view.FunctionLayout;
import com.lanbenex.ssfw_commonlib.fragment.BaseFragment;

public class SfgkFragment extends BaseFragment {
    private FunctionLayout funLayout;

    @Override
    protected void initView() {
        funLayout = rootView.findViewById(R.id.fun_layout);
    }

    @Override
    protected void initData() {
        // The group must be built before the three getYgsfData reads that follow.
        MainFunData.initYgsfData(mContext);
        funLayout.setTitle(MainFunData.getYgsfData().getGroupTitle());
        funLayout.setBackgroundResource(R.color.white);
        funLayout.setIconList(MainFunData.getYgsfData().getChildList(), MainFunData.getYgsfData().getGroupRowNum());
    }

    @Override
    protected void initThing() {
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_sfgk;
    }
}
