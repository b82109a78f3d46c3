/*
 * Lets a supplier enter, scan or pick a 17-character VIN, decode it to a car model, and open the
 * parts lookup screen for it. Text changes in the VIN field drive the flow. A full-length VIN is
 * first checked by PayUtil. The result string then picks one of three paths: the presenter decode,
 * the fuzzy decode endpoint, or clearing the field. Decoded models reach initCarInfoView, which
 * fills the model row, enables the parameters button and reloads match history. Scanning or album
 * recognition writes its result back into the field, which restarts the same flow. A second path
 * runs through the MJSdkService SDK (startVINCodeCheckUp, vinParse, parseVINInfo) and ends in
 * startMingActivity. The lower container swaps two child fragments, and a certification banner is
 * refreshed when the page becomes visible.
 */
package com.cyradex.autoparts.supplier.ui.tabs;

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
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.ocrgroup.utils.StreamUtil;
import com.ocrgroup.utils.VinConfig;
import com.ocrgroup.vin.VINAPI;
import com.orhanobut.logger.Logger;
import com.ruffian.library.widget.RTextView;
import com.cyradex.autoparts.R;
import com.cyradex.base.BaseApplication;
import com.cyradex.autoparts.beans.car.CarModelInfo;
import com.cyradex.autoparts.beans.car.VinMatchRecordsBean;
import com.cyradex.autoparts.module.MainActivity;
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
import com.cyradex.autoparts.supplier.ui.search.MatchVinRecordsAdapter;
import com.cyradex.autoparts.utils.PermissionGet;
import com.cyradex.autoparts.utils.ToastMan;
import com.cyradex.autoparts.view.SwitchView;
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
 * Acts as the SelectCarModelView for the SelectCarModelPresenter named here. getMvpPresenter() is
 * the entry point for the decode and history requests, and the view callbacks below receive their
 * results.
 */
@CreatePresenter(SelectCarModelPresenter.class)
public class SearchFragment extends BaseMvpFragment<SelectCarModelView, SelectCarModelPresenter> implements SelectCarModelView {

    /**
     * Holds the ButterKnife binding made in onCreateView; it is released in onDestroyView.
     */
    Unbinder unbinder;

    @BindView(R.id.tv_go_certification)
    RTextView tvGoCertf;
    /**
     * Certification reminder banner. getGuideEnterpriseCertification shows or hides it, and the
     * sticky SupplierModifyVerifyInfo subscriber hides it.
     */
    @BindView(R.id.linearRemind)
    LinearLayout linearRemind;
    @BindView(R.id.tv_remind)
    TextView tvRemind;

    /**
     * Gets a top margin equal to the status bar height in setToolbar.
     */
    @BindView(R.id.tv_header)
    FrameLayout tv_header;
    @BindView(R.id.tv_center_title)
    TextView tv_center_title;


    public static SearchFragment newInstance() {
        return new SearchFragment();
    }

    public static final int REQUEST_CODE_VIN_OPEN_ALBUM = 8216;
    public static final int REQUEST_CODE_VIN_SCAN = 8217;

    /**
     * Request code shared by the camera scan and the album recognition activities, so
     * onActivityResult handles both the same way.
     */
    private static final int VIN_RECOG_CODE = 0x0065;

    private static final int SCAN_PERMISSION_CODE = 0x0066;       // 扫码权限
    private static final int IMPORT_PERMISSION_CODE = 0x0067;    // 相册导入权限
    /**
     * Fetched again and its kernel initialised on every onResume; released in onDestroy.
     */
    private VINAPI vinApi;
    /**
     * Reassigned from the kernel on each onResume before initVersion runs, so the trailing dot
     * added there never accumulates.
     */
    private String ocrVersion;
    /**
     * Decoded from the image paths that the recognition activity returns in its result.
     */
    private Bitmap bitmapArea/*车架号框图*/, bitmapThumb/*车架号小图*/;

    /**
     * Row with the decoded car description. Only showCarInfo makes it visible; every failure or
     * non-17-character entry hides it together with mTvMatchResult.
     */
    @BindView(R.id.ll_car_model)
    LinearLayout mLlCarModel;

    @BindView(R.id.tv_vin_match_result)
    TextView mTvMatchResult;

    @OnClick({R.id.tv_go_certification, R.id.iv_camera_scan, R.id.btn_net})
    public void onClickEvent(View view) {
        // The three ids come from the @OnClick list above; any other id does nothing.
        int id = view.getId();
        if (id == R.id.btn_net) {
            // 查看车型参数
            String vinCode = mEtVinCode.getText().toString();
            // The VIN is passed only when it is empty or exactly VIN_CODE_LENGTH long. For
            // example, a 10-character partial entry is sent as "". The brand is whatever the last
            // decode stored, and it is null after a decode without a brand.
            startMingActivity(
                    (TextUtils.isEmpty(vinCode) || vinCode.length() == VIN_CODE_LENGTH) ? vinCode : "",
                    mCarBrand
            );
        } else if (id == R.id.iv_camera_scan) {
            // The previous decode is hidden before scanning, because the recognised VIN will
            // replace the field's text and start a new lookup.
            mLlCarModel.setVisibility(View.GONE);
            mTvMatchResult.setVisibility(View.GONE);
            showBottomSheetDialog();
        } else if (id == R.id.tv_go_certification) {
            startActivity(new Intent(getActivity(), CompanyInfoActivity.class));
        }
    }

    private String mVerifyStatus = "-1";

    @Override
    public void addCarModelSuccess() {
        // Logs only; the presenter's add-history result changes no UI.
        Logger.e("添加历史记录成功");
    }

    @Override
    public void addCarModelFail() {

    }

    /**
     * vin码搜索文本
     */
    @BindView(R.id.et_vin_code)
    EditText mEtVinCode;

    /**
     * One-shot guard for the text watcher. While it is false, the next onTextChanged sets it back
     * to true and skips the lookup, so only a single programmatic change is swallowed.
     */
    private boolean mIsTextChangeAble = true;

    /**
     * 底部查询历史记录
     */
    @BindView(R.id.ll_match_records)
    LinearLayout mLlMatchRecords;
    @BindView(R.id.rv_match_records)
    RecyclerView mRvMatchRecords;

    /**
     * Recreated on each switch to the model tab, so child state is not kept across toggles.
     */
    private SelectCarModelFragment mSelectCarModelFragment;

    private SelectCarPartsFragment mSelectCarPartsFragment;


    /**
     * vin码拍照
     */
    @BindView(R.id.iv_camera_scan)
    ImageView mIvCameraScan;

    @BindView(R.id.btn_net)
    Button mBtnNet;

    /**
     * Last decoded model passed to MingActivity. getCarModelByVinSuccess2 sets it to null for
     * unsupported sources, and initCarInfoView replaces it.
     */
    private CarModelInfo mCarModelInfo;

    /**
     * Maker of the last decoded model, or null when the decode had no brand.
     */
    private String mCarBrand;       // 车型品牌

    /**
     * History list. A tap copies the row's VIN into the field, which runs the watcher again.
     */
    private MatchVinRecordsAdapter mRecordsAdapter;

    @BindView(R.id.switchView)
    SwitchView mSwitchView;

    /**
     * At most one sheet is tracked; dismissDialog dismisses it and sets this to null.
     */
    private BottomSheetDialog bottomSheetDialog;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_search_supplier, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The recognition kernel is initialised on each resume, not once. A nonzero code is only
     * logged with VinConfig's description, and the recognition parameter is set only when the code
     * is 0.
     */
    @Override
    public void onResume() {
        super.onResume();
            vinApi = VINAPI.getVinInstance();
            int initKernalCode = vinApi.initVinKernal(requireContext());
            Log.e("initKernalCode",initKernalCode+"");
            if(initKernalCode== 0){
                vinApi.VinSetRecogParam(0);
            }else{
                LogUtils.e("初始化核心失败,错误码:"+initKernalCode+ VinConfig.getErrorInfo(initKernalCode));
            }
            ocrVersion = vinApi.VinGetVersionInfo();
            initVersion();
    }

    /**
     * Normalises the version for display. For example, "5.1" becomes "5.1.", while null or empty
     * becomes "".
     */
    private void initVersion(){

        if(TextUtils.isEmpty(ocrVersion)){
            ocrVersion = "";
        }else{
            ocrVersion += ".";
        }
    }

    /**
     * Order matters: the header margin is set first, then the watcher and history adapter are
     * attached, and the default child fragment is placed before the switch listener exists.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolbar();
        initListener();
        setDefaultFragment();
        // Runs before the listener below is registered, so this initial state cannot trigger that
        // listener's fragment swap.
        mSwitchView.onCheckedChange(1);
        mSwitchView.setSwitchCheckedChangeListener(new SwitchView.SwitchCheckedChangeListener() {
            @Override
            public void onCheckStatusChanged(boolean isChecked) {
                // Each toggle builds a fresh child fragment and replaces whatever is in
                // R.id.framelayout. Checked shows SelectCarModelFragment; unchecked shows
                // SelectCarPartsFragment.
                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                if(isChecked){
                    mSelectCarModelFragment=new SelectCarModelFragment();
                    fragmentTransaction.replace(R.id.framelayout,mSelectCarModelFragment);
                }else {
                    mSelectCarPartsFragment=new SelectCarPartsFragment();
                    fragmentTransaction.replace(R.id.framelayout,mSelectCarPartsFragment);

                }
                fragmentTransaction.commit();
            }
        });
    }

    /**
     * Uses replace on the child manager, so running it on each view creation leaves one child.
     * Later switches use replace on the same container.
     */
    private void setDefaultFragment() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        mSelectCarModelFragment=new SelectCarModelFragment();
        transaction.replace(R.id.framelayout,mSelectCarModelFragment).commit();
    }

    /**
     * Uses the system "status_bar_height" dimen when it exists. For example, a 72 px status bar
     * gives the header a 72 px top margin; a missing resource (id 0) gives -1. The cast requires
     * tv_header's layout params to be LinearLayout.LayoutParams.
     */
    private void setToolbar() {
        final int statusHeight;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusHeight = (resourceId > 0) ? getResources().getDimensionPixelSize(resourceId) : -1;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tv_header.getLayoutParams();
        params.setMargins(0, statusHeight, 0, 0);
        tv_header.setLayoutParams(params);
    }

    /**
     * Sets the title text and gives the title the same status-bar top margin as setToolbar gives
     * the header.
     */
    private void initTitle(View view) {
        tv_center_title.setText("精准查件");

        final int statusHeight;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusHeight = (resourceId > 0) ? getResources().getDimensionPixelSize(resourceId) : -1;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tv_center_title.getLayoutParams();
        params.setMargins(0, statusHeight, 0, 0);
        tv_center_title.setLayoutParams(params);
    }

    private void initListener() {
        /**
         * 当输入框发生变化时，实时查询
         */
        mEtVinCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Consumes the one-shot guard and skips lookup for this change.
                if (!mIsTextChangeAble) {
                    mIsTextChangeAble = true;
                    return;
                }
                // An uppercased copy is used for the check and the requests; the text shown in the
                // field is left as typed.
                String s1 = mEtVinCode.getText().toString().toUpperCase();
                if (!TextUtils.isEmpty(s1)) {
                    // Any non-empty length other than 17 disables the parameters button and hides
                    // the previous result.
                    if (s1.length() != 17) {
                        if(mBtnNet.isEnabled())mBtnNet.setEnabled(false);
                        mLlCarModel.setVisibility(View.GONE);
                        mTvMatchResult.setVisibility(View.GONE);
                    } else {
                        PayUtil payUtil = new PayUtil();
                        // PayUtil is called with "1" and the VIN, and its answer string chooses
                        // the path. "通过" and "精准译码" use the presenter decode. "模糊译码" clears the
                        // field and then runs the fuzzy decode. "快速充值" opens MainActivity page 3
                        // and leaves the field as is. Any other answer clears the field. The
                        // lambda returns null as its result.
                        payUtil.getUserDataTip(getActivity(), "1",s1 , s2 -> {

                            if (s2.equals("通过")) {
                                toVehicleSetting(s1);
                            } else if (s2.equals("精准译码")) {
                                toVehicleSetting(s1);
                            } else if (s2.equals("模糊译码")) {
                                // Clearing the field re-enters onTextChanged with empty text,
                                // which repeats the hiding. s1 was captured earlier, so the fuzzy
                                // request still gets the full VIN, and its result refills the row
                                // although the field is empty.
                                vehicleSettingFailure();
                                toLyVehicleSetting(s1);
                            } else if (s2.equals("关闭")) {
                                vehicleSettingFailure();
                            } else if(s2.equals("快速充值")){
                                MainActivity.launch(getActivity(),3);
                            }
                            else {
                                vehicleSettingFailure();
                            }
                            return null;
                        });
                    }
                } else {
                    // An empty field resets the same UI as a partial VIN.
                    if(mBtnNet.isEnabled())mBtnNet.setEnabled(false);
                    mLlCarModel.setVisibility(View.GONE);
                    mTvMatchResult.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        /**
         * 查询历史记录adapter
         */
        mRvMatchRecords.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts with no data; getVinRecordsSuccess fills it.
        mRecordsAdapter = new MatchVinRecordsAdapter(R.layout.item_vin_match_records, null);
        mRvMatchRecords.setAdapter(mRecordsAdapter);
        mRecordsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only clicks accepted by EventSmart.click() proceed. The flag is set to true so
                // that the setText below always runs the lookup for the record's VIN.
                if (EventSmart.click()) {
                    mIsTextChangeAble = true;
                    mEtVinCode.setText(((VinMatchRecordsBean) adapter.getData().get(position)).getVin());
                }
            }
        });
    }

    /**
     * 调取车型译码接口
     *
     * @param vinCode 车架号
     */
    private void toVehicleSetting(String vinCode) {
        // Delegates decoding to the presenter; this fragment updates only when the view callbacks
        // fire.
        getMvpPresenter().getCarModelByVin2(vinCode);
    }

    /**
     * Clearing the text runs the watcher's empty branch as well, so these hides happen twice; the
     * button also ends up disabled either way.
     */
    private void vehicleSettingFailure() {

        mEtVinCode.getText().clear();
        if(mBtnNet.isEnabled())mBtnNet.setEnabled(false);
        mLlCarModel.setVisibility(View.GONE);
        mTvMatchResult.setVisibility(View.GONE);
    }

    /**
     * 模糊译码：取返回列表中的第一个车型
     *
     * @param vinCode 车架号
     */
    private void toLyVehicleSetting(String vinCode) {
        // The request runs on the io scheduler and the result is handled on the main thread. On
        // success only the first model is shown, and an empty or null list changes nothing. On
        // failure the server message is shown and the field is cleared. A thrown error is only
        // logged and leaves the UI as it was.
        NetWork.getSelectCarModelApi().getCarModelByVin_LY(vinCode).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(baseBean -> {
                    if (baseBean.isSuccess()) {
                        List<CarModelInfo> vinInfoVOList = baseBean.getData().getVinInfoVOList();
                        if (vinInfoVOList != null && vinInfoVOList.size() > 0) {
                            initCarInfoView(vinCode, vinInfoVOList.get(0));
                        }
                    } else {
                        ToastMan.show(baseBean.getMessage());
                        vehicleSettingFailure();
                    }
                }, throwable -> {

                    Logger.e("get ly car info request error:" + throwable.getMessage());

                });
    }

    /**
     * Shows loading, then initialises the MJSdkService SDK only if the application-wide flag says
     * it has not succeeded yet. The successful init itself calls vinParse, so both branches end in
     * the same query.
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
     * A null or empty list hides the whole history section rather than showing an empty list.
     */
    @Override
    public void getVinRecordsSuccess(List<VinMatchRecordsBean> list) {
        if (list != null && list.size() > 0) {
            mRecordsAdapter.replaceData(list);
            mLlMatchRecords.setVisibility(View.VISIBLE);
        } else {
            mLlMatchRecords.setVisibility(View.GONE);
        }
    }

    @Override
    public void getVinRecordsFail() {
        mLlMatchRecords.setVisibility(View.GONE);
    }

    /**
     * Shows the model only when its brand is set, though the text starts with the maker. Example:
     * maker "A", series "B", year "2018", motor "1.5T", transmission "AT" gives "A B 2018款 1.5T
     * AT". It uses getYear, where initCarInfoView uses getProduceYear. History reloads in both
     * cases.
     */
    @Override
    public void getCarModelByVinSuccess(CarModelInfo carModelInfo) {
        mCarModelInfo = carModelInfo;
        if (carModelInfo != null && !TextUtils.isEmpty(carModelInfo.getBrand())) {
            String carInfo = carModelInfo.getMaker() + " "
                    + carModelInfo.getCarSerial() + " "
                    + carModelInfo.getYear() + "款 "
                    + carModelInfo.getMotor() + " "
                    + carModelInfo.getTransMission();

            showCarInfo(carInfo);

            mCarBrand = carModelInfo.getMaker();
        } else {
            mLlCarModel.setVisibility(View.GONE);
            mTvMatchResult.setVisibility(View.GONE);
            mCarBrand = null;
        }
        /**
         * 获取搜索历史记录
         */
        getMvpPresenter().getVinMatchRecords();
    }

    /**
     * Display string of the last shown model, sent to MingActivity. Only showCarInfo assigns it;
     * the hiding paths leave the previous value in place.
     */
    private String carInfo = "";

    /**
     * Set while the multiple-model chooser is open; cleared on cancel or dismiss.
     */
    private boolean mIsShowMultipleCarByVinDialog;        // 是否正在展示多车型弹窗

    /**
     * Fills the row and enables the parameters button, which is the only place the button is
     * turned on.
     */
    private void showCarInfo(String info) {
        carInfo = info;
        // 汽车品牌 车系 年份 动力类型 变速箱
        mLlCarModel.setVisibility(View.VISIBLE);
        mTvCarModel.setText(carInfo);
        mTvMatchResult.setVisibility(View.VISIBLE);
        if(!mBtnNet.isEnabled())mBtnNet.setEnabled(true);
    }

    @Override
    public void getCarModelByVinFail(boolean isNoResult) {
        // The toast appears only when the failure means "no result"; other failures just hide the
        // row.
        if (isNoResult) {
            ToastUtils.showShort("该车型暂不支持精确询价，请在PC端进行询价！");
        }
        mLlCarModel.setVisibility(View.GONE);
        mTvMatchResult.setVisibility(View.GONE);
    }

    /**
     * Opens the model chooser with the list under "data" and request code 2000. onActivityResult
     * handles its answer when the result code is 4369.
     */
    @Override
    public void getSalesCarSuccess(String vinCode, ArrayList<SalesVINInfoBean> salesVINInfoBeans) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(getContext(), SelectCarModelsActivity.class);
        bundle.putParcelableArrayList("data", salesVINInfoBeans);
        intent.putExtras(bundle);
        startActivityForResult(intent, 2000);
    }

    private void showMultipleDialog2(List<CarModelInfo> multipleCarModeInfoList, String vinCode) {

        // Returns without a second dialog while one is already showing.
        if (mIsShowMultipleCarByVinDialog) {
            return;
        }

        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_multiple_car_by_vin, null);
        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setView(view)
                .create();
        RecyclerView rv = view.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        MultipleCarByVinDialogAdapter2 multipleCarByVinDialogAdapter = new MultipleCarByVinDialogAdapter2(multipleCarModeInfoList);
        multipleCarByVinDialogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CarModelInfo carModelInfo = (CarModelInfo) adapter.getData().get(position);
                // Dismissing first triggers the dismiss listener, which clears the open flag
                // before the chosen model is applied.
                dialog.dismiss();
                initCarInfoView(vinCode, carModelInfo);
            }
        });
        rv.setAdapter(multipleCarByVinDialogAdapter);
        hideDialogLoading();
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                mIsShowMultipleCarByVinDialog = false;
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mIsShowMultipleCarByVinDialog = false;
            }
        });
        mIsShowMultipleCarByVinDialog = true;
        dialog.show();
    }

    @Override
    public void getCarModelByVinSuccess2(String vinCode, List<CarModelInfo> carModelInfo) {

        // Clears state left by earlier results before handling this list.
        mJayArray = null;
        mIsShowMultipleCarByVinDialog = false;

        // A first element with source 2 rejects the whole list. The model is cleared, the button
        // is disabled and a toast is shown.
        if (carModelInfo != null && carModelInfo.size() > 0 && 2 == carModelInfo.get(0).getSource()) {
            mCarModelInfo = null;
            if(mBtnNet.isEnabled())mBtnNet.setEnabled(false);
            mLlCarModel.setVisibility(View.GONE);
            mTvMatchResult.setVisibility(View.GONE);
            ToastMan.show("此车型暂不支持");
            return;
        }

        // Beyond the check above, this needs a non-null, non-empty list. One model is applied
        // directly; several open the chooser.
        if (carModelInfo.size() > 1) {

            showMultipleDialog2(carModelInfo, vinCode);

        } else {

            initCarInfoView(vinCode, carModelInfo.get(0));

        }
    }

    /**
     * The parameter shadows the field of the same name, so the field is assigned first. The body
     * fix-up below changes that same object, and MingActivity later receives it. A null model
     * cannot get past the body lines.
     */
    private void initCarInfoView(String vinCode, CarModelInfo mCarModelInfo) {

        this.mCarModelInfo = mCarModelInfo;
        if (mCarModelInfo != null && !TextUtils.isEmpty(mCarModelInfo.getBrand())) {

            String carInfo = mCarModelInfo.getMaker() + " "
                    + mCarModelInfo.getCarSerial() + " "
                    + mCarModelInfo.getProduceYear() + "款 "
                    + mCarModelInfo.getMotor() + " "
                    + mCarModelInfo.getTransMission();

            showCarInfo(carInfo);

            mCarBrand = mCarModelInfo.getMaker();
        } else {
            mLlCarModel.setVisibility(View.GONE);
            mTvMatchResult.setVisibility(View.GONE);
            mCarBrand = null;
        }

        String body = mCarModelInfo.body;
        // Empty, null or the literal text "null" all fall back to the default body, which is then
        // stored on the model.
        if (TextUtils.isEmpty(body) || body.equals("") || body.equals("null")) {
            body = "三厢4门";
        }
        mCarModelInfo.body = body;

        /**
         * 获取搜索历史记录
         */
        getMvpPresenter().getVinMatchRecords();

    }

    /**
     * The binding is released and the EventBus subscription dropped, so the sticky subscriber no
     * longer touches linearRemind once the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //解绑⚠️，不解绑容易造成内存泄露
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Returning from a scan or album recognition keeps isVinRecognizing true, so that switch
        // back does not reload history or the banner.
        if (isVisibleToUser && !isVinRecognizing) {
            getMvpPresenter().getVinMatchRecords();
            getOrganizationInfo();
        }
    }






























    /**
     * Static, so it is shared by all instances. setCarInfoAndStartMing replaces it with the part
     * names of the last chosen vehicle.
     */
    public static String[] strings;
    public static final String TAG = "明觉SDK";
    /**
     * Length a VIN must have to be decoded or passed on to MingActivity.
     */
    public static final int VIN_CODE_LENGTH = 17;

    private ImageView mIvArea;

    private ImageView mIvResult;
    private String selectImagePath = "";
    @BindView(R.id.tv_car_model)
    TextView mTvCarModel;

    /**
     * Set when scan or album is chosen. Every onActivityResult path and showVinPicRecognizeError
     * clear it.
     */
    private boolean isVinRecognizing = false;//底部导航栏，其他页面跳转到查询页面不重复调用VIN码识别
    private boolean isInitVinSdkSuccess = false;

    private View.OnClickListener dialogItemOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // The sheet is dismissed, then the UI thread blocks 80 ms before the camera
                // permission request; the scan screen opens only after permission is granted.
                case R.id.tv_scan:
                    // 跳转到扫码页面
                    isVinRecognizing = true;
                    if (getActivity() != null) {
                        dismissDialog();
                        try {
                            Thread.sleep(80);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        PermissionGet.camera(requireContext(),"车架号和vin码识别",()->{
                            // 跳转到扫码页面
                            jump2EtScanActivity();
                        });
                    }
                    break;

                // The album screen opens only after the gallery permission is granted, and that
                // launch dismisses the sheet.
                case R.id.tv_album:
                    // 跳转到手机相册页面
                    isVinRecognizing = true;
                    PermissionGet.gallery(requireContext(),"车架号和vin码识别",()->{
                        // 跳转到手机相册页面
                        jump2EtAmbluActivity();
                    });
                    break;
                case R.id.tv_cancel:
                    // 取消
                    dismissDialog();
                    break;
            }
        }
    };

    /**
     * Any earlier sheet is closed first so only one exists, and a detached fragment shows nothing.
     * The container is made transparent so the inflated layout's own background shows.
     */
    private void showBottomSheetDialog() {
        dismissDialog();
        if (getActivity() == null) {
            return;
        }
        bottomSheetDialog = new BottomSheetDialog(this.getActivity());
        View view = LayoutInflater.from(this.getActivity()).inflate(R.layout.dialog_vin_scan, null);
        view.findViewById(R.id.tv_scan).setOnClickListener(dialogItemOnClickListener);
        view.findViewById(R.id.tv_album).setOnClickListener(dialogItemOnClickListener);

        view.findViewById(R.id.tv_cancel).setOnClickListener(dialogItemOnClickListener);
        bottomSheetDialog.setContentView(view);

        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        View bottomSheetInternal = bottomSheetDialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheetInternal != null) {
            bottomSheetInternal.setBackgroundColor(Color.TRANSPARENT);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheetInternal);
            behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    // A swipe to hidden dismisses the sheet and sets the behaviour back to
                    // collapsed.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismissDialog();
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);// 设置默认PEEKHEIGHT状态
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
     * Can be called repeatedly; a null field means no sheet is showing.
     */
    private void dismissDialog() {
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
            bottomSheetDialog = null;
        }
    }

    /**
     * 跳转到扫码识别页面
     *
     */
    void jump2EtScanActivity() {
        // The recognised VIN comes back through onActivityResult under VIN_RECOG_CODE.
        Intent intent = new Intent(getActivity(), VinScanActivity.class);
        startActivityForResult(intent, VIN_RECOG_CODE);
    }

    /**
     * 跳转到相册识别页面
     *
     */
    void jump2EtAmbluActivity() {
            // Unlike the camera path, the sheet is dismissed here after the launch.
            Intent intent = new Intent(getContext(), VinRecogActivity.class);
            startActivityForResult(intent, VIN_RECOG_CODE);
            dismissDialog();
    }

    private void jump2GrantPermission() {
        // Opens the system settings page for this app's package, and needs an attached activity to
        // read the package name.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            // This check and the recognition check below are separate ifs, so both run for each
            // result. With no extras, the fuzzy decode runs on the current field text. Otherwise a
            // CarModelInfo is built from the chosen option and car info. Source 1 passes the
            // source-2 rejection used elsewhere. A missing option bean does nothing.
            if (2000 == requestCode && 4369 == resultCode) {
                if (data.getExtras() == null) {
                    toLyVehicleSetting(mEtVinCode.getText().toString());
                } else {
                    HeterogeneityBean heterogeneityBean = (HeterogeneityBean) data.getExtras().get("SELECT_CAR_RESULT_BUNDLE_KEY OPTIONS");
                    SalesVINInfoBaseBean salesVINInfoBean = (SalesVINInfoBaseBean) data.getExtras().get("SELECT_CAR_RESULT_BUNDLE_KEY CAR INFO");
                    if (heterogeneityBean != null) {
                        CarModelInfo carModelInfo1 = new CarModelInfo();

                        carModelInfo1.setBrand(salesVINInfoBean.getBrand());
                        carModelInfo1.setMaker(salesVINInfoBean.getMaker());
                        carModelInfo1.setMotor(salesVINInfoBean.getMotor());
                        carModelInfo1.setTransMission(salesVINInfoBean.getTransMission());
                        carModelInfo1.setYear(salesVINInfoBean.getYear());
                        carModelInfo1.setProduceYear(salesVINInfoBean.getProducedYear());
                        carModelInfo1.setCarSerial(salesVINInfoBean.getCarSerial());
                        carModelInfo1.setOptionCode(heterogeneityBean.getMjsid());
                        carModelInfo1.body = salesVINInfoBean.getBody();
                        carModelInfo1.findVehicWay = "B";
                        carModelInfo1.setImagePrePath(salesVINInfoBean.getPrefix());
                        carModelInfo1.setSource(1);
                        carModelInfo1.isMjsid = true;

                        initCarInfoView(salesVINInfoBean.getVinCode(), carModelInfo1);

                    }
                }
            }

            // Any result under VIN_RECOG_CODE with data ends recognition. On code 0 the VIN is
            // written into the field, which runs the watcher, so a 17-character result starts the
            // lookup, and the cursor moves to the end. Any other code shows a failure toast and
            // keeps only the area image.
            if (data != null && requestCode == VIN_RECOG_CODE) {
                isVinRecognizing = false;
                String vinResult = data.getStringExtra("vinResult");
                int recogCode = data.getIntExtra("recogCode", -1);
                String vinThumbPath = data.getStringExtra("vinThumbPath");
                String vinAreaPath = data.getStringExtra("vinAreaPath");

                // 处理识别结果
                if(recogCode==0){
                    mEtVinCode.setText(""+vinResult);
                    mEtVinCode.setSelection(vinResult.length());
                    if(!TextUtils.isEmpty(vinAreaPath)){
                        bitmapArea = BitmapFactory.decodeFile(vinAreaPath);
                        if (mIvArea != null) mIvArea.setImageBitmap(bitmapArea);
                    }else{
                        if (mIvArea != null) mIvArea.setImageBitmap(null);
                    }
                    if(!TextUtils.isEmpty(vinThumbPath)){

                        bitmapThumb = BitmapFactory.decodeFile(vinThumbPath);
                        if (mIvResult != null) mIvResult.setImageBitmap(bitmapThumb);
                    }
                }else{
                    ToastUtils.showShort("识别失败！");
                    Logger.e("识别结果：" + vinResult);

                    if (mIvResult != null) mIvResult.setImageBitmap(null);
                    if(!TextUtils.isEmpty(vinAreaPath)){
                        bitmapArea = BitmapFactory.decodeFile(vinAreaPath);
                        if (mIvArea != null) mIvArea.setImageBitmap(bitmapArea);
                    }
                }
            }else{
                // isVinRecognizing is also cleared here, in the catch block and in
                // showVinPicRecognizeError.
                isVinRecognizing = false;
            }


        } catch (Exception e) {
            // Any exception, such as reading extras from a null Intent, is only printed, and
            // recognition is still marked as finished.
            e.printStackTrace();
            isVinRecognizing = false;
        }
    }

    /**
     * 车架号图片识别
     */
    private void vinPicRecognition() {
        // Shows loading and prepares the SDK files. The image decode and worker start only when
        // isInitVinSdkSuccess is true; a missing image file reports the scan error.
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

    private void initVinSdk() {
        // Passes each named file to StreamUtil.initLicenseFile; nothing here checks the results.
        StreamUtil.initLicenseFile(getContext(), "03F47B0154D8D3CC94E6.lic");
        StreamUtil.initLicenseFile(getContext(), "vin_line_moblie.mnn");
        StreamUtil.initLicenseFile(getContext(), "vin_recog_moblie.dic");
        StreamUtil.initLicenseFile(getContext(), "vin_recog_moblie.mnn");
    }

    /**
     * Ends the recognition state and the loading dialog, then shows a short failure message.
     */
    private void showVinPicRecognizeError() {
        isVinRecognizing = false;
        hideDialogLoading();
        ToastMan.show("扫描失败");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the kernel that onResume initialises.
        vinApi.releaseKernal();//释放核心
    }

    protected void initMingSDK(String vinCode) {
        try {
            // Both callbacks post their UI work with runOnUiThread. Success runs the query and
            // then sets the application flag, so later lookups skip init. Failure only hides
            // loading. Exceptions thrown by init are printed and the loading dialog is left as it
            // was.
            MJSdkService.getInstance().init(getContext().getApplicationContext(), "", new OnSdkInitLisener() {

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

    private void vinParse(String vinCode) {
        // Passes 3 as the query's second argument. On success, loading is hidden and parsing runs
        // in the callback itself; parseVINInfo posts its own UI work. On failure a toast is posted
        // to the UI thread.
        MJSdkService.getInstance().VINQuery(vinCode, 3, new QueryCallBack() {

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
                        ToastMan.show("VIN码 解析失败");
                        hideDialogLoading();
                    }
                });
                Log.e(TAG, "VINQuery Exception", e);
            }
        });
    }

    /**
     * Set to null whenever the presenter returns a model list.
     */
    private JSONArray mJayArray;

    /**
     * brandClass from the last SDK response; optString yields "" when it is absent. It is passed
     * on to MingActivity.
     */
    private String mBrandClass;

    /**
     * Code "0000" means success. More than one vehicle opens the chooser on the UI thread, exactly
     * one goes straight to MingActivity, and zero does nothing further. Code "9002" shows a long
     * snackbar whose action shows loading again and re-runs the SDK init for the same VIN. Other
     * codes toast toastMessage. JSON errors are only printed.
     */
    public void parseVINInfo(String responseBody, String vinCode) {
        try {
            JSONObject job = new JSONObject(responseBody);
            final String rcode = job.optString("code");
            mBrandClass = job.optString("brandClass");
            if (rcode.equals("0000")) {

                final JSONArray jay = job.optJSONArray("vehicleList");

                if (jay.length() > 1) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showMultipleDialog(jay, vinCode);

                        }
                    });
                } else if (jay.length() == 1) {
                    JSONObject optJSONObject = jay.optJSONObject(0);
                    setCarInfoAndStartMing(vinCode, optJSONObject);
                }

            } else {

                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideDialogLoading();
                        if (rcode.equals("9002")) {

                            // A duration of 0 is Snackbar.LENGTH_LONG.
                            Snackbar.make(mEtVinCode, "您已离开太久，用户凭据已失效", 0)
                                    .setAction("刷新凭据", new View.OnClickListener() {

                                        @Override
                                        public void onClick(View v) {
                                            showDialogLoading("");
                                            initMingSDK(vinCode);
                                        }
                                    }).show();

                        } else {

                            ToastMan.show("" + job.optString("toastMessage"));

                        }
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * The CarInfo built here goes only to DrawManager. startMingActivity receives the carInfo
     * field, which holds the display string, and mCarBrand from the last model decode. The launch
     * is posted to the UI thread, which works whether this is called from the query callback or
     * from the chooser's click handler.
     */
    private void setCarInfoAndStartMing(String vinCode, JSONObject optJSONObject) {
        JSONObject vehicle = optJSONObject.optJSONObject("vehicle");
        CarInfo carInfo = new CarInfo();
        List<String> arr = new ArrayList<>();

        String body = vehicle.optString("body");
        if (TextUtils.isEmpty(body) || body.equals("") || body.equals("null")) {
            body = "三厢4门";
        }

        carInfo.setBrand(vehicle.optString("gyroBrand"));
        carInfo.setBody(body);
        carInfo.setVinCode(vinCode);
        carInfo.setOptionCode(vehicle.optString("optionCode"));
        carInfo.setCountry(vehicle.optString("carCountry"));
        carInfo.setMaker(vehicle.optString("maker"));
        carInfo.setVehicleChn(vehicle.optString("vehicleChn"));
        carInfo.setCarGrade(vehicle.optString("carGrade"));
        carInfo.setMinPrice(vehicle.optString("minPrice"));
        carInfo.setMaxPrice(vehicle.optString("maxPrice"));
        carInfo.setPrefix(vehicle.optString("prefix"));

        DrawManager.getInstance().init(carInfo);

        arr.clear();
        JSONArray array = optJSONObject.optJSONArray("partNameListAsList");
        for (int i = 0; i < array.length(); i++) {
            arr.add(array.optString(i));
        }
        // Assigns a new array of exactly the list's size, so toArray fills it in place. For
        // example, 3 part names give a strings array of length 3.
        arr.toArray(strings = new String[arr.size()]);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                startMingActivity(vinCode, mCarBrand);
            }
        });
    }

    /**
     * Each row's label is vehicle.optionInfo of the same index. A click maps its position back to
     * that index in jay and continues with that vehicle.
     */
    private void showMultipleDialog(JSONArray jay, String vinCode) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_multiple_car_by_vin, null);
        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setView(view)
                .create();
        RecyclerView rv = view.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));

        ArrayList<String> items = new ArrayList<>();
        for (int i = 0; i < jay.length(); i++) {
            items.add(jay.optJSONObject(i).optJSONObject("vehicle").optString("optionInfo"));
        }

        MultipleCarByVinDialogAdapter multipleCarByVinDialogAdapter = new MultipleCarByVinDialogAdapter(items);
        multipleCarByVinDialogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                JSONObject item = jay.optJSONObject(position);
                dialog.dismiss();
                setCarInfoAndStartMing(vinCode, item);
            }
        });
        rv.setAdapter(multipleCarByVinDialogAdapter);
        hideDialogLoading();
        dialog.show();
    }

    private void startMingActivity(String vinCode, String carBrand) {
        hideDialogLoading();
        // Hides any loading dialog, then passes 13107 and the current VIN, brand, display string,
        // brandClass and model to MingActivity.
        MingActivity.enterStart(getContext(), 13107, vinCode, carBrand, carInfo, mBrandClass, mCarModelInfo);
    }


    private void getOrganizationInfo() {
        // Refreshes the banner by delegating to the certification request.
        getGuideEnterpriseCertification();
    }

    private void getGuideEnterpriseCertification(){
        // Only a successful reply with data changes the banner. Status 4 or 2 hides it; any other
        // status shows it with the remaining count in red. For example, inquiryNum 5 reads
        // "…询价剩5次,…". Errors are logged and the banner keeps its state.
        NetWork.getCheckContentApi().getGuideEnterpriseCertification().
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(baseBean -> {
                    if (baseBean.isSuccess()&&baseBean.getData()!=null){

                        if(4==baseBean.getData().getStatus() || 2==baseBean.getData().getStatus() ){

                            linearRemind.setVisibility(View.GONE);

                        }else {

                            linearRemind.setVisibility(View.VISIBLE);
                            tvRemind.setText(Html.fromHtml("<font>企业资料未认证，</font>询价剩<font color='red'>"+baseBean.getData().getInquiryNum()+"次,</font>认证即可开通询价功能，顺祝商祺</font>"));
                        }
                    }

                },throwable -> {

                    Logger.e("organization api error:" + throwable.getMessage());

                });


    }

    /**
     * Sticky delivery on the main thread means an event posted before registration still arrives.
     * Any SupplierModifyVerifyInfo hides the banner, whatever it contains.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void mainVerifySattus(SupplierModifyVerifyInfo event) {
        linearRemind.setVisibility(View.GONE);
    }
}
