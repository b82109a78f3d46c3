/*
 * Shows part search results in a RecyclerView inside a MingActivity, which holds the shared
 * selection list, VIN, brand and model info that the fragment reads by casting getActivity(). The
 * host supplies the first page and a paging context through setListPartBean2Fragment. Scrolling to
 * the end sends every loaded part plus that context to the find-part API; new parts are appended
 * and the reply's context replaces the key for the next page. Each new batch is then sent to the
 * enquiry API, whose stock, price and inCart values per part number are written back into the
 * rows. EventBus events from dialogs, the detail screen and the cart keep row selection and inCart
 * flags in step with the activity's selection list.
 */
package com.cyradex.autoparts.module.ming;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.RelativeGuide;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mj.sdk.bean.RecommendPartsRequesParams;
import com.mj.sdk.bean.SelectionInfo;
import com.mj.sdk.callback.QueryCallBack;
import com.mj.sdk.service.MJSdkService;
import com.mj.sdk.view.DrawManager;
import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.app.GuideConst;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.ming.PartBean;
import com.cyradex.autoparts.beans.ming.QueryPartsResult;
import com.cyradex.autoparts.event.CartChangeEvent;
import com.cyradex.autoparts.event.PartListRefresh;
import com.cyradex.autoparts.event.QuoteDetailsAddEnquiryEvent;
import com.cyradex.autoparts.module.enquiry.enquiry.QuoteDetailsActivity;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.network.api.FindPartBean;
import com.cyradex.autoparts.network.api.RequestFindPartBean;
import com.cyradex.autoparts.network.api.Selection;
import com.cyradex.autoparts.other.RequestBodyFactory;
import com.cyradex.autoparts.utils.GsonUtils;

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
 * The host must implement OnFragmentInteractionListener, which onAttach enforces, and the many
 * casts of getActivity() also require the host to be a MingActivity.
 */
public class ResultFragment extends Fragment {
    /**
     * param1 carries the raw item type, which onCreate maps through formatItemType; param2 carries
     * a car brand string.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.recycler_view)
    RecyclerView sRecycle;

    private OnFragmentInteractionListener mListener;
    /**
     * Mapped list type (257, 513 or 769) handed to ResultAdapter; only 257 and 513 lead to enquiry
     * lookups in requestEnquirysAndInCart.
     */
    private int mItemType;
    private String mCarBrand;
    private ResultAdapter mResultAdapter;
    Unbinder unbinder;
    private Disposable mDisposable;
    /**
     * Stored when a row's detail button is tapped and returned by getClickPartBean.
     */
    private PartBean mClickPartBean; // 点击的partBean

    /**
     * Paging token: stored by setListPartBean2Fragment, sent with each load-more request and
     * replaced by the context that comes back; it stays null until set.
     */
    private String mContextKey; //用于请求的context

    /**
     * param1 is the raw item type, e.g. 13107, which onCreate turns into 513.
     */
    public static ResultFragment newInstance(int param1, String param2) {
        ResultFragment fragment = new ResultFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mItemType stays 0, which is neither 257 nor 513, so no enquiry
        // requests are sent.
        if (getArguments() != null) {
            mItemType = formatItemType(getArguments().getInt(ARG_PARAM1));
            mCarBrand = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_result, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The adapter may already exist, because setListPartBean2Fragment can run before the view
        // is built; reusing it keeps that data instead of starting empty.
        if (mResultAdapter == null) {
            mResultAdapter = new ResultAdapter(null, mItemType);
        }

        // Guarded so a recreated view does not register twice; onDestroyView unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        sRecycle.setLayoutManager(mLayoutManager);



        mResultAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes the adapter's data, whose items are PartBean instances.
                PartBean partBean = (PartBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.btn_add_select:
                        // Toggles the row and mirrors the change into the activity's selection
                        // list, then passes payload 1048577 so the adapter can rebind the row
                        // partly instead of fully.
                        if (partBean.isSelect()) {
                            partBean.setSelect(false);
                            ((MingActivity) getActivity()).removeSelectListPartBean(partBean);
                        } else {
                            partBean.setSelect(true);
                            ((MingActivity) getActivity()).addSelectListPartBean(partBean);
                        }
                        adapter.notifyItemChanged(position, 1048577);
                        break;
                    case R.id.btn_look_detail:
                        // Stored before the tab switch and the refresh event, so getClickPartBean
                        // already returns this part when they run.
                        mClickPartBean = partBean;
                        ((BaseMingActivity) getActivity()).setTabFragmentToPartDetail(true, null);
                        EventBus.getDefault().post(new PartsDetailFragment.RefreshPartBeanEventBean(false));
                        break;
                    case R.id.btn_had_price:
                        // Only parts with a positive enquiry count, filled in by
                        // formatPartBeanEnquiryStatus, open the quote details; VIN, brand and the
                        // part travel in a Bundle under the key "bundle".
                        if (partBean.getEnquiryNum() > 0) {
                            Intent intent = new Intent(getContext(), QuoteDetailsActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("vinCode", ((MingActivity) getActivity()).mVinCode);
                            bundle.putString("carBrand", ((MingActivity) getActivity()).mCarBrand);
                            bundle.putParcelable("part", (Parcelable) adapter.getData().get(position));
                            intent.putExtra("bundle", bundle);
                            startActivity(intent);
                        }
                        break;
                    case R.id.icon_part_tips:
                        ((MingActivity) getActivity()).showReplaceNoDialogFragment(partBean.getPartNumber(), partBean.getPartPrice(), partBean.getSubstitute(),"");
                        break;
                    default:
                        break;
                }
            }
        });
        mResultAdapter.setEmptyView(R.layout.layout_empty, sRecycle);
        // Each load-more request calls queryRecommendPartsBySelected2, which must end in
        // loadMoreComplete or loadMoreEnd to settle the footer.
        mResultAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                queryRecommendPartsBySelected2();
            }
        }, sRecycle);

        sRecycle.setAdapter(mResultAdapter);

        // The guide runs only for the "repairer" role after a first install or update; it is
        // posted so that layout has run and getChildAt(0) can reach the first row's add button,
        // and if no row exists yet the resulting exception is caught and printed.
        if(judgeFirstInstallOrUpdate() ){
            sRecycle.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        controller = NewbieGuide.with(ResultFragment.this)
                                .setLabel("reuultrecyclie_view_guide")
                                .alwaysShow(GuideConst.alwayShow)
                                .setOnGuideChangedListener(new OnGuideChangedListener() {
                                    @Override
                                    public void onShowed(Controller controller) {

                                    }

                                    @Override
                                    public void onRemoved(Controller controller) {

                                    }
                                })
                                .addGuidePage(GuidePage.newInstance()
                                        .addHighLight(sRecycle.getChildAt(0).findViewById(R.id.btn_add_select), new RelativeGuide(R.layout.view_relative_guide_add2xunjia, Gravity.TOP, 10) {
                                            @Override
                                            protected void offsetMargin(MarginInfo marginInfo, ViewGroup viewGroup, View highLight) {
                                                // Moves the tip by 30 to the right of where
                                                // RelativeGuide places it above the highlighted
                                                // button.
                                                marginInfo.leftMargin += 30;
                                            }
                                        })
                                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                            @Override
                                            public void onLayoutInflated(View view, Controller controller) {
                                                // If setFragmentGuidehide ran before this layout
                                                // appeared, the guide removes itself once the layout
                                                // has been posted.
                                                view.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if(isHidden){
                                                            controller.remove();
                                                        }
                                                    }
                                                });
                                            }
                                        })
                                        .addHighLight(getActivity().findViewById(R.id.fragment_tab_container))
                                        .setLayoutRes(R.layout.view_relative_guide_xunj))
                                .build();

                        controller.show();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }

        // Fetches enquiry data for whatever the adapter already holds, e.g. a list set by
        // setListPartBean2Fragment before the view existed; an empty list returns early.
        requestEnquirysAndInCart(mResultAdapter.getData(), ((MingActivity) getActivity()).mCarBrand); //获取填充数据
        return view;
    }
    boolean isHidden = false;//用来标识fragment是否隐藏，防止引导页未正常删除
    public Controller controller;

    private boolean judgeFirstInstallOrUpdate(){
        // Both values come from the default SPUtils store; the boolean reads false when absent, so
        // a missing flag means no guide.
        return SPUtils.getInstance(). getBoolean("first install or update")&&"repairer".equals(SPUtils.getInstance().getString("enter into role"));
    }

    /**
     * 隐藏引导页
     */
    public void setFragmentGuidehide() {
        // Setting the flag first also lets a guide that is still inflating remove itself in
        // onLayoutInflated.
        isHidden = true;
        if (controller != null) {
            controller.remove();
        }
    }

    // 通过SDK分页获取更多
    private void queryRecommendPartsBySelected() {
        // Asks the SDK for more recommendations, with every loaded part's standard name as a
        // selection, the context key and DrawManager's car info; the callback switches to the UI
        // thread before touching the adapter.
        RecommendPartsRequesParams recommendPartsRequesParams = new RecommendPartsRequesParams();
        recommendPartsRequesParams.setContainOperation(true);
        recommendPartsRequesParams.setContext(mContextKey);
        List<SelectionInfo> selectedPartNameList = new ArrayList<>();
        for (PartBean part : mResultAdapter.getData()) {
            SelectionInfo selectionInfo = new SelectionInfo();
            selectionInfo.setPartName(part.getStandardPartName1());
            selectedPartNameList.add(selectionInfo);
        }
        recommendPartsRequesParams.setSelectedPartNameList(selectedPartNameList);
        recommendPartsRequesParams.setCarInfo(DrawManager.getInstance().getCarInfo());
        MJSdkService.getInstance().queryRecommendPartsBySelected(recommendPartsRequesParams, new QueryCallBack() {
            @Override
            public void onSuccess(String responseBody) {
                Logger.d("queryRecommendPartsBySelected onSuccess: " + responseBody);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        QueryPartsResult headBean = GsonUtils.parseJsonToBean(responseBody, QueryPartsResult.class);
                        if (headBean != null && headBean.getPartList() != null) {
                            mContextKey = headBean.getContext();
                            List<PartBean> partBeans = headBean.getPartList();
                            List<PartBean> addPartBeans = new ArrayList<>();
                            for (PartBean partBean2 : partBeans) {
                                // Only parts not already listed, compared with PartBean.equals,
                                // are appended; when none remain, paging ends.
                                if (!mResultAdapter.getData().contains(partBean2))
                                    addPartBeans.add(partBean2);
                            }
                            if (addPartBeans.size() != 0) {
                                // checkUpSelectPart receives the new parts, the activity's
                                // selection list and whether mComeFrom equals 8738, and its result
                                // is what gets appended and looked up.
                                List<PartBean> newDatas = MingActivity.checkUpSelectPart(((MingActivity) getActivity()).mComeFrom == 8738, addPartBeans, ((MingActivity) getActivity()).getSelectListPartBean());
                                mResultAdapter.addData(newDatas);
                                mResultAdapter.loadMoreComplete();
                                requestEnquirysAndInCart(newDatas, ((MingActivity) getActivity()).mCarBrand); //获取填充数据
                            } else {
                                mResultAdapter.loadMoreEnd();
                            }
                        } else
                            mResultAdapter.loadMoreEnd();
                    }
                });
            }

            @Override
            public void onFail(Exception e) {
                e.printStackTrace();
                Logger.e("queryRecommendPartsBySelected failed ! msg:" + e.getMessage());
                getActivity().runOnUiThread(() -> {
                    mResultAdapter.loadMoreEnd();
                });
            }

        });
    }

    // 通过接口分页获取更多
    private void queryRecommendPartsBySelected2() {
        // Every loaded part becomes a selection with its standard name (empty string when
        // missing), its part number and operation "replace", so the request carries the whole
        // current list.
        List<Selection> mSelectionList = new ArrayList<Selection>();
        for (PartBean part : mResultAdapter.getData()) {
            Selection mSelection = new Selection();
            mSelection.setPartName(TextUtils.isEmpty(part.getStandardPartName1())?"":part.getStandardPartName1());
            mSelection.setPartCode(part.getPartNumber());
            mSelection.setOperation("replace");
            mSelectionList.add(mSelection);
        }
        RequestFindPartBean mRequestFindPartBean = new RequestFindPartBean();
        mRequestFindPartBean.setSelections(mSelectionList);
        mRequestFindPartBean.setOptionType("optionCode");
        mRequestFindPartBean.setParentChild(true);
        mRequestFindPartBean.setContainOperation(true);
        mRequestFindPartBean.setRecommendType("normal");

        // Requires the host MingActivity to have its VIN and car model info set before paging
        // starts.
        mRequestFindPartBean.setVinCode(((MingActivity) getActivity()).mVinCode);
        mRequestFindPartBean.setOptionCode(((MingActivity) getActivity()).mCarModelInfo.getOptionCode());
        mRequestFindPartBean.setContext(mContextKey);

        // Subscribes on the IO scheduler and observes on the main thread, so both consumers may
        // touch the adapter directly.
        NetWork.getMingH5Api()
                .findPartByRecommend(RequestBodyFactory.create(mRequestFindPartBean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<FindPartBean>>() {
                    @Override
                    public void accept(BaseBean<FindPartBean> baseBean) throws Exception {
                        // Every outcome ends in loadMoreComplete or loadMoreEnd: a failed
                        // response, null data, a null list or no new parts all end paging, e.g. a
                        // page of 20 parts that are all already shown.
                        if (baseBean.isSuccess()) {
                            FindPartBean resultPartBean = baseBean.getData();
                            if (resultPartBean != null && resultPartBean.getPartList() != null) {
                                mContextKey = resultPartBean.getContext();
                                List<PartBean> partBeans = resultPartBean.getPartList();
                                List<PartBean> addPartBeans = new ArrayList<>();
                                for (PartBean partBean2 : partBeans) {
                                    if (!mResultAdapter.getData().contains(partBean2))
                                        addPartBeans.add(partBean2);
                                }
                                if (addPartBeans.size() != 0) {
                                    List<PartBean> newDatas = MingActivity.checkUpSelectPart(((MingActivity) getActivity()).mComeFrom == 8738, addPartBeans, ((MingActivity) getActivity()).getSelectListPartBean());
                                    mResultAdapter.addData(newDatas);
                                    mResultAdapter.loadMoreComplete();
                                    requestEnquirysAndInCart(newDatas, ((MingActivity) getActivity()).mCarBrand); //获取填充数据
                                } else {
                                    mResultAdapter.loadMoreEnd();
                                }
                            } else
                                mResultAdapter.loadMoreEnd();
                        } else {
                            mResultAdapter.loadMoreEnd();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network errors also end paging, so the footer does not keep loading.
                        Logger.e("加载更多：" + throwable.getMessage());
                        mResultAdapter.loadMoreEnd();
                    }
                });
    }

    /**
     * Forwards a URI to the host listener; does nothing once onDetach has cleared it.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onResultFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast when the host context lacks the listener interface.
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
        // Releases the ButterKnife binding, which sets sRecycle to null, and the EventBus
        // registration made in onCreateView; the adapter survives for the next view.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Installs a new result page and its paging context. Before the first view the adapter is
     * created with the list directly and no enquiry request is sent, because onCreateView sends
     * one for that data; afterwards the data is replaced, enquiry info is requested and the list
     * scrolls to the top. The context key is stored in both cases.
     */
    public void setListPartBean2Fragment(List<PartBean> resultList, String contextKey) {
        if (mResultAdapter == null) {
            // Item type is recomputed here so the adapter gets the right type even if onCreate has
            // not run yet.
            if (getArguments() != null) {
                mItemType = formatItemType(getArguments().getInt(ARG_PARAM1));
            }
            mResultAdapter = new ResultAdapter(resultList, mItemType);
        } else {
            mResultAdapter.setNewData(resultList);
            requestEnquirysAndInCart(resultList, ((MingActivity) getActivity()).mCarBrand); //获取填充数据
            // sRecycle is null while no view is bound.
            if (sRecycle != null && mResultAdapter.getData().size() != 0) {
                sRecycle.scrollToPosition(0);
            }
        }
        this.mContextKey = contextKey;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPartBeanRemoveSelectByDialog(PartBean partBean) {
        if (mResultAdapter != null && partBean != null) {
            int indexOf = mResultAdapter.getData().indexOf(partBean);
            if (indexOf != -1) {
                mResultAdapter.getData().get(indexOf).setSelect(!mResultAdapter.getData().get(indexOf).isSelect());
                mResultAdapter.notifyItemChanged(indexOf, 1048577);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPartBeanRemoveSelectByDialog(QuoteDetailsAddEnquiryEvent event) {
        ((MingActivity) getActivity()).addSelectListPartBean(event.getPartBean());
        onPartBeanRemoveSelectByDialog(event.getPartBean());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPartBeanRemoveSelectByDialog(PartsDetailFragment.DialogRemoveEventBusBean dialogRemoveEventBusBean) {
        if (mResultAdapter == null || dialogRemoveEventBusBean == null || dialogRemoveEventBusBean.mPartBean == null) {
            return;
        }

        // 从明细界面点击新增配件，无法局部刷新，有可能列表中无此配件
        int indexOf = mResultAdapter.getData().indexOf(dialogRemoveEventBusBean.mPartBean);
        if (indexOf != -1) {
            mResultAdapter.getData().get(indexOf).setSelect(dialogRemoveEventBusBean.mPartBean.isSelect());
            mResultAdapter.notifyItemChanged(indexOf, 1048577);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCartChange(PartListRefresh partListRefresh) {
        // Any PartListRefresh event rebinds every row.
        mResultAdapter.notifyDataSetChanged();
    }

    //加入询价单刷新状态
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCartChange(CartChangeEvent cartChangeEvent) {
        if (cartChangeEvent == null) {
            return;
        }

        // Part number of the part just added to the enquiry list; null or empty keys are ignored.
        String key = cartChangeEvent.getPartNo();
        if (TextUtils.isEmpty(key)) {
            return;
        }

        // Only the first matching row not yet in the cart is updated and rebound with payload
        // 1048579, and its equal entry in the activity's selection list is marked too; the loop
        // then stops, so later rows with the same part number are left as they are.
        for (PartBean partBean : mResultAdapter.getData()) {
            if (key.equals(partBean.getPartNumber()) && !partBean.getInCart()) {
                partBean.setInCart(true);
                mResultAdapter.notifyItemChanged(mResultAdapter.getData().indexOf(partBean), 1048579);
                List<PartBean> selectListPartBean = ((MingActivity) getActivity()).getSelectListPartBean();
                boolean isSelectListNull = selectListPartBean == null || selectListPartBean.size() == 0;
                if (partBean.isSelect() && !isSelectListNull) {
                    for (PartBean selectPartBean : selectListPartBean) {
                        if (selectPartBean.equals(partBean)) {
                            if (!selectPartBean.getInCart()) {
                                selectPartBean.setInCart(true);
                            }
                            break;
                        }
                    }
                }
                break;
            }
        }
    }

    public PartBean getClickPartBean() {
        return mClickPartBean;
    }


    /**
     * 请求配件的询价数量、价格和是否已加入询价单
     * @param newDatas
     * @param carBrand
     */
    public void requestEnquirysAndInCart(List<PartBean> newDatas, String carBrand) {
        //仅对这两种列表类型请求报价信息
        if ((257 == mItemType || 513 == mItemType)) {
            // Null or empty batches send nothing.
            if (newDatas == null || newDatas.size() == 0) {
                return;
            }
            // Body has the form {"brand": carBrand, "oemList": [part numbers]}, e.g. a batch of
            // two parts sends an oemList of two strings.
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("brand", carBrand);
            JsonArray jsonArray = new JsonArray();
            for (PartBean partBean : newDatas) {
                jsonArray.add(partBean.getPartNumber());
            }
            jsonObject.add("oemList", jsonArray);

            Logger.e("请求格式：" + jsonObject.toString());
            NetWork.getAddEnquiryApi()
                    .getEnquirys(RequestBodyFactory.create(jsonObject))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BaseBean<JsonObject>>() {
                        @Override
                        public void accept(BaseBean<JsonObject> baseBean) throws Exception {
                            // A failed response is passed to the activity's onRequestFail when the
                            // host is a MingActivity; network errors are only logged.
                            if (baseBean.isSuccess()) {
                                JsonObject partsJsonData = baseBean.getData();
                                // The data is turned back into a string so it can be parsed with
                                // org.json.
                                formatPartBeanEnquiryStatus(partsJsonData.toString());
                            } else {
                                FragmentActivity activity = getActivity();
                                if (activity instanceof MingActivity) {
                                    ((MingActivity) activity).onRequestFail(baseBean.getCode(), baseBean.getMessage());
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Logger.e("校验库存请求错误：" + throwable.getMessage());
                        }
                    });
        }
    }

    /**
     * Expects {"partList": {partNumber: {stock, price, inCart}}} and walks every adapter row, not
     * only the batch just requested, looking each up by part number. E.g. row A1 with
     * {"stock":3,"price":"12.5","inCart":true} while inquiry is allowed gets enquiryNum 3, price
     * 12.5 if none was shown yet, and inCart true.
     */
    private void formatPartBeanEnquiryStatus(String responseBody) {
        Logger.e("返回格式：" + responseBody);
        try {
            Logger.e("库存校验请求数据格式：" + responseBody);

            JSONObject object = new JSONObject(responseBody);

            JSONObject jsonObject = object.getJSONObject("partList");
            List<PartBean> selectListPartBean = ((MingActivity) getActivity()).getSelectListPartBean();
            boolean isSelectListNull = selectListPartBean == null || selectListPartBean.size() == 0;
            boolean mIsAllowInquiry = ((MingActivity) getActivity()).getAllowInquiry();

            for (int i = 0; i < mResultAdapter.getData().size(); i++) {
                // Per-row try: a part number missing from partList throws from getJSONObject, and
                // only that row is skipped.
                try {
                    PartBean partBean = mResultAdapter.getData().get(i);
                    JSONObject stockObject = jsonObject.getJSONObject(partBean.getPartNumber());

                    //填充询价数量
                    if (mIsAllowInquiry) {
                        int num = stockObject.getInt("stock");
                        if (num > 0) {
                            partBean.setEnquiryNum(num);
                        }
                    }

                    //填充价格信息
                    boolean inCart = stockObject.optBoolean("inCart");
                    String partPrice = stockObject.optString("price");
                    // Price is applied once: rows already showing a price keep it, and an empty
                    // price still turns showPrice on without changing the value.
                    if (!partBean.isShowPrice()) {
                        partBean.setShowPrice(true);
                        if (!TextUtils.isEmpty(partPrice)) {
                            partBean.setPartPrice(partPrice);
                        }
                    }
                    // inCart is always overwritten, so a false reply clears a flag set earlier;
                    // the row then rebinds with payload 1048579.
                    partBean.setInCart(inCart);
                    mResultAdapter.notifyItemChanged(i, 1048579);


                    //若在查询结果中，选配件中已选件的，也可以填充询价单和价格
                    if (inCart && partBean.isSelect() && !isSelectListNull) {
                        for (PartBean selectPartBean : selectListPartBean) {
                            if (selectPartBean.equals(partBean)) {
                                if (!selectPartBean.getInCart()) {
                                    selectPartBean.setInCart(true);
                                    selectPartBean.setShowPrice(true);
                                    if (!TextUtils.isEmpty(partPrice)) {
                                        selectPartBean.setPartPrice(partPrice);
                                    }
                                }

                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger.e("填充数据出错：" + e.getMessage());
                }
            }
        } catch (JSONException | NullPointerException e) {
            e.printStackTrace();
            Logger.e("填充数据出错：" + e.getMessage());
        }
    }

    /**
     * Disposes mDisposable only when it is set and still active, so repeated calls do nothing.
     */
    public void unsubscribe() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    public interface OnFragmentInteractionListener {
        void onResultFragmentInteraction(Uri uri);
    }

    /**
     * Maps the raw argument to the adapter's list type: 8738 gives 769, 13107 gives 513, and
     * anything else, including 0, gives 257.
     */
    private int formatItemType(int itemType) {
        switch (itemType) {
            case 8738:
                return 769;
            case 13107:
                return 513;
            default:
                return 257;
        }
    }
}
