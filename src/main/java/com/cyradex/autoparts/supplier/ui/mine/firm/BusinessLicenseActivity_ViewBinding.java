/*
 * ButterKnife binding for BusinessLicenseActivity that looks up its one ImageView field and nulls
 * it again on unbind.
 */
package com.cyradex.autoparts.supplier.ui.mine.firm;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyradex.autoparts.R;

public class BusinessLicenseActivity_ViewBinding implements Unbinder {
  private BusinessLicenseActivity target;

  public BusinessLicenseActivity_ViewBinding(BusinessLicenseActivity target) {
    // An activity binds against its window's decor view, so the content view must already be set,
    // as setContentView is before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public BusinessLicenseActivity_ViewBinding(BusinessLicenseActivity target, View source) {
    this.target = target;

    target.sImgYyzz = Utils.findRequiredViewAsType(source, R.id.img_yyzz, "field 'sImgYyzz'", ImageView.class);
  }

  @Override
  public void unbind() {
    BusinessLicenseActivity target = this.target;
    // Unbinding twice throws because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sImgYyzz = null;
  }
}
