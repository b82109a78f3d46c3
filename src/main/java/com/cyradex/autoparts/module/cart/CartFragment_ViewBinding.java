/*
 * Binds CartFragment's view fields to views looked up by id in the source view, and attaches click
 * listeners that send clicks on four of those views to target.onViewClicked. The constructor does
 * all the lookups and listener setup. unbind undoes this by nulling the fields and detaching the
 * four listeners. A binding can be unbound once; a second call throws IllegalStateException.
 */
package com.cyradex.autoparts.module.cart;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyradex.autoparts.R;

public class CartFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null here means the bindings were already cleared.
   */
  private CartFragment target;

  /**
   * These four fields keep the views that got click listeners, so unbind can detach them;
   * view2131298024 is the only reference kept to the ll_check_all row, which has no field on the
   * fragment.
   */
  private View view2131297275;

  private View view2131297959;

  private View view2131298024;

  private View view2131298487;

  public CartFragment_ViewBinding(final CartFragment target, View source) {
    this.target = target;

    View view;
    target.sViewHead = Utils.findRequiredViewAsType(source, R.id.view_head, "field 'sViewHead'", LinearLayout.class);
    target.sExListView = Utils.findRequiredViewAsType(source, R.id.exListView, "field 'sExListView'", ExpandableListView.class);
    target.sTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'sTvTotalPrice'", TextView.class);
    // findRequiredView throws when the id is absent from the layout, and the quoted text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_go_to_pay, "field 'sTvGoToPay' and method 'onViewClicked'");
    target.sTvGoToPay = Utils.castView(view, R.id.tv_go_to_pay, "field 'sTvGoToPay'", TextView.class);
    view2131297275 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, so a double tap
    // on pay reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sTvAllSelect = Utils.findRequiredViewAsType(source, R.id.tv_all_select, "field 'sTvAllSelect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'sTvDone' and method 'onViewClicked'");
    target.sTvDone = Utils.castView(view, R.id.tv_done, "field 'sTvDone'", TextView.class);
    view2131297959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'sSwipe'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.view_empty, "field 'sViewEmpty' and method 'onViewClicked'");
    target.sViewEmpty = Utils.castView(view, R.id.view_empty, "field 'sViewEmpty'", ConstraintLayout.class);
    view2131298487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkBoxAll = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBoxAll'", CheckBox.class);
    // The check-all row gets a listener only; its checkbox is bound separately as checkBoxAll.
    view = Utils.findRequiredView(source, R.id.ll_check_all, "method 'onViewClicked'");
    view2131298024 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any later unbind call fail the guard above.
    this.target = null;

    target.sViewHead = null;
    target.sExListView = null;
    target.sTvTotalPrice = null;
    target.sTvGoToPay = null;
    target.sTvAllSelect = null;
    target.sTvDone = null;
    target.sSwipe = null;
    target.sViewEmpty = null;
    target.checkBoxAll = null;

    // Detaching each listener drops the view's reference to the anonymous listener, which holds
    // the fragment.
    view2131297275.setOnClickListener(null);
    view2131297275 = null;
    view2131297959.setOnClickListener(null);
    view2131297959 = null;
    view2131298487.setOnClickListener(null);
    view2131298487 = null;
    view2131298024.setOnClickListener(null);
    view2131298024 = null;
  }
}
