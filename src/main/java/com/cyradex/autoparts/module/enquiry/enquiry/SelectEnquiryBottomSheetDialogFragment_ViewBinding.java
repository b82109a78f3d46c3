/*
 * Wires the fragment's RecyclerView field and its three click targets to the layout. Each target
 * gets a debouncing listener that calls onViewClicked with the tapped view. The three view fields
 * keep those targets so that unbind can detach the listeners and drop the references.
 */
package com.cyradex.autoparts.module.enquiry.enquiry;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyradex.autoparts.R;

public class SelectEnquiryBottomSheetDialogFragment_ViewBinding implements Unbinder {
  private SelectEnquiryBottomSheetDialogFragment target;

  /**
   * Holds the close view; the next two fields hold the pay and add-supplier buttons.
   */
  private View view2131298478;

  private View view2131296466;

  private View view2131296439;

  public SelectEnquiryBottomSheetDialogFragment_ViewBinding(
      final SelectEnquiryBottomSheetDialogFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id, and the message names the field.
    target.sRecycler = Utils.findRequiredViewAsType(source, R.id.s_recycler, "field 'sRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.view_close, "method 'onViewClicked'");
    view2131298478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onViewClicked'");
    view2131296466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_supplier, "method 'onViewClicked'");
    view2131296439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectEnquiryBottomSheetDialogFragment target = this.target;
    // A second unbind fails here instead of running on references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sRecycler = null;

    view2131298478.setOnClickListener(null);
    view2131298478 = null;
    view2131296466.setOnClickListener(null);
    view2131296466 = null;
    view2131296439.setOnClickListener(null);
    view2131296439 = null;
  }
}
