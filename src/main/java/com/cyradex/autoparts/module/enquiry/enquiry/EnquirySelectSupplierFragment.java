/*
 * Shows the suppliers the server offers for one enquiry, filtered by a match type passed in as an
 * argument. When the view is created, and again on refresh, getSupplierList reads the maker and
 * coordinates from the host activity and posts them as JSON. The host must be PostEnquiryActivity
 * or PostPicEnquiryActivity for these to be read. The reply, or null on failure or empty data,
 * goes through inputPiPei, which sets the header text, the refresh controls and the list adapter.
 * EventBus feeds the same method with SelectSupplicesEvent lists, and location events trigger a
 * new fetch. The edit button hands the current selection and the size limit for this match type to
 * PickAddressActivity.
 */
package com.cyradex.autoparts.module.enquiry.enquiry;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.enquiry.AutoSupplierBean;
import com.cyradex.autoparts.beans.enquiry.SupplierPowerBean;
import com.cyradex.autoparts.event.SelectSupplicesEvent;
import com.cyradex.autoparts.module.enquiry.pic_inquiry.PostPicEnquiryActivity;
import com.cyradex.autoparts.module.gdlocation.GdLocationInfo;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.other.RequestBodyFactory;
import com.cyradex.autoparts.utils.CommonUtil;
import com.cyradex.autoparts.view.CanCheckTwoLineListItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link EnquirySelectSupplierFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class EnquirySelectSupplierFragment extends Fragment {
    /**
     * Bundle keys for the match-type list and the match-type string given to newInstance.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Sent to PickAddressActivity under "beaner"; this class only reads it.
     */
    public SupplierPowerBean.MathTypeListBean selectSupplierPower;
    /**
     * The list last passed to inputPiPei, null when there is none; forwarded as "list" on edit.
     */
    public List<AutoSupplierBean> selectSupplierList;
    /**
     * Holds only the most recent fetch, which onDestroyView disposes if it is still running.
     */
    private Disposable mDisposable;
    /**
     * Match-type entries from the arguments; onViewClicked searches them for the size limit of
     * mParam2.
     */
    private List<SupplierPowerBean.MathTypeListBean> mParam1;
    /**
     * Match type as a string: "1" to "4" choose the header text, and the value is sent as
     * matchType.
     */
    private String mParam2;
    private RecyclerView mRecySupplierList;
    private List<CanCheckTwoLineListItem> mCanCheckTwoLineListItems = new ArrayList<>();
    private LinearLayout mOnlySeeLocal;
    /**
     * Set by the generated binding; the other views are found by findViewById in onCreateView.
     */
    @BindView(R.id.icon_local)
    ImageView iconLocal;
    /**
     * Empty-state text, shown only when inputPiPei gets a null list.
     */
    TextView sTvSelectSupplices;
    private TextView mSelectSupplierTv;
    private ImageView mIconRefresh;
    private TextView mTvRefresh;
    private View mViewRefresh;

    /**
     * Returned by ButterKnife.bind and released in onDestroyView.
     */
    Unbinder unbinder;
    List<String> titleList = new ArrayList<>();

    public EnquirySelectSupplierFragment() {
        // Required empty public constructor
    }

    /**
     * When true, the request carries "local": true; toggled by the only_see_local row.
     */
    private boolean onlyLocal = false;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment EnquirySelectSupplierFragment.
     */
    public static EnquirySelectSupplierFragment newInstance(List<SupplierPowerBean.MathTypeListBean> param1, String param2) {
        EnquirySelectSupplierFragment fragment = new EnquirySelectSupplierFragment();
        Bundle args = new Bundle();
        // param1 must be an ArrayList or null, because it is cast to ArrayList here.
        args.putParcelableArrayList(ARG_PARAM1, (ArrayList<? extends Parcelable>) param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, both mParam1 and mParam2 stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getParcelableArrayList(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View inflate = inflater.inflate(R.layout.fragment_enquiry_select_supplier, container, false);
        // Binding sets iconLocal and the click listeners for the four clickable views.
        unbinder = ButterKnife.bind(this, inflate);
        // onCreateView can run again while the fragment is still registered, because unregistering
        // happens only in onDestroy. The guard keeps register from being called twice for the same
        // subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mRecySupplierList = inflate.findViewById(R.id.recy_supplier_list);
        mOnlySeeLocal = inflate.findViewById(R.id.only_see_local);
        mSelectSupplierTv = inflate.findViewById(R.id.select_supplier_tv);
        mIconRefresh = inflate.findViewById(R.id.icon_refresh);
        mTvRefresh = inflate.findViewById(R.id.tv_refresh);
        mViewRefresh = inflate.findViewById(R.id.view_refresh);
        sTvSelectSupplices = inflate.findViewById(R.id.tv_select_supplices);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecySupplierList.setLayoutManager(linearLayoutManager);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fetch starts only after the views exist, because its result is written straight into
        // them.
        getSupplierList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing the pending request stops its callback from writing into views of a destroyed
        // layout.
        unbinder.unbind();
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }


    /**
     * Called from the generated binding for all four ids.
     */
    @OnClick({R.id.icon_refresh, R.id.only_see_local, R.id.tv_refresh, R.id.tv_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_refresh:
            case R.id.icon_refresh:
                // Refetches with the current onlyLocal setting.
                getSupplierList();
                break;
            case R.id.tv_edit:
                Intent intent = new Intent(getContext(), PickAddressActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("beaner", selectSupplierPower);
                bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) selectSupplierList);
                // These are the coordinates and maker stored by the last getSupplierList call or
                // location event.
                bundle.putDouble("lat", lat);
                bundle.putDouble("lng", lng);
                bundle.putString("maker", vinCode);
                bundle.putString("matchType", mParam2);
                // Default limit is 4. The loop picks the matchTypeMaxSize of any entry whose
                // mathType, turned into a string, equals mParam2, and the last match wins. For
                // example, with entries of types 1 and 2 and sizes 3 and 6, mParam2 "2" gives 6.
                // With no match, the limit stays 4.
                int max = 4;
                for (int i = 0; i < CommonUtil.length(mParam1); i++) {
                    SupplierPowerBean.MathTypeListBean bean = mParam1.get(i);
                    if (mParam2.equals(bean.getMathType() + "")) {
                        max = bean.getMatchTypeMaxSize();
                    }
                }
                bundle.putInt("maxNum", max);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            // Toggles the checkbox icon and the flag, then fetches the list again with it.
            case R.id.only_see_local:
                if (onlyLocal) {
                    iconLocal.setImageResource(R.drawable.ic_checkbox_un);
                    onlyLocal = false;
                    getSupplierList();
                } else {
                    iconLocal.setImageResource(R.drawable.ic_checkbox);
                    onlyLocal = true;
                    Logger.e("getLocalClassName" + getActivity().getLocalClassName());
                    getSupplierList();
                }
                break;
        }
    }

    /**
     * Request inputs, starting at "" and 0. getSupplierList refreshes them from the host, and
     * onLocationChanged overwrites the coordinates.
     */
    String vinCode = "";
    double lng = 0;
    double lat = 0;

    /**
     * With either known host, the coordinates are read again from the activity, which replaces
     * values set by onLocationChanged. With any other host, the previous values are sent
     * unchanged.
     */
    private void getSupplierList() {
        if (getActivity() instanceof PostEnquiryActivity) {
            vinCode = ((PostEnquiryActivity) getActivity()).mCarModelInfo.getMaker();
            lng = ((PostEnquiryActivity) getActivity()).mLongitude;
            lat = ((PostEnquiryActivity) getActivity()).mLatitude;
        } else if (getActivity() instanceof PostPicEnquiryActivity) {
            // Only the maker lookup is guarded. If it throws, vinCode keeps its previous value and
            // the request still goes out.
            try {
                vinCode = ((PostPicEnquiryActivity) getActivity()).getMCarModelInfo().getMaker();
            } catch (Exception e) {
                e.printStackTrace();
            }
            lng = ((PostPicEnquiryActivity) getActivity()).getMLongitude();
            lat = ((PostPicEnquiryActivity) getActivity()).getMLatitude();
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("maker", vinCode);
        jsonObject.addProperty("lat", lat);
        jsonObject.addProperty("lng", lng);
        jsonObject.addProperty("matchType", mParam2);
        // "local" is left out of the body entirely unless the filter is on.
        if (onlyLocal) {
            jsonObject.addProperty("local", onlyLocal);
        }
        // The network call runs on the io scheduler and the result comes back on the main thread,
        // because inputPiPei changes views.
        mDisposable = NetWork.getSupplierManaementApi()
                .getSuppliersList(RequestBodyFactory.create(jsonObject), 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<List<AutoSupplierBean>>>() {
                    @Override
                    public void accept(BaseBean<List<AutoSupplierBean>> supplierList) throws Exception {
                        // An unsuccessful reply, null data, an empty list and a thrown error all
                        // end in inputPiPei(null), which shows the empty state.
                        if (supplierList.isSuccess()) {
                            if (supplierList.getData() == null || supplierList.getData().size() == 0) {
                                inputPiPei(null);  //无数据
                            } else {  //有数据
                                inputPiPei(supplierList.getData());
                            }
                        } else {
                            inputPiPei(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        inputPiPei(null);
                    }
                });
    }

    /**
     * Replaces the shown list with the event's list on the main thread, without another request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectSupplicesDone(SelectSupplicesEvent event) {
        inputPiPei(event.getAutoSupplierBeans());
    }


    /**
     * Stores the new coordinates, then fetches again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationChanged(GdLocationInfo gdLocationInfo) {
        lng = gdLocationInfo.getLongitude();
        lat = gdLocationInfo.getLatitude();
        getSupplierList();
    }

    /**
     * A null list means nothing to show. The header depends on mParam2: for example, "3" with 5
     * suppliers puts 5 into the random-recommendation text. "1" and "4" show fixed text without a
     * count. Any other value leaves the header unchanged. Only "4" hides the refresh controls.
     */
    private void inputPiPei(List<AutoSupplierBean> list) {
        selectSupplierList = list;
        // The empty text is hidden first and shown again only in the null branch below.
        sTvSelectSupplices.setVisibility(View.GONE);
        if ("1".equals(mParam2)) {  //匹配度
            mViewRefresh.setVisibility(View.VISIBLE);
            mTvRefresh.setVisibility(View.VISIBLE);
            mIconRefresh.setVisibility(View.VISIBLE);
            mSelectSupplierTv.setText("平台为您自动匹配您所属联盟的精选供应商，可挂账");
        } else if ("2".equals(mParam2)) { //全平台推荐
            mViewRefresh.setVisibility(View.VISIBLE);
            mTvRefresh.setVisibility(View.VISIBLE);
            mIconRefresh.setVisibility(View.VISIBLE);
            if (list != null) {
                mSelectSupplierTv.setText("为您推荐全平台中" + selectSupplierList.size() + "家优质供应商");

            } else {
                mSelectSupplierTv.setText("为您推荐全平台中0家优质供应商");
            }
        } else if ("3".equals(mParam2)) {//随机
            mViewRefresh.setVisibility(View.VISIBLE);
            mTvRefresh.setVisibility(View.VISIBLE);
            mIconRefresh.setVisibility(View.VISIBLE);
            if (list != null) {
                mSelectSupplierTv.setText("为您随机推荐" + selectSupplierList.size() + "家供应商");
            } else {
                mSelectSupplierTv.setText("为您随机推荐0家供应商");

            }

        } else if ("4".equals(mParam2)) {//收藏
            mViewRefresh.setVisibility(View.GONE);
            mTvRefresh.setVisibility(View.GONE);
            mIconRefresh.setVisibility(View.GONE);
            mSelectSupplierTv.setText("您可从收藏的供应商中自行选择");
        }

        // A new adapter is built for every list rather than updating the old one.
        if (list != null) {
            EnquirysSelectSupplierAdapter enquirysSelectSupplierAdapter =
                    new EnquirysSelectSupplierAdapter(selectSupplierList, getContext());
            mRecySupplierList.setAdapter(enquirysSelectSupplierAdapter);
        } else {
            mRecySupplierList.setAdapter(null);
            sTvSelectSupplices.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in onCreateView, so events stop only when the fragment
        // itself is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
