/*
 * Connects GoDeliveryDialogFragment's annotated fields to the views in its layout. It routes
 * clicks on the photo, submit and cancel views to onViewClicked. unbind undoes all of this.
 */
package com.cyradex.autoparts.supplier.ui.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyradex.autoparts.R;

public class GoDeliveryDialogFragment_ViewBinding implements Unbinder {
  private GoDeliveryDialogFragment target;

  /**
   * Views with click listeners are kept so that unbind can remove their listeners.
   */
  private View view7f0902e2;

  private View view7f090823;

  private View view7f090664;

  public GoDeliveryDialogFragment_ViewBinding(final GoDeliveryDialogFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup is required. A missing id or a wrong view type makes binding fail, and the
    // quoted text names the field in the error.
    target.sEtPostCompany = Utils.findRequiredViewAsType(source, R.id.et_post_company, "field 'sEtPostCompany'", EditText.class);
    target.sEtPostNo = Utils.findRequiredViewAsType(source, R.id.et_post_no, "field 'sEtPostNo'", EditText.class);
    target.sEtErpNo = Utils.findRequiredViewAsType(source, R.id.et_erp_no, "field 'sEtErpNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_post, "field 'sImgPost' and method 'onViewClicked'");
    target.sImgPost = Utils.castView(view, R.id.img_post, "field 'sImgPost'", ImageView.class);
    view7f0902e2 = view;
    // A DebouncingOnClickListener drops a repeated tap that arrives before the first one is
    // handled, so onViewClicked is not called twice for a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'sTvSubmit' and method 'onViewClicked'");
    target.sTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'sTvSubmit'", TextView.class);
    view7f090823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.sTvUpload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'sTvUpload'", TextView.class);
    target.sProgressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'sProgressbar'", ProgressBar.class);
    // Cancel gets only a click handler and has no field.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view7f090664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    GoDeliveryDialogFragment target = this.target;
    // A second unbind throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are set to null after the view is destroyed. The upload completion handler tests
    // sProgressbar for null for this reason.
    target.sEtPostCompany = null;
    target.sEtPostNo = null;
    target.sEtErpNo = null;
    target.sImgPost = null;
    target.sTvSubmit = null;
    target.sTvUpload = null;
    target.sProgressbar = null;

    view7f0902e2.setOnClickListener(null);
    view7f0902e2 = null;
    view7f090823.setOnClickListener(null);
    view7f090823 = null;
    view7f090664.setOnClickListener(null);
    view7f090664 = null;
  }
}
