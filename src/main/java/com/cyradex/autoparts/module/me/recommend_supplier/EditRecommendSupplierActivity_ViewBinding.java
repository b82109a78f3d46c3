/*
 * Binds the activity's annotated fields to views found under a root view. Clicks on the address
 * text, the address icon, the add-brand button and the submit button are routed to onViewClicked
 * through debouncing listeners. The one-argument constructor uses the window's decor view as the
 * root, so it must run after setContentView. The four clickable views are also stored so that
 * unbind can detach their listeners and clear every field; calling unbind a second time throws.
 */
package com.cyradex.autoparts.module.me.recommend_supplier;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.cyradex.autoparts.R;

public class EditRecommendSupplierActivity_ViewBinding implements Unbinder {

  private EditRecommendSupplierActivity target;

  private View view7f09062a;

  private View view7f09029c;

  private View view7f0900b5;

  private View view7f0900e5;

  public EditRecommendSupplierActivity_ViewBinding(EditRecommendSupplierActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing or the view has the wrong type, and the quoted field
   * description goes into the message.
   */
  public EditRecommendSupplierActivity_ViewBinding(final EditRecommendSupplierActivity target, View source) {
    this.target = target;

    // Reused for each view that gets both a field and a click listener.
    View view;
    target.sEtSupplierName = Utils.findRequiredViewAsType(source, R.id.et_supplier_name, "field 'sEtSupplierName'", EditText.class);
    target.sEtLinkman = Utils.findRequiredViewAsType(source, R.id.et_linkman, "field 'sEtLinkman'", EditText.class);
    target.sEtLinkmanPhone = Utils.findRequiredViewAsType(source, R.id.et_linkman_phone, "field 'sEtLinkmanPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'sTvAddress' and method 'onViewClicked'");
    target.sTvAddress = Utils.castView(view, R.id.tv_address, "field 'sTvAddress'", TextView.class);
    view7f09062a = view;
    // Debouncing ignores further clicks until the current one has been handled, so one burst of
    // taps cannot open two wheels or send two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_address, "field 'sIconAddress' and method 'onViewClicked'");
    target.sIconAddress = Utils.castView(view, R.id.icon_address, "field 'sIconAddress'", AppCompatImageView.class);
    view7f09029c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.sEtAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_address_detail, "field 'sEtAddressDetail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_add_brand, "field 'sBtnAddBrand' and method 'onViewClicked'");
    target.sBtnAddBrand = Utils.castView(view, R.id.btn_add_brand, "field 'sBtnAddBrand'", AppCompatImageView.class);
    view7f0900b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.sChipgroupBrand = Utils.findRequiredViewAsType(source, R.id.chipgroup_brand, "field 'sChipgroupBrand'", FlexboxLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'sBtnSubmit' and method 'onViewClicked'");
    target.sBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'sBtnSubmit'", AppCompatButton.class);
    view7f0900e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.sEtSeason = Utils.findRequiredViewAsType(source, R.id.et_season, "field 'sEtSeason'", EditText.class);
  }

  /**
   * Clears target first, so a repeated call fails the null check and throws instead of touching
   * fields that are already cleared.
   */
  @Override
  public void unbind() {
    EditRecommendSupplierActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sEtSupplierName = null;
    target.sEtLinkman = null;
    target.sEtLinkmanPhone = null;
    target.sTvAddress = null;
    target.sIconAddress = null;
    target.sEtAddressDetail = null;
    target.sBtnAddBrand = null;
    target.sChipgroupBrand = null;
    target.sBtnSubmit = null;
    target.sEtSeason = null;

    // Listeners are removed before the references are dropped, so the stored views no longer call
    // back into the activity.
    view7f09062a.setOnClickListener(null);
    view7f09062a = null;
    view7f09029c.setOnClickListener(null);
    view7f09029c = null;
    view7f0900b5.setOnClickListener(null);
    view7f0900b5 = null;
    view7f0900e5.setOnClickListener(null);
    view7f0900e5 = null;
  }
}
