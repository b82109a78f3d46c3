/*
 * Sets and clears ResultFragment's RecyclerView field for ButterKnife: the constructor looks up
 * the required view, and unbind sets the field back to null.
 */
package com.cyradex.autoparts.module.ming;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyradex.autoparts.R;

public class ResultFragment_ViewBinding implements Unbinder {
  private ResultFragment target;

  public ResultFragment_ViewBinding(ResultFragment target, View source) {
    this.target = target;

    target.sRecycle = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'sRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ResultFragment target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sRecycle = null;
  }
}
