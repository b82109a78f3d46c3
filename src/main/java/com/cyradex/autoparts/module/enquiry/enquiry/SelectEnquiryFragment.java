/*
 * Lists suppliers page by page for the host PickAddressActivity, filtered by a region and an
 * optional name search, and lets the user gather them into the activity's selected list. Region
 * choices arrive through LiveData in an activity-scoped SelectAddressViewModel. Each observer
 * stores the names in mJsonArray, marks whether they are cities or provinces, resets page to 1 and
 * calls request(). request() builds a JSON body from the activity's parameters and this filter
 * state, then fills the adapter. EventBus messages keep row checks and the selected-count badge in
 * step, and confirming posts the selected list as an event and closes the activity.
 */
package com.cyradex.autoparts.module.enquiry.enquiry;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.enquiry.AutoSupplierBean;
import com.cyradex.autoparts.beans.enquiry.RocommendSupplicerPageBean;
import com.cyradex.autoparts.event.SelectMutilSupplierEvent;
import com.cyradex.autoparts.event.SelectSupplicesEvent;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.other.RequestBodyFactory;
import com.cyradex.autoparts.view.MyCityParseHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Most methods cast getActivity() to PickAddressActivity without a check, so the host must be that
 * activity.
 */
public class SelectEnquiryFragment extends Fragment {
    @BindView(R.id.view_search)
    SearchView sViewSearch;
    @BindView(R.id.recycler)
    RecyclerView sRecycler;
    @BindView(R.id.tv_address)
    TextView sTvAddress;
    @BindView(R.id.iv_cart_parts)
    ImageView ivCartParts;
    @BindView(R.id.select_enquiry_address)
    ImageView ivSelectEnquiryAddress;
    @BindView(R.id.tv_address_num)
    TextView tvAddressNum;
    @BindView(R.id.tv_select_supplier)
    TextView tvSelecSupplierNum;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    private SelectAddressViewModel mSelectAddressViewModel;
    private SelectEnquiryAdapters mAdapter;
    private ArrayList<AutoSupplierBean> mSelectItem;
    private ArrayList<MyCityParseHelper.CityBean> mSelectCityNum;
    private ArrayList<MyCityParseHelper.ProvinceBean> mSelectProvinceNum;
    private SelectSupplierDialog mSelectSupplierDialog;
    JsonArray mOrgIdArr = new JsonArray();
    /**
     * Name filter sent as orgName; an empty string means no orgName key at all.
     */
    String searchStr = "";
    /**
     * One-based page number of the latest request: every filter change resets it to 1, load-more
     * raises it, and a failed later page rolls it back.
     */
    int page = 1;
    /**
     * Region names for the filter; null means nationwide, and then no region key is sent.
     */
    JsonArray mJsonArray;
    /**
     * Decides whether mJsonArray goes out as cityNames (true) or provinceNames (false); it is read
     * only when mJsonArray is non-null.
     */
    boolean mIsCity;
    /**
     * Root view kept after the view is destroyed, so coming back reuses the same widgets, adapter
     * and loaded rows.
     */
    View inflate;
    Unbinder unbinder;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflates and binds only on the first call; later calls return the cached view, so
        // binding happens once per fragment instance.
        if (inflate == null) {
            inflate = inflater.inflate(R.layout.activity_select_enquiry, container, false);
            unbinder = ButterKnife.bind(this, inflate);
        }
        return inflate;
    }

    /**
     * The selection lives in the activity, not the adapter, so it lasts across pages, searches and
     * region changes.
     */
    public ArrayList<AutoSupplierBean> getSelectSupplierList() {
        return ((PickAddressActivity) getActivity()).getSelectSupplierList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, so the title comes back after returning from another destination.
        if (getActivity() instanceof PickAddressActivity) {
            ((PickAddressActivity) getActivity()).setTitle("供应商列表");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvAddressNum.setVisibility(View.GONE);
        // The view is cached across navigation, so only the observers need re-attaching
        if (mSelectAddressViewModel != null) {
            // LiveData hands its current value to a newly attached observer, so re-attaching can
            // run the last region filter again and reload from page 1.
            initVMListener();
            return;
        }
        // Guarded because EventBus refuses to register the same subscriber twice; paired with the
        // unregister in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Scoped to the activity, so fragments of that activity that get it the same way share
        // this instance and its region LiveData.
        mSelectAddressViewModel = new ViewModelProvider(getActivity()).get(SelectAddressViewModel.class);
        initVMListener();
        sViewSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchStr = query;
                page = 1;
                request();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only stores the text; nothing is fetched until submit, load-more or a region
                // change, and those carry whatever text was typed.
                searchStr = newText;
                return false;
            }
        });
        sRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with no rows; the first request() fills them. The activity's selected list and
        // max size are passed on as given.
        mAdapter = new SelectEnquiryAdapters(R.layout.fragment_select_enquiry_bottom_sheet_dialog_item, null,
                getSelectSupplierList(), ((PickAddressActivity) getActivity()).getMMaxSize());
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example: with page 1 shown, reaching the end sets page to 2 and fetches it; if
                // that fails, the error handler sets page back to 1.
                page += 1;
                request();
            }
        }, sRecycler);
        sRecycler.setAdapter(mAdapter);
        // On first setup mJsonArray is still null, so this first page is unfiltered; any stored
        // region value reaches the observers once the view starts, and they reload page 1.
        request();
        sTvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The address text and its icon both open the same region-picker destination.
                Navigation.findNavController(view).navigate(R.id.selectAddressFragment);
            }
        });
        ivSelectEnquiryAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigation.findNavController(view).navigate(R.id.selectAddressFragment);
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 是批量格式
                if (((PickAddressActivity) getActivity()).isExtraSupplier) {
                    // Both events carry the list from getSelectSupplierList(); the flag only
                    // decides which event type is posted.
                    EventBus.getDefault().post(new SelectMutilSupplierEvent(getSelectSupplierList()));
                } else {
                    EventBus.getDefault().post(new SelectSupplicesEvent(getSelectSupplierList()));
                }
                getActivity().finish();
            }
        });
        ivCartParts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectSupplierDialog(getSelectSupplierList());
            }
        });
        // Sets the badge from whatever the activity's list already holds.
        updateBottomShow();
    }

    /**
     * Attaches five observers to the view's lifecycle, so they stop with the view and
     * onViewCreated adds them again. Each one replaces the region filter, resets paging to 1 and
     * reloads.
     */
    private void initVMListener() {
        mSelectAddressViewModel.getSelectProvinceLiveData().observe(getViewLifecycleOwner(), new Observer<List<MyCityParseHelper.ProvinceBean>>() {
            @Override
            public void onChanged(List<MyCityParseHelper.ProvinceBean> strings) {
                JsonArray jsonArray = new JsonArray();
                // A null or empty list is ignored and leaves the current filter in place.
                if (strings != null && strings.size() > 0) {
                    // 按拼音对省份排序
                    Collections.sort(strings, new Comparator<MyCityParseHelper.ProvinceBean>() {
                        @Override
                        public int compare(MyCityParseHelper.ProvinceBean s1, MyCityParseHelper.ProvinceBean s2) {
                            // Sorts the observed list itself, so the LiveData's own list is
                            // reordered too.
                            return s1.getPinyin().compareTo(s2.getPinyin());
                        }
                    });
                    for (MyCityParseHelper.ProvinceBean s : strings) {
                        jsonArray.add(s.getName());
                    }
                    // Example: three provinces show the first one after sorting as the label and a
                    // badge of 3. This observer never hides the badge; only onViewCreated does.
                    sTvAddress.setText(strings.get(0).getName());
                    if (strings.size() >= 2) {
                        tvAddressNum.setVisibility(View.VISIBLE);
                        tvAddressNum.setText(strings.size() + "");
                    }
                    mJsonArray = jsonArray;
                    mIsCity = false;
                    page = 1;
                    request();
                }
            }
        });
        mSelectAddressViewModel.getSelectCityLiveData().observe(getViewLifecycleOwner(), new Observer<List<MyCityParseHelper.CityBean>>() {
            @Override
            public void onChanged(List<MyCityParseHelper.CityBean> strings) {
                // Unlike provinces, cities keep the order in which they were delivered.
                if (strings == null || strings.size() == 0) {
                    return;
                }
                sTvAddress.setText(strings.get(0).getName());
                JsonArray jsonArray = new JsonArray();
                if (strings.size() >= 2) {
                    tvAddressNum.setVisibility(View.VISIBLE);
                    tvAddressNum.setText(strings.size() + "");
                }
                for (MyCityParseHelper.CityBean s : strings) {
                    jsonArray.add(s.getName());
                }
                mJsonArray = jsonArray;
                mIsCity = true;
                page = 1;
                request();
            }
        });
        mSelectAddressViewModel.getSelectOneCityLiveData().observe(getViewLifecycleOwner(), new Observer<MyCityParseHelper.CityBean>() {
            @Override
            public void onChanged(MyCityParseHelper.CityBean strings) {
                // A single city replaces any multi-region filter with a one-element cityNames
                // array and leaves the count badge untouched.
                if (strings != null) {
                    JsonArray jsonArray = new JsonArray();
                    sTvAddress.setText(strings.getName());
                    jsonArray.add(strings.getName());
                    mJsonArray = jsonArray;
                    mIsCity = true;
                    page = 1;
                    request();
                }
            }
        });
        mSelectAddressViewModel.getSelectOneProvinceLiveData().observe(getViewLifecycleOwner(), new Observer<MyCityParseHelper.ProvinceBean>() {
            @Override
            public void onChanged(MyCityParseHelper.ProvinceBean strings) {
                // A single province becomes a one-element provinceNames filter.
                if (strings != null) {
                    JsonArray jsonArray = new JsonArray();
                    sTvAddress.setText(strings.getName());
                    jsonArray.add(strings.getName());
                    mJsonArray = jsonArray;
                    mIsCity = false;
                    page = 1;
                    request();
                }
            }
        });
        mSelectAddressViewModel.getClickNationwide().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Empty or null text is ignored. mIsCity is left unchanged, which does not matter
                // while mJsonArray is null.
                if (!TextUtils.isEmpty(s)) {
                    sTvAddress.setText(s);
                    // Nationwide: no region filter
                    mJsonArray = null;
                    page = 1;
                    request();
                }

            }
        });
    }

    /**
     * Built from the adapter's loaded rows, so it covers only the pages fetched so far and follows
     * each row's isSelect flag, unlike the activity's list.
     */
    public ArrayList<AutoSupplierBean> getSelectItem() {
        ArrayList<AutoSupplierBean> result = new ArrayList<>();
        for (AutoSupplierBean d : mAdapter.getData()) {
            if (d.isSelect()) {
                result.add(d);
            }
        }
        return result;
    }

    public void updateBottomShow() {
        // Example: three selected suppliers show a badge of 3; an empty list hides it.
        if (getSelectSupplierList().size() <= 0) {
            tvSelecSupplierNum.setVisibility(View.GONE);
        } else {
            tvSelecSupplierNum.setVisibility(View.VISIBLE);
            tvSelecSupplierNum.setText(getSelectSupplierList().size() + "");
        }
    }

    public void selectSupplierDialog(ArrayList<AutoSupplierBean> data) {
        showSelectSupplierDialog(data);
    }

    public void showSelectSupplierDialog(ArrayList<AutoSupplierBean> data) {
        // One dialog instance is reused: it is created with the first list, and later calls give
        // it the new list before showing it again under the same tag.
        if (mSelectSupplierDialog == null) {
            mSelectSupplierDialog = SelectSupplierDialog.newInstance(data, "");
        } else {
            mSelectSupplierDialog.setNewData(data);
        }
        mSelectSupplierDialog.show(getChildFragmentManager(), "selectSupplierNum");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAdapter(RefreshAdapterEventBase base) {
        // Clears the check on only the first loaded row with the event's orgId, then redraws all
        // rows and the badge; rows fetched later take their flag from the selected list.
        for (AutoSupplierBean item : mAdapter.getData()) {
            if (item.getOrgId().equals(base.getBean().getOrgId())) {
                item.setSelect(false);
                break;
            }
        }
        mAdapter.notifyDataSetChanged();
        updateBottomShow();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshFragment(RefreshTotalShowEventBean bean) {
        // Only refreshes the badge from the activity's list.
        updateBottomShow();
    }

    /**
     * There are two request shapes. The default passes page as a separate argument to
     * getSuppliersPage, while the batch form puts current, size and partName into the body for
     * getSuppliersPage2. Both add orgName only when searchStr is non-empty, and cityNames or
     * provinceNames only when mJsonArray is non-null.
     */
    public void request() {
        if (!((PickAddressActivity) getActivity()).isExtraSupplier) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("maker", ((PickAddressActivity) getActivity()).getMMaker());
            jsonObject.addProperty("lat", ((PickAddressActivity) getActivity()).getMLat());
            jsonObject.addProperty("lng", ((PickAddressActivity) getActivity()).getMLng());
            jsonObject.addProperty("matchType", ((PickAddressActivity) getActivity()).getMMatchType());
            if (!TextUtils.isEmpty(searchStr)) {
                jsonObject.addProperty("orgName", searchStr);
            }
            if (mJsonArray != null) {
                if (mIsCity) {
                    jsonObject.add("cityNames", mJsonArray);
                } else {
                    jsonObject.add("provinceNames", mJsonArray);
                }
            }

            // Fetched on the io scheduler and handled on the main thread, where the adapter may be
            // touched.
            NetWork.getSupplierManaementApi().getSuppliersPage(RequestBodyFactory.create(jsonObject), page)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BaseBean<RocommendSupplicerPageBean>>() {
                        @Override
                        public void accept(BaseBean<RocommendSupplicerPageBean> bean) throws Exception {
                            // An unsuccessful response leaves the rows and the load-more state as
                            // they were.
                            if (bean.isSuccess()) {
                                // With null or empty records on page 1, the rows are replaced by
                                // that empty result. On any page, the empty layout is set and
                                // loadMoreEnd stops further paging.
                                if (bean.getData().getRecords() == null || bean.getData().getRecords().size() == 0) {
                                    if (page == 1) {
                                        mAdapter.setNewData(bean.getData().getRecords());
                                    }
                                    mAdapter.setEmptyView(R.layout.layout_empty1);
                                    mAdapter.loadMoreEnd();
                                } else {
                                    // Marks fetched rows that are already in the activity's
                                    // selection by orgId, so checks survive paging, searching and
                                    // refiltering; each record's orgId must be non-null because
                                    // equals is called on it.
                                    for (AutoSupplierBean a : bean.getData().getRecords()) {
                                        for (AutoSupplierBean d : getSelectSupplierList()) {
                                            if (a.getOrgId().equals(d.getOrgId())) {
                                                a.setSelect(true);
                                                break;
                                            }
                                        }

                                    }
                                    // Page 1 replaces the rows, because every filter change resets
                                    // page; later pages are appended.
                                    if (page == 1) {
                                        mAdapter.setNewData(bean.getData().getRecords());
                                    } else {
                                        mAdapter.addData(bean.getData().getRecords());
                                    }
                                    mAdapter.loadMoreComplete();
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // A failed later page is asked again from its load-more row.
                            if (page > 1) {
                                // Example: a failure on page 3 sets page back to 2, so the next
                                // load-more asks for page 3 again. A page-1 failure changes
                                // nothing.
                                page -= 1;
                                mAdapter.loadMoreFail();
                            }
                        }
                    });
        } else {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("maker", ((PickAddressActivity) getActivity()).getMMaker());
            jsonObject.addProperty("lat", ((PickAddressActivity) getActivity()).getMLat());
            jsonObject.addProperty("lng", ((PickAddressActivity) getActivity()).getMLng());
            jsonObject.addProperty("partName", ((PickAddressActivity) getActivity()).getPartName());
            jsonObject.addProperty("matchType", ((PickAddressActivity) getActivity()).getMMatchType());
            // size is the same max size given to the adapter; current is the one-based page.
            jsonObject.addProperty("size", ((PickAddressActivity) getActivity()).getMMaxSize());
            jsonObject.addProperty("current", page);
            if (!TextUtils.isEmpty(searchStr)) {
                jsonObject.addProperty("orgName", searchStr);
            }
            if (mJsonArray != null) {
                if (mIsCity) {
                    jsonObject.add("cityNames", mJsonArray);
                } else {
                    jsonObject.add("provinceNames", mJsonArray);
                }
            }

            NetWork.getSupplierManaementApi().getSuppliersPage2(RequestBodyFactory.create(jsonObject))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BaseBean<RocommendSupplicerPageBean>>() {
                        @Override
                        public void accept(BaseBean<RocommendSupplicerPageBean> bean) throws Exception {
                            if (bean.isSuccess()) {
                                // Handles the response exactly as the default branch above does.
                                if (bean.getData().getRecords() == null || bean.getData().getRecords().size() == 0) {
                                    if (page == 1) {
                                        mAdapter.setNewData(bean.getData().getRecords());
                                    }
                                    mAdapter.setEmptyView(R.layout.layout_empty1);
                                    mAdapter.loadMoreEnd();
                                } else {
                                    for (AutoSupplierBean a : bean.getData().getRecords()) {
                                        for (AutoSupplierBean d : getSelectSupplierList()) {
                                            if (a.getOrgId().equals(d.getOrgId())) {
                                                a.setSelect(true);
                                                break;
                                            }
                                        }

                                    }
                                    if (page == 1) {
                                        mAdapter.setNewData(bean.getData().getRecords());
                                    } else {
                                        mAdapter.addData(bean.getData().getRecords());
                                    }
                                    mAdapter.loadMoreComplete();
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // A failed later page is asked again from its load-more row.
                            if (page > 1) {
                                // Same rollback as above: the failed page number is asked for
                                // again on the next load-more.
                                page -= 1;
                                mAdapter.loadMoreFail();
                            }
                        }
                    });
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the single register in onViewCreated; done here rather than when the view is
        // destroyed, so events still arrive while the cached view is off screen.
        EventBus.getDefault().unregister(this);
    }


}
