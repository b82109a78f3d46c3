/*
 * Wires the fragment's annotated fields and click handler to the inflated layout. The constructor
 * looks up each required view, casts it to the field's type and stores it on the target; the five
 * clickable views get a debouncing listener that forwards to onViewClicked. Those five views are
 * also kept here, so unbind can clear their listeners after nulling the target's fields.
 */
package com.cyradex.autoparts.module.order.cart_creat_order;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyradex.autoparts.R;

public class Cart2CreatOrderBottomSheetDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target means the bindings are already cleared.
   */
  private Cart2CreatOrderBottomSheetDialogFragment target;

  private View viewWechatPay;

  private View viewGuazhang;

  /**
   * view_close, view_alipay and btn_pay are kept only here, because the fragment has no fields for
   * them.
   */
  private View viewClose;

  private View viewAlipay;

  private View btnPay;

  public Cart2CreatOrderBottomSheetDialogFragment_ViewBinding(Cart2CreatOrderBottomSheetDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // from the layout or the view has a different type, so a layout change fails at bind time.
    target.sTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'sTvTotal'", TextView.class);
    target.sCheckboxWechat = Utils.findRequiredViewAsType(source, R.id.checkbox_wechat, "field 'sCheckboxWechat'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.view_wechat_pay, "field 'sViewWechatPay' and method 'onViewClicked'");
    target.sViewWechatPay = Utils.castView(view, R.id.view_wechat_pay, "field 'sViewWechatPay'", ConstraintLayout.class);
    viewWechatPay = view;
    // ButterKnife's debouncing listener ignores a click that follows a handled one too closely, so
    // a quick double tap reaches onViewClicked only once.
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
    // The description names only the method, because this view is not stored in any fragment
    // field.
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
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onViewClicked'");
    btnPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Cart2CreatOrderBottomSheetDialogFragment target = this.target;
    // Guards against a second call, since the target and the stored views are already null by
    // then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sTvTotal = null;
    target.sCheckboxWechat = null;
    target.sViewWechatPay = null;
    target.sCheckboxAlipay = null;
    target.sCheckboxGuazhang = null;
    target.sViewGuazhang = null;
    target.sTvGuazhang = null;
    target.sTvGuazhangTip = null;

    // Removing the listeners stops these views from keeping a reference back to the fragment.
    viewWechatPay.setOnClickListener(null);
    viewWechatPay = null;
    viewGuazhang.setOnClickListener(null);
    viewGuazhang = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewAlipay.setOnClickListener(null);
    viewAlipay = null;
    btnPay.setOnClickListener(null);
    btnPay = null;
  }
}
