/*
 * Resolves a 17-character VIN to a car model and then opens an upkeep detail query or a picture
 * enquiry for it. The VIN is typed in, picked from the match-record list, or filled in from the
 * camera or album OCR activities through onActivityResult. When the text watcher is bound, every
 * 17-character change asks PayUtil for a verdict, and that verdict picks the presenter lookup, the
 * direct network lookup, a redirect, or disabling the buttons. Successful lookups go through
 * initCarInfoView, which fills carInfo, mCarModelInfo and mIsLYVin; both query buttons read these
 * fields. A second path through MJSdkService (initMingSDK, vinParse, parseVINInfo,
 * setCarInfoAndStartMing) parses a JSON reply and uses mBtnClick and isPicClick to decide whether
 * to open the detail screen or a model picker.
 */
package com.cyradex.autoparts.module.upkeep;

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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.hubert.guide.core.Controller;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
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
import com.cyradex.autoparts.app.base.BaseMvpActivityWithEditTextWithBack;
import com.cyradex.autoparts.supplier.app.factory.CreatePresenter;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.car.CarModelInfo;
import com.cyradex.autoparts.beans.car.VinMatchRecordsBean;
import com.cyradex.autoparts.event.ModifyVerifyInfo;
import com.cyradex.autoparts.module.MainActivity;
import com.cyradex.autoparts.module.car.MatchVinRecordsAdapter;
import com.cyradex.autoparts.module.car.MultipleCarByVinDialogAdapter;
import com.cyradex.autoparts.module.car.MultipleCarByVinDialogAdapter2;
import com.cyradex.autoparts.module.car.presenter.SelectCarModelPresenter;
import com.cyradex.autoparts.module.car.view.SelectCarModelView;
import com.cyradex.autoparts.module.enquiry.pic_inquiry.PostPicEnquiryActivity;
import com.cyradex.autoparts.module.me.CompanyInfoActivity;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.other.EventSmart;
import com.cyradex.autoparts.utils.PermissionGet;
import com.cyradex.autoparts.utils.ToastMan;
import com.cyradex.autoparts.vip.PayUtil;
import com.cyradex.cmr.SelectCarModelsActivity;
import com.cyradex.cmr.bean.HeterogeneityBean;
import com.cyradex.cmr.bean.SalesVINInfoBaseBean;
import com.cyradex.cmr.bean.SalesVINInfoBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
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
 * The annotation names SelectCarModelPresenter, which getMvpPresenter() reaches for record and
 * model requests. The class also implements SelectCarModelView, whose overridden callbacks below
 * update the form with those results.
 */
@CreatePresenter(SelectCarModelPresenter.class)
public class VinAnalysisActivity extends BaseMvpActivityWithEditTextWithBack<SelectCarModelView, SelectCarModelPresenter> implements SelectCarModelView {

    /**
     * Holds getOrgStatus() from getOrganizationInfo as text; "4" or "2" hides the certification
     * reminder, and any other value fetches the reminder content.
     */
    private String mVerifyStatus = "-1";
    private static final int SCAN_PERMISSION_CODE = 102;
    private static final int IMPORT_PERMISSION_CODE = 103;
    public static final int REQUEST_CODE_VIN_OPEN_ALBUM = 0x2018;
    public static final int REQUEST_CODE_VIN_SCAN = 0x2019;
    /**
     * Static, so it is visible outside this instance. setCarInfoAndStartMing fills it with the
     * part names of the chosen vehicle, and onDestroy sets it back to null so a later screen never
     * sees stale names.
     */
    public static String[] strings = null;
    public static final String TAG = "明觉SDK";

    @BindView(R.id.et_gls)
    EditText mEtGLS;
    @BindView(R.id.et_vincode)
    EditText mEtVinCode;
    @BindView(R.id.iv_cameraScan)
    ImageView mIvCameraScan;
    @BindView(R.id.tv_car_model)
    TextView mTvCarModel;
    @BindView(R.id.btnPrecisionInquiry)
    Button btnPrecisionInquiry;
    @BindView(R.id.btn_upkeep_tips)
    View mBtnUpKeepTips;
    @BindView(R.id.btnPicInquiry)
    Button btnPicInquiry;
    @BindView(R.id.btnNet)
    Button mBtnNet;
    @BindView(R.id.ll_car_model)
    LinearLayout mLlCarModel;
    @BindView(R.id.rv_match_records)
    RecyclerView mRvMatchRecords;
    @BindView(R.id.ll_match_records)
    LinearLayout mLlMatchRecords;
    /**
     * Created in onCreate with no data; getVinRecordsSuccess replaces its contents whenever the
     * record request returns a non-empty list.
     */
    private MatchVinRecordsAdapter mRecordsAdapter;
    @BindView(R.id.tv_vin_match_result)
    TextView mTvMatchResult;
    @BindView(R.id.tv_part_set)
    TextView mTvPartSet;

    /**
     * 获取车辆型号相关
     */
    private JSONArray mJayArray;
    /**
     * The model currently applied to the form. It may come from the "carModel" extra, a lookup, a
     * dialog pick, manual selection, or setCarInfoAndStartMing (which fills it only while it is
     * null). startMingActivity and the picture enquiry both read it.
     */
    private CarModelInfo mCarModelInfo;
    /**
     * Display text built as maker, serial, optional year with "款 ", motor and transmission. For
     * example, maker "M", serial "S", year "2020", motor "1.6L" and transmission "MT" give "M S
     * 2020款 1.6L MT". A non-empty value is what lets either query button proceed.
     */
    private String carInfo = "";
    private String mBrandClass;
    private String mCarBrand;
    private String mLyGlobalVin;
    /**
     * Set true as soon as parseVINInfo reads a reply; the failure branches and toVehicleSetting
     * set it back to false.
     */
    private boolean mIsMingCheckVinSuccess;
    /**
     * vin 验车相关
     */
    private boolean mIsShowMultipleCarByVinDialog;
    /**
     * The text watcher treats only exactly this length as a complete VIN. The button handlers
     * compare against the literal 17 instead.
     */
    public static final int VIN_CODE_LENGTH = 17;
    /**
     * Null whenever no sheet is showing, because dismissDialog nulls it after dismissing.
     */
    private BottomSheetDialog bottomSheetDialog;//vin码扫描方式 相册扫描 相机扫描
    /**
     * Shared by the camera and album launches, so onActivityResult handles both recognizer results
     * in the same branch.
     */
    private static final int VIN_RECOG_CODE = 0x65;

    private Controller controller;
    /**
     * Marks that a query button started the current flow. parseVINInfo and setCarInfoAndStartMing
     * open a dialog or the detail screen only while it is true, and every completion or failure
     * path clears it.
     */
    private boolean mBtnClick;
    /**
     * Defaults to true, so the picture enquiry is allowed until checkInquiryPerSuccess reports
     * otherwise.
     */
    private boolean mIsHavePer = true;
    /**
     * Copied from the applied model's isMjsid and forwarded to PostPicEnquiryActivity under
     * "mIsMjsid".
     */
    private boolean mIsMjsid;
    /**
     * onActivityResult null-checks this and mIvArea before setting the decoded bitmaps, so results
     * are ignored while they are unset.
     */
    private ImageView mIvResult;

    private ImageView mIvArea;
    /**
     * True when the applied model's getSource() is 2. parseVINInfo's retry branch also forces it
     * true. It selects the "LY" or "XM" vinType extra and which parsing tip text is shown.
     */
    private boolean mIsLYVin; //是否是利洋vin码
    @BindView(R.id.linearRemind)
    LinearLayout linearRemind;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.tv_go_certification)
    RTextView tvGoCertf;
    @BindView(R.id.relativeSearch)
    RelativeLayout relativeSearch;

    /**
     * True when the picture button started the flow. setCarInfoAndStartMing then skips the detail
     * screen, and showMultipleDialog routes a tap to the picture enquiry instead of applying the
     * row.
     */
    private boolean isPicClick = false;

    /**
     * Thumbnail and VIN-area bitmaps decoded from the file paths the OCR activity returns.
     */
    private Bitmap bitmapThumb;
    private Bitmap bitmapArea;

    /**
     * Puts the VIN and a preselected model into the "vin" and "carModel" extras. onCreate reads
     * the model back with getParcelableExtra and applies it directly, so no text watcher is
     * attached in that case.
     */
    public static void enterStart(Context context, String vinCode, CarModelInfo carModelInfo) {
        Intent starter = new Intent(context, VinAnalysisActivity.class);
        starter.putExtra("vin", vinCode);
        starter.putExtra("carModel", carModelInfo);
        context.startActivity(starter);
    }

    /**
     * Without a model extra, onCreate binds the text watcher. It sets this VIN before attaching
     * the watcher, so the passed VIN is shown but does not start a lookup until the text is
     * edited.
     */
    public static void enterStart(Context context, String vinCode) {
        Intent starter = new Intent(context, VinAnalysisActivity.class);
        starter.putExtra("vin", vinCode);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vin_analysis);
        initView();
        // Binding must happen before any @BindView field is used, and the record list is
        // configured right after this call.
        ButterKnife.bind(this);

        String vin = getIntent().getStringExtra("vin");
        mRvMatchRecords.setLayoutManager(new LinearLayoutManager(this));
        mRecordsAdapter = new MatchVinRecordsAdapter(R.layout.item_vin_match_records, null);
        mRvMatchRecords.setAdapter(mRecordsAdapter);
        // A record tap writes its VIN into the field. When the watcher is bound, that text change
        // starts a new lookup. The tap acts only when EventSmart.click() returns true.
        mRecordsAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (EventSmart.click()) {
                mEtVinCode.setText(((VinMatchRecordsBean) adapter.getData().get(position)).getVin());
            }
        });
        // The record list stays hidden until this request answers; getVinRecordsSuccess or
        // getVinRecordsFail decides its visibility.
        getMvpPresenter().getVinMatchRecords();
        // Start state: no model row, tips, match text or part set, and the precision button is
        // disabled until a model is applied.
        mLlCarModel.setVisibility(View.GONE);
        mTvMatchResult.setVisibility(View.GONE);
        mBtnUpKeepTips.setVisibility(View.GONE);
        mTvPartSet.setVisibility(View.GONE);
        btnPrecisionInquiry.setEnabled(false);

        if (!TextUtils.isEmpty(vin)) {
            mEtVinCode.setText(vin);
        }
        // A supplied model is applied right away with the given VIN; otherwise the watcher is
        // attached and lookups begin once the user edits the field.
        mCarModelInfo = getIntent().getParcelableExtra("carModel");
        if (mCarModelInfo != null) {
            initCarInfoView(vin, mCarModelInfo);
        } else {
            bindTextChange();
        }
    }

    /**
     * Counts retries in parseVINInfo that reinitialize the SDK with LOCAL_FADE_VIN. While the
     * count is below 3, a reply with a code other than "0000" or "9002" increments it and retries.
     * The fourth such reply shows the snackbar and resets it to 0. toVehicleSetting and a
     * multi-vehicle success also reset it.
     */
    private int mLocalFakeVINInitCount = 0;

    private void bindTextChange() {
        mEtVinCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Drops any stored multi-vehicle array on every edit, so an earlier VIN's choices
                // are never reused for new text.
                mJayArray = null;
                String vin = mEtVinCode.getText().toString();
                // Any length other than 17, including empty, only disables the result UI. For
                // example, 16 characters disable it, and typing the 17th character triggers the
                // account check. The check runs again for each further change while the length
                // stays 17.
                if (TextUtils.isEmpty(vin) || vin.length() != VIN_CODE_LENGTH) {
                    vehicleSettingFailure();
                } else {
                    // getUserDataTip is called with "1" and the VIN, and its answer string chooses
                    // the path. "通过" and "精准译码" use the presenter lookup; "模糊译码" disables the UI
                    // and uses the direct network lookup; "快速充值" launches MainActivity with 3.
                    // "关闭" and any other answer only disable the UI.
                    PayUtil payUtil = new PayUtil();
                    payUtil.getUserDataTip(VinAnalysisActivity.this, "1", vin, data -> {
                        if (data.equals("通过")) {
                            toVehicleSetting(vin);
                        } else if (data.equals("精准译码")) {
                            toVehicleSetting(vin);
                        } else if (data.equals("模糊译码")) {
                            vehicleSettingFailure();
                            toLyVehicleSetting(vin);
                        } else if (data.equals("关闭")) {
                            vehicleSettingFailure();
                        } else if (data.equals("快速充值")) {
                            MainActivity.launch(VinAnalysisActivity.this, 3);
                        } else {
                            vehicleSettingFailure();
                        }
                        return null;
                    });
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }

        });
    }

    /**
     * Resets the retry counter before asking the presenter for candidate models of this VIN, and
     * clears the parse-success flag for the new lookup.
     */
    private void toVehicleSetting(String vin) {
        mLocalFakeVINInitCount = 0;
        getMvpPresenter().getCarModelByVin2(vin);
        mIsMingCheckVinSuccess = false;
    }

    /**
     * Hides the match text and tips button and disables both query buttons; it leaves the model
     * row and part-set label as they are. resetCarInfoShow hides those.
     */
    private void vehicleSettingFailure() {
        mTvMatchResult.setVisibility(View.GONE);
        mBtnUpKeepTips.setVisibility(View.GONE);
        if (btnPrecisionInquiry.isEnabled()) {
            btnPrecisionInquiry.setEnabled(false);
        }
        if (btnPicInquiry.isEnabled()) {
            btnPicInquiry.setEnabled(false);
        }
    }

    /**
     * Holds the subscription of the latest toLyVehicleSetting call so onDestroy can dispose it.
     */
    private Disposable mLyDisposable;

    /**
     * Runs the direct lookup on the io scheduler and handles the reply on the main thread. A
     * success with a non-empty list applies the first entry; a success with an empty or null list
     * changes nothing. A failure toasts the message, disables the buttons and clears the model.
     * Network errors are only logged.
     */
    private void toLyVehicleSetting(String vin) {
        mLyDisposable = NetWork.getSelectCarModelApi().getCarModelByVin_LY(vin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(carInfoBean -> {
                    if (carInfoBean.isSuccess()) {
                        List<CarModelInfo> carList = carInfoBean.getData().getVinInfoVOList();
                        if (carList != null && carList.size() > 0) {
                            initCarInfoView(vin, carList.get(0));
                        }
                    } else {
                        ToastMan.show(carInfoBean.getMessage());
                        vehicleSettingFailure();
                        resetCarInfoShow();
                    }
                }, throwable -> {
                    Logger.e("get ly car info request error:" + throwable.getMessage());
                });
    }

    /**
     * Forgets the applied model and hides every result row, so the form looks as it did before any
     * lookup.
     */
    private void resetCarInfoShow() {
        mCarModelInfo = null;
        mLlCarModel.setVisibility(View.GONE);
        mTvMatchResult.setVisibility(View.GONE);
        mBtnUpKeepTips.setVisibility(View.GONE);
        mTvPartSet.setVisibility(View.GONE);
    }

    /**
     * Returns true only when the stored "first install or update" flag is set and the stored
     * "enter into role" value equals "repairer". With SPUtils defaults, a missing key reads as
     * false or empty, which gives false.
     */
    private boolean judgeFirstInstallOrUpdate() {
        if (SPUtils.getInstance().getBoolean("first install or update") && "repairer".equals(SPUtils.getInstance().getString("enter into role"))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * One handler for the bound ids; an id without a case, such as tv_vin_help, falls to default
     * and does nothing.
     */
    @OnClick({R.id.btnPrecisionInquiry, R.id.iv_cameraScan, R.id.btnNet, R.id.btn_upkeep_tips,
            R.id.tv_logs, R.id.tv_go_certification, R.id.btnPicInquiry, R.id.tv_vin_help})
    public void onClickEvent(View view) {
        switch (view.getId()) {

            //扫码开启
            case R.id.iv_cameraScan:
                // Hides the old result before offering a scan, so it is not shown while a new VIN
                // is pending.
                mLlCarModel.setVisibility(View.GONE);
                mTvMatchResult.setVisibility(View.GONE);
                mBtnUpKeepTips.setVisibility(View.GONE);
                mTvPartSet.setVisibility(View.GONE);
                showBottomSheetDialog();
                break;
            case R.id.tv_go_certification:
                startActivity(new Intent(this, CompanyInfoActivity.class));
                break;
            case R.id.btnPrecisionInquiry:
                // The handler returns early when EventSmart.click() is false, before any state
                // changes.
                if (!EventSmart.click()) {
                    return;
                }
                // mBtnClick tells the SDK parse flow that the user asked for a query; clearing
                // isPicClick makes setCarInfoAndStartMing open the detail screen rather than skip
                // it.
                mBtnClick = true;
                isPicClick = false;
                String precisionVinCode = "";
                precisionVinCode = mEtVinCode.getText().toString();
                // Text of the wrong length is replaced by an empty VIN rather than blocking the
                // query; for example, "ABC" becomes "". The query then runs only if a model
                // description exists.
                if (!TextUtils.isEmpty(precisionVinCode) && precisionVinCode.length() != 17) {
                    precisionVinCode = "";
                }
                if (!TextUtils.isEmpty(carInfo)) {
                    startMingActivity(precisionVinCode, mCarBrand);
                }
                break;
            case R.id.btnPicInquiry:
                if (!EventSmart.click()) {
                    return;
                }
                mBtnClick = true;
                // Marks this flow as a picture enquiry, so the SDK path will not open the detail
                // screen for it.
                isPicClick = true;
                String vinCode = mEtVinCode.getText().toString();
                if (!TextUtils.isEmpty(vinCode) && vinCode.length() != 17) {
                    vinCode = "";
                }

                // Permission comes from checkInquiryPerSuccess. The enquiry screen receives the
                // VIN, description, model bean, whether the model is LY or XM, and the mIsMjsid
                // flag.
                if (mIsHavePer) {
                    if (!TextUtils.isEmpty(carInfo)) {
                        Intent intent = new Intent(this, PostPicEnquiryActivity.class);
                        intent.putExtra("vinCode", vinCode);
                        intent.putExtra("CarInfo", carInfo);
                        intent.putExtra("carBean", mCarModelInfo);
                        intent.putExtra("vinType", mIsLYVin ? "LY" : "XM");
                        intent.putExtra("mIsMjsid", mIsMjsid);
                        startActivity(intent);
                    }
                } else {
                    ToastMan.show("你没有权限发布询价，如确有必要，请与你们公司管理员联系！");
                }
                break;
            case R.id.tv_logs:

                startActivity(new Intent(this, UpkeepLogsActivity.class));
                break;
            case R.id.btn_upkeep_tips:
                Intent intent = new Intent(this, UpkeepTipsActivity.class);
                // Unlike the query buttons, the tips screen receives the raw field text without a
                // length check.
                intent.putExtra("vinCode", mEtVinCode.getText().toString());
                intent.putExtra("CarInfo", carInfo);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Clears the click flag and loading dialog first, so they reset even when the mileage is
     * missing. It expects mCarModelInfo to be set, because the model is read for the log line
     * before the mileage check. An empty mileage only shows a toast.
     */
    private void startMingActivity(String vinCode, String mCarBrand) {
        mBtnClick = false;
        hideDialogLoading();
        Logger.e("iiiiii" + mCarModelInfo.getOptionCode() + mCarModelInfo.getImagePrePath());
        if (TextUtils.isEmpty(mEtGLS.getText().toString())) {
            ToastMan.show("行驶里程必填");
        } else {
            // Passes the LY flag, VIN, description, mileage and model fields; the last two
            // arguments are always empty strings here.
            UpkeepDetailActivity.enterStart(this, mIsLYVin, vinCode, carInfo, mEtGLS.getText().toString(),
                    mCarModelInfo.getBrand(),
                    mCarModelInfo.getMaker(),
                    mCarModelInfo.getOptionCode(),
                    mCarModelInfo.getOptionInfo(),
                    mCarModelInfo.isMjsid,
                    "",
                    ""
            );
        }
    }

    /**
     * The scan item dismisses the sheet, sleeps 80 ms on the calling thread, then requests camera
     * permission before launching the scanner. The album item requests gallery permission, and the
     * sheet is dismissed only after the recognizer activity is launched.
     */
    private View.OnClickListener dialogItemOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_scan:
                    // Marks recognition as in progress. onActivityResult clears it for any result
                    // that is not a recognizer result with data, and on exceptions.
                    isVinRecognizing = true;
                    dismissDialog();
                    try {
                        Thread.sleep(80);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    PermissionGet.camera(VinAnalysisActivity.this, "车架号和vin码识别", () -> {
                        jump2EtScanActivity();
                    });
                    break;
                case R.id.tv_album:
                    isVinRecognizing = true;
                    PermissionGet.gallery(VinAnalysisActivity.this, "车架号和vin码识别", () -> {
                        jump2EtAmbluActivity();
                    });
                    break;
                case R.id.tv_cancel:
                    dismissDialog();
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Image path that vinPicRecognition opens; it starts empty.
     */
    private String selectImagePath = "";

    /**
     * Dismisses any previous sheet first, so at most one is open. It then looks up the
     * design_bottom_sheet container to make its background transparent and to watch drag states.
     */
    private void showBottomSheetDialog() {
        dismissDialog();
        bottomSheetDialog = new BottomSheetDialog(this);
        View commentView = LayoutInflater.from(this).inflate(R.layout.dialog_vin_scan, null);
        commentView.findViewById(R.id.tv_scan).setOnClickListener(dialogItemOnClickListener);
        commentView.findViewById(R.id.tv_album).setOnClickListener(dialogItemOnClickListener);
        commentView.findViewById(R.id.tv_cancel).setOnClickListener(dialogItemOnClickListener);
        bottomSheetDialog.setContentView(commentView);
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.setCanceledOnTouchOutside(true);

        View view = bottomSheetDialog.getDelegate().findViewById(com.cyradex.autoparts.R.id.design_bottom_sheet);
        if (view != null) {
            view.setBackgroundColor(Color.TRANSPARENT);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(view);
            behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    // 隐藏时关闭对话框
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
     * Nulling the field makes repeated calls harmless and lets showBottomSheetDialog build a fresh
     * sheet each time.
     */
    private void dismissDialog() {
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
            bottomSheetDialog = null;
        }
    }

    /**
     * The camera scanner and album recognizer both report under VIN_RECOG_CODE, and
     * onActivityResult reads the same extras from each.
     */
    void jump2EtScanActivity() {
        Intent intent = new Intent(this, VinScanActivity.class);
        startActivityForResult(intent, VIN_RECOG_CODE);
    }

    void jump2EtAmbluActivity() {
        Intent intent = new Intent(this, VinRecogActivity.class);
        startActivityForResult(intent, VIN_RECOG_CODE);
        dismissDialog();
    }

    /**
     * Opens the system details page for this app, addressed by a "package" URI built from the
     * package name.
     */
    private void jump2GrantPermission() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);

    }

    @Override
    public void getVinRecordsSuccess(List<VinMatchRecordsBean> vinMatchRecordsBeans) {
        // A null or empty list hides the record section; otherwise the adapter's data is replaced
        // and the section shown.
        if (vinMatchRecordsBeans != null && vinMatchRecordsBeans.size() > 0) {
            mRecordsAdapter.replaceData(vinMatchRecordsBeans);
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
     * Applies a single model the same way initCarInfoView does, and also clears the stored array
     * and dialog guard. getSource() 2 yields "LY" and any other value, such as 1, yields "XM".
     * When the brand is empty the else branch also hides the tips button.
     */
    @Override
    public void getCarModelByVinSuccess(String response, CarModelInfo carInfo) {
        mJayArray = null;
        mIsShowMultipleCarByVinDialog = false;
        mCarModelInfo = carInfo;
        mCarBrand = carInfo.getMaker();
        if (carInfo != null && !TextUtils.isEmpty(carInfo.getBrand())) {
            String tempStr = "";
            if (!TextUtils.isEmpty(carInfo.getYear())) {
                tempStr = carInfo.getYear() + "款 ";
            }
            this.carInfo = carInfo.getMaker() + " " +
                    carInfo.getCarSerial() + " " +
                    tempStr +
                    carInfo.getMotor() + " " +
                    carInfo.getTransMission();
            mIsMjsid = carInfo.isMjsid;
            String source = "";
            if (carInfo.getSource() == 2) {
                source = "LY";
            } else {
                source = "XM";
            }

            mIsLYVin = "LY".equals(source);
            mLyGlobalVin = carInfo.getLyGlobalVin();
            mLlCarModel.setVisibility(View.VISIBLE);
            mTvCarModel.setText(this.carInfo);
            mTvPartSet.setVisibility(carInfo.isMjsid ? View.VISIBLE : View.VISIBLE);
            mTvMatchResult.setVisibility(View.VISIBLE);
            mTvMatchResult.setText(getString(mIsLYVin ? R.string.car_parsing_tips_liyang : R.string.car_parsing_tips_xiaoming));
            mBtnUpKeepTips.setVisibility(View.VISIBLE);
            if (!btnPrecisionInquiry.isEnabled())
                btnPrecisionInquiry.setEnabled(true);
            if (!btnPicInquiry.isEnabled())
                btnPicInquiry.setEnabled(true);
        } else {
            mLlCarModel.setVisibility(View.GONE);
            mTvMatchResult.setVisibility(View.GONE);
            mBtnUpKeepTips.setVisibility(View.GONE);
            mTvPartSet.setVisibility(View.GONE);
        }
        // 更新验车记录
        getMvpPresenter().getVinMatchRecords();
    }

    /**
     * Lists full CarModelInfo candidates. A tap dismisses the dialog and applies the tapped model
     * with the original VIN. The guard flag returns early if a picker is already open.
     */
    private void showMultipleDialog2(List<CarModelInfo> infos, String vin) {
        if (mIsShowMultipleCarByVinDialog) {
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_multiple_car_by_vin, null);
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setView(view)
                .create();
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        MultipleCarByVinDialogAdapter2 adapter = new MultipleCarByVinDialogAdapter2(infos);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CarModelInfo data = (CarModelInfo) adapter.getData().get(position);
                alertDialog.dismiss();
                initCarInfoView(vin, data);
            }
        });
        recyclerView.setAdapter(adapter);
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
        // Set before show so a second call is ignored. Because the dismiss listener clears it, a
        // tap that dismisses the dialog also frees the guard.
        mIsShowMultipleCarByVinDialog = true;
        alertDialog.show();
    }

    /**
     * Expects at least one candidate, since the first entry is always read. For example, three
     * candidates open the picker, while carInfoTemp still records candidate 0 right away; one
     * candidate is applied directly.
     */
    @Override
    public void getCarModelByVinSuccess2(String vin, List<CarModelInfo> infos) {
        mJayArray = null;
        mIsShowMultipleCarByVinDialog = false;
        if (infos.size() > 1) {
            showMultipleDialog2(infos, vin);
        } else {
            initCarInfoView(vin, infos.get(0));

        }
        carInfoTemp(vin, infos.get(0));
    }

    /**
     * Sends the VIN with a description built as in initCarInfoView; a null model sends an empty
     * description. All four observer methods are empty, so the reply and any error have no effect
     * on the screen.
     */
    private void carInfoTemp(String vin, CarModelInfo carModelInfo) {
        String carInfoStr = "";
        if (carModelInfo != null) {
            String tempStr = "";
            if (!TextUtils.isEmpty(carModelInfo.getYear())) {
                tempStr = carModelInfo.getYear() + "款 ";
            }
            carInfoStr = carModelInfo.getMaker() + " " +
                    carModelInfo.getCarSerial() + " " +
                    tempStr +
                    carModelInfo.getMotor() + " " +
                    carModelInfo.getTransMission();
        }

        NetWork.getMjRecordCountApi().carInfoTemp(vin, carInfoStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<Boolean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<Boolean> booleanBaseBean) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Central step for applying a model: it stores it, builds carInfo, sets mIsMjsid, mIsLYVin and
     * mLyGlobalVin, shows the model rows and enables both query buttons. For example, an empty
     * year gives "M S 1.6L MT" instead of "M S 2020款 1.6L MT". A model without a brand hides the
     * rows instead.
     */
    private void initCarInfoView(String vin, CarModelInfo carModelInfo) {
        mCarModelInfo = carModelInfo;
        mCarBrand = carModelInfo.getMaker();
        if (carModelInfo != null && !TextUtils.isEmpty(carModelInfo.getBrand())) {
            String tempStr = "";
            if (!TextUtils.isEmpty(carModelInfo.getYear())) {
                tempStr = carModelInfo.getYear() + "款 ";
            }
            carInfo = carModelInfo.getMaker() + " " +
                    carModelInfo.getCarSerial() + " " +
                    tempStr +
                    carModelInfo.getMotor() + " " +
                    carModelInfo.getTransMission();
            mIsMjsid = carModelInfo.isMjsid;
            String source = "";
            if (carModelInfo.getSource() == 2) {
                source = "LY";
            } else {
                source = "XM";
            }

            mIsLYVin = "LY".equals(source);
            mLyGlobalVin = carModelInfo.getLyGlobalVin();
            mLlCarModel.setVisibility(View.VISIBLE);
            mTvCarModel.setText(carInfo);
            mTvPartSet.setVisibility(carModelInfo.isMjsid ? View.VISIBLE : View.VISIBLE);
            mTvMatchResult.setVisibility(View.VISIBLE);
            mTvMatchResult.setText(getString(mIsLYVin ? R.string.car_parsing_tips_liyang : R.string.car_parsing_tips_xiaoming));
            mBtnUpKeepTips.setVisibility(View.VISIBLE);
            if (!btnPrecisionInquiry.isEnabled())
                btnPrecisionInquiry.setEnabled(true);
            if (!btnPicInquiry.isEnabled())
                btnPicInquiry.setEnabled(true);
        } else {
            mLlCarModel.setVisibility(View.GONE);
            mTvMatchResult.setVisibility(View.GONE);
            mTvPartSet.setVisibility(View.GONE);
        }
        // 更新验车记录
        getMvpPresenter().getVinMatchRecords();
    }

    /**
     * Initializes MJSdkService with the application context and an empty second argument. Success
     * runs vinParse on the UI thread and records the state in BaseApplication. Failure clears the
     * click and parse flags and hides loading. Exceptions thrown by init itself are only printed.
     */
    protected void initMingSDK(String vinCode) {
        try {
            MJSdkService.getInstance().init(getApplicationContext(), "", new OnSdkInitLisener() {
                @Override
                public void onInitSuccess() {
                    runOnUiThread(new Runnable() {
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
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mBtnClick = false;
                            mIsMingCheckVinSuccess = false;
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
     * Queries with the VIN and 3. The success callback calls parseVINInfo directly on the
     * callback's thread, and parseVINInfo switches to the UI thread for its view work. Failure
     * toasts and resets the flags on the UI thread.
     */
    private void vinParse(String vinCode) {

        MJSdkService.getInstance().VINQuery(vinCode, 3, new QueryCallBack() {
            @Override
            public void onSuccess(String msg) {
                Log.e(TAG, "VINQuery responseBody-" + msg);
                parseVINInfo(msg, vinCode);
            }

            @Override
            public void onFail(Exception e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastMan.show("VIN码 解析失败");
                        mBtnClick = false;
                        mIsMingCheckVinSuccess = false;
                        hideDialogLoading();
                    }
                });
                Log.e(TAG, "VINQuery Exception", e);
            }
        });
    }

    /**
     * "0000" means success. Any other code is handled on the UI thread: "9002" offers a snackbar
     * to reinitialize, the retry branch reinitializes with LOCAL_FADE_VIN, and the final failure
     * shows toastMessage with the same action. On success, more than one vehicle stores the array
     * and opens the picker only while mBtnClick is set; exactly one vehicle is applied at once; an
     * empty list does nothing. Malformed JSON is only printed.
     */
    public void parseVINInfo(String responseBody, String vinCode) {
        final JSONObject job;
        try {
            job = new JSONObject(responseBody);
            final String rcode = job.optString("code");
            mBrandClass = job.optString("brandClass");
            // Set before the code is checked; each failure branch sets it back to false on the UI
            // thread.
            mIsMingCheckVinSuccess = true;
            if (!rcode.equals("0000")) {//vin码验证失败
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if ("9002".equals(rcode)) {
                            Snackbar.make(mEtVinCode, "您已离开太久，用户凭据已失效", Snackbar.LENGTH_LONG)
                                    .setAction("刷新凭据", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            initMingSDK(vinCode);
                                        }
                                    })
                                    .show();
                            mBtnClick = false;
                            mIsMingCheckVinSuccess = false;
                            hideDialogLoading();
                        } else if (mLocalFakeVINInitCount < 3) {
                            mLocalFakeVINInitCount++;
                            String toastMessage = "";
                            toastMessage += job.optString("toastMessage");
                            Logger.e("VIN解析：" + toastMessage);
                            mIsLYVin = true;
                            mTvMatchResult.setText(getString(R.string.car_parsing_tips_liyang));
                            initMingSDK(LOCAL_FADE_VIN);
                        } else {
                            mLocalFakeVINInitCount = 0;
                            String toastMessage = "";
                            toastMessage += job.optString("toastMessage");
                            Snackbar.make(mEtVinCode, toastMessage, Snackbar.LENGTH_LONG)
                                    .setAction("刷新凭据", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            initMingSDK(vinCode);
                                        }
                                    })
                                    .show();
                            mBtnClick = false;
                            mIsMingCheckVinSuccess = false;
                            hideDialogLoading();
                        }
                    }
                });
            } else {
                JSONArray jArray1 = job.optJSONArray("vehicleList");
                if (jArray1.length() > 1) {
                    //车型是多个 弹窗 选择车型
                    mJayArray = jArray1;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mIsMingCheckVinSuccess = true;
                            mLocalFakeVINInitCount = 0;
                            if (mBtnClick) {
                                showMultipleDialog(jArray1, vinCode);
                            }
                        }
                    });
                    return;
                } else if (jArray1.length() == 1) {
                    //车型是一个 直接使用
                    setCarInfoAndStartMing(vinCode, jArray1.optJSONObject(0));
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the vehicle fields into a CarInfo for DrawManager and stores the part names in the
     * static strings array. It builds mCarModelInfo only when none is applied yet, so a model from
     * an earlier lookup wins. If a button started the flow, the click flag is cleared on the UI
     * thread and, unless this is the picture flow, the detail screen opens.
     */
    private void setCarInfoAndStartMing(String vinCode, JSONObject jObject) {
        JSONObject vehicleObject = jObject.optJSONObject("vehicle");
        CarInfo carInfo = new CarInfo();


        List mList = new ArrayList();

        String body = vehicleObject.optString("body");
        // org.json's optString returns the text "null" for a JSON null, so that case and an empty
        // body both get the default "三厢4门".
        if (TextUtils.isEmpty(body) || body.equals("") || body.equals("null")) {
            body = "三厢4门";
        }
        carInfo.setBrand(vehicleObject.optString("gyroBrand"));
        carInfo.setBody(body);
        carInfo.setVinCode(vinCode);
        carInfo.setOptionCode(vehicleObject.optString("optionCode"));
        carInfo.setCountry(vehicleObject.optString("carCountry"));
        carInfo.setMaker(vehicleObject.optString("maker"));
        carInfo.setVehicleChn(vehicleObject.optString("vehicleChn"));

        carInfo.setCarGrade(vehicleObject.optString("carGrade"));
        carInfo.setMinPrice(vehicleObject.optString("minPrice"));
        carInfo.setMaxPrice(vehicleObject.optString("maxPrice"));
        carInfo.setPrefix(vehicleObject.optString("prefix"));

        DrawManager.getInstance().init(carInfo);

        mList.clear();
        JSONArray jsonArray = jObject.optJSONArray("partNameListAsList");
        for (int i = 0; i < jsonArray.length(); i++) {
            mList.add(jsonArray.optString(i));
        }
        // Copies the collected names into a new array of the same size; for example, three part
        // names give a three-element array.
        strings = new String[mList.size()];
        mList.toArray(strings);


        if (mCarModelInfo == null) {
            mCarModelInfo = new CarModelInfo();
            mCarModelInfo.setBrand(carInfo.getBrand());
            mCarModelInfo.setMaker(carInfo.getMaker());
            mCarModelInfo.setMotor(vehicleObject.optString("displacement"));
            mCarModelInfo.setOptionCode(carInfo.getOptionCode());
            mCarModelInfo.setOptionInfo(vehicleObject.optString("optionInfo"));
            mCarModelInfo.setTransMission(vehicleObject.optString("transmission"));
            mCarModelInfo.setProduceYear(vehicleObject.optString("producedYear"));
            mCarModelInfo.setYear(vehicleObject.optString("year"));
            mCarModelInfo.setCarSerial(carInfo.getVehicleChn());
        }

        if (mBtnClick) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mBtnClick = false;
                    if (!isPicClick) {
                        startMingActivity(vinCode, mCarBrand);
                    }
                }
            });
        }
    }

    /**
     * Labels each row with its vehicle's optionInfo and uses the same guard flag as
     * showMultipleDialog2. In the picture flow a tap clears isPicClick and, with permission, a
     * description and a VIN, dismisses and opens the enquiry. Otherwise the tapped row is applied
     * through setCarInfoAndStartMing.
     */
    private void showMultipleDialog(JSONArray jArray2, String vinCode) {

        if (mIsShowMultipleCarByVinDialog) {
            return;
        }

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_multiple_car_by_vin, null);
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setView(view)
                .create();
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        List<String> data = new ArrayList<>();
        for (int i = 0; i < jArray2.length(); i++) {
            JSONObject jObject = jArray2.optJSONObject(i);
            JSONObject jObject1 = jObject.optJSONObject("vehicle");
            data.add(jObject1.optString("optionInfo"));
        }
        MultipleCarByVinDialogAdapter adapter = new MultipleCarByVinDialogAdapter(data);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (isPicClick) {
                    isPicClick = false;
                    if (mIsHavePer) {
                        if (!TextUtils.isEmpty(carInfo) && !TextUtils.isEmpty(vinCode)) {
                            alertDialog.dismiss();
                            Intent intent = new Intent(VinAnalysisActivity.this, PostPicEnquiryActivity.class);
                            intent.putExtra("vinCode", vinCode);
                            intent.putExtra("CarInfo", carInfo);
                            intent.putExtra("carBean", mCarModelInfo);
                            intent.putExtra("mIsMjsid", mIsMjsid);
                            intent.putExtra("vinType", mIsLYVin ? "LY" : "XM");
                            startActivity(intent);
                        }
                    } else {
                        ToastMan.show("你没有权限发布询价，如确有必要，请与你们公司管理员联系！");
                    }
                } else {
                    JSONObject jObject = jArray2.optJSONObject(position);
                    alertDialog.dismiss();
                    setCarInfoAndStartMing(vinCode, jObject);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        hideDialogLoading();
        Logger.e("弹窗：" + data.size());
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

    /**
     * The flag only adds a toast. In every case an empty description is recorded for the current
     * field text, the buttons are disabled and all result rows are hidden.
     */
    @Override
    public void getCarModelByVinFail(boolean isLYVinFalse) {
        if (isLYVinFalse) {
            ToastUtils.showShort("该车型暂不支持精确询价，请在PC端进行询价！");
        }

        carInfoTemp(mEtVinCode.getText().toString(), null);
        vehicleSettingFailure();
        mLlCarModel.setVisibility(View.GONE);
        mTvMatchResult.setVisibility(View.GONE);
        mBtnUpKeepTips.setVisibility(View.GONE);
        mTvPartSet.setVisibility(View.GONE);
    }

    @Override
    public void addCarModelSuccess() {
        Logger.e("添加历史记录成功");
    }

    @Override
    public void addCarModelFail() {

    }

    @Override
    public void checkInquiryPerSuccess(boolean isInquiryPer) {
        // Replaces the default true, so a false answer blocks the picture enquiry in both places
        // that check it.
        mIsHavePer = isInquiryPer;
    }

    @Override
    public void checkInquiryPerFail() {

    }


    /**
     * Passes the sales candidates under "data" to SelectCarModelsActivity with request code 2000;
     * onActivityResult handles its answer when the result code is 4369.
     */
    @Override
    public void getSalesCarSuccess(String vin, ArrayList<SalesVINInfoBean> salesVINInfoBeans) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(this, SelectCarModelsActivity.class);
        bundle.putParcelableArrayList("data", salesVINInfoBeans);
        intent.putExtras(bundle);
        startActivityForResult(intent, 2000);
    }

    /**
     * Used only by parseVINInfo's retry branch as the VIN for the repeated SDK query.
     */
    private static final String LOCAL_FADE_VIN = "WBAPX32060C186115";

    /**
     * Obtained and initialized in onStart and released in onDestroy.
     */
    private VINAPI vinApi;
    /**
     * After initVersion it is either empty or the reported version with a trailing "."; for
     * example, "x" becomes "x.".
     */
    private String ocrVersion;

    private boolean isVinRecognizing = false;
    /**
     * vinPicRecognition opens the selected image only when this is true.
     */
    private boolean isInitVinSdkSuccess = false;

    @Override
    protected void onStart() {
        // Runs on every start, so returning from another activity initializes the kernel again. A
        // return code of 0 is treated as success and sets recognition parameter 0; any other code
        // is logged with VinConfig's error text.
        super.onStart();
        //初始化vin码识别内核
        vinApi = VINAPI.getVinInstance();
        int initKernalCode = vinApi.initVinKernal(this);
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
        if (TextUtils.isEmpty(ocrVersion)) {
            ocrVersion = "";
        } else {
            ocrVersion = ocrVersion + ".";
        }
    }

    /**
     * @param requestCode 2000 手动选车型，VIN_RECOG_CODE vin码识别
     * @param resultCode  返回码
     * @param data        返回的数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A 2000 request with result 4369 either falls back to the direct lookup (no extras) or
        // builds a manual model from the two returned beans. That model gets source 1, so it is
        // treated as XM. A recognizer result with data writes the VIN on code 0 or toasts on
        // failure. Any other combination clears isVinRecognizing, and exceptions are printed and
        // clear it too.
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (2000 == requestCode && 4369 == resultCode) {
                //选择完成返回界面
                if (data.getExtras() == null) {
                    toLyVehicleSetting(mEtVinCode.getText().toString());
                } else {
                    HeterogeneityBean heterogeneityBean = (HeterogeneityBean) data.getExtras().get("SELECT_CAR_RESULT_BUNDLE_KEY OPTIONS");
                    SalesVINInfoBaseBean salesVINInfoBaseBean = (SalesVINInfoBaseBean) data.getExtras().get("SELECT_CAR_RESULT_BUNDLE_KEY CAR INFO");
                    if (heterogeneityBean != null) {
                        CarModelInfo carModelInfo = new CarModelInfo();
                        carModelInfo.setBrand(salesVINInfoBaseBean.getBrand());
                        carModelInfo.setMaker(salesVINInfoBaseBean.getMaker());
                        carModelInfo.setMotor(salesVINInfoBaseBean.getMotor());
                        carModelInfo.setTransMission(salesVINInfoBaseBean.getTransMission());
                        carModelInfo.setYear(salesVINInfoBaseBean.getYear());
                        carModelInfo.setProduceYear(salesVINInfoBaseBean.getProducedYear());
                        carModelInfo.setCarSerial(salesVINInfoBaseBean.getCarSerial());
                        carModelInfo.setOptionCode(heterogeneityBean.getMjsid());
                        carModelInfo.body = salesVINInfoBaseBean.getBody();
                        carModelInfo.findVehicWay = "B";//手动选车型
                        carModelInfo.setImagePrePath(salesVINInfoBaseBean.getPrefix());
                        carModelInfo.setSource(1);//手动选车型选用明觉
                        carModelInfo.isMjsid = true;
                        // The manual model is applied with the VIN from the returned bean, not the
                        // field text, and is then recorded through carInfoTemp.
                        initCarInfoView(salesVINInfoBaseBean.getVinCode(), carModelInfo);
                        carInfoTemp(salesVINInfoBaseBean.getVinCode(), carModelInfo);
                    }
                }
            }

            if (data != null && requestCode == VIN_RECOG_CODE) {
                String recogResult = data.getStringExtra("vinResult");
                int recogCode = data.getIntExtra("recogCode", -1);
                String vinThumbPath = data.getStringExtra("vinThumbPath");
                String vinAreaPath = data.getStringExtra("vinAreaPath");
                if (recogCode == 0) {
                    // Writing the text fires the watcher when it is bound, so a recognized VIN of
                    // 17 characters starts a lookup. The cursor is then moved to the end.
                    mEtVinCode.setText("" + recogResult);
                    mEtVinCode.setSelection(recogResult.length());
                    if (!TextUtils.isEmpty(vinAreaPath)) {
                        bitmapArea = BitmapFactory.decodeFile(vinAreaPath);
                        if (mIvArea != null) mIvArea.setImageBitmap(bitmapArea);
                    } else {
                        if (mIvArea != null) mIvArea.setImageBitmap(null);
                    }
                    if (!TextUtils.isEmpty(vinThumbPath)) {
                        bitmapThumb = BitmapFactory.decodeFile(vinThumbPath);
                        if (mIvResult != null) mIvResult.setImageBitmap(bitmapThumb);
                    }
                } else {
                    // On failure the thumbnail is cleared, but the area image is still shown when
                    // a path was returned.
                    ToastUtils.showShort("识别失败！");
                    Logger.e("识别结果：" + recogResult);
                    if (mIvResult != null) mIvResult.setImageBitmap(null);
                    if (!TextUtils.isEmpty(vinAreaPath)) {
                        bitmapArea = BitmapFactory.decodeFile(vinAreaPath);
                        if (mIvArea != null) mIvArea.setImageBitmap(bitmapArea);
                    }
                }
            } else {
                isVinRecognizing = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            isVinRecognizing = false;
        }
    }

    /**
     * vin码识别
     */
    private void vinPicRecognition() {
        // Shows the loading dialog and initializes the SDK. A missing file hides the dialog again
        // through showVinPicRecognizeError.
        showDialogLoading("正在识别...");
        initVinSdk();
        if (isInitVinSdkSuccess) {
            try {
                FileInputStream fis = new FileInputStream(selectImagePath);
                Bitmap bitmap = BitmapFactory.decodeStream(fis);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                showVinPicRecognizeError();
            }
        }
    }

    /**
     * Initializes the OCR kernel with an authorization code. A non-zero code is logged through the
     * ocr_vin_error format string with the code and its error text; zero logs the version.
     */
    private void initVinSdk() {
        // 使用授权码初始化vin识别sdk
        int initKernalCode = VinOcrApi.initVinKernal(this, "YOUR_VIN_OCR_AUTH_CODE");
        if (0 != initKernalCode) {
            LogUtils.e(getResources().getString(R.string.ocr_vin_error, initKernalCode, VinConfig.getErrorInfo(initKernalCode)));
        } else {
            LogUtils.e(VinOcrApi.getVinVersion());
        }
    }

    /**
     * Shared failure exit: clears the recognition flag, hides loading and toasts.
     */
    private void showVinPicRecognizeError() {
        isVinRecognizing = false;
        hideDialogLoading();
        ToastMan.show("扫描失败");
    }

    /**
     * Releases the kernel set up in onStart, disposes the latest direct lookup, and clears the
     * static part-name array before unregistering from EventBus.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        vinApi.releaseKernal();
        if (mLyDisposable != null) {
            mLyDisposable.dispose();
        }
        strings = null;
        EventBus.getDefault().unregister(this);
    }


    /**
     * As a sticky subscriber it also receives the last posted ModifyVerifyInfo when registered;
     * any such event hides the certification reminder on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void mainVerifySattus(ModifyVerifyInfo modifyVerifyInfo) {
        linearRemind.setVisibility(View.GONE);
    }

    /**
     * Converts the organization status to text, so 4 becomes "4". A status of "4" or "2" hides the
     * reminder and any other value loads its content. A reply that is not successful changes
     * nothing, and request errors are only logged.
     */
    private void getOrganizationInfo() {
        NetWork.getLoginApi().getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginResultBeanBaseBean -> {
                    if (loginResultBeanBaseBean.isSuccess()) {
                        mVerifyStatus = loginResultBeanBaseBean.getData().getOrgStatus() + "";
                        if ("4".equals(mVerifyStatus) || "2".equals(mVerifyStatus)) {
                            linearRemind.setVisibility(View.GONE);
                        } else {
                            getGuideEnterpriseCertification();
                        }
                    }
                }, throwable -> {
                    Logger.e("personal center request error:" + throwable.getMessage());
                });
    }

    /**
     * Shows the reminder only for a successful reply with data, embedding the remaining inquiry
     * count from getInquiryNum() in the HTML text. Errors are logged and their message is toasted.
     */
    private void getGuideEnterpriseCertification() {
        NetWork.getCheckContentApi().getGuideEnterpriseCertification()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(guideEnterpriseCertificationBeanBaseBean -> {
                    if (guideEnterpriseCertificationBeanBaseBean.isSuccess()) {
                        if (guideEnterpriseCertificationBeanBaseBean.getData() != null) {
                            tvRemind.setText(Html.fromHtml("<font>企业资料未认证，</font>" +
                                    "询价剩<font color='red'>" + guideEnterpriseCertificationBeanBaseBean.getData().getInquiryNum() + "次" +
                                    ",</font>认证即可开通询价功能，顺祝商祺</font>"));
                            linearRemind.setVisibility(View.VISIBLE);
                        }
                    }
                }, throwable -> {
                    Logger.e("organization api error:" + throwable.getMessage());
                    ToastMan.show(throwable.getMessage());
                });
    }
}
