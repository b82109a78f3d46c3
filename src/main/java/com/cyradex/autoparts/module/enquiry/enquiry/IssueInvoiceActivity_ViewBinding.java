/*
 * Binds the views in IssueInvoiceActivity's layout to its fields and routes clicks on the region
 * row and the submit button to the activity; unbind undoes all of it. The constructor looks up
 * each view by id and fails with a message naming the field when a view is absent or has the wrong
 * type. The two clickable views are also kept in their own fields, so unbind can clear their
 * listeners after the activity's fields are nulled.
 */
package com.cyradex.autoparts.module.enquiry.enquiry;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyradex.autoparts.R;

public class IssueInvoiceActivity_ViewBinding implements Unbinder {
  private IssueInvoiceActivity target;

  private View view2131298547;

  private View view2131296485;

  public IssueInvoiceActivity_ViewBinding(IssueInvoiceActivity target) {
    // When only the activity is given, the lookup root is its window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public IssueInvoiceActivity_ViewBinding(final IssueInvoiceActivity target, View source) {
    this.target = target;

    View view;
    // The toolbar id comes from the com.jph.takephoto R class, not from the app's own.
    target.sToolbar = Utils.findRequiredViewAsType(source, com.jph.takephoto.R.id.toolbar, "field 'sToolbar'", Toolbar.class);
    target.sEtFptt = Utils.findRequiredViewAsType(source, R.id.et_fptt, "field 'sEtFptt'", EditText.class);
    target.sEtNsrsbh = Utils.findRequiredViewAsType(source, R.id.et_nsrsbh, "field 'sEtNsrsbh'", EditText.class);
    target.sEtOpenBank = Utils.findRequiredViewAsType(source, R.id.et_open_bank, "field 'sEtOpenBank'", EditText.class);
    target.sEtOpenAccount = Utils.findRequiredViewAsType(source, R.id.et_open_account, "field 'sEtOpenAccount'", EditText.class);
    target.sEtCompanyAddress = Utils.findRequiredViewAsType(source, R.id.et_company_address, "field 'sEtCompanyAddress'", EditText.class);
    target.sEtFrdbsjh = Utils.findRequiredViewAsType(source, R.id.et_frdbsjh, "field 'sEtFrdbsjh'", EditText.class);
    target.sEtFpsjr = Utils.findRequiredViewAsType(source, R.id.et_fpsjr, "field 'sEtFpsjr'", EditText.class);
    target.sEtSjrdh = Utils.findRequiredViewAsType(source, R.id.et_sjrdh, "field 'sEtSjrdh'", EditText.class);
    target.sEtSsq = Utils.findRequiredViewAsType(source, R.id.et_ssq, "field 'sEtSsq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_ssq, "field 'sViewSsq' and method 'onViewClicked'");
    target.sViewSsq = Utils.castView(view, R.id.view_ssq, "field 'sViewSsq'", LinearLayout.class);
    view2131298547 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the main thread's next
    // loop. This applies on top of the activity's own EventSmart check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sEtAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_address_detail, "field 'sEtAddressDetail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.s_btn_submit, "field 'sBtnSubmit', method 'onViewClicked', and method 'onViewClicked'");
    target.sBtnSubmit = Utils.castView(view, R.id.s_btn_submit, "field 'sBtnSubmit'", Button.class);
    view2131296485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // A submit press calls the no-argument onViewClicked first, then onViewClicked(View),
        // which does the validation and the save.
        target.onViewClicked();
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IssueInvoiceActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sToolbar = null;
    target.sEtFptt = null;
    target.sEtNsrsbh = null;
    target.sEtOpenBank = null;
    target.sEtOpenAccount = null;
    target.sEtCompanyAddress = null;
    target.sEtFrdbsjh = null;
    target.sEtFpsjr = null;
    target.sEtSjrdh = null;
    target.sEtSsq = null;
    target.sViewSsq = null;
    target.sEtAddressDetail = null;
    target.sBtnSubmit = null;

    // Listeners are cleared through the stored views because the matching activity fields were
    // already set to null above.
    view2131298547.setOnClickListener(null);
    view2131298547 = null;
    view2131296485.setOnClickListener(null);
    view2131296485 = null;
  }
}
