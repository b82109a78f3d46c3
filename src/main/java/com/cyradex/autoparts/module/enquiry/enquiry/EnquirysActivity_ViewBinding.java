/*
 * Connects EnquirysActivity to its inflated layout. The constructor looks up the three required
 * views, assigns them to the activity's fields, and installs debounced click listeners on the
 * submit and add-custom-part views, both of which forward to onViewClicked. The two clickable
 * views are kept so that unbind can detach their listeners and clear every reference.
 */
package com.cyradex.autoparts.module.enquiry.enquiry;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyradex.autoparts.R;

public class EnquirysActivity_ViewBinding implements Unbinder {
  private EnquirysActivity target;

  private View submitView;
  private View addCustomPartView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set before
   * binding.
   */
  public EnquirysActivity_ViewBinding(EnquirysActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnquirysActivity_ViewBinding(EnquirysActivity target, View source) {
    this.target = target;

    target.sRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'sRecycler'", RecyclerView.class);
    target.sLLCustomParts = Utils.findRequiredViewAsType(source, R.id.ll_custom_parts, "field 'sLLCustomParts'", RecyclerView.class);
    target.sTvCarInfo = Utils.findRequiredViewAsType(source, R.id.tv_car_info, "field 'sTvCarInfo'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_custom_part, "method 'onViewClicked'");
    addCustomPartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    EnquirysActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sRecycler = null;
    target.sLLCustomParts = null;
    target.sTvCarInfo = null;

    submitView.setOnClickListener(null);
    submitView = null;
    addCustomPartView.setOnClickListener(null);
    addCustomPartView = null;
  }
}
