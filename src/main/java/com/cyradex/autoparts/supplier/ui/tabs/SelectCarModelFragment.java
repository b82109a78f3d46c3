/*
 * Lets the user enter or scan a 17-character VIN, resolves it to a car model, and starts an
 * inquiry in MingActivity. Each full-length edit of the VIN field runs a PayUtil usage check. Its
 * answer sends the VIN to the presenter lookup, sends it to the getCarModelByVin_LY request,
 * resets the field, or opens MainActivity. The presenter reports back through the
 * SelectCarModelView methods, which fill the car-model panel, enable the inquiry button and
 * refresh the history list. Camera or album OCR returns through onActivityResult and writes the
 * VIN into the field, which re-enters the same path. A second path queries MJSdkService, parses
 * its JSON, and opens MingActivity. Both paths share mCarModelInfo, mCarBrand, carInfo and
 * mBrandClass, which startMingActivity forwards.
 */
package com.cyradex.autoparts.supplier.ui.tabs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.mj.sdk.bean.CarInfo;
import com.mj.sdk.callback.OnSdkInitLisener;
import com.mj.sdk.callback.QueryCallBack;
import com.mj.sdk.service.MJSdkService;
import com.mj.sdk.view.DrawManager;
import com.ocrgroup.activity.VinRecogActivity;
import com.ocrgroup.activity.VinScanActivity;
import com.ocrgroup.utils.VinConfig;
import com.ocrgroup.vin.VINAPI;
import com.ocrgroup.vin.VinOcrApi;
import com.orhanobut.logger.Logger;
import com.ruffian.library.widget.RTextView;
import com.cyradex.autoparts.R;
import com.cyradex.base.BaseApplication;
import com.cyradex.autoparts.beans.car.CarModelInfo;
import com.cyradex.autoparts.beans.car.VinMatchRecordsBean;
import com.cyradex.autoparts.module.car.MultipleCarByVinDialogAdapter;
import com.cyradex.autoparts.module.car.MultipleCarByVinDialogAdapter2;
import com.cyradex.autoparts.module.me.CompanyInfoActivity;
import com.cyradex.autoparts.module.ming.MingActivity;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.other.EventSmart;
import com.cyradex.autoparts.app.base.BaseMvpFragment;
import com.cyradex.autoparts.supplier.app.factory.CreatePresenter;
import com.cyradex.autoparts.supplier.beans.SupplierModifyVerifyInfo;
import com.cyradex.autoparts.supplier.mvp.presenter.SelectCarModelPresenter;
import com.cyradex.autoparts.supplier.mvp.view.SelectCarModelView;
import com.cyradex.autoparts.supplier.ui.MainActivity;
import com.cyradex.autoparts.supplier.ui.search.MatchVinRecordsAdapter;
import com.cyradex.autoparts.utils.PermissionGet;
import com.cyradex.autoparts.utils.ToastMan;
import com.cyradex.autoparts.vip.PayUtil;
import com.cyradex.cmr.SelectCarModelsActivity;
import com.cyradex.cmr.bean.HeterogeneityBean;
import com.cyradex.cmr.bean.SalesVINInfoBaseBean;
import com.cyradex.cmr.bean.SalesVINInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 按VIN查车型
 */
@SuppressLint("CheckResult")
@CreatePresenter(value = SelectCarModelPresenter.class)
public class SelectCarModelFragment extends BaseMvpFragment<SelectCarModelView, SelectCarModelPresenter>
        implements SelectCarModelView {

    /**
     * Link to enterprise certification; onClickEvent opens CompanyInfoActivity for it.
     */
    @BindView(R.id.tv_go_certification)
    RTextView tvGoCertf;
    /**
     * Reminder banner, shown by getGuideEnterpriseCertification when the status is neither 4 nor 2
     * and hidden by mainVerifySattus.
     */
    @BindView(R.id.linearRemind)
    LinearLayout linearRemind;

    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.btn_net)
    Button mBtnNet;
    @BindView(R.id.iv_camera_scan)
    ImageView mIvCameraScan;
    @BindView(R.id.et_vin_code)
    EditText mEtVinCode;
    @BindView(R.id.ll_car_model)
    LinearLayout mLlCarModel;
    @BindView(R.id.tv_vin_match_result)
    TextView mTvMatchResult;
    @BindView(R.id.tv_car_model)
    TextView mTvCarModel;
    @BindView(R.id.ll_match_records)
    LinearLayout mLlMatchRecords;
    @BindView(R.id.rv_match_records)
    RecyclerView mRvMatchRecords;

    private String mVerifyStatus = "-1";
    /**
     * OCR kernel instance, fetched and initialised in every onResume and released in onDestroyView
     * when set.
     */
    private VINAPI vinApi;
    Unbinder unbinder;

    /**
     * Display text of the last matched model, written by showCarInfo and forwarded to
     * MingActivity.
     */
    private String carInfo ="";

    /**
     * Maker of the current model, or null when the last lookup had no brand; forwarded as the
     * brand argument of MingActivity.
     */
    private String mCarBrand;
    private String ocrVersion;
    private MatchVinRecordsAdapter mRecordsAdapter;
    /**
     * The brandClass field of the last MJSdkService response, overwritten by each parseVINInfo
     * call.
     */
    private String mBrandClass;
    /**
     * Current model, replaced by the presenter callbacks, the alternative lookup and the picker
     * result; startMingActivity sends it on as is.
     */
    private CarModelInfo mCarModelInfo;
    ArrayList mArrayList = new ArrayList();
    /**
     * Keeps showMultipleDialog2 to one open dialog; set just before show and cleared on cancel, on
     * dismiss and at the start of each getCarModelByVinSuccess2.
     */
    private boolean mIsShowMultipleCarByVinDialog;
    /**
     * When false, onTextChanged ignores exactly one change and turns the flag back to true.
     */
    private boolean mIsTextChangeAble = true;

    /**
     * vin识别码的长度
     */
    public static final int VIN_CODE_LENGTH = 17;
    //启动拍照和设置相关的resultCode
    public final static int REQUEST_CODE_VIN_OPEN_ALBUM = 0x2018;
    public final static int REQUEST_CODE_VIN_SCAN = 0x2019;
    /**
     * Shared request code for both the camera and album OCR screens, so onActivityResult reads
     * their extras the same way.
     */
    private final static int VIN_RECOG_CODE = 0x65;
    private final static int SCAN_PERMISSION_CODE = 0x66;//识别权限
    private final static int IMPORT_PERMISSION_CODE = 0x67;//导入权限

    private JSONArray mJayArray;

    /**
     * 明觉sdk
     */
    public static final String TAG = "明觉SDK";

    //VIN
    private String selectImagePath ="";

    //是否正在进行Vin识别
    private boolean isVinRecognizing = false;

    /**
     * Decoded from the paths that OCR returns; drawn only when the matching ImageView field is
     * non-null.
     */
    private Bitmap bitmapThumb;//识别截取头像
    private Bitmap bitmapArea;//识别车头头像


    /**
     * ButterKnife binding has to come first, because the calls after it touch bound views.
     * Registering with EventBus is paired with the unregister in onDestroyView; skipping either
     * leaks the fragment or double-registers it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_search_car_model, container, false);
        unbinder = ButterKnife.bind(this, root);
        getOrganizationInfo();
        initListener();
        initVinSdk();
        getMvpPresenter().getVinMatchRecords();
        EventBus.getDefault().register(this);
        return root;
    }

    /**
     * Any SupplierModifyVerifyInfo hides the banner, whatever it holds. Because the subscription
     * is sticky, an event posted before this fragment registered is still delivered on
     * registration. A later certification result can show the banner again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void mainVerifySattus(SupplierModifyVerifyInfo info) {
        linearRemind.setVisibility(View.GONE);
    }
    /**
     * Runs from onCreateView and each time the tab becomes visible, so the banner follows the
     * current certification status.
     */
    @SuppressLint("CheckResult")
    private void getOrganizationInfo() {
        //获取企业认证状态
        getGuideEnterpriseCertification();
    }

    /**
     * The request runs on the io scheduler and its result is handled on the main thread. Status 4
     * or 2 hides the banner; any other status shows it with the remaining inquiry count. For
     * example, inquiryNum 3 renders as "询价剩3次". A failed result or null data leaves the banner as
     * it was, and errors are only logged.
     */
    private void getGuideEnterpriseCertification() {
        NetWork.getCheckContentApi().getGuideEnterpriseCertification().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess() && result.getData() != null) {
                        if (4 == result.getData().getStatus() || 2 == result.getData().getStatus()) {
                            linearRemind.setVisibility(View.GONE);
                        } else {
                            linearRemind.setVisibility(View.VISIBLE);
                            tvRemind.setText(Html.fromHtml("<font>企业资料未认证，</font>询价剩<font color='red'>" +
                                    result.getData().getInquiryNum() + "次,</font>认证即可开通询价功能，顺祝商祺</font>"));
                        }
                    }
                }, throwable -> Logger.e("organization api error:" + throwable.getMessage()));
    }
    /**
     * 初始化所要显示的View与显示内容
     */
    private void initListener() {
        mEtVinCode.addTextChangedListener(new TextWatcher(){

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Lets a programmatic setText bypass the lookup once; the flag is restored before
                // returning, so the following edit is handled normally.
                if (!mIsTextChangeAble){
                    mIsTextChangeAble = true;
                    return;
                }
                // Only the copy used for the lookup is upper-cased; the field keeps what was
                // typed.
                String vinCode = mEtVinCode.getText().toString().toUpperCase();
                // Only an exact 17-character VIN goes to the lookup. Any other length, including
                // empty, hides the result and disables the next button without clearing the field.
                if (!TextUtils.isEmpty(vinCode) && vinCode.length() == VIN_CODE_LENGTH) {//vin码不为空并且长度是 17
                    // Each answer from the usage check selects a route. "通过" and "精准译码" go to the
                    // presenter lookup, "模糊译码" goes to the alternative lookup, "快速充值" opens
                    // MainActivity on page 3, and "关闭" or any other string resets the field.
                    PayUtil payUtil = new PayUtil();
                    payUtil.getUserDataTip(getActivity(), "1", vinCode, retString -> {
                        if (retString.equals("通过")){
                            toVehicleSetting(vinCode);
                        }else if (retString.equals("精准译码")){
                            toVehicleSetting(vinCode);
                        } else if (retString.equals("模糊译码")){
                            toLyVehicleSetting(vinCode);
                        }else if (retString.equals("关闭")){
                            vehicleSettingFailure();
                        }else if (retString.equals("快速充值")){
                            MainActivity.launch(getActivity(), 3);
                        }else {
                            vehicleSettingFailure();
                        }
                        return null;
                    });
                }else {
                    // Hiding both result views here keeps the panel from showing a model for a VIN
                    // the user is still editing.
                    if (mBtnNet.isEnabled()){
                        mBtnNet.setEnabled(false);
                    }
                    mLlCarModel.setVisibility(View.GONE);
                    mTvMatchResult.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The adapter starts without data; getVinRecordsSuccess fills it whenever the presenter
        // returns history.
        mRvMatchRecords.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecordsAdapter = new MatchVinRecordsAdapter(R.layout.item_vin_match_records, null);
        mRvMatchRecords.setAdapter(mRecordsAdapter);
        mRecordsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // When EventSmart.click() returns false, the tap is ignored.
                if ( !EventSmart.click() ) return;
                // Setting the text re-enters onTextChanged. The flag is forced true first so this
                // change is not the one skipped, and a 17-character record then runs the full
                // lookup.
                mIsTextChangeAble = true;
                mEtVinCode.setText(((VinMatchRecordsBean) adapter.getData().get(position)).getVin());
            }
        });
    }
    /**
     * Hands the upper-cased VIN to the presenter's getCarModelByVin2.
     */
    private void toVehicleSetting(String vinCode) {
        getMvpPresenter().getCarModelByVin2(vinCode);
    }

    /**
     * 车型设置失败
     */
    private void vehicleSettingFailure(){
        // Clearing the text fires onTextChanged with an empty value, which also disables the
        // button and hides the panel. The lines below repeat those steps directly.
        mEtVinCode.getText().clear();
        if (mBtnNet.isEnabled()){
            mBtnNet.setEnabled(false);
        }
        mLlCarModel.setVisibility(View.GONE);
        mTvMatchResult.setVisibility(View.GONE);
    }

    /**
     * 联运车系车型设置查询
     * @param vinCode
     */
    @SuppressLint("CheckResult")
    private void toLyVehicleSetting(String vinCode) {
        // On success with a non-empty list, the first model is shown, then the field is reset, and
        // the panel is made visible again. The end state is an empty field, the first model shown
        // in the panel, the match-result text hidden and the inquiry button disabled, while
        // mCarModelInfo and mCarBrand keep that model. An empty list changes nothing. A failure
        // toasts the server message and resets the field; a request error is only logged.
        NetWork.getSelectCarModelApi().getCarModelByVin_LY(vinCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(carModelByVinBeans -> {
                    if (carModelByVinBeans.isSuccess()) {
                        List<CarModelInfo> vinInfoVOList = carModelByVinBeans.getData().getVinInfoVOList();
                        if (vinInfoVOList == null || vinInfoVOList.size() <= 0) {
                            return;
                        }
                        initCarInfoView(vinCode, vinInfoVOList.get(0));
                        vehicleSettingFailure();
                        mLlCarModel.setVisibility(View.VISIBLE);
                    } else {
                        ToastMan.show(carModelByVinBeans.getMessage());
                        vehicleSettingFailure();
                    }
                }, throwable -> Logger.e("get ly car info request error:" + throwable.getMessage()));
    }

    @OnClick({R.id.tv_go_certification, R.id.iv_camera_scan, R.id.btn_net})
    public void onClickEvent(View v){
        // For btn_net, the VIN is sent when the field is empty or exactly 17 characters, and ""
        // otherwise. For example, a 6-character partial VIN becomes "", and an empty field stays
        // "". mCarBrand is whatever the last lookup left.
        switch (v.getId()){
            case R.id.iv_camera_scan://VIN识别
                // Hides the previous result before scanning, so a stale model is not shown beside
                // a new OCR result.
                mLlCarModel.setVisibility(View.GONE);
                mTvMatchResult.setVisibility(View.GONE);

                showBottomSheetDialog();
                break;
            case R.id.btn_net://询价操作
                String vinCode = mEtVinCode.getText().toString();
                startMingActivity(!TextUtils.isEmpty(vinCode)&&vinCode.length()!=VIN_CODE_LENGTH?"":vinCode,mCarBrand);
                break;
            case R.id.tv_go_certification:
                startActivity(new Intent(getActivity(), CompanyInfoActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Shows loading, then parses at once when BaseApplication reports the SDK as ready. Otherwise
     * it initialises the SDK first, and initMingSDK parses once init succeeds.
     */
    private void startVINCodeCheckUp(String vinCode) {
        showDialogLoading("");
        if (!BaseApplication.getInstance().isInitMingSuccess()) {
            initMingSDK(vinCode);
        } else {
            vinParse(vinCode);
        }
    }

    /**
     * The sheet currently shown, or null; dismissDialog keeps at most one open.
     */
    private BottomSheetDialog bottomSheetDialog;
    /**
     * 显示底部弹窗
     */
    private void showBottomSheetDialog() {
        // Dismisses any earlier sheet first, so repeated taps on the camera icon do not stack
        // sheets.
        dismissDialog();
        if (getActivity() == null)return;
        bottomSheetDialog = new BottomSheetDialog(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_vin_scan, null);
        view.findViewById(R.id.tv_scan).setOnClickListener(dialogItemOnClickListener);
        view.findViewById(R.id.tv_album).setOnClickListener(dialogItemOnClickListener);
        view.findViewById(R.id.tv_cancel).setOnClickListener(dialogItemOnClickListener);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        // Makes the design_bottom_sheet container transparent so the inflated layout's own
        // background shows. When the sheet is swiped to hidden, the dialog is dismissed and the
        // behaviour is set back to collapsed.
        FrameLayout sheetFrameLayout = (FrameLayout) bottomSheetDialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (null != sheetFrameLayout){
            sheetFrameLayout.setBackgroundColor(Color.TRANSPARENT);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(sheetFrameLayout);
            behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismissDialog();
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }
                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                }
            });
        }
        bottomSheetDialog.show();
    }

    /**
     * Nulling the field makes later calls no-ops until a new sheet is created.
     */
    private void dismissDialog(){
        if (bottomSheetDialog!=null){
            bottomSheetDialog.dismiss();
            bottomSheetDialog = null;
        }
    }
    /**
     * Scan and album both set isVinRecognizing before launching OCR, so setUserVisibleHint skips
     * its refresh while recognition is pending; onActivityResult clears the flag. Cancel only
     * closes the sheet.
     */
    private View.OnClickListener dialogItemOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.tv_scan:
                    isVinRecognizing = true;
                    if (getActivity() != null) {
                        dismissDialog();
                        try {
                            // Blocks the main thread for 80 ms between dismissing the sheet and
                            // requesting the camera permission.
                            Thread.sleep(80);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        PermissionGet.camera(requireContext(), "车架号和vin码识别", () -> jump2EtScanActivity());
                    }

                    break;
                case R.id.tv_album:
                    isVinRecognizing = true;
                    PermissionGet.gallery(requireContext(), "车架号和vin码识别", () -> jump2EtAmbluActivity());
                    break;
                case R.id.tv_cancel:
                    dismissDialog();
                    break;
            }
        }
    };

    /**
     * 跳转到VIN码识别界面
     */
    void jump2EtScanActivity(){
        // Launched for result with VIN_RECOG_CODE, so the recognised VIN arrives in
        // onActivityResult.
        Intent intent = new Intent(getActivity(), VinScanActivity.class);
        startActivityForResult(intent, VIN_RECOG_CODE);
    }

    /**
     * 跳转到VIN识别相册
     */
    void jump2EtAmbluActivity(){
        // Uses the same request code as the camera scan, so both OCR sources share one result
        // handler. The sheet is dismissed after launch.
        Intent intent = new Intent(getContext(), VinRecogActivity.class);
        startActivityForResult(intent,VIN_RECOG_CODE);
        dismissDialog();
    }

    /**
     * Opens the system app-details settings page for this package; getActivity() must be non-null.
     */
    private void jump2GrantPermission(){
        Intent localIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        localIntent.setData(Uri.fromParts("package",getActivity().getPackageName(),null));
        startActivity(localIntent);
    }

    @Override
    public void getVinRecordsSuccess(List<VinMatchRecordsBean> authRecord) {
        // A null or empty list hides the section but leaves the adapter's previous rows in place.
        if (authRecord != null && authRecord.size() > 0){
            mRecordsAdapter.replaceData(authRecord);
            mLlMatchRecords.setVisibility(View.VISIBLE);
        }else {
            mLlMatchRecords.setVisibility(View.GONE);
        }
    }

    @Override
    public void getVinRecordsFail() {
        mLlMatchRecords.setVisibility(View.GONE);
    }

    @Override
    public void getCarModelByVinSuccess(CarModelInfo carModelByVinBeans) {
        // The object is stored even when it has no brand, so startMingActivity may still forward
        // it.
        mCarModelInfo = carModelByVinBeans;
        if (mCarModelInfo == null || TextUtils.isEmpty(mCarModelInfo.getBrand())){
            mLlCarModel.setVisibility(View.GONE);
            mTvMatchResult.setVisibility(View.GONE);
            mCarBrand = null;
        }else {
            // Builds "maker serial year款 motor transmission". For example, maker "M", serial "S",
            // year "Y", motor "1.5T" and transmission "CVT" give "M S Y款 1.5T CVT".
            StringBuilder sb = new StringBuilder();
            sb.append(mCarModelInfo.getMaker()).append(" ")
                    .append(mCarModelInfo.getCarSerial()).append(" ")
                    .append(mCarModelInfo.getYear()).append("款 ")
                    .append(mCarModelInfo.getMotor()).append(" ")
                    .append(mCarModelInfo.getTransMission());

            showCarInfo(sb.toString());
            mCarBrand = mCarModelInfo.getMaker();
        }
        // History is re-fetched after every result so the list includes this lookup.
        getMvpPresenter().getVinMatchRecords();
    }

    private void showCarInfo(String s){
        // Stored as well as displayed, because startMingActivity forwards carInfo.
        carInfo = s;
        mLlCarModel.setVisibility(View.VISIBLE);
        mTvCarModel.setText(carInfo);
        mTvMatchResult.setVisibility(View.VISIBLE);
        if (!mBtnNet.isEnabled()){
            mBtnNet.setEnabled(true);
        }
    }

    @Override
    public void getCarModelByVinFail(boolean isCarModelNull) {
        // The toast appears only when the presenter reports a null model. Both result views are
        // hidden either way, while the button state and mCarModelInfo are left unchanged.
        if (isCarModelNull){
            ToastUtils.showShort("该车型暂不支持精确询价，请在PC端进行询价！");
        }
        mLlCarModel.setVisibility(View.GONE);
        mTvMatchResult.setVisibility(View.GONE);
    }

    @Override
    public void addCarModelSuccess() {
        Logger.e("添加历史记录成功");
    }

    @Override
    public void addCarModelFail() {
    }

    @Override
    public void getSalesCarSuccess(String vinCode, ArrayList<SalesVINInfoBean> info) {
        // Opens SelectCarModelsActivity with the candidates under "data", using request code 2000,
        // which the first branch of onActivityResult handles.
        Bundle bundle = new Bundle();
        Intent intent = new Intent(getContext(), SelectCarModelsActivity.class);
        bundle.putParcelableArrayList("data", info);
        intent.putExtras(bundle);
        startActivityForResult(intent, 2000);
    }

    private void showMultipleDialog2(List<CarModelInfo> vinInfoVOList, String vinCode) {
        // Returns without showing anything while a picker from this method is already open.
        if (mIsShowMultipleCarByVinDialog) {
            return;
        }
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_multiple_car_by_vin, null);
        AlertDialog alertDialog = new AlertDialog.Builder(getContext()).setView(inflate).create();
        RecyclerView recyclerView = inflate.findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        MultipleCarByVinDialogAdapter2 multipleCarByVinDialogAdapter = new MultipleCarByVinDialogAdapter2(vinInfoVOList);
        multipleCarByVinDialogAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CarModelInfo item = (CarModelInfo) adapter.getData().get(position);

                // Dismissing first fires the dismiss listener, which clears the guard before the
                // chosen model is applied.
                alertDialog.dismiss();
                initCarInfoView(vinCode, item);
            }
        });
        recyclerView.setAdapter(multipleCarByVinDialogAdapter);
        // The loading dialog is hidden before the picker is shown, so it does not sit on top of
        // the choices.
        hideDialogLoading();
        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                mIsShowMultipleCarByVinDialog = false;
            }
        });
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mIsShowMultipleCarByVinDialog = false;
            }
        });
        mIsShowMultipleCarByVinDialog = true;

        alertDialog.show();
    }

    @Override
    public void getCarModelByVinSuccess2(String vinCode, List<CarModelInfo> vinInfoVOList) {
        mJayArray = null;
        // Reset so a fresh result can always open the picker, even if the previous dialog's
        // listeners did not run.
        mIsShowMultipleCarByVinDialog = false;
        // A first entry with source 2 rejects the whole result: the model is cleared, the button
        // disabled and the panel hidden.
        if (vinInfoVOList != null && vinInfoVOList.size() > 0 && 2 == vinInfoVOList.get(0).getSource()) {
            mCarModelInfo = null;
            if (mBtnNet.isEnabled()){
                mBtnNet.setEnabled(false);
            }
            mLlCarModel.setVisibility(View.GONE);
            mTvMatchResult.setVisibility(View.GONE);
            ToastMan.show("此车型暂不支持");
            return;
        }

        // Several candidates open the picker; a single one is applied directly.
        if (vinInfoVOList.size() > 1){
            showMultipleDialog2(vinInfoVOList, vinCode);
        }else {
            initCarInfoView(vinCode, vinInfoVOList.get(0));
        }
    }

    /**
     * Applies a model the same way getCarModelByVinSuccess does, and also writes a default body of
     * "三厢4门" back into the shared model when body is empty or the text "null". Because the default
     * is written back, MingActivity receives it.
     */
    private void initCarInfoView(String vinCode, CarModelInfo item) {
        mCarModelInfo = item;
        if (mCarModelInfo == null || TextUtils.isEmpty(mCarModelInfo.getBrand())){
            mLlCarModel.setVisibility(View.GONE);
            mTvMatchResult.setVisibility(View.GONE);
            mCarBrand = null;
        }else {
            StringBuilder sb = new StringBuilder();
            sb.append(mCarModelInfo.getMaker()).append(" ")
                    .append(mCarModelInfo.getCarSerial()).append(" ")
                    .append(mCarModelInfo.getYear()).append("款 ")
                    .append(mCarModelInfo.getMotor()).append(" ")
                    .append(mCarModelInfo.getTransMission());

            showCarInfo(sb.toString());
            mCarBrand = mCarModelInfo.getMaker();
        }
        String body = mCarModelInfo.body;
        String s = (TextUtils.isEmpty(body) || body.equals("") || body.equals("null")) ? "三厢4门" : body;
        mCarModelInfo.body = s;
        getMvpPresenter().getVinMatchRecords();
    }

    @Override
    public void onDestroyView() {
        // Fragment views are created and destroyed more than once, so each resource released here
        // must be acquired again on the next create or resume.
        super.onDestroyView();
        // This releases what the lifecycle acquired: the views bound in onCreateView, the kernel
        // initialised in onResume (none when the view goes before a resume, as a restored page
        // replaced at once), and the EventBus registration.
        unbinder.unbind();
        if (vinApi != null) vinApi.releaseKernal();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Refreshes history and the certification banner when the tab becomes visible. The refresh is
     * skipped while OCR is pending, so returning from the scanner does not trigger it.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            //刷新VIN输入框界面
            if (!isVinRecognizing){
                getMvpPresenter().getVinMatchRecords();
                getOrganizationInfo();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // First part: the SelectCarModelsActivity result for request code 2000, accepted only
            // with result code 4369.
            if (2000 == requestCode && 4369 == resultCode) {
                Bundle mBundle;
                // Without extras, the current field text is sent to the alternative lookup.
                if (null == data.getExtras())  {
                    //没有车款信息，就用vin码去请求联运车系车型数据
                    toLyVehicleSetting(mEtVinCode.getText().toString());
                } else {
                    mBundle = data.getExtras();
                    HeterogeneityBean SELECT_CAR_INFO = (HeterogeneityBean)mBundle.get("SELECT_CAR_RESULT_BUNDLE_KEY OPTIONS");
                    SalesVINInfoBaseBean VIN_INFO = (SalesVINInfoBaseBean)mBundle.get("SELECT_CAR_RESULT_BUNDLE_KEY CAR INFO");
                    if (null != SELECT_CAR_INFO) {
                        // This local variable hides the field of the same name. The field is set
                        // only when initCarInfoView runs with this object.
                        CarModelInfo mCarModelInfo = new CarModelInfo();
                        mCarModelInfo.setBrand(VIN_INFO.getBrand());
                        mCarModelInfo.setMaker(VIN_INFO.getMaker());
                        mCarModelInfo.setMotor(VIN_INFO.getMotor());
                        mCarModelInfo.setTransMission(VIN_INFO.getTransMission());
                        mCarModelInfo.setProduceYear(VIN_INFO.getProducedYear());
                        mCarModelInfo.setYear(VIN_INFO.getYear());
                        mCarModelInfo.setCarSerial(VIN_INFO.getCarSerial());
                        // The model is assembled from the two bundle entries and tagged with
                        // source 1, findVehicWay "B" and isMjsid true. It is applied under the VIN
                        // carried in the result bean.
                        mCarModelInfo.setOptionCode(SELECT_CAR_INFO.getMjsid());
                        mCarModelInfo.body = VIN_INFO.getBody();
                        mCarModelInfo.findVehicWay = "B";
                        mCarModelInfo.setImagePrePath(VIN_INFO.getPrefix());
                        mCarModelInfo.setSource(1);
                        mCarModelInfo.isMjsid = true;
                        initCarInfoView(VIN_INFO.getVinCode(), mCarModelInfo);
                    }

                }

            }
            // Second part: runs only for OCR results with data. Any other result clears
            // isVinRecognizing and returns.
            if (data == null || requestCode != VIN_RECOG_CODE){
                isVinRecognizing = false;
                return;
            }
            String vinRecogResult = data.getStringExtra("vinResult");
            int errCode = data.getIntExtra("recogCode",-1);
            String vinThumbPath = data.getStringExtra("vinThumbPath");
            String vinAreaPath = data.getStringExtra("vinAreaPath");
            //识别成功
            if(errCode == 0){
                mEtVinCode.setText(""+vinRecogResult);//set vincode
                mEtVinCode.setSelection(vinRecogResult.length());
                //set area file
                if(!TextUtils.isEmpty(vinAreaPath)){
                    bitmapArea = BitmapFactory.decodeFile(vinAreaPath);
                    if (mIvArea != null) mIvArea.setImageBitmap(bitmapArea);
                }else{
                    if (mIvArea != null) mIvArea.setImageBitmap(null);
                }
                //set thumb file
                if(!TextUtils.isEmpty(vinThumbPath)){
                    bitmapThumb = BitmapFactory.decodeFile(vinThumbPath);
                    if (mIvResult != null) mIvResult.setImageBitmap(bitmapThumb);
                }
            }
            //失败
            else{
                ToastUtils.showShort("识别失败！");
                Logger.e("识别结果：" + vinRecogResult);
                if (mIvResult != null) mIvResult.setImageBitmap(null);
                // On failure the area image is still shown when a path was returned, and the
                // thumbnail is cleared.
                if(!TextUtils.isEmpty(vinAreaPath)){
                    bitmapArea = BitmapFactory.decodeFile(vinAreaPath);
                    if (mIvArea != null) mIvArea.setImageBitmap(bitmapArea);
                }
            }
            isVinRecognizing = false;
        }catch (Exception e){
            e.printStackTrace();
            isVinRecognizing = false;
        }

    }

    private ImageView mIvArea,mIvResult;
    private void vinPicRecognition() {
        showDialogLoading("正在识别...");
        initVinSdk();
        if (isInitVinSdkSuccess) {
            try {
                BitmapFactory.decodeStream(new FileInputStream(selectImagePath));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                showVinPicRecognizeError();
                return;
            }
            try {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                    }
                }).start();
            } catch (Exception e) {
                e.printStackTrace();
                hideDialogLoading();
                showVinPicRecognizeError();
            }
        }
    }
    private boolean isInitVinSdkSuccess = false;

    /**
     * VIN OCR 授权码
     */
    private static final String m_AppSecurity_INT = "YOUR_VIN_OCR_KEY";

    /**
     * Initialises the VinOcrApi kernel with the authorisation constant. A non-zero code is logged
     * together with VinConfig.getErrorInfo, and zero logs the version. Neither result is stored.
     * requireContext throws when the fragment is not attached.
     */
    private void initVinSdk() {
        Context context = requireContext();
        int initKernalCode = VinOcrApi.initVinKernal(context, m_AppSecurity_INT);
        if (initKernalCode != 0) {
            LogUtils.e(getResources().getString(R.string.ocr_vin_error, initKernalCode, VinConfig.getErrorInfo(initKernalCode)));
        } else {
            String versionInfo = VinOcrApi.getVinVersion();
            LogUtils.e(versionInfo);
        }
    }

    /**
     * Clears the recognition flag as well as the loading dialog, so tab refreshes resume after a
     * failed scan.
     */
    private void showVinPicRecognizeError() {
        isVinRecognizing = false;
        hideDialogLoading();
        ToastMan.show("扫描失败");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The kernel is initialised on every resume. The recognition parameter is set only when
        // init returns 0, while the version is read either way.
        vinApi = VINAPI.getVinInstance();
        int initKernalCode = vinApi.initVinKernal(requireContext());
        Log.e("initKernalCode", "" + initKernalCode);
        if (initKernalCode == 0) {
            vinApi.VinSetRecogParam(0);
        } else {
            LogUtils.e("初始化核心失败,错误码:" + initKernalCode + VinConfig.getErrorInfo(initKernalCode));
        }
        ocrVersion = vinApi.VinGetVersionInfo();
        initVersion();
    }

    private void initVersion() {
        // Normalises the version text. For example, "5.1" becomes "5.1.", while null or empty
        // becomes "".
        if (TextUtils.isEmpty(ocrVersion)) {
            ocrVersion ="";
        } else {
            ocrVersion += ".";
        }
    }

    /**
     * Initialises MJSdkService with the application context and an empty device id. On success it
     * parses the VIN on the UI thread and then marks the SDK ready in BaseApplication, so
     * startVINCodeCheckUp skips init next time. On failure it only hides loading. Exceptions
     * thrown by init itself are printed.
     */
    protected void initMingSDK(String vinCode) {
        MJSdkService mjSdkService = MJSdkService.getInstance();
        try {
            Context applicationContext = getContext().getApplicationContext();
            String deviceId = "";
            mjSdkService.init(applicationContext, deviceId, new OnSdkInitLisener() {
                @Override
                public void onInitSuccess() {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            vinParse(vinCode);
                            BaseApplication.getInstance().setInitMingSuccess(true);
                        }
                    });
                    Logger.e("onInitSuccess");
                }

                @Override
                public void onInitFailure(Exception e) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideDialogLoading();
                        }
                    });
                    Logger.e("onInitFailure" + e.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * onSuccess hides loading and parses on whatever thread the callback uses; parseVINInfo moves
     * its own UI work to the main thread. onFail posts its toast to the UI thread.
     */
    private void vinParse(String vinCode) {
        MJSdkService mjSdkService = MJSdkService.getInstance();
        mjSdkService.VINQuery(vinCode, 3, new QueryCallBack() {
            @Override
            public void onSuccess(String responseBody) {
                Log.e(TAG, "VINQuery responseBody-" + responseBody);
                hideDialogLoading();
                parseVINInfo(responseBody, vinCode);
            }

            @Override
            public void onFail(Exception e) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastMan.show("VIN码"+" "+"解析失败");
                        hideDialogLoading();
                    }
                });
                Log.e(TAG, "VINQuery Exception", e);
            }
        });
    }
    /**
     * Static, so the part names of the last chosen vehicle stay available after this fragment is
     * gone; each selection overwrites them.
     */
    public static String[] strings;

    public void parseVINInfo(String responseBody, String vinCode) {
        try {
            JSONObject mJsonObject = new JSONObject(responseBody);
            String rcode = mJsonObject.optString("code");
            mBrandClass = mJsonObject.optString("brandClass");

            // With code "0000", more than one vehicle opens a picker on the UI thread and exactly
            // one is applied directly; an empty list does nothing more. Any other code hides
            // loading. Code "9002" shows a Snackbar whose action re-runs initMingSDK for the same
            // VIN; other codes toast toastMessage. Malformed JSON is only printed.
            if (rcode.equals("0000")) {
                JSONArray jay = mJsonObject.optJSONArray("vehicleList");
                if (jay.length() > 1) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showMultipleDialog(jay, vinCode);
                        }
                    });
                } else if (jay.length() == 1) {
                    JSONObject mJsonObject2 = jay.optJSONObject(0);
                    setCarInfoAndStartMing(vinCode, mJsonObject2);
                }
            } else {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideDialogLoading();
                        if (rcode.equals("9002")) {
                            Snackbar.make(mEtVinCode, "您已离开太久，用户凭据已失效", Snackbar.LENGTH_LONG)
                                    .setAction("刷新凭据", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            showDialogLoading("");
                                            initMingSDK(vinCode);
                                        }
                                    })
                                    .show();
                        } else {
                            ToastMan.show("" + mJsonObject.optString("toastMessage"));
                        }
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the nested "vehicle" object into a CarInfo for DrawManager. An empty or "null" body
     * defaults to "三厢4门", as in initCarInfoView. The partNameListAsList entries are copied, in
     * order, into the static strings array before MingActivity opens on the UI thread with the
     * brand left by the previous lookup.
     */
    private void setCarInfoAndStartMing(String vinCode, JSONObject mJsonObject2) {
        JSONObject mJsonObject3 = mJsonObject2.optJSONObject("vehicle");
        CarInfo cArparam = new CarInfo();
        List<String> strList = new ArrayList();
        String body = mJsonObject3.optString("body");
        if(TextUtils.isEmpty(body) || body.equals("") || body.equals("null")) {
            body = "三厢4门";
        }
        cArparam.setBrand(mJsonObject3.optString("gyroBrand"));
        cArparam.setBody(body);
        cArparam.setVinCode(vinCode);
        cArparam.setOptionCode(mJsonObject3.optString("optionCode"));
        cArparam.setCountry(mJsonObject3.optString("carCountry"));
        cArparam.setMaker(mJsonObject3.optString("maker"));
        cArparam.setVehicleChn(mJsonObject3.optString("vehicleChn"));
        cArparam.setCarGrade(mJsonObject3.optString("carGrade"));
        cArparam.setMinPrice(mJsonObject3.optString("minPrice"));
        cArparam.setMaxPrice(mJsonObject3.optString("maxPrice"));
        cArparam.setPrefix(mJsonObject3.optString("prefix"));
        DrawManager.getInstance().init(cArparam);
        strList.clear();
        JSONArray partNameListAsList = mJsonObject2.optJSONArray("partNameListAsList");
        for (int j = 0; j < partNameListAsList.length(); j++) {
            strList.add(partNameListAsList.optString(j));
        }
        String[] strs = new String[strList.size()];
        strList.toArray(strs);
        strings = strs;

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                startMingActivity(vinCode,mCarBrand);
            }
        });
    }

    /**
     * The labels are built in array order, so a tapped position indexes the same vehicle in jay.
     * Unlike showMultipleDialog2, there is no guard against opening it twice.
     */
    private void showMultipleDialog(JSONArray jay, String vinCode) {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_multiple_car_by_vin, null);
        AlertDialog alertDialog = new AlertDialog.Builder(getContext()).setView(inflate).create();
        RecyclerView recyclerView = inflate.findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ArrayList<String> mList = new ArrayList<>();
        for (int i = 0; i < jay.length(); i++) {
            JSONObject ojs = jay.optJSONObject(i);
            String info = ojs.optJSONObject("vehicle").optString("optionInfo");
            mList.add(info);
        }
        MultipleCarByVinDialogAdapter multipleCarByVinDialogAdapter = new MultipleCarByVinDialogAdapter(mList);
        multipleCarByVinDialogAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                JSONObject mJsonObject2 = jay.optJSONObject(position);
                alertDialog.dismiss();
                setCarInfoAndStartMing(vinCode, mJsonObject2);
            }
        });
        recyclerView.setAdapter(multipleCarByVinDialogAdapter);
        hideDialogLoading();
        alertDialog.show();
    }

    /**
     * Hides any loading dialog, then forwards the VIN, brand, display text, brand class and
     * current model to MingActivity.
     */
    private void startMingActivity(String vinCode,String mCarBrand) {
        hideDialogLoading();
        MingActivity.enterStart(getContext(), 13107, vinCode, mCarBrand, carInfo,mBrandClass,mCarModelInfo);
    }
}
