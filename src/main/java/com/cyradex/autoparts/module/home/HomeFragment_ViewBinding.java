/*
 * Connects the home fragment's fields to views in an inflated layout and sends clicks from six of
 * those views to the fragment's onViewClicked. The constructor looks up each id under the source
 * view and casts it to the field's type, so the layout must contain every id listed here. The six
 * private View fields keep the clickable views so that unbind can detach their listeners without
 * searching the layout again. unbind then clears every field it filled on the fragment, and it may
 * run only once.
 */
package com.cyradex.autoparts.module.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyradex.autoparts.R;

import mrxxy.github.ratioimageview.RatioImageView;

/**
 * Holds the fragment it filled until unbind clears that reference, which is what lets unbind
 * detect a second call.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;
  /**
   * Kept only so unbind can call setOnClickListener(null) on each clickable view; the three
   * enquiry views have no fragment field, so these are the binding's only references to them.
   */
  private View logoInterView;
  private View carNumLinView;
  private View maintainLinView;
  private View enquiryView1;
  private View enquiryView2;
  private View enquiryView3;

  /**
   * The source must already hold the fragment's inflated layout; a missing id or a view of the
   * wrong type makes the lookup throw, and the quoted field name goes into that error message.
   */
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup searches the whole tree under source, so if an id occurs more than once, the
    // first match found is the one bound.
    target.sDrawBottom = Utils.findRequiredViewAsType(source, R.id.draw_bottom, "field 'sDrawBottom'", ImageView.class);
    target.sIconMessage = Utils.findRequiredViewAsType(source, R.id.icon_message, "field 'sIconMessage'", ImageButton.class);
    target.sTvEnquiryNumber = Utils.findRequiredViewAsType(source, R.id.tv_enquiry_number, "field 'sTvEnquiryNumber'", TextView.class);
    target.sTvCatName = Utils.findRequiredViewAsType(source, R.id.tv_cat_name, "field 'sTvCatName'", TextView.class);
    target.sTvEnquiryState = Utils.findRequiredViewAsType(source, R.id.tv_enquiry_state, "field 'sTvEnquiryState'", TextView.class);
    target.sTvEnquiryDate = Utils.findRequiredViewAsType(source, R.id.tv_enquiry_date, "field 'sTvEnquiryDate'", TextView.class);
    target.sTvEnquiryNumber2 = Utils.findRequiredViewAsType(source, R.id.tv_enquiry_number2, "field 'sTvEnquiryNumber2'", TextView.class);
    target.sTvCatName2 = Utils.findRequiredViewAsType(source, R.id.tv_cat_name2, "field 'sTvCatName2'", TextView.class);
    target.sTvEnquiryState2 = Utils.findRequiredViewAsType(source, R.id.tv_enquiry_state2, "field 'sTvEnquiryState2'", TextView.class);
    target.sTvEnquiryDate2 = Utils.findRequiredViewAsType(source, R.id.tv_enquiry_date2, "field 'sTvEnquiryDate2'", TextView.class);
    target.sTvEnquiryNumber3 = Utils.findRequiredViewAsType(source, R.id.tv_enquiry_number3, "field 'sTvEnquiryNumber3'", TextView.class);
    target.sTvCatName3 = Utils.findRequiredViewAsType(source, R.id.tv_cat_name3, "field 'sTvCatName3'", TextView.class);
    target.sTvEnquiryState3 = Utils.findRequiredViewAsType(source, R.id.tv_enquiry_state3, "field 'sTvEnquiryState3'", TextView.class);
    target.sTvEnquiryDate3 = Utils.findRequiredViewAsType(source, R.id.tv_enquiry_date3, "field 'sTvEnquiryDate3'", TextView.class);
    target.sViewEnquirys = Utils.findRequiredViewAsType(source, R.id.view_enquirys, "field 'sViewEnquirys'", LinearLayout.class);
    target.llMsg = Utils.findRequiredViewAsType(source, R.id.ll_msg, "field 'llMsg'", LinearLayout.class);
    target.sSwipe = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'sSwipe'", SwipeRefreshLayout.class);
    target.sImgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'sImgLogo'", RatioImageView.class);
    // The lookup and the cast are done in two steps so the same uncast View can both fill the
    // field and receive the click listener.
    view = Utils.findRequiredView(source, R.id.ll_logo_inter, "field 'sLlLogoInter' and method 'onViewClicked'");
    target.sLlLogoInter = Utils.castView(view, R.id.ll_logo_inter, "field 'sLlLogoInter'", ViewGroup.class);
    logoInterView = view;
    // A debouncing listener ignores further clicks until its reset has been posted to the main
    // thread, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This calls the fragment captured by the constructor, not this.target, so the call would
        // still reach it after unbind if the listener were not removed there.
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.sTvLogoIntertext = Utils.findRequiredView(source, R.id.tv_logo_intertext, "field 'sTvLogoIntertext'");
    target.mLLCarBar = Utils.findRequiredViewAsType(source, R.id.ll_home_car, "field 'mLLCarBar'", LinearLayout.class);
    // iv_icon, tv_title and tv_detail are generic ids; they are found by the same first-match
    // search under source as the fields above.
    target.mIvCarBarIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvCarBarIcon'", ImageView.class);
    target.mLLCarBarContent = Utils.findRequiredViewAsType(source, R.id.ll_car_content, "field 'mLLCarBarContent'", LinearLayout.class);
    target.mTvCarBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvCarBarTitle'", TextView.class);
    target.mTvCarBarDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'mTvCarBarDetail'", TextView.class);
    target.mTvCarBarGo = Utils.findRequiredViewAsType(source, R.id.tv_car_go, "field 'mTvCarBarGo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.car_num_lin, "field 'mCarNumLin' and method 'onViewClicked'");
    target.mCarNumLin = Utils.castView(view, R.id.car_num_lin, "field 'mCarNumLin'", LinearLayout.class);
    carNumLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.maintain_lin, "field 'mMaintainLin' and method 'onViewClicked'");
    target.mMaintainLin = Utils.castView(view, R.id.maintain_lin, "field 'mMaintainLin'", LinearLayout.class);
    maintainLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a click handler is wanted here, so the view fills no fragment field and the error text
    // names just the method.
    view = Utils.findRequiredView(source, R.id.views_enquiry1, "method 'onViewClicked'");
    enquiryView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.views_enquiry2, "method 'onViewClicked'");
    enquiryView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.views_enquiry3, "method 'onViewClicked'");
    enquiryView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled first while the fragment's fields are still
    // reachable through the local.
    HomeFragment target = this.target;
    // A second unbind finds the field already null and fails here instead of working on view
    // references that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sDrawBottom = null;
    target.sIconMessage = null;
    target.sTvEnquiryNumber = null;
    target.sTvCatName = null;
    target.sTvEnquiryState = null;
    target.sTvEnquiryDate = null;
    target.sTvEnquiryNumber2 = null;
    target.sTvCatName2 = null;
    target.sTvEnquiryState2 = null;
    target.sTvEnquiryDate2 = null;
    target.sTvEnquiryNumber3 = null;
    target.sTvCatName3 = null;
    target.sTvEnquiryState3 = null;
    target.sTvEnquiryDate3 = null;
    target.sViewEnquirys = null;
    target.llMsg = null;
    target.sSwipe = null;
    target.sImgLogo = null;
    target.sLlLogoInter = null;
    target.sTvLogoIntertext = null;
    target.mLLCarBar = null;
    target.mIvCarBarIcon = null;
    target.mLLCarBarContent = null;
    target.mTvCarBarTitle = null;
    target.mTvCarBarDetail = null;
    target.mTvCarBarGo = null;
    target.mCarNumLin = null;
    target.mMaintainLin = null;

    // These references were all set in the constructor and only a first unbind gets this far, so
    // none can be null here; detaching the listeners stops the captured fragment from being called
    // after unbind.
    logoInterView.setOnClickListener(null);
    logoInterView = null;
    carNumLinView.setOnClickListener(null);
    carNumLinView = null;
    maintainLinView.setOnClickListener(null);
    maintainLinView = null;
    enquiryView1.setOnClickListener(null);
    enquiryView1 = null;
    enquiryView2.setOnClickListener(null);
    enquiryView2 = null;
    enquiryView3.setOnClickListener(null);
    enquiryView3 = null;
  }
}
