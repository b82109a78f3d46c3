/*
 * Connects AccessoriesListActivity's sRecycle field to the inner_recycler view and clears it on
 * unbind. The one-argument constructor searches the window's decor view, so it must run after
 * setContentView.
 */
package com.cyradex.autoparts.supplier.ui.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyradex.autoparts.R;

public class AccessoriesListActivity_ViewBinding implements Unbinder {
  private AccessoriesListActivity target;

  public AccessoriesListActivity_ViewBinding(AccessoriesListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccessoriesListActivity_ViewBinding(AccessoriesListActivity target, View source) {
    this.target = target;

    target.sRecycle = Utils.findRequiredViewAsType(source, R.id.inner_recycler, "field 'sRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AccessoriesListActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sRecycle = null;
  }
}
