/*
 * Binds the car-selection dialog's views with ButterKnife. The constructor assigns mRecycle and
 * wires the toHome button to onViewClicked through a debouncing click listener. unbind clears
 * those references and the listener, and it may run only once.
 */
package com.cyradex.autoparts.module.chat;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyradex.autoparts.R;

public class SelectCarDialogFragment_ViewBinding implements Unbinder {
  private SelectCarDialogFragment target;

  /**
   * Keeps the toHome view so unbind can detach its listener.
   */
  private View view7f090315;

  @UiThread
  public SelectCarDialogFragment_ViewBinding(final SelectCarDialogFragment target, View source) {
    this.target = target;

    View view;
    // Throws with this field description if the layout lacks the view.
    target.mRecycle = Utils.findRequiredViewAsType(source, R.id.mRecycle, "field 'mRecycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toHome, "method 'onViewClicked'");
    view7f090315 = view;
    // A debouncing listener filters rapid repeat clicks, so the dialog is not closed twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCarDialogFragment target = this.target;
    // A second unbind throws, because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycle = null;

    view7f090315.setOnClickListener(null);
    view7f090315 = null;
  }
}
