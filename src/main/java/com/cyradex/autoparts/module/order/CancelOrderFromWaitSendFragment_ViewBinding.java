/*
 * Binds a CancelOrderFromWaitSendFragment's layout: the checkbox container, the four checkboxes
 * and the reason-label column are looked up into the fragment's fields. Clicks on the close view
 * and the pay button are passed to onViewClicked with the clicked view, and the fragment switches
 * on that view's id. unbind reverses all of this and may run only once.
 */
package com.cyradex.autoparts.module.order;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyradex.autoparts.R;

public class CancelOrderFromWaitSendFragment_ViewBinding implements Unbinder {
  private CancelOrderFromWaitSendFragment target;

  private View viewClose;

  private View btnPay;

  public CancelOrderFromWaitSendFragment_ViewBinding(
      final CancelOrderFromWaitSendFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has the wrong type, so
    // the layout must contain all six views.
    target.sCheckboxs = Utils.findRequiredViewAsType(source, R.id.checkboxs, "field 'sCheckboxs'", LinearLayout.class);
    target.sCheckbox1 = Utils.findRequiredViewAsType(source, R.id.checkbox1, "field 'sCheckbox1'", CheckBox.class);
    target.sCheckbox2 = Utils.findRequiredViewAsType(source, R.id.checkbox2, "field 'sCheckbox2'", CheckBox.class);
    target.sCheckbox3 = Utils.findRequiredViewAsType(source, R.id.checkbox3, "field 'sCheckbox3'", CheckBox.class);
    target.sCheckbox4 = Utils.findRequiredViewAsType(source, R.id.checkbox4, "field 'sCheckbox4'", CheckBox.class);
    target.sViewsSeason = Utils.findRequiredViewAsType(source, R.id.views_season, "field 'sViewsSeason'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.view_close, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onViewClicked'");
    btnPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CancelOrderFromWaitSendFragment target = this.target;
    // target doubles as the already-cleared flag: after the first unbind it is null, and any later
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sCheckboxs = null;
    target.sCheckbox1 = null;
    target.sCheckbox2 = null;
    target.sCheckbox3 = null;
    target.sCheckbox4 = null;
    target.sViewsSeason = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the fragment.
    viewClose.setOnClickListener(null);
    viewClose = null;
    btnPay.setOnClickListener(null);
    btnPay = null;
  }
}
