/*
 * Wires a SelectCarPartsFragment's layout with ButterKnife. The constructor looks up eleven
 * required views, stores them in the fragment's fields, and sends clicks on the certification
 * text, camera scan icon and net button to onClickEvent. unbind reverses the binding once, nulling
 * the fields and removing the three listeners.
 */
package com.cyradex.autoparts.supplier.ui.tabs;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruffian.library.widget.RTextView;
import com.cyradex.autoparts.R;

public class SelectCarPartsFragment_ViewBinding implements Unbinder {
  private SelectCarPartsFragment target;

  /**
   * Kept apart from the fragment's field so the listener can still be removed after unbind nulls
   * that field.
   */
  private View tvGoCertfView;

  private View mIvCameraScanView;

  private View mBtnNetView;

  public SelectCarPartsFragment_ViewBinding(final SelectCarPartsFragment target, View source) {
    this.target = target;

    View view;
    target.linearRemind = Utils.findRequiredViewAsType(source, R.id.linearRemind, "field 'linearRemind'", LinearLayout.class);
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    // The lookup throws IllegalStateException if the layout lacks this id or the view is not an
    // RTextView. The message quotes the description string.
    view = Utils.findRequiredView(source, R.id.tv_go_certification, "field 'tvGoCertf' and method 'onClickEvent'");
    target.tvGoCertf = Utils.castView(view, R.id.tv_go_certification, "field 'tvGoCertf'", RTextView.class);
    tvGoCertfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });
    // mEtVinCode is bound to the et_car_num_and_vin_and_parts input, not et_vin_code, so this
    // fragment's layout must define that id and the field holds that input.
    target.mEtVinCode = Utils.findRequiredViewAsType(source, R.id.et_car_num_and_vin_and_parts, "field 'mEtVinCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_camera_scan, "field 'mIvCameraScan' and method 'onClickEvent'");
    target.mIvCameraScan = Utils.castView(view, R.id.iv_camera_scan, "field 'mIvCameraScan'", ImageView.class);
    mIvCameraScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });
    target.mLlCarModel = Utils.findRequiredViewAsType(source, R.id.ll_car_model, "field 'mLlCarModel'", LinearLayout.class);
    target.mTvCarModel = Utils.findRequiredViewAsType(source, R.id.tv_car_model, "field 'mTvCarModel'", TextView.class);
    target.mTvMatchResult = Utils.findRequiredViewAsType(source, R.id.tv_vin_match_result, "field 'mTvMatchResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_net, "field 'mBtnNet' and method 'onClickEvent'");
    target.mBtnNet = Utils.castView(view, R.id.btn_net, "field 'mBtnNet'", Button.class);
    mBtnNetView = view;
    // Clicks pass through the debouncing base class, which drops a repeat click while one is
    // pending, and then reach onClickEvent with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });
    target.mLlMatchRecords = Utils.findRequiredViewAsType(source, R.id.ll_match_records, "field 'mLlMatchRecords'", LinearLayout.class);
    target.mRvMatchRecords = Utils.findRequiredViewAsType(source, R.id.rv_match_records, "field 'mRvMatchRecords'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectCarPartsFragment target = this.target;
    // Guards against a second unbind, which throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearRemind = null;
    target.tvRemind = null;
    target.tvGoCertf = null;
    target.mEtVinCode = null;
    target.mIvCameraScan = null;
    target.mLlCarModel = null;
    target.mTvCarModel = null;
    target.mTvMatchResult = null;
    target.mBtnNet = null;
    target.mLlMatchRecords = null;
    target.mRvMatchRecords = null;

    // The anonymous listeners hold the fragment, so clearing them drops these views' reference to
    // it.
    tvGoCertfView.setOnClickListener(null);
    tvGoCertfView = null;
    mIvCameraScanView.setOnClickListener(null);
    mIvCameraScanView = null;
    mBtnNetView.setOnClickListener(null);
    mBtnNetView = null;
  }
}
