/*
 * Lets the user enter, scan or pick a code, save it to the server and open SelectPartActivity with
 * it, with the submit button enabled once the field holds at least six characters. On creation and
 * after each submission it reloads a history list from the server, and tapping a history row fills
 * the field and navigates at once. Camera or album VIN recognition comes back through
 * onActivityResult and fills the same field. A separate VIN path goes through MJSdkService: it
 * initialises the SDK once per process, parses the JSON reply, and either shows a chooser or feeds
 * DrawManager and opens MingActivity. Presenter callbacks from SelectCarModelView store the
 * resolved CarModelInfo, update the button and panels, then request match records that toggle the
 * records list.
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
import com.cyradex.autoparts.module.ming.MingActivity;
import com.cyradex.autoparts.other.EventSmart;
import com.cyradex.autoparts.app.base.BaseMvpFragment;
import com.cyradex.autoparts.supplier.app.factory.CreatePresenter;
import com.cyradex.autoparts.supplier.beans.BaseBean;
import com.cyradex.autoparts.supplier.beans.SupplierModifyVerifyInfo;
import com.cyradex.autoparts.supplier.mvp.presenter.SelectCarModelPresenter;
import com.cyradex.autoparts.supplier.mvp.view.SelectCarModelView;
import com.cyradex.autoparts.supplier.network.NetWork;
import com.cyradex.autoparts.supplier.ui.search.MatchCarPartsRecordsAdapter;
import com.cyradex.autoparts.supplier.ui.search.SelectPartActivity;
import com.cyradex.autoparts.utils.PermissionGet;
import com.cyradex.autoparts.utils.ToastMan;
import com.cyradex.cmr.SelectCarModelsActivity;
import com.cyradex.cmr.bean.HeterogeneityBean;
import com.cyradex.cmr.bean.SalesVINInfoBaseBean;
import com.cyradex.cmr.bean.SalesVINInfoBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 车型车系/VIN码/车牌号 选择零件
 */
@CreatePresenter(SelectCarModelPresenter.class)
public class SelectCarPartsFragment extends BaseMvpFragment<SelectCarModelView, SelectCarModelPresenter> implements SelectCarModelView {
    /**
     * Filled by setCarInfoAndStartMing with the part names of the chosen vehicle; being public
     * static, it is shared by every instance and read without a fragment reference, and each new
     * lookup replaces it.
     */
    public static String[] strings;
    public static final String TAG = "明觉SDK";

    public static final int VIN_CODE_LENGTH = 17;

    private static final int IMPORT_PERMISSION_CODE = 103;
    private static final int SCAN_PERMISSION_CODE = 102;

    /**
     * Single input for the whole screen: its text is sent uppercased by savaPlateNum and forwarded
     * as typed by btnNext, and recognition results and history taps write into it.
     */
    @BindView(R.id.et_car_num_and_vin_and_parts)
    EditText mEtVinCode;
    /**
     * Enabled by the text watcher at six or more characters or by showCarInfo, and disabled below
     * six characters or for an unsupported model; its click runs savaPlateNum.
     */
    @BindView(R.id.btn_net)
    Button mBtnNet;
    @BindView(R.id.ll_car_model)
    LinearLayout mLlCarModel;
    @BindView(R.id.ll_match_records)
    LinearLayout mLlMatchRecords;
    @BindView(R.id.rv_match_records)
    RecyclerView mRvMatchRecords;
    @BindView(R.id.tv_car_model)
    TextView mTvCarModel;
    private MatchCarPartsRecordsAdapter mRecordsAdapter;

    @BindView(R.id.tv_vin_match_result)
    TextView mTvMatchResult;

    private String mCarBrand;
    private CarModelInfo mCarModelInfo;
    /**
     * When false, the watcher skips exactly one change without touching the button or panels and
     * then sets itself back to true.
     */
    private boolean mIsTextChangeAble = true;
    /**
     * Blocks showMultipleDialog2 from opening a second chooser while one is up; cleared by the
     * dialog's cancel and dismiss listeners and reset at the start of getCarModelByVinSuccess2.
     */
    private boolean mIsShowMultipleCarByVinDialog;

    private JSONArray mJayArray;

    @BindView(R.id.linearRemind)
    LinearLayout linearRemind;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.tv_go_certification)
    RTextView tvGoCertf;
    Unbinder unbinder;

    /**
     * Holds at most one sheet: showBottomSheetDialog dismisses any earlier one first, and
     * dismissDialog nulls the reference so each showing builds a fresh dialog.
     */
    private BottomSheetDialog bottomSheetDialog;


    private Bitmap bitmapArea;
    private Bitmap bitmapThumb;
    private ImageView mIvArea;
    private ImageView mIvResult;
    /**
     * Fetched and its kernel initialised on every onResume, and released only in onDestroyView.
     */
    private VINAPI vinApi;
    /**
     * Normalised by initVersion: null or empty becomes "", anything else gets a trailing dot.
     */
    private String ocrVersion;
    /**
     * Taken from the "brandClass" key of each MJ VIN reply, before the reply code is checked, and
     * passed on to MingActivity.
     */
    private String mBrandClass;
    private final String mVerifyStatus = "-1";


    /**
     * Shared by the scan and album screens, so onActivityResult handles both recognition results
     * in one branch.
     */
    private static final int VIN_RECOG_CODE =101;

    // 车架号扫描相关内容
    public static final int REQUEST_CODE_VIN_SCAN = 8217;
    public static final int REQUEST_CODE_VIN_OPEN_ALBUM = 8216;

    @BindView(R.id.iv_camera_scan)
    ImageView mIvCameraScan;
    /**
     * Display text built by showCarInfo, e.g. maker "A", serial "B", year "2018", motor "1.5T",
     * transmission "AT" give "A B 2018款 1.5T AT"; handed to MingActivity.
     */
    private String carInfo = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_car_parts, container, false);
        // Binding must come first: initListener and selectHistory both use injected views, and
        // selectHistory fills the adapter that initListener creates.
        unbinder = ButterKnife.bind(this, view);
        initListener();
        // Initialises the VinOcrApi kernel; the result is only logged, so a failure does not stop
        // the screen from opening.
        initVinSdk();
        selectHistory();
        // Registering after binding matters because the sticky subscriber below can fire during
        // this call and touches linearRemind; unregistered in onDestroyView.
        EventBus.getDefault().register(this);
        return view;
    }

    private void initListener() {
        mEtVinCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole field rather than s, so the check always sees the current text;
                // e.g. "ABC12" (5 chars) disables the button and hides the model panels, while
                // "ABC123" enables it.
                if (mIsTextChangeAble) {
                    String etContent = mEtVinCode.getText().toString().toUpperCase();
                    if (TextUtils.isEmpty(etContent) || etContent.length() < 6) {
                        if (mBtnNet.isEnabled()) {
                            mBtnNet.setEnabled(false);
                        }
                        mLlCarModel.setVisibility(View.GONE);
                        mTvMatchResult.setVisibility(View.GONE);
                    } else {
                        mBtnNet.setEnabled(true);
                    }
                } else {
                    mIsTextChangeAble = true;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        mRvMatchRecords.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts with no data; selectHistory fills it once the history request answers.
        mRecordsAdapter = new MatchCarPartsRecordsAdapter(R.layout.item_car_num_match_records, null);
        mRvMatchRecords.setAdapter(mRecordsAdapter);
        mRecordsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // A false return from EventSmart.click() drops the tap, so rapid repeated taps do
                // not start several screens.
                if (!EventSmart.click()) {
                    return;
                }
                mIsTextChangeAble = true;
                // Setting the text fires the watcher, which enables the button because history
                // entries are expected to be long enough; btnNext then navigates directly,
                // skipping the save request that the button path makes.
                mEtVinCode.setText("" + adapter.getData().get(position));
                btnNext();
            }
        });

    }
    /**
     * Requests the history list with the argument "2" and shows the loading dialog until onNext or
     * onError hides it. On success the adapter data is replaced; on a failed reply or an error the
     * records container is hidden, and this method never makes it visible again.
     */
    public void selectHistory() {
        showDialogLoading(null);
        NetWork.getSelectPart()
                .getSelectPartHistory("2")
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseBean<List<String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<List<String>> listBaseBean) {
                        hideDialogLoading();
                        if (listBaseBean.isSuccess()) {
                            mRecordsAdapter.setNewData(listBaseBean.getData());
                            mRecordsAdapter.notifyDataSetChanged();
                        } else {
                            mLlMatchRecords.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        mLlMatchRecords.setVisibility(View.GONE);
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * 保存车辆信息（核心逻辑）
     */
    private void savaPlateNum() {
        // The server receives the uppercased text while btnNext later forwards the text as typed,
        // so "abc123" is saved as "ABC123" but passed on as "abc123".
        NetWork.getSelectPart()
                .savaPartOE(mEtVinCode.getText().toString().toUpperCase())
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseBean<Boolean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<Boolean> booleanBaseBean) {
                        // Navigation follows any reply, whether or not it reports success. An
                        // error leaves the user on this screen with a message.
                        btnNext();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parse error shows a toast only; the user stays here and
                        // nothing is retried.
                        ToastMan.show("保存失败，请检查网络");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Reloads history so the new entry can appear, then opens SelectPartActivity with the current
     * field text under the "etCarOE" extra.
     */
    public void btnNext() {
        String verifyContent = mEtVinCode.getText().toString();
        if (!TextUtils.isEmpty(verifyContent)) {
            int length = verifyContent.length();
        }
        selectHistory();
        // selectHistory answers asynchronously, so this only redraws the data the adapter already
        // holds.
        mRecordsAdapter.notifyDataSetChanged();

        Intent selectPart = new Intent(getActivity(), SelectPartActivity.class);
        selectPart.putExtra("etCarOE", mEtVinCode.getText().toString());
        startActivity(selectPart);
    }

    @OnClick({R.id.tv_go_certification, R.id.iv_camera_scan, R.id.btn_net})
    public void onClickEvent(View view) {
        // Only btn_net has a case; clicks on the certification text and the camera icon fall into
        // default and do nothing here.
        switch (view.getId()) {
            case R.id.btn_net:
                // 保存车辆信息（核心逻辑）
                savaPlateNum();


                break;
            default:
                break;
        }
    }

    @Override
    public void getVinRecordsSuccess(List<VinMatchRecordsBean> vinMatchRecords) {
        // Only the list's size is used: the container shows for a non-empty list, while the rows
        // keep coming from selectHistory.
        if (vinMatchRecords != null && vinMatchRecords.size() > 0) {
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
     * The loading dialog shown here is hidden by whichever SDK callback answers; the
     * BaseApplication flag means the SDK init runs once per process, and its success callback
     * continues into vinParse.
     */
    private void startVINCodeCheckUp(String vinCode) {
        showDialogLoading("");
        if (!BaseApplication.getInstance().isInitMingSuccess()) {
            // 初始化明觉
            initMingSDK(vinCode);
        } else {
            vinParse(vinCode);
        }
    }
    /**
     * 显示底部弹框
     */
    private void showBottomSheetDialog() {
        dismissDialog();
        // Returns without showing anything if the fragment is detached; any earlier sheet has
        // already been dismissed by then.
        if (getActivity() == null) {
            return;
        }
        bottomSheetDialog = new BottomSheetDialog(getActivity());
        View inflateView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_vin_scan, null);
        inflateView.findViewById(R.id.tv_scan).setOnClickListener(dialogItemOnClickListener);
        inflateView.findViewById(R.id.tv_album).setOnClickListener(dialogItemOnClickListener);
        inflateView.findViewById(com.lxj.xpopupext.R.id.tv_cancel).setOnClickListener(dialogItemOnClickListener);
        bottomSheetDialog.setContentView(inflateView);

        // 是否可以通过点击外部取消
        bottomSheetDialog.setCancelable(true);
        // 是否取消点击外部，is setCancelable(true)
        bottomSheetDialog.setCanceledOnTouchOutside(true);

        // 设置背景透明
        FrameLayout bottomSheet = bottomSheetDialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheet.setBackgroundColor(Color.TRANSPARENT);
            // 拖动隐藏时关闭弹框
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        // dismissDialog also drops the reference, so the next
                        // showBottomSheetDialog builds a new sheet; the behaviour state is set
                        // back to collapsed afterwards.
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
     * 关闭底部弹框
     */
    private void dismissDialog() {
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
            bottomSheetDialog = null;
        }
    }

    /**BottomSheet item点击*/
    private final View.OnClickListener dialogItemOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_scan:
                    // Set before the activity check, so the flag stays true even when the scan
                    // screen is never opened.
                    isVinRecognizing = true;
                    if (getActivity() == null) {
                        return;
                    }
                    dismissDialog();
                    try {
                        // Blocks the main thread for 80 ms between dismissing the sheet and asking
                        // for camera permission.
                        Thread.sleep(80);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    PermissionGet.camera(requireContext(), "车架号和vin码识别", () -> jump2EtScanActivity());
                    break;
                case R.id.tv_album:
                    // Unlike the scan case, the sheet is not dismissed here; jump2EtAmbluActivity
                    // dismisses it after starting the album screen.
                    PermissionGet.gallery(requireContext(), "车架号和vin码识别", () -> jump2EtAmbluActivity());
                    break;

                case com.lxj.xpopupext.R.id.tv_cancel:
                    dismissDialog();
                    break;
                default:
                    break;
            }
        }
    };

    /** 扫车牌操作开始识别标记*/
    private final String selectImagePath = "";
    private boolean isVinRecognizing = false;
    private final boolean isInitVinSdkSuccess =false;

    void jump2EtScanActivity() {
        // Both jump methods use VIN_RECOG_CODE, so the result comes back to the VIN branch of
        // onActivityResult.
        Intent intent = new Intent(getActivity(), VinScanActivity.class);
        startActivityForResult(intent, VIN_RECOG_CODE);
    }

    void jump2EtAmbluActivity() {
        Intent intent = new Intent(getContext(), VinRecogActivity.class);
        startActivityForResult(intent, VIN_RECOG_CODE);
        dismissDialog();
    }

    private void jump2GrantPermission() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Needs an attached activity for the package name; the intent opens this app's page in
        // system settings.
        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }


    @Override
    public void getCarModelByVinSuccess(CarModelInfo carModelInfo) {
        // Stored even when null. With a brand present, the display text is built and the button
        // enabled; otherwise the panels are hidden and mCarBrand cleared. Match records are
        // requested in both cases.
        mCarModelInfo = carModelInfo;
        if (carModelInfo != null && !TextUtils.isEmpty(carModelInfo.getBrand())) {
            showCarInfo(carModelInfo.getMaker() + " " + carModelInfo.getCarSerial() + " "
                    + carModelInfo.getYear() + "款 " + carModelInfo.getMotor() + " " + carModelInfo.getTransMission());
            mCarBrand = carModelInfo.getMaker();
        } else {
            mLlCarModel.setVisibility(View.GONE);
            mTvMatchResult.setVisibility(View.GONE);
            mCarBrand = null;
        }
        getMvpPresenter().getVinMatchRecords();
    }

    private void showCarInfo(String carInfo) {
        // Only stores the text and enables the button; it does not make mLlCarModel visible.
        this.carInfo = carInfo;
        if (!mBtnNet.isEnabled()) {
            mBtnNet.setEnabled(true);
        }
    }

    @Override
    public void getCarModelByVinFail(boolean isShowBugReport) {
        // The flag only decides whether the toast appears; the model panels are hidden either way.
        if (isShowBugReport) {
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
    public void getSalesCarSuccess(String vinCode, ArrayList<SalesVINInfoBean> data) {
        Bundle bundle = new Bundle();
        Intent carModels = new Intent(getContext(), SelectCarModelsActivity.class);
        bundle.putParcelableArrayList("data", data);
        carModels.putExtras(bundle);
        this.startActivityForResult(carModels, 2000);
    }

    /**
     * 显示多个车型info Dialog
     */
    private void showMultipleDialog2(List<CarModelInfo> otherCarModelInfoList, String vinCode) {
        // Returns while a chooser from this method is still showing, so repeated replies do not
        // stack dialogs.
        if (mIsShowMultipleCarByVinDialog) {
            return;
        }
        View inflateView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_multiple_car_by_vin, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(getContext()).setView(inflateView).create();
        RecyclerView rvCars = inflateView.findViewById(R.id.rv_multiple_cars);
        rvCars.setLayoutManager(new LinearLayoutManager(getContext()));

        MultipleCarByVinDialogAdapter2 multipleCarByVinDialogAdapter2 = new MultipleCarByVinDialogAdapter2(otherCarModelInfoList);
        multipleCarByVinDialogAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                CarModelInfo carModelInfo = (CarModelInfo) adapter.getData().get(position);
                alertDialog.dismiss();
                initCarInfoView(vinCode,carModelInfo);
            }
        });
        rvCars.setAdapter(multipleCarByVinDialogAdapter2);
        // The loading dialog from the lookup is hidden before the chooser appears.
        hideDialogLoading();
        // Both cancel and dismiss clear the guard, so a later lookup can open the chooser again
        // whichever way this one closed.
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
    public void getCarModelByVinSuccess2(String vinCode, List<CarModelInfo> otherCarModelInfo) {
        mJayArray = null;
        mIsShowMultipleCarByVinDialog = false;
        if(otherCarModelInfo==null|| otherCarModelInfo.size()<=0 ){
            return;
        }
        if(2==otherCarModelInfo.get(0).getSource()){
            mCarModelInfo = null;
            if (mBtnNet.isEnabled()) {
                mBtnNet.setEnabled(false);
            }
            mLlCarModel.setVisibility(View.GONE);
            mTvMatchResult.setVisibility(View.GONE);
            ToastMan.show("此车型暂不支持");
            return;
        }
        if (otherCarModelInfo.size() > 1) {
            showMultipleDialog2(otherCarModelInfo, vinCode);
        } else {
            CarModelInfo carModelInfo = otherCarModelInfo.get(0);
            initCarInfoView(vinCode,carModelInfo);
        }
    }

    /**
     * Same display handling as getCarModelByVinSuccess, plus a body default: an empty body or the
     * literal string "null" becomes "三厢4门" before it is stored on mCarModelInfo and match records
     * are requested.
     */
    private void initCarInfoView(String vinCode,CarModelInfo carModelInfo){
        mCarModelInfo = carModelInfo;
        if (carModelInfo != null && !TextUtils.isEmpty(carModelInfo.getBrand())) {
            showCarInfo(carModelInfo.getMaker() + " " + carModelInfo.getCarSerial() + " "
                    + carModelInfo.getYear() + "款 " + carModelInfo.getMotor() + " " + carModelInfo.getTransMission());
            mCarBrand = carModelInfo.getMaker();
        } else {
            mLlCarModel.setVisibility(View.GONE);
            mTvMatchResult.setVisibility(View.GONE);
            mCarBrand = null;
        }
        String body = carModelInfo.body;
        if (TextUtils.isEmpty(body) || body.equals("") || body.equals("null")) {
            body = "三厢4门";
        }
        mCarModelInfo.body = body;
        getMvpPresenter().getVinMatchRecords();
    }

    @Override
    public void onResume() {
        // The kernel is initialised on every resume: code 0 sets recognition parameter 0, any
        // other code is logged with VinConfig's message, and the version is read in both cases.
        super.onResume();
        vinApi = VINAPI.getVinInstance();
        int initKernalCode = vinApi.initVinKernal(requireContext());
        Log.e("initKernalCode", initKernalCode + "");
        if (initKernalCode == 0) {
            vinApi.VinSetRecogParam(0);
        } else {
            LogUtils.e("初始化核心失败,错误码:" + initKernalCode + VinConfig.getErrorInfo(initKernalCode));
        }
        ocrVersion = vinApi.VinGetVersionInfo();
        initVersion();
    }

    /**
     * E.g. "1.2" becomes "1.2." while null stays "", so later concatenation never sees null.
     */
    private void initVersion() {
        if (TextUtils.isEmpty(ocrVersion)) {
            ocrVersion = "";
        } else {
            ocrVersion += ".";
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are unbound, the OCR kernel released and the EventBus subscription removed
        // together, matching what onCreateView and onResume set up.
        unbinder.unbind();
        if (vinApi != null) vinApi.releaseKernal();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if(2000==requestCode && 4369==resultCode){
                if(data.getExtras()==null){
                    ToastMan.show("此车型暂不支持");
                } else {
                    // The keys match those used by SelectCarModelsActivity; nothing is built when
                    // no option bean was returned.
                    HeterogeneityBean heterogeneityBean = (HeterogeneityBean) data.getExtras().get("SELECT_CAR_RESULT_BUNDLE_KEY OPTIONS");//选中的选装件
                    SalesVINInfoBaseBean choiceBean = (SalesVINInfoBaseBean) data.getExtras().get("SELECT_CAR_RESULT_BUNDLE_KEY CAR INFO");//选中的车型

                    if(heterogeneityBean!=null){
                        // The picked sale model is copied into a CarModelInfo with findVehicWay
                        // "B", source 1 and isMjsid true, then goes through initCarInfoView like a
                        // presenter result.
                        CarModelInfo carModelInfo = new CarModelInfo();
                        carModelInfo.setBrand(choiceBean.getBrand());
                        carModelInfo.setMaker(choiceBean.getMaker());
                        carModelInfo.setMotor(choiceBean.getMotor());
                        carModelInfo.setTransMission(choiceBean.getTransMission());
                        carModelInfo.setYear(choiceBean.getYear());
                        carModelInfo.setProduceYear(choiceBean.getProducedYear());
                        carModelInfo.setCarSerial(choiceBean.getCarSerial());
                        carModelInfo.setOptionCode(heterogeneityBean.getMjsid());
                        carModelInfo.body=choiceBean.getBody();
                        carModelInfo.findVehicWay = "B";
                        carModelInfo.setImagePrePath(choiceBean.getPrefix());
                        carModelInfo.setSource(1);
                        carModelInfo.isMjsid =true;
                        initCarInfoView(choiceBean.getVinCode(), carModelInfo);
                    }
                }
            }
            if (data != null && VIN_RECOG_CODE == requestCode) {
                String vinType = data.getStringExtra("vinResult");
                int recogCode = data.getIntExtra("recogCode", -1);
                String vinThumbPath = data.getStringExtra("vinThumbPath");
                String vinAreaPath = data.getStringExtra("vinAreaPath");
                // recogCode defaults to -1 when the extra is missing, so such a result takes the
                // failure branch.
                if (recogCode == 0) {
                    // Setting the text fires the watcher, so a 17-character VIN enables the
                    // button; the cursor is then moved to the end.
                    mEtVinCode.setText("" + vinType);
                    mEtVinCode.setSelection(vinType.length());
                    // Each image is decoded from the path the recognition screen returned, and a
                    // missing area path clears that view.
                    if (!TextUtils.isEmpty(vinAreaPath)) {
                        bitmapArea = BitmapFactory.decodeFile(vinAreaPath);
                        mIvArea.setImageBitmap(bitmapArea);
                    } else {
                        mIvArea.setImageBitmap(null);
                    }
                    if (!TextUtils.isEmpty(vinThumbPath)) {
                        bitmapThumb = BitmapFactory.decodeFile(vinThumbPath);
                        mIvResult.setImageBitmap(bitmapThumb);
                    }
                } else {
                    ToastUtils.showShort("识别失败！");
                    Logger.e("识别结果：" + vinType);
                    mIvResult.setImageBitmap(null);
                    if (!TextUtils.isEmpty(vinAreaPath)) {
                        bitmapArea = BitmapFactory.decodeFile(vinAreaPath);
                        mIvArea.setImageBitmap(bitmapArea);
                    }
                }
            }else {
                isVinRecognizing = false;
            }

        } catch (Exception e) {
            e.printStackTrace();
            isVinRecognizing = false;
        }
    }

    /**
     * 相册照片识别
     */
    private void vinPicRecognition() {
        // Shows the loading dialog and re-initialises the OCR kernel; the dialog is left showing
        // here.
        showDialogLoading("正在识别...");
        initVinSdk();
    }

    private void initVinSdk() {
        // On code 0 the SDK version is logged; any other code is logged through the ocr_vin_error
        // string with the code and VinConfig's text.
        int initKernalCode = VinOcrApi.initVinKernal(requireContext(), "YOUR_VIN_OCR_KEY");
        if (initKernalCode == 0) {
            String vinVersion = VinOcrApi.getVinVersion();
            LogUtils.e(vinVersion);
        } else {
            LogUtils.e(getResources().getString(R.string.ocr_vin_error, initKernalCode, VinConfig.getErrorInfo(initKernalCode)));
        }
    }

    private void showVinPicRecognizeError() {
        // Resets the recognition flag and hides the loading dialog before showing the failure
        // toast.
        isVinRecognizing = false;
        hideDialogLoading();
        ToastMan.show("扫描失败");
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 初始化明觉SDK
     */
    protected void initMingSDK(String vinCode) {
        try {
            // SDK callbacks are moved onto the main thread with runOnUiThread before touching
            // views. On success vinParse runs first, then the app-wide flag is set; on failure
            // only the loading dialog is hidden. Both paths assume an attached activity.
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

    /**
     * 请明觉 服务器 转换
     * mjsdk.vinQuery
     *
     */
    private void vinParse(final String vinCode) {
        // Queries with mode 3. onSuccess hides loading and parses on the callback's thread, while
        // parseVINInfo makes its own main-thread hops for dialogs and messages; onFail shows a
        // toast on the main thread.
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
     * 解析VIN信息，包括单车和多车情况
     */
    public void parseVINInfo(String responseBody, String vinCode) {
        // Code "0000" with two or more vehicles opens the chooser, one vehicle goes straight to
        // setCarInfoAndStartMing, and an empty list does nothing; e.g. a vehicleList of two
        // entries gives a two-row dialog. Code "9002" shows a Snackbar whose action re-runs the
        // SDK init and the query, any other code shows the reply's toastMessage, and a
        // JSONException is only printed.
        try {
            final JSONObject job = new JSONObject(responseBody);
            final String rcode = job.optString("code");
            mBrandClass = job.optString("brandClass");
            if (rcode.equals("0000")) {
                JSONArray jay = job.optJSONArray("vehicleList");
                if (jay.length() > 1) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showMultipleDialog(jay, vinCode);
                        }
                    });

                } else if (jay.length() == 1) {
                    JSONObject item = jay.optJSONObject(0);
                    setCarInfoAndStartMing(vinCode, item);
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
                                        public void onClick(View v) {
                                            showDialogLoading("");
                                            initMingSDK(vinCode);
                                        }
                                    })
                                    .show();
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

    private void setCarInfoAndStartMing(String vinCode, JSONObject item) {
        // Copies the "vehicle" fields into a CarInfo for DrawManager, using the same "三厢4门" body
        // default as initCarInfoView, then collects the part names and starts MingActivity on the
        // main thread with the mCarBrand field rather than a brand from this JSON.
        JSONObject vehicleObj = item.optJSONObject("vehicle");
        DrawManager drawManager = DrawManager.getInstance();
        CarInfo car = new CarInfo();
        List<String> listPartName = new ArrayList<String>();
        String body = vehicleObj.optString("body");
        if (TextUtils.isEmpty(body) || body.equals("") || body.equals("null")) {
            body = "三厢4门";
        }
        car.setBrand(vehicleObj.optString("gyroBrand"));
        car.setBody(body);
        car.setVinCode(vinCode);
        car.setOptionCode(vehicleObj.optString("optionCode"));
        car.setCountry(vehicleObj.optString("carCountry"));
        car.setMaker(vehicleObj.optString("maker"));
        car.setVehicleChn(vehicleObj.optString("vehicleChn"));
        car.setCarGrade(vehicleObj.optString("carGrade"));
        car.setMinPrice(vehicleObj.optString("minPrice"));
        car.setMaxPrice(vehicleObj.optString("maxPrice"));
        car.setPrefix(vehicleObj.optString("prefix"));
        drawManager.init(car);

        listPartName.clear();
        JSONArray partList = item.optJSONArray("partNameListAsList");
        for (int i = 0; i < partList.length(); i++) {
            listPartName.add(partList.optString(i));
        }
        // toArray fills an array of exactly the list's size, e.g. three part names give
        // strings.length 3.
        strings = new String[listPartName.size()];
        listPartName.toArray(strings);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                startMingActivity(vinCode, mCarBrand);
            }
        });
    }

    /**
     * 显示多个车型info Dialog
     */
    private void showMultipleDialog(final JSONArray jay,final String vinCode) {
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_multiple_car_by_vin, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(getContext()).setView(dialogView).create();
        RecyclerView rvCars = dialogView.findViewById(R.id.rv_multiple_cars);
        rvCars.setLayoutManager(new LinearLayoutManager(getContext()));

        // One row per vehicle, taken from each "optionInfo", so a tapped position maps back to the
        // same index in jay.
        ArrayList<String> carInfoList = new ArrayList<>();
        for (int i = 0; i < jay.length(); i++) {
            JSONObject item = jay.optJSONObject(i);
            String optionInfo = item.optJSONObject("vehicle").optString("optionInfo");
            carInfoList.add(optionInfo);
        }
        MultipleCarByVinDialogAdapter multipleCarByVinDialogAdapter = new MultipleCarByVinDialogAdapter(carInfoList);
        multipleCarByVinDialogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                JSONObject item = jay.optJSONObject(position);
                // As in showMultipleDialog2, picking an entry here closes the dialog.
                alertDialog.dismiss();
                setCarInfoAndStartMing(vinCode, item);
            }
        });
        rvCars.setAdapter(multipleCarByVinDialogAdapter);
        hideDialogLoading();
        alertDialog.show();
    }

    private void startMingActivity(String vinCode, String mCarBrand) {
        hideDialogLoading();
        // carInfo, mBrandClass and mCarModelInfo are whatever earlier lookups left, empty or null
        // if none ran.
        MingActivity.enterStart(getContext(), 0x3333, vinCode, mCarBrand, carInfo, mBrandClass, mCarModelInfo);
    }

    private void startSelectPartActivity(String vinCode) {
        hideDialogLoading();
        // Unlike btnNext, no "etCarOE" extra is attached, and vinCode is not forwarded.
        Intent intent = new Intent(getActivity(), SelectPartActivity.class);
        startActivity(intent);
    }
    /**
     * Sticky, so an event posted before this fragment registered is delivered at registration; any
     * event, whatever its content, hides the reminder bar.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void mainVerifySattus(SupplierModifyVerifyInfo info) {
        linearRemind.setVisibility(View.GONE);
    }
}
