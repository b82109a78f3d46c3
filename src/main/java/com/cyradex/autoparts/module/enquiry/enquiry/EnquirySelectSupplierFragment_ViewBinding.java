/*
 * Connects the fragment to its layout: fills iconLocal from icon_local and gives tv_edit,
 * icon_refresh, tv_refresh and only_see_local debounced click listeners that all call
 * onViewClicked. The clickable views are kept in fields so unbind can detach their listeners and
 * drop every reference. unbind may run only once.
 */
package com.cyradex.autoparts.module.enquiry.enquiry;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyradex.autoparts.R;

public class EnquirySelectSupplierFragment_ViewBinding implements Unbinder {
  private EnquirySelectSupplierFragment target;

  /**
   * Each view field keeps one clickable view so unbind can remove its listener.
   */
  private View view2131297975;

  private View view2131296949;

  private View view2131298263;

  private View view2131297402;

  public EnquirySelectSupplierFragment_ViewBinding(final EnquirySelectSupplierFragment target,
      View source) {
    this.target = target;

    View view;
    // The description strings name the field or method in the error raised when the layout lacks a
    // required id.
    target.iconLocal = Utils.findRequiredViewAsType(source, R.id.icon_local, "field 'iconLocal'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'onViewClicked'");
    view2131297975 = view;
    // Debounced, so a fast double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_refresh, "method 'onViewClicked'");
    view2131296949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onViewClicked'");
    view2131298263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.only_see_local, "method 'onViewClicked'");
    view2131297402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EnquirySelectSupplierFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconLocal = null;

    view2131297975.setOnClickListener(null);
    view2131297975 = null;
    view2131296949.setOnClickListener(null);
    view2131296949 = null;
    view2131298263.setOnClickListener(null);
    view2131298263 = null;
    view2131297402.setOnClickListener(null);
    view2131297402 = null;
  }
}
