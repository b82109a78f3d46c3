/*
 * Looks up the activity's views by id, stores them in its fields, and routes clicks on the chat,
 * call and submit views to onViewClicked. unbind undoes all of this.
 */
package com.cyradex.autoparts.module.order.after_sale;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyradex.autoparts.R;

public class CreateAfterSaleActivity_ViewBinding implements Unbinder {
  private CreateAfterSaleActivity target;

  private View sIconImView;
  private View sIconCallView;
  private View sBtnSubmitView;

  public CreateAfterSaleActivity_ViewBinding(CreateAfterSaleActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public CreateAfterSaleActivity_ViewBinding(final CreateAfterSaleActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, naming the
    // field in the message.
    target.sDetermineChekbox = Utils.findRequiredViewAsType(source, R.id.determine_chekbox, "field 'sDetermineChekbox'", CheckBox.class);
    target.sTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'sTvCompanyName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.icon_im, "field 'sIconIm' and method 'onViewClicked'");
    target.sIconIm = Utils.castView(view, R.id.icon_im, "field 'sIconIm'", ImageView.class);
    sIconImView = view;
    // The debouncing listener ignores rapid repeat clicks before forwarding the tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_call, "field 'sIconCall' and method 'onViewClicked'");
    target.sIconCall = Utils.castView(view, R.id.icon_call, "field 'sIconCall'", ImageView.class);
    sIconCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sRecyclerPart = Utils.findRequiredViewAsType(source, R.id.recycler_part, "field 'sRecyclerPart'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'sBtnSubmit' and method 'onViewClicked'");
    target.sBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'sBtnSubmit'", TextView.class);
    sBtnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSelectAll = Utils.findRequiredViewAsType(source, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
  }

  @Override
  public void unbind() {
    CreateAfterSaleActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sDetermineChekbox = null;
    target.sTvCompanyName = null;
    target.sIconIm = null;
    target.sIconCall = null;
    target.sRecyclerPart = null;
    target.sBtnSubmit = null;
    target.tvSelectAll = null;

    // Clears the listeners so the views no longer reference the activity through them.
    sIconImView.setOnClickListener(null);
    sIconImView = null;
    sIconCallView.setOnClickListener(null);
    sIconCallView = null;
    sBtnSubmitView.setOnClickListener(null);
    sBtnSubmitView = null;
  }
}
