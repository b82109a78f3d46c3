/*
 * Binds the activity's fields to views found under a given root. Taps on the submit button and the
 * invoice text go through debouncing listeners to onViewClicked. The one-argument constructor uses
 * the window's decor view as the root. unbind clears every field and both listeners and may run
 * only once; a second call throws IllegalStateException.
 */
package com.cyradex.autoparts.module.order.cart_creat_order;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyradex.autoparts.R;

public class Cart2CreatOrderActivity_ViewBinding implements Unbinder {
  private Cart2CreatOrderActivity target;

  private View view2131296485;

  private View view2131297976;

  public Cart2CreatOrderActivity_ViewBinding(Cart2CreatOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Cart2CreatOrderActivity_ViewBinding(final Cart2CreatOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, so the layout must
    // contain all of these views.
    target.sTvName = Utils.findRequiredViewAsType(source, R.id.sTv_name, "field 'sTvName'", TextView.class);
    target.sTvPhone = Utils.findRequiredViewAsType(source, R.id.sTv_phone, "field 'sTvPhone'", TextView.class);
    target.sTvAddress = Utils.findRequiredViewAsType(source, R.id.sTv_address, "field 'sTvAddress'", TextView.class);
    target.sViewAddress = Utils.findRequiredViewAsType(source, R.id.sView_address, "field 'sViewAddress'", ConstraintLayout.class);
    target.sRecycler = Utils.findRequiredViewAsType(source, R.id.sRecycler, "field 'sRecycler'", RecyclerView.class);
    target.sTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'sTvTotal'", TextView.class);
    // The submit view is both stored in a field and given the click handler, so its description
    // names both.
    view = Utils.findRequiredView(source, R.id.sBtn_submit, "field 'sBtnSubmit' and method 'onViewClicked'");
    target.sBtnSubmit = Utils.castView(view, R.id.sBtn_submit, "field 'sBtnSubmit'", Button.class);
    view2131296485 = view;
    // The debouncing listener ignores quick repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sRgInvoice = Utils.findRequiredViewAsType(source, R.id.sRg_invoice, "field 'sRgInvoice'", RadioGroup.class);
    target.sTvPostPrices = Utils.findRequiredViewAsType(source, R.id.tv_post_prices, "field 'sTvPostPrices'", TextView.class);
    // The invoice text has a click handler but no field; it is kept only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.sTv_invoice, "method 'onViewClicked'");
    view2131297976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Cart2CreatOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the null check above.
    this.target = null;

    target.sTvName = null;
    target.sTvPhone = null;
    target.sTvAddress = null;
    target.sViewAddress = null;
    target.sRecycler = null;
    target.sTvTotal = null;
    target.sBtnSubmit = null;
    target.sRgInvoice = null;
    target.sTvPostPrices = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbinding.
    view2131296485.setOnClickListener(null);
    view2131296485 = null;
    view2131297976.setOnClickListener(null);
    view2131297976 = null;
  }
}
