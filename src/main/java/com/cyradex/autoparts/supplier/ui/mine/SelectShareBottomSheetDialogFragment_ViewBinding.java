/*
 * Binds the bottom sheet's views for ButterKnife. The constructor fills sRecycler and wires the
 * close view to onViewClicked, and unbind undoes both once.
 */
package com.cyradex.autoparts.supplier.ui.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyradex.autoparts.R;

public class SelectShareBottomSheetDialogFragment_ViewBinding implements Unbinder {
  private SelectShareBottomSheetDialogFragment target;

  private View viewClose;

  public SelectShareBottomSheetDialogFragment_ViewBinding(
      final SelectShareBottomSheetDialogFragment target, View source) {
    this.target = target;

    View view;
    target.sRecycler = Utils.findRequiredViewAsType(source, R.id.s_recycler, "field 'sRecycler'", RecyclerView.class);
    // findRequiredView throws when the id is missing from the layout; the debouncing listener
    // ignores a click that comes right after one it just handled.
    view = Utils.findRequiredView(source, R.id.view_close, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SelectShareBottomSheetDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target marks the binding as cleared, so a second unbind call throws at the check
    // above.
    this.target = null;

    target.sRecycler = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
