/*
 * A FragmentPagerAdapter over a replaceable list of fragments with optional titles.
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed state.
 * setNewData swaps both lists and notifies; getItemId and getItemPosition then make the pager drop
 * fragments that left the list.
 */
package com.cyradex.autoparts.other;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of fragments with their tab titles (titles may be left out).
 */
public class ViewPagerFragmentAdapter extends FragmentPagerAdapter {
    private List<? extends Fragment> mFragments;
    private List<String> mTitles;

    public ViewPagerFragmentAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // A null list becomes an empty one, so getCount returns 0 instead of throwing.
        this.mFragments = fragments == null ? new ArrayList<Fragment>() : fragments;
        this.mTitles = titles;
    }

    /** Shows other pages and titles. */
    public void setNewData(List<? extends Fragment> fragments, List<String> titles) {
        this.mFragments = fragments == null ? new ArrayList<Fragment>() : fragments;
        this.mTitles = titles;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the fragment object, so a different fragment at the same position gets
        // its own id and is not reused.
        return mFragments.get(position).hashCode();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        int index = mFragments.indexOf(object);
        // Fragments missing after setNewData report POSITION_NONE and are removed; the ones kept
        // report their new index.
        return index < 0 ? POSITION_NONE : index;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With too few titles the extra pages get null; for example, two titles for three pages
        // leave the page at index 2 untitled.
        return mTitles != null && position < mTitles.size() ? mTitles.get(position) : null;
    }
}
