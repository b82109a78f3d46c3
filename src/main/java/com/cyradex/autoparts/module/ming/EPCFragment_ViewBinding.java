/*
 * Binds EPCFragment's annotated fields and its click method to the views under a given root. The
 * constructor looks up each id and fails with a message naming the field if a required view is
 * missing or of the wrong type. It also sends clicks on the two question views to onViewClicked.
 * unbind clears every field and listener it set, and it can run only once.
 */
package com.cyradex.autoparts.module.ming;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyradex.autoparts.R;

public class EPCFragment_ViewBinding implements Unbinder {
  private EPCFragment target;

  /**
   * Kept so unbind can remove the click listeners that the constructor set.
   */
  private View tvQuestionView;
  private View iconQuestionView;

  @UiThread
  public EPCFragment_ViewBinding(final EPCFragment target, View source) {
    this.target = target;

    target.sTvPartsName = Utils.findRequiredViewAsType(source, R.id.tv_parts_name, "field 'sTvPartsName'", TextView.class);
    target.sTvNoInImg = Utils.findRequiredViewAsType(source, R.id.tv_no_in_img, "field 'sTvNoInImg'", TextView.class);
    target.sTvPartsOe = Utils.findRequiredViewAsType(source, R.id.tv_parts_oe, "field 'sTvPartsOe'", TextView.class);
    target.sTvPartsPrice = Utils.findRequiredViewAsType(source, R.id.tv_parts_price, "field 'sTvPartsPrice'", TextView.class);
    target.sImgPart = Utils.findRequiredViewAsType(source, R.id.img_part, "field 'sImgPart'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_question, "field 'sTvQuestion' and method 'onViewClicked'");
    target.sTvQuestion = Utils.castView(view, R.id.tv_question, "field 'sTvQuestion'", TextView.class);
    tvQuestionView = view;
    // DebouncingOnClickListener filters repeated rapid clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_question, "field 'sIconQuestion' and method 'onViewClicked'");
    target.sIconQuestion = Utils.castView(view, R.id.icon_question, "field 'sIconQuestion'", ImageView.class);
    iconQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.sRecycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'sRecycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EPCFragment target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sTvPartsName = null;
    target.sTvNoInImg = null;
    target.sTvPartsOe = null;
    target.sTvPartsPrice = null;
    target.sImgPart = null;
    target.sTvQuestion = null;
    target.sIconQuestion = null;
    target.sRecycle = null;

    // Removing the listeners stops the views from keeping the fragment reachable through their
    // click handlers.
    tvQuestionView.setOnClickListener(null);
    tvQuestionView = null;
    iconQuestionView.setOnClickListener(null);
    iconQuestionView = null;
  }
}
