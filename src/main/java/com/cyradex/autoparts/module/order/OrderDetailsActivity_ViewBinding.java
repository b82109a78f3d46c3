/*
 * Looks up every view the order details screen needs by resource id, stores each in the matching
 * field of OrderDetailsActivity, and wires nine clickable views to the activity's single
 * onViewClicked callback through debouncing listeners. The constructor does all lookups at once,
 * and a missing id or a view of the wrong class makes the lookup throw, so the layout and these
 * ids must stay in step. Views that carry a listener are also kept in private fields here so
 * unbind can detach their listeners later. unbind clears the activity's fields and those
 * listeners, and may run only once per binding.
 */
package com.cyradex.autoparts.module.order;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyradex.autoparts.R;

/**
 * As an Unbinder, each instance pairs one set of lookups in the constructor with one release in
 * unbind.
 */
public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and a null here makes a second unbind throw.
   */
  private OrderDetailsActivity target;

  /**
   * Views that carry click listeners, kept so unbind can remove each listener before dropping the
   * reference.
   */
  private View btnSubmitLeftView;
  private View btnSubmitView;
  private View imgShipperView;
  private View btnSubmitLeft1View;
  private View btnSubmit1View;
  private View btnSubmitShouHouView;
  /**
   * The four clickViewN entries have no matching field in the activity; they exist only so their
   * listeners can be removed in unbind.
   */
  private View clickView1;
  private View clickView2;
  private View clickView3;
  private View clickView4;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs; otherwise the required lookups fail.
   */
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id; a root other than the decor view limits all lookups
   * to that subtree.
   */
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so one lookup serves both
    // steps.
    View  view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent or the view is not of the given class, so a layout change fails here instead of
    // leaving a null field.
    target.sTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'sTvState'", TextView.class);
    target.sTvStateBack = Utils.findRequiredViewAsType(source, R.id.tv_state_back, "field 'sTvStateBack'", TextView.class);

    target.sTvStateTips = Utils.findRequiredViewAsType(source, R.id.tv_state_tips, "field 'sTvStateTips'", TextView.class);
    target.sImgLocation = Utils.findRequiredViewAsType(source, R.id.img_location, "field 'sImgLocation'", ImageView.class);
    target.sTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'sTvName'", TextView.class);
    target.sTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'sTvPhone'", TextView.class);
    target.sTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'sTvAddress'", TextView.class);
    target.sRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'sRecycler'", RecyclerView.class);
    target.sRecyclerImg = Utils.findRequiredViewAsType(source, R.id.recycler_img, "field 'sRecyclerImg'", RecyclerView.class);
    target.sTvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'sTvOrderNumber'", TextView.class);
    target.sTvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_order_send_time, "field 'sTvSendTime'", TextView.class);
    target.sTvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'sTvOrderTime'", TextView.class);
    target.sTvOrderPayMode = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_mode, "field 'sTvOrderPayMode'", TextView.class);
    target.sTvOrderInvoice = Utils.findRequiredViewAsType(source, R.id.tv_order_invoice, "field 'sTvOrderInvoice'", TextView.class);
    target.sTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'sTvTotal'", TextView.class);
    // Views that also take clicks are found once with findRequiredView and then cast, not looked
    // up twice; the description names both the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.btn_submit_left, "field 'sBtnSubmitLeft' and method 'onViewClicked'");
    // castView checks the found view against Button; any other widget class at this id throws.
    target.sBtnSubmitLeft = Utils.castView(view, R.id.btn_submit_left, "field 'sBtnSubmitLeft'", Button.class);
    btnSubmitLeftView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any such
    // listener is still pending on the main thread, so a fast double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view here shares this one handler, which receives the clicked view
        // itself and must tell the sources apart from it.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'sBtnSubmit' and method 'onViewClicked'");
    target.sBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'sBtnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view at this id must be an AppCompatImageView or a subclass of it; a plain ImageView
    // fails the type check.
    target.sImgOrderState = Utils.findRequiredViewAsType(source, R.id.img_order_state, "field 'sImgOrderState'", AppCompatImageView.class);
    target.sViewAddress = Utils.findRequiredViewAsType(source, R.id.view_address, "field 'sViewAddress'", ConstraintLayout.class);
    target.sTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'sTvCompanyName'", TextView.class);
    target.sTvShipperCompany = Utils.findRequiredViewAsType(source, R.id.tv_shipper_company, "field 'sTvShipperCompany'", TextView.class);
    target.sTvShipperName = Utils.findRequiredViewAsType(source, R.id.tv_shipper_name, "field 'sTvShipperName'", TextView.class);
    target.sTvShipperPhone = Utils.findRequiredViewAsType(source, R.id.tv_shipper_phone, "field 'sTvShipperPhone'", TextView.class);
    target.sTvShipperType = Utils.findRequiredViewAsType(source, R.id.tv_shipper_type, "field 'sTvShipperType'", TextView.class);
    target.sTvShipperErp = Utils.findRequiredViewAsType(source, R.id.tv_shipper_erp, "field 'sTvShipperErp'", TextView.class);
    // The shipper image is both a field and a click target, bound the same way as the buttons.
    view = Utils.findRequiredView(source, R.id.img_shipper, "field 'sImgShipper' and method 'onViewClicked'");
    target.sImgShipper = Utils.castView(view, R.id.img_shipper, "field 'sImgShipper'", ImageView.class);
    imgShipperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Despite the Img prefix, the class checked for this field is RecyclerView.
    target.sImgRecyOrder = Utils.findRequiredViewAsType(source, R.id.img_recy_order, "field 'sImgRecyOrder'", RecyclerView.class);
    target.sViewShipper = Utils.findRequiredViewAsType(source, R.id.view_shipper, "field 'sViewShipper'", LinearLayout.class);
    target.sTvShipperNo = Utils.findRequiredViewAsType(source, R.id.tv_shipper_no, "field 'sTvShipperNo'", TextView.class);
    target.sTvPostType = Utils.findRequiredViewAsType(source, R.id.tv_post_type, "field 'sTvPostType'", TextView.class);
    target.sTvPostPrices = Utils.findRequiredViewAsType(source, R.id.tv_post_prices, "field 'sTvPostPrices'", TextView.class);
    // The field sTvPostInfo is bound to tv_transport_info, so renaming either side must keep this
    // pairing.
    target.sTvPostInfo = Utils.findRequiredViewAsType(source, R.id.tv_transport_info, "field 'sTvPostInfo'", TextView.class);
    target.sViewPost = Utils.findRequiredViewAsType(source, R.id.view_post, "field 'sViewPost'", LinearLayout.class);
    target.sViewFeeManager = Utils.findRequiredViewAsType(source, R.id.view_fee_manager, "field 'sViewFeeManager'", LinearLayout.class);
    target.sTvTotalManager = Utils.findRequiredViewAsType(source, R.id.tv_total_manager, "field 'sTvTotalManager'", TextView.class);
    target.sTvOrederRefuseReason = Utils.findRequiredViewAsType(source, R.id.tv_order_refuse_reason, "field 'sTvOrederRefuseReason'", TextView.class);
    // mClHeaderBg is looked up under ll_header_bg but must be a ConstraintLayout.
    target.mClHeaderBg = Utils.findRequiredViewAsType(source, R.id.ll_header_bg, "field 'mClHeaderBg'", ConstraintLayout.class);
    target.tv_inquiry_number = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_number, "field 'tv_inquiry_number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit_left1, "field 'sBtnSubmitLeft1' and method 'onViewClicked'");
    target.sBtnSubmitLeft1 = Utils.castView(view, R.id.btn_submit_left1, "field 'sBtnSubmitLeft1'", Button.class);
    btnSubmitLeft1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names btnSubmit1 without the s prefix, matching the activity field it fills.
    view = Utils.findRequiredView(source, R.id.btn_submit1, "field 'btnSubmit1' and method 'onViewClicked'");
    target.btnSubmit1 = Utils.castView(view, R.id.btn_submit1, "field 'btnSubmit1'", Button.class);
    btnSubmit1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit_shouhou, "field 'sBtnSubmitShouHou' and method 'onViewClicked'");
    target.sBtnSubmitShouHou = Utils.castView(view, R.id.btn_submit_shouhou, "field 'sBtnSubmitShouHou'", Button.class);
    btnSubmitShouHouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_btn_lin and th_btn_lin bind the two_btn_lin and three_btn_lin containers respectively.
    target.tv_btn_lin = Utils.findRequiredViewAsType(source, R.id.two_btn_lin, "field 'tv_btn_lin'", LinearLayout.class);
    target.th_btn_lin = Utils.findRequiredViewAsType(source, R.id.three_btn_lin, "field 'th_btn_lin'", LinearLayout.class);
    // The next four views are click-only: they set no activity field, and the description mentions
    // only the method.
    view = Utils.findRequiredView(source, R.id.ll_order_inquires, "method 'onViewClicked'");
    clickView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_copy, "method 'onViewClicked'");
    clickView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_chat, "method 'onViewClicked'");
    clickView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_call, "method 'onViewClicked'");
    clickView4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Valid once per binding; afterwards the activity holds no bound views and none of these
   * listeners call it.
   */
  @Override
  public void unbind() {
    // Copying target into a local before nulling the field lets a second call find null and throw
    // instead of clearing again.
    OrderDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field set by the constructor; this list must mirror the constructor's
    // lookups so no view stays referenced.
    target.sTvState = null;
    target.sTvStateBack = null;

    target.sTvStateTips = null;
    target.sImgLocation = null;
    target.sTvName = null;
    target.sTvPhone = null;
    target.sTvAddress = null;
    target.sRecycler = null;
    target.sRecyclerImg = null;
    target.sTvOrderNumber = null;
    target.sTvSendTime = null;
    target.sTvOrderTime = null;
    target.sTvOrderPayMode = null;
    target.sTvOrderInvoice = null;
    target.sTvTotal = null;
    target.sBtnSubmitLeft = null;
    target.sBtnSubmit = null;
    target.sImgOrderState = null;
    target.sViewAddress = null;
    target.sTvCompanyName = null;
    target.sTvShipperCompany = null;
    target.sTvShipperName = null;
    target.sTvShipperPhone = null;
    target.sTvShipperType = null;
    target.sTvShipperErp = null;
    target.sImgShipper = null;
    target.sImgRecyOrder = null;
    target.sViewShipper = null;
    target.sTvShipperNo = null;
    target.sTvPostType = null;
    target.sTvPostPrices = null;
    target.sTvPostInfo = null;
    target.sViewPost = null;
    target.sViewFeeManager = null;
    target.sTvTotalManager = null;
    target.sTvOrederRefuseReason = null;
    target.mClHeaderBg = null;
    target.tv_inquiry_number = null;
    target.sBtnSubmitLeft1 = null;
    target.btnSubmit1 = null;
    target.sBtnSubmitShouHou = null;
    target.tv_btn_lin = null;
    target.th_btn_lin = null;

    // Each stored view loses its listener before its reference is dropped, which cuts the link
    // from the view back to the activity held by the anonymous listener.
    btnSubmitLeftView.setOnClickListener(null);
    btnSubmitLeftView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    imgShipperView.setOnClickListener(null);
    imgShipperView = null;
    btnSubmitLeft1View.setOnClickListener(null);
    btnSubmitLeft1View = null;
    btnSubmit1View.setOnClickListener(null);
    btnSubmit1View = null;
    btnSubmitShouHouView.setOnClickListener(null);
    btnSubmitShouHouView = null;
    clickView1.setOnClickListener(null);
    clickView1 = null;
    clickView2.setOnClickListener(null);
    clickView2 = null;
    clickView3.setOnClickListener(null);
    clickView3 = null;
    clickView4.setOnClickListener(null);
    clickView4 = null;
  }
}
