/*
 * Binds an OrderDetailActivity to its layout. The constructor fills 58 view fields of the activity
 * by id, and for nine clickable views installs debounced listeners that all forward to the
 * activity's onViewClicked(View), passing the clicked view. Eight of those clickable views are
 * also stored in fields, while tv_tag_ps is only listened to. Construction must come after the
 * layout is in place, since every lookup is required and throws when the view is missing. unbind
 * must then be called at most once, to clear the fields and listeners.
 */
package com.cyradex.autoparts.supplier.ui.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyradex.autoparts.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound: set by the constructor and nulled by unbind, which treats null as
   * already unbound.
   */
  private OrderDetailActivity target;

  /**
   * Each of these nine view fields holds one clicked view so unbind can later remove its listener;
   * nothing else reads them.
   */
  private View view2131296403;

  private View view2131296404;

  private View view2131296413;

  private View view2131296409;

  private View view2131296370;

  private View view2131296623;

  private View view2131296720;

  private View view2131296676;

  private View view2131296647;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set before this runs, or the required lookups throw.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in a fixed order and each throws IllegalStateException on a missing id or wrong
   * type. A failure part way therefore leaves the fields and listeners bound before it in place,
   * while no binding is returned that could unbind them.
   */
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // For views that are both a field and a click target, the view is found once and then cast, so
    // the field and the listener refer to the same instance; the description string names both
    // roles for the error message.
    view = Utils.findRequiredView(source, R.id.tv_back_status1, "field 'sTvBackStatus1' and method 'onViewClicked'");
    target.sTvBackStatus1 = Utils.castView(view, R.id.tv_back_status1, "field 'sTvBackStatus1'", TextView.class);
    view2131296403 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled and
    // clicks are re-enabled on the main thread, so two taps arriving before that re-enable yield
    // one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was clicked. Tapping tv_back_status1, for example, passes that
        // TextView, and since all nine listeners call the same method, the activity must tell them
        // apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back_status2, "field 'sTvBackStatus2' and method 'onViewClicked'");
    target.sTvBackStatus2 = Utils.castView(view, R.id.tv_back_status2, "field 'sTvBackStatus2'", TextView.class);
    view2131296404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain fields: each is looked up and cast in one step, with no listener.
    target.sTvVin = Utils.findRequiredViewAsType(source, R.id.tv_vin, "field 'sTvVin'", TextView.class);
    target.sTvCarBrand = Utils.findRequiredViewAsType(source, R.id.tv_car_brand, "field 'sTvCarBrand'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit_post, "field 'mvTvEditPost' and method 'onViewClicked'");
    target.mvTvEditPost = Utils.castView(view, R.id.tv_edit_post, "field 'mvTvEditPost'", TextView.class);
    view2131296413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btncheck, "field 'sBtncheck' and method 'onViewClicked'");
    target.sBtncheck = Utils.castView(view, R.id.btncheck, "field 'sBtncheck'", TextView.class);
    view2131296409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar id is taken from the com.jph.takephoto library's R class rather than the app's,
    // so the layout must contain a view with that library id.
    target.sToolbar = Utils.findRequiredViewAsType(source, com.jph.takephoto.R.id.toolbar, "field 'sToolbar'", Toolbar.class);
    target.sCompanyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'sCompanyName'", TextView.class);
    target.sName1 = Utils.findRequiredViewAsType(source, R.id.name1, "field 'sName1'", TextView.class);
    target.countDownText = Utils.findRequiredViewAsType(source, R.id.countDownText, "field 'countDownText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.name2, "field 'sName2' and method 'onViewClicked'");
    target.sName2 = Utils.castView(view, R.id.name2, "field 'sName2'", TextView.class);
    view2131296370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This lookup and the four after it parallel the five after sCons, with ids ending in 1 and in
    // 2; the first OE field uses tv_oem and the second uses tv_oem2.
    target.sSpmc1 = Utils.findRequiredViewAsType(source, R.id.spmc1, "field 'sSpmc1'", TextView.class);
    target.sDisplay1 = Utils.findRequiredViewAsType(source, R.id.display1, "field 'sDisplay1'", TextView.class);
    target.tvOe1 = Utils.findRequiredViewAsType(source, R.id.tv_oem, "field 'tvOe1'", TextView.class);
    target.sPrice1 = Utils.findRequiredViewAsType(source, R.id.price1, "field 'sPrice1'", TextView.class);
    target.sNumber1 = Utils.findRequiredViewAsType(source, R.id.number1, "field 'sNumber1'", TextView.class);
    // These containers are bound as ConstraintLayout, so changing the element type in the layout
    // makes the cast throw here.
    target.sCons = Utils.findRequiredViewAsType(source, R.id.cons, "field 'sCons'", ConstraintLayout.class);
    target.sSpmc2 = Utils.findRequiredViewAsType(source, R.id.spmc2, "field 'sSpmc2'", TextView.class);
    target.sDisplay2 = Utils.findRequiredViewAsType(source, R.id.display2, "field 'sDisplay2'", TextView.class);
    target.tvOe2 = Utils.findRequiredViewAsType(source, R.id.tv_oem2, "field 'tvOe2'", TextView.class);
    target.sPrice2 = Utils.findRequiredViewAsType(source, R.id.price2, "field 'sPrice2'", TextView.class);
    target.sNumber2 = Utils.findRequiredViewAsType(source, R.id.number2, "field 'sNumber2'", TextView.class);
    target.sCons2 = Utils.findRequiredViewAsType(source, R.id.cons2, "field 'sCons2'", ConstraintLayout.class);
    target.sShoujianxingxi = Utils.findRequiredViewAsType(source, R.id.shoujianxingxi, "field 'sShoujianxingxi'", TextView.class);
    target.sJijianren = Utils.findRequiredViewAsType(source, R.id.jijianren, "field 'sJijianren'", TextView.class);
    target.sLianxiren = Utils.findRequiredViewAsType(source, R.id.lianxiren, "field 'sLianxiren'", TextView.class);
    target.sPhoneNum = Utils.findRequiredViewAsType(source, R.id.phoneNum, "field 'sPhoneNum'", TextView.class);
    target.sAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'sAddress'", TextView.class);
    target.sShoujianren = Utils.findRequiredViewAsType(source, R.id.shoujianren, "field 'sShoujianren'", TextView.class);
    target.sPhoneNumShoujianren = Utils.findRequiredViewAsType(source, R.id.phoneNum_shoujianren, "field 'sPhoneNumShoujianren'", TextView.class);
    target.sXiulichang = Utils.findRequiredViewAsType(source, R.id.xiulichang, "field 'sXiulichang'", TextView.class);
    target.sAddressShoujianren = Utils.findRequiredViewAsType(source, R.id.address_shoujianren, "field 'sAddressShoujianren'", TextView.class);
    // Clickable view that is also kept as a field, following the same find-then-cast pattern as
    // above.
    view = Utils.findRequiredView(source, R.id.chaikanfapiao, "field 'sChaikanfapiao' and method 'onViewClicked'");
    target.sChaikanfapiao = Utils.castView(view, R.id.chaikanfapiao, "field 'sChaikanfapiao'", TextView.class);
    view2131296623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sCons3 = Utils.findRequiredViewAsType(source, R.id.cons3, "field 'sCons3'", ConstraintLayout.class);
    target.sOrderInfo = Utils.findRequiredViewAsType(source, R.id.order_info, "field 'sOrderInfo'", TextView.class);
    target.sOrderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'sOrderNumber'", TextView.class);
    target.sOrderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'sOrderTime'", TextView.class);
    target.sPayWay = Utils.findRequiredViewAsType(source, R.id.payWay, "field 'sPayWay'", TextView.class);
    target.sPayTime = Utils.findRequiredViewAsType(source, R.id.pay_time, "field 'sPayTime'", TextView.class);
    target.sCons4 = Utils.findRequiredViewAsType(source, R.id.cons4, "field 'sCons4'", ConstraintLayout.class);
    target.sPeisongInfo = Utils.findRequiredViewAsType(source, R.id.peisong_info, "field 'sPeisongInfo'", TextView.class);
    target.sPeisongfangshi = Utils.findRequiredViewAsType(source, R.id.peisongfangshi, "field 'sPeisongfangshi'", TextView.class);
    target.sErp = Utils.findRequiredViewAsType(source, R.id.erp, "field 'sErp'", TextView.class);
    target.sFahuoren = Utils.findRequiredViewAsType(source, R.id.fahuoren, "field 'sFahuoren'", TextView.class);
    target.sPhoneNumLianxi = Utils.findRequiredViewAsType(source, R.id.phoneNum_lianxi, "field 'sPhoneNumLianxi'", TextView.class);
    target.sImageContain = Utils.findRequiredViewAsType(source, R.id.imageContain, "field 'sImageContain'", ConstraintLayout.class);
    target.sAmmount = Utils.findRequiredViewAsType(source, R.id.ammount, "field 'sAmmount'", TextView.class);
    target.sState = Utils.findRequiredViewAsType(source, R.id.state, "field 'sState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnfahuo, "field 'sBtnfahuo' and method 'onViewClicked'");
    target.sBtnfahuo = Utils.castView(view, R.id.btnfahuo, "field 'sBtnfahuo'", TextView.class);
    view2131296720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Another container bound as ConstraintLayout despite its name.
    target.sLinearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'sLinearLayout'", ConstraintLayout.class);
    target.sTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'sTvTotal'", TextView.class);
    // Bound as LinearLayout, unlike the neighbouring containers, which are ConstraintLayout.
    target.sViewPsInfo = Utils.findRequiredViewAsType(source, R.id.view_ps_info, "field 'sViewPsInfo'", LinearLayout.class);
    target.sViewTotal = Utils.findRequiredViewAsType(source, R.id.view_total, "field 'sViewTotal'", ConstraintLayout.class);
    // The only clickable view cast to ImageView rather than TextView.
    view = Utils.findRequiredView(source, R.id.img_ps, "field 'sImgPs' and method 'onViewClicked'");
    target.sImgPs = Utils.castView(view, R.id.img_ps, "field 'sImgPs'", ImageView.class);
    view2131296676 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sTvSendNum = Utils.findRequiredViewAsType(source, R.id.tv_send_num, "field 'sTvSendNum'", TextView.class);
    // The binding only stores the RecyclerView fields and sets no adapter or layout manager on
    // them.
    target.sImgRecyOrder = Utils.findRequiredViewAsType(source, R.id.img_recy_order, "field 'sImgRecyOrder'", RecyclerView.class);
    target.mTvLogisticsInfo = Utils.findRequiredViewAsType(source, R.id.tv_logistics_info, "field 'mTvLogisticsInfo'", TextView.class);
    target.sRecyclerImg = Utils.findRequiredViewAsType(source, R.id.recycler_img, "field 'sRecyclerImg'", RecyclerView.class);
    // No field receives this view; it is tracked only so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_tag_ps, "method 'onViewClicked'");
    view2131296647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears in three stages: the target reference, then every view field of the activity, then the
   * listeners.
   */
  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // Only the first call proceeds; a second one throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, dereferencing any of these fields in the activity throws NullPointerException,
    // and the activity no longer holds its views through them.
    target.sTvBackStatus1 = null;
    target.sTvBackStatus2 = null;
    target.sTvVin = null;
    target.sTvCarBrand = null;
    target.mvTvEditPost = null;
    target.sBtncheck = null;
    target.sToolbar = null;
    target.sCompanyName = null;
    target.sName1 = null;
    target.countDownText = null;
    target.sName2 = null;
    target.sSpmc1 = null;
    target.sDisplay1 = null;
    target.tvOe1 = null;
    target.sPrice1 = null;
    target.sNumber1 = null;
    target.sCons = null;
    target.sSpmc2 = null;
    target.sDisplay2 = null;
    target.tvOe2 = null;
    target.sPrice2 = null;
    target.sNumber2 = null;
    target.sCons2 = null;
    target.sShoujianxingxi = null;
    target.sJijianren = null;
    target.sLianxiren = null;
    target.sPhoneNum = null;
    target.sAddress = null;
    target.sShoujianren = null;
    target.sPhoneNumShoujianren = null;
    target.sXiulichang = null;
    target.sAddressShoujianren = null;
    target.sChaikanfapiao = null;
    target.sCons3 = null;
    target.sOrderInfo = null;
    target.sOrderNumber = null;
    target.sOrderTime = null;
    target.sPayWay = null;
    target.sPayTime = null;
    target.sCons4 = null;
    target.sPeisongInfo = null;
    target.sPeisongfangshi = null;
    target.sErp = null;
    target.sFahuoren = null;
    target.sPhoneNumLianxi = null;
    target.sImageContain = null;
    target.sAmmount = null;
    target.sState = null;
    target.sBtnfahuo = null;
    target.sLinearLayout = null;
    target.sTvTotal = null;
    target.sViewPsInfo = null;
    target.sViewTotal = null;
    target.sImgPs = null;
    target.sTvSendNum = null;
    target.sImgRecyOrder = null;
    target.mTvLogisticsInfo = null;
    target.sRecyclerImg = null;

    // Each listener's anonymous class captures the activity, so detaching it removes the views'
    // path back to the activity; the view fields are then nulled, leaving the binding holding
    // nothing.
    view2131296403.setOnClickListener(null);
    view2131296403 = null;
    view2131296404.setOnClickListener(null);
    view2131296404 = null;
    view2131296413.setOnClickListener(null);
    view2131296413 = null;
    view2131296409.setOnClickListener(null);
    view2131296409 = null;
    view2131296370.setOnClickListener(null);
    view2131296370 = null;
    view2131296623.setOnClickListener(null);
    view2131296623 = null;
    view2131296720.setOnClickListener(null);
    view2131296720 = null;
    view2131296676.setOnClickListener(null);
    view2131296676 = null;
    view2131296647.setOnClickListener(null);
    view2131296647 = null;
  }
}
