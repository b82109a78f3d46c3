/*
 * Binds views from a cart layout root into the fields of an InnerCartFragment and sends clicks on
 * five of those views to its single onViewClicked(View) handler. The constructor looks up each
 * view by id and fails at once if a required view is missing or has the wrong type. The clickable
 * views are also kept here so that unbind() can later detach their listeners. unbind() may run
 * only once per binding, after the constructor; a second call throws instead of clearing again.
 */
package com.cyradex.autoparts.module.cart;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyradex.autoparts.R;

public class InnerCartFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind() runs. Null afterwards, which is how a repeated unbind() is
   * detected.
   */
  private InnerCartFragment target;

  /**
   * These five view references are kept only so unbind() can remove the click listeners. The
   * icon_back view has no matching fragment field, so this is its only reference.
   */
  private View viewTvGoToPay;

  private View viewTvAllSelect;

  private View viewTvDone;

  private View viewViewEmpty;

  private View viewIconBack;

  public InnerCartFragment_ViewBinding(InnerCartFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the source view or the view is not a LinearLayout. The
    // quoted text is used only in that error message.
    target.sViewHead = Utils.findRequiredViewAsType(source, R.id.view_head, "field 'sViewHead'", LinearLayout.class);
    target.sExListView = Utils.findRequiredViewAsType(source, R.id.exListView, "field 'sExListView'", ExpandableListView.class);
    target.sTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'sTvTotalPrice'", TextView.class);
    // Clickable views are first found as plain Views so the same reference can be cast into the
    // fragment field, stored for unbinding and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_go_to_pay, "field 'sTvGoToPay' and method 'onViewClicked'");
    target.sTvGoToPay = Utils.castView(view, R.id.tv_go_to_pay, "field 'sTvGoToPay'", Button.class);
    viewTvGoToPay = view;
    // The debouncing listener suppresses rapid repeat taps before calling doClick. All five
    // listeners forward to the same handler, which has to tell the views apart by the View it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_select, "field 'sTvAllSelect' and method 'onViewClicked'");
    target.sTvAllSelect = Utils.castView(view, R.id.tv_all_select, "field 'sTvAllSelect'", TextView.class);
    viewTvAllSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'sTvDone' and method 'onViewClicked'");
    target.sTvDone = Utils.castView(view, R.id.tv_done, "field 'sTvDone'", TextView.class);
    viewTvDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.sSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'sSwipe'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.view_empty, "field 'sViewEmpty' and method 'onViewClicked'");
    target.sViewEmpty = Utils.castView(view, R.id.view_empty, "field 'sViewEmpty'", ConstraintLayout.class);
    viewViewEmpty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back icon is bound only for its click. Nothing is written into the fragment.
    view = Utils.findRequiredView(source, R.id.icon_back, "method 'onViewClicked'");
    viewIconBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    InnerCartFragment target = this.target;
    // Reading the target into a local and nulling the field first makes a second call fail here
    // rather than touching already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sViewHead = null;
    target.sExListView = null;
    target.sTvTotalPrice = null;
    target.sTvGoToPay = null;
    target.sTvAllSelect = null;
    target.sTvDone = null;
    target.sSwipe = null;
    target.sViewEmpty = null;

    // Clearing each listener releases the anonymous listener, which holds the fragment, so the
    // views no longer keep the fragment reachable.
    viewTvGoToPay.setOnClickListener(null);
    viewTvGoToPay = null;
    viewTvAllSelect.setOnClickListener(null);
    viewTvAllSelect = null;
    viewTvDone.setOnClickListener(null);
    viewTvDone = null;
    viewViewEmpty.setOnClickListener(null);
    viewViewEmpty = null;
    viewIconBack.setOnClickListener(null);
    viewIconBack = null;
  }
}
