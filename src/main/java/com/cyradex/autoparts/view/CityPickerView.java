/*
 * Keeps a parsed province tree in mProvinces and builds a new bottom-sheet dialog of three linked
 * wheels each time showCityPicker runs. init must come first: it stores the context and starts the
 * catalog load. The load result is posted to the main thread. There it replaces mProvinces and, if
 * a show was asked for while the list was empty, either opens the picker or shows a failure toast.
 * Turning the province wheel refills the city and district wheels, turning the city wheel refills
 * the districts, and confirm reads the three current indices back through cities and districts.
 */
package com.cyradex.autoparts.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyradex.autoparts.region.RegionCatalogRepository;
import com.melvebex.city_picker.citywheel.CityConfig;
import com.melvebex.city_picker.style.citylist.Toast.ToastUtils;
import com.melvebex.city_picker.style.citypickerview.widget.wheel.WheelView;
import com.melvebex.city_picker.style.citypickerview.widget.wheel.adapters.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Province, city and district picker: three wheels in a bottom sheet over the region catalog
 * (RegionCatalogRepository, fed by the server's region list). Confirming hands the three picked
 * beans to the listener; cancelling calls onCancel.
 */
public class CityPickerView {

    public interface OnCityItemClickListener {
        void onSelected(MyCityParseHelper.ProvinceBean province, MyCityParseHelper.CityBean city,
                        MyCityParseHelper.DistrictBean district);

        default void onCancel() {
        }
    }

    private Context mContext;
    /**
     * Supplies only the title here, unless setConfig replaces it.
     */
    private CityConfig mConfig = new CityConfig.Builder().build();
    private OnCityItemClickListener mListener;
    /**
     * Empty until a load finishes, and still empty if the text held no list; showCityPicker treats
     * both cases as not loaded.
     */
    private List<MyCityParseHelper.ProvinceBean> mProvinces = new ArrayList<>();
    /**
     * Set by showCityPicker when it finds no data and cleared by the next load result, so one
     * request opens the picker at most once.
     */
    private boolean mShowWhenLoaded;

    /**
     * Starts loading the region list, so that it is ready when the picker opens.
     */
    public void init(Context context) {
        mContext = context;
        load();
    }

    private void load() {
        // Posting to the main looper means mProvinces and the dialog are touched only on the UI
        // thread, whichever thread the catalog answers on.
        final Handler main = new Handler(Looper.getMainLooper());
        RegionCatalogRepository.loadCatalog(json -> main.post(() -> {
            // Each result replaces the whole list; text that holds no list gives an empty one.
            mProvinces = MyCityParseHelper.parse(json);
            if (mShowWhenLoaded) {
                mShowWhenLoaded = false;
                // Empty at this point means the requested retry brought nothing, so the user gets
                // a toast instead of empty wheels. The flag is already cleared, so no further load
                // is started.
                if (mProvinces.isEmpty()) {
                    ToastUtils.showShortToast(mContext, "地区数据获取失败");
                } else {
                    showCityPicker();
                }
            }
        }));
    }

    public void setConfig(CityConfig config) {
        mConfig = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        mListener = listener;
    }

    public void showCityPicker() {
        if (mProvinces.isEmpty()) {
            // The list has not arrived (or failed): ask again and open once it is there.
            mShowWhenLoaded = true;
            // Each tap made while the list is empty starts another load; the first result to
            // arrive opens the picker and clears the flag.
            load();
            return;
        }
        // A new dialog and new wheels are built each time, so a picked position is not kept
        // between openings.
        final BottomSheetDialog dialog = new BottomSheetDialog(mContext);
        LinearLayout content = new LinearLayout(mContext);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);

        LinearLayout header = new LinearLayout(mContext);
        TextView cancel = headerText("取消", Color.GRAY);
        TextView title = headerText(mConfig.getTitle(), Color.BLACK);
        TextView confirm = headerText("确定", Color.parseColor("#E93738"));
        header.addView(cancel);
        // The weighted title fills the middle, which keeps cancel on the left and confirm on the
        // right.
        header.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        header.addView(confirm);
        content.addView(header);

        LinearLayout wheels = new LinearLayout(mContext);
        final WheelView provinceWheel = new WheelView(mContext);
        final WheelView cityWheel = new WheelView(mContext);
        final WheelView districtWheel = new WheelView(mContext);
        for (WheelView wheel : new WheelView[]{provinceWheel, cityWheel, districtWheel}) {
            // Equal weights make the three wheels equal in width.
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        content.addView(wheels);

        provinceWheel.setViewAdapter(new ArrayWheelAdapter<>(mContext, mProvinces.toArray()));
        // newValue is the new province index; the city wheel goes back to 0, and districts are
        // loaded for that province's first city.
        provinceWheel.addChangingListener((wheel, oldValue, newValue) -> {
            cityWheel.setViewAdapter(new ArrayWheelAdapter<>(mContext, cities(newValue).toArray()));
            cityWheel.setCurrentItem(0);
            // Uses city 0 directly, because the city wheel has just been reset.
            districtWheel.setViewAdapter(new ArrayWheelAdapter<>(mContext, districts(newValue, 0).toArray()));
            districtWheel.setCurrentItem(0);
        });
        // The starting lists are for province 0, its city 0 and that city's districts.
        cityWheel.setViewAdapter(new ArrayWheelAdapter<>(mContext, cities(0).toArray()));
        cityWheel.addChangingListener((wheel, oldValue, newValue) -> {
            districtWheel.setViewAdapter(new ArrayWheelAdapter<>(mContext,
                    districts(provinceWheel.getCurrentItem(), newValue).toArray()));
            districtWheel.setCurrentItem(0);
        });
        districtWheel.setViewAdapter(new ArrayWheelAdapter<>(mContext, districts(0, 0).toArray()));

        cancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (mListener != null) {
                mListener.onCancel();
            }
        });
        confirm.setOnClickListener(v -> {
            // The dialog is dismissed before the listener is told, both here and on cancel.
            dialog.dismiss();
            if (mListener != null) {
                int p = provinceWheel.getCurrentItem();
                int c = cityWheel.getCurrentItem();
                int d = districtWheel.getCurrentItem();
                List<MyCityParseHelper.CityBean> cityList = cities(p);
                List<MyCityParseHelper.DistrictBean> districtList = districts(p, c);
                // City and district are null when the lists are empty. For example, a province
                // without cities makes cities(p) empty, so c = 0 fails 0 < 0 and city is null.
                // onSelected must accept nulls.
                mListener.onSelected(mProvinces.get(p), c < cityList.size() ? cityList.get(c) : null,
                        d < districtList.size() ? districtList.get(d) : null);
            }
        });
        dialog.setContentView(content);
        dialog.show();
    }

    private TextView headerText(String text, int color) {
        TextView view = new TextView(mContext);
        // 12dp of padding; at density 2 this is 24px.
        int padding = (int) (12 * mContext.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        // setTextSize without a unit takes scaled pixels, so this is 16sp.
        view.setTextSize(16);
        view.setTextColor(color);
        view.setText(text);
        return view;
    }

    private List<MyCityParseHelper.CityBean> cities(int province) {
        // An index out of range, or a province whose JSON had no cityList, gives a new empty list.
        // The result is never null, and when present it is the bean's own list.
        List<MyCityParseHelper.CityBean> list = province < mProvinces.size() ? mProvinces.get(province).getCityList() : null;
        return list == null ? new ArrayList<MyCityParseHelper.CityBean>() : list;
    }

    private List<MyCityParseHelper.DistrictBean> districts(int province, int city) {
        List<MyCityParseHelper.CityBean> cityList = cities(province);
        // The same rule one level down. Because the lookup goes through cities, a bad province
        // index also ends in an empty list.
        List<MyCityParseHelper.DistrictBean> list = city < cityList.size() ? cityList.get(city).getDistrictList() : null;
        return list == null ? new ArrayList<MyCityParseHelper.DistrictBean>() : list;
    }
}
