/*
 * Fills AddressActivity's three view fields by looking up the list, the swipe layout and the total
 * label by resource id under a root view, failing if any is absent or has another type. The
 * one-argument constructor uses the window's decor view as that root. unbind clears the fields and
 * can run only once, throwing on a second call.
 */
package com.cyradex.autoparts.module.me.address;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyradex.autoparts.R;

public class AddressActivity_ViewBinding implements Unbinder {
  private AddressActivity target;

  public AddressActivity_ViewBinding(AddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressActivity_ViewBinding(AddressActivity target, View source) {
    this.target = target;

    target.sRecycler = Utils.findRequiredViewAsType(source, R.id.sRecycler, "field 'sRecycler'", RecyclerView.class);
    target.sSwipe = Utils.findRequiredViewAsType(source, R.id.sSwipe, "field 'sSwipe'", SwipeRefreshLayout.class);
    target.sTvAddressTotal = Utils.findRequiredViewAsType(source, R.id.tv_address_total, "field 'sTvAddressTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    AddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sRecycler = null;
    target.sSwipe = null;
    target.sTvAddressTotal = null;
  }
}
