/*
 * Binds OrderDetailsFragment's checkbox and container fields from the inflated sheet view and
 * routes clicks on the close view and the pay button to onViewClicked through debouncing
 * listeners. A missing id or a wrong view class throws during construction. unbind, valid once,
 * nulls the fields and removes both listeners.
 */
package com.cyradex.autoparts.module.order;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyradex.autoparts.R;

public class OrderDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value makes a later unbind throw.
   */
  private OrderDetailsFragment target;

  /**
   * Kept only so unbind can detach their listeners; the fragment has no fields for these views.
   */
  private View viewClose;
  private View btnPay;

  public OrderDetailsFragment_ViewBinding(final OrderDetailsFragment target, View source) {
    this.target = target;

    View view;
    // sCheckboxs and sViewsSeason are the containers actionReason walks by index, so both must be
    // LinearLayouts at these ids.
    target.sCheckboxs = Utils.findRequiredViewAsType(source, R.id.checkboxs, "field 'sCheckboxs'", LinearLayout.class);
    target.sCheckbox1 = Utils.findRequiredViewAsType(source, R.id.checkbox1, "field 'sCheckbox1'", CheckBox.class);
    target.sCheckbox2 = Utils.findRequiredViewAsType(source, R.id.checkbox2, "field 'sCheckbox2'", CheckBox.class);
    target.sCheckbox3 = Utils.findRequiredViewAsType(source, R.id.checkbox3, "field 'sCheckbox3'", CheckBox.class);
    target.sCheckbox4 = Utils.findRequiredViewAsType(source, R.id.checkbox4, "field 'sCheckbox4'", CheckBox.class);
    target.sCheckbox5 = Utils.findRequiredViewAsType(source, R.id.checkbox5, "field 'sCheckbox5'", CheckBox.class);
    target.sCheckbox6 = Utils.findRequiredViewAsType(source, R.id.checkbox6, "field 'sCheckbox6'", CheckBox.class);
    target.sCheckbox7 = Utils.findRequiredViewAsType(source, R.id.checkbox7, "field 'sCheckbox7'", CheckBox.class);
    target.sViewsSeason = Utils.findRequiredViewAsType(source, R.id.views_season, "field 'sViewsSeason'", LinearLayout.class);
    // Click-only view: a listener is set but no fragment field is filled.
    view = Utils.findRequiredView(source, R.id.view_close, "method 'onViewClicked'");
    viewClose = view;
    // The debouncing listener lets a fast double tap reach onViewClicked once.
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
    // Taking target into a local before nulling lets a second call detect the cleared state and
    // throw.
    OrderDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sCheckboxs = null;
    target.sCheckbox1 = null;
    target.sCheckbox2 = null;
    target.sCheckbox3 = null;
    target.sCheckbox4 = null;
    target.sCheckbox5 = null;
    target.sCheckbox6 = null;
    target.sCheckbox7 = null;
    target.sViewsSeason = null;

    // Removing the listeners drops the anonymous listeners' hold on the fragment before the
    // references go.
    viewClose.setOnClickListener(null);
    viewClose = null;
    btnPay.setOnClickListener(null);
    btnPay = null;
  }
}
