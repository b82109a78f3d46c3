/*
 * Runs the enquiry-list screen. Parts arrive in the intent's "bundle" extra, or are reloaded from
 * the server when an enquiry id is present. They are split into standard parts and custom parts
 * (source 3), and each group has its own RecyclerView with delete and edit-remark row actions.
 * After setup the adapters hold the lists that are being edited. Submit validates the adapter data
 * with checkPartRepeat and checkoutSelect, then forwards everything in a Bundle to
 * PostEnquiryActivity. Overriding finish means every exit first prunes or rejects incomplete
 * custom rows and duplicates, then writes the merged part lists into CustomPartViewModel.
 */
package com.cyradex.autoparts.module.enquiry.enquiry;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.app.base.BaseMvpActivityWithEditText;
import com.cyradex.autoparts.supplier.app.factory.CreatePresenter;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.car.CarModelInfo;
import com.cyradex.autoparts.beans.enquiry.EnquiryInfoBean;
import com.cyradex.autoparts.beans.enquiry.InquiryMain;
import com.cyradex.autoparts.beans.me.ImageUploadBean;
import com.cyradex.autoparts.beans.ming.PartBean;
import com.cyradex.autoparts.module.enquiry.enquiry.presenter.EnquirysPresenter;
import com.cyradex.autoparts.module.enquiry.enquiry.view.EnquirysView;
import com.cyradex.autoparts.module.ming.CustomPartViewModel;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.other.EventSmart;
import com.cyradex.autoparts.other.RecyclerViewOnScrollListener;
import com.cyradex.autoparts.other.RequestBodyFactory;
import com.cyradex.autoparts.utils.CommonUtil;
import com.cyradex.autoparts.utils.ToastMan;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The CreatePresenter annotation names EnquirysPresenter as this view's presenter, yet every
 * EnquirysView callback below is empty. The screen's data instead comes from the bundle and from
 * the direct network call in requestEnquiryInfo.
 */
@CreatePresenter(EnquirysPresenter.class)
public class EnquirysActivity extends BaseMvpActivityWithEditText<EnquirysView, EnquirysPresenter> implements EnquirysView{

    /**
     * Holds parts whose source is not 3. Like the other bound views, it is null until
     * ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.recycler)
    RecyclerView sRecycler;
    @BindView(R.id.ll_custom_parts)
    RecyclerView sLLCustomParts;
    /**
     * Stays hidden unless an enquiry id was passed. Its text is filled only after the enquiry
     * loads successfully.
     */
    @BindView(R.id.tv_car_info)
    TextView sTvCarInfo;
    /**
     * Holds the non-custom parts. onCreate replaces it with the filtered incoming list, and a
     * successful enquiry load replaces it again. finish merges this field, not the adapter data.
     */
    private ArrayList<PartBean> simplePartList = new ArrayList<>();
    /**
     * Holds parts with source 3, which is how this class recognises custom parts throughout.
     */
    private ArrayList<PartBean> customPartList = new ArrayList<>();
    private EnquirysAdapter simplePartAdapter;
    private EnquirysCustomPartsAdapter customPartsAdapter;
    private String mVinCode;
    /**
     * This flag is passed to EnquirysAdapter and chooses which duplicate rule checkPartRepeat
     * applies. It is forced to false when an existing enquiry is being edited.
     */
    private boolean mIsLiYang;
    private CarModelInfo mCarModelInfo;
    /**
     * Set only from a loaded enquiry, so it is forwarded as null when the screen was opened from a
     * part list alone.
     */
    private String plateNum;
    /**
     * Read from the key "inquiry main" and forwarded unchanged to PostEnquiryActivity.
     */
    public InquiryMain inquiryMain;
    /**
     * Scoped to this activity. finish writes the merged custom and standard lists into its data.
     */
    public CustomPartViewModel mCustomPartViewModel;

    /**
     * A non-empty value switches the screen into edit mode and triggers requestEnquiryInfo.
     */
    private String mEnquiryID;
    /**
     * This field, mQuality and mRemark are filled only by a successful enquiry load. Otherwise
     * they reach PostEnquiryActivity as null.
     */
    private ArrayList<ImageUploadBean> mImageUploadBeans;
    private String mQuality;
    private String mRemark;
    private String mBrandClass;
    /**
     * Index of the row opened for remark editing, shared by both lists. It stays -1 until a row's
     * edit action is tapped. onActivityResult writes into whichever list the returned part's
     * source selects.
     */
    private int currentPossition = -1;
    /**
     * Kept so that onDestroy can cancel an enquiry request that is still in flight.
     */
    private Disposable mEnquiryDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enquirys);
        // Must run before any use of the bound views below. Until then sRecycler, sLLCustomParts
        // and sTvCarInfo are null.
        ButterKnife.bind(this);
        mCustomPartViewModel = ViewModelProviders.of(this).get(CustomPartViewModel.class);

        initView();

        // Expected keys are "list", "vinCode", "brandClass", "isLiYang", "carBean", "id" and
        // "inquiry main".
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle == null) {
            ToastMan.show("询价列表信息获取错误");
            this.finish();
        }
        try {
            // The incoming list mixes both kinds of part. It is split by source, so source 3 goes
            // to the custom list and every other value stays in the standard list.
            simplePartList = bundle.getParcelableArrayList("list");
            customPartList = (ArrayList<PartBean>) simplePartList.stream()
                    .filter(item -> item.getSource() == 3) // 过滤出 source 为 3 的元素
                    .collect(Collectors.toList());
            simplePartList = (ArrayList<PartBean>) simplePartList.stream()
                    .filter(item -> item.getSource() != 3) // 过滤出 source 不为 3 的元素
                    .collect(Collectors.toList());
            if (simplePartList == null) {
                simplePartList = new ArrayList<>();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        if ((customPartList.size() == 0) || (customPartList == null)) {
            customPartList = new ArrayList<>();
        }

        mVinCode = bundle.getString("vinCode");
        mBrandClass = bundle.getString("brandClass");
        mIsLiYang = bundle.getBoolean("isLiYang", false);
        mCarModelInfo = bundle.getParcelable("carBean");
        mEnquiryID = bundle.getString("id");
        inquiryMain = bundle.getParcelable("inquiry main");
        // Edit mode drops the LiYang rule and shows the car info line. The request is observed on
        // the main thread, so its callback cannot run before onCreate returns, and both adapters
        // created below exist by then.
        if (!TextUtils.isEmpty(mEnquiryID)) {
            mIsLiYang = false;
            requestEnquiryInfo();
            sTvCarInfo.setVisibility(View.VISIBLE);
        }
        sRecycler.setLayoutManager(new LinearLayoutManager(this));
        sRecycler.addOnScrollListener(new RecyclerViewOnScrollListener());
        sRecycler.setFocusable(false);
        sRecycler.setNestedScrollingEnabled(false);
        // mIsLiYang is read once here. Any later change to the flag is not seen by this adapter.
        simplePartAdapter = new EnquirysAdapter(R.layout.activity_enquirys_item, simplePartList, mIsLiYang);
        simplePartAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Row actions on standard parts proceed only when EventSmart.click() returns true.
                // The custom-part listener below has no such gate.
                if (EventSmart.click()) {
                    if (R.id.icon_delete == view.getId()) {
                        // Removing the row from the adapter drops it from the data that submit
                        // forwards and that checkPartRepeat reads.
                        adapter.remove(position);
                    }
                    if (R.id.add_part_lin == view.getId()) {
                        // Remembers the row so that onActivityResult can put the edited part back
                        // at the same index.
                        currentPossition = position;
                        PartBean partBean = (PartBean)adapter.getData().get(position);
                        AddPartRemarkActivity.launch(EnquirysActivity.this, partBean);
                    }
                }
            }
        });
        sRecycler.setAdapter(simplePartAdapter);

        sLLCustomParts.setLayoutManager(new LinearLayoutManager(this));
        sLLCustomParts.addOnScrollListener(new RecyclerViewOnScrollListener());
        // Unlike the standard adapter, this one receives the activity itself and no layout id.
        customPartsAdapter = new EnquirysCustomPartsAdapter(customPartList, this);
        customPartsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (R.id.icon_delete == view.getId()) {
                    adapter.remove(position);
                }
                // Uses the same editing flow as the standard list and shares currentPossition with
                // it. The edited part's source decides which list receives the result.
                if (R.id.add_part_lin == view.getId()) {
                    currentPossition = position;
                    PartBean partBean = (PartBean)adapter.getData().get(position);
                    AddPartRemarkActivity.launch(EnquirysActivity.this, partBean);
                }
            }
        });
        sLLCustomParts.setAdapter(customPartsAdapter);
    }

    protected void initView() {
        initToolbar();
    }

    /**
     * Shows the up arrow. Tapping it reaches onOptionsItemSelected as android.R.id.home.
     */
    private void initToolbar() {
        // 设置Toolbar相关属性
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Returns true for every item, so every menu selection counts as handled. The home item calls
     * the overridden finish, which may keep the screen open.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * Fetches the enquiry with blank lat and lng and isPlaceOrder false. On success it rebuilds
     * the car info, both part lists, the quality and remark, and the main images. On failure or a
     * non-success response it shows a toast and calls the overridden finish.
     */
    private void requestEnquiryInfo() {
        JsonObject params = new JsonObject();
        params.addProperty("inquiryId", mEnquiryID);
        params.addProperty("lat", "");
        params.addProperty("lng", "");
        params.addProperty("isPlaceOrder", false);
        mEnquiryDisposable = NetWork.getGetEnquiryInfoApi()
                .getEnquirys(RequestBodyFactory.create(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<EnquiryInfoBean>>() {
                    @Override
                    public void accept(BaseBean<EnquiryInfoBean> enquiryInfoBeanBaseBean) throws Exception {
                        if (enquiryInfoBeanBaseBean.isSuccess()) {
                            mVinCode = enquiryInfoBeanBaseBean.getData().getInquiryMain().getVin();
                            plateNum = enquiryInfoBeanBaseBean.getData().getInquiryMain().getPlateNum();
                            mCarModelInfo = new CarModelInfo();
                            // The brand comes only from the first quote entry, when that list is
                            // non-null and non-empty. Otherwise the brand is never set on the new
                            // CarModelInfo.
                            if ((enquiryInfoBeanBaseBean.getData().getInquiryQuoteMain() != null)
                            && (enquiryInfoBeanBaseBean.getData().getInquiryQuoteMain().size() != 0)) {
                                mCarModelInfo.setBrand(enquiryInfoBeanBaseBean.getData().getInquiryQuoteMain().get(0).getBrand());
                            }
                            mCarModelInfo.setMaker(enquiryInfoBeanBaseBean.getData().getInquiryMain().getMaker());
                            mCarModelInfo.setOptionCode(enquiryInfoBeanBaseBean.getData().getInquiryMain().getOptionCode());
                            mCarModelInfo.isMjsid = enquiryInfoBeanBaseBean.getData().getInquiryMain().mjsid;
                            // New lists are created here rather than the old ones being cleared.
                            // The fields and the adapters are then pointed at the rebuilt data.
                            simplePartList = new ArrayList<>();
                            customPartList = new ArrayList<>();
                            for (EnquiryInfoBean.InquiryDetailBean inquiryDetailBean:enquiryInfoBeanBaseBean.getData().getInquiryDetail()) {
                                PartBean partBean = new PartBean();
                                // The standard name fills both the standard and the requested part
                                // name, and the OEM value fills both the part number and the OEM.
                                partBean.setStdPartName(CommonUtil.value(inquiryDetailBean.getStandardName()));
                                partBean.setReqPartName(CommonUtil.value(inquiryDetailBean.getStandardName()));
                                partBean.setPartPrice(String.valueOf(inquiryDetailBean.getReferencePrice()));
                                partBean.setBuyNum(inquiryDetailBean.getCount());
                                partBean.setPartNumber(CommonUtil.value(inquiryDetailBean.getOem()));
                                partBean.setOem(CommonUtil.value(inquiryDetailBean.getOem()));
                                partBean.setRemark(CommonUtil.value(inquiryDetailBean.getRemark()));
                                partBean.setImage(CommonUtil.value(inquiryDetailBean.getImage()));
                                // Images are copied only when the list is non-empty, so an empty
                                // list leaves the PartBean's default in place.
                                if (CommonUtil.isNotEmpty(inquiryDetailBean.getImages())) {
                                    partBean.setImages(inquiryDetailBean.getImages());
                                }
                                partBean.setId(CommonUtil.value(inquiryDetailBean.getId()));
                                // A customizeStatus of "1" marks a custom part, stored as source 3
                                // in the custom list. Any other value, including null, gives
                                // source 1 and the standard list.
                                if ("1".equals(inquiryDetailBean.getCustomizeStatus())) {
                                    partBean.setSource(3);
                                    customPartList.add(partBean);
                                } else {
                                    partBean.setSource(1);
                                    simplePartList.add(partBean);
                                }
                            }
                            simplePartAdapter.setNewData(simplePartList);
                            customPartsAdapter.setNewData(customPartList);
                            mQuality = enquiryInfoBeanBaseBean.getData().getInquiryMain().getQuality();
                            mRemark = enquiryInfoBeanBaseBean.getData().getInquiryMain().getRemark();
                            mImageUploadBeans = new ArrayList<>();
                            for (EnquiryInfoBean.InquiryMainBean.ImagesBean mainImage:enquiryInfoBeanBaseBean.getData().getInquiryMain().getImages()) {
                                ImageUploadBean imageUploadBean = new ImageUploadBean();
                                // The display path prefixes a fixed image host to the stored URL.
                                // filePathUpload keeps the unprefixed value as received.
                                imageUploadBean.filePath = "http://image.example/" + mainImage.getImageUrl();
                                imageUploadBean.filePathUpload = mainImage.getImageUrl();
                                mImageUploadBeans.add(imageUploadBean);
                            }
                            sTvCarInfo.setText("车辆信息：" + enquiryInfoBeanBaseBean.getData().getInquiryMain().getCarInfo());
                        } else {
                            ToastMan.show("请求数据失败");
                            EnquirysActivity.this.finish();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        Logger.e(throwable.getMessage());
                        ToastMan.show("请求数据失败");
                        EnquirysActivity.this.finish();
                        Logger.e("请求询价单信息失败：" + throwable.getMessage());
                    }
                });
    }

    /**
     * Builds a blank PartBean to append as a new custom row. checkName later drops such a row if
     * it is still left with neither a part number nor a name.
     */
    private PartBean getNewCustomPartBean() {
        PartBean partBean = new PartBean("", "", "",
                "", "", "", "", "", "", 0, false,
                false, 1, "", false, 3, "",
                "", "", "", "", "", null,
                "", "", "", "", false, null);
        return partBean;
    }

    @OnClick({R.id.submit, R.id.tv_add_custom_part})
    public void onViewClicked(View view) {
        // Adding a custom row bypasses the EventSmart.click() gate and returns at once. Inserting
        // at getItemCount() places the new row after the existing ones.
        if (R.id.tv_add_custom_part == view.getId()) {
            customPartsAdapter.addData(customPartsAdapter.getItemCount(), getNewCustomPartBean());
            return;
        }
        if (EventSmart.click()) {
            if (view.getId() == R.id.submit) {
                // Duplicates are checked before emptiness and names. A non-null result is the name
                // of the duplicated part, and it is shown in a toast.
                String repeatResult = checkPartRepeat();
                if (TextUtils.isEmpty(repeatResult)) {
                    if (checkoutSelect()) {
                        Intent intent1 = new Intent(this, PostEnquiryActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("id", mEnquiryID);
                        bundle.putString("plateNum", plateNum);
                        bundle.putString("vinCode", mVinCode);
                        bundle.putParcelable("carBean", mCarModelInfo);
                        bundle.putBoolean("isLiYang", mIsLiYang);
                        // Sends the adapters' current data rather than the fields, so rows added,
                        // deleted or edited on this screen are included.
                        bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) simplePartAdapter.getData());
                        bundle.putParcelableArrayList("customList", (ArrayList<? extends Parcelable>) customPartsAdapter.getData());
                        intent1.putExtra("bundle", bundle);
                        // These keys go into the same Bundle instance that is already in the
                        // intent, before startActivity sends it.
                        bundle.putString("brandClass", mBrandClass);
                        bundle.putString("quality", mQuality);
                        bundle.putString("remark", mRemark);
                        bundle.putSerializable("images", mImageUploadBeans);
                        bundle.putParcelable("inquiry main", inquiryMain);
                        startActivity(intent1);
                    }
                } else {
                    ToastMan.show(repeatResult + " 重复询价");
                }
            }
        }
    }

    /**
     * Returns false with a toast when both lists are empty. Among custom parts, any row that has a
     * part number but no name fails the check, and isMSG keeps that to a single toast. For
     * example, a custom row with number "A1" and an empty name returns false.
     */
    private boolean checkoutSelect() {
        List<PartBean> customList = customPartsAdapter.getData();
        if (CommonUtil.isEmpty(simplePartAdapter.getData()) && CommonUtil.isEmpty(customPartsAdapter.getData())) {
            ToastMan.show("您的询价列表没有配件");
            return false;
        }
        if (CommonUtil.isNotEmpty(customPartsAdapter.getData())) {
            boolean isMSG = false;
            for(PartBean customPart:customList){
                if(TextUtils.isEmpty(customPart.getStandardPartName1()) && !isMSG && !TextUtils.isEmpty(customPart.getPartNumber())){
                    ToastMan.show("配件名称必填");
                    isMSG = true;
                }
            }
            if (isMSG) {
                return false;
            }
        }
        return true;
    }

    /**
     * Every exit runs through this method, including the toolbar home button and the
     * request-failure paths. If checkName or checkPartRepeat rejects the data, the activity stays
     * open. Otherwise the merged list is published after super.finish, custom parts first and then
     * standard parts.
     */
    @Override
    public void finish() {
        if (checkName()) {
            String repeatResult = checkPartRepeat();
            if (TextUtils.isEmpty(repeatResult)) {
                super.finish();
                ArrayList<PartBean> alllist = new ArrayList<>();
                alllist.addAll(customPartList);
                alllist.addAll(simplePartList);
                mCustomPartViewModel.getData().setValue(alllist);
            } else {
                ToastMan.show(repeatResult + " 重复询价");
            }
        }
    }

    /**
     * Walks the list backwards so that remove(i) cannot shift rows that have not been visited yet.
     * Rows with no part number are removed only if they also have no name. A row with a number but
     * no name stops the walk with a toast. Example: rows [{number "", name ""}, {number "B2", name
     * ""}]. At i=1 the walk returns false, so row 0 is never visited and stays in place.
     */
    private boolean checkName() {
        List<PartBean> customList = customPartsAdapter.getData();
        for(int i = customList.size() - 1;i >= 0;i--){
            if (TextUtils.isEmpty(customList.get(i).getPartNumber())) {
                if (TextUtils.isEmpty(customList.get(i).getStandardPartName1())) {
                    customPartsAdapter.remove(i);
                }
                continue;
            }
            if(TextUtils.isEmpty(customList.get(i).getStandardPartName1())){
                ToastMan.show("配件名称必填");
                return false;
            }
        }
       return true;
    }

    /**
     * Returns null, meaning no duplicate, whenever either list is empty. The custom-against-custom
     * check therefore runs only when standard parts also exist. Custom rows without a name are
     * skipped. Two custom rows clash when both their part number and their name are equal.
     */
    private String checkPartRepeat() {
        List<PartBean> customList = customPartsAdapter.getData();
        if (customList == null || customList.size() == 0) {
            return null;
        }
        List<PartBean> adapterList = simplePartAdapter.getData();
        if (adapterList == null || adapterList.size() == 0) {
            return null;
        }

        // 自定义配件 自己与自己
        for (int i = 0; i < customList.size(); i++) {
            if (TextUtils.isEmpty(customList.get(i).getStandardPartName1())) {
                continue;
            }
            for (int j = i + 1; j < customList.size(); j++) {
                if (customList.get(i).getPartNumber().equals(customList.get(j).getPartNumber()) &&
                        customList.get(i).getStandardPartName1().equals(customList.get(j).getStandardPartName1())){
                    return customList.get(i).getStandardPartName1();
                }
            }
        }

        // 自定义配件 和 平台配件
        if (mIsLiYang) {
            for (PartBean customBean:customList) {
                if (!TextUtils.isEmpty(customBean.getStandardPartName1())) {
                    for (PartBean adapterBean:adapterList) {
                        if (TextUtils.isEmpty(customBean.getPartNumber()) &&
                                customBean.getStandardPartName1().equals(adapterBean.getStandardPartName1())) {
                            return customBean.getStandardPartName1();
                        }
                    }
                }

            }
        } else {
            for (PartBean customBean:customList) {
                if (!TextUtils.isEmpty(customBean.getStandardPartName1())) {
                    for (PartBean adapterBean:adapterList) {
                        if (customBean.getStandardPartName1().equals(adapterBean.getStandardPartName1())) {
                            if (!TextUtils.isEmpty(customBean.getPartNumber()) &&
                                    customBean.getPartNumber().equals(adapterBean.getPartNumber())) {
                                return customBean.getStandardPartName1();
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * The EnquirysView callbacks from here through deleteFail do nothing, and onRequestFail
     * returns false.
     */
    @Override
    public void requestSuccess() {

    }

    @Override
    public void requestFail() {

    }

    @Override
    public boolean onRequestFail(int code, String msg) {
        return false;
    }

    @Override
    public void deleteSuccess() {

    }

    @Override
    public void deleteFail() {

    }

    /**
     * Disposing the request stops its callbacks from touching views or calling finish after the
     * screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        if (mEnquiryDisposable != null) {
            mEnquiryDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Handles only RESULT_OK with request code 3009. The returned part's source picks the list:
     * source 3 replaces the custom row at currentPossition, and any other source replaces the
     * standard row. For example, editing custom row 2 sets currentPossition to 2 and refreshes
     * only that row.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && requestCode == 3009) {
            if (data != null) {
                PartBean partBean = data.getParcelableExtra("extra_param_part_bean");
                if (partBean.getSource() == 3) {
                    customPartsAdapter.getData().set(currentPossition, partBean);
                    customPartsAdapter.notifyItemChanged(currentPossition);
                } else {
                    simplePartAdapter.getData().set(currentPossition, partBean);
                    simplePartAdapter.notifyItemChanged(currentPossition);
                }
            }
        }
    }
}
