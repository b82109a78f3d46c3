/*
 * Shows a three-column province, city and district picker in a popup, built from a JSON asset. The
 * constructor parses the asset into a ProvinceBean tree and inserts "whole area" entries at the
 * head of each level. Three BaseQuickAdapter subclasses each render one level and keep a selected
 * index. Clicking a province or city moves that index and gives the next columns the children of
 * the new choice. Clicking a district passes the three selected beans to the
 * AreaItemSelectListener, if one is set, and dismisses the popup.
 */
package com.cyradex.autoparts.supplier.ui.mine.firm;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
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

/**
 * A PopupWindow whose content view, lists and data are all wired up in the constructor, so it is
 * ready to show once built.
 */
public class AreaBottomPopupWindow extends PopupWindow {
    private View contextView;
    private AreaBottomSheetDialogAdapter mAreaBottomSheetDialogAdapter;
    private AreaBottomSheetDialogAdapterSmall mAreaBottomSheetDialogAdapterSmall1;
    private AreaBottomSheetDialogAdapterSmallSmall mAreaBottomSheetDialogAdapterSmall2;
    private RecyclerView sRecycler1;
    private RecyclerView sRecycler2;
    private RecyclerView sRecycler3;
    /**
     * Province tree shared by all three columns. The constructor replaces this empty list with the
     * parsed and augmented one before any adapter is built. The click handlers index into it using
     * the adapters' selected positions.
     */
    private ArrayList<ProvinceBean> mProvinceBeans = new ArrayList<>();
    private AreaItemSelectListener mAreaItemSelectListener;

    public AreaBottomPopupWindow(Context context){
        super(context);
        this.contextView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.fragment_area_bottom_sheet_dialog, null);
        //设置弹出窗体的View
        this.setContentView(contextView);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(900);
        //设置弹出窗体可点击
        this.setFocusable(true);
        this.setTouchable(true);
        this.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context,android.R.color.white)));
        sRecycler1 = (RecyclerView) contextView.findViewById(R.id.recycler1);
        sRecycler2 = (RecyclerView) contextView.findViewById(R.id.recycler2);
        sRecycler3 = (RecyclerView) contextView.findViewById(R.id.recycler3);
        // Closing through the icon dismisses without calling the listener.
        contextView.findViewById(R.id.icon_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sRecycler1.setLayoutManager(new LinearLayoutManager(context));
        sRecycler2.setLayoutManager(new LinearLayoutManager(context));
        sRecycler3.setLayoutManager(new LinearLayoutManager(context));
        String JsonStr = getJson(context, "china_city_datas.json");
        Type listType = new TypeToken<ArrayList<ProvinceBean>>() {
        }.getType();
        // The asset is expected to hold a JSON array of provinces, each with a cityList of cities,
        // and each city with a cityList of DistrictBeans.
        ArrayList<ProvinceBean> provinceJson = new Gson().fromJson(JsonStr, listType);
        // The whole-country entry is a province holding one city, which holds one district, all
        // with the same label and id "0". Putting it at index 0 makes it the default selection of
        // every column, since each adapter starts at position 0.
        ProvinceBean all = new Gson().fromJson("{\"name\":\"全中国\",\"cityList\":[{\"name\":\"全中国\",\"cityList\":[{\"name\":\"全中国\",\"id\":\"0\"}],\"id\":\"0\"}],\"id\":\"0\"}",ProvinceBean.class);
        provinceJson.add(0,all);
        // Starts at 1 to skip the whole-country entry just inserted. For example, a province X
        // with cities [A, B] becomes ["全X", A, B], and A's districts [d1] become ["全A", d1].
        for (int i = 1; i < provinceJson.size(); i++) {
            // Reuses the JSON template to get a city that already holds one district. Both names
            // are then renamed after the province, and both ids stay "0".
            CityBean cityBean = new Gson().fromJson("{\"name\":\"全中国\",\"cityList\":[{\"name\":\"全中国\",\"id\":\"0\"}],\"id\":\"0\"}", CityBean.class);
            cityBean.setName("全" + provinceJson.get(i).getName());
            cityBean.getCityList().get(0).setName("全" + provinceJson.get(i).getName());
            provinceJson.get(i).getCityList().add(0, cityBean);
            // Starts at 1 because the city inserted at index 0 already holds its single district.
            for (int j = 1; j< provinceJson.get(i).getCityList().size(); j++){
                DistrictBean districtBean = new DistrictBean();
                districtBean.setName("全" + provinceJson.get(i).getCityList().get(j).getName());
                // The id must be non-empty, or the district click handler would ignore this row.
                districtBean.setId("0");
                provinceJson.get(i).getCityList().get(j).getCityList().add(0,districtBean);
            }
        }
        mProvinceBeans = provinceJson;
        // Order matters: initAdapter2 reads the first adapter's selection, and initAdapter3 reads
        // the first two.
        initAdapter1();
        initAdapter2();
        initAdapter3();
    }

    private void initAdapter3() {
        // Both selections are 0 at this point, so the column first shows the single district of
        // the whole-country city.
        mAreaBottomSheetDialogAdapterSmall2 = new AreaBottomSheetDialogAdapterSmallSmall(R.layout.fragment_area_bottomsheetdialog_item_small,
                mProvinceBeans.get(mAreaBottomSheetDialogAdapter.getSelectedPosition()).getCityList().get(mAreaBottomSheetDialogAdapterSmall1.getSelectedPosition()).getCityList());
        sRecycler3.setAdapter(mAreaBottomSheetDialogAdapterSmall2);
        mAreaBottomSheetDialogAdapterSmall2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows with an empty id are ignored: no selection change, no callback, no dismiss.
                if (TextUtils.isEmpty(((DistrictBean) adapter.getData().get(position)).getId())) {
                    return;
                }
                int selectedPosition = mAreaBottomSheetDialogAdapterSmall2.getSelectedPosition();
                // Both the new and the old row are refreshed, so the old row loses its black text.
                if (selectedPosition != position){
                    mAreaBottomSheetDialogAdapterSmall2.setSelectedPosition(position);
                    mAreaBottomSheetDialogAdapterSmall2.notifyItemChanged(position);
                    mAreaBottomSheetDialogAdapterSmall2.notifyItemChanged(selectedPosition);
                }
                // The three beans are looked up from the current province and city selections plus
                // the clicked position. The listener is therefore called for every click,
                // including one on the already selected row.
                if (mAreaItemSelectListener != null){
                    mAreaItemSelectListener.onAreaItemSelectListener(mProvinceBeans.get(mAreaBottomSheetDialogAdapter.getSelectedPosition())
                            ,mProvinceBeans.get(mAreaBottomSheetDialogAdapter.getSelectedPosition()).getCityList().get(mAreaBottomSheetDialogAdapterSmall1.getSelectedPosition())
                            ,mProvinceBeans.get(mAreaBottomSheetDialogAdapter.getSelectedPosition()).getCityList().get(mAreaBottomSheetDialogAdapterSmall1.getSelectedPosition()).getCityList().get(position));
                }
                // The popup dismisses even when no listener is set.
                AreaBottomPopupWindow.this.dismiss();
            }
        });
    }

    private void initAdapter2() {
        mAreaBottomSheetDialogAdapterSmall1 = new AreaBottomSheetDialogAdapterSmall(R.layout.fragment_area_bottomsheetdialog_item_small,
                mProvinceBeans.get(mAreaBottomSheetDialogAdapter.getSelectedPosition()).getCityList());
        sRecycler2.setAdapter(mAreaBottomSheetDialogAdapterSmall1);
        mAreaBottomSheetDialogAdapterSmall1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same empty-id guard as the other columns. Clicking the current city does
                // nothing, because the districts already match it.
                if (TextUtils.isEmpty(((CityBean) adapter.getData().get(position)).getId())) {
                    return;
                }
                int selectedPosition = mAreaBottomSheetDialogAdapterSmall1.getSelectedPosition();
                if (selectedPosition != position) {
                    mAreaBottomSheetDialogAdapterSmall1.setSelectedPosition(position);
                    mAreaBottomSheetDialogAdapterSmall1.notifyItemChanged(position);
                    mAreaBottomSheetDialogAdapterSmall1.notifyItemChanged(selectedPosition);
                    // Resets the district highlight to the top row before its list is replaced, so
                    // the first district of the new city is the one shown as selected.
                    mAreaBottomSheetDialogAdapterSmall2.setSelectedPosition(0);
                    List<DistrictBean> districtBeans = ((CityBean) adapter.getData().get(position)).getCityList();
                    Logger.e("DistrictBean" + districtBeans.size());
                    mAreaBottomSheetDialogAdapterSmall2.setNewData(districtBeans);
                }
            }
        });
    }

    private void initAdapter1() {
        mAreaBottomSheetDialogAdapter = new AreaBottomSheetDialogAdapter(R.layout.fragment_area_bottomsheetdialog_item,mProvinceBeans);
        sRecycler1.setAdapter(mAreaBottomSheetDialogAdapter);
        mAreaBottomSheetDialogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (TextUtils.isEmpty(((ProvinceBean) adapter.getData().get(position)).getId())) {
                    return;
                }
                int selectedPosition = mAreaBottomSheetDialogAdapter.getSelectedPosition();
                if (position != selectedPosition) {
                    mAreaBottomSheetDialogAdapter.setSelectedPosition(position);
                    mAreaBottomSheetDialogAdapter.notifyItemChanged(position);
                    mAreaBottomSheetDialogAdapter.notifyItemChanged(selectedPosition);
                    // A new province resets both lower columns to index 0. The district list then
                    // comes from the province's first city, which always exists: it is the
                    // inserted whole-area city, or the template city for the whole-country entry.
                    mAreaBottomSheetDialogAdapterSmall1.setSelectedPosition(0);
                    List<CityBean> cityBeans = ((ProvinceBean) adapter.getData().get(position)).getCityList();
                    Logger.e("CityBean" + cityBeans.size());
                    mAreaBottomSheetDialogAdapterSmall1.setNewData(cityBeans);
                    mAreaBottomSheetDialogAdapterSmall2.setSelectedPosition(0);
                    mAreaBottomSheetDialogAdapterSmall2.setNewData(((ProvinceBean) adapter.getData().get(position)).getCityList().get(0).getCityList());
                }
            }
        });
    }

    /**
     * Reads a text asset line by line and joins the lines without separators. readLine drops the
     * line breaks, which JSON treats only as whitespace between tokens. The reader uses the
     * platform default charset.
     */
    public static String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    public AreaItemSelectListener getAreaItemSelectListener() {
        return mAreaItemSelectListener;
    }

    public void setAreaItemSelectListener(AreaItemSelectListener areaItemSelectListener) {
        mAreaItemSelectListener = areaItemSelectListener;
    }

    /**
     * Callback receiving the chosen province, city and district. It is invoked only from a
     * district click.
     */
    interface AreaItemSelectListener{
        void onAreaItemSelectListener(ProvinceBean provinceBean, CityBean cityBean, DistrictBean districtBean);
    }

}
