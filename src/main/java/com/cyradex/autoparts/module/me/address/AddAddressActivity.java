/*
 * Screen for creating or editing an address. An address passed in the intent puts it in edit mode
 * and fills the form; otherwise a blank record is used, and the region is prefilled from values
 * kept in SPUtils, with province and city codes fetched by asynchronous AMap district searches.
 * The region lives in three beans that are written by the stored prefill, the search callbacks,
 * the city picker and the SelectAddressEvent handler, and read on submit. On submit the region and
 * inputs are validated, copied into the record and handed to the presenter to add or update.
 * EventBus registration in onCreate is paired with unregistration in onDestroy.
 */
package com.cyradex.autoparts.module.me.address;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.blankj.utilcode.util.SPUtils;
import com.mj.base.Utils.StringUtils;
import com.melvebex.city_picker.citywheel.CityConfig;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.app.base.BaseMvpActivityWithEditTextWithBack;
import com.cyradex.autoparts.supplier.app.factory.CreatePresenter;
import com.cyradex.autoparts.beans.me.AddressBean;
import com.cyradex.autoparts.event.AddressAddEvent;
import com.cyradex.autoparts.event.DefAddressEvent;
import com.cyradex.autoparts.event.SelectAddressEvent;
import com.cyradex.autoparts.module.gdmap.ActivityGdMap;
import com.cyradex.autoparts.module.me.address.presenter.AddAddressPresenter;
import com.cyradex.autoparts.module.me.address.view.AddAddressView;
import com.cyradex.autoparts.other.EventSmart;
import com.cyradex.autoparts.utils.CommonUtil;
import com.cyradex.autoparts.utils.PermissionGet;
import com.cyradex.autoparts.utils.ToastMan;
import com.cyradex.autoparts.view.CityPickerView;
import com.cyradex.autoparts.view.MyCityParseHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@CreatePresenter(AddAddressPresenter.class)
public class AddAddressActivity extends BaseMvpActivityWithEditTextWithBack<AddAddressView, AddAddressPresenter> implements AddAddressView {

    /**
     * Injected by AddAddressActivity_ViewBinding when ButterKnife.bind runs in onCreate; null
     * before that.
     */
    @BindView(R.id.et_name)
    EditText sEtName;
    @BindView(R.id.et_lxfs)
    EditText sEtLxfs;
    @BindView(R.id.et_address_detail)
    EditText sEtAddressDetail;
    @BindView(R.id.et_gdtel)
    EditText sEtGdtel;
    @BindView(R.id.tv_ssdq)
    TextView sTvSsdq;
    @BindView(R.id.switch_change_def)
    Switch sSwitchChangeDef;


    /**
     * Record sent to the presenter: the intent's object in edit mode, otherwise a new AddressBean.
     * onViewClicked overwrites its fields from the form just before sending.
     */
    private AddressBean mAddressBean;
    /**
     * Intent extra keys: EDIT_ADDRESS carries the Serializable AddressBean to edit, and
     * DEF_ADDRESS_CHECKED carries the initial state of the default switch for a new address.
     */
    public static final String EDIT_ADDRESS = "edit_address";
    public static final String DEF_ADDRESS_CHECKED = "checked address";
    /**
     * True only in edit mode; it chooses updateAddress over addNewAddress and skips the
     * stored-location prefill.
     */
    boolean isChange;

    /**
     * Initialised once in onCreate and reconfigured each time wheel() shows it.
     */
    CityPickerView mCityPickerView = new CityPickerView();

    /**
     * Posts AddressAddEvent, then DefAddressEvent carrying the returned bean, and then finishes
     * the screen.
     */
    @Override
    public void addSuccess(AddressBean addressBean) {
        ToastMan.show("提交地址成功");
        EventBus.getDefault().post(new AddressAddEvent());
        EventBus.getDefault().post(new DefAddressEvent(addressBean));
        finish();
    }

    @Override
    public void addFail() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        ButterKnife.bind(this);
        initView();
        mCityPickerView.init(this);

        // A missing extra yields null, which selects new-address mode; the default switch then
        // takes DEF_ADDRESS_CHECKED, which is true when absent.
        mAddressBean = (AddressBean) getIntent().getSerializableExtra(EDIT_ADDRESS);
        if (mAddressBean != null) {
            isChange = true;
            initViewData();
            getSupportActionBar().setTitle("修改地址");
        } else {
            getSupportActionBar().setTitle("新增地址");
            mAddressBean = new AddressBean();
            boolean isSwitch = getIntent().getBooleanExtra(DEF_ADDRESS_CHECKED, true);
            sSwitchChangeDef.setChecked(isSwitch);
        }
        // Guarded because EventBus throws when an already registered subscriber registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }


        // The character filter runs before the length cap. Names are limited to 15 characters and
        // the detail address to 50; the contact fields get no filter.
        sEtName.setFilters(new InputFilter[]{getInputTextFilter(), new InputFilter.LengthFilter(15)});
        sEtAddressDetail.setFilters(new InputFilter[]{getInputTextFilter(), new InputFilter.LengthFilter(50)});
        if (!isChange) {

            try {
                // The AMap privacy show and agree flags are set again before each search object
                // and query is constructed.
                ServiceSettings.updatePrivacyShow(this, true, true);
                ServiceSettings.updatePrivacyAgree(this, true);
                searchPrivCode = new DistrictSearch(this);
                ServiceSettings.updatePrivacyShow(this, true, true);
                ServiceSettings.updatePrivacyAgree(this, true);
                queryPrivCode = new DistrictSearchQuery();
                ServiceSettings.updatePrivacyShow(this, true, true);
                ServiceSettings.updatePrivacyAgree(this, true);
                searchCityCode = new DistrictSearch(this);
                ServiceSettings.updatePrivacyShow(this, true, true);
                ServiceSettings.updatePrivacyAgree(this, true);
                queryCityCode = new DistrictSearchQuery();


                // The keyword is the stored province name, and the same stored value later becomes
                // the bean's name, so code and name come from one source.
                queryPrivCode.setKeywords(SPUtils.getInstance().getString(
                        "sp_province"));
                queryPrivCode.setShowBoundary(false);
                searchPrivCode.setQuery(queryPrivCode);
                searchPrivCode.setOnDistrictSearchListener(result -> {
                    if (result == null || result.getDistrict() == null || result.getDistrict().isEmpty()) {
                        return;
                    }
                    if (mProvinceBean == null) {
                        mProvinceBean = new MyCityParseHelper.ProvinceBean();
                    }
                    // Runs whenever the lookup returns, which may be before or after the name is
                    // set below. The first district in the result supplies the code, unless a
                    // region with a code has already been chosen.
                    if (TextUtils.isEmpty(mProvinceBean.getCode())) {
                        mProvinceBean.setCode(result.getDistrict().get(0).getAdcode());
                    }
                });
                // searchDistrictAnsy returns at once and the code arrives in the callback, so a
                // submit before then fails checkOutAddress because the province code is still
                // empty.
                searchPrivCode.searchDistrictAnsy();

                queryCityCode.setKeywords(SPUtils.getInstance().getString(
                        "sp_city"));
                queryCityCode.setShowBoundary(false);
                searchCityCode.setQuery(queryCityCode);
                searchCityCode.setOnDistrictSearchListener(result -> {


                    if (result == null || result.getDistrict() == null || result.getDistrict().isEmpty()) {
                        return;
                    }
                    if (mCityBean == null) {
                        mCityBean = new MyCityParseHelper.CityBean();
                    }
                    // As with the province, an existing city code is kept, such as one already set
                    // by onPayAction.
                    if (TextUtils.isEmpty(mCityBean.getCode())) {
                        mCityBean.setCode(result.getDistrict().get(0).getAdcode());
                    }
                });
                searchCityCode.searchDistrictAnsy();

                // The combined text is shown as stored. The beans take their names, plus the
                // district code and name, from separate stored keys; province and city codes come
                // only from the searches above.
                String privinceCityAndDis = SPUtils.getInstance().getString("privinceCityAndDis");
                if (!StringUtils.isSpace(privinceCityAndDis)) {
                    sTvSsdq.setText(privinceCityAndDis);

                    // The bean may already exist if a search callback ran first; reusing it keeps
                    // any code that callback set.
                    if (mProvinceBean == null) {
                        mProvinceBean = new MyCityParseHelper.ProvinceBean();
                    }
                    mProvinceBean.setName(SPUtils.getInstance().getString("sp_province"));

                    if (mCityBean == null) {
                        mCityBean = new MyCityParseHelper.CityBean();
                    }
                    mCityBean.setName(SPUtils.getInstance().getString("sp_city"));

                    if (mDistrictBean == null) {
                        mDistrictBean = new MyCityParseHelper.DistrictBean();
                    }
                    mDistrictBean.setCode(SPUtils.getInstance().getString("sp_discode"));
                    mDistrictBean.setName(SPUtils.getInstance().getString("sp_distr"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // 正则表达式规则
    public static Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_()\u3001,\\-]");

    /**
     * Rejects a whole inserted chunk if any character in it matches pattern, that is, lies outside
     * letters, digits, the range U+4E00 to U+9FA5, underscore, parentheses, U+3001, comma and
     * hyphen. Returning null keeps the input and returning an empty string drops it. For example,
     * typing or pasting "Room 5#" inserts nothing, because the space and "#" both match. Existing
     * text in dest is not examined.
     */
    public static InputFilter getInputTextFilter() {
        InputFilter inputFilter = (source, start, end, dest, dstart, dend) -> {
            Matcher matcher = pattern.matcher(source);
            if (!matcher.find()) {
                return null;
            } else {
                return "";
            }
        };
        return inputFilter;
    }

    /**
     * Copies the record into the form. In the edit branch the numeric ids become code strings by
     * concatenation, so a provinceId of 440000 becomes "440000" and checkOutAddress sees non-empty
     * codes.
     */
    private void initViewData() {
        sSwitchChangeDef.setChecked(mAddressBean.getDefaultAddress());
        sEtName.setText(mAddressBean.getReceiveName());
        sEtLxfs.setText(mAddressBean.getReceiveEmpPhone());

        if (isChange == false) {
            sTvSsdq.setText("");
            sTvSsdq.setHint(R.string.please_select);


            sEtAddressDetail.setText("");
            sEtAddressDetail.setHint(R.string.please_input_street_door_id);

            sEtGdtel.setText("");
            sEtGdtel.setHint(R.string.not_input_must);
        } else {
            mProvinceBean = new MyCityParseHelper.ProvinceBean();
            mProvinceBean.setCode(mAddressBean.getProvinceId() + "");
            mProvinceBean.setName(mAddressBean.getProvinceName());

            mCityBean = new MyCityParseHelper.CityBean();
            mCityBean.setCode(mAddressBean.getCityId() + "");
            mCityBean.setName(mAddressBean.getCityName());

            mDistrictBean = new MyCityParseHelper.DistrictBean();
            mDistrictBean.setCode(mAddressBean.getDistrictId() + "");
            mDistrictBean.setName(mAddressBean.getDistrictName());

            // The names are joined with no separators here, unlike the space-separated text the
            // picker produces.
            sTvSsdq.setText(new StringBuffer()
                    .append(mAddressBean.getProvinceName())
                    .append(mAddressBean.getCityName())
                    .append(mAddressBean.getDistrictName()));


            sEtAddressDetail.setText(mAddressBean.getDetailAddress());

            sEtGdtel.setText(mAddressBean.getReceiveFixedPhone());
        }

    }

    /**
     * Each level takes the picker's value, so a null level clears its bean. The shown text ends
     * with a space, e.g. "P C D ".
     */
    private void wheel() {
        // All three wheels stop at their ends instead of wrapping; the title comes from a string
        // resource.
        CityConfig cityConfig=new CityConfig.Builder().title(getString(R.string.select_ssdq)).provinceCyclic(false).cityCyclic(false).districtCyclic(false).build();

        mCityPickerView.setConfig(cityConfig);

        mCityPickerView.setOnCityItemClickListener(new CityPickerView.OnCityItemClickListener() {
            @Override
            public void onSelected(MyCityParseHelper.ProvinceBean mProvinceBean, MyCityParseHelper.CityBean mCityBean, MyCityParseHelper.DistrictBean mDistrictBean) {

                StringBuilder address = new StringBuilder();
                // The callback parameters shadow the fields, so these assignments must be
                // qualified; unqualified names here would refer only to the parameters.
                AddAddressActivity.this.mProvinceBean = mProvinceBean;
                AddAddressActivity.this.mCityBean = mCityBean;
                AddAddressActivity.this.mDistrictBean = mDistrictBean;
                if (mProvinceBean != null) {
                    address.append(mProvinceBean.getName());
                    address.append(" ");
                }
                if (mCityBean != null) {
                    address.append(mCityBean.getName());
                    address.append(" ");
                }
                if (mDistrictBean != null) {
                    address.append(mDistrictBean.getName());
                    address.append(" ");
                }

                sTvSsdq.setText(address.toString());
            }

            @Override
            public void onCancel() {
            }
        });
        mCityPickerView.showCityPicker();
    }


    /**
     * Shared region state. Each bean may be null until a prefill, search callback, picker
     * selection or map event creates it, and checkOutAddress must pass before submit dereferences
     * them.
     */
    MyCityParseHelper.ProvinceBean mProvinceBean;
    MyCityParseHelper.CityBean mCityBean;
    MyCityParseHelper.DistrictBean mDistrictBean;

    @OnClick({R.id.view_ssdq, R.id.btn_add_address,R.id.btn_location})
    public void onViewClicked(View view) {
        // When EventSmart.click() returns false the click is dropped, on top of the debouncing
        // done by the generated binding.
        if (!EventSmart.click()){
            return;
        }
        switch (view.getId()) {

            case R.id.view_ssdq:
                wheel();
                break;
            case R.id.btn_add_address:
                // The region check runs first and short-circuits, so field errors appear only once
                // a region is valid, and all three beans are known to be non-null before the
                // getters below.
                if (checkOutAddress() && checkOutInput()) {
                    mAddressBean.setReceiveName(sEtName.getText().toString());
                    mAddressBean.setReceiveEmpPhone(sEtLxfs.getText().toString());

                    // Codes are kept as strings and converted by CommonUtil.intValue.
                    // checkOutAddress does not check the district code, so an empty one still
                    // reaches intValue.
                    mAddressBean.setProvinceId(CommonUtil.intValue(mProvinceBean.getCode()));
                    mAddressBean.setProvinceName(mProvinceBean.getName());
                    mAddressBean.setCityId(CommonUtil.intValue(mCityBean.getCode()));
                    mAddressBean.setCityName(mCityBean.getName());
                    mAddressBean.setDistrictId(CommonUtil.intValue(mDistrictBean.getCode()));
                    mAddressBean.setDistrictName(mDistrictBean.getName());

                    mAddressBean.setDetailAddress(sEtAddressDetail.getText().toString());
                    mAddressBean.setReceiveFixedPhone(sEtGdtel.getText().toString());
                    mAddressBean.setDefaultAddress(sSwitchChangeDef.isChecked());
                    // Edit mode sends the record that came in the intent to updateAddress;
                    // otherwise the new record goes to addNewAddress.
                    if (isChange) {
                        mAddressBean.setId(mAddressBean.getId());
                        getMvpPresenter().updateAddress(mAddressBean);
                    } else {
                        getMvpPresenter().addNewAddress(mAddressBean);
                    }
                }
                break;
            case R.id.btn_location:
                // The map screen is launched from inside the callback given to
                // PermissionGet.location rather than directly.
                PermissionGet.location(this, "地图定位", () -> {
                    ActivityGdMap.launch(AddAddressActivity.this);
                });
                break;
        }
    }

    /**
     * Checks the name, contact number and detail address in that order and stops at the first
     * empty one, putting the error on that field; the fixed phone is optional. Whitespace-only
     * text counts as filled, because TextUtils.isEmpty only tests for null or zero length.
     */
    private boolean checkOutInput() {

        if (TextUtils.isEmpty(sEtName.getText().toString())) {
            sEtName.setError("请填写收货人");
            return false;
        }

        if (TextUtils.isEmpty(sEtLxfs.getText().toString())) {
            sEtLxfs.setError("请填写正确的联系号码");
            return false;
        }

        if (TextUtils.isEmpty(sEtAddressDetail.getText().toString())) {
            sEtAddressDetail.setError("请填写详细地址");
            return false;
        }
        return true;
    }

    /**
     * 验证地址
     */
    private boolean checkOutAddress() {
        // Checks that the beans exist and that the province and city codes are filled.
        if (mProvinceBean == null || mCityBean == null || mDistrictBean == null
                || TextUtils.isEmpty(mProvinceBean.getCode()) || TextUtils.isEmpty(mCityBean.getCode())) {
            // Shown both when a bean is missing and when the province or city code is empty.
            ToastMan.show("请选择正确的地址");
            return false;
        }
        return true;
    }

    /**
     * Created only in new-address mode in onCreate; they stay null when editing.
     */
    DistrictSearchQuery queryPrivCode = null;
    DistrictSearchQuery queryCityCode = null;

    DistrictSearch searchPrivCode = null;
    DistrictSearch searchCityCode = null;

    /**
     * 返回坐标详情地址
     * @param selectAddressEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayAction(SelectAddressEvent selectAddressEvent) {
        // The names are joined without spaces. Unlike the search callbacks, this handler
        // overwrites the codes unconditionally, and because those callbacks keep non-empty codes,
        // a late search result cannot replace a map choice.
        sTvSsdq.setText(new StringBuilder().append(selectAddressEvent.getPrinvice()).append(
                selectAddressEvent.getCity()).append(selectAddressEvent.getDist()));
        sEtAddressDetail.setText(selectAddressEvent.getDetails());
        // Existing beans are updated in place and missing ones are created, so a map choice works
        // even before any prefill has run.
        if (mProvinceBean == null) {
            mProvinceBean = new MyCityParseHelper.ProvinceBean();
        }
        mProvinceBean.setCode(selectAddressEvent.getPrinviceCode());
        mProvinceBean.setName(selectAddressEvent.getPrinvice());


        if (mCityBean == null) {
            mCityBean = new MyCityParseHelper.CityBean();
        }
        mCityBean.setCode(selectAddressEvent.getCityCode());
        mCityBean.setName(selectAddressEvent.getCity());

        if (mDistrictBean == null) {
            mDistrictBean = new MyCityParseHelper.DistrictBean();
        }
        mDistrictBean.setCode(selectAddressEvent.getDistCode());
        mDistrictBean.setName(selectAddressEvent.getDist());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so the destroyed activity stops receiving
        // SelectAddressEvent.
        EventBus.getDefault().unregister(this);
    }


}
