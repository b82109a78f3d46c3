/*
 * Binds CommentActivity's comment box, three rating bars and submit button into its fields, and
 * sends debounced submit clicks to onViewClicked. unbind clears those fields and the click
 * listener, and it may run only once.
 */
package com.cyradex.autoparts.module.order;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyradex.autoparts.R;

public class CommentActivity_ViewBinding implements Unbinder {
  private CommentActivity target;

  private View btnSubmitView;

  public CommentActivity_ViewBinding(CommentActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set, as onCreate does before it binds.
    this(target, target.getWindow().getDecorView());
  }

  public CommentActivity_ViewBinding(final CommentActivity target, View source) {
    this.target = target;

    target.sEtComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'sEtComment'", EditText.class);
    target.sRatingbarPppf = Utils.findRequiredViewAsType(source, R.id.ratingbar_pppf, "field 'sRatingbarPppf'", RatingBar.class);
    target.sRatingbarWlpf = Utils.findRequiredViewAsType(source, R.id.ratingbar_wlpf, "field 'sRatingbarWlpf'", RatingBar.class);
    target.sRatingbarShpf = Utils.findRequiredViewAsType(source, R.id.ratingbar_shpf, "field 'sRatingbarShpf'", RatingBar.class);
    View view;
    // One lookup serves both the sBtnSubmit field and the click handler; castView then checks that
    // the view is a Button.
    view = Utils.findRequiredView(source, R.id.s_btn_submit, "field 'sBtnSubmit' and method 'onViewClicked'");
    target.sBtnSubmit = Utils.castView(view, R.id.s_btn_submit, "field 'sBtnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CommentActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sEtComment = null;
    target.sRatingbarPppf = null;
    target.sRatingbarWlpf = null;
    target.sRatingbarShpf = null;
    target.sBtnSubmit = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
