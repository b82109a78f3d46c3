/*
 * Shows an invoice details form, fills it from the record the presenter loads, lets the user pick
 * a province, city and district with a wheel picker, and sends the form back through the
 * presenter. Loading starts in onCreate. requestSuccess copies the record into the fields and into
 * the three region beans, and a later pick in the picker overwrites those beans. On submit,
 * checkoutInput must pass before saveInfo receives every field's text, the region codes and names,
 * and id. A successful save posts IssueInvoiceChangeEvent on the default EventBus and closes the
 * screen.
 */
package com.cyradex.autoparts.module.enquiry.enquiry;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvebex.city_picker.citywheel.CityConfig;
import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.app.base.BaseMvpActivityWithBack;
import com.cyradex.autoparts.supplier.app.factory.CreatePresenter;
import com.cyradex.autoparts.beans.me.InvoiceBean;
import com.cyradex.autoparts.event.IssueInvoiceChangeEvent;
import com.cyradex.autoparts.module.enquiry.enquiry.presenter.IssueInvoicePresenter;
import com.cyradex.autoparts.module.enquiry.enquiry.view.IssueInvoiceView;
import com.cyradex.autoparts.other.EventSmart;
import com.cyradex.autoparts.utils.ToastMan;
import com.cyradex.autoparts.view.CityPickerView;
import com.cyradex.autoparts.view.MyCityParseHelper;

import org.greenrobot.eventbus.EventBus;

@CreatePresenter(IssueInvoicePresenter.class)
public class IssueInvoiceActivity extends BaseMvpActivityWithBack<IssueInvoiceView, IssueInvoicePresenter> implements IssueInvoiceView {
    @BindView(com.jph.takephoto.R.id.toolbar)
    Toolbar sToolbar;
    @BindView(R.id.et_fptt)
    EditText sEtFptt;
    @BindView(R.id.et_nsrsbh)
    EditText sEtNsrsbh;
    @BindView(R.id.et_open_bank)
    EditText sEtOpenBank;
    @BindView(R.id.et_open_account)
    EditText sEtOpenAccount;
    @BindView(R.id.et_company_address)
    EditText sEtCompanyAddress;
    @BindView(R.id.et_frdbsjh)
    EditText sEtFrdbsjh;
    @BindView(R.id.et_fpsjr)
    EditText sEtFpsjr;
    @BindView(R.id.et_sjrdh)
    EditText sEtSjrdh;
    @BindView(R.id.et_ssq)
    TextView sEtSsq;
    @BindView(R.id.view_ssq)
    LinearLayout sViewSsq;
    @BindView(R.id.et_address_detail)
    EditText sEtAddressDetail;
    @BindView(R.id.s_btn_submit)
    Button sBtnSubmit;


    /**
     * Created with the activity but usable only after init(this) runs in onCreate; wheel()
     * reconfigures it on every tap.
     */
    CityPickerView mCityPickerView = new CityPickerView();

    /**
     * The region choice is shared by the picker listener, initViewData and the submit path. All
     * three beans stay null until a record loads or the picker reports a choice, and checkoutInput
     * rejects the form while any of them is null.
     */
    MyCityParseHelper.ProvinceBean mProvinceBean;
    MyCityParseHelper.CityBean mCityBean;
    MyCityParseHelper.DistrictBean mDistrictBean;

    /**
     * Holds the loaded record's id. It stays null when no usable record loaded, and saveInfo
     * receives it as is in either case.
     */
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issue_invoice);
        // Views must be bound before initView and before the request, because requestSuccess
        // writes into them.
        ButterKnife.bind(this);
        initView();
        mCityPickerView.init(this);
        getMvpPresenter().request();
    }

    /**
     * 波表弹窗设置
     */
    private void wheel() {

        // The config and listener are rebuilt each time the picker opens, so each open replaces
        // the previous listener. None of the three wheels wraps around.
        CityConfig config = new CityConfig.Builder()
                .title(getString(R.string.select_ssdq))
                .provinceCyclic(false)
                .cityCyclic(false)
                .districtCyclic(false)
                .build();

        mCityPickerView.setConfig(config);
        mCityPickerView.setOnCityItemClickListener(new CityPickerView.OnCityItemClickListener() {
            public void onSelected(MyCityParseHelper.ProvinceBean province, MyCityParseHelper.CityBean city, MyCityParseHelper.DistrictBean district) {

                StringBuilder sb = new StringBuilder();
                // Each level takes the picker's value, so a null level clears its bean and the
                // label leaves that level out.
                mProvinceBean = province;
                mCityBean = city;
                mDistrictBean = district;
                if (province != null) {

                    // Each name is followed by a space, so picking A, B and C shows "A B C " with
                    // a trailing space.
                    sb.append(province.getName() + " ");


                }
                if (city != null) {
                    sb.append(city.getName() + " ");

                }
                if (district != null) {
                    sb.append(district.getName() + " ");

                }
                sEtSsq.setText(sb.toString());
            }

            @Override
            public void onCancel() {

            }
        });
        mCityPickerView.showCityPicker();

    }

    @Override
    public void requestSuccess(InvoiceBean bean) {
        // A record without a tax code is treated as no record: the form stays empty, and the
        // region beans and id stay null.
        if (bean == null || TextUtils.isEmpty(bean.getTaxCode())) {
            return;
        }
        initViewData(bean);
    }

    private void initViewData(InvoiceBean bean) {
        id = bean.getId();
        sEtFptt.setText(bean.getInvoice());
        sEtNsrsbh.setText(bean.getTaxCode());
        sEtFrdbsjh.setText(bean.getPhone());
        sEtFpsjr.setText(bean.getReceiveName());
        sEtSjrdh.setText(bean.getReceivePhone());
        sEtOpenBank.setText(bean.getBank());
        sEtOpenAccount.setText(bean.getBankAccount());
        sEtCompanyAddress.setText(bean.getOrgAddress());
        // All three beans are always created here, even when their names are empty, so
        // checkoutInput's null checks pass after any load that has a tax code.
        mProvinceBean = new MyCityParseHelper.ProvinceBean();
        // Codes are stored as the string form of the record's ids, made by concatenating with an
        // empty string.
        mProvinceBean.setCode(bean.getProvinceId() + "");
        mProvinceBean.setName(bean.getProvinceName());


        mCityBean = new MyCityParseHelper.CityBean();
        mCityBean.setCode(bean.getCityId() + "");
        mCityBean.setName(bean.getCityName());

        mDistrictBean = new MyCityParseHelper.DistrictBean();
        mDistrictBean.setCode(bean.getDistrictId() + "");
        mDistrictBean.setName(bean.getDistrictName());
        // Names are joined with no separator and empty ones are dropped. For example, A, empty, C
        // shows "AC", unlike the spaced label the picker writes.
        sEtSsq.setText((TextUtils.isEmpty(bean.getProvinceName()) ? "" : bean.getProvinceName()) + (TextUtils.isEmpty(bean.getCityName()) ? "" : bean.getCityName()) + (TextUtils.isEmpty(bean.getDistrictName()) ? "" : bean.getDistrictName()));
        sEtAddressDetail.setText(bean.getDetailAddress());
    }

    @Override
    public void requestFail() {
        Logger.e("请求发票失败");
    }

    @Override
    public void saveSuccess() {
        ToastMan.show("保存成功");
        // Posted before finish so that listeners on other screens can refresh with the saved data.
        EventBus.getDefault().post(new IssueInvoiceChangeEvent());
        finish();
    }

    @Override
    public void saveFail() {
        ToastMan.show("保存失败");
        // The screen stays open with the entered text, so the save can be tried again.
    }

    @Override
    public void changeBtnAble(boolean able) {
        sBtnSubmit.setClickable(able);
        sBtnSubmit.setClickable(able);
    }

    @OnClick({R.id.view_ssq, R.id.s_btn_submit})
    public void onViewClicked(View view) {
        // When EventSmart.click() returns false, the tap is dropped before any picker opens or any
        // save starts.
        if (!EventSmart.click()) {
            return;
        }
        switch (view.getId()) {
            case R.id.view_ssq:
                wheel();
                break;
            case R.id.s_btn_submit:
                if (checkoutInput()) {
                    // checkoutInput has already ensured the three region beans are non-null, so
                    // these getCode and getName calls cannot hit a null bean.
                    getMvpPresenter().saveInfo(id, sEtFptt.getText().toString(), sEtNsrsbh.getText().toString(), sEtFpsjr.getText().toString(), sEtSjrdh.getText().toString(), mProvinceBean.getCode(), mProvinceBean.getName(), mCityBean.getCode(), mCityBean.getName(), mDistrictBean.getCode(), mDistrictBean.getName(), sEtAddressDetail.getText().toString(), sEtOpenBank.getText().toString(), sEtOpenAccount.getText().toString(), sEtCompanyAddress.getText().toString(), sEtFrdbsjh.getText().toString());

                }
                break;
        }
    }

    /**
     * Returns true only when all nine text fields are non-empty and all three region beans are
     * set. Otherwise it shows one toast and returns false. Whitespace-only text passes, since only
     * emptiness is checked.
     */
    private boolean checkoutInput() {
        if (TextUtils.isEmpty(sEtFptt.getText().toString()) || TextUtils.isEmpty(sEtNsrsbh.getText().toString())
                || TextUtils.isEmpty(sEtFrdbsjh.getText().toString()) || TextUtils.isEmpty(sEtFpsjr.getText().toString())
                || TextUtils.isEmpty(sEtSjrdh.getText().toString()) || TextUtils.isEmpty(sEtAddressDetail.getText().toString())
                || TextUtils.isEmpty(sEtOpenBank.getText().toString()) || TextUtils.isEmpty(sEtOpenAccount.getText().toString())
                || TextUtils.isEmpty(sEtCompanyAddress.getText().toString()) || mProvinceBean == null || mCityBean == null
                || mDistrictBean == null) {
            ToastMan.show("请将发票信息填写完整");
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.s_btn_submit)
    public void onViewClicked() {


    }


}
