/*
 * Connects SearchResultActivity to its views: it looks up the RecyclerView and the title back
 * button under a root view, routes back-button clicks to onViewClicked, and unbind undoes both so
 * the Activity's view references are released.
 */
package com.cyradex.autoparts.supplier.ui.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyradex.autoparts.R;

public class SearchResultActivity_ViewBinding implements Unbinder {
  private SearchResultActivity target;

  private View viewClicked;

  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    // With only the Activity given, the window's decor view is the root searched for the views.
    this(target, target.getWindow().getDecorView());
  }

  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    target.sRecycler = Utils.findRequiredViewAsType(source, R.id.s_recycler, "field 'sRecycler'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.title_left_btn, "method 'onViewClicked'");
    viewClicked = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SearchResultActivity target = this.target;
    // A second unbind call fails here, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sRecycler = null;

    viewClicked.setOnClickListener(null);
    viewClicked = null;
  }
}
