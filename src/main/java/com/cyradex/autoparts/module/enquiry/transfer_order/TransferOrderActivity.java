/*
 * Collects the details of a repair shop to transfer selected parts to, and posts them as one
 * request. The caller passes the part ids as JSON array text and a total price; if either is
 * empty, the screen shows an error toast and finishes. A three-level city picker fills the
 * province, city and district beans for the region. The submit button runs the field checks in
 * order and only then builds the JSON body and sends it. A successful reply broadcasts a
 * TransferOrderEvent and closes the screen.
 */
package com.cyradex.autoparts.module.enquiry.transfer_order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvebex.city_picker.citywheel.CityConfig;
import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.app.BaseActivityWithEditTextWithBack;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.event.TransferOrderEvent;
import com.cyradex.autoparts.extentions.AnyExtenyionsKt;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.other.RequestBodyFactory;
import com.cyradex.autoparts.utils.ToastMan;
import com.cyradex.autoparts.view.CityPickerView;
import com.cyradex.autoparts.view.MyCityParseHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class TransferOrderActivity extends BaseActivityWithEditTextWithBack {

    /**
     * Intent extra holding the part ids as JSON array text such as "[12,34]". requestData parses
     * it with Gson, which throws if the text is not a valid JSON array.
     */
    public static final String EXTRAS_IDS = "idList";
    /**
     * Intent extra with the total price as a string; it is only displayed and is never sent in the
     * request.
     */
    public static final String EXTRAS_PRICE = "price";
    CityPickerView mCityPickerView = new CityPickerView();

    @BindView(R.id.tv_supplier_name)
    EditText sTvSupplierName;
    @BindView(R.id.tv_linkman_name)
    EditText sTvLinkmanName;
    @BindView(R.id.tv_linkman_tel)
    EditText sTvLinkmanTel;
    @BindView(R.id.tv_ssdq)
    TextView sTvSsdq;
    @BindView(R.id.view_ssdq)
    LinearLayout sViewSsdq;
    @BindView(R.id.tv_address_detail)
    EditText sTvAddressDetail;
    @BindView(R.id.tv_order_total)
    TextView sTvOrderTotal;
    @BindView(R.id.btn_submit)
    Button sBtnSubmit;

    private String mIDs;
    private String mPrices;
    /**
     * All three stay null until the picker's onSelected runs. checkoutAddress blocks submission
     * while any of them is null, which lets requestData read them without null checks.
     */
    MyCityParseHelper.DistrictBean mDistrictBean;
    MyCityParseHelper.CityBean mCityBean;
    MyCityParseHelper.ProvinceBean mProvinceBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_order);
        ButterKnife.bind(this);
        initView();
        Bundle extras = getIntent().getExtras();
        mIDs = extras.getString(EXTRAS_IDS);
        mPrices = extras.getString(EXTRAS_PRICE);
        if (TextUtils.isEmpty(mIDs) || TextUtils.isEmpty(mPrices)) {
            ToastMan.show("配件信息有误");
            finish();
        } else {
            sTvOrderTotal.setText("￥ " + AnyExtenyionsKt.format2D(mPrices));
        }
        mCityPickerView.init(this);
    }

    @OnClick({R.id.view_ssdq, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_ssdq:
                wheel();
                break;
            case R.id.btn_submit:
                // The && chain stops at the first failing check, so each tap shows at most one
                // field error, in the order supplier name, contact name, phone, address.
                if (checkoutSupplierName() && checkoutLinkmanName() && checkoutLinkmanTel() && checkoutAddress()) {
                    requestData();
                }
                break;
        }

    }

    private void wheel() {
        // The config is rebuilt each time the picker opens. Non-cyclic wheels stop at their first
        // and last entries instead of wrapping.
        CityConfig cityConfig = new CityConfig.Builder()
                .title(getString(R.string.select_ssdq))
                .provinceCyclic(false)
                .cityCyclic(false)
                .districtCyclic(false)
                .build();
        mCityPickerView.setConfig(cityConfig);
        mCityPickerView.setOnCityItemClickListener(new CityPickerView.OnCityItemClickListener() {
            @Override
            public void onSelected(MyCityParseHelper.ProvinceBean province, MyCityParseHelper.CityBean city, MyCityParseHelper.DistrictBean district) {
                // Each level takes the picker's value, so a null level clears its bean and the
                // label leaves that level out.
                StringBuilder sb = new StringBuilder();
                mProvinceBean = province;
                mCityBean = city;
                mDistrictBean = district;
                if (null != province) {
                    sb.append(province.getName()).append(" ");
                }
                if (null != city) {
                    sb.append(city.getName()).append(" ");
                }
                if (null != district) {
                    sb.append(district.getName());
                }
                sTvSsdq.setText(sb.toString());
            }

            @Override
            public void onCancel() {
                ToastMan.show("已取消");
            }
        });
        mCityPickerView.showCityPicker();
    }

    private void requestData() {
        unsubscribe();
        JsonObject data = new JsonObject();
        // The ids are sent as a real JSON array, not as the original string.
        data.add("idList", new JsonParser().parse(mIDs).getAsJsonArray());
        data.addProperty("orgName", sTvSupplierName.getText().toString());
        data.addProperty("phone", sTvLinkmanTel.getText().toString());
        data.addProperty("userName", sTvLinkmanName.getText().toString());
        data.addProperty("provinceId", mProvinceBean.getCode());
        data.addProperty("provinceName", mProvinceBean.getName());
        data.addProperty("cityId", mCityBean.getCode());
        data.addProperty("cityName", mCityBean.getName());
        data.addProperty("districtId", mDistrictBean.getCode());
        data.addProperty("districtName", mDistrictBean.getName());
        data.addProperty("detailAddress", sTvAddressDetail.getText().toString());
        Logger.json(data.toString());
        // Stored through setDisposable, the request runs on an IO thread. Its reply and error are
        // handled on the main thread, so toasts and finish are called on the UI thread.
        setDisposable(NetWork
                .getTransferOrderApi()
                .transferOrder(RequestBodyFactory.create(data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mConsumer, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Logger.e("transfer order api error:" + throwable.getMessage());
                        ToastMan.show("转单失败");
                    }
                }));
    }

    /**
     * A raw Consumer; subscribe hands it the BaseBean replies. A success posts the event before
     * finish. Any other reply shows the server's message and keeps the screen open.
     */
    Consumer mConsumer = new Consumer<BaseBean>() {
        @Override
        public void accept(BaseBean baseBean) {
            if (baseBean.isSuccess()) {
                EventBus.getDefault().post(new TransferOrderEvent());
                ToastMan.show("转单成功");
                finish();
            } else {
                ToastMan.show(baseBean.getMessage() + "");
            }
        }
    };
    /**
     * 非空检验
     */

    private boolean checkoutLinkmanTel() {
        return true;
    }

    private boolean checkoutLinkmanName() {
        if (TextUtils.isEmpty(sTvLinkmanName.getText().toString())) {
            sTvLinkmanName.setError("请输入联系人名称");
            return false;
        }
        return true;
    }

    private boolean checkoutAddress() {
        // Every region level must be picked before the detail text is checked. An empty address
        // with no region therefore reports only the region toast.
        if (mProvinceBean == null || mCityBean == null || mDistrictBean == null) {
            ToastMan.show("请选择所属地区");
            return false;
        } else {
            if (TextUtils.isEmpty(sTvAddressDetail.getText().toString())) {
                sTvAddressDetail.setError("详细地址不能为空");
                return false;
            } else
                return true;
        }
    }

    private boolean checkoutSupplierName() {
        if (TextUtils.isEmpty(sTvSupplierName.getText().toString())) {
            sTvSupplierName.setError("请输入修理厂名称");
            return false;
        }
        return true;
    }
}
