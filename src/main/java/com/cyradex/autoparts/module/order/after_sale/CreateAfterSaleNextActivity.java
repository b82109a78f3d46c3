/*
 * Runs the second step of an after-sale return. It reads the chosen order detail lines from the
 * intent and shows their refund total. The user picks a reason in a dialog fragment and can attach
 * up to nine photos, then the screen posts a JSON application. Photos are kept in
 * mImageUploadBeans, which ends with one shared "add" placeholder while free slots remain, and
 * picLimitTotal counts those slots. On submit, the amount and reason are checked. Any photo
 * lacking both an uploaded path and an id is then sent to Qiniu, and a token is fetched first when
 * none is cached. The request is built only after every pending upload succeeds. EventBus events
 * from the part list and the success screen refresh the total or close this screen.
 */
package com.cyradex.autoparts.module.order.after_sale;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreateAfterSaleNextActivity extends BaseSelectImgActivity implements com.cyradex.autoparts.module.order.CancelOrderByWaitSendFragment.OnCancelOrderSeasonSelectListener {

    /**
     * Upper bound on attached photos; the gallery picker never asks for more than this at once.
     */
    private static final int picLimit = 9;
    /**
     * Free photo slots. takeSuccess lowers it by the number of images picked, and each delete
     * raises it by one. The add placeholder is kept in the list only while this is above zero.
     */
    private int picLimitTotal = picLimit;


    @BindView(R.id.tv_back_reason)
    TextView sTvBackReason;
    @BindView(R.id.view_back_reason)
    LinearLayout sViewBackReason;
    @BindView(R.id.tv_back_money)
    TextView sTvBackMoney;
    @BindView(R.id.view_back_money)
    LinearLayout sViewBackMoney;
    @BindView(R.id.et_back_info)
    EditText sEtBackInfo;
    @BindView(R.id.btn_submit)
    Button sBtnSubmit;

    /**
     * Order id from the intent; sent as orderId and passed to the reason dialog.
     */
    private String mId;
    private boolean mIsntLiPei;


    /**
     * Detail lines chosen on the previous screen, replaced whenever a PartListEvent arrives. It
     * drives both the displayed total and the detail array of the request, so it must be non-null
     * before checkTotalPrice runs.
     */
    private ArrayList<ApplyReturnInfoBean.DetailListBean> selectDetailList;
    /**
     * Photo grid data: real photos in pick order, followed by mImageAddBean while picLimitTotal is
     * above zero.
     */
    private ArrayList<ImageUploadBean> mImageUploadBeans;
    private RecyclerView sRecycler;
    private ImageAdapter mImageAdapter;
    /**
     * The single placeholder instance. The same object is removed and re-added, so it is always
     * the last item whenever it is present.
     */
    private ImageUploadBean mImageAddBean;
    private String mQiNiuToken;

    private com.cyradex.autoparts.module.order.CancelOrderByWaitSendFragment mCancelOrderFragment;
    /**
     * Set only in initRequestData; used by changeAdapterItemChecked.
     */
    private double mTransportFee;
    /**
     * Last computed total, rounded half-up to two decimals.
     */
    private double mMaxBackMoney;
    private CreateAfterSalePartAdapter mCreateAfterSalePartAdapter;
    private String mQuotePhone;


    /**
     * Values for the chat screen opened by requestIMUserInfo; all but the first two are null until
     * initRequestData fills them.
     */
    private String inquiryNo = "";
    private String carName = "";
    private String inquiryPeople;
    private String inquiryDate;
    private String inquiryID;
    private String organizationId;
    private String orgName;
    private String currentID;
    private String inquiryStatus;
    private boolean checkByCheckAll;
    private boolean checkByCheckItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_after_sale_next);
        ButterKnife.bind(this);
        initView();
        // EventBus throws if the same subscriber registers twice, so the guard keeps a repeat call
        // harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        Intent receiveIntent = getIntent();
        mId = receiveIntent.getStringExtra("id");
        // Defaults to true when the caller did not pass the extra.
        mIsntLiPei = receiveIntent.getBooleanExtra("isntLiPei", true);
        selectDetailList = receiveIntent.getParcelableArrayListExtra("selectDetailList");
        // Needs selectDetailList from the intent; without it the loop in checkTotalPrice would
        // dereference null.
        checkTotalPrice();

        // The list starts holding only the placeholder, so a size of 1 means no photo has been
        // chosen, which submitEvent relies on.
        mImageUploadBeans = new ArrayList<>();
        mImageAddBean = new ImageUploadBean();
        mImageAddBean.isAdd = true;
        mImageUploadBeans.add(mImageAddBean);
        sRecycler = findViewById(R.id.recycler_upload_img);
        initRecyclerView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPartItemChangeEvent(PartListEvent event) {
        selectDetailList = event.getAutoSupplierBeans();
        checkTotalEtPrice();
    }


    private void initRecyclerView() {
        // Four-column grid with nested scrolling off, so it scrolls together with the surrounding
        // page.
        sRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        sRecycler.setNestedScrollingEnabled(false);
        mImageAdapter = new ImageAdapter(this);
        mImageAdapter.setData(mImageUploadBeans);
        mImageAdapter.addRecycleItemListener(new ImageAdapter.OnRecycleItemListener() {
            @Override
            public void OnRecycleItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.imageView:
                        // 点击了"添加"按钮
                        if (mImageUploadBeans.get(position).isAdd) {
                            showSelectImageTypeFragment();
                        } else {
                            // 查看大图
                            showImgByViewPager(view, position);
                        }
                        break;
                    case R.id.imageClose:
                        // 删除图片
                        mImageUploadBeans.get(position).isCancelled = true;
                        mImageUploadBeans.remove(position);
                        picLimitTotal++;
                        // A count of 1 right after a delete means the grid was full and had no
                        // placeholder. For example, 9 photos with 0 free become 8 photos with 1
                        // free, so the placeholder is appended at the end.
                        if (picLimitTotal == 1) {
                            mImageUploadBeans.add(mImageAddBean);
                        }
                        mImageAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        sRecycler.setAdapter(mImageAdapter);

    }

    // 查看大图
    private void showImgByViewPager(View targetView, int currentPosition) {
        // Builds the viewer's path list from real photos only, skipping the placeholder.
        ArrayList<String> strings = new ArrayList<>();
        for (ImageUploadBean item : mImageUploadBeans) {
            if (!item.isAdd) {
                String filePath = item.filePath;
                // Local paths under /data and full http(s) URLs are kept as they are. Any other
                // value is treated as a relative key and prefixed with the image host.
                if (!(filePath.toLowerCase().startsWith("/data") || filePath.toLowerCase().startsWith("http") || filePath.toLowerCase().startsWith("https"))) {
                    filePath = "http://image.shop.example/" + filePath;
                }
                strings.add(filePath);
            }
        }
        ViewPagerShowPhotoActivity.start(this, strings, currentPosition, targetView);
    }

    private void submitEvent() {
        String string = sTvBackMoney.getText().toString();
        // Rejects an empty amount or one that parses to zero; checkTotalPrice clears the text when
        // the selected total is 0.
        if (TextUtils.isEmpty(string) || Double.valueOf(string.toString()).doubleValue() == 0) {
            ToastMan.show("请输入正确退货金额");
            return;
        }
        if (TextUtils.isEmpty(sTvBackReason.getText().toString())) {
            ToastMan.show("请选择退货原因");
            return;
        }

        // 上传图片
        if (mImageUploadBeans == null || mImageUploadBeans.size() == 0 || mImageUploadBeans.size() == 1) {
            requestSaveImage(checkSaveJsonStr());
        } else {
            // Every photo already has an id or an uploaded path, for example on a retry after a
            // failed submit, so the upload step is skipped.
            if (checkImgUploadSuccess()) {
                requestSaveImage(checkSaveJsonStr());
            } else {
                uploadPic2QiNiu();
            }
        }
    }

    private void uploadPic2QiNiu() {
        // Clears the cancel flag left by an earlier failed batch. The loading dialog stays open
        // until a token failure or the final upload callback closes it.
        mIsCancelUpload = false;
        showDialogLoading(null);
        if (mUploadManager == null) {
            initQiniuSDK();
        }
        // A token cached from an earlier request is reused instead of fetching a new one.
        if (!TextUtils.isEmpty(getQiNiuToken())) {
            uploadImgList();
        } else {
            requestQiNiuToken();
        }
    }

    /**
     * A failed token request is logged, the loading dialog is closed and the user is told.
     */
    private void requestQiNiuToken() {
        // A successful response caches the token in mQiNiuToken, so later submits in this activity
        // skip this request.
        NetWork.getQiniuTokenApi()
                .getQiniuUploadToken(QiniuTokenTypeEnum.PREFIX_STOCK.getValue())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<QiniuTokenBean>>() {
                    @Override
                    public void accept(BaseBean<QiniuTokenBean> qiniuTokenBeanBaseBean) throws Exception {
                        if (qiniuTokenBeanBaseBean.isSuccess()) {
                            mQiNiuToken = qiniuTokenBeanBaseBean.getData().getToken();
                            uploadImgList();
                        } else {
                            Logger.e("get qiniu token:" + qiniuTokenBeanBaseBean.getMessage());
                            hideDialogLoading();
                            ToastMan.show("上传图片失败");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e("get QiNiu token error:" + throwable.getMessage());
                        hideDialogLoading();
                        ToastMan.show("上传图片失败");
                    }
                });
    }

    private void uploadImgList() {
        // Starts an upload for each pending photo without waiting between them. Each completion
        // lands in uploadOneImageSuccess or uploadOneImageFail.
        for (int index = 0; index < mImageUploadBeans.size(); index++) {
            ImageUploadBean bean = mImageUploadBeans.get(index);
            if (!bean.isAdd && TextUtils.isEmpty(bean.filePathUpload) && TextUtils.isEmpty(bean.id)) {
                uploadFile(bean);
            }
        }
    }

    /**
     * Pending means a non-placeholder photo with neither filePathUpload nor id, the same test used
     * by uploadImgList. A list holding only the placeholder returns true.
     */
    private Boolean checkImgUploadSuccess() {
        for (ImageUploadBean item : mImageUploadBeans) {
            if (!item.isAdd && TextUtils.isEmpty(item.filePathUpload) && TextUtils.isEmpty(item.id)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void takeSuccess(TResult result) {
        // Drops the last item, which is the placeholder, because the picker is opened only from
        // the placeholder.
        mImageUploadBeans.remove(mImageUploadBeans.size() - 1);

        // For example, 3 free slots and 3 images picked leave 0, so the placeholder is not
        // re-added and the grid is full.
        picLimitTotal -= result.getImages().size();
        ImageUploadBean bean;
        for (TImage item : result.getImages()) {
            bean = new ImageUploadBean();
            bean.filePath = item.getCompressPath();
            mImageUploadBeans.add(bean);
        }
        if (picLimitTotal != 0) {
            mImageUploadBeans.add(mImageAddBean);
        }
        mImageAdapter.notifyDataSetChanged();
    }

    @Override
    protected void selectImageByCamera() {
        CustomTakePhotoHelper customTakePhotoHelper = new CustomTakePhotoHelper();
        // The camera path passes 1 in the slot where the gallery path passes the remaining photo
        // count.
        customTakePhotoHelper.takePhoto(getTakePhoto(), true, true, 1024 * 1024, false, 1, 1, true, 1, true);
    }

    @Override
    protected void selectImageByGallery() {
        CustomTakePhotoHelper customTakePhotoHelper = new CustomTakePhotoHelper();
        // Maximum selection is the smaller of picLimitTotal and picLimit.
        customTakePhotoHelper.takePhoto(getTakePhoto(), false, true, 1024 * 1024, false, 1, 1, true, picLimitTotal < picLimit ? picLimitTotal : picLimit, true);
    }

    @Override
    protected String getQiNiuToken() {
        return mQiNiuToken;
    }

    @Override
    protected void upLoadOneImageUpProgress(String key, double percent, ImageUploader imageUploader) {

    }

    @Override
    protected void uploadOneImageFail(ImageUploader imageUploader) {
        // A single failed file cancels the whole batch.
        cancelUpload();
        ToastMan.show("上传图片失败");
    }

    @Override
    protected void uploadOneImageSuccess(ImageUploader imageUploader) {
        // Called once per finished file. Only the call that clears the last pending photo closes
        // the dialog and submits the application.
        if (checkImgUploadSuccess()) {
            cancelUpload();
            hideDialogLoading();
            ToastMan.show("上传图片成功");
            requestSaveImage(checkSaveJsonStr());
        }
    }


    /**
     * Photos with an id are sent by id and the rest by their uploaded path, with the placeholder
     * skipped. Each detail line's backMoney is etPrice, or price × returnNum when etPrice is 0.
     * For example, price 12.5 with returnNum 2 and no entry gives 25.0. returnAmount is sent as
     * the displayed text, not as a number.
     */
    private String checkSaveJsonStr() {
        JsonArray images = new JsonArray();
        for (ImageUploadBean item : mImageUploadBeans) {
            if (item.isAdd) {
                continue;
            }
            if (!TextUtils.isEmpty(item.id)) {
                JsonObject imageJsonObject = new JsonObject();
                imageJsonObject.addProperty("id", item.id);
                images.add(imageJsonObject);
            } else {
                JsonObject imageJsonObject = new JsonObject();
                imageJsonObject.addProperty("imageUrl", item.filePathUpload);
                images.add(imageJsonObject);
            }
        }

        JsonArray detailList = new JsonArray();
        for (ApplyReturnInfoBean.DetailListBean item : selectDetailList) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("orderDetailId", item.id);
            jsonObject.addProperty("returnCount", item.returnNum);
            if (item.etPrice == 0) {
                jsonObject.addProperty("backMoney", item.price * item.returnNum);
            } else {
                jsonObject.addProperty("backMoney", item.etPrice);
            }
            // Every detail line carries degreeVersion 1.
            jsonObject.addProperty("degreeVersion", 1);
            detailList.add(jsonObject);
        }

        JsonObject mainJsonObject = new JsonObject();
        mainJsonObject.add("orderReturnImageDTO", images);
        mainJsonObject.add("orderReturnDetailDTO", detailList);
        mainJsonObject.addProperty("returnAmount", sTvBackMoney.getText().toString());
        mainJsonObject.addProperty("returnDescription", sEtBackInfo.getText().toString());
        mainJsonObject.addProperty("returnReason", sTvBackReason.getText().toString());//退货原因
        mainJsonObject.addProperty("orderId", mId);
        return mainJsonObject.toString();
    }

    // 提交审核
    private void requestSaveImage(String jsonStr) {
        NetWork.getAfterSaleApi()
                .submitApply(RequestBodyFactory.create(jsonStr))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.isSuccess()) {
                        ToastMan.show("提交审核成功");
                        Intent intent = new Intent(CreateAfterSaleNextActivity.this, CreateAfterSaleSuccessActivity.class);
                        intent.putExtra("order_id", bean.getData());
                        startActivity(intent);
                        finish();

                    } else {
                        ToastMan.show(bean.getMessage());
                        Logger.e(" request apply return:" + bean.getMessage());
                    }
                }, throwable -> {
                    Logger.e("request apply return:" + throwable.getMessage());
                    ToastMan.show("提交审核失败");
                });
    }

    @OnClick({R.id.view_back_reason, R.id.btn_submit, R.id.view_back_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit: //提交审核
                submitEvent();
                break;
            case R.id.view_back_reason: // 原因
                // The third argument, isCheck, is always false from this row.
                showCancelOrderDialogByWaitPay(mId, mIsntLiPei, false);
                break;
            case R.id.view_back_money: //零件列表
                // Hands the current selection to the part list screen; its edits return as a
                // PartListEvent.
                Intent intent1 = new Intent(this, PartListActivity.class);
                intent1.putParcelableArrayListExtra("selectDetailList", selectDetailList);
                startActivity(intent1);
                break;
        }
    }

    private void requestIMUserInfo() {
        ServiceFactory.getInstance().getImService()
                .skipChatActivity(organizationId, "", orgName, inquiryNo, inquiryStatus, carName, inquiryPeople, inquiryDate, inquiryID, currentID);
    }


    private void requestApplyReturn() {
        // A business failure goes to onRequestFail and a thrown error is only printed; in both
        // cases the screen stays unchanged.
        NetWork.getAfterSaleApi()
                .getApplyReturn(mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<ApplyReturnInfoBean>>() {
                    @Override
                    public void accept(BaseBean<ApplyReturnInfoBean> bean) throws Exception {
                        if (bean.isSuccess()) {
                            initRequestData(bean.getData());
                        } else {
                            onRequestFail(bean.getCode(), bean.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });

    }

    private void initRequestData(ApplyReturnInfoBean bean) {
        inquiryNo = bean.orderNum;
        carName = bean.orderPrice + bean.transportFee + "";
        inquiryPeople = bean.originator;
        // Keeps the text before the first space of orderCreate, such as the date part of a "date
        // time" value. A value with no space would make substring(0, -1) throw.
        inquiryDate = bean.orderCreate.substring(0, bean.orderCreate.indexOf(" "));
        inquiryID = currentID = mId;
        organizationId = bean.orgId;
        orgName = bean.orgName;
        inquiryStatus = "已完成";
        mTransportFee = bean.transportFee;
        mQuotePhone = bean.orgPhone;

        List<ApplyReturnInfoBean.DetailListBean> detailList = bean.detailList;
        for (ApplyReturnInfoBean.DetailListBean item : detailList) {
            // For example, partCount 5 with returnQuantity 5 gives 0, so the line is marked
            // checked. Both branches store the count; only isChecked differs.
            int canReturnCount = item.partCount - item.returnQuantity;
            if (canReturnCount > 0) {
                item.canApplyReturnNum = canReturnCount;
                item.isChecked = false;
            } else {
                item.canApplyReturnNum = canReturnCount;
                item.isChecked = true;
            }
        }
        mCreateAfterSalePartAdapter.setNewData(detailList);
    }

    @Override
    protected void onDestroy() {
        // Unregisters so the bus drops its reference to this activity once it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPartItemChangeEvent(CreateAfterSalePartAdapter.ChangeCheckedItemCountEvent event) {
        checkTotalPrice();
    }

    /**
     * Sums price × returnNum over the selection. A zero sum clears the amount text, which
     * submitEvent then rejects. Otherwise the sum is rounded half-up to two decimals; for example,
     * 3 × 3.333 = 9.999 becomes 10.0 and is shown as "10.0".
     */
    private void checkTotalPrice() {
        double mTotalPrice = 0;
        for (ApplyReturnInfoBean.DetailListBean item : selectDetailList) {
            mTotalPrice += item.price * item.returnNum;
        }
        if (mTotalPrice == 0) {
            sTvBackMoney.setText("");
        } else {
            mMaxBackMoney = mTotalPrice;
            mMaxBackMoney = new BigDecimal(mMaxBackMoney).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            sTvBackMoney.setText(mMaxBackMoney + "");
        }
    }

    /**
     * This is the same as checkTotalPrice, but it sums the amounts entered per part (etPrice),
     * using price × quantity for parts with no entered amount.
     */
    private void checkTotalEtPrice() {
        double mTotalPrice = 0;
        for (ApplyReturnInfoBean.DetailListBean item : selectDetailList) {
            // For example, part A at price 10 × 2 with no entry adds 20, and part B with 15
            // entered adds 15, giving 35.0.
            if (item.etPrice == 0) {
                mTotalPrice += item.price * item.returnNum;
            } else {
                mTotalPrice += item.etPrice;
            }
        }
        if (mTotalPrice == 0) {
            sTvBackMoney.setText("");
        } else {
            mMaxBackMoney = mTotalPrice;
            mMaxBackMoney = new BigDecimal(mMaxBackMoney).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            sTvBackMoney.setText(mMaxBackMoney + "");
        }
    }

    private void changeAdapterItemChecked(boolean isChecked) {
        double mTotalPrice = 0;
        List<ApplyReturnInfoBean.DetailListBean> data = mCreateAfterSalePartAdapter.getData();
        // Lines with canApplyReturnNum of 0 or less are left untouched and excluded from the sum.
        // All other lines get the new isChecked value and add price × returnNum.
        for (ApplyReturnInfoBean.DetailListBean item : data) {
            if (item.canApplyReturnNum <= 0) {
                continue;
            }
            item.isChecked = isChecked;
            mTotalPrice += item.price * item.returnNum;
            Logger.e("价格" + mTotalPrice);
        }
        if (mTotalPrice == 0) {
            sTvBackMoney.setText("");
        } else {
            // Rounded half-up to two decimals, with the transport fee included.
            mMaxBackMoney = mTransportFee + mTotalPrice;
            mMaxBackMoney = new BigDecimal(mMaxBackMoney).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            sTvBackMoney.setText(mTotalPrice + "");
        }
        // Refreshes the whole list because every returnable line's checked state may have changed.
        mCreateAfterSalePartAdapter.notifyDataSetChanged();
    }


    /**
     * 显示原因选择对话框
     */
    public void showCancelOrderDialogByWaitPay(String id, boolean isntLiPei, boolean isCheck) {
        // The fragment is created once, so later opens reuse the id and flags from the first call.
        if (mCancelOrderFragment == null) {
            mCancelOrderFragment = com.cyradex.autoparts.module.order.CancelOrderByWaitSendFragment.newInstance(1, id, isntLiPei, isCheck);
        }
        mCancelOrderFragment.show(getSupportFragmentManager(), "cancel order");
    }

    @Override
    public void onCancelOrderSeasonSelect(String reason, String returnDescription, boolean isCheck, boolean isUpdateBeanName) {

        // Only the chosen reason is used; the other callback values are ignored.
        sTvBackReason.setText(reason);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderStateChange(CreateAfterSaleSuccessActivity.CreateAfterSaleSuccessBackEvent event) {
        finish();
    }

}
