/*
 * Screen with two RelevanceShopFragment pages, created with arguments 1 and 2, under tabs, plus an
 * options-menu area filter. The ViewPager and TabLayout each listen to the other, so a swipe moves
 * the tab indicator and a tab tap moves the page. The filter item opens AreaBottomPopupWindow over
 * a dimmed window and, once a province, city and district are picked, posts an AreaSelectEventBean
 * on the default EventBus for whatever subscribers are registered.
 */
package com.cyradex.autoparts.supplier.ui.mine.firm;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.app.BaseActivityWithBack;
import com.cyradex.autoparts.supplier.beans.eventbean.AreaSelectEventBean;
import com.cyradex.autoparts.other.ViewPagerFragmentAdapter;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

public class RelevanceShopActivity extends BaseActivityWithBack {

    /**
     * The {@link ViewPagerFragmentAdapter} that will provide
     * fragments for each of the sections.
     */
    private ViewPagerFragmentAdapter mSectionsPagerAdapter;

    /**
     * The {@link ViewPager} that will host the section contents.
     */
    private ViewPager mViewPager;

    /**
     * Kept as a field because the popup uses it as its anchor view when shown.
     */
    TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relevance_shop);
        initView();
        ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
        // The tab titles below pair with these pages by list index, so both lists must stay in the
        // same order.
        fragmentArrayList.add(RelevanceShopFragment.newInstance(1));
        fragmentArrayList.add(RelevanceShopFragment.newInstance(2));
        mSectionsPagerAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(),
                fragmentArrayList,
                Arrays.asList(getString(R.string.tab_text_hzxlc), getString(R.string.tab_text_scxlc)));
        // Set up the ViewPager with the sections adapter.
        mViewPager = findViewById(com.cyradex.cmr.R.id.container);
        mViewPager.setAdapter(mSectionsPagerAdapter);
        tabLayout = findViewById(R.id.tabLayout);
        // Two-way sync: page changes update the selected tab, and tab selection changes the page.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_relevanceshop_activity, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true marks the filter item as handled; every other item goes to the
        // superclass.
        if (item.getItemId() == R.id.action_filter) {
            showAreaBottomPopupWindow();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showAreaBottomPopupWindow() {
        AreaBottomPopupWindow areaBottomPopupWindow = new AreaBottomPopupWindow(this);
        // Dims the whole activity window to 70% opacity while the popup is open; the dismiss
        // listener restores it to 1.
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;//调整透明度
        getWindow().setAttributes(lp);
        areaBottomPopupWindow.setOnDismissListener(() -> {
            final WindowManager.LayoutParams lp1 = getWindow().getAttributes();
            lp1.alpha = 1f;
            getWindow().setAttributes(lp1);
        });
        // Ids and names of all three levels go out in one event, so a subscriber gets the full
        // selection at once.
        areaBottomPopupWindow.setAreaItemSelectListener((provinceBean, cityBean, districtBean) -> {
            EventBus.getDefault().post(new AreaSelectEventBean(provinceBean.getId(), provinceBean.getName(), cityBean.getId(), cityBean.getName(), districtBean.getId(), districtBean.getName()));
        });
        // Gravity.BOTTOM with zero offsets places the popup at the bottom edge of the window that
        // holds tabLayout.
        areaBottomPopupWindow.showAtLocation(tabLayout, Gravity.BOTTOM, 0, 0);
    }


}
