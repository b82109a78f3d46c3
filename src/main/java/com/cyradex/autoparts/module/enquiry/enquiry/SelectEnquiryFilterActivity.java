/*
 * Collects the quality, invoice, supplier and photo choices for a parts enquiry, then posts them
 * to the presenter as one JSON string. The intent bundle supplies the car, VIN and part lists. Two
 * supplier modes share the screen: auto-matched suppliers shown as removable chips, or suppliers
 * picked in a bottom sheet, with isSelectUsually recording which one is active. Photos come from
 * the TakePhoto library into an image grid that ends with an "add" tile. On submit, any photo
 * without an upload key is first sent to Qiniu. The enquiry is posted only once every photo has a
 * key.
 */
package com.cyradex.autoparts.module.enquiry.enquiry;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.SharedElementCallback;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayout;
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
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.app.base.BaseMvpActivityWithEditTextWithBack;
import com.cyradex.autoparts.supplier.app.factory.CreatePresenter;
import com.cyradex.autoparts.beans.car.CarModelInfo;
import com.cyradex.autoparts.beans.enquiry.AutoMatchEnquirysBean;
import com.cyradex.autoparts.beans.enquiry.RecommendSupplierList;
import com.cyradex.autoparts.beans.enquiry.SupplierPowerBean;
import com.cyradex.autoparts.beans.enums.InvoiceTypeEnum;
import com.cyradex.autoparts.beans.enums.PartQualityEnum;
import com.cyradex.autoparts.beans.me.ImageUploadBean;
import com.cyradex.autoparts.beans.ming.PartBean;
import com.cyradex.autoparts.event.AddSupplierFromSelecteEnquiryEvent;
import com.cyradex.autoparts.event.EnquirySuccessEvent;
import com.cyradex.autoparts.event.IssueInvoiceChangeEvent;
import com.cyradex.autoparts.module.MainActivity;
import com.cyradex.autoparts.module.enquiry.enquiry.presenter.SelectEnquiryFilterPresenter;
import com.cyradex.autoparts.module.enquiry.enquiry.view.SeleteEnquiryFilterView;
import com.cyradex.autoparts.module.enquiry.pic_inquiry.ImageAdapter;
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity;
import com.cyradex.autoparts.other.CustomTakePhotoHelper;
import com.cyradex.autoparts.other.EventSmart;
import com.cyradex.autoparts.supplier.ui.order.SelectImageTypeFragment;
import com.cyradex.autoparts.utils.ToastMan;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 询价条件选择页：选择供应商、期望品质、发票及上传图片后发起询价
 */
@CreatePresenter(SelectEnquiryFilterPresenter.class)
public class SelectEnquiryFilterActivity extends BaseMvpActivityWithEditTextWithBack<SeleteEnquiryFilterView, SelectEnquiryFilterPresenter>
        implements SeleteEnquiryFilterView, SelectEnquiryBottomSheetDialogFragment.OnFragmentInteractionListener, TakePhoto.TakeResultListener, InvokeListener, SelectImageTypeFragment.OnFragmentInteractionListener, HoperPickerBottomSheetDialogFragment.OnFragmentInteractionListener {

    @BindView(R.id.toolbar)
    Toolbar sToolbar;
    @BindView(R.id.cb_yuanchang)
    CheckBox mCheckBoxYuanchang;
    @BindView(R.id.cb_pinpai)
    CheckBox mCheckBoxPinPai;
    @BindView(R.id.cb_caiche)
    CheckBox mCheckBoxCaiChe;
    @BindView(R.id.sTvZdpp)
    TextView sTvZdpp;
    @BindView(R.id.sTvZdppTips)
    TextView sTvZdppTips;
    @BindView(R.id.sViewAuto)
    ViewGroup sViewAuto;
    @BindView(R.id.sTvCygysxjTips)
    TextView sTvCygysxjTips;
    @BindView(R.id.sTvCygysxj)
    TextView sTvCygysxj;
    @BindView(R.id.sChipgroup)
    FlexboxLayout sChipgroup;
    @BindView(R.id.sViewUsually)
    ViewGroup sViewUsually;
    @BindView(R.id.sIconSelect1)
    AppCompatImageView sIconSelect1;
    @BindView(R.id.sIconSelect2)
    AppCompatImageView sIconSelect2;
    @BindView(R.id.sBtnSubmit)
    Button sBtnSubmit;
    @BindView(R.id.sTvQwpz)
    TextView sTvQwpz;
    @BindView(R.id.sRgInvoice)
    RadioGroup sRgInvoice;
    @BindView(R.id.sTvEditInvoice)
    TextView sTvEditInvoice;
    @BindView(R.id.sRecycler)
    RecyclerView sRecycler;
    @BindView(R.id.editDes)
    EditText editDes;

    //--------------------------variable---------------------------------
    private ImageAdapter mImageAdapter;
    public CarModelInfo mCarModelInfo;
    private String mVinCode;
    /**
     * 选定询价方式
     */
    private boolean isSelectUsually;
    /**
     * Names of the suppliers picked in the bottom sheet; it is null or empty when nothing is
     * picked, and the header then shows "空".
     */
    private String mSelectItemName;
    private boolean mInvoiceIsHave;
    private int mCometime;
    /**
     * Ids of the suppliers picked in the bottom sheet; the list is used only while isSelectUsually
     * is true.
     */
    private ArrayList<String> mSelectItemId;
    private String mBrandClass;
    private boolean mIsLiYang;
    private double mLongitude;
    private double mLatitude;
    private ArrayList<PartBean> mCustomPartBeanList;
    /**
     * Photo slots still free, starting at 10; it goes down as photos arrive and up as they are
     * removed, and the add tile is shown only while it is above 0.
     */
    private int picLimit = 10;
    /**
     * Supplier list shown in the bottom sheet; it is cleared and refilled in place, so the sheet
     * keeps the same list object.
     */
    private ArrayList<AutoMatchEnquirysBean> mSupplierBeanList = new ArrayList<>();
    /**
     * Page of auto-matched suppliers to request next; it wraps back to 1 after the last page.
     */
    private int page = 1;
    /**
     * Comma-joined quality values sent as "quality"; it is rewritten by checkSelectSupplier on
     * every submit check and by the quality picker callback.
     */
    private String mQwpz;
    private SelectEnquiryBottomSheetDialogFragment mSelectEnquiryBottomSheetDialogFragment;
    /**
     * Org ids of the auto-match chips, kept in step with the chips in sChipgroup; it is the
     * supplier list sent while auto mode is active.
     */
    private List<String> autoMatchOrgIdList = new ArrayList<>();
    /**
     * Allows a supplier list that arrives later to open the bottom sheet; only a tap on the
     * usual-suppliers area sets it, and every other tap clears it.
     */
    private boolean isCanShowHoperDialog = false;
    /**
     * Maximum number of suppliers the bottom sheet allows; it is replaced by the count returned
     * with the supplier list.
     */
    private int mSelectSupplierNumber = 3;
    private ArrayList<PartBean> mEnquiryBeanList;
    private ArrayList<ImageUploadBean> mImageUploadBeans;
    private HoperPickerBottomSheetDialogFragment mHoperPickerBottomSheetDialogFragment;
    /**
     * The single shared "add photo" tile; it is always kept as the last entry of
     * mImageUploadBeans, and the grid code relies on that.
     */
    private ImageUploadBean mImageAddBean;
    private SelectImageTypeFragment mSelectImageTypeFragment;
    private String mQiNiuToken;
    private UploadManager mUploadManager;
    /**
     * Cancel signal that the Qiniu SDK reads through UploadOptions; setting it to true stops the
     * uploads still running.
     */
    private boolean mIsCancelUpload = false;
    /**
     * Set by a submit that asks for a token; only then does the token's arrival start the uploads.
     */
    private boolean mIsWaitToken = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // TakePhoto must restore its state from savedInstanceState before super.onCreate, so that
        // a photo result arriving after process recreation can be handled; this call also creates
        // the takePhoto field that the photo picker uses later.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_enquiry_filter);
        ButterKnife.bind(this);
        initView();
        // Without the "bundle" extra nothing can be built, so the screen closes; the later fields
        // stay null.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle == null) {
            ToastMan.show("获取询价信息失败");
            finish();
            return;
        }
        // Expected arrival time; 0 or less is sent as 1 by checkoutJson.
        mCometime = bundle.getInt("cometime", 0);
        mEnquiryBeanList = bundle.getParcelableArrayList("list");
        mVinCode = bundle.getString("vinCode");
        mBrandClass = bundle.getString("brandClass");
        mIsLiYang = bundle.getBoolean("isLiYang");
        mCarModelInfo = bundle.getParcelable("carBean");
        mCustomPartBeanList = bundle.getParcelableArrayList("customList");
        // The grid list starts with only the add tile, so a size of 1 means no photos have been
        // chosen.
        mImageUploadBeans = new ArrayList<>();
        mImageAddBean = new ImageUploadBean();
        mImageAddBean.isAdd = true;
        mImageUploadBeans.add(mImageAddBean);
        initViewData();
        initRecyclerView();
        // The check prevents a double registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Fetched early so a later upload can start at once; its arrival uploads nothing, as no
        // submit waits on it.
        getMvpPresenter().getQiniuToken();
        // After returning from the full-screen photo viewer, the shared-element transition is
        // re-pointed at the grid cell of the photo last shown there, using the index that
        // onActivityReenter stored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setExitSharedElementCallback(new SharedElementCallback() {
                @Override
                public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                    if (mBundle != null) {
                        int index = mBundle.getInt("index", 0);

                        // The default mapping is cleared so that only the cell for the returned
                        // index takes part in the transition.
                        sharedElements.clear();
                        names.clear();

                        // The index is used as a child index of the RecyclerView, so the mapping
                        // matches the right cell only while that cell is laid out at that child
                        // position.
                        ImageView imageView = (ImageView) sRecycler.getChildAt(index).findViewById(R.id.imageView);

                        sharedElements.put(mImageUploadBeans.get(index).filePath, imageView);
                        // The bundle is used once, so later exits without a reenter fall back to
                        // the default mapping.
                        mBundle = null;
                    }
                }
            });
        }
    }

    /**
     * Extras returned by the photo viewer when the activity re-enters; the exit shared-element
     * callback reads them once and then clears them.
     */
    private Bundle mBundle;

    @Override
    public void onActivityReenter(int requestCode, Intent data) {
        super.onActivityReenter(requestCode, data);
        // The extras are copied into a new Bundle for the exit callback to read.
        mBundle = new Bundle(data.getExtras());
    }

    private void initRecyclerView() {
        // Four photos per row; nested scrolling is turned off because the grid sits inside the
        // page's own scrolling layout.
        sRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        sRecycler.setNestedScrollingEnabled(false);
        mImageAdapter = new ImageAdapter(this);
        mImageAdapter.setData(mImageUploadBeans);
        mImageAdapter.addRecycleItemListener((view, position) -> {
            switch (view.getId()) {
                case R.id.imageClose:
                    // The item is flagged as cancelled before removal, so anything still holding
                    // the bean can see it was dropped.
                    mImageUploadBeans.get(position).isCancelled = true;
                    mImageUploadBeans.remove(position);
                    // The add tile is re-added only when this removal frees the first slot.
                    // Example: ten photos leave picLimit at 0 and no tile; removing one makes it 1
                    // and the tile returns. At any higher value the tile is already present.
                    picLimit++;
                    if (picLimit == 1) {
                        mImageUploadBeans.add(mImageAddBean);
                    }
                    mImageAdapter.notifyDataSetChanged();
                    break;
                case R.id.imageView:
                    // The add tile opens the picker for camera or gallery, and a real photo opens
                    // the viewer.
                    if (mImageUploadBeans.get(position).isAdd) {
                        showSelectImageTypeFragment();
                    } else {
                        showImgByViewPager(view, position);
                    }
                    break;
            }
        });
        sRecycler.setAdapter(mImageAdapter);
    }

    private void showImgByViewPager(View view, int position) {
        ArrayList<String> imgList = new ArrayList<>();
        // The viewer gets only real photo paths. Because the add tile is always last, a photo's
        // adapter position is also its index in imgList.
        for (ImageUploadBean imageUploadBean : mImageUploadBeans) {
            if (!imageUploadBean.isAdd) {
                imgList.add(imageUploadBean.filePath);
            }
        }
        ViewPagerShowPhotoActivity.start(this, imgList, position, view);
    }

    private void showSelectImageTypeFragment() {
        // The picker fragment is created once and then shown again; its choice comes back through
        // onFragmentInteraction(String).
        if (mSelectImageTypeFragment == null) {
            mSelectImageTypeFragment = SelectImageTypeFragment.newInstance("", "");
        }

        mSelectImageTypeFragment.show(getSupportFragmentManager(), "select img type");
    }

    private void initViewData() {
        //添加发票选择监听事件
        sRgInvoice.setOnCheckedChangeListener((group, checkedId) -> group.check(checkedId));
        // Auto-match is the default supplier mode when the screen opens.
        onSelectAuto();
    }

    private void onSelectAuto() {
        // Switches the header to auto-match mode: this card is highlighted in red with its tick,
        // and the other card is reset to grey. It does not touch the chips or the picked-supplier
        // lists.
        isSelectUsually = false;
        sTvZdpp.setTextColor(ContextCompat.getColor(this, R.color.colorRed));

        sIconSelect1.setVisibility(View.VISIBLE);
        sIconSelect2.setVisibility(View.INVISIBLE);

        // The selected card gets a translucent pink background, and the other card gets plain
        // white.
        sViewAuto.setBackground(new ColorDrawable(0x66FFB9B9));
        sViewUsually.setBackground(new ColorDrawable(Color.WHITE));

        sTvCygysxj.setTextColor(ContextCompat.getColor(this, R.color.rgb676767));
        sTvCygysxjTips.setText(getString(R.string.cygysxj_tips));
        sTvCygysxjTips.setTextColor(ContextCompat.getColor(this, R.color.rgb_aaaaaa));
    }

    /**
     * Colours the first start characters of sTvZdppTips, where -1 means the whole text. Example:
     * after an auto-match success start is 4, which covers the "已匹配：" label set on failure.
     */
    private void updateTipTextColor(int start, int color) {
        SpannableString spanString = new SpannableString(sTvZdppTips.getText());
        // -1 is widened to the full length, so onSelectEnquiryChanged can grey the whole tip line.
        if (start == -1) {
            start = spanString.length();
        }
        //创建前景色对象
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        // The span always starts at 0; characters after start keep the TextView's own colour.
        spanString.setSpan(span, 0, start, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        sTvZdppTips.setText(spanString);
    }

    private void onSelectEnquiryChanged() {
        isSelectUsually = true;
        sTvZdpp.setTextColor(ContextCompat.getColor(this, R.color.rgb676767));
        sTvZdppTips.setTextColor(ContextCompat.getColor(this, R.color.rgb_aaaaaa));
        // Greys the whole auto-match tip, including any part that was coloured red earlier by
        // updateTipTextColor.
        updateTipTextColor(-1, Color.parseColor("#676767"));

        sTvCygysxj.setTextColor(ContextCompat.getColor(this, R.color.colorRed));
        sTvCygysxjTips.setTextColor(ContextCompat.getColor(this, R.color.colorRed));

        // The tip line shows the picked supplier names, or "空" when none are picked. From
        // character 4 to the end it is greyed, and the first four characters keep the red colour
        // set on the view.
        SpannableString text = new SpannableString(getString(R.string.have_select_X, TextUtils.isEmpty(mSelectItemName) ? "空" : mSelectItemName));
        ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.rgb_aaaaaa));
        text.setSpan(span, 4, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        sTvCygysxjTips.setText(text);


        sIconSelect1.setVisibility(View.INVISIBLE);
        sIconSelect2.setVisibility(View.VISIBLE);

        sViewAuto.setBackground(new ColorDrawable(Color.WHITE));
        sViewUsually.setBackground(new ColorDrawable(0x66FFB9B9));
    }

    /**
     * 刷新已选择chipGroup
     *
     * @param recommendSupplierList
     */
    private void refreshChipGroup(RecommendSupplierList recommendSupplierList) {
        // Chips and ids are rebuilt together from the new page, so each chip id in
        // autoMatchOrgIdList belongs to one chip on screen.
        sChipgroup.removeAllViews();
        autoMatchOrgIdList.clear();
        for (RecommendSupplierList.RecordsBean records : recommendSupplierList.records) {
            View tips = getLayoutInflater().inflate(R.layout.tips_with_close_layout, null);
            // The org id is stored as the chip's tag, so the close handler can remove the matching
            // id without knowing the chip's position.
            tips.setTag(records.orgId);
            TextView tvChip = tips.findViewById(R.id.tv);
            tvChip.setText(records.orgName + "(" + records.orgStatus + ")");

            tips.findViewById(R.id.icon).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    View parent = (View) v.getParent();

                    sChipgroup.removeView(parent);
                    // List.remove(Object) drops only the first equal id, so a duplicate orgId on
                    // the page leaves one copy behind.
                    autoMatchOrgIdList.remove(parent.getTag());
                }
            });
            sChipgroup.addView(tips);
            autoMatchOrgIdList.add(records.orgId);
        }
    }

    @OnClick({R.id.sTvEditInvoice, R.id.sBtnSubmit, R.id.sViewAuto, R.id.sViewUsually,
            R.id.sIconRefresh, R.id.sTvChange
    })
    public void onViewClicked(View view) {
        // A tap is ignored when EventSmart.click() returns false, and no state changes.
        if (!EventSmart.click()) {
            return;
        }
        // The flag is cleared on every tap; only the usual-suppliers case sets it again, so a
        // supplier list that arrives for any other reason does not pop up the sheet.
        isCanShowHoperDialog = false;
        switch (view.getId()) {
            case R.id.sIconRefresh:
            case R.id.s_icon_more1:
            case R.id.sTvChange:
            case R.id.s_icon_more2:
                // Requests the current page for the car's maker; the success callback then
                // advances page, so repeated taps step through the pages.
                getMvpPresenter().getAutoMatchEnquiry(page, mCarModelInfo.getMaker(), mLongitude, mLatitude);
                break;
            case R.id.sViewAuto:
            case R.id.s_view_auto:
                onSelectAuto();
                break;
            case R.id.sViewUsually:
            case R.id.s_view_usually:
                // The header is rebuilt only when switching into this mode. The sheet is still
                // shown every time, and while the supplier list is empty it is fetched first and
                // the sheet opens when it arrives.
                if (!isSelectUsually) {
                    onSelectEnquiryChanged();
                }
                if (mSupplierBeanList == null || mSupplierBeanList.size() == 0) {
                    isCanShowHoperDialog = true;
                    getMvpPresenter().requestSuppliceList(mCarModelInfo.getMaker());
                } else {
                    showSelectEnquiryDialogFragment();
                }
                break;
            case R.id.sTvEditInvoice:
            case R.id.s_tv_edit_invoice:
                startActivity(new Intent(SelectEnquiryFilterActivity.this, IssueInvoiceActivity.class));
                break;
            case R.id.sBtnSubmit:
            case R.id.btn_submit:
                // Size 0 or 1 means no photos, because the add tile is the only entry until a
                // photo is added. With no photos the enquiry is posted straight away once the
                // quality and supplier checks pass.
                if (mImageUploadBeans == null || mImageUploadBeans.size() == 0 || mImageUploadBeans.size() == 1) {
                    if (checkSelectSupplier() && checkSelectSupplier()) {
                        getMvpPresenter().startEnquiry(checkoutJson());
                    }
                } else {
                    // If any photo still lacks a Qiniu key, the uploads start instead; the last
                    // successful upload then runs the checks and posts the enquiry.
                    Boolean checkImgUploadSucess = checkImgUploadSucess();
                    if (checkImgUploadSucess) {
                        if (checkSelectSupplier()) {
                            getMvpPresenter().startEnquiry(checkoutJson());
                        }
                    } else {
                        uploadPic2Qiniu();
                    }
                }
                break;
        }
    }

    private Boolean checkImgUploadSucess() {
        for (ImageUploadBean filePathUpload : mImageUploadBeans) {
            // The add tile is skipped; a real photo counts as uploaded only once filePathUpload
            // holds the key returned by Qiniu.
            if (!filePathUpload.isAdd && TextUtils.isEmpty(filePathUpload.filePathUpload)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 获取发票类型
     */
    private String getCheckInvoice() {
        String invoice;
        // Maps the checked radio button to an invoice value; no selection (-1) or any other id
        // gives NEEDLESS.
        switch (sRgInvoice.getCheckedRadioButtonId()) {
            case R.id.rb_zz_invoice:
                invoice = InvoiceTypeEnum.GENERAL_INVOICE.getValue();
                break;
            case R.id.rb_pt_invoice:
                invoice = InvoiceTypeEnum.VAT_INVOICE.getValue();
                break;
            default:
                invoice = InvoiceTypeEnum.NEEDLESS.getValue();
                break;
        }
        return invoice;
    }

    private boolean checkSelectSupplier() {
        boolean isSelect = false;
        // Builds matching comma-joined lists of quality names and values from the three boxes, in
        // the order yuanchang, pinpai, caiche. Example: the first and third boxes checked give
        // "v1,v3", where each value comes from PartQualityEnum.getQualityValue.
        StringBuffer qualityName = new StringBuffer();
        StringBuffer qualityValue = new StringBuffer();
        if (mCheckBoxYuanchang.isChecked()) {
            isSelect = true;

            qualityName.append(mCheckBoxYuanchang.getText().toString());
            qualityValue.append(PartQualityEnum.getQualityValue(mCheckBoxYuanchang.getText().toString()));
        }
        if (mCheckBoxPinPai.isChecked()) {
            isSelect = true;
            // A comma is added only when an earlier box has already added a value, so there is no
            // leading comma.
            if (!TextUtils.isEmpty(qualityValue)) {
                qualityName.append(",");
                qualityValue.append(",");
            }
            qualityName.append(mCheckBoxPinPai.getText().toString());
            qualityValue.append(PartQualityEnum.getQualityValue(mCheckBoxPinPai.getText().toString()));
        }
        if (mCheckBoxCaiChe.isChecked()) {
            isSelect = true;
            if (!TextUtils.isEmpty(qualityValue)) {
                qualityName.append(",");
                qualityValue.append(",");
            }
            qualityName.append(mCheckBoxCaiChe.getText().toString());
            qualityValue.append(PartQualityEnum.getQualityValue(mCheckBoxCaiChe.getText().toString()));
        }
        if (!isSelect) {
            ToastMan.show("请选择您期望的品质");
            return false;
        }
        // mQwpz is updated as soon as a quality is chosen, even if the supplier check below fails.
        mQwpz = qualityValue.toString();
        // Which supplier list must be non-empty depends on the mode: the chip ids in auto mode, or
        // the picked ids in usual mode.
        if (!isSelectUsually) {//自动匹配询价
            if (autoMatchOrgIdList == null || autoMatchOrgIdList.size() == 0) {
                ToastMan.show("请选择询价供应商");
                return false;
            }
        } else {
            if (mSelectItemId == null || mSelectItemId.size() == 0) {
                ToastMan.show("请选择询价供应商");
                return false;
            }
        }
        return true;
    }

    private String checkoutJson() {
        JsonObject mInquiryMainParam = new JsonObject();
        // The VIN is left out for cars entered by "clickSelect", although modelInquiry below still
        // depends on whether the VIN is empty.
        if(!"clickSelect".equals(mCarModelInfo.enterType)){
            mInquiryMainParam.addProperty("vin", mVinCode);
        }

        // An empty or null VIN marks the enquiry as a model enquiry.
        mInquiryMainParam.addProperty("modelInquiry", TextUtils.isEmpty(mVinCode));
        mInquiryMainParam.addProperty("select", isSelectUsually ? "1" : "0");
        mInquiryMainParam.addProperty("invoice", getCheckInvoice());
        mInquiryMainParam.addProperty("quality", mQwpz);
        // A missing or non-positive arrival time is sent as 1.
        mInquiryMainParam.addProperty("arrivalTime", mCometime <= 0 ? 1 : mCometime);
        mInquiryMainParam.addProperty("inquiryType", 10);
        mInquiryMainParam.addProperty("remark", editDes.getText().toString());//备注
        // vinType is "2" when mIsLiYang is set and "1" otherwise; the same value is repeated at
        // the top level of the request.
        mInquiryMainParam.addProperty("vinType", mIsLiYang ? "2" : "1");
        if (mCarModelInfo != null) {
            mInquiryMainParam.addProperty("brand", mCarModelInfo.getBrand());//品牌
            mInquiryMainParam.addProperty("maker", mCarModelInfo.getMaker());//厂商
            mInquiryMainParam.addProperty("motor", mCarModelInfo.getMotor());//排量
            mInquiryMainParam.addProperty("transMission", mCarModelInfo.getTransMission());//变速箱
            mInquiryMainParam.addProperty("optionCode", mCarModelInfo.getOptionCode());//款式代码
            mInquiryMainParam.addProperty("produceYear", mCarModelInfo.getProduceYear());//年份
            mInquiryMainParam.addProperty("optionInfo", mCarModelInfo.getOptionInfo());//款式
            mInquiryMainParam.addProperty("carSerial", mCarModelInfo.getCarSerial());
            mInquiryMainParam.addProperty("imagePrePath", mCarModelInfo.getImagePrePath());
            mInquiryMainParam.addProperty("prefix", mCarModelInfo.getImagePrePath());
        } else {
            mInquiryMainParam.addProperty("imagePrePath", mEnquiryBeanList.get(0).getImagePrePath());
            mInquiryMainParam.addProperty("prefix", mEnquiryBeanList.get(0).getImagePrePath());
        }
        JsonArray partArray = new JsonArray();
        // When mIsLiYang is set, each part sends only count, name and customizeStatus 0. Otherwise
        // it also sends price, OEM number, image and prefix data.
        if (mIsLiYang) {
            for (PartBean bean : mEnquiryBeanList) {
                JsonObject partsObject = new JsonObject();
                // A buy count of 0 or less is sent as 1. The name falls back to the source part
                // name when the standard name is empty.
                partsObject.addProperty("count", bean.getBuyNum() <= 0 ? 1 : bean.getBuyNum());//您要询价的零件数量
                partsObject.addProperty("standardName", TextUtils.isEmpty(bean.getStandardPartName1()) ? bean.getSrcPartName() : bean.getStandardPartName1());//中文零件名
                partsObject.addProperty("customizeStatus", 0);//是否定制

                partArray.add(partsObject);
            }
        } else {
            for (PartBean bean : mEnquiryBeanList) {
                JsonObject partsObject = new JsonObject();
                partsObject.addProperty("count", bean.getBuyNum() <= 0 ? 1 : bean.getBuyNum());//您要询价的零件数量
                partsObject.addProperty("standardName", TextUtils.isEmpty(bean.getStandardPartName1()) ? bean.getSrcPartName() : bean.getStandardPartName1());//中文零件名
                partsObject.addProperty("referencePrice", bean.getPartPrice());
                partsObject.addProperty("image", bean.getPartRefOnImage());
                partsObject.addProperty("oem", bean.getPartNumber());//oem号码
                partsObject.addProperty("uploadImg", "");
                partsObject.addProperty("image", bean.getImage());//图片名称
                if (mCarModelInfo != null) {
                    partsObject.addProperty("imagePrePath", mCarModelInfo.getImagePrePath());
                } else {
                    partsObject.addProperty("imagePrePath", bean.getImagePrePath());
                }

                partsObject.addProperty("customizeStatus", 0);//是否定制

                partArray.add(partsObject);
            }
        }

        // Custom parts are added with customizeStatus 1 and their id; a custom part with an empty
        // standard name is skipped.
        if (mCustomPartBeanList != null && mCustomPartBeanList.size() != 0) {
            for (PartBean bean : mCustomPartBeanList) {
                if (!(TextUtils.isEmpty(bean.getStandardPartName1()))) {
                    JsonObject partsObject = new JsonObject();
                    partsObject.addProperty("id", bean.getId());
                    partsObject.addProperty("standardName", bean.getStandardPartName1());//您要询价的零件参考名称
                    partsObject.addProperty("count", bean.getBuyNum() <= 0 ? 1 : bean.getBuyNum());//您要询价的零件数量
                    partsObject.addProperty("oem", bean.getPartNumber());//您要询价的零件参考编号
                    partsObject.addProperty("customizeStatus", 1);//是否定制
                    partArray.add(partsObject);
                }
            }
        }

        JsonArray imagesArray = new JsonArray();
        // Each real photo adds its Qiniu key as imageUrl, and the add tile is skipped. By the time
        // this runs, every photo has a key.
        for (ImageUploadBean bean : mImageUploadBeans) {
            if (!bean.isAdd) {
                JsonObject partsObject = new JsonObject();
                partsObject.addProperty("imageUrl", bean.filePathUpload);

                imagesArray.add(partsObject);
            }
        }

        JsonArray supplierIdArray = new JsonArray();
        // Exactly one supplier source is sent, chosen by the same mode flag that
        // checkSelectSupplier used.
        if (!isSelectUsually) {//自动匹配询价
            if (autoMatchOrgIdList.size() > 0) {
                for (String orgId : autoMatchOrgIdList) {
                    supplierIdArray.add(orgId);
                }
            }
        } else {
            if (mSelectItemId != null) {
                //条件筛选
                for (String supplerId : mSelectItemId) {
                    supplierIdArray.add(supplerId);
                }
            }
        }
        // Request layout: inquiryMainParam, inquiryDetailParams (parts), orgIdList, images and
        // vinType, returned as a string for the presenter.
        JsonObject jsonObject = new JsonObject();
        jsonObject.add("inquiryMainParam", mInquiryMainParam);
        jsonObject.add("inquiryDetailParams", partArray);//询价零件明细参数
        jsonObject.add("orgIdList", supplierIdArray);  //供应商id列表
        jsonObject.add("images", imagesArray);    //零件照片列表
        jsonObject.addProperty("vinType", mIsLiYang ? "2" : "1");//2：力洋

        Logger.e("格式：" + jsonObject.toString());
        return jsonObject.toString();
    }

    private void showHoperDialogFragment() {
        // The fragment is created once and reused; its result comes back through
        // onFragmentInteraction(String, String).
        if (mHoperPickerBottomSheetDialogFragment == null) {
            mHoperPickerBottomSheetDialogFragment = HoperPickerBottomSheetDialogFragment.newInstance("", "");
        }
        mHoperPickerBottomSheetDialogFragment.show(getSupportFragmentManager(), "hoper picke");
    }

    private void showSelectEnquiryDialogFragment() {
        if (mSelectEnquiryBottomSheetDialogFragment == null) {
            // The selection limit is passed only when the sheet is first created; later calls only
            // swap in the new supplier list.
            mSelectEnquiryBottomSheetDialogFragment = SelectEnquiryBottomSheetDialogFragment.newInstance(mSupplierBeanList, mSelectSupplierNumber);
        } else {
            mSelectEnquiryBottomSheetDialogFragment.setNewData(mSupplierBeanList);
        }
        mSelectEnquiryBottomSheetDialogFragment.show(getSupportFragmentManager(), "select enquirys");
    }

    @Override
    public void onFragmentInteraction(String supplierName, ArrayList<String> id) {
        // An empty name clears the picked ids and name. Both branches refresh the header, and the
        // header also switches this screen into usual-supplier mode.
        if (TextUtils.isEmpty(supplierName)) {
            if (mSelectItemId != null) {
                mSelectItemId.clear();
            }
            mSelectItemName = null;
            onSelectEnquiryChanged();
        } else {
            mSelectItemId = id;
            mSelectItemName = supplierName;
            onSelectEnquiryChanged();
        }
    }

    @Override
    public void requestSupplierSuccess(List<AutoMatchEnquirysBean> bean, int countSupplier) {
        // The shared list is refilled in place, so a sheet that is already open through setNewData
        // sees the same object.
        mSupplierBeanList.clear();
        mSupplierBeanList.addAll(bean);
        mSelectSupplierNumber = countSupplier;
        // The sheet opens only when the fetch came from a tap on the usual-suppliers area; a
        // refresh caused by addSupplierSuccess leaves it closed.
        if (isCanShowHoperDialog) {
            showSelectEnquiryDialogFragment();
        }
    }

    @Override
    public void requestSupplierFail() {
        // Clearing the flag stops a later successful fetch from opening the sheet unasked.
        isCanShowHoperDialog = false;
    }

    @Override
    public void startEnquirySuccess() {
        ToastMan.showLong("已经成功发起询价");
        // Other screens are told the enquiry succeeded before the app returns to MainActivity.
        EventBus.getDefault().post(new EnquirySuccessEvent());
        startActivity(new Intent(SelectEnquiryFilterActivity.this, MainActivity.class));
    }

    @Override
    public void startEnquiryFail() {

    }

    /**
     * 是否有发票
     *
     * @param invoiceIsHave 有发票
     */
    @Override
    public void checkoutInvoiceSuccess(boolean invoiceIsHave) {
        mInvoiceIsHave = invoiceIsHave;
    }

    @Override
    public void checkoutInvoiceFail() {

    }

    @Override
    public void getSupplierPowerSuccess(SupplierPowerBean supplierPowerBeanse) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInvoiceChange(IssueInvoiceChangeEvent event) {
    }

    @Override
    public void getAutoMatchEnquirySuccess(RecommendSupplierList recommendSupplierList) {
        // Pages wrap around. Example: with pages = 3, taps request 1, 2 and 3, and after page 3
        // arrives page is reset to 1.
        if (page >= recommendSupplierList.pages) {   //若获取完毕，重置为第一页
            page = 1;
        } else {
            page++;
        }
        // An empty page leaves the existing chips and ids as they were.
        if (recommendSupplierList.records != null && recommendSupplierList.records.size() != 0) {
            refreshChipGroup(recommendSupplierList);
        }
        // The first four characters of the tip are coloured red.
        updateTipTextColor(4, Color.parseColor("#FFEB1D1E"));
    }

    @Override
    public void getAutoMatchEnquiryFail() {
        // A failure resets paging and clears the ids, but leaves the chips on screen.
        page = 1;
        sTvZdppTips.setText("已匹配：");
        autoMatchOrgIdList.clear();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addSupplierSuccess(AddSupplierFromSelecteEnquiryEvent event) {
        // After a supplier is added elsewhere, the bottom-sheet list is refetched without opening
        // the sheet.
        isCanShowHoperDialog = false;
        getMvpPresenter().requestSuppliceList(mCarModelInfo.getMaker());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops later events from reaching this destroyed activity.
        EventBus.getDefault().unregister(this);
        // Uploads that are still running see the cancel flag and stop. The manager is dropped so
        // that a later start builds a new one.
        cancelUpload();
        mUploadManager = null;
    }

    //*****************************************************
    private TakePhoto takePhoto;
    private InvokeParam invokeParam;

    @Override
    public void takeSuccess(TResult result) {
        // Removes the last entry, which is the add tile whenever the picker can be opened, before
        // the new photos are appended.
        mImageUploadBeans.remove(mImageUploadBeans.size() - 1);
        // picLimit drops by the number of photos returned. The tile is added back only while slots
        // remain, and reaching 0 leaves the grid full.
        picLimit -= result.getImages().size();
        for (TImage image : result.getImages()) {
            ImageUploadBean bean = new ImageUploadBean();
            bean.filePath = image.getCompressPath();
            mImageUploadBeans.add(bean);
        }
        // The tile goes back at the end, which keeps it last in the list.
        if (picLimit != 0) {
            mImageUploadBeans.add(mImageAddBean);
        }
        mImageAdapter.notifyDataSetChanged();
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // When the permission still has to be requested (WAIT), the call is stored, and
        // onRequestPermissionsResult replays it after the user answers.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Wraps the real TakePhotoImpl in a proxy that calls invoke on this activity, so every
            // TakePhoto call passes the permission check first.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto handles the result first, and the photos come back through takeSuccess.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 保存
     *
     * @param outState
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto saves its own pending state, so a camera result can still be handled after the
        // activity is recreated.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * 重写父类方法：申请权限
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The answer is turned into a permission type and passed on with the stored invokeParam,
        // so the call that was held back can run.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    //******************************************************

    @Override
    public void onFragmentInteraction(String tag) {
        switch (tag) {
            case "gallery_photo"://相册
                // The gallery may pick up to picLimit photos at once, compressed to 1024 * 1024.
                // The camera below always takes one photo.
                new CustomTakePhotoHelper().takePhoto(takePhoto, false, true, 1024 * 1024, false, 1, 1, true, picLimit, true);
                break;
            case "take_photo": //拍照
                new CustomTakePhotoHelper().takePhoto(takePhoto, true, true, 1024 * 1024, false, 1, 1, true, 1, true);
                break;
        }
    }

    private void uploadPic2Qiniu() {
        // Clears any earlier cancel signal before the new uploads, because cancelUpload leaves the
        // flag set after each upload round.
        mIsCancelUpload = false;
        showDialogLoading(null);
        if (mUploadManager == null) {
            initQiniuSDK();
        }
        // If a token is already held, the uploads start at once. Otherwise the flag lets
        // requestQiniuSuccess start them when the token arrives.
        if (!TextUtils.isEmpty(mQiNiuToken)) {
            uploadImgList();
        } else {
            mIsWaitToken = true;
            getMvpPresenter().getQiniuToken();
        }
    }

    private void uploadImgList() {
        // Only real photos without a key are uploaded, so photos already uploaded in an earlier
        // round are not sent again.
        for (int i = 0; i < mImageUploadBeans.size(); i++) {
            if (!mImageUploadBeans.get(i).isAdd && TextUtils.isEmpty(mImageUploadBeans.get(i).filePathUpload)) {
                uploadFile(mImageUploadBeans.get(i));
            }
        }
    }

    private void uploadFile(ImageUploadBean imageUploadBean) {
        // key 传 null，由七牛自动生成
        String filePath = imageUploadBean.filePath;
        // The file is uploaded with the cached token. Each upload runs on its own, and their
        // completions may come back in any order.
        mUploadManager.put(new File(filePath), null, mQiNiuToken,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        if (info.isOK()) {
                            try {
                                // The server-side key is stored on the bean; checkImgUploadSucess
                                // and the images array read it from there.
                                imageUploadBean.filePathUpload = res.getString("key");
                                // Only the completion that leaves no photo without a key goes on
                                // to post the enquiry; earlier completions only store their key.
                                if (checkImgUploadSucess()) {
                                    // On the UI thread, the remaining uploads are stopped, the
                                    // loading dialog is closed, the checks are run again, and the
                                    // enquiry is posted.
                                    runOnUiThread(() -> {
                                        cancelUpload();
                                        hideDialogLoading();
                                        ToastMan.show("上传图片成功");
                                        if (checkSelectSupplier()) {
                                            getMvpPresenter().startEnquiry(checkoutJson());
                                        }
                                    });
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // One failed upload stops the rest and closes the dialog. Keys already
                            // stored are kept, so the next submit uploads only the photos still
                            // missing a key.
                            cancelUpload();
                            hideDialogLoading();
                            ToastMan.show("上传图片失败");
                        }
                        Logger.e("QiNiu:" + key + ",\r\n " + info + ",\r\n " + res);
                    }
                }, new UploadOptions(null, null, false, (key1, percent) -> {

                }, () -> mIsCancelUpload)
        );
    }

    private void initQiniuSDK() {
        // Files above 1 MB are uploaded in 512 KB chunks over HTTPS, with a 10-second connect
        // timeout and a 60-second response timeout.
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)        // 分片上传时，每片的大小
                .putThreshhold(1024 * 1024).zone(BackendZone.orDefault())  // 启用分片上传阀值
                .connectTimeout(10)           // 链接超时
                .useHttps(true)               // 是否使用https上传域名
                .responseTimeout(60)          // 服务器响应超时
                .build();
        // 重用uploadManager
        mUploadManager = new UploadManager(config);
    }

    @Override
    public void requestQiniuSuccess(String qiniuToken) {
        mQiNiuToken = qiniuToken;
        // The token is always stored, but uploads start only when a submit is waiting on it, so
        // the early fetch in onCreate uploads nothing.
        if (mIsWaitToken) {
            mIsWaitToken = false;
            uploadImgList();
        }
    }

    @Override
    public void requestQiniuFail() {
        // Closes the loading dialog; mIsWaitToken stays set, so a later token arrival would still
        // start the uploads.
        hideDialogLoading();
    }

    public void cancelUpload() {
        // Sets the flag that the SDK's cancel check in UploadOptions reads.
        mIsCancelUpload = true;
    }

    @Override
    public void onMutilSupplierSuccess(ArrayList<PartBean> mutilBeans) {
    }

    @Override
    public void onFragmentInteraction(String qualityName, String qualityValue) {
        // An empty name leaves the current quality label and value unchanged.
        if (!TextUtils.isEmpty(qualityName)) {
            sTvQwpz.setText(qualityName);
            mQwpz = qualityValue;
        }
    }
}
