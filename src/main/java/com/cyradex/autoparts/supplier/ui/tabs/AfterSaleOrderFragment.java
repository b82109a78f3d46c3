/*
 * Builds the after-sale pane: for each code in STATUSES it makes a list fragment titled with that
 * status's description ("全部" for 0). It puts those fragments in a ViewPager linked to a TabLayout,
 * with pages and titles in the same order. The lists are built in initView, after
 * ButterKnife.bind.
 */
package com.cyradex.autoparts.supplier.ui.tabs;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.order.AfterSaleStatusEnum;
import com.cyradex.autoparts.other.ViewPagerFragmentAdapter;
import com.cyradex.autoparts.supplier.app.BaseSupportFragment;
import com.cyradex.autoparts.supplier.ui.order.AfterSaleOrderListFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * 售后处理: the order tab's after-sale pane, one AfterSaleOrderListFragment per return status.
 */
public class AfterSaleOrderFragment extends BaseSupportFragment {

    /** The return statuses listed, 0 being all. */
    private static final int[] STATUSES = {0, 10, 20, 40, 60};

    TabLayout sTabLayout;
    ViewPager sViewPager;

    public static AfterSaleOrderFragment newInstance(String param1, String param2) {
        AfterSaleOrderFragment fragment = new AfterSaleOrderFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_after_sale_order;
    }

    @Override
    protected void initView(@NonNull View root) {
        super.initView(root);
        ButterKnife.bind(this, root);
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (int status : STATUSES) {
            // Status 0 gets a fixed title. The other codes are looked up in AfterSaleStatusEnum by
            // their string form, so 10 is looked up as "10". The same title and code are passed to
            // that page's list fragment.
            String title = status == 0 ? "全部" : AfterSaleStatusEnum.getDescByKey(String.valueOf(status));
            titles.add(title);
            fragments.add(AfterSaleOrderListFragment.newInstance(title, status));
        }
        // With the limit equal to the page count, all five status lists stay alive while the user
        // switches tabs, instead of being torn down and built again.
        sViewPager.setOffscreenPageLimit(STATUSES.length);
        // The child fragment manager ties the pages to this fragment's lifecycle rather than the
        // activity's.
        sViewPager.setAdapter(new ViewPagerFragmentAdapter(getChildFragmentManager(), fragments, titles));
        sTabLayout.setupWithViewPager(sViewPager);
    }
}
