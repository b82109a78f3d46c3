/*
 * Connects a settings screen's views to its activity. The constructor finds a version TextView and
 * stores it in the activity's sTvVersion field. It then finds nine clickable views and gives each
 * a debounced listener that forwards to the single target.onViewClicked, which tells them apart by
 * the view passed in. The views are kept in fields so unbind can detach the listeners later, and
 * unbind may run only once per binding.
 */
package com.cyradex.autoparts.module.me;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyradex.autoparts.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here is how unbind detects a second call.
   */
  private SettingActivity target;

  private View viewService;

  private View viewPermissionsRule;

  private View viewPermissionsSetting;

  private View viewCommonProblem;

  private View viewFeedback;

  private View viewUpdate;

  private View viewCall;

  private View viewExtra;

  private View btnExit;

  /**
   * Uses the window's decor view as the search root, so every bound id must exist in the
   * activity's hierarchy once its layout has been set.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming 'sTvVersion' if the id is absent or the
    // view is not a TextView, so binding stops before any listener is attached.
    target.sTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'sTvVersion'", TextView.class);
    // One local is reused for each lookup; the per-view field keeps the reference that unbind
    // needs after this constructor returns.
    View view;
    view = Utils.findRequiredView(source, R.id.view_service, "method 'onViewClicked'");
    viewService = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread resets its shared
    // enabled flag, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_permissions_rule, "method 'onViewClicked'");
    viewPermissionsRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_permissions_setting, "method 'onViewClicked'");
    viewPermissionsSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_common_problem, "method 'onViewClicked'");
    viewCommonProblem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_feedback, "method 'onViewClicked'");
    viewFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_update, "method 'onViewClicked'");
    viewUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_call, "method 'onViewClicked'");
    viewCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up by a numeric id literal rather than an R constant; it is bound and unbound exactly
    // like the other views.
    view = Utils.findRequiredView(source, 2131297209, "method 'onViewClicked'");
    viewExtra = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exit, "method 'onViewClicked'");
    btnExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second call throws IllegalStateException; target is cleared before the views are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the injected field so the activity no longer refers to the view after unbind.
    target.sTvVersion = null;

    // Each listener is removed before its reference is dropped, so clicks arriving after unbind no
    // longer reach the activity.
    viewService.setOnClickListener(null);
    viewService = null;
    viewPermissionsRule.setOnClickListener(null);
    viewPermissionsRule = null;
    viewPermissionsSetting.setOnClickListener(null);
    viewPermissionsSetting = null;
    viewCommonProblem.setOnClickListener(null);
    viewCommonProblem = null;
    viewFeedback.setOnClickListener(null);
    viewFeedback = null;
    viewUpdate.setOnClickListener(null);
    viewUpdate = null;
    viewCall.setOnClickListener(null);
    viewCall = null;
    viewExtra.setOnClickListener(null);
    viewExtra = null;
    btnExit.setOnClickListener(null);
    btnExit = null;
  }
}
