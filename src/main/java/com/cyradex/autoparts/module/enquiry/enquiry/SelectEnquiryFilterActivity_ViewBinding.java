/*
 * Connects SelectEnquiryFilterActivity's fields to views found by id in the activity's view tree
 * and routes six clickable views to its onViewClicked. The constructor looks up every view once
 * and casts each to the field's declared type. Four of the clickable views also fill fields, while
 * s_icon_more1 and s_icon_more2 only get listeners. unbind reverses all of it: it nulls each of
 * the nineteen fields, removes the six listeners, and may be called only once.
 */
package com.cyradex.autoparts.module.enquiry.enquiry;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.cyradex.autoparts.R;

public class SelectEnquiryFilterActivity_ViewBinding implements Unbinder {
  private SelectEnquiryFilterActivity target;

  /**
   * These fields refer to the clickable views and exist only so unbind can remove their listeners;
   * view2131296931 and view2131297925 hold s_icon_more1 and s_icon_more2.
   */
  private View view2131296931;

  private View view2131297925;

  private View view2131298468;

  private View view2131298559;

  private View view2131297976;

  private View view2131296485;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set or
   * the required lookups fail.
   */
  public SelectEnquiryFilterActivity_ViewBinding(SelectEnquiryFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectEnquiryFilterActivity_ViewBinding(final SelectEnquiryFilterActivity target,
      View source) {
    this.target = target;

    View view;
    target.sTvQwpz = Utils.findRequiredViewAsType(source, R.id.s_tv_qwpz, "field 'sTvQwpz'", TextView.class);
    // The two-step lookup separates a missing view from a view of the wrong type; in the second
    // case castView throws and names the field.
    view = Utils.findRequiredView(source, R.id.s_icon_select1, "field 'sIconSelect1'");
    target.sIconSelect1 = Utils.castView(view, R.id.s_icon_select1, "field 'sIconSelect1'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.s_icon_select2, "field 'sIconSelect2'");
    target.sIconSelect2 = Utils.castView(view, R.id.s_icon_select2, "field 'sIconSelect2'", AppCompatImageView.class);
    // Binds both a field and a listener, and the description string names both so a failure
    // message points at the right member.
    view = Utils.findRequiredView(source, R.id.s_view_auto, "field 'sViewAuto' and method 'onViewClicked'");
    target.sViewAuto = Utils.castView(view, R.id.s_view_auto, "field 'sViewAuto'", ViewGroup.class);
    view2131298468 = view;
    // Each DebouncingOnClickListener ignores a repeat tap that arrives before the previous one is
    // handled, so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.s_view_usually, "field 'sViewUsually' and method 'onViewClicked'");
    target.sViewUsually = Utils.castView(view, R.id.s_view_usually, "field 'sViewUsually'", ViewGroup.class);
    view2131298559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookups: the activity reads or updates these views, but they take no clicks here.
    target.sTvZdpp = Utils.findRequiredViewAsType(source, R.id.s_tv_zdpp, "field 'sTvZdpp'", TextView.class);
    target.sTvZdppTips = Utils.findRequiredViewAsType(source, R.id.s_tv_zdpp_tips, "field 'sTvZdppTips'", TextView.class);
    target.sTvCygysxj = Utils.findRequiredViewAsType(source, R.id.s_tv_cygysxj, "field 'sTvCygysxj'", TextView.class);
    target.sTvCygysxjTips = Utils.findRequiredViewAsType(source, R.id.s_tv_cygysxj_tips, "field 'sTvCygysxjTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.s_tv_edit_invoice, "field 'sTvEditInvoice' and method 'onViewClicked'");
    target.sTvEditInvoice = Utils.castView(view, R.id.s_tv_edit_invoice, "field 'sTvEditInvoice'", TextView.class);
    view2131297976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout id is btn_submit while the field is sBtnSubmit, so renaming either side means
    // keeping the other in step.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'sBtnSubmit' and method 'onViewClicked'");
    target.sBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'sBtnSubmit'", Button.class);
    view2131296485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar is bound from the id toolbar.
    target.sToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'sToolbar'", Toolbar.class);
    target.sRgInvoice = Utils.findRequiredViewAsType(source, R.id.s_rg_invoice, "field 'sRgInvoice'", RadioGroup.class);
    target.sRecycler = Utils.findRequiredViewAsType(source, R.id.s_recycler, "field 'sRecycler'", RecyclerView.class);
    target.editDes = Utils.findRequiredViewAsType(source, R.id.edit_des, "field 'editDes'", EditText.class);
    target.mCheckBoxYuanchang = Utils.findRequiredViewAsType(source, R.id.checkbox_yuanchang, "field 'mCheckBoxYuanchang'", CheckBox.class);
    target.mCheckBoxPinPai = Utils.findRequiredViewAsType(source, R.id.checkbox_pingpai, "field 'mCheckBoxPinPai'", CheckBox.class);
    target.mCheckBoxCaiChe = Utils.findRequiredViewAsType(source, R.id.checkbox_caiche, "field 'mCheckBoxCaiChe'", CheckBox.class);
    target.sChipgroup = Utils.findRequiredViewAsType(source, R.id.s_chipgroup, "field 'sChipgroup'", FlexboxLayout.class);
    // This view has no field; the listener is its only binding and view2131296931 is its only
    // reference.
    view = Utils.findRequiredView(source, R.id.s_icon_more1, "method 'onViewClicked'");
    view2131296931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.s_icon_more2, "method 'onViewClicked'");
    view2131297925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectEnquiryFilterActivity target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, the activity's bound fields are null, so any code that touches them must run
    // between binding and unbind.
    target.sTvQwpz = null;
    target.sIconSelect1 = null;
    target.sIconSelect2 = null;
    target.sViewAuto = null;
    target.sViewUsually = null;
    target.sTvZdpp = null;
    target.sTvZdppTips = null;
    target.sTvCygysxj = null;
    target.sTvCygysxjTips = null;
    target.sTvEditInvoice = null;
    target.sBtnSubmit = null;
    target.sToolbar = null;
    target.sRgInvoice = null;
    target.sRecycler = null;
    target.editDes = null;
    target.mCheckBoxYuanchang = null;
    target.mCheckBoxPinPai = null;
    target.mCheckBoxCaiChe = null;
    target.sChipgroup = null;

    // Each listener is removed before its reference is dropped, so the views no longer call into
    // the activity.
    view2131298468.setOnClickListener(null);
    view2131298468 = null;
    view2131298559.setOnClickListener(null);
    view2131298559 = null;
    view2131297976.setOnClickListener(null);
    view2131297976 = null;
    view2131296485.setOnClickListener(null);
    view2131296485 = null;
    view2131296931.setOnClickListener(null);
    view2131296931 = null;
    view2131297925.setOnClickListener(null);
    view2131297925 = null;
  }
}
