/*
 * Shows a rating form for an order and submits it through CommentPresenter. onCreate requires an
 * "id" intent extra and then asks the presenter for any existing rating. When the order is already
 * rated, requestSuccess fills in the form and locks it. The submit button sends the text and three
 * star ratings, and postSuccess closes the screen.
 */
package com.cyradex.autoparts.module.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyradex.autoparts.R;
import com.cyradex.autoparts.app.base.BaseMvpActivityWithEditTextWithBack;
import com.cyradex.autoparts.supplier.app.factory.CreatePresenter;
import com.cyradex.autoparts.beans.order.CommentBean;
import com.cyradex.autoparts.module.order.presenter.CommentPresenter;
import com.cyradex.autoparts.module.order.view.CommentView;
import com.cyradex.autoparts.utils.ToastMan;

@CreatePresenter(CommentPresenter.class)
public class CommentActivity extends BaseMvpActivityWithEditTextWithBack<CommentView, CommentPresenter> implements
    CommentView {

  @BindView(R.id.et_comment)
  EditText sEtComment;
  @BindView(R.id.ratingbar_pppf)
  RatingBar sRatingbarPppf;
  @BindView(R.id.ratingbar_wlpf)
  RatingBar sRatingbarWlpf;
  @BindView(R.id.ratingbar_shpf)
  RatingBar sRatingbarShpf;
  @BindView(R.id.s_btn_submit)
  Button sBtnSubmit;

  private String mId;
  private boolean mIsNotLiPei;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_comment);
    ButterKnife.bind(this);
    initView();
    //获得id
    mId = getIntent().getStringExtra("id");
    // Without an order id there is nothing to load or submit, so the screen shows a toast and
    // closes before any presenter request.
    if (TextUtils.isEmpty(mId)) {
      ToastMan.show("订单信息有误，无法评价");
      finish();
      return;
    }
    // Defaults to true when the extra is absent; the same flag goes to both request and post.
    mIsNotLiPei = getIntent().getBooleanExtra("isnotlipei", true);
    getMvpPresenter().request(mId, mIsNotLiPei);
  }


  @Override
  public void postSuccess() {
    ToastMan.show("评价成功");
    finish();
  }

  @Override
  public void postFail() {

  }

  @Override
  public void requestSuccess(CommentBean commentBean) {
    // Only isGrade equal to 1 counts as already rated; a null bean or any other value leaves the
    // form editable.
    if (commentBean != null && commentBean.isGrade == 1) {
      initRequestData(commentBean);
      sEtComment.setFocusable(false);
      sEtComment.setFocusableInTouchMode(false);
      sRatingbarPppf.setIsIndicator(true);
      sRatingbarShpf.setIsIndicator(true);
      sRatingbarWlpf.setIsIndicator(true);
      sBtnSubmit.setText("已评价");
      sBtnSubmit.setBackgroundColor(ContextCompat.getColor(this, R.color.rgb_aaaaaa));
      sBtnSubmit.setFocusable(false);
      sBtnSubmit.setClickable(false);
    }
  }

  @Override
  public void requestFail() {

  }

  private void initRequestData(CommentBean commentBean) {
    sEtComment.setText(commentBean.description);
    // The grades arrive as strings; a value that is not a plain integer makes parseInt throw
    // NumberFormatException.
    sRatingbarWlpf.setRating(Integer.parseInt(commentBean.logisticGrade));
    sRatingbarPppf.setRating(Integer.parseInt(commentBean.partQualityGrade));
    sRatingbarShpf.setRating(Integer.parseInt(commentBean.afterSaleGrade));
  }

  @Override
  public void changSubmitBtnStatus(boolean status) {
    sBtnSubmit.setClickable(status);
    sBtnSubmit.setFocusable(status);
  }

  @OnClick(R.id.s_btn_submit)
  public void onViewClicked() {
    // Ratings are truncated to int, so a half star is lost: 3.5 is sent as 3.
    getMvpPresenter().post(mId, sEtComment.getText().toString(), (int) sRatingbarPppf.getRating(),
        (int) sRatingbarWlpf.getRating(), (int) sRatingbarShpf.getRating(), mIsNotLiPei);
  }
}
