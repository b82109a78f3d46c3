/*
 * Collects a parts enquiry: plate number, expected quality, invoice type, logistics choice, remark
 * and up to ten photos. It sends them as one JSON string through the presenter's startEnquiry.
 * onCreate reads the parts, car model and an optional earlier enquiry from the intent bundle and
 * paints the option buttons from that data or from defaults. It also fetches a Qiniu upload token
 * and, when the menu permission allows, supplier limits and per-part supplier matches. On submit,
 * photos that lack an upload key are first uploaded in parallel; the callback that finds every
 * photo uploaded validates quality and plate, then builds the payload in checkoutJson. A photo
 * picked from the plate camera icon is uploaded alone and sent to plate recognition, which fills
 * the plate field.
 */
package com.cyradex.autoparts.module.enquiry.enquiry;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.SharedElementCallback;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.orhanobut.logger.Logger;
import com.qiniu.android.common.BackendZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.app.base.BaseMvpActivityWithEditTextWithBack;
import com.cyradex.autoparts.supplier.app.factory.CreatePresenter;
import com.cyradex.autoparts.beans.car.CarModelInfo;
import com.cyradex.autoparts.beans.enquiry.AutoMatchEnquirysBean;
import com.cyradex.autoparts.beans.enquiry.AutoSupplierBean;
import com.cyradex.autoparts.beans.enquiry.InquiryMain;
import com.cyradex.autoparts.beans.enquiry.RecommendSupplierList;
import com.cyradex.autoparts.beans.enquiry.SupplierPowerBean;
import com.cyradex.autoparts.beans.enums.InvoiceTypeEnum;
import com.cyradex.autoparts.beans.enums.PartQualityEnum;
import com.cyradex.autoparts.beans.enums.WLiuTypeEnum;
import com.cyradex.autoparts.beans.me.ImageUploadBean;
import com.cyradex.autoparts.beans.ming.PartBean;
import com.cyradex.autoparts.event.AddSupplierFromSelecteEnquiryEvent;
import com.cyradex.autoparts.event.EnquirySuccessEvent;
import com.cyradex.autoparts.event.IssueInvoiceChangeEvent;
import com.cyradex.autoparts.module.MainActivity;
import com.cyradex.autoparts.module.enquiry.enquiry.presenter.SelectEnquiryFilterPresenter;
import com.cyradex.autoparts.module.enquiry.enquiry.view.SeleteEnquiryFilterView;
import com.cyradex.autoparts.module.enquiry.pic_inquiry.ImageAdapter;
import com.cyradex.autoparts.module.enquiry.singlematch.SingleMatchActivity;
import com.cyradex.autoparts.module.enquiry.singlematch.bean.RequestBean;
import com.cyradex.autoparts.module.gdlocation.GDLocationServer;
import com.cyradex.autoparts.module.gdlocation.GdLocationInfo;
import com.cyradex.autoparts.module.gdlocation.IGdLocationListener;
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.other.CustomTakePhotoHelper;
import com.cyradex.autoparts.other.EventSmart;
import com.cyradex.autoparts.supplier.ui.order.SelectImageTypeFragment;
import com.cyradex.autoparts.utils.CommonUtil;
import com.cyradex.autoparts.utils.PermissionGet;
import com.cyradex.autoparts.utils.ToastMan;
import com.cyradex.autoparts.utils.menupermission.MenuPermissionUtil;
import com.cyradex.autoparts.utils.menupermission.MenuPermissionUtilKt;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * The presenter type named here is created for this activity through the CreatePresenter
 * annotation and reached with getMvpPresenter(); its results come back through the
 * SeleteEnquiryFilterView callbacks implemented below.
 */
@CreatePresenter(SelectEnquiryFilterPresenter.class)
public class PostEnquiryActivity extends BaseMvpActivityWithEditTextWithBack<SeleteEnquiryFilterView, SelectEnquiryFilterPresenter> implements SeleteEnquiryFilterView, TakePhoto.TakeResultListener, InvokeListener, SelectImageTypeFragment.OnFragmentInteractionListener {
    @BindView(R.id.sEt_input_lincense)
    EditText               sEtInpitLincense;
    @BindView(R.id.camera_lincense)
    ImageView              mCameraLincense;
    @BindView(R.id.toolbar)
    Toolbar                sToolbar;
    @BindView(R.id.yuanchangjian)
    TextView               yuanchangjian;
    @BindView(R.id.pinpaijian)
    TextView               pinpaijian;
    @BindView(R.id.zaizhizao)
    TextView               zaizhizao;
    @BindView(R.id.shioyngjian)
    TextView               shioyngjian;
    @BindView(R.id.zengzhifapiao)
    TextView               zengzhifapiao;
    @BindView(R.id.putongfapiao)
    TextView               putongfapiao;
    @BindView(R.id.wuxufapiao)
    TextView               wuxufapiao;
    @BindView(R.id.changguibanche)
    TextView               changguibanche;
    @BindView(R.id.wuquestion)
    TextView               wuquestion;
    @BindView(R.id.motuoche)
    TextView               motuoche;
    @BindView(R.id.edit_des)
    EditText               editDes;
    @BindView(R.id.sRecycler)
    RecyclerView           sRecycler;
    @BindView(R.id.sBtn_submit)
    Button                 sBtnSubmit;
    @BindView(R.id.kuaidi)
    TextView               kuaidi;
    @BindView(R.id.xianxia)
    TextView               xianxia;
    @BindView(R.id.sTv_edit_invoice)
    TextView               sTvEditInvoice;
    @BindView(R.id.sTv_qwpz)
    TextView               sTvQwpz;
    @BindView(R.id.view_qwpz)
    View                   sViewQwpz;
    @BindView(R.id.view_invoice)
    View                   sViewInvoice;
    @BindView(R.id.rl_match_supplier)
    RelativeLayout         rlMatchSupplier;
    @BindView(R.id.sBtn_send)
    Button                 sBtnSend;

    /**
     * Holds the extras returned by the full-screen photo viewer; set in onActivityReenter, read
     * once by the shared element callback, then set back to null so later transitions are not
     * remapped.
     */
    private Bundle              mBundle;

    private ArrayList<PartBean>  mCustomPartBeanList;

    private ImageAdapter         mImageAdapter;
    private SelectImageTypeFragment mSelectImageTypeFragment;
    /**
     * Sentinel entry with isAdd set; it is kept as the last element of mImageUploadBeans whenever
     * picLimit is above zero, and every loop over the images skips it.
     */
    private ImageUploadBean       mImageAddBean;//加号 图片
    private ArrayList<ImageUploadBean> mImageUploadBeans; //用于upload的图片集合

    private String mEnquiryID;//重新询价时的inquiryMainId
    public  String mVinCode;
    /**
     * Comma-joined quality codes produced by checkSelectSupplier; only set when at least one
     * quality is selected, and sent as the "quality" property of the main parameters.
     */
    private String mQwpz;
    /**
     * Set to 2 by the submit button and 1 by the send button just before submitEvent, and copied
     * into the payload as "publishType".
     */
    private int   publishType;
    private InvokeParam            invokeParam;
    private TakePhoto              takePhoto;
    private ArrayList<PartBean>    mEnquiryBeanList;
    private String                 mQiNiuToken;
    private boolean                mIsLiYang;          // 是通过vin码还是手工录车
    private UploadManager          mUploadManager;
    private String                 mBrandClass;        // 品牌编号
    public  CarModelInfo           mCarModelInfo;
    private String                 plateNum;//从外边获取的车牌号   不使用输入车牌的时候就用这个
    private boolean                isCanShowHoperDialog = false;
    private File                   tempFile             = null;

    private boolean                isCarPlateNumPicSelect = false;//是否用来查询车牌号


    /**
     * Overwritten in both branches of onCreate, so this initial value never reaches the payload;
     * afterwards only the three invoice buttons change it.
     */
    private String                 isNeedFP             = InvoiceTypeEnum.GENERAL_INVOICE.getValue();//是否需要发票   0 无需   1普通   2专用
    private String                 isNeedWL             = WLiuTypeEnum.NEEDLESS.getDesc();//物流要求
    private Boolean isPinPai                 = false;
    private Boolean isChaiChe                = false;
    private Boolean isShiYong                = false;
    private Boolean isYuanChang              = false;
    /**
     * Shared request for supplier matching: onCreate fills maker and part names, the location
     * callback writes coordinates, getSupplierPowerSuccess stores the match type limits that
     * checkoutJson later reads, and the same object is passed to SingleMatchActivity.
     */
    private RequestBean requestBean = new RequestBean();//提交参数
    public double mLatitude;
    public double mLongitude;

    /**
     * Number of photos that may still be added, out of ten. Example: three photos from a history
     * enquiry leave 7; at 0 the add entry is left out of the list, and deleting one photo raises
     * it to 1 and puts the add entry back.
     */
    private int picLimit = 10;//还可以添加多少张图片
    /**
     * Returned by the cancellation signal of every Qiniu upload started here, so setting it true
     * stops uploads in progress; uploadPic2Qiniu resets it before a new batch.
     */
    private boolean mIsCancelUpload = false;//上传中取消
    /**
     * Set by a submit that asks for a token; only then does the token's arrival start the uploads.
     */
    private boolean mIsWaitToken = false;
    public InquiryMain inquiryMain;//历史询价单

    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // TakePhoto is created and given the saved state before super.onCreate, which also
        // guarantees the takePhoto field is non-null when onFragmentInteraction uses it directly.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_enquiry);
        ButterKnife.bind(this);
        initView();
        initClick();
        PermissionGet.location(this,"获取询价定位信息",this::startLocation);
        // Every option button starts grey; the history branch or the defaults below then turn the
        // chosen ones white on the red background.
        zengzhifapiao.setTextColor(Color.parseColor("#999999"));
        zengzhifapiao.setBackground(getResources().getDrawable(R.drawable.bg_5_grey));
        putongfapiao.setTextColor(Color.parseColor("#999999"));
        putongfapiao.setBackground(getResources().getDrawable(R.drawable.bg_5_grey));
        wuxufapiao.setTextColor(Color.parseColor("#999999"));
        wuxufapiao.setBackground(getResources().getDrawable(R.drawable.bg_5_grey));
        yuanchangjian.setTextColor(Color.parseColor("#999999"));
        yuanchangjian.setBackground(getResources().getDrawable(R.drawable.bg_5_grey));
        pinpaijian.setTextColor(Color.parseColor("#999999"));
        pinpaijian.setBackground(getResources().getDrawable(R.drawable.bg_5_grey));
        zaizhizao.setTextColor(Color.parseColor("#999999"));
        zaizhizao.setBackground(getResources().getDrawable(R.drawable.bg_5_grey));
        shioyngjian.setTextColor(Color.parseColor("#999999"));
        shioyngjian.setBackground(getResources().getDrawable(R.drawable.bg_5_grey));
        wuquestion.setTextColor(Color.parseColor("#999999"));
        wuquestion.setBackground(getResources().getDrawable(R.drawable.bg_5_grey));
        changguibanche.setTextColor(Color.parseColor("#999999"));
        changguibanche.setBackground(getResources().getDrawable(R.drawable.bg_5_grey));
        motuoche.setTextColor(Color.parseColor("#999999"));
        motuoche.setBackground(getResources().getDrawable(R.drawable.bg_5_grey));
        kuaidi.setTextColor(Color.parseColor("#999999"));
        kuaidi.setBackground(getResources().getDrawable(R.drawable.bg_5_grey));
        xianxia.setTextColor(Color.parseColor("#999999"));
        xianxia.setBackground(getResources().getDrawable(R.drawable.bg_5_grey));
        //里面获取了 车型信息 配件列表 自定义配件列表
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // Without the bundle there are no parts or car model to enquire about, so the screen
        // closes right away.
        if (bundle == null) {
            ToastMan.show("获取询价信息失败");
            finish();
            return;
        }
        // The bundle carries the arrival time, standard parts, VIN, enquiry id, plate number,
        // brand class, model source flag, car model, custom parts and an optional earlier enquiry;
        // every later step reads these fields.
        mCometime = bundle.getInt("cometime", 0);
        mEnquiryBeanList = bundle.getParcelableArrayList("list");
        mVinCode = bundle.getString("vinCode");
        mEnquiryID = bundle.getString("id");
        plateNum = bundle.getString("plateNum");
        mBrandClass = bundle.getString("brandClass");
        mIsLiYang = bundle.getBoolean("isLiYang");//是否是手动调用型号
        mCarModelInfo = bundle.getParcelable("carBean");//车型信息
        mCustomPartBeanList = bundle.getParcelableArrayList("customList");//自定义配件对象
        inquiryMain = bundle.getParcelable("inquiry main");//历史询价单

        Logger.e("获取的配件"+ mEnquiryBeanList.toString());


        // The image list starts empty; it is filled either from the history enquiry or with just
        // the add entry.
        mImageUploadBeans = new ArrayList<>();//上传的图片集合
        mImageAddBean = new ImageUploadBean();
        mImageAddBean.isAdd = true;//添加按钮

        // Re-sending an earlier enquiry: its photos, plate, invoice, quality, logistics and remark
        // are copied into the form.
        if (inquiryMain != null) {
            //加载历史询价图片
            for (int i = 0; i < CommonUtil.length(inquiryMain.getImages()); i++) {
                ImageUploadBean bean = new ImageUploadBean();
                String s = inquiryMain.getImages().get(i);
                bean.isAdd = false;
                // Both paths are the stored image value, so these photos already count as uploaded
                // and uploadImgList never sends them again.
                bean.filePath = s;
                bean.filePathUpload = s;
                mImageUploadBeans.add(bean);
            }
            // Example: an earlier enquiry with 4 images gives picLimit 6 and an add entry at the
            // end; with 10 images picLimit is 0 and no add entry is shown.
            picLimit -= mImageUploadBeans.size();
            if (picLimit != 0) {
                mImageUploadBeans.add(mImageAddBean);
            }

            //车牌号
            plateNum = inquiryMain.getPlateNum();
            sEtInpitLincense.setText(plateNum);

//        发票类型
            switch (CommonUtil.value(inquiryMain.getInvoice())) {
                case "0":
                    isNeedFP = InvoiceTypeEnum.NEEDLESS.getValue();
                    wuxufapiao.setTextColor(Color.parseColor("#ffffff"));
                    wuxufapiao.setBackground(getResources().getDrawable(R.drawable.bg_5_read));
                    break;
                case "1":
                    isNeedFP = InvoiceTypeEnum.VAT_INVOICE.getValue();
                    putongfapiao.setTextColor(Color.parseColor("#ffffff"));
                    putongfapiao.setBackground(getResources().getDrawable(R.drawable.bg_5_read));
                    break;
                case "2":
                    isNeedFP = InvoiceTypeEnum.GENERAL_INVOICE.getValue();
                    zengzhifapiao.setTextColor(Color.parseColor("#ffffff"));
                    zengzhifapiao.setBackground(getResources().getDrawable(R.drawable.bg_5_read));
                    break;
                default:
                    isNeedFP = InvoiceTypeEnum.GENERAL_INVOICE.getValue();
                    zengzhifapiao.setTextColor(Color.parseColor("#ffffff"));
                    zengzhifapiao.setBackground(getResources().getDrawable(R.drawable.bg_5_read));
                    break;
            }

//            品质和定损拆车
            String[] splits = inquiryMain.getQuality().split(",");
            for (String i : splits) {
                switch (i) {
                    case "0":
                        yuanchangjian.setTextColor(Color.parseColor("#ffffff"));
                        yuanchangjian.setBackground(getResources().getDrawable(R.drawable.bg_5_read));
                        isYuanChang = true;
                        break;
                    case "1":
                        pinpaijian.setTextColor(Color.parseColor("#ffffff"));
                        pinpaijian.setBackground(getResources().getDrawable(R.drawable.bg_5_read));
                        isPinPai = true;
                        break;
                    case "5":
                        zaizhizao.setTextColor(Color.parseColor("#ffffff"));
                        zaizhizao.setBackground(getResources().getDrawable(R.drawable.bg_5_read));
                        isChaiChe = true;
                        break;
                    case "2":
                        shioyngjian.setTextColor(Color.parseColor("#ffffff"));
                        shioyngjian.setBackground(getResources().getDrawable(R.drawable.bg_5_read));
                        isShiYong = true;
                        break;
                }
            }

//        物流
            switch (CommonUtil.value(inquiryMain.getTransportType())) {
                case "无特殊要求":
                    isNeedWL = WLiuTypeEnum.NEEDLESS.getDesc();
                    wuquestion.setTextColor(Color.parseColor("#ffffff"));
                    wuquestion.setBackground(getResources().getDrawable(R.drawable.bg_5_read));
                    break;
                case "常规班车":
                    isNeedWL = WLiuTypeEnum.BANCHE.getDesc();
                    changguibanche.setTextColor(Color.parseColor("#ffffff"));
                    changguibanche.setBackground(getResources().getDrawable(R.drawable.bg_5_read));
                    break;
                case "运费线下结算":
                    isNeedWL = WLiuTypeEnum.MOTUOCHE.getDesc();
                    motuoche.setTextColor(Color.parseColor("#ffffff"));
                    motuoche.setBackground(getResources().getDrawable(R.drawable.bg_5_read));
                    break;
                case "摩托车":
                    isNeedWL = WLiuTypeEnum.KUAIDI.getDesc();
                    kuaidi.setTextColor(Color.parseColor("#ffffff"));
                    kuaidi.setBackground(getResources().getDrawable(R.drawable.bg_5_read));
                    break;
                case "快递":
                    isNeedWL = WLiuTypeEnum.XIANXIA.getDesc();
                    xianxia.setTextColor(Color.parseColor("#ffffff"));
                    xianxia.setBackground(getResources().getDrawable(R.drawable.bg_5_read));
                    break;
            }

//        备注
            editDes.setText(CommonUtil.value(inquiryMain.getRemark()));

        } else {
            //不是历史询价
            isNeedFP = InvoiceTypeEnum.NEEDLESS.getValue();
            wuxufapiao.setTextColor(Color.parseColor("#ffffff"));
            wuxufapiao.setBackground(getResources().getDrawable(R.drawable.bg_5_read));
            yuanchangjian.setTextColor(Color.parseColor("#ffffff"));
            yuanchangjian.setBackground(getResources().getDrawable(R.drawable.bg_5_read));
            isYuanChang = true;
            pinpaijian.setTextColor(Color.parseColor("#ffffff"));
            pinpaijian.setBackground(getResources().getDrawable(R.drawable.bg_5_read));
            isPinPai = true;
            isNeedWL = WLiuTypeEnum.NEEDLESS.getDesc();
            wuquestion.setTextColor(Color.parseColor("#ffffff"));
            wuquestion.setBackground(getResources().getDrawable(R.drawable.bg_5_read));
            // A new enquiry has no photos yet, so the list holds only the add entry and picLimit
            // stays at 10.
            mImageUploadBeans.add(mImageAddBean);//将添加按钮放进去

            sEtInpitLincense.setText(plateNum);//设置车牌号
        }


        initRecyclerView();
        // The guard prevents a second registration, which EventBus would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Fetched up front so a later submit can usually start uploading at once; the token
        // arrives in requestQiniuSuccess.
        getMvpPresenter().getQiniuToken();//获取图片token
        //推供应商权限
        if(MenuPermissionUtil.haveMenuPermissions("WXC011")){
            getMvpPresenter().getSupplierPower();
            if(CommonUtil.isNotEmpty(mEnquiryBeanList)||CommonUtil.isNotEmpty(mCustomPartBeanList)){

                // Part names from both the standard and the custom parts are sent for matching;
                // onMutilSupplierSuccess later puts the matched suppliers back on parts with the
                // same standard name.
                ArrayList<String> stringList = new ArrayList<>();
                ArrayList<PartBean> partBeans = new ArrayList<>();
                partBeans.addAll(mEnquiryBeanList);
                partBeans.addAll(mCustomPartBeanList);
                for (int j = 0; j < partBeans.size(); j++) {
                    stringList.add(partBeans.get(j).getStandardPartName1());
                }
                // These are the coordinates held right now, which stay 0.0 if no location has
                // arrived yet; the location callback writes newer values into requestBean itself.
                requestBean.setLat(mLatitude);
                requestBean.setLng(mLongitude);
                requestBean.setMaker(mCarModelInfo.getMaker());//车厂
                requestBean.setPartNameList(stringList);//配件名称
                getMvpPresenter().getMultiMatchSupplier(requestBean,partBeans);
            }


            sBtnSubmit.setVisibility(View.VISIBLE);
            sBtnSend.setVisibility(View.GONE);
            sViewInvoice.setVisibility(View.VISIBLE);
            rlMatchSupplier.setVisibility(View.VISIBLE);
        }else if(MenuPermissionUtil.haveMenuPermissions("WXC010")){
            sBtnSend.setVisibility(View.VISIBLE);
            sBtnSubmit.setVisibility(View.GONE);
            sViewInvoice.setVisibility(View.GONE);
            rlMatchSupplier.setVisibility(View.GONE);
        }



        // Shared element transitions exist only from Android 5.0 (API 21), hence the version
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
//            透视动画
            setExitSharedElementCallback(new SharedElementCallback() {
                @Override
                public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                    // Only acts once after returning from the photo viewer; the returned index
                    // picks the grid child and the image path serves as the transition name, so
                    // the view animates back into the right cell.
                    if (mBundle != null) {
                        int index = mBundle.getInt("index", 0);
                        sharedElements.clear();//设置移除其他View的效果
                        names.clear();
                        // The index is valid here because the viewer list holds the photos in grid
                        // order and the add entry, always last, is not in it.
                        View view = sRecycler.getChildAt(index).findViewById(R.id.imageView);
                        sharedElements.put(mImageUploadBeans.get(index).filePath, view);
                        mBundle = null;
                    }
                }
            });
        }
        // The submit button is bound through the permission check with the same code used above; a
        // permitted click marks publish type 2 and runs the submit flow.
        MenuPermissionUtilKt.clickWithPermissionCheck(findViewById(R.id.sBtn_submit), "WXC011", new Function0<Unit>() {
            @Override
            public Unit invoke() {
                publishType=2;
                submitEvent();
                return null;
            }
        });
        // The send button works the same way with the other code and publish type 1.
        MenuPermissionUtilKt.clickWithPermissionCheck(findViewById(R.id.sBtn_send), "WXC010", new Function0<Unit>() {
            @Override
            public Unit invoke() {
                publishType=1;
                submitEvent();
                return null;
            }
        });

//      带有询价单id时回填品质、备注和图片
        if(!TextUtils.isEmpty(mEnquiryID)){
            // For a re-enquiry, the passed quality codes highlight their buttons and set their
            // flags, using the same codes as the historical parsing above.
            String resQwpz = bundle.getString("quality");
            if(!TextUtils.isEmpty(resQwpz)){
                String[] qwpz = resQwpz.split(",");
                for (String s : qwpz) {
                    switch (s) {
                        case "0":
                            yuanchangjian.setTextColor(Color.parseColor("#ffffff"));
                            yuanchangjian.setBackground(getResources().getDrawable( R.drawable.bg_5_read));
                            isYuanChang = true;
                            break;
                        case "1":
                            pinpaijian.setTextColor(Color.parseColor("#ffffff"));
                            pinpaijian.setBackground(getResources().getDrawable( R.drawable.bg_5_read));
                            isPinPai = true;
                            break;
                        case "5":
                            zaizhizao.setTextColor(Color.parseColor("#ffffff"));
                            zaizhizao.setBackground(getResources().getDrawable( R.drawable.bg_5_read));
                            isChaiChe = true;
                            break;
                        case "2":
                            shioyngjian.setTextColor(Color.parseColor("#ffffff"));
                            shioyngjian.setBackground(getResources().getDrawable( R.drawable.bg_5_read));
                            isShiYong = true;
                            break;
                    }
                }
            }
            // A non-empty remark from the bundle replaces whatever the history enquiry put in the
            // description field.
            String remark = bundle.getString("remark");
            if(!TextUtils.isEmpty(remark)){
                editDes.setText(remark);
            }
            // Images passed for a re-enquiry replace the whole list, including any history photos
            // and the add entry, and are taken off the current picLimit.
            ArrayList<ImageUploadBean> images = (ArrayList<ImageUploadBean>)bundle.getSerializable("images");
            if(images!=null&&images.size()!=0){
                mImageUploadBeans.clear();
                picLimit -= images.size();
                mImageUploadBeans.addAll(images);
                if (picLimit != 0) {
                    mImageUploadBeans.add(mImageAddBean);
                }
                mImageAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Location results arrive asynchronously; each one updates the fields, is posted on EventBus
     * and is saved in SPUtils as strings.
     */
    private void startLocation() {
        GDLocationServer.getInstance().getLocation(getApplication(), new IGdLocationListener() {

            @Override
            public void gdLocationReceive(GdLocationInfo info) {
                mLongitude = info.getLongitude();//获取经纬度
                mLatitude = info.getLatitude();
                EventBus.getDefault().post(info);//发送当前定位信息
                // Double.MIN_VALUE is treated as "no value", so such a coordinate is neither
                // copied into requestBean nor persisted, while the field still holds it.
                if (mLongitude != Double.MIN_VALUE) {
                    requestBean.setLng(mLongitude);
                    SPUtils.getInstance().put("longitude", String.valueOf(mLongitude));
                }
                if (mLatitude != Double.MIN_VALUE) {
                    requestBean.setLat(mLatitude);
                    SPUtils.getInstance().put("latitude", String.valueOf(mLatitude));
                }

                Logger.e("地图定位：" + mLongitude + "-" + mLatitude);
            }

            @Override
            public void onFail(int code, String message) {
                Logger.e("地图定位失败" + code + message);
            }
        });
    }

    /**
     * The plate camera icon marks the next picked image for plate recognition instead of the photo
     * grid; tapping the grid resets the flag.
     */
    private void initClick() {
        mCameraLincense.setOnClickListener(view -> {
            isCarPlateNumPicSelect = true;//点击从相册选择车牌照片
            showSelectImg();
        });
    }

    /**
     * Shares one SelectImageTypeFragment instance with showSelectImageTypeFragment; whichever
     * creates it first decides its arguments, and the listener set here stays on the reused
     * instance.
     */
    private void showSelectImg() {
        if (mSelectImageTypeFragment == null) {
            mSelectImageTypeFragment = SelectImageTypeFragment.newInstance("aaa", "bbb");
        }
        mSelectImageTypeFragment.show(getSupportFragmentManager(), "select_img_type");
        mSelectImageTypeFragment.setListener(this);
    }

    /**
     * Sends the uploaded image URL for plate recognition and writes the result into the plate
     * field, with a loading dialog around the call.
     */
    private void getPlateNumByPic(String url) {
        showDialogLoading(null);
        NetWork.getRepairPublishApi().getPlateNumByPic(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    hideDialogLoading();
                    if (response.isSuccess()) {
                        String plateNumOld = sEtInpitLincense.getText().toString();//识别前的车牌号，识别失败时恢复
                        sEtInpitLincense.setText(response.getData().getValue());
                        // Recognition can succeed but return nothing; the earlier text is then put
                        // back and the cursor moved to its end.
                        if (sEtInpitLincense.getText().toString().isEmpty()) {
                            sEtInpitLincense.setText(plateNumOld);
                            sEtInpitLincense.setSelection(sEtInpitLincense.length());
                            ToastMan.show("未能成功识别车牌号，请重试或手动输入");
                        }
                    }else {
                        onRequestFail(response.getCode(),response.getMessage());
                    }
                }, throwable -> {
                    hideDialogLoading();
                    ToastMan.show("识别失败");
                });
    }

    //    从大图页返回时记录要映射的共享元素位置
    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        // The viewer's extras, including the "index" read by the shared element callback, are kept
        // for that callback.
        super.onActivityReenter(resultCode, data);
        mBundle = new Bundle(data.getExtras());
    }

    /**
     * Four-column photo grid; nested scrolling is off so the grid scrolls with its parent rather
     * than on its own.
     */
    private void initRecyclerView() {
        sRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        sRecycler.setNestedScrollingEnabled(false);
        mImageAdapter = new ImageAdapter(this);
        mImageAdapter.setData(mImageUploadBeans);
        mImageAdapter.addRecycleItemListener((view, position) -> {
            isCarPlateNumPicSelect = false;//将查询车牌号的搜图赋值false
            switch (view.getId()) {
                case R.id.imageClose:
                    //关闭按钮
                    mImageUploadBeans.get(position).isCancelled = true;
                    // Removing a photo frees one slot. Example: with 10 photos and no add entry,
                    // picLimit goes from 0 to 1 and the add entry is appended again.
                    mImageUploadBeans.remove(position);
                    picLimit++;
                    if (picLimit == 1) {
                        mImageUploadBeans.add(mImageAddBean);
                    }
                    mImageAdapter.notifyDataSetChanged();
                    break;
                case R.id.imageView:
                    // The add entry opens the source picker; a real photo opens the full-screen
                    // viewer at the tapped position.
                    if (mImageUploadBeans.get(position).isAdd) {
                        //加号按钮
                        showSelectImageTypeFragment();
                    } else {
                        showImgByViewPager(view, position);
                    }
                    break;
            }
        });
        sRecycler.setAdapter(mImageAdapter);
    }

    /**
     * 透视动画展示
     */
    private void showImgByViewPager(View view, int position) {
        // Only real photos go to the viewer; since the add entry is always last, the adapter
        // position equals the index in this list.
        ArrayList<String> list = new ArrayList<>();
        for (ImageUploadBean bean : mImageUploadBeans) {
            if (!bean.isAdd) {
                list.add(bean.filePath);
            }
        }
        ViewPagerShowPhotoActivity.start(this, list, position, view);
    }


    /**
     * Used by the grid's add entry; the picker is shown without setting a listener here, so it
     * relies on one set earlier by showSelectImg.
     */
    private void showSelectImageTypeFragment() {
        if (mSelectImageTypeFragment == null) {
            mSelectImageTypeFragment = SelectImageTypeFragment.newInstance("", "");
        }
        mSelectImageTypeFragment.show(getSupportFragmentManager(), "select img type");
    }

    /**
     * Handles the option buttons, the invoice edit link and the supplier match row; each click
     * first passes the EventSmart check and returns early when it reports false.
     */
    @OnClick({R.id.sTv_edit_invoice, R.id.zengzhifapiao, R.id.wuxufapiao, R.id.putongfapiao,
            R.id.yuanchangjian, R.id.pinpaijian, R.id.shioyngjian, R.id.zaizhizao,
            R.id.wuquestion, R.id.changguibanche, R.id.kuaidi, R.id.xianxia, R.id.motuoche,
            R.id.rl_match_supplier})
    public void onViewClicked(View view) {
        if(!EventSmart.click())
            return;
        isCanShowHoperDialog = false;
        switch (view.getId()) {
            // Opens the invoice details screen; the result is not awaited here, and
            // IssueInvoiceChangeEvent is only subscribed to below.
            case R.id.sTv_edit_invoice:
            case R.id.tv_edit_invoice:
                Intent intent = new Intent(this,IssueInvoiceActivity.class);
                startActivity(intent);
                break;

            // Invoice buttons act as a single choice: the tapped one is white on red and the other
            // two are painted grey.
            case R.id.zengzhifapiao:
                isNeedFP = InvoiceTypeEnum.GENERAL_INVOICE.getValue();//确定发票类型
                zengzhifapiao.setTextColor(Color.parseColor("#ffffff"));
                zengzhifapiao.setBackground(getResources().getDrawable(R.drawable.bg_5_read));
                putongfapiao.setTextColor(Color.parseColor("#999999"));
                putongfapiao.setBackground(getResources().getDrawable(R.drawable.bg_5_grey));
                wuxufapiao.setTextColor(Color.parseColor("#999999"));
                wuxufapiao.setBackground(getResources().getDrawable(R.drawable.bg_5_grey));
                break;
            case R.id.putongfapiao:
                isNeedFP = InvoiceTypeEnum.VAT_INVOICE.getValue();
                putongfapiao.setTextColor(Color.parseColor("#ffffff"));
                putongfapiao.setBackground(getResources().getDrawable(R.drawable.bg_5_read));
                wuxufapiao.setTextColor(Color.parseColor("#999999"));
                wuxufapiao.setBackground(getResources().getDrawable(R.drawable.bg_5_grey));
                zengzhifapiao.setTextColor(Color.parseColor("#999999"));
                zengzhifapiao.setBackground(getResources().getDrawable(R.drawable.bg_5_grey));
                break;
            case R.id.wuxufapiao:
                isNeedFP = InvoiceTypeEnum.NEEDLESS.getValue();
                wuxufapiao.setTextColor(Color.parseColor("#ffffff"));
                wuxufapiao.setBackground(getResources().getDrawable(R.drawable.bg_5_read));
                putongfapiao.setTextColor(Color.parseColor("#999999"));
                putongfapiao.setBackground(getResources().getDrawable(R.drawable.bg_5_grey));
                zengzhifapiao.setTextColor(Color.parseColor("#999999"));
                zengzhifapiao.setBackground(getResources().getDrawable(R.drawable.bg_5_grey));
                break;

            // Quality buttons are toggles that may all be on or off together; each case flips its
            // own flag and repaints the other three from their flags.
            case R.id.yuanchangjian:
                if (isYuanChang == true) {
                    yuanchangjian.setTextColor(Color.parseColor("#999999"));
                    yuanchangjian.setBackground(getResources().getDrawable(R.drawable.bg_5_grey));
                    isYuanChang = false;
                } else {
                    yuanchangjian.setTextColor(Color.parseColor("#ffffff"));
                    yuanchangjian.setBackground(getResources().getDrawable(R.drawable.bg_5_read));
                    isYuanChang = true;
                }
                if(isPinPai==true){
                    pinpaijian.setTextColor(Color.parseColor("#ffffff"));
                    pinpaijian.setBackground(getResources().getDrawable( R.drawable.bg_5_read));
                }else{
                    pinpaijian.setTextColor(Color.parseColor("#999999"));
                    pinpaijian.setBackground(getResources().getDrawable(R.drawable.bg_5_grey));
                }
                if(isChaiChe==true){
                    zaizhizao.setTextColor(Color.parseColor("#ffffff"));
                    zaizhizao.setBackground(getResources().getDrawable( R.drawable.bg_5_read));
                }else{
                    zaizhizao.setTextColor(Color.parseColor("#999999"));
                    zaizhizao.setBackground(getResources().getDrawable(R.drawable.bg_5_grey));
                }
                if(isShiYong==true){
                    shioyngjian.setTextColor(Color.parseColor("#ffffff"));
                    shioyngjian.setBackground(getResources().getDrawable( R.drawable.bg_5_read));
                }else{
                    shioyngjian.setTextColor(Color.parseColor("#999999"));
                    shioyngjian.setBackground(getResources().getDrawable(R.drawable.bg_5_grey));
                }
                break;
            case R.id.pinpaijian:
                if (isPinPai == true) {
                    pinpaijian.setTextColor(Color.parseColor("#999999"));
                    pinpaijian.setBackground(getResources().getDrawable(R.drawable.bg_5_grey));
                    isPinPai = false;
                } else {
                    pinpaijian.setTextColor(Color.parseColor("#ffffff"));
                    pinpaijian.setBackground(getResources().getDrawable(R.drawable.bg_5_read));
                    isPinPai = true;
                }
                if(isChaiChe==true){
                    zaizhizao.setTextColor(Color.parseColor("#ffffff"));
                    zaizhizao.setBackground(getResources().getDrawable( R.drawable.bg_5_read));
                }else{
                    zaizhizao.setTextColor(Color.parseColor("#999999"));
                    zaizhizao.setBackground(getResources().getDrawable(R.drawable.bg_5_grey));
                }
                if(isShiYong==true){
                    shioyngjian.setTextColor(Color.parseColor("#ffffff"));
                    shioyngjian.setBackground(getResources().getDrawable( R.drawable.bg_5_read));
                }else{
                    shioyngjian.setTextColor(Color.parseColor("#999999"));
                    shioyngjian.setBackground(getResources().getDrawable(R.drawable.bg_5_grey));
                }
                if(isYuanChang==true){
                    yuanchangjian.setTextColor(Color.parseColor("#ffffff"));
                    yuanchangjian.setBackground(getResources().getDrawable( R.drawable.bg_5_read));
                }else{
                    yuanchangjian.setTextColor(Color.parseColor("#999999"));
                    yuanchangjian.setBackground(getResources().getDrawable(R.drawable.bg_5_grey));
                }
                break;
            case R.id.zaizhizao:
                if (isChaiChe == true) {
                    zaizhizao.setTextColor(Color.parseColor("#999999"));
                    zaizhizao.setBackground(getResources().getDrawable(R.drawable.bg_5_grey));
                    isChaiChe = false;
                } else {
                    zaizhizao.setTextColor(Color.parseColor("#ffffff"));
                    zaizhizao.setBackground(getResources().getDrawable(R.drawable.bg_5_read));
                    isChaiChe = true;
                }
                if(isShiYong==true){
                    shioyngjian.setTextColor(Color.parseColor("#ffffff"));
                    shioyngjian.setBackground(getResources().getDrawable( R.drawable.bg_5_read));
                }else{
                    shioyngjian.setTextColor(Color.parseColor("#999999"));
                    shioyngjian.setBackground(getResources().getDrawable(R.drawable.bg_5_grey));
                }
                if(isPinPai==true){
                    pinpaijian.setTextColor(Color.parseColor("#ffffff"));
                    pinpaijian.setBackground(getResources().getDrawable( R.drawable.bg_5_read));
                }else{
                    pinpaijian.setTextColor(Color.parseColor("#999999"));
                    pinpaijian.setBackground(getResources().getDrawable(R.drawable.bg_5_grey));
                }
                if(isYuanChang==true){
                    yuanchangjian.setTextColor(Color.parseColor("#ffffff"));
                    yuanchangjian.setBackground(getResources().getDrawable( R.drawable.bg_5_read));
                }else{
                    yuanchangjian.setTextColor(Color.parseColor("#999999"));
                    yuanchangjian.setBackground(getResources().getDrawable(R.drawable.bg_5_grey));
                }

                break;
            case R.id.shioyngjian:
                if (isShiYong == true) {
                    shioyngjian.setTextColor(Color.parseColor("#999999"));
                    shioyngjian.setBackground(getResources().getDrawable(R.drawable.bg_5_grey));
                    isShiYong = false;
                } else {
                    shioyngjian.setTextColor(Color.parseColor("#ffffff"));
                    shioyngjian.setBackground(getResources().getDrawable(R.drawable.bg_5_read));
                    isShiYong = true;
                }
                if(isChaiChe==true){
                    zaizhizao.setTextColor(Color.parseColor("#ffffff"));
                    zaizhizao.setBackground(getResources().getDrawable( R.drawable.bg_5_read));
                }else{
                    zaizhizao.setTextColor(Color.parseColor("#999999"));
                    zaizhizao.setBackground(getResources().getDrawable(R.drawable.bg_5_grey));
                }
                if(isYuanChang==true){
                    yuanchangjian.setTextColor(Color.parseColor("#ffffff"));
                    yuanchangjian.setBackground(getResources().getDrawable( R.drawable.bg_5_read));
                }else{
                    yuanchangjian.setTextColor(Color.parseColor("#999999"));
                    yuanchangjian.setBackground(getResources().getDrawable(R.drawable.bg_5_grey));
                }
                if(isPinPai==true){
                    pinpaijian.setTextColor(Color.parseColor("#ffffff"));
                    pinpaijian.setBackground(getResources().getDrawable( R.drawable.bg_5_read));
                }else{
                    pinpaijian.setTextColor(Color.parseColor("#999999"));
                    pinpaijian.setBackground(getResources().getDrawable(R.drawable.bg_5_grey));
                }
                break;

            // Logistics buttons act as a single choice across five buttons: the tapped one is
            // highlighted and the other four are painted grey.
            case R.id.changguibanche:
                isNeedWL = WLiuTypeEnum.BANCHE.getDesc();
                changguibanche.setTextColor(Color.parseColor("#ffffff"));
                changguibanche.setBackground(getResources().getDrawable(R.drawable.bg_5_read));
                wuquestion.setTextColor(Color.parseColor("#999999"));
                wuquestion.setBackground(getResources().getDrawable(R.drawable.bg_5_grey));
                motuoche.setTextColor(Color.parseColor("#999999"));
                motuoche.setBackground(getResources().getDrawable(R.drawable.bg_5_grey));
                kuaidi.setTextColor(Color.parseColor("#999999"));
                kuaidi.setBackground(getResources().getDrawable(R.drawable.bg_5_grey));
                xianxia.setTextColor(Color.parseColor("#999999"));
                xianxia.setBackground(getResources().getDrawable(R.drawable.bg_5_grey));
                break;
            case R.id.wuquestion:
                isNeedWL = WLiuTypeEnum.NEEDLESS.getDesc();
                wuquestion.setTextColor(Color.parseColor("#ffffff"));
                wuquestion.setBackground(getResources().getDrawable(R.drawable.bg_5_read));
                changguibanche.setTextColor(Color.parseColor("#999999"));
                changguibanche.setBackground(getResources().getDrawable(R.drawable.bg_5_grey));
                motuoche.setTextColor(Color.parseColor("#999999"));
                motuoche.setBackground(getResources().getDrawable(R.drawable.bg_5_grey));
                kuaidi.setTextColor(Color.parseColor("#999999"));
                kuaidi.setBackground(getResources().getDrawable(R.drawable.bg_5_grey));
                xianxia.setTextColor(Color.parseColor("#999999"));
                xianxia.setBackground(getResources().getDrawable(R.drawable.bg_5_grey));
                break;

            case R.id.kuaidi:
                isNeedWL = WLiuTypeEnum.KUAIDI.getDesc();
                kuaidi.setTextColor(Color.parseColor("#ffffff"));
                kuaidi.setBackground(getResources().getDrawable(R.drawable.bg_5_read));
                changguibanche.setTextColor(Color.parseColor("#999999"));
                changguibanche.setBackground(getResources().getDrawable(R.drawable.bg_5_grey));
                motuoche.setTextColor(Color.parseColor("#999999"));
                motuoche.setBackground(getResources().getDrawable(R.drawable.bg_5_grey));
                xianxia.setTextColor(Color.parseColor("#999999"));
                xianxia.setBackground(getResources().getDrawable(R.drawable.bg_5_grey));
                wuquestion.setTextColor(Color.parseColor("#999999"));
                wuquestion.setBackground(getResources().getDrawable(R.drawable.bg_5_grey));
                break;
            case R.id.motuoche:
                isNeedWL = WLiuTypeEnum.MOTUOCHE.getDesc();
                motuoche.setTextColor(Color.parseColor("#ffffff"));
                motuoche.setBackground(getResources().getDrawable(R.drawable.bg_5_read));
                wuquestion.setTextColor(Color.parseColor("#999999"));
                wuquestion.setBackground(getResources().getDrawable(R.drawable.bg_5_grey));
                changguibanche.setTextColor(Color.parseColor("#999999"));
                changguibanche.setBackground(getResources().getDrawable(R.drawable.bg_5_grey));
                kuaidi.setTextColor(Color.parseColor("#999999"));
                kuaidi.setBackground(getResources().getDrawable(R.drawable.bg_5_grey));
                xianxia.setTextColor(Color.parseColor("#999999"));
                xianxia.setBackground(getResources().getDrawable(R.drawable.bg_5_grey));
                break;
            case R.id.xianxia:
                isNeedWL = WLiuTypeEnum.XIANXIA.getDesc();
                xianxia.setTextColor(Color.parseColor("#ffffff"));
                xianxia.setBackground(getResources().getDrawable(R.drawable.bg_5_read));
                wuquestion.setTextColor(Color.parseColor("#999999"));
                wuquestion.setBackground(getResources().getDrawable(R.drawable.bg_5_grey));
                changguibanche.setTextColor(Color.parseColor("#999999"));
                changguibanche.setBackground(getResources().getDrawable(R.drawable.bg_5_grey));
                motuoche.setTextColor(Color.parseColor("#999999"));
                motuoche.setBackground(getResources().getDrawable(R.drawable.bg_5_grey));
                kuaidi.setTextColor(Color.parseColor("#999999"));
                kuaidi.setBackground(getResources().getDrawable(R.drawable.bg_5_grey));
                break;
            case R.id.rl_match_supplier:
                //已选择的配件
                ArrayList<PartBean> partBeans1 = new ArrayList<>();
                //先获取是否选择了供应商
                for (PartBean partBean : mEnquiryBeanList) {
                    // Only parts that already carry a supplier list are passed on; parts without
                    // suppliers cannot be changed on the match screen.
                    if(CommonUtil.isNotEmpty(partBean.getExtraSupplierList())){
                        partBeans1.add(partBean);
                    }
                }
                for (PartBean partBean : mCustomPartBeanList) {
                    if(CommonUtil.isNotEmpty(partBean.getExtraSupplierList())){
                        partBeans1.add(partBean);
                    }
                }
                // No part has matched suppliers yet, for instance when matching has not returned,
                // so nothing is opened.
                if(CommonUtil.isEmpty(partBeans1)){
                    ToastMan.show("暂无数据");
                    return;
                }
                // The edited supplier lists come back in onActivityResult under request code
                // CODE_TO_SUPPLIER.
                SingleMatchActivity.launch(this,requestBean,partBeans1,CODE_TO_SUPPLIER);
                break;
        }
    }

    /*询价操作*/
    private void submitEvent() {
        // With an empty list or a single entry there are no photos to upload, so validation and
        // submit run directly.
        if (mImageUploadBeans == null || mImageUploadBeans.size() == 0 || mImageUploadBeans.size() == 1) {
            if(checkSelectSupplier()){
                if(checkSelectSupplier()){
                    checkTextLength();
                }
            }
        } else {
            // Submits only when every photo already has an upload key; otherwise the upload starts
            // and the last upload callback finishes the submit.
            if (checkImgUploadSucess()) {
                if(checkSelectSupplier()){
                    checkTextLength();
                }
            } else {
                // The upload path ends by calling checkSelectSupplier and checkTextLength itself
                // once every photo is uploaded.
                uploadPic2Qiniu();
            }
        }

    }

    /*检查图片是否上传完成*/
    private Boolean checkImgUploadSucess() {
        // An image counts as uploaded once filePathUpload is non-empty; the add entry is ignored
        // and an empty list gives true.
        for (ImageUploadBean bean : mImageUploadBeans) {
            if (!bean.isAdd) {
                if (TextUtils.isEmpty(bean.filePathUpload)) {
                    return false;
                }
            }
        }
        return true;
    }

    /*提交询价和检查车牌号*/
    private void checkTextLength(){
        // An empty plate is allowed and lengths of seven or more pass; for example "A12" (3
        // characters) is rejected with a toast, while an empty field or "ABC1234" submits.
        if (sEtInpitLincense.length() < 7 ) {
            if(sEtInpitLincense.length() == 0) {
                getMvpPresenter().startEnquiry(checkoutJson());
            } else {
                ToastMan.show("请输入正确的车牌号");
            }
        }else{
            getMvpPresenter().startEnquiry(checkoutJson());
        }
    }

    /*检查选择的期望品质*/
    private boolean checkSelectSupplier() {
        // Builds the quality codes in the fixed order original, brand, remanufactured, used,
        // separated by commas, each looked up from the button text through PartQualityEnum.
        boolean isSelect = false;
        StringBuffer stringBuffer = new StringBuffer();
        StringBuffer stringBufferQybc = new StringBuffer();
        if (isYuanChang == true) {
            stringBuffer.append(yuanchangjian.getText().toString());
            stringBufferQybc.append(PartQualityEnum.getQualityValue(yuanchangjian.getText().toString()));
            isSelect = true;
            }
       if (isPinPai == true) {
            // A comma is added only when something is already in the code list, so a single choice
            // gives one code with no separator.
            if (!TextUtils.isEmpty(stringBufferQybc)) {
                stringBuffer.append(",");
                stringBufferQybc.append(",");
            }
            stringBuffer.append(pinpaijian.getText().toString());
            stringBufferQybc.append(PartQualityEnum.getQualityValue(pinpaijian.getText().toString()));
            isSelect = true;
            }
       if (isChaiChe == true) {
            if (!TextUtils.isEmpty(stringBufferQybc)) {
                stringBuffer.append(",");
                stringBufferQybc.append(",");
            }
            stringBuffer.append(zaizhizao.getText().toString());
            stringBufferQybc.append(PartQualityEnum.getQualityValue(zaizhizao.getText().toString()));
            isSelect = true;
            }
     if (isShiYong== true) {
            if (!TextUtils.isEmpty(stringBufferQybc)) {
                stringBuffer.append(",");
                stringBufferQybc.append(",");
            }
            stringBuffer.append(shioyngjian.getText().toString());
            stringBufferQybc.append(PartQualityEnum.getQualityValue(shioyngjian.getText().toString()));
            isSelect = true;
            }


        // With no quality selected nothing is submitted and mQwpz keeps its previous value.
        if (!isSelect) {
            ToastMan.show("请选择您期望的品质");
            return false;
        } else {
            mQwpz = stringBufferQybc.toString();
        }
        return true;
    }

    /**
     * Assembles the request as one JSON object: main parameters, detail parameters per part, the
     * selected supplier org ids, the photo keys and the publish type.
     */
    private String checkoutJson() {
        //匹配供应商
        JsonArray orgArray = new JsonArray();
        int mathType=0;//匹配类型
        int supplierMax=0;//供应商最大个数
        int partMax=0;//配件最大个数
        // The supplier fragment exists only when getSupplierPowerSuccess added it; without it the
        // match type and both limits stay 0 and the supplier org id list is sent empty.
        Fragment supplierFragment = getSupportFragmentManager().findFragmentByTag("selectsupplier");
        if (supplierFragment != null && supplierFragment instanceof PostEnquirySelectSupplierFragment) {
            PostEnquirySelectSupplierFragment enquirySelectSupplierFragment = (PostEnquirySelectSupplierFragment) supplierFragment;
            List<AutoSupplierBean> supplierList = enquirySelectSupplierFragment.getSelectSupplierList();
            mathType= enquirySelectSupplierFragment.getMathType();
            // Scans the limits stored by getSupplierPowerSuccess: the entry whose type equals the
            // chosen match type gives supplierMax, the last such entry winning.
            for(int j=0;j<CommonUtil.length(requestBean.getLimitList());j++){
                SupplierPowerBean.MathTypeListBean mathTypeListBean = requestBean.getLimitList().get(j);
                if(mathType==mathTypeListBean.getMathType()){
                    supplierMax=mathTypeListBean.getMatchTypeMaxSize();
                }
                // The type 1 entry always sets partMax; the type 3 entry sets it only while
                // partMax is still 0. Example: [type3 = 8, type1 = 5] gives 5, and [type3 = 8]
                // alone gives 8.
                if(mathTypeListBean.getMathType()==1){//配件匹配供应商的上限
                    partMax=mathTypeListBean.getMatchTypeMaxSize();
                }
                if(partMax==0){
                    if(mathTypeListBean.getMathType()==3){//未取到时用类型3的上限
                        partMax=mathTypeListBean.getMatchTypeMaxSize();
                    }
                }
            }



            // Selected suppliers from the fragment become the top-level org id list of the
            // request.
            if (supplierList != null && supplierList.size() > 0) {
                for (AutoSupplierBean autoSupplierBean : supplierList) {
                    orgArray.add(autoSupplierBean.getOrgId());
                }
            }
        }
        /*******2.InquiryMainParam********/
        JsonObject mainParamJson = new JsonObject();
        // The id is sent only for a re-enquiry, so a new enquiry carries no "id" property.
        if (!TextUtils.isEmpty(mEnquiryID)) {
            mainParamJson.addProperty("id", mEnquiryID);
        }
        mainParamJson.addProperty("vin", mVinCode);
        // True when no VIN was passed, marking the enquiry as model-based rather than VIN-based.
        mainParamJson.addProperty("modelInquiry", TextUtils.isEmpty(mVinCode));
        mainParamJson.addProperty("plateNum", sEtInpitLincense.getText().toString().toUpperCase().trim());
        mainParamJson.addProperty("select",mathType);//匹配类型
        mainParamJson.addProperty("invoice", isNeedFP);//发票信息
        mainParamJson.addProperty("transportType", isNeedWL);//物流信息
        mainParamJson.addProperty("quality", mQwpz);//期望品质

        // An arrival time of 0 or below from the bundle is sent as 1.
        int comeTime = mCometime > 0 ? mCometime : 1;
        mainParamJson.addProperty("arrivalTime", comeTime);//送达时间
        mainParamJson.addProperty("inquiryType", 10);
        mainParamJson.addProperty("remark", editDes.getText().toString());//备注
        // "2" when the car model was chosen by hand (mIsLiYang), otherwise "1"; the same value is
        // repeated at the top level of the request.
        mainParamJson.addProperty("vinType", mIsLiYang ? "2" : "1");//询价车型数据的来源
        mainParamJson.addProperty("partSupplierLimit",partMax);
        mainParamJson.addProperty("supplierLimit",supplierMax);
        // Car model fields come from CarModelInfo; body and VIN design type come from the earlier
        // enquiry when there is one.
        if (mCarModelInfo != null) {
            mainParamJson.addProperty("brand", mCarModelInfo.getBrand());//品牌
            mainParamJson.addProperty("maker", mCarModelInfo.getMaker());//车厂
            mainParamJson.addProperty("motor", mCarModelInfo.getMotor());//发动机
            mainParamJson.addProperty("transMission", mCarModelInfo.getTransMission());//变速箱
            mainParamJson.addProperty("optionCode", mCarModelInfo.getOptionCode());
            mainParamJson.addProperty("produceYear", mCarModelInfo.getProduceYear());//生产年
            mainParamJson.addProperty("year", mCarModelInfo.getYear());//年款
            mainParamJson.addProperty("optionInfo", mCarModelInfo.getOptionInfo());
            mainParamJson.addProperty("carSerial", mCarModelInfo.getCarSerial());
            mainParamJson.addProperty("mjsid", mCarModelInfo.isMjsid);
            mainParamJson.addProperty("imagePrePath", mCarModelInfo.getImagePrePath());
            mainParamJson.addProperty("prefix", mCarModelInfo.getImagePrePath());
            if (inquiryMain != null){
                mainParamJson.addProperty("body",inquiryMain.getBody());//车身
                mainParamJson.addProperty("vinDesignType",inquiryMain.getVinDesignType());//vin类型
            }else {
                mainParamJson.addProperty("vinDesignType",mCarModelInfo.getVinDesignType());
                mainParamJson.addProperty("body",mCarModelInfo.body);
            }
        }else{
            // Without a car model, the image prefix is taken from the first standard part, so this
            // path needs at least one part in mEnquiryBeanList.
            mainParamJson.addProperty("imagePrePath", mEnquiryBeanList.get(0).getImagePrePath());
            mainParamJson.addProperty("prefix", mEnquiryBeanList.get(0).getImagePrePath());
        }


        /*******3.InquiryDetailParams********/
        JsonArray detailParamsArray = new JsonArray();
        // Parts for a hand-chosen model carry only count, name, remark and supplier ids; parts
        // otherwise also carry price, OEM number, images and the image prefix.
        if (mIsLiYang) {
            for (PartBean bean : mEnquiryBeanList) {
                JsonObject object = new JsonObject();
                // A buy count of 0 or less is sent as 1.
                int count = bean.getBuyNum() <= 0 ? 1 : bean.getBuyNum();
                object.addProperty("count", count);//购买数量
                object.addProperty("standardName", CommonUtil.value(bean.getStandardPartName1()));//标准配件名
                object.addProperty("customizeStatus", 0);//是否是自定义配件   0否  1是
                object.addProperty("remark", bean.getRemark());//配件备注

                //供应商ID
                JsonArray extraSupplierArray = new JsonArray();
                for (int j = 0; j < CommonUtil.length(bean.getExtraSupplierList()); j++) {
                    extraSupplierArray.add(bean.getExtraSupplierList().get(j).getOrgId());
                }
                // The exclusive supplier list is sent only when the part has at least one
                // supplier, so the key is absent rather than empty.
                if (extraSupplierArray.size() > 0) {
                    object.add("exclusiveOrgIdList", extraSupplierArray);
                }
                detailParamsArray.add(object);
            }
        } else {
            for (PartBean bean : mEnquiryBeanList) {
                JsonObject object = new JsonObject();
                int count = bean.getBuyNum() <= 0 ? 1 : bean.getBuyNum();
                object.addProperty("count", count);
                object.addProperty("standardName", CommonUtil.value(bean.getStandardPartName1()));
                object.addProperty("referencePrice", bean.getPartPrice());
                object.addProperty("image", bean.getPartRefOnImage());
                object.addProperty("oem", bean.getPartNumber());
                object.addProperty("uploadImg", "");
                object.addProperty("image", bean.getImage());// 配件图
                object.addProperty("remark", bean.getRemark());

                //供应商ID
                JsonArray extraSupplierArray = new JsonArray();
                for (int j = 0; j < CommonUtil.length( bean.getExtraSupplierList()); j++) {
                    extraSupplierArray.add(bean.getExtraSupplierList().get(j).getOrgId());
                }
                if(extraSupplierArray.size()>0){
                    object.add("exclusiveOrgIdList", extraSupplierArray);
                }


                // Each part's image prefix prefers the car model's and falls back to the part's
                // own.
                if (mCarModelInfo != null) {
                    object.addProperty("imagePrePath", mCarModelInfo.getImagePrePath());
                }else {
                    object.addProperty("imagePrePath", bean.getImagePrePath());
                }

                object.addProperty("customizeStatus", 0);
                // The "images" array is always present, empty when the part has no images.
                JsonArray carImageArray = new JsonArray();
                if (bean.getImages() != null){
                    for (int j=0;j<bean.getImages().size();j++){
                        carImageArray.add(bean.getImages().get(j));
                    }
                }
                object.add("images", carImageArray);
                detailParamsArray.add(object);
            }
        }

        //添加自定义配件
        if (CommonUtil.isNotEmpty(mCustomPartBeanList)) {
            for (PartBean bean : mCustomPartBeanList) {
                // Custom parts without a standard name are left out of the request, and kept ones
                // carry customizeStatus 1 and their own id.
                if (CommonUtil.isNotEmpty(bean.getStandardPartName1())) {
                    JsonObject object = new JsonObject();
                    object.addProperty("id", bean.getId());//自定义配件id
                    object.addProperty("standardName", CommonUtil.value(bean.getStandardPartName1()));//配件名称
                    object.addProperty("count", bean.getBuyNum() <= 0 ? 1 : bean.getBuyNum());//数量
                    object.addProperty("oem", bean.getPartNumber());//零件号
                    object.addProperty("image", bean.getImage());//主图
                    object.addProperty("remark", bean.getRemark());//配件备注
                    object.addProperty("customizeStatus", 1);//自定义配件

                    //供应商ID
                    JsonArray extraSupplierArray = new JsonArray();
                    for (int j = 0; j < CommonUtil.length( bean.getExtraSupplierList()); j++) {
                        extraSupplierArray.add(bean.getExtraSupplierList().get(j).getOrgId());
                    }
                    if(extraSupplierArray.size()>0){
                        object.add("exclusiveOrgIdList", extraSupplierArray);
                    }


                    JsonArray carImageArray = new JsonArray();
                    if (bean.getImages() != null){
                        for (int j=0;j<bean.getImages().size();j++){
                            carImageArray.add(bean.getImages().get(j));
                        }
                    }
                    object.add("images", carImageArray);
                    detailParamsArray.add(object);
                }
            }
        }



        /*******4.Image********/
        JsonArray imageArray = new JsonArray();
        // Photo keys come from filePathUpload, so this relies on every photo having been uploaded
        // before the call; the add entry is skipped.
        for (ImageUploadBean bean : mImageUploadBeans) {
            if (bean.isAdd) {
                continue;
            }
            JsonObject object = new JsonObject();
            object.addProperty("imageUrl", bean.filePathUpload);
            imageArray.add(object);
        }

        JsonObject data = new JsonObject();
        data.add("inquiryMainParam", mainParamJson);
        data.add("inquiryDetailParams", detailParamsArray);
        data.add("orgIdList",orgArray);
        data.add("images", imageArray);
        data.addProperty("vinType", mIsLiYang ? "2" : "1");
        data.addProperty("publishType", publishType);
        // Links the new enquiry to the earlier one when it was opened from history with a
        // non-empty id.
        if(inquiryMain!=null&&CommonUtil.isNotEmpty(inquiryMain.getId())){
            data.addProperty("oldInquiryId", inquiryMain.getId());
        }
        Logger.e("格式："+data.toString());

        // The string is handed to the presenter's startEnquiry by checkTextLength.
        return data.toString();
    }

    /**
     * The automatic match callbacks, the supplier request callbacks and the enquiry failure
     * callback below have empty bodies, so those results are ignored here.
     */
    @Override
    public void getAutoMatchEnquirySuccess(RecommendSupplierList response) {

    }

    @Override
    public void getAutoMatchEnquiryFail() {

    }

    /**
     * Copies matched supplier lists onto local parts by standard part name; every local part with
     * the same name, standard or custom, receives the same list.
     */
    @Override
    public void onMutilSupplierSuccess(ArrayList<PartBean> partBeans) {
        if (CommonUtil.isNotEmpty(partBeans)) {
            for (PartBean partBean : partBeans) {
                if (CommonUtil.isNotEmpty(mEnquiryBeanList)) {
                    for (PartBean partBean1 : mEnquiryBeanList) {
                        if (partBean1.getStandardPartName1().equals(partBean.getStandardPartName1())) {
                            partBean1.setExtraSupplierList(partBean.getExtraSupplierList());
                        }
                    }
                }
                if (CommonUtil.isNotEmpty(mCustomPartBeanList)) {
                    for (PartBean partBean1 : mCustomPartBeanList) {
                        if (partBean1.getStandardPartName1().equals(partBean.getStandardPartName1())) {
                            partBean1.setExtraSupplierList(partBean.getExtraSupplierList());
                        }
                    }
                }
            }
        }
    }

    @Override
    public void requestSupplierFail() {

    }

    @Override
    public void requestSupplierSuccess(List<AutoMatchEnquirysBean> response, int regionProvinceid) {

    }

    /**
     * After a successful enquiry, EnquirySuccessEvent is posted on EventBus and the main screen is
     * started.
     */
    @Override
    public void startEnquirySuccess() {
        ToastMan.showLong("已经成功发起询价");
        EventBus.getDefault().post(new EnquirySuccessEvent(true)); // 通知询价成功
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public void startEnquiryFail() {

    }

    @Override
    public void checkoutInvoiceFail() {

    }

    @Override
    public void checkoutInvoiceSuccess(boolean haveAppliedInvoice) {
        // Stored in mInvoiceIsHave; that field is only written by this callback.
        mInvoiceIsHave = haveAppliedInvoice;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Setting the cancel flag makes running Qiniu uploads stop through their cancellation
        // signal, and the upload manager is released.
        cancelUpload();
        mUploadManager = null;
    }

    ///////////////////////////////////////////////
    //////////////////选图片///////////////////////
    ///////////////////////////////////////////////
    /*多张照片*/
    @Override
    public void takeSuccess(TResult result) {
        // The pick was started from the plate camera icon, so only the first image is used and the
        // photo grid stays unchanged.
        if(isCarPlateNumPicSelect){
            //用于查车牌号的选择
            if (!result.getImages().isEmpty()) {
                uploadPlatNumPic(result.getImages().get(0).getCompressPath());
            }
        }else {
            // Removes the trailing add entry; it is present because picking is only offered while
            // picLimit is above zero.
            mImageUploadBeans.remove(mImageUploadBeans.size() - 1);
            // Example: 2 photos and the add entry with picLimit 8; picking 3 gives picLimit 5,
            // five photos and the add entry again at the end.
            picLimit -= result.getImages().size();
            for (TImage image : result.getImages()) {
                ImageUploadBean bean = new ImageUploadBean();
                bean.filePath = image.getCompressPath();
                mImageUploadBeans.add(bean);
            }
            if (picLimit != 0) {
                mImageUploadBeans.add(mImageAddBean);
            }
            mImageAdapter.notifyDataSetChanged();
        }
    }

    private void uploadPlatNumPic(String imgPath){
        // Creates the upload manager on first use and asks for a token when none is held.
        if (mUploadManager == null) initQiniuSDK();
        if (TextUtils.isEmpty(mQiNiuToken)) getMvpPresenter().getQiniuToken();

        showDialogLoading(null);
        // The plate photo goes to Qiniu with no explicit key; on success the returned key is
        // turned into a public image URL for recognition, and the shared cancel flag can also stop
        // this upload.
        mUploadManager.put(new File(imgPath), null, mQiNiuToken, (key, info, res) -> {
            hideDialogLoading();
            if (info.isOK()) {
                try {
                    String path = res.getString("key");
                    if (!path.isEmpty()) {
                        // The recognition call starts its loading dialog and network request on
                        // the UI thread, hence the switch back to it.
                        runOnUiThread(() -> getPlateNumByPic("http://images.cdn.example/" + path));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                ToastMan.show("上传图片失败");
            }
            Logger.e("QiNiu:" + key + ",\r\n " + info + ",\r\n " + res);
        }, new UploadOptions(null, null, false, (key, percent) -> {
        }, () -> mIsCancelUpload));
    }

    /*开始上传到七牛*/
    private void uploadPic2Qiniu() {
        // Clears a cancel left by an earlier batch or by the last upload callback, then shows the
        // loading dialog for the whole batch.
        mIsCancelUpload = false;
        showDialogLoading(null);
        if (mUploadManager == null) {
            initQiniuSDK();
        }
        // With a token the batch starts now; otherwise mIsWaitToken makes requestQiniuSuccess
        // start it once the token arrives.
        if (!TextUtils.isEmpty(mQiNiuToken)) {
            uploadImgList();//获取了七牛token，拿到图片列表
        } else {
            mIsWaitToken = true;
            getMvpPresenter().getQiniuToken();//获取七牛token
        }
    }

    /*迭代上传图片，上传到七牛中*/
    private void uploadImgList() {
        // Starts one upload per photo still lacking a key; the uploads run in parallel and each
        // completion checks the whole list.
        for (int i = 0; i < mImageUploadBeans.size(); i++) {
            if (!mImageUploadBeans.get(i).isAdd) {
                if (TextUtils.isEmpty(mImageUploadBeans.get(i).filePathUpload)) {
                    uploadFile(mImageUploadBeans.get(i));
                }
            }
        }
    }

    private void uploadFile(ImageUploadBean bean) {
        // Skips images that already have a key, such as history photos whose stored path is
        // reused.
        if (!TextUtils.isEmpty(bean.filePathUpload)) return;//已经有上传地址不再重复上传不再上传
        // Uploaded with no explicit key; the key returned in the response becomes the image's
        // upload value.
        mUploadManager.put(new File(bean.filePath), null, mQiNiuToken, (key, info, res) -> {
            if (info.isOK()) {
                try {
                    // Stores the key on the shared bean; the next check sees it, so the callback
                    // that completes the list is the one that submits.
                    bean.filePathUpload = res.getString("key");
                    if (checkImgUploadSucess()) {
                        runOnUiThread(() -> {
                            // Every photo is done, so the cancel flag is set to stop nothing
                            // further, then the dialog is hidden and validation and submit run.
                            cancelUpload();
                            hideDialogLoading();
                            ToastMan.show("上传图片成功");
                            if(checkSelectSupplier()){
                                checkTextLength();
                            }
                        });

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // One failed upload sets the cancel flag, which stops the other uploads still
                // running in the batch; photos already uploaded keep their keys for a retry.
                cancelUpload();
                hideDialogLoading();
                ToastMan.show("上传图片失败");
            }
            Logger.e("QiNiu:" + key + ",\r\n " + info + ",\r\n " + res);
        }, new UploadOptions(null, null, false, (key, percent) -> {
        }, () -> mIsCancelUpload));
    }

    /**
     * 初始化七牛上传SDK
     */
    private void initQiniuSDK() {
        // Files above 1 MB (1024 * 1024 bytes) are sent in 512 KB chunks (512 * 1024 bytes) over
        // HTTPS, with a 10 second connect timeout and a 60 second response timeout.
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)        // 分片上传时，分片大小
                .putThreshhold(1024 * 1024).zone(BackendZone.orDefault())    // 启用分片上传阀值
                .connectTimeout(10)           // 链接超时。默认 10 秒
                .useHttps(true)               // 是否使用 https 上传域名
                .responseTimeout(60)         // 服务器响应超时。默认 60 秒
                .build();

        mUploadManager = new UploadManager(config);
    }

    @Override
    public void requestQiniuSuccess(String token) {
        // This is reached from the token fetch in onCreate, from a plate photo and from a submit
        // that was waiting for a token. Only the waiting submit starts the uploads; images already
        // carrying an upload key are skipped.
        mQiNiuToken = token;
        // The flag is cleared before uploading so a later token refresh does not start a second
        // batch.
        if (mIsWaitToken) {
            mIsWaitToken = false;
            uploadImgList();
        }
    }

    @Override
    public void requestQiniuFail() {
        // Hides a loading dialog left by an upload attempt that was waiting for the token.
        hideDialogLoading();
    }

    @Override
    public void getSupplierPowerSuccess(SupplierPowerBean powerBean) {
        // checkoutJson reads these limits from requestBean to work out supplierMax and partMax.
        this.requestBean.setLimitList(powerBean.getMathTypeList());//将限制添加，请求参数不可为null
        // The supplier picker is added under the tag "selectsupplier", which checkoutJson uses to
        // find it and read the selected suppliers and match type.
        if(powerBean.isIsPublish()){
            getSupportFragmentManager().beginTransaction().add(R.id.frame_layout,PostEnquirySelectSupplierFragment.newInstance(powerBean.getMathTypeList(),""),"selectsupplier").commit();
        }
    }

    /**
     * Also called after a finished batch and on destroy; the flag stays set until uploadPic2Qiniu
     * clears it.
     */
    public void cancelUpload() {
        mIsCancelUpload = true;
    }

    /**
     * Failed and cancelled picks leave the image list and picLimit unchanged.
     */
    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Asks TakePhoto's PermissionManager whether the requested method may run; a WAIT result
        // keeps the call parameters in invokeParam.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    /**
     * Lazily creates TakePhoto, bound through TakePhotoInvocationHandler with this activity as
     * listener so invoke() is consulted on its calls; picks are reported to takeSuccess, takeFail
     * and takeCancel.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results from the supplier match screen are merged by standard part name, the same way
        // onMutilSupplierSuccess merges them; any other request code goes to TakePhoto and then to
        // the superclass.
        if(requestCode==CODE_TO_SUPPLIER){
            if(data!=null){
                ArrayList<PartBean> parcelableArrayListExtra = data.getParcelableArrayListExtra("partList");
                if(CommonUtil.isNotEmpty(parcelableArrayListExtra)){
                    for (PartBean partBean : parcelableArrayListExtra) {
                        if(CommonUtil.isNotEmpty(mEnquiryBeanList)){
                            for (PartBean partBean1 : mEnquiryBeanList) {
                                if(partBean1.getStandardPartName1().equals(partBean.getStandardPartName1())){
                                    partBean1.setExtraSupplierList(partBean.getExtraSupplierList());
                                }
                            }
                        }
                        if(CommonUtil.isNotEmpty(mCustomPartBeanList)){
                            for (PartBean partBean1 : mCustomPartBeanList) {
                                if(partBean1.getStandardPartName1().equals(partBean.getStandardPartName1())){
                                    partBean1.setExtraSupplierList(partBean.getExtraSupplierList());
                                }
                            }
                        }
                    }
                }
            }
        }else{
            getTakePhoto().onActivityResult(requestCode, resultCode, data);
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Request code for SingleMatchActivity; it must differ from the codes TakePhoto uses, or its
     * results would be read as supplier lists.
     */
    private static final int CODE_TO_SUPPLIER = 996;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Lets TakePhoto keep its pending state across recreation; onCreate gives the saved state
        // back to it.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onFragmentInteraction(String eventType) {
        // Receives the choice made in SelectImageTypeFragment and starts the gallery or the camera
        // through CustomTakePhotoHelper.
        switch (eventType) {
            case "gallery_photo":
                // The gallery allows up to picLimit images for the grid, but only one for plate
                // recognition.
                new CustomTakePhotoHelper().takePhoto(takePhoto, false, true, 1024 * 1024, false, 1, 1, true, isCarPlateNumPicSelect?1:picLimit, true);
                break;
            case "take_photo":
                // The camera always returns a single image.
                new CustomTakePhotoHelper().takePhoto(takePhoto, true, true, 1024 * 1024, false, 1, 1, true, 1, true);
                break;
        }
    }

    /**
     * Subscribed on the main thread; the handler has an empty body, so the event changes nothing
     * on this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addSupplierSuccess(AddSupplierFromSelecteEnquiryEvent selecteEnquiryEvent) {
    }

    /**
     * Set from checkoutInvoiceSuccess; nothing in this class reads it afterwards.
     */
    private boolean mInvoiceIsHave;
    /**
     * Arrival time read from the bundle in onCreate; checkoutJson sends 1 when it is 0 or less.
     */
    private int                      mCometime;
    /**
     * Invoice change events are received on the main thread but not acted upon; the invoice
     * buttons keep their state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInvoiceChange(IssueInvoiceChangeEvent event) {
    }


}
