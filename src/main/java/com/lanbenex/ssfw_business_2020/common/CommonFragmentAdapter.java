/*
 * Feeds a pager from a caller-supplied list of fragments, reporting zero pages until setListData
 * supplies one and keeping every created page alive instead of tearing it down.
 */
package com.lanbenex.ssfw_business_2020.common;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class CommonFragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> listFragment;

    public CommonFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Keeps the caller's list itself, not a copy, so later edits to that list need another notify
     * before the pager sees them.
     */
    public void setListData(List<Fragment> data){
        listFragment = data;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // Has no bounds or null check and relies on the pager asking only for positions below
        // getCount.
        return listFragment.get(position);
    }

    @Override
    public int getCount() {
        return listFragment == null ? 0 : listFragment.size();
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        // Only a NullPointerException from the superclass commit is swallowed and logged, and any
        // other exception still propagates.
        try {
            super.finishUpdate(container);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // pages are kept, never destroyed
    }
}
