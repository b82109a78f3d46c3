/*
 * Shows one part picked in the host MingActivity's result list: its name, position on the image,
 * part number, price and EPC image, plus a list of parts that share the same image. Creating the
 * view binds the widgets, registers with EventBus and calls initData. initData reads the clicked
 * part from the fragment tagged "result_fragment" and starts two MJSdkService queries, whose
 * callbacks switch back to the UI thread. The related parts are checked against the activity's
 * selected-parts list and shown in PartsDetailAdapter. Their part numbers then go to the enquiry
 * API, and the stock, price and cart data it returns are written into the adapter rows and into
 * matching selected parts. The code relies on the host being a MingActivity that holds that shared
 * selected-parts list.
 */
package com.cyradex.autoparts.module.ming;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mj.sdk.bean.RelatedPartsRequesParams;
import com.mj.sdk.callback.QueryCallBack;
import com.mj.sdk.service.MJSdkService;
import com.mj.sdk.view.DrawManager;
import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.ming.PartBean;
import com.cyradex.autoparts.beans.ming.QueryPartsResult;
import com.cyradex.autoparts.module.enquiry.enquiry.QuoteDetailsActivity;
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.other.RequestBodyFactory;
import com.cyradex.autoparts.utils.GsonUtils;
import com.cyradex.autoparts.utils.ToastMan;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * EPC零件详情。
 */
public class EPCFragment extends Fragment {
    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
       /**
        * ButterKnife sets these fields in onCreateView and sets them back to null on unbind, so
        * async callbacks check them for null before use.
        */
       @BindView(R.id.tv_parts_name)
    TextView sTvPartsName;
    @BindView(R.id.tv_no_in_img)
    TextView sTvNoInImg;
    @BindView(R.id.tv_parts_oe)
    TextView sTvPartsOe;
    @BindView(R.id.tv_parts_price)
    TextView sTvPartsPrice;
    @BindView(R.id.tv_question)
    TextView sTvQuestion;
    @BindView(R.id.icon_question)
    ImageView sIconQuestion;
    @BindView(R.id.img_part)
    ImageView sImgPart;
    @BindView(R.id.recycle)
    RecyclerView sRecycle;
    /**
     * Copied from MingActivity in onCreateView; when it equals 8738 the header shows fixed
     * placeholder texts, and the value is also passed to the adapter.
     */
    private int              mComeFrom;
    private String           mParam1;
    private String           mParam2;
    /**
     * Set in onAttach from the host activity and cleared in onDetach.
     */
    private OnFragmentInteractionListener mListener;
    private PartsDetailAdapter            mPartsDetailAdapter;
    /**
     * Kept so onDestroyView can release the bound views.
     */
    Unbinder                              unbinder;
    /**
     * Set only after the image query replies with code "0000"; until then a click on the image
     * does nothing.
     */
    private String                        mImageUrl;
    /**
     * Holds the latest enquiry request; each call of requestEnquirysAndInCart replaces it, and
     * unsubscribe disposes the current one.
     */
    private Disposable                    mDisposable;

    public EPCFragment() {
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment EPCFragment.
     */
    public static EPCFragment newInstance(String param1, String param2) {
        EPCFragment fragment = new EPCFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the no-arg constructor is used directly, which leaves both
        // params null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(R.layout.fragment_epc, container, false);
        // Binding must come before sRecycle and initData are used, because both write to bound
        // views.
        unbinder = ButterKnife.bind(this, inflate);

        sRecycle.setLayoutManager(new LinearLayoutManager(getContext()));

        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The cast assumes the host is a MingActivity; any other host throws ClassCastException
        // here.
        mComeFrom = ((MingActivity) getActivity()).mComeFrom;
        // initData fills the header and starts the image and related-parts queries; the adapter
        // that the results feed is created just after.
        initData();
        // The adapter starts with no data; rows arrive from the related-parts query.
        mPartsDetailAdapter = new PartsDetailAdapter(null, mComeFrom);
        sRecycle.setAdapter(mPartsDetailAdapter);

        mPartsDetailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data list.
                PartBean item = (PartBean) adapter.getData().get(position);
                // Add toggles the row's selection and mirrors it in MingActivity's selected-parts
                // list. The item is posted before its flag flips. The 0x100011 payload lets the
                // adapter tell this user-triggered change from the 0x100013 refresh sent by
                // formatPartBeanEnquiryStatus.
                if (R.id.btn_add_select == view.getId()) {
                    // 通知MingActivity里的Fragment更新Acition.
                    EventBus.getDefault().post(item);

                    if (item.isSelect()) {  // 反选
                        item.setSelect(false);
                        ((MingActivity) getActivity()).removeSelectListPartBean(item);
                    } else {
                        item.setSelect(true);
                        ((MingActivity) getActivity()).addSelectListPartBean(item);
                    }

                    // 标志UI触发了此事件.
                    adapter.notifyItemChanged(position, 0x100011);

                } else if (R.id.icon_part_tips == view.getId()) {
                    ((MingActivity) getActivity()).showReplaceNoDialogFragment(item.getPartNumber(),
                            item.getPartPrice(), item.getSubstitute(), "");

                } else if (R.id.tv_have_price == view.getId()) {

                    // Opens QuoteDetailsActivity with the VIN, the brand and the tapped part,
                    // packed in a nested Bundle under the "bundle" extra.
                    Intent intent = new Intent(getContext(), QuoteDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("vinCode", ((MingActivity) getActivity()).mVinCode);
                    bundle.putString("carBrand", ((MingActivity) getActivity()).mCarBrand);
                    bundle.putParcelable("part", (PartBean) adapter.getData().get(position));
                    intent.putExtra("bundle", bundle);
                    startActivity(intent);
                }
            }
        });

        return inflate;
    }

    /**
     * Fills the header from the part the result fragment recorded as clicked, then requests that
     * part's EPC image and the parts that share its image name. It runs again on each
     * EPCRefreshPartBeanEventBean, reading the clicked part again and repeating both queries.
     */
    private void initData() {
        // Assumes a fragment tagged result_fragment is present and is a ResultFragment; otherwise
        // the cast or the next call fails.
        ResultFragment resultFragment = (ResultFragment) getActivity()
                .getSupportFragmentManager()
                .findFragmentByTag("result_fragment");
        PartBean applyPartBean = resultFragment.getClickPartBean();
        // With no clicked part, a back key press is sent to the activity and the header views stay
        // empty.
        if (applyPartBean == null) { // 为空了，回退
            getActivity().onKeyDown(KeyEvent.KEYCODE_BACK, null);
            return;
        }
        // Opens the photo viewer on a one-item list at index 0, animating from the tapped view.
        sImgPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(mImageUrl)) {
                    ArrayList<String> pics = new ArrayList<>();
                    pics.add(mImageUrl);
                    ViewPagerShowPhotoActivity.start(getActivity(), pics, 0, v);
                }
            }
        });

        // Uses the standard name and falls back to the source name when the standard name is empty
        // or null.
        sTvPartsName.setText(TextUtils.isEmpty(applyPartBean.getStandardPartName1()) ?
                applyPartBean.getSrcPartName() : applyPartBean.getStandardPartName1());
        sTvNoInImg.setText(applyPartBean.getPartRefOnImage());
        sTvPartsOe.setText(mComeFrom == 8738 ?
                "OE号暂未收录" : applyPartBean.getPartNumber());
        // A missing price is formatted as an empty string, so the text never shows "null".
        sTvPartsPrice.setText(mComeFrom == 8738 ?
                "暂无" : getString(R.string.rmb_X_str,
                TextUtils.isEmpty(applyPartBean.getPartPrice()) ? "" : applyPartBean.getPartPrice()));

        // 查询零部件图片
        getEPCImg(applyPartBean.getImage(), DrawManager.getInstance().getCarInfo().getPrefix());

        // Both queries use the same image name, and their callbacks may return in either order.
        queryRelatedParts(applyPartBean.getImage());

    }

    /**
     * Asks the SDK for the parts listed on the given image for the current car. On success it
     * switches to the UI thread, marks parts that are already selected, shows them and asks the
     * enquiry API about them. A failure only shows a toast.
     */
    private void queryRelatedParts(String imgName) {
        RelatedPartsRequesParams requestParams = new RelatedPartsRequesParams();
        requestParams.setImageName(imgName);
        requestParams.setCarInfo(DrawManager.getInstance().getCarInfo());
        MJSdkService.getInstance().queryRelatedParts(requestParams, new QueryCallBack() {
            @Override
            public void onSuccess(final String responseBody) {
                // The callback can arrive after the fragment is detached, so a null activity ends
                // it at once.
                final FragmentActivity activity = getActivity();
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again inside the Runnable because the view may be unbound, which
                        // nulls sRecycle, between posting and running.
                        if (getActivity() == null || sRecycle == null) return;
                        QueryPartsResult queryPartsResult = GsonUtils.parseJsonToBean(responseBody,
                                QueryPartsResult.class);
                        // A body that cannot be parsed, or an empty list, leaves the current rows
                        // as they are.
                        if (queryPartsResult == null ||
                                queryPartsResult.getPartList() == null ||
                                queryPartsResult.getPartList().size() == 0) return;
                        // checkUpSelectPart gets the 8738 mode flag and the activity's selected
                        // parts; the list it returns becomes the adapter data.
                        boolean mode = ((MingActivity) getActivity()).mComeFrom == 8738;
                        mPartsDetailAdapter.setNewData(MingActivity.checkUpSelectPart(mode, queryPartsResult.getPartList(),
                                ((MingActivity) getActivity()).getSelectListPartBean()));
                        sRecycle.scrollToPosition(0);
                        // The enquiry uses the raw part list, while formatPartBeanEnquiryStatus
                        // walks the adapter data, so the two are matched by part number, not by
                        // position.
                        requestEnquirysAndInCart(queryPartsResult.getPartList(), ((MingActivity) getActivity()).mCarBrand);
                    }
                });
            }

            @Override
            public void onFail(Exception err) {
                ToastMan.show("queryRelatedParts failed ! msg:" + err.getMessage());
            }
        });
    }

    /**
     * Asks the SDK for the URL of the named EPC image under the car prefix. A JSON reply with code
     * "0000" stores the URL and loads it into sImgPart at low priority, showing error_img if
     * loading fails. Other codes and malformed JSON leave the image unchanged.
     */
    private void getEPCImg(String imageName, String carPrefix) {
        MJSdkService.getInstance().queryPartEPCImg(imageName, carPrefix, new QueryCallBack() {
            @Override
            public void onSuccess(final String responseBody) {
                final FragmentActivity activity = getActivity();
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // getContext must be non-null for Glide.with, and sImgPart is null once
                        // the views are unbound.
                        if (getActivity() == null || getContext() == null || sImgPart == null) return;
                        try {
                            final JSONObject jsonObject = new JSONObject(responseBody);
                            // getString throws when "code" is absent; the catch below absorbs
                            // that.
                            if ("0000".equals(jsonObject.getString("code"))) {
                                // optString returns an empty string when imageInfo is absent,
                                // which the click handler treats as no image.
                                mImageUrl = jsonObject.optString("imageInfo");
                                Glide.with(getContext())
                                        .load(mImageUrl)
                                        .priority(Priority.LOW)
                                        .error(R.drawable.error_img)
                                        .into(sImgPart);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
            }

            @Override
            public void onFail(Exception err) {
                ToastMan.show("getEPCImg failed ! msg:" + err.getMessage());
            }
        });
    }

    /**
     * Forwards the URI to the host only while the fragment is attached.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onPartsDetailFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the listener; otherwise attaching fails at once with a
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
        // The enquiry request is disposed before unbinding, so its main-thread consumer cannot run
        // later against the nulled views.
        unsubscribe();
        unbinder.unbind();
        // Pairs with the register call in onCreateView, so a recreated view can register again.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.tv_question, R.id.icon_question})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_question:
                break;
            case R.id.icon_question:
                break;
        }
    }
    /**
     * 关联零部件加入选配件后的更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPartBeanRemoveSelectByDialog(EPCRefreshPartBeanEventBean event) {
        // Reloads the header and repeats both queries, so the related rows pick up selection
        // changes made elsewhere.
        initData();
    }
    /**
     * Sends the brand and the part numbers, in list order with duplicates kept, as oemList to the
     * enquiry API on the io scheduler, and handles the reply on the main thread. The data of a
     * successful reply goes to formatPartBeanEnquiryStatus as text. A failed reply goes to
     * MingActivity.onRequestFail when the host is a MingActivity. Throwables reach the second
     * consumer, which does nothing.
     */
    public void requestEnquirysAndInCart(final List<PartBean> selectPartBeans,
                                         final String brand) {

        // A null or empty list sends no request.
        if (selectPartBeans == null || selectPartBeans.size() == 0) return;

        JsonObject requestParams = new JsonObject();
        requestParams.addProperty("brand", brand);
        JsonArray oemList = new JsonArray();
        for (PartBean part : selectPartBeans) {
            oemList.add(part.getPartNumber());
        }
        requestParams.add("oemList", oemList);

        mDisposable = NetWork.getAddEnquiryApi().getEnquirys(RequestBodyFactory.create(requestParams))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<JsonObject>>() {
                    @Override
                    public void accept(BaseBean<JsonObject> result) throws Exception {
                        if (result.isSuccess()) {
                            formatPartBeanEnquiryStatus(result.getData().toString());
                        } else {
                            FragmentActivity activity = getActivity();
                            if (activity instanceof MingActivity) {
                                ((MingActivity) activity).onRequestFail(result.getCode(), result.getMessage());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * 格式化PartBean.
     */
    private void formatPartBeanEnquiryStatus(String responseBody) {
        // Expects data shaped as {"partList": {partNumber: {stock, inCart, price}}}. For example,
        // an adapter row with part number A and the entry {"stock":3,"inCart":true,"price":"12"}
        // gets an enquiry count of 3 when inquiry is allowed, gets showPrice true and price "12"
        // if it was not yet showing a price, and gets inCart true.
        Logger.e("格式：" + responseBody);
        try {
            JSONObject jsonObject = new JSONObject(responseBody);
            jsonObject = jsonObject.getJSONObject("partList");
            List<PartBean> selectListPartBean = ((MingActivity) getActivity()).getSelectListPartBean();

            // isNullSelect stays true for a null or empty selected list, and this skips the cart
            // sync into selected parts.
            boolean isNullSelect = true;
            if (selectListPartBean != null && selectListPartBean.size() != 0) {
                isNullSelect = false;
            }

            // Stock is read only when the activity allows inquiry; a stock of 0 or less leaves the
            // enquiry count unchanged.
            boolean isEnquiry = ((MingActivity) getActivity()).getAllowInquiry();
            int size = mPartsDetailAdapter.getData().size();
            for (int i = 0; i < size; i++) {
                // Each row has its own try: a part number missing from partList throws here, the
                // error is logged, and the loop moves on to the next row.
                try {
                    PartBean partBean = mPartsDetailAdapter.getData().get(i);
                    JSONObject partNumberJsonObj = jsonObject.getJSONObject(partBean.getPartNumber());
                    // 询价按钮mode((stock＞0)"有询价联系; 否则，请求“询价”字样 )
                    if (isEnquiry) {
                        // A missing stock key throws and skips the rest of this row through the
                        // outer catch.
                        int stock = partNumberJsonObj.getInt("stock");
                        if (stock > 0) {
                            partBean.setEnquiryNum(stock);
                        }
                    }
                    // inCart and price are optional: a missing key leaves false or null and the
                    // row goes on.
                    boolean inCart = false;
                    try {
                        inCart = partNumberJsonObj.getBoolean("inCart");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    String partPrice = null;
                    try {
                        partPrice = partNumberJsonObj.getString("price");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    /**
                     * 假如"是"以前应该继续迭代显示了，就无需赋值了.primary！
                     */
                    if (!partBean.isShowPrice()) {
                        // The price is written only the first time a row is set to show a price;
                        // later replies keep the earlier price.
                        partBean.setShowPrice(true);
                        if (!TextUtils.isEmpty(partPrice)) {
                            partBean.setPartPrice(partPrice);
                        }
                    }

                    // 核心依赖：标志UI未触发了此事件.
                    // 按钮显示逻辑交给了Adapter控制.
                    mPartsDetailAdapter.notifyItemChanged(i, 0x100013);

                    /**
                     * 选配件自动抽出 ↓
                     */
                    if (inCart) {

                        // 购物车赋值
                        partBean.setInCart(true);

                        // 假如选配件不为空
                        if (partBean.isSelect() && !isNullSelect) {

                            // 选配件列表内部查找
                            for (PartBean selectPart : selectListPartBean) {
                                // Matching uses PartBean.equals. Only the first match is updated,
                                // and only if it is not already marked as in the cart.
                                if (selectPart.equals(partBean)) {
                                    if (!selectPart.getInCart()) { // 假如选配件未填充购物车信息
                                        selectPart.setInCart(true);
                                        selectPart.setShowPrice(true);
                                        if (!TextUtils.isEmpty(partPrice)) {
                                            selectPart.setPartPrice(partPrice);
                                        }
                                    }
                                    break;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger.e("填充价格出错：" + e.getMessage());
                }
            }

        } catch (JSONException | NullPointerException e) {
            // A missing partList, or a null activity that makes the cast call throw
            // NullPointerException, abandons the whole update.
            e.printStackTrace();
        }
    }
    /**
     * Disposes the current enquiry request if it is still active; repeated calls do nothing more.
     */
    public void unsubscribe() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    /**
     * Host activities implement this to receive the URIs passed to onButtonPressed.
     */
    public interface OnFragmentInteractionListener {
        void onPartsDetailFragmentInteraction(Uri uri);
    }

    /**
     * An empty marker event: posting any instance makes every registered EPCFragment run initData
     * again.
     */
    public static class EPCRefreshPartBeanEventBean {

    }
}
