/*
 * Wires the transfer-order activity's annotated fields to the views in its layout. Clicks on the
 * region row and the submit button are routed to onViewClicked. The constructor looks up each
 * required view and casts it to the field's type. unbind clears those fields and both click
 * listeners, and may run only once.
 */
package com.cyradex.autoparts.module.enquiry.transfer_order;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyradex.autoparts.R;

public class TransferOrderActivity_ViewBinding implements Unbinder {
  private TransferOrderActivity target;

  private View view2131298546;

  private View view2131296485;

  public TransferOrderActivity_ViewBinding(TransferOrderActivity target) {
    // With only the activity given, views are looked up under its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TransferOrderActivity_ViewBinding(final TransferOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type.
    target.sTvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'sTvSupplierName'", EditText.class);
    target.sTvLinkmanName = Utils.findRequiredViewAsType(source, R.id.tv_linkman_name, "field 'sTvLinkmanName'", EditText.class);
    target.sTvLinkmanTel = Utils.findRequiredViewAsType(source, R.id.tv_linkman_tel, "field 'sTvLinkmanTel'", EditText.class);
    target.sTvSsdq = Utils.findRequiredViewAsType(source, R.id.tv_ssdq, "field 'sTvSsdq'", TextView.class);
    // Clickable views are kept in fields so unbind can detach their listeners later.
    view = Utils.findRequiredView(source, R.id.view_ssdq, "field 'sViewSsdq' and method 'onViewClicked'");
    target.sViewSsdq = Utils.castView(view, R.id.view_ssdq, "field 'sViewSsdq'", LinearLayout.class);
    view2131298546 = view;
    // DebouncingOnClickListener drops clicks that follow too soon after another, so a quick double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sTvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'sTvAddressDetail'", EditText.class);
    target.sTvOrderTotal = Utils.findRequiredViewAsType(source, R.id.tv_order_total, "field 'sTvOrderTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'sBtnSubmit' and method 'onViewClicked'");
    target.sBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'sBtnSubmit'", Button.class);
    view2131296485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TransferOrderActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of clearing everything
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sTvSupplierName = null;
    target.sTvLinkmanName = null;
    target.sTvLinkmanTel = null;
    target.sTvSsdq = null;
    target.sViewSsdq = null;
    target.sTvAddressDetail = null;
    target.sTvOrderTotal = null;
    target.sBtnSubmit = null;

    view2131298546.setOnClickListener(null);
    view2131298546 = null;
    view2131296485.setOnClickListener(null);
    view2131296485 = null;
  }
}
