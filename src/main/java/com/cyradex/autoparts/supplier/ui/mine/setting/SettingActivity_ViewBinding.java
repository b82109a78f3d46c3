/*
 * ButterKnife binding for SettingActivity. It finds the version label and the eight clickable
 * views in the given root and gives each view a debouncing listener that forwards to
 * onViewClicked. It keeps the views in fields so unbind can detach them later. Every lookup is
 * required, so a layout that lacks any of these ids fails at bind time, not on the first click.
 */
package com.cyradex.autoparts.supplier.ui.mine.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyradex.autoparts.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Kept only so unbind can remove this view's listener; the other view fields below serve the
   * same purpose.
   */
  private View viewService;

  private View viewPermissionsRule;

  private View viewPermissionsSetting;

  private View viewCommonProblem;

  private View viewFeedback;

  private View viewUpdate;

  private View viewCall;

  private View btnExit;

  /**
   * Used when binding an activity: it searches the window's decor view, so setContentView must run
   * first, as it does in onCreate.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.sTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'sTvVersion'", TextView.class);
    // findRequiredView throws if the id is absent, and the description names the bound method in
    // the error text.
    view = Utils.findRequiredView(source, R.id.view_service, "method 'onViewClicked'");
    viewService = view;
    // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread
    // runs, so a fast double tap reaches onViewClicked once.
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
    // The logout button uses the same forwarding; onViewClicked picks the action by view id.
    view = Utils.findRequiredView(source, R.id.btn_exit, "method 'onViewClicked'");
    btnExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws on a second call because target is cleared first. It then drops the label reference and
   * removes every listener, so the views stop holding the activity through them.
   */
  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sTvVersion = null;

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
    btnExit.setOnClickListener(null);
    btnExit = null;
  }
}
