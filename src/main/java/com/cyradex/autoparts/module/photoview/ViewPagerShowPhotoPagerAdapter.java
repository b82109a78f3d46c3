/*
 * Serves a fixed list of fragments as ViewPager pages through a state-saving pager adapter.
 */
package com.cyradex.autoparts.module.photoview;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class ViewPagerShowPhotoPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> mFragmentList;

    public ViewPagerShowPhotoPagerAdapter(List<Fragment> fragmentList, FragmentManager fm) {
        super(fm);
        // The caller's list is stored by reference, not copied.
        mFragmentList = fragmentList;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages instead of a NullPointerException.
        if (null == mFragmentList) {
            return 0;
        }
        return mFragmentList.size();
    }

    @Override
    public Fragment getItem(int position) {
        // position must be below getCount(). With a null list, getCount() is 0, so no page is
        // requested.
        return mFragmentList.get(position);
    }

}
