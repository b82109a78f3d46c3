/*
 * Binds AfterSaleCheckActivity's remark field and routes clicks from the refuse and pass buttons
 * to onViewClicked, which tells them apart by view ID. The two button views are kept in fields so
 * unbind can remove their listeners. Unbind also clears the remark field, and it throws if called
 * a second time.
 */
package com.cyradex.autoparts.supplier.ui.order;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyradex.autoparts.R;

public class AfterSaleCheckActivity_ViewBinding implements Unbinder {
  private AfterSaleCheckActivity target;

  private View view2131296471;

  private View view2131296465;

  public AfterSaleCheckActivity_ViewBinding(AfterSaleCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AfterSaleCheckActivity_ViewBinding(final AfterSaleCheckActivity target, View source) {
    this.target = target;

    View view;
    target.sEtCheckContent = Utils.findRequiredViewAsType(source, R.id.et_check_content, "field 'sEtCheckContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_refuse, "method 'onViewClicked'");
    view2131296471 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // dispatched, so near-simultaneous taps on either button reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pass, "method 'onViewClicked'");
    view2131296465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AfterSaleCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sEtCheckContent = null;

    // Removing the listeners drops the anonymous listeners' captured reference to the activity.
    view2131296471.setOnClickListener(null);
    view2131296471 = null;
    view2131296465.setOnClickListener(null);
    view2131296465 = null;
  }
}
