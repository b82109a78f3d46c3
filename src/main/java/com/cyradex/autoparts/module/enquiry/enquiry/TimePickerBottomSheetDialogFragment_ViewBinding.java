/*
 * Generated ButterKnife binder for TimePickerBottomSheetDialogFragment. Its constructor assigns
 * the wheel field and sends clicks on the close and pay views to onViewClicked. unbind undoes
 * both, so the fragment no longer references those views.
 */
package com.cyradex.autoparts.module.enquiry.enquiry;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvebex.city_picker.style.citypickerview.widget.wheel.WheelView;
import com.cyradex.autoparts.R;

public class TimePickerBottomSheetDialogFragment_ViewBinding implements Unbinder {
  private TimePickerBottomSheetDialogFragment target;

  private View viewClose;

  private View btnPay;

  public TimePickerBottomSheetDialogFragment_ViewBinding(
      final TimePickerBottomSheetDialogFragment target, View source) {
    this.target = target;

    // Fails if the layout has no view with that id or if that view is not a WheelView.
    target.sWheelView = Utils.findRequiredViewAsType(source, R.id.wheelView, "field 'sWheelView'", WheelView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.view_close, "method 'onViewClicked'");
    viewClose = view;
    // DebouncingOnClickListener ignores a click that comes too soon after another, so a double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onViewClicked'");
    btnPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TimePickerBottomSheetDialogFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sWheelView = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
    btnPay.setOnClickListener(null);
    btnPay = null;
  }
}
