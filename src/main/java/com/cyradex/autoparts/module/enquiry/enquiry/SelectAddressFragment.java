/*
 * Shows a lettered, indexable list of provinces fetched from the city API and lets the user pick a
 * region, sharing the choice with the host activity through the activity-scoped
 * SelectAddressViewModel. onViewCreated starts the fetch, binds the adapter and wires the buttons.
 * When the response arrives, initCityData parses it, rebuilds per-province city and district
 * lists, and restores earlier selections from the view model. A province tap outside multi-select
 * mode posts that province and opens the right drawer, which closes when the view model's close
 * signal carries "close". The all-regions and confirm buttons post the result to the view model
 * and navigate up.
 */
package com.cyradex.autoparts.module.enquiry.enquiry;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.promeg.pinyinhelper.Pinyin;
import com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.view.MyCityParseHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

public class SelectAddressFragment extends Fragment {
    Unbinder unbinder;

    private SelectAddressViewModel mSelectAddressViewModel;

    private SelectAddressAdapter mSelectAddressAdapter;

    @BindView(R.id.indexableLayout)
    IndexableLayout mIndexableLayout;

    @BindView(R.id.tv_allcity)
    TextView tvAllCity;

    @BindView(R.id.tv_choose)
    TextView tvChoose;

    @BindView(R.id.lin_btn)
    LinearLayout linBtn;

    @BindView(R.id.tv_retry)
    TextView teRetry;

    @BindView(R.id.tv_sure)
    TextView teSure;

    @BindView(R.id.drawer)
    DrawerLayout mDrawerLayout;

    /**
     * True while multi-select mode is on. It decides whether a row tap opens the drawer, and the
     * adapter gets it to show or hide checkboxes; initCityData also turns it on when the view
     * model already holds selected provinces.
     */
    private boolean isShowCheckBox = false;

    /**
     * Full province list from the last parsed response, replaced wholesale by each parse; the
     * toggle and reset handlers clear setSelected on these same objects.
     */
    private ArrayList<MyCityParseHelper.ProvinceBean> mProvinceBeanArrayList = new ArrayList<>();

    private MyCityParseHelper.ProvinceBean mProvinceBean;
    private MyCityParseHelper.ProvinceBean[] proArra;

    /**
     * One city list per province, in the same order as mProvinceBeanArrayList.
     */
    private ArrayList<ArrayList<MyCityParseHelper.CityBean>> mCityBeanArrayList;
    private MyCityParseHelper.CityBean mCityBean;

    /**
     * For each province, one district list per city, index-aligned with mCityBeanArrayList.
     */
    private ArrayList<ArrayList<ArrayList<MyCityParseHelper.DistrictBean>>> mDistrictBeanArrayList;

    /**
     * Subscription for the city request, disposed in onDestroyView so a late response is not
     * handled after the views are gone.
     */
    private Disposable mCityDisposable;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_select_address, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so this fragment and the rest of the pick-address flow read and
        // write the same LiveData.
        mSelectAddressViewModel = new ViewModelProvider(getActivity()).get(SelectAddressViewModel.class);
        mSelectAddressViewModel.getSelectProvinceLiveData().getValue();
        // init starts the fetch before the adapter below exists. The result is observed on the
        // main thread, so it can only be handled after this method returns, and by then
        // initCityData finds the adapter set.
        init();
        mSelectAddressViewModel.getCloseDrawData().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if ("close".equals(s)) {
                    closeDrawer();
                }
            }
        });

        // The adapter gets the current mode now; later mode changes go through setShowCheckBox.
        mSelectAddressAdapter = new SelectAddressAdapter(getContext(), isShowCheckBox);
        mIndexableLayout.setAdapter(mSelectAddressAdapter);

        mSelectAddressAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<MyCityParseHelper.ProvinceBean>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, MyCityParseHelper.ProvinceBean entity) {
                // In multi-select mode a row tap does nothing here; only single-select taps post
                // the province for the drawer and open it.
                if (!isShowCheckBox) {
                    mSelectAddressViewModel.getClickProvinceData().postValue(entity);
                    mDrawerLayout.openDrawer(Gravity.RIGHT);
                }
            }
        });

        initVMListener();

        tvAllCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears every single and multi selection and posts the nationwide literal before
                // leaving, so no province or city stays picked.
                mSelectAddressViewModel.getSelectOneProvinceLiveData().postValue(null);
                mSelectAddressViewModel.getSelectOneCityLiveData().postValue(null);
                mSelectAddressViewModel.getSelectCityLiveData().postValue(null);
                mSelectAddressViewModel.getSelectProvinceLiveData().postValue(null);
                mSelectAddressViewModel.getClickNationwide().postValue("全国");
                ((PickAddressActivity)getActivity()).onSupportNavigateUp();
            }
        });

        tvChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving multi-select mode discards the checks: both the beans' flags and the
                // adapter's SparseBooleanArray are cleared, so entering the mode again starts
                // empty.
                if (isShowCheckBox) {
                    tvChoose.setText("多选");
                    linBtn.setVisibility(View.GONE);
                    for (MyCityParseHelper.ProvinceBean provinceBean : mProvinceBeanArrayList) {
                            provinceBean.setSelected(false);
                    }
                    mSelectAddressAdapter.clearSparseBooleanArray();
                    isShowCheckBox = false;
                } else {
                    tvChoose.setText("取消多选");
                    linBtn.setVisibility(View.VISIBLE);
                    isShowCheckBox = true;
                }
                // The adapter must be told the new mode and redrawn for the checkboxes to appear
                // or hide.
                mSelectAddressAdapter.setShowCheckBox(isShowCheckBox);
                mSelectAddressAdapter.notifyDataSetChanged();
            }
        });

        teRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unchecks every province but stays in multi-select mode.
                for (MyCityParseHelper.ProvinceBean provinceBean : mProvinceBeanArrayList) {
                    provinceBean.setSelected(false);
                }
                mSelectAddressAdapter.clearSparseBooleanArray();
                mSelectAddressAdapter.notifyDataSetChanged();
            }
        });

        teSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<MyCityParseHelper.ProvinceBean> selectProvinceList = mSelectAddressAdapter.getSelectedData();
                // With at least one province checked, the province list replaces any single
                // province, city list or nationwide choice.
                if (null != selectProvinceList && selectProvinceList.size() > 0) {
                    mSelectAddressViewModel.getSelectOneProvinceLiveData().postValue(null);
                    mSelectAddressViewModel.getSelectOneCityLiveData().postValue(null);
                    mSelectAddressViewModel.getSelectCityLiveData().postValue(null);
                    mSelectAddressViewModel.getClickNationwide().postValue(null);
                    mSelectAddressViewModel.getSelectProvinceLiveData().postValue(selectProvinceList);
                    // Resets isSelect on the cities of the province last opened in the drawer, so
                    // its city checks are cleared once a province list is confirmed.
                    MyCityParseHelper.ProvinceBean provinceBean1 = mSelectAddressViewModel.getClickProvinceData().getValue();
                    if (null != provinceBean1) {
                        List<MyCityParseHelper.CityBean> cityBeans = provinceBean1.getCityList();
                        for (MyCityParseHelper.CityBean cityBean : cityBeans) {
                            cityBean.isSelect = false;
                        }
                    }

                } else {
                    // Confirming with nothing checked is handled the same way as the all-regions
                    // button.
                    mSelectAddressViewModel.getSelectOneProvinceLiveData().postValue(null);
                    mSelectAddressViewModel.getSelectOneCityLiveData().postValue(null);
                    mSelectAddressViewModel.getSelectCityLiveData().postValue(null);
                    mSelectAddressViewModel.getSelectProvinceLiveData().postValue(null);
                    mSelectAddressViewModel.getClickNationwide().postValue("全国");
                }
                ((PickAddressActivity)getActivity()).onSupportNavigateUp();
            }
        });
    }

    private void initVMListener() {

    }

    @Override
    public void onDestroyView() {
        if (mCityDisposable != null) {
            mCityDisposable.dispose();
            mCityDisposable = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        // The title is set only when the fragment is hosted by PickAddressActivity.
        if (getActivity() instanceof PickAddressActivity) {
            ((PickAddressActivity) getActivity()).setTitle("选择区域");
        }
        super.onResume();
    }

    private void init() {
        initData();

        // 初始化汉字助手
        Pinyin.init(Pinyin.newConfig()
                .with(CnCityDict.getInstance(getContext())));

        mIndexableLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        mIndexableLayout.setOverlayStyle_MaterialDesign(ContextCompat.getColor(getContext(), R.color.colorRed));
        mIndexableLayout.showAllLetter(false);

        //关闭侧滑
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // The drawer is locked closed, so a swipe cannot open it and it opens only from code. It
        // is unlocked while open so it can be swiped shut, and locked again once it closes.
        mDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {

            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
    }

    /**
     * Fetches on the io scheduler and handles the result on the main thread. Only a result whose
     * isSuccess is true is passed on to initCityData, as the string form of its data. The error
     * handler is empty.
     */
    public void initData() {
        // 网络数据
        mCityDisposable = NetWork.getCityApi().getCitys().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        String jsonStr = result.getData().toString();
                        initCityData(jsonStr);
                    }
                }, t -> {

                });

    }

    /**
     * 处理城市数据并将其显示到控件上
     */
    private void initCityData(String jsonStr) {
        // The TypeToken keeps the generic element type, so Gson builds ProvinceBean objects
        // instead of maps.
        Type type = new TypeToken<ArrayList<MyCityParseHelper.ProvinceBean>>() {
        }.getType();
        Gson gson = new Gson();
        // Gson returns null for empty input, and a null or empty list skips the whole rebuild
        // below.
        mProvinceBeanArrayList = gson.fromJson(jsonStr, type);
        if (mProvinceBeanArrayList != null && !mProvinceBeanArrayList.isEmpty()) {
            //将数据分别存到二维或三维数组中
            mCityBeanArrayList = new ArrayList<>(mProvinceBeanArrayList.size());
            mDistrictBeanArrayList = new ArrayList<>(mProvinceBeanArrayList.size());

            if (mProvinceBeanArrayList != null && !mProvinceBeanArrayList.isEmpty()) {
                mProvinceBean = mProvinceBeanArrayList.get(0);

                List<MyCityParseHelper.CityBean> cityList = mProvinceBean.getCityList();

                if (cityList != null && !cityList.isEmpty() && cityList.size() > 0) {
                    mCityBean = cityList.get(0);

                    List<MyCityParseHelper.DistrictBean> districtList = mCityBean.getDistrictList();
                    if (districtList != null && !districtList.isEmpty()) {
                        districtList.size();
                    }
                }
            }

            //遍历所有的省份
            for (int x = 0; x < mProvinceBeanArrayList.size(); x++) {
                //将某个省份下的所有城市放到集合中
                List<MyCityParseHelper.CityBean> cityList = mProvinceBeanArrayList.get(x).getCityList();
                // A province without cities still gets an empty entry, so the indexes stay
                // aligned.
                if (cityList == null) {
                    cityList = new ArrayList<>();
                }
                MyCityParseHelper.CityBean[] arrayCity = new MyCityParseHelper.CityBean[cityList.size()];

                //遍历所有的市
                for (int y = 0; y < cityList.size(); y++) {
                    //将某个城市地区放到数组中
                    arrayCity[y] = cityList.get(y);
                    //先将三维数组的个数设出来
                    List<MyCityParseHelper.DistrictBean> districtList = cityList.get(y).getDistrictList();
                    if (districtList == null) {
                        break;
                    }
                    MyCityParseHelper.DistrictBean[] arrayDistrict = new MyCityParseHelper.DistrictBean[districtList.size()];

                    //遍历所有区县
                    for (int z = 0; z < districtList.size(); z++) {
                        //将某个地区放到集合中
                        arrayDistrict[z] = districtList.get(z);
                    }
                }
                // Gson fills List fields with ArrayList, so this cast holds for parsed data, and
                // the empty substitute above is an ArrayList too.
                mCityBeanArrayList.add((ArrayList<MyCityParseHelper.CityBean>) cityList);
                //遍历某个省的所有城市,填充城市
                ArrayList<ArrayList<MyCityParseHelper.DistrictBean>> districtDistrict = new ArrayList<>(cityList.size());
                // Each city's district list is added as it is, including null when a city has
                // none.
                for (int i = 0; i < cityList.size(); i++) {
                    districtDistrict.add((ArrayList<MyCityParseHelper.DistrictBean>) cityList.get(i).getDistrictList());
                }
                mDistrictBeanArrayList.add(districtDistrict);
            }
        }

        //根据已选数据显示列表
        List<MyCityParseHelper.ProvinceBean> provinceBeans = mProvinceBeanArrayList;
        // Restores state from the view model. A province list switches on multi-select; otherwise
        // a single city or a city list opens the drawer over the list.
        List<MyCityParseHelper.ProvinceBean> selectProvinceBeans = mSelectAddressViewModel.getSelectProvinceLiveData().getValue();
        List<MyCityParseHelper.CityBean> selectCityBeans = mSelectAddressViewModel.getSelectCityLiveData().getValue();
        MyCityParseHelper.CityBean selectCityBean = mSelectAddressViewModel.getSelectOneCityLiveData().getValue();
        if (null == selectProvinceBeans || selectProvinceBeans.size() == 0) {
            if (null == selectCityBean && (null == selectCityBeans || selectCityBeans.size() <= 0)) {
                mSelectAddressAdapter.setDatas(provinceBeans);
            } else {
                mSelectAddressAdapter.setDatas(provinceBeans);
                mDrawerLayout.openDrawer(Gravity.RIGHT);
            }
        } else {
            // Matches by code, not by object identity, because these beans come from a fresh
            // parse. For example, two saved provinces mark the two parsed provinces with equal
            // codes, and the inner break stops at the first match.
            for (MyCityParseHelper.ProvinceBean data : selectProvinceBeans) {
                for (int i = 0; i < provinceBeans.size(); i ++) {
                    if (data.getCode().equals(provinceBeans.get(i).getCode())) {
                        provinceBeans.get(i).setSelected(true);
                        break;
                    }
                }
            }
            // Enters multi-select mode the same way the choose button does, so the restored checks
            // are visible and can be confirmed.
            isShowCheckBox = true;
            tvChoose.setText("取消多选");
            linBtn.setVisibility(View.VISIBLE);
            mSelectAddressAdapter.setShowCheckBox(true);
            mSelectAddressAdapter.setDatas(provinceBeans);
        }
    }

    /**
     * Runs when the view model's close signal fires; the drawer listener then locks the drawer
     * closed again.
     */
    public void closeDrawer() {
        mDrawerLayout.closeDrawer(Gravity.RIGHT);
    }

}
