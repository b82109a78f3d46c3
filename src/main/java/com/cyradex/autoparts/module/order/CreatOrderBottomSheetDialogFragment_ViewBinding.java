/*
 * Connects the payment sheet fragment's annotated fields and click handler to the views of its
 * inflated layout, and releases them again. The constructor looks up each required view; if one is
 * missing or has the wrong type, it fails with an error naming the field. It also routes clicks on
 * the four rows to onViewClicked. unbind reverses this, and the fragment calls it from
 * onDestroyView.
 */
package com.cyradex.autoparts.module.order;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyradex.autoparts.R;

public class CreatOrderBottomSheetDialogFragment_ViewBinding implements Unbinder {
  private CreatOrderBottomSheetDialogFragment target;

  /**
   * The row views are kept here, including the close and Alipay rows that have no target field, so
   * that unbind can remove their click listeners.
   */
  private View viewWechatPay;

  private View viewGuazhang;

  private View viewClose;

  private View viewAlipay;

  @UiThread
  public CreatOrderBottomSheetDialogFragment_ViewBinding(
      final CreatOrderBottomSheetDialogFragment target, View source) {
    this.target = target;

    View view;
    target.sTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'sTvTotal'", TextView.class);
    target.sCheckboxWechat = Utils.findRequiredViewAsType(source, R.id.checkbox_wechat, "field 'sCheckboxWechat'", CheckBox.class);
    // The description string is used only in the error raised when the view is missing, so it
    // names both the field and the method that need it.
    view = Utils.findRequiredView(source, R.id.view_wechat_pay, "field 'sViewWechatPay' and method 'onViewClicked'");
    target.sViewWechatPay = Utils.castView(view, R.id.view_wechat_pay, "field 'sViewWechatPay'", ConstraintLayout.class);
    viewWechatPay = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sCheckboxAlipay = Utils.findRequiredViewAsType(source, R.id.checkbox_alipay, "field 'sCheckboxAlipay'", CheckBox.class);
    target.sCheckboxGuazhang = Utils.findRequiredViewAsType(source, R.id.checkbox_guazhang, "field 'sCheckboxGuazhang'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.view_guazhang, "field 'sViewGuazhang' and method 'onViewClicked'");
    target.sViewGuazhang = Utils.castView(view, R.id.view_guazhang, "field 'sViewGuazhang'", ConstraintLayout.class);
    viewGuazhang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sTvGuazhang = Utils.findRequiredViewAsType(source, R.id.tv_guazhang, "field 'sTvGuazhang'", TextView.class);
    target.sTvGuazhangTip = Utils.findRequiredViewAsType(source, R.id.tv_guazhang_tip, "field 'sTvGuazhangTip'", TextView.class);
    // The close row is looked up only to wire its click; the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.view_close, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_alipay, "method 'onViewClicked'");
    viewAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreatOrderBottomSheetDialogFragment target = this.target;
    // A second call fails loudly instead of doing nothing, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding on to the destroyed views.
    target.sTvTotal = null;
    target.sCheckboxWechat = null;
    target.sViewWechatPay = null;
    target.sCheckboxAlipay = null;
    target.sCheckboxGuazhang = null;
    target.sViewGuazhang = null;
    target.sTvGuazhang = null;
    target.sTvGuazhangTip = null;

    // The listeners are removed because each anonymous listener holds the fragment, and the views
    // would otherwise keep it reachable.
    viewWechatPay.setOnClickListener(null);
    viewWechatPay = null;
    viewGuazhang.setOnClickListener(null);
    viewGuazhang = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewAlipay.setOnClickListener(null);
    viewAlipay = null;
  }
}
