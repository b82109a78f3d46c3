/*
 * Wires the views of VinAnalysisActivity to that activity's fields using Butter Knife. It routes
 * clicks on eight views to the activity's single onClickEvent method, which has to tell the views
 * apart by the View it receives. The constructor looks up each view by id, stores it on the
 * target, and keeps its own reference to each clickable view. unbind() reverses this: it nulls the
 * target's fields and detaches every listener. It is meant to run exactly once, after
 * construction, because a second call throws.
 */
package com.cyradex.autoparts.module.upkeep;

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
 * The private View fields mirror the clickable views. They exist so unbind() can remove listeners
 * even from views the target keeps no field for, such as tv_logs.
 */
public class VinAnalysisActivity_ViewBinding implements Unbinder {
  private VinAnalysisActivity target;

  private View tvGoCertfView;

  private View mIvCameraScanView;

  private View mTvPartSetView;

  private View mBtnNetView;

  private View btnPrecisionInquiryView;

  private View btnPicInquiryView;

  private View mBtnUpKeepTipsView;

  private View tvLogsView;

  @UiThread
  public VinAnalysisActivity_ViewBinding(VinAnalysisActivity target) {
    // This binds against the window's decor view, so every id below must exist somewhere in the
    // activity's content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VinAnalysisActivity_ViewBinding(final VinAnalysisActivity target, View source) {
    this.target = target;

    View view;
    target.relativeSearch = Utils.findRequiredViewAsType(source, R.id.relativeSearch, "field 'relativeSearch'", RelativeLayout.class);
    target.linearRemind = Utils.findRequiredViewAsType(source, R.id.linearRemind, "field 'linearRemind'", LinearLayout.class);
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_certification, "field 'tvGoCertf' and method 'onClickEvent'");
    target.tvGoCertf = Utils.castView(view, R.id.tv_go_certification, "field 'tvGoCertf'", RTextView.class);
    tvGoCertfView = view;
    // A DebouncingOnClickListener drops further clicks that arrive before the current one has been
    // handled, so one tap cannot trigger onClickEvent twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.mEtVinCode = Utils.findRequiredViewAsType(source, R.id.et_vin_code, "field 'mEtVinCode'", EditText.class);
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
    target.mEtGLS = Utils.findRequiredViewAsType(source, R.id.et_gls, "field 'mEtGLS'", EditText.class);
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
    target.mLlMatchRecords = Utils.findRequiredViewAsType(source, R.id.ll_match_records, "field 'mLlMatchRecords'", LinearLayout.class);
    target.mRvMatchRecords = Utils.findRequiredViewAsType(source, R.id.rv_match_records, "field 'mRvMatchRecords'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_upkeep_tips, "field 'mBtnUpKeepTips' and method 'onClickEvent'");
    // Unlike its sibling fields, this view is stored without a cast, so the target field is a
    // plain View and any widget type in the layout is accepted.
    target.mBtnUpKeepTips = view;
    mBtnUpKeepTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    // Only a click listener is bound here, with no target field. The private tvLogsView reference
    // is the only handle that unbind() can use to detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_logs, "method 'onClickEvent'");
    tvLogsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VinAnalysisActivity target = this.target;
    // Because target is nulled just below, a repeated unbind() call is caught here and reported
    // instead of silently doing nothing.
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
    target.mEtGLS = null;
    target.mBtnNet = null;
    target.btnPrecisionInquiry = null;
    target.btnPicInquiry = null;
    target.mLlMatchRecords = null;
    target.mRvMatchRecords = null;
    target.mBtnUpKeepTips = null;

    // Clearing the listeners drops the anonymous DebouncingOnClickListeners, each of which
    // captures target. If they were left in place, the views would keep the activity reachable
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
    mBtnUpKeepTipsView.setOnClickListener(null);
    mBtnUpKeepTipsView = null;
    tvLogsView.setOnClickListener(null);
    tvLogsView = null;
  }
}
