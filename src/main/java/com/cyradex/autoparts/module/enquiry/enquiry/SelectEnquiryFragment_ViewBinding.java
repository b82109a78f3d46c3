/*
 * Connects SelectEnquiryFragment's view fields to widgets in an inflated layout and clears them
 * again. The constructor finds each id in the source view and assigns it, failing if a view is
 * missing or of another type; unbind() sets every field back to null once.
 */
package com.cyradex.autoparts.module.enquiry.enquiry;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyradex.autoparts.R;

public class SelectEnquiryFragment_ViewBinding implements Unbinder {
  private SelectEnquiryFragment target;

  /**
   * Must run on the UI thread. Each lookup names its field in the error message, so a missing id
   * points to the field it was meant for.
   */
  @UiThread
  public SelectEnquiryFragment_ViewBinding(SelectEnquiryFragment target, View source) {
    this.target = target;

    target.sViewSearch = Utils.findRequiredViewAsType(source, R.id.view_search, "field 'sViewSearch'", SearchView.class);
    target.sRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'sRecycler'", RecyclerView.class);
    target.sTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'sTvAddress'", TextView.class);
    target.ivCartParts = Utils.findRequiredViewAsType(source, R.id.iv_cart_parts, "field 'ivCartParts'", ImageView.class);
    target.ivSelectEnquiryAddress = Utils.findRequiredViewAsType(source, R.id.select_enquiry_address, "field 'ivSelectEnquiryAddress'", ImageView.class);
    target.tvAddressNum = Utils.findRequiredViewAsType(source, R.id.tv_address_num, "field 'tvAddressNum'", TextView.class);
    target.tvSelecSupplierNum = Utils.findRequiredViewAsType(source, R.id.tv_select_supplier, "field 'tvSelecSupplierNum'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectEnquiryFragment target = this.target;
    // A second unbind() throws instead of quietly doing nothing; clearing target first is what
    // makes that check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sViewSearch = null;
    target.sRecycler = null;
    target.sTvAddress = null;
    target.ivCartParts = null;
    target.ivSelectEnquiryAddress = null;
    target.tvAddressNum = null;
    target.tvSelecSupplierNum = null;
    target.tvSure = null;
  }
}
