/*
 * Connects an InvoiceFragment to the views of an already inflated layout and later releases them.
 * The constructor looks up seven required text views into the fragment's fields and attaches a
 * debounced click listener to tv_submit that calls the fragment's no-argument onViewClicked.
 * unbind reverses both steps and may run only once.
 */
package com.cyradex.autoparts.supplier.ui.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyradex.autoparts.R;

public class InvoiceFragment_ViewBinding implements Unbinder {
  private InvoiceFragment target;

  private View view2131296958;

  public InvoiceFragment_ViewBinding(final InvoiceFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if the id is missing from source or the view
    // found is not a TextView.
    target.sTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'sTvCompanyName'", TextView.class);
    target.sTvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'sTvBankName'", TextView.class);
    target.sTvBankNo = Utils.findRequiredViewAsType(source, R.id.tv_bank_no, "field 'sTvBankNo'", TextView.class);
    target.sTvInvoiceNo = Utils.findRequiredViewAsType(source, R.id.tv_invoice_no, "field 'sTvInvoiceNo'", TextView.class);
    target.sTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'sTvAddress'", TextView.class);
    target.sTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'sTvPhone'", TextView.class);
    target.sTvInvoiceType = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'sTvInvoiceType'", TextView.class);
    // This view gets a listener but no field; it is kept only so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    view2131296958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InvoiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sTvCompanyName = null;
    target.sTvBankName = null;
    target.sTvBankNo = null;
    target.sTvInvoiceNo = null;
    target.sTvAddress = null;
    target.sTvPhone = null;
    target.sTvInvoiceType = null;

    // Detaching drops the listener's captured reference to the fragment.
    view2131296958.setOnClickListener(null);
    view2131296958 = null;
  }
}
