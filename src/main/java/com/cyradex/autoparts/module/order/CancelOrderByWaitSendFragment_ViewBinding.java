/*
 * Binds a CancelOrderByWaitSendFragment's views: it looks up the RecyclerView into the fragment's
 * sRecycle field and sends clicks on the close view and the cancel button to the fragment's
 * onViewClicked through debouncing listeners. Those two views are kept here so unbind can detach
 * their listeners. unbind may run only once, and afterwards the fragment's view field is null.
 */
package com.cyradex.autoparts.module.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyradex.autoparts.R;

public class CancelOrderByWaitSendFragment_ViewBinding implements Unbinder {
  private CancelOrderByWaitSendFragment target;

  private View viewClose;

  private View btnCancel;

  public CancelOrderByWaitSendFragment_ViewBinding(final CancelOrderByWaitSendFragment target,
      View source) {
    this.target = target;

    target.sRecycle = Utils.findRequiredViewAsType(source, R.id.s_recycle, "field 'sRecycle'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.view_close, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    btnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CancelOrderByWaitSendFragment target = this.target;
    // target doubles as the cleared flag: a second unbind finds it null and throws, so the
    // bindings can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sRecycle = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
    btnCancel.setOnClickListener(null);
    btnCancel = null;
  }
}
