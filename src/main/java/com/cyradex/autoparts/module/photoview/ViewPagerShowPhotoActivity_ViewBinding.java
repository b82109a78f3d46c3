/*
 * Fills ViewPagerShowPhotoActivity's pager and page-number text fields from its layout, and nulls
 * them again on unbind.
 */
package com.cyradex.autoparts.module.photoview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyradex.autoparts.R;

public class ViewPagerShowPhotoActivity_ViewBinding implements Unbinder {
  private ViewPagerShowPhotoActivity target;

  public ViewPagerShowPhotoActivity_ViewBinding(ViewPagerShowPhotoActivity target) {
    // With no explicit root, the views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ViewPagerShowPhotoActivity_ViewBinding(ViewPagerShowPhotoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given type.
    target.sViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'sViewPager'", HackyViewPager.class);
    target.sTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'sTvNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewPagerShowPhotoActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sViewPager = null;
    target.sTvNumber = null;
  }
}
