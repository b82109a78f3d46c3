/*
 * Binds an AfterSaleOrderFragment's tab strip and pager from its inflated layout under
 * ButterKnife's Unbinder contract, and clears both fields again on unbind.
 */
package com.cyradex.autoparts.supplier.ui.tabs;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.cyradex.autoparts.R;

public class AfterSaleOrderFragment_ViewBinding implements Unbinder {
  private AfterSaleOrderFragment target;

  public AfterSaleOrderFragment_ViewBinding(AfterSaleOrderFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // hold both views.
    target.sTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'sTabLayout'", TabLayout.class);
    target.sViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'sViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AfterSaleOrderFragment target = this.target;
    // A second unbind call fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sTabLayout = null;
    target.sViewPager = null;
  }
}
