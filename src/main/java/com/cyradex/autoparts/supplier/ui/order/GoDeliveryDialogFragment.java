/*
 * Dialog that collects a carrier company, a carrier number, an ERP order number and an optional
 * proof photo for one order, then sends them to one of two delivery endpoints. Tapping the photo
 * only asks the host activity to let the user pick an image. The picked path comes back as an
 * EventBus UploadEventBean and is stored in mImgUrl. On submit, if a photo was picked, the flow
 * fetches an upload token, uploads the file with Qiniu's UploadManager, keeps the returned key and
 * then calls requestGoDelivery; with no photo it calls requestGoDelivery directly. Submit is made
 * unclickable while these steps run and their completion and error paths enable it again. A
 * successful submit posts OrderChangedEventBean, reports ACTION_GO_DELIVERY to the host and
 * dismisses.
 */
package com.cyradex.autoparts.supplier.ui.order;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;
import com.qiniu.android.common.BackendZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.enums.QiniuTokenTypeEnum;
import com.cyradex.autoparts.beans.me.QiniuTokenBean;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.app.base.BaseMvpActivity;
import com.cyradex.autoparts.supplier.beans.eventbean.OrderChangedEventBean;
import com.cyradex.autoparts.supplier.beans.eventbean.UploadEventBean;
import com.cyradex.autoparts.supplier.beans.order.OrderDetailsBean;
import com.cyradex.autoparts.other.RequestBodyFactory;
import com.cyradex.autoparts.utils.ToastMan;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 去发货弹窗
 * 使用步骤
 * 1. 父类activity需要实现 OnFragmentInteractionListener 接口
 * 2. onFragmentInteraction 方法中处理 action==ACTION_UPLOAD_IMG（点击配送图片）
 *    与 action==ACTION_GO_DELIVERY（发货成功）
 *
 */
public class GoDeliveryDialogFragment extends DialogFragment implements SelectImageTypeFragment.OnFragmentInteractionListener {

    /**
     * Read by the upload's UpCancellationSignal. cancell() sets it and uploadFile clears it before
     * each put, so a cancel affects only the upload that is running.
     */
    boolean isCancelled;
    /**
     * Action codes passed to the host listener. This one asks the host to pick a delivery photo;
     * ACTION_GO_DELIVERY reports a successful submit.
     */
    public static final int ACTION_UPLOAD_IMG=1193046;
    public static final int ACTION_GO_DELIVERY=6636320;
    @BindView(R.id.et_post_company)
    EditText sEtPostCompany;
    @BindView(R.id.et_post_no)
    EditText sEtPostNo;
    @BindView(R.id.et_erp_no)
    EditText sEtErpNo;
    @BindView(R.id.img_post)
    ImageView sImgPost;
    @BindView(R.id.tv_submit)
    TextView sTvSubmit;
    @BindView(R.id.tv_upload)
    TextView sTvUpload;
    @BindView(R.id.progressbar)
    ProgressBar sProgressbar;

    /**
     * Argument keys for the order id, the shipping-info parcel and the mIsNotLiPei flag, in that
     * order. newInstance writes all three and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    private String mOrderID;
    /**
     * Existing shipping info. Non-null puts the dialog in edit mode in onCreateView, and in that
     * mode its sendProof is the proof value that gets submitted.
     */
    private OrderDetailsBean.ShippingInformationBeanBean mShippingInformationBeanBean;
    /**
     * Set in onCreateView. It switches the submit label, the extra checks in checkInput and which
     * proof value requestGoDelivery sends.
     */
    boolean mFromEdit;
    /**
     * When true, submit skips checkInput and the order goes to supplierDelivery. When false, input
     * is validated and the order goes to supplierLiPeiDelivery.
     */
    private boolean mIsNotLiPei;
    /**
     * Local path of the picked photo, set only by onImageSelectSuccess. A non-empty value makes
     * submit upload the photo before delivering.
     */
    private String mImgUrl;
    /**
     * Key returned by a successful upload. A new delivery sends it as sendProof.
     */
    private String mQiniuImgUrl;

    Unbinder unbinder;
    /**
     * Created lazily by uploadFile through initQiNiu and set back to null in onDestroyView.
     */
    UploadManager uploadManager;
    /**
     * Each request disposes its own earlier disposable before starting. Cancel and onDestroyView
     * dispose both.
     */
    protected Disposable uploadImgDisposable;
    protected Disposable goDeliveryDisposable;

    public GoDeliveryDialogFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment GoDeliveryDialogFragment.
     */
    public static GoDeliveryDialogFragment newInstance(String orderID, OrderDetailsBean.ShippingInformationBeanBean shippingInformationBeanBean, boolean isNotLiPei) {
        // Keeps all three values as arguments so they can be read again when the fragment is
        // recreated. Shipping info is null for a first delivery.
        GoDeliveryDialogFragment fragment = new GoDeliveryDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, orderID);
        args.putParcelable(ARG_PARAM2, shippingInformationBeanBean);
        args.putBoolean(ARG_PARAM3, isNotLiPei);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Refreshes the form on an instance that is already shown. The new bundle holds only the order
     * id and the shipping info, and mIsNotLiPei and mFromEdit keep their current values.
     * shippingInformationBeanBean must be non-null and the view must already be bound, because
     * initShippingInfo reads the first and writes the bound fields.
     */
    public void setNewData(String orderID, OrderDetailsBean.ShippingInformationBeanBean shippingInformationBeanBean) {
        mOrderID=orderID;
        mShippingInformationBeanBean=shippingInformationBeanBean;
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, orderID);
        args.putParcelable(ARG_PARAM2, shippingInformationBeanBean);
        setArguments(args);
        initShippingInfo();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the arguments are absent, all three fields keep their defaults: null, null and false.
        if (getArguments() != null) {
            mOrderID = getArguments().getString(ARG_PARAM1);
            mShippingInformationBeanBean =getArguments().getParcelable(ARG_PARAM2);
            mIsNotLiPei=getArguments().getBoolean(ARG_PARAM3);
            Logger.e("on create");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_go_delivery_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);
        // mImgUrl is a field and outlives a recreated view, so the hint shows the "change" label
        // when a photo was already picked.
        if(mImgUrl!=null&&!TextUtils.isEmpty(mImgUrl)){
            sTvUpload.setText("点击\n更换配送图片");
        }else {
            sTvUpload.setText("点击\n上传一张配送图片");
        }
        // Guarded because onCreateView can run again on the same instance. The matching unregister
        // is in onDestroyView.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        Logger.e("on create view");
        if (mShippingInformationBeanBean != null) {
            sTvSubmit.setText("确认修改");
            initShippingInfo();
            mFromEdit=true;
        } else {
            sTvSubmit.setText("确认发货");
            mFromEdit=false;
        }
        return view;
    }

    /**
     * Fills the three inputs from mShippingInformationBeanBean, which must be non-null. It loads
     * the stored proof image by appending its key to a fixed base address. With no stored proof,
     * the image view is left unchanged.
     */
    private void initShippingInfo() {
        Logger.e(mShippingInformationBeanBean.getCarrierCompany());
        sEtPostCompany.setText(mShippingInformationBeanBean.getCarrierCompany());
        sEtPostNo.setText(mShippingInformationBeanBean.getCarrierNum());
        sEtErpNo.setText(mShippingInformationBeanBean.getErpOrderNum());
        if(!TextUtils.isEmpty(mShippingInformationBeanBean.getSendProof())) {
            Glide.with(getContext()).load("http://image.example/"+mShippingInformationBeanBean.getSendProof()).into(sImgPost);
        }
    }

    /**
     * Does nothing after onDetach, because onDetach clears mListener.
     */
    public void onButtonPressed(Uri uri, int action) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri,action);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the listener, or attaching fails with a
        // RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unsubscribe1();
        unsubscribe2();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        cancell();
        uploadManager=null;
    }

    /**
     * Left empty. This dialog takes the picked image from onImageSelectSuccess instead.
     */
    @Override
    public void onFragmentInteraction(String photoPath) {
    }

    @OnClick({R.id.img_post, R.id.tv_cancel, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_post:
                onButtonPressed(null,ACTION_UPLOAD_IMG);
                break;
            case R.id.tv_cancel:
                // Cancel stops the token request, the running upload and the delivery request
                // before closing the dialog.
                unsubscribe1();
                cancell();
                unsubscribe2();
                dismiss();
                break;
            case R.id.tv_submit:
                // With mIsNotLiPei the input is not validated. In each branch submit is disabled
                // first. Then either the delivery is sent at once because no photo was picked, or
                // a token is fetched so the photo can be uploaded first.
                if (mIsNotLiPei) {
                    if (TextUtils.isEmpty(mImgUrl)) {
                        sTvSubmit.setFocusable(false);
                        sTvSubmit.setClickable(false);
                        requestGoDelivery();
                    } else {
                        sTvSubmit.setFocusable(false);
                        sTvSubmit.setClickable(false);
                        requestQiniuToken();
                    }
                } else {
                    // Invalid input sends nothing and leaves submit enabled.
                    if(checkInput()) {
                        if (TextUtils.isEmpty(mImgUrl)) {
                            sTvSubmit.setFocusable(false);
                            sTvSubmit.setClickable(false);
                            requestGoDelivery();
                        } else {
                            sTvSubmit.setFocusable(false);
                            sTvSubmit.setClickable(false);
                            requestQiniuToken();
                        }
                    }
                }
                break;
        }

    }

    /**
     * Reports only the first failed check. Carrier company is required in every mode. In edit mode
     * the carrier number is also required, and so is a proof photo, either newly picked or already
     * stored.
     */
    private boolean checkInput() {
        if(TextUtils.isEmpty(sEtPostCompany.getText().toString())){
            sEtPostCompany.setError("请填写承运公司");
            return false;
        }

        if(mFromEdit){
            if(TextUtils.isEmpty(sEtPostNo.getText().toString())){
                sEtPostNo.setError("请填写承运单号");
                return false;
            }

            // Example: editing a record whose stored proof is empty, with no new photo picked,
            // fails here with a toast. A stored proof alone passes.
            if (TextUtils.isEmpty(mImgUrl) && TextUtils.isEmpty(mShippingInformationBeanBean.getSendProof())) {
                ToastMan.show("请上传配送照片");
                return false;
            }
        }



        return true;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri imgUri, int action);
    }

    private OnFragmentInteractionListener mListener;

    /**
     * Runs on the main thread. An event with a null or empty path is ignored. Otherwise the path
     * becomes mImgUrl, the photo is previewed and the hint switches to the "change" label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImageSelectSuccess(UploadEventBean uploadEventBean) {
        if (uploadEventBean != null && !TextUtils.isEmpty(uploadEventBean.getImgUrl())) {
            mImgUrl=uploadEventBean.getImgUrl();
            Glide.with(getContext()).load(uploadEventBean.getImgUrl()).into(sImgPost);
            sTvUpload.setText("点击\n更换配送图片");
        }
    }

    /**
     * The chunk size is 512 × 1024 = 524288 bytes and the threshold is 1024 × 1024 = 1048576
     * bytes. For example, a 3 MiB photo is above the threshold, so it is sent in 512 KiB pieces
     * rather than in one request.
     */
    public void initQiNiu(){
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)        //分块上传时，每块的大小
                .putThreshhold(1024 * 1024).zone(BackendZone.orDefault())    // 启用分块上传阀值
                .connectTimeout(10)           // 链接超时，单位秒
                .useHttps(true)               // 是否使用https上传域名
                .responseTimeout(60)          // 服务器响应超时，单位秒
                .build();
        // 重用uploadManager
        uploadManager = new UploadManager(config);
    }

    //上传文件
    public void uploadFile(File file,String fileName,String token) {

        // The bar stays visible until the completion handler hides it.
        if(sProgressbar.getVisibility()!=View.VISIBLE) {
            sProgressbar.setVisibility(View.VISIBLE);
        }

        if(uploadManager==null){
            initQiNiu();
        }
        // Cleared so that a cancel left from an earlier upload does not abort this one.
        isCancelled = false;

        // fileName is used as the storage key, and requestQiniuSuccess passes null. The key
        // actually stored is read back from the response.
        uploadManager.put( file, fileName, token,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        // After onDestroyView unbinds, the bound views are null, so the handler
                        // returns without touching the UI or submitting.
                        if (sProgressbar == null) {
                            return;
                        }
                        if(sProgressbar.getVisibility()!=View.GONE) {
                            sProgressbar.setVisibility(View.GONE);
                        }
                        if (info.isOK()) {
                            //res包含hash、key等信息，具体字段取决于上传策略的设置
                            try {
                                Log.i("七牛", "Upload Success:" + key + "-" + res.getString("key"));
                                mQiniuImgUrl=res.getString("key");
                                // In edit mode the new key is written into the shipping info,
                                // because requestGoDelivery sends that object's sendProof when
                                // editing, not mQiniuImgUrl.
                                if(mFromEdit&& mShippingInformationBeanBean !=null) {
                                    mShippingInformationBeanBean.setSendProof(mQiniuImgUrl);
                                }
                                requestGoDelivery();
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // A response without a key enables submit again and sends no
                                // delivery.
                                sTvSubmit.setFocusable(true);
                                sTvSubmit.setClickable(true);
                            }
                            Toast.makeText(getContext(), "图片上传成功", Toast.LENGTH_SHORT).show();
                        } else {
                            // A failed or cancelled upload enables submit again and sends no
                            // delivery.
                            sTvSubmit.setFocusable(true);
                            sTvSubmit.setClickable(true);
                            ToastMan.show("上传图片失败");
                            Log.i("qiniu", "Upload Fail");
                        }
                        Log.i("qiniu", key + ",\r\n " + info + ",\r\n " + res);
                    }
                }, new UploadOptions(null, null, false,
                        new UpProgressHandler() {
                            public void progress(String key, double percent) {
                                Log.i("qiniu", key + ": " + percent);
                            }
                        }, new UpCancellationSignal() {
                    public boolean isCancelled() {
                        return isCancelled;
                    }
                }));
    }

    /**
     * Only sets the flag. The library stops the upload the next time it checks the signal.
     */
    public void cancell(){
        isCancelled = true;
    }

    /**
     * Fetches a token for the delivery-proof prefix on an io thread and handles the reply on the
     * main thread. The host activity must be a BaseMvpActivity, because a server-side failure is
     * shown through it.
     */
    private void requestQiniuToken() {
        unsubscribe1();
        uploadImgDisposable=  NetWork.getQiniuTokenApi().getQiniuUploadToken(QiniuTokenTypeEnum.PREFIX_DELIVER.getValue())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<QiniuTokenBean>>() {
                               @Override
                               public void accept(BaseBean<QiniuTokenBean> rep) throws Exception {
                                   if (rep.isSuccess()) {
                                       requestQiniuSuccess(rep.getData().getToken());
                                   } else {
                                       ((BaseMvpActivity)getActivity()).onRequestFail(rep.getCode() + "", rep.getMessage());
                                       requestQiniuFail();
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable error) throws Exception {
                                // On a network error, submit is enabled again and nothing is
                                // uploaded.
                                sTvSubmit.setFocusable(true);
                                sTvSubmit.setClickable(true);
                    Logger.e("get qiniu token error:" + error.getMessage());
                }
            });
    }

    /**
     * Uploads the picked photo with the token, passing a null key.
     */
    public void requestQiniuSuccess(String token) {
        // While the upload runs, submit stays disabled until the upload or delivery path enables it.
        // With an empty token or no picked image, submit becomes clickable again at once.
        if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(mImgUrl)) {
            Logger.e("ImgUrl:"+mImgUrl);
            uploadFile(new File(mImgUrl), null, token);
        } else {
            sTvSubmit.setFocusable(true);
            sTvSubmit.setClickable(true);
        }
    }

    /**
     * Enables submit again after the server rejects the token request.
     */
    public void requestQiniuFail() {
        sTvSubmit.setFocusable(true);
        sTvSubmit.setClickable(true);
    }

    /**
     * Builds one JSON body for both endpoints from the order id, the three text fields and
     * sendProof. Any earlier delivery request is disposed first.
     */
    private void requestGoDelivery() {
        unsubscribe2();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderId", mOrderID);
        jsonObject.addProperty("carrierCompany", sEtPostCompany.getText().toString());
        jsonObject.addProperty("carrierNum", sEtPostNo.getText().toString());
        // Edit mode sends the shipping info's proof. uploadFile updates it after a new upload, and
        // an unchanged stored proof is sent as it was. A new delivery sends the uploaded key. In
        // both cases a null or empty value becomes an empty string.
        if(mFromEdit) {
            String sendProofUrl = mShippingInformationBeanBean.getSendProof();
            jsonObject.addProperty("sendProof", !TextUtils.isEmpty(sendProofUrl) ? sendProofUrl : "");
        }else{
            jsonObject.addProperty("sendProof", !TextUtils.isEmpty(mQiniuImgUrl) ? mQiniuImgUrl : "");
        }
        jsonObject.addProperty("erpOrderNum", sEtErpNo.getText().toString());
        Consumer<com.cyradex.autoparts.supplier.beans.BaseBean> onNext = new Consumer<com.cyradex.autoparts.supplier.beans.BaseBean>() {
            @Override
            public void accept(com.cyradex.autoparts.supplier.beans.BaseBean baseBean) throws Exception {
                // Submit is enabled before the result is checked, so the user can retry after a
                // rejected request.
                sTvSubmit.setFocusable(true);
                sTvSubmit.setClickable(true);
                if (baseBean.isSuccess()) {
                    Toast.makeText(getContext(), mFromEdit ? "修改发货信息成功" : "确认发货成功", Toast.LENGTH_SHORT).show();
                    // Success notifies other screens through EventBus and the host through
                    // ACTION_GO_DELIVERY before the dialog closes.
                    EventBus.getDefault().post(new OrderChangedEventBean());
                    onButtonPressed(null,ACTION_GO_DELIVERY);
                    dismiss();
                } else {
                    BaseMvpActivity activity= (BaseMvpActivity) getActivity();
                    activity.onRequestFail(baseBean.getCode(), baseBean.getMessage());
                }
            }
        };
        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                    Logger.e("accessoriest api error:" + e.getMessage());
                sTvSubmit.setFocusable(true);
                sTvSubmit.setClickable(true);
            }
        };
        // The same body and handlers go to one of two endpoints, chosen by mIsNotLiPei.
        if(mIsNotLiPei){
            goDeliveryDisposable= com.cyradex.autoparts.supplier.network.NetWork.getOrderApi().supplierDelivery(RequestBodyFactory.create(jsonObject))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(onNext, onError);
        }else{
            goDeliveryDisposable= com.cyradex.autoparts.supplier.network.NetWork.getOrderApi().supplierLiPeiDelivery(RequestBodyFactory.create(jsonObject))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(onNext, onError);
        }
    }





    /**
     * Disposes the token request if it is still running. Calling it again does nothing.
     */
    protected void unsubscribe1() {
        if (uploadImgDisposable != null && !uploadImgDisposable.isDisposed()) {
            uploadImgDisposable.dispose();
        }
    }

    protected void unsubscribe2() {
        if (goDeliveryDisposable != null && !goDeliveryDisposable.isDisposed()) {
            goDeliveryDisposable.dispose();
        }
    }

}
