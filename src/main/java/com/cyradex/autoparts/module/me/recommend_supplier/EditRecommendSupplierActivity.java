/*
 * Collects a recommended supplier's name, contact, phone, region, address, reason and brands,
 * checks them, and hands a JSON string to the presenter to save. Tapping the address text or icon
 * opens a province/city/district wheel, and the choice is kept in three bean fields. The brand
 * button starts BrandsActivity with the current list, and onActivityResult replaces the chips with
 * the list it returns. Submit runs formatInput before formatRequestJson, so save never receives a
 * form without a name, a contact or brands. On saveSuccess an event is posted on the default
 * EventBus before the screen finishes.
 */
package com.cyradex.autoparts.module.me.recommend_supplier;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.JsonObject;
import com.melvebex.city_picker.citywheel.CityConfig;
import com.robertlevonyan.views.chip.Chip;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.app.base.BaseMvpActivityWithEditTextWithBack;
import com.cyradex.autoparts.supplier.app.factory.CreatePresenter;
import com.cyradex.autoparts.beans.me.BrandBean;
import com.cyradex.autoparts.event.SaveRecommendSupplierEvent;
import com.cyradex.autoparts.module.me.presenter.EditRecommendSupplierPresenter;
import com.cyradex.autoparts.module.me.view.EditRecommendSupplierView;
import com.cyradex.autoparts.utils.ToastMan;
import com.cyradex.autoparts.view.CityPickerView;
import com.cyradex.autoparts.view.MyCityParseHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@CreatePresenter(EditRecommendSupplierPresenter.class)
public class EditRecommendSupplierActivity extends BaseMvpActivityWithEditTextWithBack<EditRecommendSupplierView, EditRecommendSupplierPresenter> implements EditRecommendSupplierView {

  public static final String EXTRA_RECORDSBEAN = "RecordsBean";
  /**
   * Boolean intent extra read in onCreate; when true, the submit button gets a different label.
   */
  public static final String FLAG_IS_EDIT = "edit";
  @BindView(R.id.et_supplier_name)
  EditText sEtSupplierName;
  @BindView(R.id.et_linkman)
  EditText sEtLinkman;
  @BindView(R.id.et_linkman_phone)
  EditText sEtLinkmanPhone;
  @BindView(R.id.tv_address)
  TextView sTvAddress;
  @BindView(R.id.icon_address)
  AppCompatImageView sIconAddress;
  @BindView(R.id.et_address_detail)
  EditText sEtAddressDetail;
  @BindView(R.id.btn_add_brand)
  AppCompatImageView sBtnAddBrand;
  @BindView(R.id.chipgroup_brand)
  FlexboxLayout sChipgroupBrand;
  @BindView(R.id.btn_submit)
  AppCompatButton sBtnSubmit;
  @BindView(R.id.et_season)
  EditText sEtSeason;

  /**
   * Initialised with this activity in onCreate; wheel gives it a new config and listener each time
   * it opens.
   */
  CityPickerView mCityPickerView = new CityPickerView();
  /**
   * Matched in onActivityResult to pick out the brand picker's result.
   */
  private final int REQUEST_CODE_BRANDS = 0x111;
  /**
   * Brands shown as chips. The list is sent to the brand picker, must be non-empty before submit,
   * and is joined into orgMainCamp.
   */
  private List<BrandBean> mBrandList = new ArrayList<>();
  private boolean mIsEdit;
  /**
   * Last region chosen in the wheel; a null level leaves its name and id keys out of the request.
   */
  MyCityParseHelper.ProvinceBean mProvinceBean;
  MyCityParseHelper.CityBean mCityBean;
  MyCityParseHelper.DistrictBean mDistrictBean;
  /**
   * Sent as the request's id key only when mIsEdit is false.
   */
  private int mRecordsBeanId;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_edit_recommend_supplier);
    // Binding has to come before the extra handling below, because that handling sets sBtnSubmit's
    // text.
    ButterKnife.bind(this);

    initView();
    mCityPickerView.init(this);

    // Defaults to false when the extra is absent, which leaves the layout's button text in place.
    mIsEdit = getIntent().getBooleanExtra(FLAG_IS_EDIT, false);
    if (mIsEdit) {
      sBtnSubmit.setText("确认推荐");
    }
  }

  @OnClick({ R.id.tv_address, R.id.icon_address, R.id.btn_add_brand, R.id.btn_submit })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_address:
      case R.id.icon_address:
        wheel();
        break;
      case R.id.btn_add_brand:
        Intent intent = new Intent(EditRecommendSupplierActivity.this, BrandsActivity.class);
        // The cast holds because mBrandList is always an ArrayList, either the initial one or the
        // list returned by getParcelableArrayListExtra.
        intent.putParcelableArrayListExtra("brands_data", (ArrayList<? extends Parcelable>) mBrandList);
        startActivityForResult(intent, REQUEST_CODE_BRANDS);
        break;
      case R.id.btn_submit:
        // Validation stops at the first failing field, so save is only called with a complete
        // form.
        if (formatInput()) {
          getMvpPresenter().save(formatRequestJson());
        }
        break;
    }
  }

  /**
   * Name, contact and phone are always written, even when the phone is empty; the region, address
   * and reason keys are added only when they are set.
   */
  private String formatRequestJson() {

    JsonObject jsonObject = new JsonObject();

    jsonObject.addProperty("orgName", sEtSupplierName.getText().toString());
    jsonObject.addProperty("contact", sEtLinkman.getText().toString());
    jsonObject.addProperty("phone", sEtLinkmanPhone.getText().toString());

    if (!mIsEdit) {
      jsonObject.addProperty("id", mRecordsBeanId);
    }

    if (mProvinceBean != null) {
      jsonObject.addProperty("provinceName", mProvinceBean.getName());
      // Province and city codes are turned into strings by appending an empty string, while the
      // district code is passed as it is.
      jsonObject.addProperty("provinceId", mProvinceBean.getCode() + "");
    }
    if (mCityBean != null) {
      jsonObject.addProperty("cityName", mCityBean.getName());
      jsonObject.addProperty("cityId", mCityBean.getCode() + "");
    }
    if (mDistrictBean != null) {
      jsonObject.addProperty("districtName", mDistrictBean.getName());
      jsonObject.addProperty("districtId", mDistrictBean.getCode());
    }
    if (!TextUtils.isEmpty(sEtAddressDetail.getText().toString())) {
      jsonObject.addProperty("address", sEtAddressDetail.getText().toString());
    }
    if (!TextUtils.isEmpty(sEtSeason.getText().toString())) {
      jsonObject.addProperty("reason", sEtSeason.getText().toString());
    }

    // Brands are joined with '-' in list order, so [A, B, C] gives "A-B-C" and an empty list gives
    // an empty orgMainCamp.
    StringBuilder stringBuilder = new StringBuilder();
    if (mBrandList != null && mBrandList.size() != 0) {
      for (int i = 0; i < mBrandList.size(); i++) {
        stringBuilder.append(mBrandList.get(i).getCarBrandName());
        if (i < mBrandList.size() - 1) {
          stringBuilder.append("-");
        }
      }
    }
    jsonObject.addProperty("orgMainCamp", stringBuilder.toString());
    return jsonObject.toString();
  }

  /**
   * Checks the name, then the contact, then that at least one brand exists. The first failure sets
   * an error on its field or shows a toast, then returns false. Phone, address and reason are
   * optional.
   */
  private boolean formatInput() {

    if (TextUtils.isEmpty(sEtSupplierName.getText().toString())) {
      sEtSupplierName.setError("供应商名称不能为空");
      return false;
    }

    if (TextUtils.isEmpty(sEtLinkman.getText().toString())) {
      sEtLinkman.setError("联系人不能为空");
      return false;
    }
    if (mBrandList == null || mBrandList.size() == 0) {
      ToastMan.show("请添加经营品牌！");
      return false;
    }

    return true;
  }

  /**
   * Rebuilds the chips from the picker's result. The old list is cleared first. A non-empty result
   * then becomes mBrandList itself; a null or empty result leaves the cleared list, so every brand
   * is removed.
   */
  private void refreshChipGroup(List<BrandBean> list) {
    sChipgroupBrand.removeAllViews();

    if (mBrandList != null) {
      mBrandList.clear();
    } else {
      mBrandList = new ArrayList<>();
    }
    if (list != null && list.size() != 0) {
      mBrandList = list;
    }

    for (BrandBean brandBean : mBrandList) {
      // create a chip
      final Chip chip = new Chip(this);

      // set chip tag, read back when the chip is closed
      chip.setTag(brandBean);
      // make chip closable
      chip.setClosable(true);
      // set chip text
      chip.setChipText(brandBean.getCarBrandName());
      // set background color
      chip.changeBackgroundColor(Color.argb(51, 235, 29, 30));
      // Closing a chip reads the BrandBean from the tag on the close view's parent. It drops that
      // bean from mBrandList, so later submits and picker launches leave it out, and removes the
      // parent from the flex layout.
      chip.setOnCloseClickListener(view -> {
        BrandBean bean = (BrandBean) ((ViewGroup) view.getParent()).getTag();
        if (bean != null) {
          mBrandList.remove(bean);
        }
        sChipgroupBrand.removeView((ViewGroup) view.getParent());
      });

      // add it to parent
      sChipgroupBrand.addView(chip, ViewGroup.LayoutParams.WRAP_CONTENT, 100);
    }
  }

  /**
   * Shows the region wheel with cyclic scrolling turned off at all three levels.
   */
  private void wheel() {
    CityConfig cityConfig = new CityConfig.Builder().title(getString(R.string.select_ssdq)).provinceCyclic(false)
        .cityCyclic(false)
        .districtCyclic(false)
        .build();
    mCityPickerView.setConfig(cityConfig);
    mCityPickerView.setOnCityItemClickListener(new CityPickerView.OnCityItemClickListener() {
      @Override public void onSelected(MyCityParseHelper.ProvinceBean province, MyCityParseHelper.CityBean city,
          MyCityParseHelper.DistrictBean district) {
        StringBuilder sb = new StringBuilder();
        // Any level may be null, and the stored beans and the label both skip it. For example,
        // province P and city C with no district show "P C ".
        mProvinceBean = province;
        mCityBean = city;
        mDistrictBean = district;

        if (province != null) {
          sb.append(province.getName());
          sb.append(" ");
        }
        if (city != null) {
          sb.append(city.getName());
          sb.append(" ");
        }
        if (district != null) {
          sb.append(district.getName());
        }

        sTvAddress.setText(sb.toString());
      }

      @Override public void onCancel() {
      }
    });
    mCityPickerView.showCityPicker();
  }

  /**
   * Nothing is done here, so the form stays open with its input for another submit.
   */
  @Override public void saveFail() {

  }

  @Override public void saveSuccess() {
    // The toast text depends on mIsEdit. The event lets SaveRecommendSupplierEvent subscribers
    // react before this screen closes.
    ToastMan.show(mIsEdit ? "推荐供应商成功" : "更新供应商信息成功");
    EventBus.getDefault().post(new SaveRecommendSupplierEvent());
    finish();
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only an OK result that carries data updates the brands; a cancelled picker keeps the current
    // chips.
    if (requestCode == REQUEST_CODE_BRANDS && resultCode == Activity.RESULT_OK && data != null) {
      // May be null if the extra is missing, in which case refreshChipGroup clears all brands.
      ArrayList<BrandBean> brands = data.getParcelableArrayListExtra("brands_data");
      refreshChipGroup(brands);
    }
  }

}
