/*
 * Connects a SelectCarModelActivity to the views of its layout. The constructor looks up 22 views
 * by id, casts each one to the type of its field and stores it on the activity. It also attaches a
 * click listener to nine of them, and each listener passes the clicked view to the activity's
 * onClickEvent. Those nine views are also kept in this object's own fields so that unbind can
 * later detach their listeners. unbind clears every activity field and every listener and may run
 * only once. The constructor must run after the activity's layout is set, because a required id
 * that is not found throws.
 */
package com.cyradex.autoparts.module.car;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruffian.library.widget.RTextView;
import com.cyradex.autoparts.R;

/**
 * Holds the bound activity and the nine clickable views until unbind, and a null target marks the
 * binding as cleared.
 */
public class SelectCarModelActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses null here to detect a repeat call.
   */
  private SelectCarModelActivity target;

  /**
   * Kept only so unbind can remove this view's listener, and the eight View fields below do the
   * same for their views.
   */
  private View tvGoCertfView;

  private View mIvCameraScanView;

  private View mTvPartSetView;

  private View mBtnNetView;

  private View btnPrecisionInquiryView;

  private View btnPicInquiryView;

  private View tvSelectAutoView;

  private View tvSelectChangeCarView;

  private View tvSelectVinView;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole window
   * rather than one sub-tree.
   */
  @UiThread
  public SelectCarModelActivity_ViewBinding(SelectCarModelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes the search root explicitly, and target is final because every listener below captures
   * it.
   */
  @UiThread
  public SelectCarModelActivity_ViewBinding(final SelectCarModelActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is first found as a plain View so it can be both cast
    // into the activity field and kept for unbind.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent from source or the view has a different type.
    target.relativeSearch = Utils.findRequiredViewAsType(source, R.id.relativeSearch, "field 'relativeSearch'", RelativeLayout.class);
    target.linearRemind = Utils.findRequiredViewAsType(source, R.id.linearRemind, "field 'linearRemind'", LinearLayout.class);
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_certification, "field 'tvGoCertf' and method 'onClickEvent'");
    target.tvGoCertf = Utils.castView(view, R.id.tv_go_certification, "field 'tvGoCertf'", RTextView.class);
    tvGoCertfView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a double tap calls onClickEvent once. The view is passed on so one handler can
    // serve all nine sources.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.mEtVinCode = Utils.findRequiredViewAsType(source, R.id.et_vin_code, "field 'mEtVinCode'", EditText.class);
    // Same steps as above: find the view, cast it into the activity field, keep it for unbind,
    // then forward its clicks.
    view = Utils.findRequiredView(source, R.id.iv_camera_scan, "field 'mIvCameraScan' and method 'onClickEvent'");
    target.mIvCameraScan = Utils.castView(view, R.id.iv_camera_scan, "field 'mIvCameraScan'", ImageView.class);
    mIvCameraScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.mLlCarModel = Utils.findRequiredViewAsType(source, R.id.ll_car_model, "field 'mLlCarModel'", LinearLayout.class);
    target.mTvCarModel = Utils.findRequiredViewAsType(source, R.id.tv_car_model, "field 'mTvCarModel'", TextView.class);
    target.mTvMatchResult = Utils.findRequiredViewAsType(source, R.id.tv_vin_match_result, "field 'mTvMatchResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_part_set, "field 'mTvPartSet' and method 'onClickEvent'");
    target.mTvPartSet = Utils.castView(view, R.id.tv_part_set, "field 'mTvPartSet'", TextView.class);
    mTvPartSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_net, "field 'mBtnNet' and method 'onClickEvent'");
    target.mBtnNet = Utils.castView(view, R.id.btn_net, "field 'mBtnNet'", Button.class);
    mBtnNetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPrecisionInquiry, "field 'btnPrecisionInquiry' and method 'onClickEvent'");
    target.btnPrecisionInquiry = Utils.castView(view, R.id.btnPrecisionInquiry, "field 'btnPrecisionInquiry'", Button.class);
    btnPrecisionInquiryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPicInquiry, "field 'btnPicInquiry' and method 'onClickEvent'");
    target.btnPicInquiry = Utils.castView(view, R.id.btnPicInquiry, "field 'btnPicInquiry'", Button.class);
    btnPicInquiryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    // These are plain lookups with no listener, so unbind only has to null them.
    target.mLlMatchRecords = Utils.findRequiredViewAsType(source, R.id.ll_match_records, "field 'mLlMatchRecords'", LinearLayout.class);
    target.mRvMatchRecords = Utils.findRequiredViewAsType(source, R.id.rv_vin_records, "field 'mRvMatchRecords'", RecyclerView.class);
    target.linShouDong = Utils.findRequiredViewAsType(source, R.id.lin_shoudong, "field 'linShouDong'", LinearLayout.class);
    target.linAutoVin = Utils.findRequiredViewAsType(source, R.id.lin_auto_vin, "field 'linAutoVin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_select_auto, "field 'tvSelectAuto' and method 'onClickEvent'");
    target.tvSelectAuto = Utils.castView(view, R.id.tv_select_auto, "field 'tvSelectAuto'", TextView.class);
    tvSelectAutoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_change_car, "field 'tvSelectChangeCar' and method 'onClickEvent'");
    target.tvSelectChangeCar = Utils.castView(view, R.id.tv_select_change_car, "field 'tvSelectChangeCar'", TextView.class);
    tvSelectChangeCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_vin, "field 'tvSelectVin' and method 'onClickEvent'");
    target.tvSelectVin = Utils.castView(view, R.id.tv_select_vin, "field 'tvSelectVin'", TextView.class);
    tvSelectVinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.linSelectCar = Utils.findRequiredViewAsType(source, R.id.lin_select_car, "field 'linSelectCar'", LinearLayout.class);
    target.mViewInputVin = Utils.findRequiredViewAsType(source, R.id.view_input_vin, "field 'mViewInputVin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCarModelActivity target = this.target;
    // A second unbind finds target already null and throws here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeSearch = null;
    target.linearRemind = null;
    target.tvRemind = null;
    target.tvGoCertf = null;
    target.mEtVinCode = null;
    target.mIvCameraScan = null;
    target.mLlCarModel = null;
    target.mTvCarModel = null;
    target.mTvMatchResult = null;
    target.mTvPartSet = null;
    target.mBtnNet = null;
    target.btnPrecisionInquiry = null;
    target.btnPicInquiry = null;
    target.mLlMatchRecords = null;
    target.mRvMatchRecords = null;
    target.linShouDong = null;
    target.linAutoVin = null;
    target.tvSelectAuto = null;
    target.tvSelectChangeCar = null;
    target.tvSelectVin = null;
    target.linSelectCar = null;
    target.mViewInputVin = null;

    // Each listener captures target, so removing it stops these views from holding the activity
    // after unbind.
    tvGoCertfView.setOnClickListener(null);
    tvGoCertfView = null;
    mIvCameraScanView.setOnClickListener(null);
    mIvCameraScanView = null;
    mTvPartSetView.setOnClickListener(null);
    mTvPartSetView = null;
    mBtnNetView.setOnClickListener(null);
    mBtnNetView = null;
    btnPrecisionInquiryView.setOnClickListener(null);
    btnPrecisionInquiryView = null;
    btnPicInquiryView.setOnClickListener(null);
    btnPicInquiryView = null;
    tvSelectAutoView.setOnClickListener(null);
    tvSelectAutoView = null;
    tvSelectChangeCarView.setOnClickListener(null);
    tvSelectChangeCarView = null;
    tvSelectVinView.setOnClickListener(null);
    tvSelectVinView = null;
  }
}
