/*
 * ButterKnife binding that finds the required RecyclerView with id s_recycle in the inflated view
 * and assigns it to the fragment's sRecycle; unbind clears that field again.
 */
package com.cyradex.autoparts.supplier.ui.mine.firm;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyradex.autoparts.R;

public class RelevanceShopFragment_ViewBinding implements Unbinder {
  private RelevanceShopFragment target;

  public RelevanceShopFragment_ViewBinding(RelevanceShopFragment target, View source) {
    this.target = target;

    target.sRecycle = Utils.findRequiredViewAsType(source, R.id.s_recycle, "field 'sRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RelevanceShopFragment target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sRecycle = null;
  }
}
