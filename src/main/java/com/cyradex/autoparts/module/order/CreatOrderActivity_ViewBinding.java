/*
 * Connects CreatOrderActivity's view fields to views found under a root view and routes the submit
 * button's clicks to onViewClicked through a debouncing listener. The one-argument constructor
 * uses the window's decor view as that root, and unbind clears the fields and the click listener
 * again.
 */
package com.cyradex.autoparts.module.order;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyradex.autoparts.R;

public class CreatOrderActivity_ViewBinding implements Unbinder {
  private CreatOrderActivity target;

  /**
   * Keeps the submit button so that unbind can detach its click listener.
   */
  private View view2131296485;

  public CreatOrderActivity_ViewBinding(CreatOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreatOrderActivity_ViewBinding(final CreatOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.sTvName = Utils.findRequiredViewAsType(source, R.id.s_tv_name, "field 'sTvName'", TextView.class);
    target.sTvPhone = Utils.findRequiredViewAsType(source, R.id.s_tv_phone, "field 'sTvPhone'", TextView.class);
    target.sTvAddress = Utils.findRequiredViewAsType(source, R.id.s_tv_address, "field 'sTvAddress'", TextView.class);
    target.sViewAddress = Utils.findRequiredViewAsType(source, R.id.s_view_address, "field 'sViewAddress'", ConstraintLayout.class);
    target.sRecycler = Utils.findRequiredViewAsType(source, R.id.s_recycler, "field 'sRecycler'", RecyclerView.class);
    target.sTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'sTvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.s_btn_submit, "field 'sBtnSubmit' and method 'onViewClicked'");
    target.sBtnSubmit = Utils.castView(view, R.id.s_btn_submit, "field 'sBtnSubmit'", Button.class);
    view2131296485 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier click is still
    // pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.sTvPostPrices = Utils.findRequiredViewAsType(source, R.id.tv_post_prices, "field 'sTvPostPrices'", TextView.class);
    target.sViewPost = Utils.findRequiredViewAsType(source, R.id.view_post, "field 'sViewPost'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CreatOrderActivity target = this.target;
    // A second unbind throws because target was already cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sTvName = null;
    target.sTvPhone = null;
    target.sTvAddress = null;
    target.sViewAddress = null;
    target.sRecycler = null;
    target.sTvTotal = null;
    target.sBtnSubmit = null;
    target.sTvPostPrices = null;
    target.sViewPost = null;

    view2131296485.setOnClickListener(null);
    view2131296485 = null;
  }
}
