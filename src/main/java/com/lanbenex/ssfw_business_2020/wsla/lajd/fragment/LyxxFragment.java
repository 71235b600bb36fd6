/*
 * Hosts two message tabs for one case, switched by a RadioGroup. Each tab is a LyxxListFragment:
 * rb_fg uses isFg true and rb_sqr uses isFg false. Each child is created on first selection and
 * added to the fl container. After that it is only hidden and shown, so its loaded list survives
 * tab switches. initThing ends by clicking rb_fg, so the first tab is built at start without user
 * input.
 */
package com.lanbenex.ssfw_business_2020.wsla.lajd.fragment;

import android.annotation.SuppressLint;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import com.lanbenex.ssfw_business_2020.R;
import com.lanbenex.ssfw_commonlib.fragment.BaseFragment;
import com.lanbenex.ssfw_commonlib.fragment.BaseListRefreshFragment;
import com.lanbenex.ssfw_commonlib.ui.CustomProgressDialog;

@SuppressLint("ValidFragment")
public class LyxxFragment extends BaseFragment {
    private RadioGroup rg;
    private FragmentManager mFm;
    private BaseListRefreshFragment fragmentFg;
    private BaseListRefreshFragment fragmentDsr;
    private String caseId;
    private CustomProgressDialog mDialog;

    public LyxxFragment(String caseId,CustomProgressDialog mDialog){
        this.caseId=caseId;
        this.mDialog=mDialog;
    }
    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_wsla_lyxx;
    }

    @Override
    protected void initView() {
        rg=rootView.findViewById(R.id.rg);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initThing() {
        // The child fragment manager ties both lists to this fragment's lifecycle rather than the
        // activity's.
        mFm=getChildFragmentManager();
        rg.setOnCheckedChangeListener((group, checkedId) -> {
            FragmentTransaction ft=mFm.beginTransaction();
            // Both existing children are hidden first, so only the tab chosen below is visible
            // after the commit.
            if(fragmentFg!=null){
                ft.hide(fragmentFg);
            }
            if(fragmentDsr!=null){
                ft.hide(fragmentDsr);
            }
            if(checkedId==R.id.rb_fg){
                if(fragmentFg==null){
                    fragmentFg=new LyxxListFragment(caseId,true);
                    // The shared dialog is given to the child before it is added, so its requests
                    // can use it.
                    fragmentFg.setCustomProgressDialog(mDialog);
                    ft.add(R.id.fl,fragmentFg);
                }else {
                    ft.show(fragmentFg);
                }
            }else if(checkedId==R.id.rb_sqr){
                if(fragmentDsr==null){
                    fragmentDsr=new LyxxListFragment(caseId,false);
                    fragmentDsr.setCustomProgressDialog(mDialog);
                    ft.add(R.id.fl,fragmentDsr);
                }else {
                    ft.show(fragmentDsr);
                }
            }
            // One transaction per selection covers the hide, add and show steps together.
            ft.commit();
        });
        rootView.findViewById(R.id.rb_fg).performClick();
    }
}
