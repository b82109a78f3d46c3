/*
 * Bottom sheet that lets the user pick a province, city and district from three side-by-side lists
 * filled from a bundled JSON asset. onCreateView parses the asset, puts an "all" entry at the head
 * of each level, then builds the three adapters in order, because the city and district adapters
 * read the selections of the levels above them. A province click swaps both the city and district
 * lists, a city click swaps the district list, and a district click reports to the host through
 * OnFragmentInteractionListener. The host Context must implement that interface or onAttach
 * throws.
 */
package com.cyradex.autoparts.supplier.ui.mine.firm;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.supplier.beans.area.CityBean;
import com.cyradex.autoparts.supplier.beans.area.DistrictBean;
import com.cyradex.autoparts.supplier.beans.area.ProvinceBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AreaBottomSheetDialogFragment extends BottomSheetDialogFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.recycler1)
    RecyclerView sRecycler1;
    @BindView(R.id.recycler2)
    RecyclerView sRecycler2;
    @BindView(R.id.recycler3)
    RecyclerView sRecycler3;
    /**
     * Created by ButterKnife.bind in onCreateView and released in onDestroyView; unbinding clears
     * the three recycler fields.
     */
    Unbinder unbinder;

    //定义三个适配器
    private AreaBottomSheetDialogAdapter mAreaBottomSheetDialogAdapter;
    private AreaBottomSheetDialogAdapterSmall mAreaBottomSheetDialogAdapterSmall1;
    private AreaBottomSheetDialogAdapterSmallSmall mAreaBottomSheetDialogAdapterSmall2;
    //存放省份数据
    private ArrayList<ProvinceBean> mProvinceBeans = new ArrayList<>();

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment AreaBottomSheetDialogFragment.
     */
    public static AreaBottomSheetDialogFragment newInstance(String param1, String param2) {
        // The two strings travel in the argument Bundle, so they are restored if the framework
        // recreates the fragment.
        AreaBottomSheetDialogFragment fragment = new AreaBottomSheetDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built with the plain constructor instead of
        // newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

    }

    private String mParam1;
    private String mParam2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_area_bottom_sheet_dialog, container, false);
        // Binding must come before the recycler fields are used below, since they stay null until
        // then.
        unbinder = ButterKnife.bind(this, view);
        sRecycler1.setLayoutManager(new LinearLayoutManager(getContext()));
        sRecycler2.setLayoutManager(new LinearLayoutManager(getContext()));
        sRecycler3.setLayoutManager(new LinearLayoutManager(getContext()));
        Gson mGson = new Gson();
        //从json文件中获取所有名字数据
        String json = getJson(getContext(), "china_city_datas.json");
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // ProvinceBean objects rather than maps.
        Type type = new TypeToken<ArrayList<ProvinceBean>>() {}.getType();
        ArrayList<ProvinceBean> provinceBeans = mGson.fromJson(json, type);
        // Head entry: a province with id "0" holding one city and one district, both also id "0"
        // and named 全中国, so index 0 of the province list stands for the whole country.
        provinceBeans.add(0, mGson.fromJson("{\"name\":\"全中国\",\"cityList\":[{\"name\":\"全中国\",\"cityList\":[{\"name\":\"全中国\",\"id\":\"0\"}],\"id\":\"0\"}],\"id\":\"0\"}", ProvinceBean.class));
        // Starts at 1 to skip the country entry just inserted. For a province X with cities A and
        // B, the city list becomes [全X, A, B], where 全X holds the single district 全X.
        for (int i = 1; i < provinceBeans.size(); i++) {
            // Parsed anew on each pass so every province gets its own CityBean and district list
            // instead of sharing one instance.
            CityBean cityBean = mGson.fromJson("{\"name\":\"全中国\",\"cityList\":[{\"name\":\"全中国\",\"id\":\"0\"}],\"id\":\"0\"}", CityBean.class);
            cityBean.setName("全" + provinceBeans.get(i).getName());
            cityBean.getCityList().get(0).setName("全" + provinceBeans.get(i).getName());
            provinceBeans.get(i).getCityList().add(0, cityBean);
            // Starts at 1 so the city prepended above is left alone; each real city gets a
            // district named 全 plus its own name at index 0, e.g. city A's districts become [全A,
            // ...].
            for (int j = 1; j < provinceBeans.get(i).getCityList().size(); j++) {
                //添加任意区
                DistrictBean districtBean = new DistrictBean();
                districtBean.setName("全" + provinceBeans.get(i).getCityList().get(j).getName());
                provinceBeans.get(i).getCityList().get(j).getCityList().add(0, districtBean);
            }
        }
        mProvinceBeans = provinceBeans;
        // Order matters: initAdapter2 and initAdapter3 call getSelectedPosition on the adapters
        // built before them, which would still be null if the calls were reordered.
        initAdapter1();
        initAdapter2();
        initAdapter3();
        return view;
    }

    private void initAdapter3() {
        // Shows the districts of the city selected in the city adapter, within the province
        // selected in the province adapter.
        mAreaBottomSheetDialogAdapterSmall2 = new AreaBottomSheetDialogAdapterSmallSmall(R.layout.fragment_area_bottomsheetdialog_item_small, mProvinceBeans.get(mAreaBottomSheetDialogAdapter.getSelectedPosition()).getCityList().get(mAreaBottomSheetDialogAdapterSmall1.getSelectedPosition()).getCityList());
        sRecycler3.setAdapter(mAreaBottomSheetDialogAdapterSmall2);
        mAreaBottomSheetDialogAdapterSmall2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String id = ((DistrictBean) adapter.getData().get(position)).getId();
                // Entries with an empty or null id are not selectable.
                if (TextUtils.isEmpty(id)) {
                    return;
                }
                int selectedPosition = mAreaBottomSheetDialogAdapterSmall2.getSelectedPosition();
                // Both the new and the previous row are redrawn so the highlight moves; clicking
                // the already selected row skips this.
                if (selectedPosition != position) {
                    mAreaBottomSheetDialogAdapterSmall2.setSelectedPosition(position);
                    mAreaBottomSheetDialogAdapterSmall2.notifyItemChanged(position);
                    mAreaBottomSheetDialogAdapterSmall2.notifyItemChanged(selectedPosition);
                }
                // The host is told on every accepted district click, even when the row was already
                // selected; no Uri is passed.
                onButtonPressed(null);
            }
        });
    }

    private void initAdapter2() {
        mAreaBottomSheetDialogAdapterSmall1 = new AreaBottomSheetDialogAdapterSmall(R.layout.fragment_area_bottomsheetdialog_item_small, mProvinceBeans.get(mAreaBottomSheetDialogAdapter.getSelectedPosition()).getCityList());
        sRecycler2.setAdapter(mAreaBottomSheetDialogAdapterSmall1);
        mAreaBottomSheetDialogAdapterSmall1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String id = ((CityBean) adapter.getData().get(position)).getId();
                if (TextUtils.isEmpty(id)) {
                    return;
                }
                int selectedPosition = mAreaBottomSheetDialogAdapterSmall1.getSelectedPosition();
                // Only a change of city rebuilds the district list. The district selection is
                // reset to index 0, the city's 全 entry, before the new data is set.
                if (selectedPosition != position) {
                    mAreaBottomSheetDialogAdapterSmall1.setSelectedPosition(position);
                    mAreaBottomSheetDialogAdapterSmall1.notifyItemChanged(position);
                    mAreaBottomSheetDialogAdapterSmall1.notifyItemChanged(selectedPosition);
                    mAreaBottomSheetDialogAdapterSmall2.setSelectedPosition(0);
                    List<DistrictBean> districtBeans = ((CityBean) adapter.getData().get(position)).getCityList();
                    Logger.e("DistrictBean" + districtBeans.size());
                    mAreaBottomSheetDialogAdapterSmall2.setNewData(districtBeans);
                }
            }
        });
    }

    private void initAdapter1() {
        mAreaBottomSheetDialogAdapter = new AreaBottomSheetDialogAdapter(R.layout.fragment_area_bottomsheetdialog_item, mProvinceBeans);
        sRecycler1.setAdapter(mAreaBottomSheetDialogAdapter);
        mAreaBottomSheetDialogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String id = ((ProvinceBean) adapter.getData().get(position)).getId();
                if (TextUtils.isEmpty(id)) {
                    return;
                }
                int selectedPosition = mAreaBottomSheetDialogAdapter.getSelectedPosition();
                if (position != selectedPosition) {
                    //如果不是已选项，那么就选中这一位
                    mAreaBottomSheetDialogAdapter.setSelectedPosition(position);
                    mAreaBottomSheetDialogAdapter.notifyItemChanged(position);
                    mAreaBottomSheetDialogAdapter.notifyItemChanged(selectedPosition);
                    // A new province resets both lower levels to index 0 before their data is
                    // swapped, so a stale position never points past a shorter list.
                    mAreaBottomSheetDialogAdapterSmall1.setSelectedPosition(0);
                    List<CityBean> cityBeans = ((ProvinceBean) adapter.getData().get(position)).getCityList();
                    Logger.e("CityBean" + cityBeans.size());
                    mAreaBottomSheetDialogAdapterSmall1.setNewData(cityBeans);
                    mAreaBottomSheetDialogAdapterSmall2.setSelectedPosition(0);
                    // The district list shows city 0 of the new province, which for real provinces
                    // is the 全 entry made in onCreateView.
                    mAreaBottomSheetDialogAdapterSmall2.setNewData(((ProvinceBean) adapter.getData().get(position)).getCityList().get(0).getCityList());
                }
            }
        });
    }


    public static String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        // try-with-resources closes the reader on both paths; InputStreamReader without a charset
        // uses the platform default.
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                // Lines are joined without line breaks, which JSON treats as optional whitespace
                // between tokens.
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            // On a read error the method still returns whatever was read so far, possibly an empty
            // string.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    public void onButtonPressed(Uri uri) {
        // mListener is null before onAttach and after onDetach, and then the click is dropped.
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only the hosting Context is checked, not a parent fragment.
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

    private OnFragmentInteractionListener mListener;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; a second unbind throws, so this pairs with the single bind
        // in onCreateView.
        unbinder.unbind();
    }

    @OnClick(R.id.icon_close)
    public void onViewClicked() {
        // Wired to the close icon by the generated binding class.
        this.dismiss();
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
