/*
 * Binds PostEnquiryActivity's views to its fields and sends clicks from fourteen of them to the
 * activity's onViewClicked(View). Plain lookups cover the text views, edit fields, buttons,
 * recycler, image and toolbar. Each clickable view is also kept in a private field so unbind can
 * detach its listener. The constructor fails with a message naming the field when a required view
 * is absent or has the wrong type, and unbind may run only once.
 */
package com.cyradex.autoparts.module.enquiry.enquiry;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyradex.autoparts.R;

public class PostEnquiryActivity_ViewBinding implements Unbinder {
  private PostEnquiryActivity target;

  /**
   * Each of these private views holds one clickable view from the constructor. They exist only so
   * unbind can still reach those views after the activity's fields are nulled.
   */
  private View view2131297976;

  private View view2131298623;

  private View view2131298636;

  private View view2131297494;

  private View view2131297456;

  private View view2131297647;

  private View view2131298635;

  private View view2131298633;

  private View view2131298622;

  private View view2131296545;

  private View view2131297340;

  private View view2131297118;

  private View view2131298626;

  private View view2131297562;

  public PostEnquiryActivity_ViewBinding(PostEnquiryActivity target) {
    // The decor view is the search root, so this constructor works only after the activity has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  public PostEnquiryActivity_ViewBinding(final PostEnquiryActivity target, View source) {
    this.target = target;

    View view;
    target.sTvQwpz = Utils.findRequiredViewAsType(source, R.id.tv_qwpz, "field 'sTvQwpz'", TextView.class);
    // sViewQwpz and sViewInvoice are taken as plain View with no cast, so any view type at those
    // ids is accepted.
    target.sViewQwpz = Utils.findRequiredView(source, R.id.view_qwpz, "field 'sViewQwpz'");
    // Every clickable view follows the same pattern: look it up, check its type, store it, then
    // attach the listener. The quoted description in each lookup is used only in the error
    // message.
    view = Utils.findRequiredView(source, R.id.tv_edit_invoice, "field 'sTvEditInvoice' and method 'onViewClicked'");
    target.sTvEditInvoice = Utils.castView(view, R.id.tv_edit_invoice, "field 'sTvEditInvoice'", TextView.class);
    view2131297976 = view;
    // DebouncingOnClickListener lets one click through and ignores others until the main thread's
    // next loop.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // sBtnSubmit and sBtnSend are bound to fields but get no click listener in this binder.
    target.sBtnSubmit = Utils.findRequiredViewAsType(source, R.id.s_btn_submit, "field 'sBtnSubmit'", Button.class);
    // The toolbar id comes from the com.jph.takephoto R class, not from the app's own.
    target.sToolbar = Utils.findRequiredViewAsType(source, com.jph.takephoto.R.id.toolbar, "field 'sToolbar'", Toolbar.class);
    target.sRecycler = Utils.findRequiredViewAsType(source, R.id.m_recycler, "field 'sRecycler'", RecyclerView.class);
    target.editDes = Utils.findRequiredViewAsType(source, R.id.edit_des, "field 'editDes'", EditText.class);
    target.sBtnSend = Utils.findRequiredViewAsType(source, R.id.s_btn_send, "field 'sBtnSend'", Button.class);
    target.sViewInvoice = Utils.findRequiredView(source, R.id.view_invoice, "field 'sViewInvoice'");
    target.mCameraLincense = Utils.findRequiredViewAsType(source, R.id.iv_lincense, "field 'mCameraLincense'", ImageView.class);
    target.sEtInpitLincense = Utils.findRequiredViewAsType(source, R.id.et_input_lincense, "field 'sEtInpitLincense'", EditText.class);
    // The twelve option views from here through xianxia all call the same onViewClicked(View). Any
    // distinction between them has to come from the view passed in.
    view = Utils.findRequiredView(source, R.id.wuxufapiao, "field 'wuxufapiao' and method 'onViewClicked'");
    target.wuxufapiao = Utils.castView(view, R.id.wuxufapiao, "field 'wuxufapiao'", TextView.class);
    view2131298623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zengzhifapiao, "field 'zengzhifapiao' and method 'onViewClicked'");
    target.zengzhifapiao = Utils.castView(view, R.id.zengzhifapiao, "field 'zengzhifapiao'", TextView.class);
    view2131298636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.putongfapiao, "field 'putongfapiao' and method 'onViewClicked'");
    target.putongfapiao = Utils.castView(view, R.id.putongfapiao, "field 'putongfapiao'", TextView.class);
    view2131297494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pinpaijian, "field 'pinpaijian' and method 'onViewClicked'");
    target.pinpaijian = Utils.castView(view, R.id.pinpaijian, "field 'pinpaijian'", TextView.class);
    view2131297456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shioyngjian, "field 'shioyngjian' and method 'onViewClicked'");
    target.shioyngjian = Utils.castView(view, R.id.shioyngjian, "field 'shioyngjian'", TextView.class);
    view2131297647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zaizhizao, "field 'zaizhizao' and method 'onViewClicked'");
    target.zaizhizao = Utils.castView(view, R.id.zaizhizao, "field 'zaizhizao'", TextView.class);
    view2131298635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yuanchangjian, "field 'yuanchangjian' and method 'onViewClicked'");
    target.yuanchangjian = Utils.castView(view, R.id.yuanchangjian, "field 'yuanchangjian'", TextView.class);
    view2131298633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wuquestion, "field 'wuquestion' and method 'onViewClicked'");
    target.wuquestion = Utils.castView(view, R.id.wuquestion, "field 'wuquestion'", TextView.class);
    view2131298622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.changguibanche, "field 'changguibanche' and method 'onViewClicked'");
    target.changguibanche = Utils.castView(view, R.id.changguibanche, "field 'changguibanche'", TextView.class);
    view2131296545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.motuoche, "field 'motuoche' and method 'onViewClicked'");
    target.motuoche = Utils.castView(view, R.id.motuoche, "field 'motuoche'", TextView.class);
    view2131297340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kuaidi, "field 'kuaidi' and method 'onViewClicked'");
    target.kuaidi = Utils.castView(view, R.id.kuaidi, "field 'kuaidi'", TextView.class);
    view2131297118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xianxia, "field 'xianxia' and method 'onViewClicked'");
    target.xianxia = Utils.castView(view, R.id.xianxia, "field 'xianxia'", TextView.class);
    view2131298626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlMatchSupplier is the only RelativeLayout bound and the last listener attached; it uses the
    // same handler as the options above.
    view = Utils.findRequiredView(source, R.id.rl_match_supplier, "field 'rlMatchSupplier' and method 'onViewClicked'");
    target.rlMatchSupplier = Utils.castView(view, R.id.rl_match_supplier, "field 'rlMatchSupplier'", RelativeLayout.class);
    view2131297562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PostEnquiryActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-four activity fields are nulled here, so after unbind the activity no longer
    // holds any of these views.
    target.sTvQwpz = null;
    target.sViewQwpz = null;
    target.sTvEditInvoice = null;
    target.sBtnSubmit = null;
    target.sToolbar = null;
    target.sRecycler = null;
    target.editDes = null;
    target.sBtnSend = null;
    target.sViewInvoice = null;
    target.mCameraLincense = null;
    target.sEtInpitLincense = null;
    target.wuxufapiao = null;
    target.zengzhifapiao = null;
    target.putongfapiao = null;
    target.pinpaijian = null;
    target.shioyngjian = null;
    target.zaizhizao = null;
    target.yuanchangjian = null;
    target.wuquestion = null;
    target.changguibanche = null;
    target.motuoche = null;
    target.kuaidi = null;
    target.xianxia = null;
    target.rlMatchSupplier = null;

    // Listeners are removed in the order they were attached. Each stored view is then set to null,
    // so this binder keeps no views either.
    view2131297976.setOnClickListener(null);
    view2131297976 = null;
    view2131298623.setOnClickListener(null);
    view2131298623 = null;
    view2131298636.setOnClickListener(null);
    view2131298636 = null;
    view2131297494.setOnClickListener(null);
    view2131297494 = null;
    view2131297456.setOnClickListener(null);
    view2131297456 = null;
    view2131297647.setOnClickListener(null);
    view2131297647 = null;
    view2131298635.setOnClickListener(null);
    view2131298635 = null;
    view2131298633.setOnClickListener(null);
    view2131298633 = null;
    view2131298622.setOnClickListener(null);
    view2131298622 = null;
    view2131296545.setOnClickListener(null);
    view2131296545 = null;
    view2131297340.setOnClickListener(null);
    view2131297340 = null;
    view2131297118.setOnClickListener(null);
    view2131297118 = null;
    view2131298626.setOnClickListener(null);
    view2131298626 = null;
    view2131297562.setOnClickListener(null);
    view2131297562 = null;
  }
}
