/*
 * Turns a vehicle into one CarModelInfo and starts a parts enquiry for it. The vehicle can come
 * from a VIN that is typed, tapped in the history list, scanned or read from a photo, or from a
 * car picked by hand. Each new 17-character VIN in the field passes PayUtil's check and then the
 * presenter's lookup. The lookup callbacks fill mCarModelInfo, carInfo and the LY flags through
 * initCarInfoView, record the pair through carInfoTemp, and pass a VIN to MJSdkService. The
 * vehicle list that MJSdkService returns decides between opening MingActivity at once and first
 * showing a multi-vehicle dialog. Results from the scan, album, picker and multi-model screens
 * come back through onActivityResult and build a CarModelInfo the same way.
 */
package com.cyradex.autoparts.module.car;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.RelativeGuide;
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
import com.cyradex.autoparts.app.GuideConst;
import com.cyradex.autoparts.app.base.BaseMvpActivityWithEditTextWithBack;
import com.cyradex.autoparts.supplier.app.factory.CreatePresenter;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.car.CarModelInfo;
import com.cyradex.autoparts.beans.car.VinMatchRecordsBean;
import com.cyradex.autoparts.event.JumpToMain;
import com.cyradex.autoparts.event.ModifyVerifyInfo;
import com.cyradex.autoparts.module.MainActivity;
import com.cyradex.autoparts.module.car.presenter.SelectCarModelPresenter;
import com.cyradex.autoparts.module.car.view.SelectCarModelView;
import com.cyradex.autoparts.module.car_find_num.ParameterConfigurationDetailsActivity;
import com.cyradex.autoparts.module.enquiry.pic_inquiry.PostPicEnquiryActivity;
import com.cyradex.autoparts.module.me.CompanyInfoActivity;
import com.cyradex.autoparts.module.ming.MingActivity;
import com.cyradex.autoparts.module.pick_car.PickCarActivity;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.other.EventSmart;
import com.cyradex.autoparts.utils.CommonUtil;
import com.cyradex.autoparts.utils.PermissionGet;
import com.cyradex.autoparts.utils.ToastMan;
import com.cyradex.autoparts.vip.PayUtil;
import com.cyradex.cmr.SelectCarModelsActivity;
import com.cyradex.cmr.bean.HeterogeneityBean;
import com.cyradex.cmr.bean.LySalesInfo;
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
 * 选择车型模块
 */
@CreatePresenter(SelectCarModelPresenter.class)
public class SelectCarModelActivity extends BaseMvpActivityWithEditTextWithBack<SelectCarModelView, SelectCarModelPresenter> implements SelectCarModelView {
    /**
     * Log tag shared by the newbie-guide callbacks and the MJSdkService VIN query logs.
     */
    public static final String TAG = "明觉SDK";
    /**
     * Static, so it is not tied to one instance. setCarInfoAndStartMing fills it with the part
     * names of the chosen vehicle, in list order, and onDestroy sets it back to null.
     */
    public static String[] strings;
    /**
     * 匹配记录面板
     */
    @BindView(R.id.ll_match_records)
    LinearLayout mLlMatchRecords;
    /**
     * 车型面板
     */
    @BindView(R.id.ll_car_model)
    LinearLayout mLlCarModel;
    /**
     * 车型
     */
    @BindView(R.id.tv_car_model)
    TextView mTvCarModel;
    /**
     * vin匹配结果提示
     */
    @BindView(R.id.tv_vin_match_result)
    TextView mTvMatchResult;
    /**
     * VIN码输入
     */
    @BindView(R.id.et_vin_code)
    EditText mEtVinCode;
    /**
     * vin码输入面板
     */
    @BindView(R.id.view_input_vin)
    LinearLayout mViewInputVin;
    /**
     * 扫描图标
     */
    @BindView(R.id.iv_camera_scan)
    ImageView mIvCameraScan;
    /**
     * 历史记录查询
     */
    @BindView(R.id.rv_match_records)
    RecyclerView mRvMatchRecords;
    /**
     * Precise enquiry button. initCarInfoView and getCarModelByVinSuccess enable it when a model
     * with a brand is shown. vehicleSettingFailure, getCarModelByVinFail and a history tap disable
     * it again.
     */
    @BindView(R.id.btnPrecisionInquiry)
    Button btnPrecisionInquiry;
    /**
     * Picture enquiry button, enabled and disabled together with btnPrecisionInquiry.
     */
    @BindView(R.id.btnPicInquiry)
    Button btnPicInquiry;
    @BindView(R.id.tv_part_set)
    TextView mTvPartSet;
    @BindView(R.id.relativeSearch)
    RelativeLayout relativeSearch;
    /**
     * Manual car-selection panel. vehicleSettingFailure shows it when a VIN fails, and
     * toVehicleSetting or a displayed lookup result hides it.
     */
    @BindView(R.id.lin_select_car)
    LinearLayout linSelectCar;
    /**
     * Shown in place of linShouDong once a point-select result (request 801) has been applied.
     */
    @BindView(R.id.lin_auto_vin)
    LinearLayout linAutoVin;
    @BindView(R.id.lin_shoudong)
    LinearLayout linShouDong;
    /**
     * Verification banner. getGuideEnterpriseCertification shows it, and getOrganizationInfo (for
     * status "2" or "4") and a sticky ModifyVerifyInfo event hide it.
     */
    @BindView(R.id.linearRemind)
    LinearLayout linearRemind;
    @BindView(R.id.tv_select_vin)
    TextView tvSelectVin;
    @BindView(R.id.tv_select_auto)
    TextView tvSelectAuto;
    @BindView(R.id.tv_select_change_car)
    TextView tvSelectChangeCar;
    @BindView(R.id.tv_go_certification)
    RTextView tvGoCertf;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.btnNet)
    Button mBtnNet;
    private ImageView mIvArea;
    private ImageView mIvResult;
    private MatchVinRecordsAdapter mRecordsAdapter;
    /**
     * True while an enquiry tap is waiting on the VIN parse. parseVINInfo and
     * setCarInfoAndStartMing open the next step themselves only while it is set.
     * startMingActivity, a parse failure or an SDK init failure reset it.
     */
    private boolean mBtnClick;
    /**
     * 显示多台车弹窗
     */
    private boolean mIsShowMultipleCarByVinDialog;
    //vin识别码长度
    public final static int VIN_CODE_LENGTH = 17;
    /**
     * Prefix for the result extras; " OPTIONS" and " CAR INFO" are appended to it to read the two
     * objects a picker returns.
     */
    private static final String SELECT_CAR_RESULT_BUNDLE_KEY = "SELECT_CAR_RESULT_BUNDLE_KEY";
    /**
     * Result code that request 2000 must come back with before its extras are read.
     */
    private static final int SELECT_CAR_RESULT_CODE = 0x1111;
    //车架号和vin码识别
    public static final int REQUEST_CODE_VIN_OPEN_ALBUM = 8216;
    public static final int REQUEST_CODE_VIN_SCAN = 8217;
    private Bitmap bitmapArea;
    private Bitmap bitmapThumb;
    /**
     * Obtained and initialised in every onStart, and released in onDestroy.
     */
    private VINAPI vinApi;
    /**
     * Version text from the VINAPI kernel, reformatted by initVersion.
     */
    private String ocrVersion;
    private String mCarBrand;
    /**
     * Currently chosen model. initCarInfoView and getCarModelByVinSuccess set it, and
     * setCarInfoAndStartMing sets it only when it is null. A history tap, tv_select_vin and a
     * failed toLyVehicleSetting clear it. Both enquiry buttons call setVinDesignType on it
     * directly.
     */
    private CarModelInfo mCarModelInfo;
    /**
     * True when the chosen model's source is 2, and also forced true when parseVINInfo falls back
     * to LOCAL_FADE_VIN. It picks the value passed to MingActivity, the "vinType" extra, and
     * whether mLyGlobalVin or the typed VIN is sent for parsing.
     */
    private boolean mIsLYVin;
    private boolean mIsMjsid;
    /**
     * Stays "-1" until getOrganizationInfo answers; "4" or "2" hides the banner.
     */
    private String mVerifyStatus = "-1";
    /**
     * Vehicle list kept when a parse returns more than one entry. While it is non-null, precise
     * enquiry shows showMultipleDialog instead of launching. Every text change and each new
     * single-model result set it back to null.
     */
    private JSONArray mJayArray;
    /**
     * Global VIN of the shown model. It is sent for parsing instead of the typed VIN when mIsLYVin
     * is true.
     */
    private String mLyGlobalVin;
    /**
     * The VIN passed in the intent at first. carInfoTemp then replaces it with each VIN it
     * records, and the text watcher compares the field against it.
     */
    private String transVin;//传入的vin码
    private Controller controller;
    /**
     * Display string "maker serial [year款 ]motor transmission". Both enquiry paths do nothing
     * while it is empty or null.
     */
    private String carInfo = "";//车型具体信息
    /**
     * brandClass from the last MJSdkService answer, passed on to MingActivity.
     */
    private String mBrandClass;//车系编码
    private boolean mIsMingCheckVinSuccess = true;
    /**
     * Counts consecutive parse failures that were retried with LOCAL_FADE_VIN. toVehicleSetting, a
     * multi-vehicle answer and the third failure reset it to 0.
     */
    private int mLocalFakeVINInitCount;
    /**
     * Defaults to true, so picture enquiry is allowed until checkInquiryPerSuccess reports
     * otherwise.
     */
    private boolean mIsHavePer = true;//是否有询价权限
    /**
     * Set to "0" or "1" by getCarModelByVinSuccess2, "1" by getSalesCarSuccess and "2" by any
     * request-801 result. It is copied onto mCarModelInfo at each enquiry tap.
     */
    private String vinDesignType; //车型匹配方式：0 单车型，1 多车型，2 点选
    /**
     * Fallback VIN used when getFackVin fails and when parseVINInfo retries after an unknown error
     * code.
     */
    private static final String LOCAL_FADE_VIN = "WBAPX32060C186115";
    private static final int IMPORT_PERMISSION_CODE = 103;//权限码 选择导入
    private static final int SCAN_PERMISSION_CODE = 102;//权限码 扫描
    /**
     * Request code shared by the scan and album screens, so onActivityResult reads both results
     * the same way.
     */
    private static final int VIN_RECOG_CODE = 101;//车架号权限码

    /**
     * True only during the setText of a history tap, which makes the watcher look up a VIN even
     * when it equals transVin.
     */
    private boolean fromClick = false;
    /**
     * The one scan/album sheet currently held. dismissDialog dismisses it and nulls the field.
     */
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Set by whichever enquiry button was tapped last. showMultipleDialog and
     * setCarInfoAndStartMing use it to choose between picture enquiry and MingActivity.
     */
    private boolean isPicClick = false; //是否是以图询价

    /**
     * 跳转到当前界面携带VIN码参数的方法
     *
     * @param context 上下文
     * @param vin     vin码
     */
    public static void enterStart(Context context, String vin) {
        // Only the VIN travels. onCreate puts it in the field before the watcher is attached, so
        // no lookup starts until the text changes.
        Intent intent = new Intent(context, SelectCarModelActivity.class);
        intent.putExtra("vin", vin);
        context.startActivity(intent);
    }

    /**
     * 跳转到当前界面携带VIN码参数的方法
     *
     * @param context 上下文
     * @param vin     vin码
     * @param carModelInfo   车型
     */
    public static void enterStart(Context context, String vin,CarModelInfo carModelInfo) {
        // With a model in "carModel", onCreate shows that model at once and records it through
        // carInfoTemp, with no lookup.
        Intent intent = new Intent(context, SelectCarModelActivity.class);
        intent.putExtra("vin", vin);
        intent.putExtra("carModel", carModelInfo);

        context.startActivity(intent);
    }

    /**
     * 车型获取
     *
     * @param vin
     */
    private void toVehicleSetting(String vin) {
        // Resetting the retry count gives the LOCAL_FADE_VIN fallback its full three attempts for
        // this VIN. The presenter answers through getCarModelByVinSuccess,
        // getCarModelByVinSuccess2 or getCarModelByVinFail.
        mLocalFakeVINInitCount = 0;
        getMvpPresenter().getCarModelByVin2(vin);
        mIsMingCheckVinSuccess = false;
        // The manual selection panel is hidden while the lookup runs; a failure shows it again.
        linSelectCar.setVisibility(View.GONE);
    }
    //vin校验不上
    private void vehicleSettingFailure() {
        // A full VIN that failed is cleared (which fires the text watcher again with an empty
        // string, landing back here); a VIN still being typed stays.
        if (mEtVinCode.length() == VIN_CODE_LENGTH) mEtVinCode.getText().clear();
        Logger.e("VIN变变变");
        mLlCarModel.setVisibility(View.GONE);
        mTvMatchResult.setVisibility(View.GONE);
        mTvPartSet.setVisibility(View.GONE);
        // Swaps the model card for the manual-selection panels and disables both enquiry buttons.
        // mCarModelInfo and carInfo themselves are left as they were.
        linSelectCar.setVisibility(View.VISIBLE);
        linAutoVin.setVisibility(View.GONE);
        linShouDong.setVisibility(View.VISIBLE);
        if(btnPrecisionInquiry.isEnabled())
            btnPrecisionInquiry.setEnabled(false);
        if(btnPicInquiry.isEnabled())
            btnPicInquiry.setEnabled(false);
    }

    //超级虚拟车型
    private void toLyVehicleSetting(String vin) {
        // Second lookup, used for the "模糊译码" answer and when the request-2000 picker returns no
        // extras. On success only the first vinInfoVOList entry is shown, marked findVehicWay "A";
        // an empty or null list changes nothing. On failure the model, vehicle list and carInfo
        // are dropped and the server message is toasted. Network errors are only logged.
        NetWork.getSelectCarModelApi().getCarModelByVin_LY(vin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.isSuccess()) {
                        List<CarModelInfo> vinInfoVOList = bean.getData().getVinInfoVOList();
                        if (vinInfoVOList != null && vinInfoVOList.size() > 0) {
                            vinInfoVOList.get(0).findVehicWay = "A";
                            initCarInfoView(vin, vinInfoVOList.get(0));
                        }
                    } else {
                        mCarModelInfo = null;
                        mJayArray = null;
                        carInfo = null;
                        mLlCarModel.setVisibility(View.GONE);
                        mTvMatchResult.setVisibility(View.GONE);
                        mTvPartSet.setVisibility(View.GONE);
                        ToastMan.show(bean.getMessage());
                    }

                }, e -> Logger.e("get ly car info request error:" + e.getMessage()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_car_model);
        initView();
        // The @BindView fields stay null until this bind, so initView runs before they exist.
        ButterKnife.bind(this);
        transVin = getIntent().getStringExtra("vin");
        // Paired with the unregister in onDestroy. Because both subscribers are sticky, events
        // posted before this screen opened are delivered as soon as it registers.
        EventBus.getDefault().register(this);
        mRvMatchRecords.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; getVinRecordsSuccess fills it.
        mRecordsAdapter = new MatchVinRecordsAdapter(R.layout.item_vin_match_records, null);
        mRvMatchRecords.setAdapter(mRecordsAdapter);
        mRecordsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The history tap runs only when EventSmart.click() returns true. fromClick forces
                // a lookup even for a VIN equal to transVin. Afterwards the previous model is
                // dropped and both buttons stay disabled until the new lookup shows a model.
                if(EventSmart.click()){
                    fromClick = true;
                    mEtVinCode.setText(((VinMatchRecordsBean) adapter.getData().get(position)).getVin());
                    fromClick = false;
                    mViewInputVin.setVisibility(View.VISIBLE);
                    mCarModelInfo=null;
                    mJayArray=null;
                    carInfo=null;
                    btnPrecisionInquiry.setEnabled(false);
                    btnPicInquiry.setEnabled(false);
                }
            }
        });
        // The answers arrive later through getVinRecordsSuccess or getVinRecordsFail and
        // checkInquiryPerSuccess.
        getMvpPresenter().getVinMatchRecords();
        getMvpPresenter().checkInquiryPer();
        initVinSdk();
        showGuid();
        // The watcher is not attached yet, so filling in the passed VIN here starts no lookup.
        if (!TextUtils.isEmpty(transVin)) {
            mEtVinCode.setText(transVin);
        }
        // Both branches attach the watcher only after the initial text and model are in place, so
        // only later edits start lookups.
        mCarModelInfo= getIntent().getParcelableExtra("carModel");
        if(null==mCarModelInfo){
            bindTextChange();
        }else{
            initCarInfoView(transVin,mCarModelInfo);
            carInfoTemp(transVin,mCarModelInfo);
            bindTextChange();
        }
    }

    private void bindTextChange() {
        mEtVinCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, final int count) {
                // Any edit drops the multi-vehicle list, so precise enquiry cannot show vehicles
                // parsed for an earlier VIN.
                mJayArray = null;
                // A lookup runs only for a non-empty, exactly 17-character VIN that differs from
                // transVin, or for any 17-character VIN once a history record has been tapped.
                // carInfoTemp sets transVin to each matched VIN, so putting the same VIN back in
                // the field does not query again unless fromClick is set. The history tap clears
                // fromClick again once its setText has run.
                final String vin = mEtVinCode.getText().toString();
                //用户粘贴进来的车架号更新了，但是激活的码 不是新的车架号，所以要置灰 简单理解：只要跟粘贴进来的不一样就置灰
                if (!TextUtils.isEmpty(vin) && (!vin.equals(transVin) || fromClick) && vin.length() == 17) {
                    PayUtil payUtil = new PayUtil();
                        // The result string picks the route. "通过" and "精准译码" run the presenter
                        // lookup. "模糊译码" resets the screen and then runs toLyVehicleSetting.
                        // "快速充值" calls MainActivity.launch with 3 and leaves the field alone. Any
                        // other answer, including "关闭", counts as a failure, which clears the
                        // 17-character field.
                        payUtil.getUserDataTip(SelectCarModelActivity.this, "1", vin, (result) -> {
                            if (result.equals("通过")) {
                                toVehicleSetting(vin);
                            } else if (result.equals("精准译码")) {
                                toVehicleSetting(vin);
                            } else if (result.equals("模糊译码")) {
                                vehicleSettingFailure();
                                //超级虚拟车
                                toLyVehicleSetting(vin);
                            } else if (result.equals("关闭")) {
                                vehicleSettingFailure();
                            } else if (result.equals("快速充值")) {
                                MainActivity.launch(SelectCarModelActivity.this, 3);
                            } else {
                                vehicleSettingFailure();
                            }
                            return null;
                        });
                } else if (!(vin.length() == 17 && vin.equals(transVin))) {
                    vehicleSettingFailure();
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void initVersion() {
        // A non-empty version gains a trailing dot ("5.1" becomes "5.1."), while null or empty
        // becomes "". onStart reassigns ocrVersion just before this call, so the dot is not added
        // twice.
        if (TextUtils.isEmpty(ocrVersion))
            ocrVersion = "";
        else
            ocrVersion = ocrVersion + ".";
    }

    @Override
    protected void onStart() {
        super.onStart();
        //初始化vinSDK
        vinApi = VINAPI.getVinInstance();
        // A zero code applies recognition parameter 0. Any other code is only logged with
        // VinConfig's text, and the version is read either way.
        int res = vinApi.initVinKernal(this);
        Log.e("initKernalCode", res + "");
        if (0 == res) {
            vinApi.VinSetRecogParam(0);
        } else {
            LogUtils.e("初始化核心失败,错误码:" + res + VinConfig.getErrorInfo(res));
        }
        ocrVersion = vinApi.VinGetVersionInfo();
        initVersion();
    }

    /**
     * 显示新手引导
     */
    public void showGuid() {
        /*
            判断逻辑：
            1、是否是第一次安装或者新版本覆盖安装（sp标志）
            2、根据页面缓存控制（看API）
         */
        if (judgeFirstInstallOrUpdate()) {
            getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE).getInt("select_car_guid", 0);
            // onShowed fills the screen with placeholders so the highlighted views are visible,
            // and onRemoved hides them again and then fetches the verification state. On this path
            // the banner check waits for the guide to close.
            controller = NewbieGuide.with(this)
                    .setLabel("select_car_guid")
                    .alwaysShow(GuideConst.alwayShow)
                    .setOnGuideChangedListener(new OnGuideChangedListener() {
                        @Override
                        public void onShowed(Controller controller) {
                            Log.e(TAG, "NewbieGuide onShowed: ");
                            //模拟假数据
                            mLlCarModel.setVisibility(View.VISIBLE);
                            mTvMatchResult.setVisibility(View.VISIBLE);
                            mTvPartSet.setVisibility(View.VISIBLE);
                            btnPrecisionInquiry.setEnabled(true);
                        }

                        @Override
                        public void onRemoved(Controller controller) {
                            //隐藏假数据
                            Log.e(TAG, "NewbieGuide  onRemoved: ");
                            mLlCarModel.setVisibility(View.GONE);
                            mTvMatchResult.setVisibility(View.GONE);
                            mTvPartSet.setVisibility(View.GONE);
                            btnPrecisionInquiry.setEnabled(false);
                            getOrganizationInfo();

                        }
                    }).addGuidePage(GuidePage.newInstance()
                            //第一个引导页
                            .addHighLight(relativeSearch, new RelativeGuide(R.layout.view_relative_guide_vin, Gravity.BOTTOM, 30) {
                                @Override
                                protected void offsetMargin(MarginInfo info, ViewGroup parent, View view) {
                                    // Moves each tip 50 to the right of where RelativeGuide placed
                                    // it.
                                    info.leftMargin += 50;
                                }
                            })
                            .addHighLight(btnPrecisionInquiry, new RelativeGuide(R.layout.view_relative_guide_xunjia, Gravity.BOTTOM, 30) {
                                @Override
                                protected void offsetMargin(MarginInfo info, ViewGroup parent, View view) {
                                    info.leftMargin += 50;
                                }
                            })
                            .setLayoutRes(R.layout.view_relative_guide_ikonw_bottom))
                    .build();

            // After show, a select_car_guid count above 0 in the NewbieGuide preferences is taken
            // as the guide having been seen. The placeholders are then hidden and the banner
            // fetched at once instead of waiting for onRemoved.
            controller.show();

            //0代表第一次进入该界面，1代表在第一次界面进入第二个界面
            if (0 < getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE).getInt("select_car_guid", 0)) {
                //隐藏假数据
                mLlCarModel.setVisibility(View.GONE);
                mTvMatchResult.setVisibility(View.GONE);
                mTvPartSet.setVisibility(View.GONE);
                btnPrecisionInquiry.setEnabled(false);
                getOrganizationInfo();
            }
        } else {
            // Users outside the first-install repairer case skip the guide and go straight to the
            // banner check.
            mLlCarModel.setVisibility(View.GONE);
            mTvMatchResult.setVisibility(View.GONE);
            mTvPartSet.setVisibility(View.GONE);
            btnPrecisionInquiry.setEnabled(false);
            getOrganizationInfo();
        }
    }

    /**
     * 判断是否首次安装 及 安装版本是否更新 --> 从sp中取值吧
     *
     * @return 是否第一次安装或者版本更新
     */
    private boolean judgeFirstInstallOrUpdate() {

        // Both must hold: the flag stored by the role-selection screen and the stored role
        // "repairer". A missing flag reads as false, so the guide is skipped.
        boolean firstInstallOrUpdateE = SPUtils.getInstance().getBoolean("first install or update");//角色选择界面键值对
        String role = SPUtils.getInstance().getString("enter into role");//进入APP时选择的角色

        return firstInstallOrUpdateE && "repairer".equals(role);
    }

    @OnClick({R.id.btnPrecisionInquiry, R.id.iv_camera_scan, R.id.btnNet,R.id.btnPicInquiry, R.id.tv_part_set, R.id.tv_select_vin, R.id.tv_select_auto, R.id.tv_select_change_car, R.id.tv_go_certification})
    public void onClickEvent(View view) {
        // vins stays "" unless the field is empty or exactly 17 characters long, so a partial VIN
        // is passed on as empty.
        String vins = "";
        switch (view.getId()) {
            //精准询价
            case R.id.btnPrecisionInquiry:
                if(!EventSmart.click()) break;
                mCarModelInfo.setVinDesignType(vinDesignType);
                mBtnClick = true;
                isPicClick = false;
                String precisionVin = mEtVinCode.getText().toString();
                if(TextUtils.isEmpty(precisionVin) || precisionVin.length() == 17)
                    vins = precisionVin;

                // With no vehicle list, MingActivity opens directly when carInfo is set; an empty
                // carInfo means nothing happens. With a list, the user picks in
                // showMultipleDialog, and that pick goes through setCarInfoAndStartMing and then,
                // since mBtnClick is true, startMingActivity.
                if (mJayArray == null) {
                    if (!TextUtils.isEmpty(carInfo)) {
                        startMingActivity(vins, mCarBrand);
                    }
                } else {
                    showMultipleDialog(mJayArray, vins);
                }
                break;
            case R.id.iv_camera_scan:
                // Hides the model card before offering scan or album; the recognised VIN later
                // goes through the watcher.
                mLlCarModel.setVisibility(View.GONE);
                mTvMatchResult.setVisibility(View.GONE);
                mTvPartSet.setVisibility(View.GONE);

                showBottomSheetDialog();
                break;
            case R.id.tv_part_set:
                // Passes the display string and the raw field text, even if it is partial.
                ParameterConfigurationDetailsActivity.launch(this,carInfo,mEtVinCode.getText().toString());
                break;
            case R.id.tv_select_vin:
                mViewInputVin.setVisibility(View.VISIBLE);
                // Clearing the field fires the watcher with "" and so vehicleSettingFailure,
                // before the model state is dropped here.
                mEtVinCode.setText("");
                mCarModelInfo=null;
                mJayArray=null;
                carInfo=null;
                break;
            case R.id.btnPicInquiry:
                if(!EventSmart.click()) break;
                mCarModelInfo.setVinDesignType(vinDesignType);
                mBtnClick = true;
                isPicClick = true;
                String picVin = mEtVinCode.getText().toString();
                if(TextUtils.isEmpty(picVin) || picVin.length() == 17)
                    vins = picVin;

                // The permission comes from checkInquiryPerSuccess. The picture screen gets the
                // VIN, display string, model, mIsMjsid, and "LY" or "XM" from mIsLYVin.
                if(mIsHavePer) {
                    if (!TextUtils.isEmpty(carInfo)) {
                        Intent intent = new Intent(this, PostPicEnquiryActivity.class);
                        intent.putExtra("vinCode", vins);
                        intent.putExtra("CarInfo", carInfo);
                        intent.putExtra("carBean", mCarModelInfo);
                        intent.putExtra("vinType", mIsLYVin ? "LY" : "XM");
                        intent.putExtra("mIsMjsid",mIsMjsid);
                        startActivity(intent);
                    }
                } else {
                    ToastMan.show("你没有权限发布询价，如确有必要，请与你们公司管理员联系！");
                }
                break;
            case R.id.tv_select_auto:
                // Clearing the field first resets the screen through the watcher, then opens the
                // car picker.
                mEtVinCode.setText("");
                startActivityForResult(new Intent(SelectCarModelActivity.this, PickCarActivity.class), 0x321);
                break;
            case R.id.tv_select_change_car:
                startActivityForResult(new Intent(SelectCarModelActivity.this, PickCarActivity.class), 0x321);
                break;
            case R.id.tv_go_certification:
                startActivity(new Intent(this, CompanyInfoActivity.class));
                break;
            default:
                break;
        }
    }


    /**
     * 启动相应的车型展示界面
     * @param vinCode
     * @param carBrand
     */
    private void startMingActivity(String vinCode,String carBrand) {
        // Clearing mBtnClick stops later parse callbacks from launching again. The model's
        // vinDesignType is passed through CommonUtil.value before use.
        mBtnClick = false;
        hideDialogLoading();
        mCarModelInfo.setVinDesignType(CommonUtil.value(vinDesignType));
        //当前搜索车型是模糊车型，并且vin码为空，则需要给他传递个本地虚拟码
        if(mIsLYVin && mEtVinCode.getText().toString().isEmpty()) {

            NetWork.getHotPartApi().getFackVin()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bean -> {
                        if (bean.isSuccess()) {
                            //global vin不为空，用global vin
                            if(CommonUtil.isEmpty(mCarModelInfo.getLyGlobalVin()))
                                mCarModelInfo.setLyGlobalVin(bean.getData().getVinMock().toString());
                            if(CommonUtil.isEmpty(mCarModelInfo.getOptionCode()))
                                mCarModelInfo.setOptionCode(bean.getData().getOptionCode().toString());
                            // The first argument depends only on mIsLYVin: 8738 for LY models and
                            // 4369 otherwise.
                            MingActivity.enterStart(this, mIsLYVin ? 8738 : 4369
                                    , bean.getData().getVinMock().toString(), carBrand, carInfo, mBrandClass, mCarModelInfo);
                        } else {
                            mCarModelInfo.setLyGlobalVin(LOCAL_FADE_VIN);

                            MingActivity.enterStart(this,
                                    mIsLYVin ? 8738 : 4369,
                                    LOCAL_FADE_VIN, carBrand, carInfo, mBrandClass, mCarModelInfo);
                        }
                    }, e -> {
                        Logger.e("get ly car info request error:" + e.getMessage());
                        mCarModelInfo.setLyGlobalVin(LOCAL_FADE_VIN);
                        MingActivity.enterStart(this,
                                mIsLYVin ? 8738 : 4369,
                                LOCAL_FADE_VIN, carBrand, carInfo, mBrandClass, mCarModelInfo);
                    });

        }else{
            // In every other case the field text is sent as the VIN, even when it is empty for a
            // model that is not LY.
            MingActivity.enterStart(this, mIsLYVin ? 8738 : 4369
                    , mEtVinCode.getText().toString(), carBrand, carInfo,
                    mBrandClass, mCarModelInfo);
        }
    }

    /**
     * 文件或摄像头
     */
    private void showBottomSheetDialog() {
        // Any earlier sheet is dismissed first, so bottomSheetDialog only ever refers to the one
        // on screen.
        dismissDialog();
        bottomSheetDialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_vin_scan, null);
        view.findViewById(R.id.tv_scan).setOnClickListener(dialogItemOnClickListener);
        view.findViewById(R.id.tv_album).setOnClickListener(dialogItemOnClickListener);
        view.findViewById(com.lxj.xpopupext.R.id.tv_cancel).setOnClickListener(dialogItemOnClickListener);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        // The sheet's container is made transparent. When it is dragged to hidden, the dialog is
        // dismissed and its behaviour reset to collapsed.
        View d = bottomSheetDialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (d != null) {
            d.setBackgroundColor(Color.TRANSPARENT);
            final BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(d);
            behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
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

    // 底部选图片弹框点击事件
    private final View.OnClickListener dialogItemOnClickListener = view -> {
        switch (view.getId()) {
            case com.lxj.xpopupext.R.id.tv_cancel:
                dismissDialog();
                break;
            case R.id.tv_album:
                // The album path marks recognition as running; VinRecogActivity is opened from the
                // permission callback, and jump2EtAmbluActivity dismisses the sheet afterwards.
                isVinRecognizing = true;
                PermissionGet.gallery(SelectCarModelActivity.this, "车架号和vin码识别", this::jump2EtAmbluActivity);
                break;
            case R.id.tv_scan:
                isVinRecognizing = true;
                // The scan path dismisses the sheet first and sleeps 80 ms on the main thread
                // before asking for camera permission.
                dismissDialog();
                try {
                    Thread.sleep(80);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                PermissionGet.camera(this, "车架号和vin码识别", this::jump2EtScanActivity);
                break;
        }
    };


    private void dismissDialog() {
        // Null-safe, and it clears the field so a second call does nothing.
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
            bottomSheetDialog = null;
        }
    }

    void jump2EtScanActivity() {
        //扫码界面
        startActivityForResult(new Intent(this, VinScanActivity.class), VIN_RECOG_CODE);
    }

    void jump2EtAmbluActivity() {
        //相册识别界面
        startActivityForResult(new Intent(this, VinRecogActivity.class), VIN_RECOG_CODE);
        dismissDialog();
    }


    @Override
    public void getVinRecordsSuccess(List<VinMatchRecordsBean> vinMatchRecordsBeans) {
        if (vinMatchRecordsBeans != null && vinMatchRecordsBeans.size() > 0) {
            // The list is replaced wholesale; a null or empty result hides the panel. The records
            // are re-requested after every model display.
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

    @Override
    public void getCarModelByVinSuccess(String vins, CarModelInfo carModelInfo) {
        // A single-model answer drops any earlier vehicle list and re-arms the multi-model dialog
        // guard.
        mJayArray = null;
        mIsShowMultipleCarByVinDialog = false;
        mCarModelInfo = carModelInfo;
        mCarBrand = carModelInfo.getMaker();
        if (carModelInfo != null && !TextUtils.isEmpty(carModelInfo.getBrand())) {
            String year = "";
            if (!TextUtils.isEmpty(carModelInfo.getYear())) {
                year = carModelInfo.getYear() + "款 ";
            }
            // Example: maker M, serial S, year Y, motor E, transmission T give "M S Y款 E T"; an
            // empty year drops "Y款 ". The same format is built in initCarInfoView and carInfoTemp.
            carInfo = carModelInfo.getMaker() + " " + carModelInfo.getCarSerial() + " " + year + carModelInfo.getMotor() + " " + carModelInfo.getTransMission();
            mIsMjsid = carModelInfo.isMjsid;
            // True exactly when getSource() returns 2.
            mIsLYVin = "LY".equals(carModelInfo.getSource() == 2 ? "LY" : "XM");
            mLyGlobalVin = carModelInfo.getLyGlobalVin();
            mLlCarModel.setVisibility(View.VISIBLE);
            linSelectCar.setVisibility(View.GONE);
            mTvCarModel.setText(carInfo);
            mTvPartSet.setVisibility(View.VISIBLE);
            mTvMatchResult.setVisibility(View.VISIBLE);
            mTvMatchResult.setText(getString(mIsLYVin ? R.string.car_parsing_tips_liyang : R.string.car_parsing_tips_xiaoming));

            if (!btnPrecisionInquiry.isEnabled())
                btnPrecisionInquiry.setEnabled(true);
            if (!btnPicInquiry.isEnabled())
                btnPicInquiry.setEnabled(true);
        } else {
            mLlCarModel.setVisibility(View.GONE);
            mTvMatchResult.setVisibility(View.GONE);
            mTvPartSet.setVisibility(View.GONE);
        }
        //明觉解析vin
        if (!BaseApplication.getInstance().isInitMingSuccess()) {
            initMingSDK(mIsLYVin ? mLyGlobalVin : vins);
        } else {
            vinParse(mIsLYVin ? mLyGlobalVin : vins);
        }
        getMvpPresenter().getVinMatchRecords();
    }

    /**
     * 展示多车型选择
     *
     * @param datas
     * @param vinCode
     */
    private void showMultipleDialog2(List<CarModelInfo> datas, String vinCode) {
        // The flag allows only one multi-model dialog at a time. The dialog's cancel and dismiss
        // listeners clear it, and the lookup callbacks reset it too.
        if (mIsShowMultipleCarByVinDialog) {
            return;
        }
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_multiple_car_by_vin, null);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(inflate)
                .create();
        RecyclerView recyclerView = inflate.findViewById(R.id.rv_multiple_car);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        MultipleCarByVinDialogAdapter2 adapter = new MultipleCarByVinDialogAdapter2(datas);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                dialog.dismiss();
                // The picked model is shown and recorded, and its dismiss listener clears the
                // guard flag.
                initCarInfoView(vinCode, (CarModelInfo)adapter.getData().get(position));
                carInfoTemp(vinCode,(CarModelInfo)adapter.getData().get(position));
            }
        });
        recyclerView.setAdapter(adapter);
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
    public void getCarModelByVinSuccess2(String vins, List<CarModelInfo> carModelInfo) {
        mJayArray = null;
        mIsShowMultipleCarByVinDialog = false;
        // More than one model sets "1" and opens a picker. Exactly one sets "0" and is shown and
        // recorded at once.
        if (carModelInfo.size() > 1) {
            vinDesignType = "1";
            //多车型存在
            showMultipleDialog2(carModelInfo, vins);
        } else {
            vinDesignType = "0";
            initCarInfoView(vins,carModelInfo.get(0));
            carInfoTemp(vins,carModelInfo.get(0));
        }
        //明觉解析vin: its answer sets the drawing's car (setCarInfoAndStartMing), as in getCarModelByVinSuccess
        if (!BaseApplication.getInstance().isInitMingSuccess()) {
            // While the picker is still open, mIsLYVin and mLyGlobalVin hold values from the
            // previously shown model, because only initCarInfoView updates them.
            initMingSDK(mIsLYVin ? mLyGlobalVin : vins);
        } else {
            vinParse(mIsLYVin ? mLyGlobalVin : vins);
        }
    }

    private void  carInfoTemp(String vinCode,CarModelInfo carModelInfo){
        // Storing the VIN in transVin stops the watcher from repeating a lookup when the same VIN
        // is typed back. The string is built as in initCarInfoView, or "" for a null model as sent
        // by getCarModelByVinFail. The response and any error are ignored.
        this.transVin = vinCode;
        String carInfo = "";//车型具体信息
        if (carModelInfo != null) {
            String year = "";
            if (!TextUtils.isEmpty(carModelInfo.getYear())) {
                year = carModelInfo.getYear() + "款 ";
            }
            carInfo = carModelInfo.getMaker() + " " + carModelInfo.getCarSerial() + " " + year + carModelInfo.getMotor() + " " + carModelInfo.getTransMission();
        }
        NetWork.getMjRecordCountApi().carInfoTemp(vinCode,carInfo)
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
     * 初始化车型图形视图
     *
     * @param vinCode
     * @param carModelInfo
     */
    private void initCarInfoView(String vinCode, CarModelInfo carModelInfo) {
        // This is the shared display step. A model with a brand sets carInfo and the LY flags,
        // shows the card and enables both buttons. Otherwise the card is hidden and the buttons
        // are left as they were.
        mCarModelInfo = carModelInfo;
        mCarBrand = carModelInfo.getMaker();
        if (carModelInfo != null && !TextUtils.isEmpty(carModelInfo.getBrand())) {
            String year = "";
            if (!TextUtils.isEmpty(carModelInfo.getYear())) {
                year = carModelInfo.getYear() + "款 ";
            }
            carInfo = carModelInfo.getMaker() + " " + carModelInfo.getCarSerial() +
                    " " + year + carModelInfo.getMotor() + " " + carModelInfo.getTransMission();
            mIsMjsid = carModelInfo.isMjsid;
            mIsLYVin = "LY".equals(carModelInfo.getSource() == 2 ? "LY" : "XM");
            mLyGlobalVin = carModelInfo.getLyGlobalVin();
            mLlCarModel.setVisibility(View.VISIBLE);
            mTvCarModel.setText(carInfo);

            mTvPartSet.setVisibility(View.VISIBLE);
            // For models picked with enterType "clickSelect", the match hint appears only for LY
            // models; every other model shows it.
            if(!"clickSelect".equals(carModelInfo.enterType)){
                mTvMatchResult.setVisibility(View.VISIBLE);
            }else{
                mTvMatchResult.setVisibility(mIsLYVin ? View.VISIBLE : View.GONE);
            }
            mTvMatchResult.setText(getString(mIsLYVin ? R.string.car_parsing_tips_liyang : R.string.car_parsing_tips_xiaoming));

            if (!btnPrecisionInquiry.isEnabled())
                btnPrecisionInquiry.setEnabled(true);
            if (!btnPicInquiry.isEnabled())
                btnPicInquiry.setEnabled(true);
        } else {
            mLlCarModel.setVisibility(View.GONE);
            mTvMatchResult.setVisibility(View.GONE);
            mTvPartSet.setVisibility(View.GONE);
        }
        // Refreshes the history list so a newly matched VIN can appear in it.
        getMvpPresenter().getVinMatchRecords();
    }

    /**
     * 初始化明觉sdk
     */
    protected void initMingSDK(String vinCode) {
        //明觉 SDK 初始化
        try {
            // Init is asynchronous. On success the VIN is parsed and the application flag set on
            // the UI thread, so later lookups go straight to vinParse. On failure the pending tap
            // is cancelled and loading hidden. Exceptions thrown by init itself are only printed.
            MJSdkService.getInstance().init(getApplicationContext(), "",
                    new OnSdkInitLisener() {
                        @Override
                        public void onInitSuccess() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    //解析vin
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
     * 车架号去明觉解析
     *
     * @param vinCode
     */
    private void vinParse(String vinCode) {
        // Success hands the JSON to parseVINInfo. Failure toasts, cancels the pending tap and
        // hides loading.
        MJSdkService.getInstance().VINQuery(vinCode, 3, new QueryCallBack() {
            @Override
            public void onSuccess(final String s) {
                Log.e(TAG, "VINQuery responseBody-" + s);
                // Called on the SDK callback thread. parseVINInfo is handed to the UI thread, where
                // the fields it writes are also reset.
                runOnUiThread(() -> parseVINInfo(s, vinCode));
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

    public void parseVINInfo(String result, String vinCode) {
        try {
            // brandClass is stored whatever the code turns out to be.
            JSONObject job = new JSONObject(result);
            final String rcode = job.optString("code");
            mBrandClass = job.optString("brandClass");
            mIsMingCheckVinSuccess = true;
            // For code "0000", more than one vehicle is kept in mJayArray and shown at once only
            // if a button tap is waiting; otherwise the next precise-enquiry tap shows it. One
            // vehicle goes to setCarInfoAndStartMing. An empty list does nothing.
            if (rcode.equals("0000")) {
                JSONArray jay = job.optJSONArray("vehicleList");
                if (jay.length() > 1) {
                    mJayArray = jay;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mIsMingCheckVinSuccess = true;
                            mLocalFakeVINInitCount = 0;
                            if (mBtnClick) {
                                showMultipleDialog(jay, vinCode);
                            }
                        }
                    });
                } else if (jay.length() == 1) {
                    setCarInfoAndStartMing(vinCode, jay.optJSONObject(0));
                }
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Code "9002" offers a snackbar action that re-initialises the SDK with
                        // the same VIN, and cancels the waiting tap.
                        if ("9002".equals(rcode)) {
                            Snackbar.make(mEtVinCode, "您已离开太久，用户凭据已失效", Snackbar.LENGTH_LONG)
                                    .setAction("刷新凭据", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            initMingSDK(vinCode);
                                        }
                                    }).show();
                            mBtnClick = false;
                            mIsMingCheckVinSuccess = false;
                            hideDialogLoading();
                        } else if (mLocalFakeVINInitCount < 3) {
                            mLocalFakeVINInitCount++;
                            String toastMessage = "" + job.optString("toastMessage");
                            Logger.e("VIN解析：" + toastMessage);
                            mIsLYVin = true;
                            mTvMatchResult.setText(getString(R.string.car_parsing_tips_liyang));

                            initMingSDK(LOCAL_FADE_VIN);

                        } else {
                            mLocalFakeVINInitCount = 0;
                            String toastMessage = "" + job.optString("toastMessage");
                            Snackbar.make(mEtVinCode, toastMessage, Snackbar.LENGTH_LONG)
                                    .setAction("刷新凭据", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            initMingSDK(vinCode);
                                        }
                                    }).show();
                            mBtnClick = false;
                            mIsMingCheckVinSuccess = false;
                            hideDialogLoading();
                        }
                    }
                });
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置车型和零件目录并开始明觉
     */
    private void setCarInfoAndStartMing(String vinCode, JSONObject jay) {
        // jay is one vehicleList entry. Its "vehicle" object fills a CarInfo for DrawManager, and
        // its partNameListAsList fills the static strings array.
        JSONObject carJson = jay.optJSONObject("vehicle");
        CarInfo car = new CarInfo();
        List<String> listparts = new ArrayList<String>();
        String body = carJson.optString("body");

        // A body that is empty or the literal text "null" falls back to "三厢4门".
        if (TextUtils.isEmpty(body) || body.equals("") || body.equals("null")) {
            body = "三厢4门";
        }
        car.setBrand(carJson.optString("gyroBrand"));
        car.setBody(body);
        car.setVinCode(vinCode);
        car.setOptionCode(carJson.optString("optionCode"));
        car.setCountry(carJson.optString("carCountry"));
        car.setMaker(carJson.optString("maker"));
        car.setVehicleChn(carJson.optString("vehicleChn"));
        car.setCarGrade(carJson.optString("carGrade"));
        car.setMinPrice(carJson.optString("minPrice"));
        car.setMaxPrice(carJson.optString("maxPrice"));
        car.setPrefix(carJson.optString("prefix"));
        // 根据车型设置零件树
        DrawManager.getInstance().init(car);
        listparts.clear();
        JSONArray parts = jay.optJSONArray("partNameListAsList");
        for (int i = 0; i < parts.length(); i++) {
            String name = parts.optString(i);
            listparts.add(name);
        }
        // The names are copied in list order; a missing entry becomes optString's "".
        strings = new String[listparts.size()];
        listparts.toArray(strings);
        // A model built from the vehicle JSON is used only when there is no lookup model; an
        // existing mCarModelInfo is kept unchanged.
        if (mCarModelInfo == null) {
            mCarModelInfo = new CarModelInfo();
            mCarModelInfo.setBrand(car.getBrand());
            mCarModelInfo.setMaker(car.getMaker());
            mCarModelInfo.setMotor(carJson.optString("displacement"));
            mCarModelInfo.setOptionCode(car.getOptionCode());
            mCarModelInfo.setOptionInfo(carJson.optString("optionInfo"));
            mCarModelInfo.setTransMission(carJson.optString("transmission"));
            mCarModelInfo.setProduceYear(carJson.optString("producedYear"));
            mCarModelInfo.setYear(carJson.optString("year"));
            mCarModelInfo.setCarSerial(car.getVehicleChn());
        }
        // Only a waiting tap launches anything. For a picture enquiry, onClickEvent already opened
        // PostPicEnquiryActivity, so only mBtnClick is cleared.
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
     * 展示多车型选择
     *
     * @param jay
     * @param vinCode
     */
    private void showMultipleDialog(JSONArray jay, String vinCode) {
        if (mIsShowMultipleCarByVinDialog) {
            return;
        }
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_multiple_car_by_vin, null);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(inflate)
                .create();
        RecyclerView recyclerView = inflate.findViewById(R.id.rv_multiple_car);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each row shows the vehicle's optionInfo in array order, so a tapped position indexes
        // straight back into jay.
        List<String> datas = new ArrayList<>();
        for (int i = 0; i < jay.length(); i++) {
            JSONObject carJson = jay.optJSONObject(i);
            JSONObject car = carJson.optJSONObject("vehicle");
            String optionInfo = car.optString("optionInfo");
            datas.add(optionInfo);
        }
        MultipleCarByVinDialogAdapter adapter = new MultipleCarByVinDialogAdapter(datas);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mCarModelInfo.setVinDesignType(vinDesignType);
                // A picture-enquiry tap opens PostPicEnquiryActivity with the current model,
                // whichever row was tapped. It needs a non-empty carInfo and VIN, otherwise the
                // dialog stays open. A precise-enquiry tap sends the chosen entry to
                // setCarInfoAndStartMing.
                if(isPicClick) {
                    isPicClick = false;
                    if(mIsHavePer) {
                        if(!TextUtils.isEmpty(carInfo) && !TextUtils.isEmpty(vinCode)) {
                            dialog.dismiss();
                            Intent intent = new Intent(SelectCarModelActivity.this, PostPicEnquiryActivity.class);
                            intent.putExtra("vinCode", vinCode);
                            intent.putExtra("CarInfo", carInfo);
                            intent.putExtra("carBean", mCarModelInfo);
                            intent.putExtra("mIsMjsid",mIsMjsid);
                            intent.putExtra("vinType", mIsLYVin ? "LY" : "XM");
                            startActivity(intent);
                        }
                    }else{
                        ToastMan.show("你没有权限发布询价，如确有必要，请与你们公司管理员联系！");
                    }
                } else {
                    JSONObject jsonObject = jay.optJSONObject(position);
                    dialog.dismiss();
                    setCarInfoAndStartMing(vinCode, jsonObject);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        hideDialogLoading();
        Logger.e("弹窗：" + datas.size());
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
    public void getCarModelByVinFail(boolean isShowToast) {
        // The VIN is still recorded, with empty car info, before the card is hidden and both
        // buttons disabled. The toast shows only when the presenter asks for it.
        carInfoTemp(mEtVinCode.getText().toString(),null);
        if(isShowToast)
            ToastUtils.showShort("该车型暂不支持精确询价，请在PC端进行询价！");
        mLlCarModel.setVisibility(View.GONE);
        mTvMatchResult.setVisibility(View.GONE);
        mTvPartSet.setVisibility(View.GONE);
        btnPrecisionInquiry.setEnabled(false);
        btnPicInquiry.setEnabled(false);
    }

    @Override
    public void addCarModelSuccess() {
        Logger.e("添加历史记录成功");
    }

    @Override
    public void addCarModelFail() {

    }

    @Override
    public void checkInquiryPerSuccess(boolean isTrue) {
        // A failed check leaves the previous value, which starts as true.
        mIsHavePer = isTrue;
    }

    @Override
    public void checkInquiryPerFail() {

    }

    @Override
    public void getSalesCarSuccess(String code, ArrayList<SalesVINInfoBean> matchCar) {
        // The sales matches go to SelectCarModelsActivity under "data", and the pick comes back as
        // request 2000.
        vinDesignType = "1";
        Intent actionCar = null; //车型匹配车选组件
        Bundle bundle = null;
        actionCar = new Intent(SelectCarModelActivity.this, SelectCarModelsActivity.class);
        bundle = new Bundle();
        bundle.putParcelableArrayList("data", matchCar);
        actionCar.putExtras(bundle);
        startActivityForResult(actionCar, 2000);
    }


    /**
     * requestCode: 区分enties类型
     * resultCode: 区分触发的按钮
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Three separate requestCode checks run in turn. Any exception, such as from a missing
        // extra, is printed and clears isVinRecognizing.
        try {
            //精确车型选择结果
            if (2000 == requestCode && SELECT_CAR_RESULT_CODE == resultCode) {
                // Without extras, the field's VIN goes to toLyVehicleSetting. Otherwise a source-1
                // model with findVehicWay "B" is built, taking displacement, transmission and year
                // from the option when they are non-empty. Example: an option year "" with car
                // year Y gives Y.
                if (data.getExtras() == null) {
                    toLyVehicleSetting(mEtVinCode.getText().toString());
                } else {
                    Object value = data.getExtras().get(SELECT_CAR_RESULT_BUNDLE_KEY + " OPTIONS");
                    SalesVINInfoBaseBean car = (SalesVINInfoBaseBean) data.getExtras().get(SELECT_CAR_RESULT_BUNDLE_KEY + " CAR INFO");
                    if (value != null) {
                        HeterogeneityBean bean = (HeterogeneityBean) value;
                        CarModelInfo carModelInfo = new CarModelInfo();
                        carModelInfo.setBrand(car.getBrand());
                        carModelInfo.setMaker(car.getMaker());
                        carModelInfo.setMotor(TextUtils.isEmpty(bean.getDisplacement()) ? car.getMotor() : bean.getDisplacement());
                        carModelInfo.setTransMission(TextUtils.isEmpty(bean.getTransmission()) ? car.getTransMission() : bean.getTransmission());
                        carModelInfo.setProduceYear(car.getProducedYear());
                        carModelInfo.setYear(TextUtils.isEmpty(bean.getYear()) ? car.getYear() : bean.getYear());
                        carModelInfo.setCarSerial(car.getCarSerial());
                        carModelInfo.setOptionCode(bean.getMjsid());
                        carModelInfo.body = car.getBody();
                        carModelInfo.findVehicWay = "B";
                        carModelInfo.setImagePrePath(car.getPrefix());
                        carModelInfo.setSource(1);
                        carModelInfo.isMjsid = true;
                        initCarInfoView(car.getVinCode(), carModelInfo);
                        carInfoTemp(car.getVinCode(),carModelInfo);
                    }
                }
            }
            //车架号 返回
            if (data != null && VIN_RECOG_CODE == requestCode) {
                //识别结果
                String value = data.getStringExtra("vinResult");
                //识别及处理状态
                int recogCode = data.getIntExtra("recogCode", -1);
                //识别结果页的小图
                String thumbPath = data.getStringExtra("vinThumbPath");
                //识别区域图
                String areaPath = data.getStringExtra("vinAreaPath");
                // A missing recogCode reads as -1 and counts as failure. On success the result
                // goes into the field, which starts a lookup when it is 17 characters and differs
                // from transVin, and the cursor moves to the end.
                if (recogCode == 0) {
                    mEtVinCode.setText("" + value);
                    mEtVinCode.setSelection(value.length());
                    if (!TextUtils.isEmpty(areaPath)) {
                        bitmapArea = BitmapFactory.decodeFile(areaPath);
                        if (mIvArea != null) mIvArea.setImageBitmap(bitmapArea);
                    } else {
                        if (mIvArea != null) mIvArea.setImageBitmap(null);
                    }
                    if (!TextUtils.isEmpty(thumbPath)) {
                        bitmapThumb = BitmapFactory.decodeFile(thumbPath);
                        if (mIvResult != null) mIvResult.setImageBitmap(bitmapThumb);
                    }
                } else {
                    ToastUtils.showShort("识别失败！");
                    Logger.e("识别结果：" + value);
                    if (mIvResult != null) mIvResult.setImageBitmap(null);
                    if (!TextUtils.isEmpty(areaPath)) {
                        bitmapArea = BitmapFactory.decodeFile(areaPath);
                        if (mIvArea != null) mIvArea.setImageBitmap(bitmapArea);
                    }
                }
            } else {
                // Only results that are not recognition results clear the flag; a recognition
                // result leaves it set.
                isVinRecognizing = false;
            }
            //点配车型选择
            if (801 == requestCode) {//点配
                // Every request-801 result sets "2", whatever its result code.
                vinDesignType = "2";
                Logger.e("点选结果");
                // Result 4386 carries an LySalesInfo and becomes a source-2 model with
                // findVehicWay "A", shown with an empty VIN and not recorded. Other codes become
                // source 1 with findVehicWay "C", shown and recorded with the car's VIN. Both hide
                // the VIN input and swap linShouDong for linAutoVin.
                if (4386 == resultCode) {
                    if (data != null && data.getExtras() != null) {
                        mViewInputVin.setVisibility(View.GONE);
                        mTvMatchResult.setVisibility(View.GONE);
                        linAutoVin.setVisibility(View.VISIBLE);
                        linShouDong.setVisibility(View.GONE);
                        LySalesInfo ly = (LySalesInfo) data.getExtras().get(SELECT_CAR_RESULT_BUNDLE_KEY + " OPTIONS");
                        if (ly != null) {
                            CarModelInfo carModelInfo = new CarModelInfo();
                            carModelInfo.setBrand(ly.getCarBrandName());
                            carModelInfo.setMaker(ly.getCarMaker());
                            carModelInfo.setMotor(ly.getDisplacement());
                            carModelInfo.setTransMission(ly.getTransmissionType());
                            carModelInfo.setYear(ly.getYear());
                            carModelInfo.setProduceYear(ly.getProducedYear());
                            carModelInfo.setCarSerial(ly.getCarSeries());
                            carModelInfo.findVehicWay = "A";
                            carModelInfo.setSource(2);
                            carModelInfo.isMjsid = false;
                            carModelInfo.enterType = "clickSelect";
                            initCarInfoView("", carModelInfo);
                        }
                    }
                } else {
                    if (data != null && data.getExtras() != null) {
                        mViewInputVin.setVisibility(View.GONE);
                        mTvMatchResult.setVisibility(View.GONE);
                        linAutoVin.setVisibility(View.VISIBLE);
                        linShouDong.setVisibility(View.GONE);
                        Object value = data.getExtras().get(SELECT_CAR_RESULT_BUNDLE_KEY + " OPTIONS");
                        SalesVINInfoBaseBean car = (SalesVINInfoBaseBean) data.getExtras().get(SELECT_CAR_RESULT_BUNDLE_KEY + " CAR INFO");
                        if (value != null) {
                            HeterogeneityBean bean = (HeterogeneityBean) value;
                            CarModelInfo carModelInfo = new CarModelInfo();
                            carModelInfo.setBrand(car.getBrand());
                            carModelInfo.setMaker(car.getMaker());
                            carModelInfo.setMotor(car.getMotor());
                            carModelInfo.setTransMission(car.getTransMission());
                            carModelInfo.setProduceYear(car.getProducedYear());
                            carModelInfo.setYear(car.getYear());
                            carModelInfo.setCarSerial(car.getCarSerial());
                            carModelInfo.setOptionCode(bean.getMjsid());
                            carModelInfo.body = car.getBody();
                            carModelInfo.findVehicWay = "C";
                            carModelInfo.setImagePrePath(car.getPrefix());
                            carModelInfo.setSource(1);
                            carModelInfo.isMjsid = true;
                            carModelInfo.enterType = "clickSelect";
                            initCarInfoView(car.getVinCode(), carModelInfo);
                            carInfoTemp(car.getVinCode(),carModelInfo);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            isVinRecognizing = false;
        }
    }


    /**
     * 核心算法只需要初始化一次。
     */
    private void initVinSdk() {
        // Uses the static VinOcrApi kernel, separate from the VINAPI instance set up in onStart. A
        // non-zero code is logged with VinConfig's text; zero logs the version.
        int result = VinOcrApi.initVinKernal(this, "YOUR_VIN_OCR_LICENSE_KEY");
        if (result != 0) {
            LogUtils.e(getResources().getString(R.string.ocr_vin_error, result, VinConfig.getErrorInfo(result)));

        } else {
            String version = VinOcrApi.getVinVersion();
            LogUtils.e(version);
        }
    }

    private String selectImagePath = "";

    /**
     * Set when scan or album is chosen. Non-recognition results, exceptions in onActivityResult
     * and showVinPicRecognizeError clear it.
     */
    private boolean isVinRecognizing = false;//车架号识别中



    private void showVinPicRecognizeError() {
        isVinRecognizing = false;
        hideDialogLoading();
        ToastMan.show("扫描失败");
    }


    /**
     * activity销毁的时候资源回收
     */
    @Override
    public void onDestroy() {
        // 释放核心
        super.onDestroy();
        // Releases the kernel obtained in onStart, clears the static part-name array, and
        // unregisters from EventBus to match the register in onCreate.
        vinApi.releaseKernal();
        strings = null;
        EventBus.getDefault().unregister(this);
    }

    private boolean isInitVinSdkSuccess = false;


    // 状态变更
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void mainVerifyStatus(ModifyVerifyInfo modifyVerifyInfo) {
        // Sticky, so a verification change posted before this screen opened still hides the banner
        // when it registers.
        linearRemind.setVisibility(View.GONE);
    }

    // 跳转到主界面
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void jumpToMe(JumpToMain jumpToMe) {
        // Also sticky, so a JumpToMain posted earlier calls MainActivity.launch with 3 as soon as
        // this screen registers.
        MainActivity.launch(this, 3);
    }

    private void getOrganizationInfo() {
        NetWork.getLoginApi()
                .getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.isSuccess()) {
                        // Organisation status "4" or "2" hides the banner, and any other status
                        // fetches the remaining count. An unsuccessful response does nothing, and
                        // network errors are only logged.
                        mVerifyStatus = bean.getData().getOrgStatus()+"";
                        if ("4".equals(mVerifyStatus) || "2".equals(mVerifyStatus)) {
                            linearRemind.setVisibility(View.GONE);
                        } else {
                            getGuideEnterpriseCertification();
                        }
                    }
                }, e -> Logger.e("personal center request error:" + e.getMessage()));
    }

    // 获取用户注册导引
    private void getGuideEnterpriseCertification() {
        NetWork.getCheckContentApi()
                .getGuideEnterpriseCertification()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.isSuccess() && bean.getData() != null) {
                        // Example: a count of 5 renders "询价剩5次," in red inside the banner text.
                        // Errors here are also toasted.
                        tvRemind.setText(Html.fromHtml(
                                "<font>企业资料未认证，</font>" +
                                        "询价剩<font color='red'>" + bean.getData().getInquiryNum() + "次,</font>" +
                                        "认证即可开通询价功能，顺祝商祺</font>"));// 询价剩N次
                        linearRemind.setVisibility(View.VISIBLE);
                    }
                },
                        e -> {
                            Logger.e("organization api error:" + e.getMessage());
                            ToastMan.show(e.getMessage());
                        });
    }

}
