/*
 * Lets the user choose which parts of an order to apply for after-sale return, then passes the
 * chosen parts to the next screen. onCreate reads the order id and a flag from the intent and
 * calls requestApplyReturn. initRequestData then fills the part list and the contact fields that
 * the chat and call buttons use. Part checkboxes report their changes through EventBus, and the
 * select-all checkbox and those events guard each other with checkByCheckAll and checkByCheckItem.
 * Submitting copies the checked, still-returnable parts into detailList and starts
 * CreateAfterSaleNextActivity. A second path uploads picked images to Qiniu, then posts the images
 * and parts together in one submitApply call.
 */
package com.cyradex.autoparts.module.order.after_sale;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.PhoneUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.app.BaseSelectImgActivity;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.enums.QiniuTokenTypeEnum;
import com.cyradex.autoparts.beans.me.ImageUploadBean;
import com.cyradex.autoparts.beans.me.QiniuTokenBean;
import com.cyradex.autoparts.beans.order.ApplyReturnInfoBean;
import com.cyradex.autoparts.module.enquiry.pic_inquiry.ImageAdapter;
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.other.CustomTakePhotoHelper;
import com.cyradex.autoparts.other.RequestBodyFactory;
import com.cyradex.autoparts.utils.ToastMan;
import com.cyradex.componentbase.ServiceFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 创建售后
 */
public class CreateAfterSaleActivity extends BaseSelectImgActivity implements
        com.cyradex.autoparts.module.order.CancelOrderByWaitSendFragment.OnCancelOrderSeasonSelectListener{

    @BindView(R.id.determine_chekbox)
    CheckBox sDetermineChekbox;
    @BindView(R.id.tv_company_name)
    TextView sTvCompanyName;
    @BindView(R.id.icon_im)
    ImageView sIconIm;
    @BindView(R.id.icon_call)
    ImageView sIconCall;
    /**
     * Rebuilt on every submit from the parts that are checked and still returnable. It is declared
     * as an ArrayList so that the Parcelable list cast in submitEvent holds.
     */
    private List<ApplyReturnInfoBean.DetailListBean> detailList = new ArrayList<>();
    private RecyclerView sRecycler;
    @BindView(R.id.recycler_part)
    RecyclerView sRecyclerPart;//配件列表
    @BindView(R.id.btn_submit)
    TextView sBtnSubmit;

    @BindView(R.id.tv_select_all)
    TextView tvSelectAll;//全选/取消全选

    private CreateAfterSalePartAdapter mCreateAfterSalePartAdapter;
    private ImageAdapter mImageAdapter;
    /**
     * picLimit caps a single gallery pick. picLimitTotal counts the image slots still free:
     * takeSuccess lowers it and removing an image raises it.
     */
    private static final int picLimit = 9;
    private int picLimitTotal = 9;
    private String mQiNiuToken;
    private String mQuotePhone;
    private double mTransportFee;
    private ArrayList<ImageUploadBean> mImageUploadBeans;
    /**
     * The single "add" tile. While slots remain it stays the last entry of mImageUploadBeans, and
     * takeSuccess relies on that when it removes the last element.
     */
    private ImageUploadBean mImageAddBean;

    /**
     * 订单id
     */
    private String mId;
    /**
     * These fields are filled in initRequestData and passed to the chat screen by
     * requestIMUserInfo.
     */
    private String inquiryNo = "";
    private String carName = "";
    private String inquiryID;
    private String inquiryStatus;
    private String organizationId;
    private String orgName;
    private String inquiryPeople;
    private String inquiryDate;
    private String currentID;

    /**
     * true  代表 没有理赔
     */
    private boolean mIsntLiPei;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_after_sale);
        ButterKnife.bind(this);
        initView();
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        Intent intent = getIntent();
        mId = intent.getStringExtra("id");
        // If the extra is missing, the flag defaults to true.
        mIsntLiPei = intent.getBooleanExtra("isntLiPei",true);
        mImageUploadBeans = new ArrayList<>();
        mImageAddBean = new ImageUploadBean();
        mImageAddBean.isAdd = true;
        // The image list starts with only the add tile.
        mImageUploadBeans.add(mImageAddBean);
        initPartRecyclerView();
        // Must run after initPartRecyclerView, because initRequestData calls setNewData on the
        // adapter created there.
        requestApplyReturn();

        sDetermineChekbox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // When checkByCheckItem is set, this change came from onOrderStateChange syncing
                // the box to the items, so the items are left alone. checkByCheckAll is raised
                // around the loop so that item events fired meanwhile are ignored.
                if (!checkByCheckItem){
                    checkByCheckAll = true;
                    changeAdapterItemChecked(isChecked);
                    checkByCheckAll = false;
                }
            }
        });

    }

    private void initPartRecyclerView() {
        sRecyclerPart.setLayoutManager(new LinearLayoutManager(this));
        sRecyclerPart.setNestedScrollingEnabled(false);

        // Starts with no data; setNewData fills it after the order request returns.
        mCreateAfterSalePartAdapter = new CreateAfterSalePartAdapter(R.layout.activity_create_after_sale_part_item, null);
        sRecyclerPart.setAdapter(mCreateAfterSalePartAdapter);

    }

    /**
     * Sets up a four-column image grid. Tapping the add tile opens the picker, tapping an image
     * opens it in a pager, and the close icon removes that entry and frees one slot.
     */
    private void initRecyclerView() {
        sRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        sRecycler.setNestedScrollingEnabled(false);

        mImageAdapter = new ImageAdapter(this);
        mImageAdapter.setData(mImageUploadBeans);
        mImageAdapter.addRecycleItemListener(new ImageAdapter.OnRecycleItemListener() {
            @Override
            public void OnRecycleItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.imageView:
                        if (mImageUploadBeans.get(position).isAdd) {
                            showSelectImageTypeFragment();
                        } else {
                            showImgByViewPager(view, position);
                        }
                        break;
                    case R.id.imageClose:
                        mImageUploadBeans.get(position).isCancelled = true;
                        mImageUploadBeans.remove(position);
                        picLimitTotal++;
                        // Example: with all 9 slots used, picLimitTotal is 0 and there is no add
                        // tile. Removing one image makes it 1, so the tile is appended again.
                        // Above 1 the tile is already there.
                        if (picLimitTotal == 1) {//之前已选满，重新加上添加按钮
                            mImageUploadBeans.add(mImageAddBean);
                        }
                        mImageAdapter.notifyDataSetChanged();
                        break;
                    default:
                        break;
                }
            }
        });
        sRecycler.setAdapter(mImageAdapter);
    }

    /**
     * Local paths under /data and http(s) URLs are kept as they are; other paths are treated as
     * keys and prefixed with the image host. index still matches, because the skipped add tile is
     * always last.
     */
    private void showImgByViewPager(View v, int index) {
        ArrayList<String> photoPaths = new ArrayList<>();
        for (ImageUploadBean bean : mImageUploadBeans) {
            if (!bean.isAdd) {
                String imgPaths = bean.filePath;
                if (!imgPaths.toLowerCase().startsWith("/data")
                        && !imgPaths.toLowerCase().startsWith("http")
                        && !imgPaths.toLowerCase().startsWith("https")) {
                    imgPaths = "http://image.cdn.example/" + imgPaths;
                }
                photoPaths.add(imgPaths);
            }
        }
        ViewPagerShowPhotoActivity.start(this, photoPaths, index, v);
    }

    private void submitEvent() {
        //判断是否有配件被选中， 以及将没有被选中的配件滤除
        detailList.clear();
        boolean isHasSelect = false;
        for (ApplyReturnInfoBean.DetailListBean bean : mCreateAfterSalePartAdapter.getData()) {
            // Parts with nothing left to return are pre-checked in initRequestData, so the count
            // test is what keeps them out.
            if (bean.canApplyReturnNum>0 && bean.isChecked){
                isHasSelect = true;
                detailList.add(bean);
            }
        }
        if (!isHasSelect) {
            ToastMan.show("请选择配件");
            return;
        }

        Intent intent = new Intent(this, CreateAfterSaleNextActivity.class);
        intent.putExtra("id",mId);
        intent.putExtra("isntLiPei",mIsntLiPei);
        intent.putParcelableArrayListExtra("selectDetailList", (ArrayList<? extends Parcelable>) detailList);
        startActivity(intent);
    }

    @Override
    public void takeSuccess(TResult result) {
        //先去掉+
        mImageUploadBeans.remove(mImageUploadBeans.size() - 1);
        picLimitTotal -= result.getImages().size();
        for (TImage image : result.getImages()) {
            ImageUploadBean imageTrueBean = new ImageUploadBean();
            imageTrueBean.filePath = image.getCompressPath();
            mImageUploadBeans.add(imageTrueBean);
        }
        if (picLimitTotal != 0) {
            mImageUploadBeans.add(mImageAddBean);
        }
        mImageAdapter.notifyDataSetChanged();
    }

    @Override
    protected void selectImageByCamera() {
        CustomTakePhotoHelper customTakePhotoHelper = new CustomTakePhotoHelper();
        customTakePhotoHelper.takePhoto(getTakePhoto(), true, true, 1024 * 1024, false, 1, 1, true, 1, true);
    }

    @Override
    protected void selectImageByGallery() {
        CustomTakePhotoHelper customTakePhotoHelper = new CustomTakePhotoHelper();
        // The camera call passes 1 in this position. The gallery call passes the smaller of
        // picLimitTotal and picLimit.
        customTakePhotoHelper.takePhoto(getTakePhoto(), false, true, 1024 * 1024, false, 1, 1, true, picLimitTotal < picLimit ? picLimitTotal : picLimit, true);

    }

    @Override
    protected String getQiNiuToken() {
        // Null until requestQiNiuToken succeeds; after that the token is reused for later uploads.
        return mQiNiuToken;
    }

    @Override
    protected void upLoadOneImageUpProgress(String s, double v, ImageUploader imageUploader) {

    }

    @Override
    protected void uploadOneImageFail(ImageUploader imageUploader) {
        // A single failed image cancels every upload still running.
        cancelUpload();
        ToastMan.show("上传图片失败");
    }

    @Override
    protected void uploadOneImageSuccess(ImageUploader imageUploader) {
        // Called once per finished image. The request is submitted only when every non-add entry
        // has either an uploaded path or an id.
        if (checkImgUploadSuccess()) {
            cancelUpload();
            hideDialogLoading();
            ToastMan.show("上传图片成功");
            requestSaveImage(checkSaveJsonStr());
        }
    }

    /**
     * An image that already has an id is sent by id, otherwise by its uploaded path. Only parts
     * that are checked and still returnable are sent, with returnNum as the return count.
     */
    private String checkSaveJsonStr() {
        JsonArray imgArr = new JsonArray();
        for (ImageUploadBean bean : mImageUploadBeans) {
            if (!bean.isAdd) {
                if (!TextUtils.isEmpty(bean.id)) {//已有id，取id传给服务器保存
                    JsonObject imgJson = new JsonObject();
                    imgJson.addProperty("id", bean.id);
                    imgArr.add(imgJson);
                } else {//没有id，用上传后的路径传给服务器保存
                    JsonObject imgJson = new JsonObject();
                    imgJson.addProperty("imageUrl", bean.filePathUpload);
                    imgArr.add(imgJson);
                }
            }
        }

        JsonArray detailArr = new JsonArray();
        for (ApplyReturnInfoBean.DetailListBean bean : mCreateAfterSalePartAdapter.getData()) {
            if (bean.canApplyReturnNum > 0 && bean.isChecked) {
                JsonObject detailJson = new JsonObject();
                detailJson.addProperty("orderDetailId", bean.id);
                detailJson.addProperty("returnCount", bean.returnNum);
                detailArr.add(detailJson);
            }
        }

        JsonObject saveJsonObj = new JsonObject();
        saveJsonObj.add("orderReturnImageDTO", imgArr);
        saveJsonObj.add("orderReturnDetailDTO", detailArr);
        saveJsonObj.addProperty("orderId", mId);

        return saveJsonObj.toString();
    }

    private void requestSaveImage(String saveJsonObj) {
        NetWork.getAfterSaleApi().submitApply(RequestBodyFactory.create(saveJsonObj))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                            // On success, opens the success screen with the returned data as
                            // order_id and closes this one. Failures are only logged.
                            if (baseBean.isSuccess()) {
                                ToastMan.show("提交审核成功");
                                Intent intent = new Intent(this, CreateAfterSaleSuccessActivity.class);
                                intent.putExtra("order_id",baseBean.getData());
                                startActivity(intent);
                                finish();
                            } else {
                                Logger.e(" request apply return:" + baseBean.getMessage());
                            }
                        },
                        throwable -> {
                            Logger.e("request apply return:" + throwable.getMessage());
                        }
                );
    }

    private void uploadPic2QiNiu() {
        // Resets the cancel flag, shows loading, creates the upload manager on first use, and then
        // either uses the cached token or fetches a new one.
        mIsCancelUpload = false;
        showDialogLoading(null);
        if (mUploadManager == null) {
            initQiniuSDK();
        }
        if (!TextUtils.isEmpty(getQiNiuToken())) {
            uploadImgList();
        } else {
            requestQiNiuToken();
        }
    }

    private void requestQiNiuToken() {
        NetWork.getQiniuTokenApi().getQiniuUploadToken(QiniuTokenTypeEnum.PREFIX_STOCK.getValue())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<QiniuTokenBean>>() {
                    @Override
                    public void accept(BaseBean<QiniuTokenBean> qiniuTokenBeanBaseBean) {
                        if (qiniuTokenBeanBaseBean.isSuccess()) {
                            // The token is cached before uploading so a retry can skip this
                            // request.
                            mQiNiuToken = qiniuTokenBeanBaseBean.getData().getToken();
                            uploadImgList();
                        } else {
                            Logger.e("get qiniu token:" + qiniuTokenBeanBaseBean.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Logger.e("get QiNiu token error:" + throwable.getMessage());
                    }
                });
    }

    private void uploadImgList() {
        for (int i = 0; i < mImageUploadBeans.size(); i++) {
            if (!mImageUploadBeans.get(i).isAdd) {
                // Only entries with neither an uploaded path nor an id are uploaded, so a retry
                // skips images that already succeeded.
                if (TextUtils.isEmpty(mImageUploadBeans.get(i).filePathUpload) && TextUtils.isEmpty(mImageUploadBeans.get(i).id)) {//判断有没有上传成功
                    uploadFile(mImageUploadBeans.get(i));//没上传成功，走上传
                }
            }
        }
    }

    /**
     * Also returns true when the list holds only the add tile.
     */
    private Boolean checkImgUploadSuccess() {
        for (ImageUploadBean bean : mImageUploadBeans) {
            if (!bean.isAdd) {
                if (TextUtils.isEmpty(bean.filePathUpload) && TextUtils.isEmpty(bean.id)) {
                    return false;
                }
            }
        }
        return true;
    }

    @OnClick({R.id.icon_im, R.id.icon_call, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_im:
                requestIMUserInfo();
                break;
            case R.id.icon_call:
                if (!TextUtils.isEmpty(mQuotePhone)) {
                    PhoneUtils.dial(mQuotePhone);
                } else {
                    ToastMan.show("未查询到手机号");
                }
                break;
            case R.id.btn_submit:
                submitEvent();
                break;
            default:
                break;
        }
    }

    /**
     * 联系用户如：采购商 配件商
     */
    private void requestIMUserInfo() {
        // Order data travels in the inquiry-named parameters: the order number as inquiryNo, the
        // total as carName, and the order id as both inquiryID and currentID.
        ServiceFactory.getInstance().getImService().skipChatActivity(organizationId,"",
                orgName,
                inquiryNo,
                inquiryStatus,
                carName,
                inquiryPeople,
                inquiryDate,
                inquiryID,
                currentID);
    }

    /**
     * 第一步请求
     */
    private void requestApplyReturn() {
        NetWork.getAfterSaleApi().getApplyReturn(mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<ApplyReturnInfoBean>>() {
                    @Override
                    public void accept(BaseBean<ApplyReturnInfoBean> applyReturnInfoBeanBaseBean) throws Exception {
                        if (applyReturnInfoBeanBaseBean.isSuccess()){
                            initRequestData(applyReturnInfoBeanBaseBean.getData());
                        } else {
                            // A response the server marks as failed goes to onRequestFail with its
                            // code; transport errors only show a toast.
                            onRequestFail(applyReturnInfoBeanBaseBean.getCode(),applyReturnInfoBeanBaseBean.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        ToastMan.show("获取售后信息失败");
                    }
                });
    }

    private void initRequestData(ApplyReturnInfoBean applyReturnInfoBean) {
        String orderNum = applyReturnInfoBean.orderNum;
        inquiryNo = orderNum;
        // The total shown in chat is built from orderPrice and transportFee and stored in carName.
        String total = applyReturnInfoBean.orderPrice + applyReturnInfoBean.transportFee  +"";
        carName = total;
        String originator = applyReturnInfoBean.originator;
        inquiryPeople = originator;
        String orderCreate2 = applyReturnInfoBean.orderCreate;
        // Keeps the text before the first space, so "A B" becomes "A". orderCreate must contain a
        // space: otherwise indexOf returns -1 and substring throws.
        String orderCreate = orderCreate2.substring(0,orderCreate2.indexOf(" "));
        inquiryDate = orderCreate;
        String orderId = mId;
        inquiryID = orderId;
        currentID = orderId;
        String orgId = applyReturnInfoBean.orgId;
        organizationId = orgId;
        String oName = applyReturnInfoBean.orgName;
        orgName = oName;
        inquiryStatus = "已完成";

        String orgNameAction = applyReturnInfoBean.orgName;
        sTvCompanyName.setText(orgNameAction);

        mTransportFee = applyReturnInfoBean.transportFee;
        String orgPhoneAction = applyReturnInfoBean.orgPhone;
        mQuotePhone = orgPhoneAction;

        List<ApplyReturnInfoBean.DetailListBean> detailListBeans = applyReturnInfoBean.detailList;
        for (ApplyReturnInfoBean.DetailListBean bean : detailListBeans){
            // Example: partCount 5 with returnQuantity 2 gives 3 returnable, and the part starts
            // unchecked. At 0 or below it is marked checked and frozen, and every selection loop
            // skips it.
            int i = bean.partCount - bean.returnQuantity;
            if (i>0){//判断能否有可申请的配件数量
                bean.canApplyReturnNum = i;
                bean.isChecked = false;
            } else {//无可申请配件，标记为已选择（同时不能被处理）
                bean.canApplyReturnNum = i ;
                bean.isChecked = true;
            }
        }
        mCreateAfterSalePartAdapter.setNewData(detailListBeans);
    }

    @Override
    protected void onDestroy() {
        //取消被观察
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Guard flags that stop the select-all box and the item events from triggering each other.
     */
    private boolean checkByCheckAll;
    private boolean checkByCheckItem;

    /**
     * 核选框改变事件
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderStateChange(CreateAfterSalePartAdapter.CheckBoxCheckedEvent event){
        // Item events raised by changeAdapterItemChecked are ignored, because the select-all box
        // already holds the right state.
        if (checkByCheckAll){//点击全选框选择配件
            Logger.e("全选联动");
            return;
        }
        // Raised so that setChecked below does not push its state back onto every item through the
        // checkbox listener.
        checkByCheckItem = true;
        //选中某个
        if (event.isCheck){
            // Select-all is turned on only when every returnable part is checked; one unchecked
            // part stops the scan.
            boolean canChecked = true;//标记配件是否选中了所有可选
            for (ApplyReturnInfoBean.DetailListBean bean : mCreateAfterSalePartAdapter.getData()){
                //判断是否没有被冻结（全选/取消全选）
                if (bean.canApplyReturnNum>0){
                    if (!bean.isChecked){
                        canChecked = false;
                        break;
                    }
                }
            }
            if (canChecked){
                sDetermineChekbox.setChecked(true);
                tvSelectAll.setText("取消全选");
            }
        }
        //取消某个
        else {
            //去掉全选
            if (sDetermineChekbox.isChecked()){
                sDetermineChekbox.setChecked(false);
                tvSelectAll.setText("全选");
            }
        }
        checkByCheckItem = false;
        checkTotalPrice();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPartItemChangeEvent(CreateAfterSalePartAdapter.ChangeCheckedItemCountEvent event){
        checkTotalPrice();
    }

    /**
     * 核实选择配件收货价格（选择项和数量发生变动执行）
     */
    private void checkTotalPrice() {
        for (ApplyReturnInfoBean.DetailListBean bean : mCreateAfterSalePartAdapter.getData()){
            if (bean.canApplyReturnNum>0){
                //核实选择项
                if (bean.isChecked){
                    double price = bean.price ;
                    int count = bean.returnNum;
                }
            }
        }
    }



    /**
     * 全选状态改变item状态
     * @param isChecked
     */
    private void changeAdapterItemChecked(boolean isChecked){
        // Only returnable parts are changed; frozen parts keep isChecked true.
        double price = 0;
        for (ApplyReturnInfoBean.DetailListBean bean : mCreateAfterSalePartAdapter.getData()){
            if (bean.canApplyReturnNum<=0){
                continue;
            }
            bean.isChecked =isChecked;
            price = price + bean.price*bean.returnNum;
            Logger.e("价格"+price);
        }
        if (isChecked){
            tvSelectAll.setText("取消全选");
        }else {
            tvSelectAll.setText("全选");
        }
        mCreateAfterSalePartAdapter.notifyDataSetChanged();
    }

    /**
     * 额外事件监听
     */
    private com.cyradex.autoparts.module.order.CancelOrderByWaitSendFragment mCancelOrderFragment;
    public void showCancelOrderDialogByWaitPay(String orderId, boolean isSellerType, boolean hasMoney) {
        // The fragment is created once with the arguments of the first call. Later calls show the
        // same instance, which keeps its original orderId.
        if (mCancelOrderFragment == null) {
            mCancelOrderFragment = com.cyradex.autoparts.module.order.CancelOrderByWaitSendFragment.newInstance(1, orderId, isSellerType, hasMoney);
        }
        mCancelOrderFragment.show(getSupportFragmentManager(), "cancel order");
    }
    @Override
    public void onCancelOrderSeasonSelect(String orderId, String reason, boolean isSellerType, boolean hasMoney) {

    }

    /**
     * 售后申请成功 关闭本页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderStateChange(CreateAfterSaleSuccessActivity.CreateAfterSaleSuccessBackEvent navigateEvent) {
        // Closes this screen when the success screen reports that the application went through.
        finish();
    }

}
