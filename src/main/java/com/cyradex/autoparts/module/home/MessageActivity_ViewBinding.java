/*
 * Binds the message screen's list and swipe-refresh fields to their views, and clears those fields
 * again on unbind.
 */
package com.cyradex.autoparts.module.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyradex.autoparts.R;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  public MessageActivity_ViewBinding(MessageActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MessageActivity_ViewBinding(MessageActivity target, View source) {
    this.target = target;

    target.sRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'sRecycler'", RecyclerView.class);
    target.sSwipe = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'sSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sRecycler = null;
    target.sSwipe = null;
  }
}
