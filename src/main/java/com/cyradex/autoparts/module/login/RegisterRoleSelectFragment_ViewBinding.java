/*
 * Binds three views of a RegisterRoleSelectFragment, found by id in a source view, to the
 * fragment's onViewClicked, and undoes this in unbind. The constructor looks up each required
 * view, keeps it in a field and gives it a debouncing click listener. unbind clears the listeners
 * and fields and can run only once.
 */
package com.cyradex.autoparts.module.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyradex.autoparts.R;

public class RegisterRoleSelectFragment_ViewBinding implements Unbinder {
  private RegisterRoleSelectFragment target;

  private View tvXlcView;
  private View tvGysView;
  private View tvCancelView;

  public RegisterRoleSelectFragment_ViewBinding(final RegisterRoleSelectFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from source; the description string names the
    // bound method in that error.
    view = Utils.findRequiredView(source, R.id.tv_xlc, "method 'onViewClicked'");
    tvXlcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gys, "method 'onViewClicked'");
    tvGysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvXlcView.setOnClickListener(null);
    tvXlcView = null;
    tvGysView.setOnClickListener(null);
    tvGysView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
