/*
 * Lets the user pick an address on an AMap map. A one-shot location fix centres the camera, and
 * each finished camera move is reverse-geocoded. That result fills in the province, city and
 * region codes and starts a nearby POI search, while typed text runs a city-wide POI search shown
 * in a second list. Both lists share one onPoiSearched callback, and isNearbySearch decides which
 * adapter gets the results. Tapping a row posts a SelectAddressEvent on EventBus and finishes.
 * Entry is through launch, which asks for privacy consent first.
 */
package com.cyradex.autoparts.module.gdmap;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.app.BaseActivityWithBack;
import com.cyradex.autoparts.event.SelectAddressEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ActivityGdMap extends BaseActivityWithBack
        implements AMapLocationListener, AMap.OnCameraChangeListener, GeocodeSearch.OnGeocodeSearchListener, PoiSearch.OnPoiSearchListener {
    protected static final String TAG = "MapActivity";

    private MapView map;
    /**
     * Taken from the MapView in onCreate; the UI settings, camera, markers and camera listener all
     * go through it, so initMapView can only run after that assignment.
     */
    private AMap aMap = null;
    AMapLocationClient mlocationClient;
    AMapLocationClientOption mLocationOption;
    UiSettings uiSettings;
    private boolean isFirstLoc = true;
    GeocodeSearch geocodeSearch;
    private LinearLayout mapContainer;
    AppCompatImageView btnGteLocation;

    private EditText etSearch;
    PoiSearch poiSearch;
    PoiSearch.Query query;
    /**
     * Centre used as the origin of the nearby POI search; written by onCameraChangeFinish and,
     * when the intent carries coordinates, by onResume.
     */
    private double latitude;
    private double longitude;
    /**
     * Province and city names from the latest reverse geocode; each is compared with the next
     * result to decide whether a new district lookup for its code is needed.
     */
    private String prinvice;
    private String city;
    private String dist;
    /**
     * City code from the latest reverse geocode, used to scope both the nearby and the typed POI
     * searches; it is null until the first reverse geocode has arrived.
     */
    private String cityCodeGd;
    NearPoiAdapter poiAdapter;
    CitySearchAdapter citySearchAdapter;
    private RecyclerView recyclerView;
    /**
     * Chooses the target list in onPoiSearched: set true when a reverse geocode starts a nearby
     * search, false when a typed search starts. It is read when a result arrives, so the most
     * recently started search decides where any result goes.
     */
    boolean isNearbySearch;
    private ImageView clearSearch;
    private TextView cancelSearch;
    private RecyclerView recycleViewSearch;
    private TextView tvCity;
    /**
     * True while the map panel is shown; the toolbar home button finishes only in this state and
     * otherwise returns to the map.
     */
    private boolean isMapViewNow = true;

    DistrictSearchQuery queryPrivCode;
    DistrictSearch searchPrivCode;
    /**
     * Filled in asynchronously by the district-search callbacks; an item click sends whatever
     * province and city codes are stored at that moment.
     */
    private String prinviceCode;
    private String cityCode;
    private String distCode;
    DistrictSearchQuery queryCityCode;
    DistrictSearch searchCityCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gd_map);
        map = (MapView) findViewById(R.id.bmapView);
        // The MapView gets the same bundle that onSaveInstanceState writes map state into, so that
        // state survives recreation.
        map.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = map.getMap();
        }

        // Views and listeners are wired first, then the map controls are set on aMap, then the
        // location request starts, and finally the geocoder, camera listener and district searches
        // are built.
        initView();
        initMapView();
        initLocation();
        initData();
    }

    @Override
    protected void initView() {
        super.initView();
        mapContainer = (LinearLayout) findViewById(R.id.mapContainer);
        recycleViewSearch = (RecyclerView) findViewById(R.id.recycleViewSearch);
        tvCity = (TextView) findViewById(R.id.tv_city);
        etSearch = (EditText) findViewById(R.id.et_search);
        clearSearch = (ImageView) findViewById(R.id.clear_search);
        cancelSearch = (TextView) findViewById(R.id.cancel_search);
        btnGteLocation = (AppCompatImageView) findViewById(R.id.tv_getcurrent_location);
        btnGteLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restarts the one-shot location; onLocationChanged recentres the camera and stops
                // the client again.
                isFirstLoc = true;
                mlocationClient.startLocation();
            }
        });
        etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the field forces focus and shows the keyboard; gaining focus in turn
                // swaps in the search list through the focus listener below.
                ActivityGdMap.this.searchPoint(ActivityGdMap.this);
            }
        });

        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showSearchContainer();
                }
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the clear button visible only while the field holds text; clearing through
                // the clear button or clearAndLosePoint hides it by this path.
                if (!TextUtils.isEmpty(s)) {
                    clearSearch.setVisibility(View.VISIBLE);
                } else {
                    clearSearch.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // An Enter key event searches with the raw text, even if it is only spaces,
                // because searchTextEventAction checks for emptiness without trimming.
                if (event != null) {
                    if (KeyEvent.KEYCODE_ENTER == event.getKeyCode()) {
                        searchTextEventAction(v.getText().toString());
                        return true;
                    }

                }
                // Done and Search actions search only when the trimmed text is non-empty;
                // returning false leaves the action to default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (etSearch.getText().toString().trim().length() > 0) {
                        searchTextEventAction(v.getText().toString());
                        return true;
                    } else {
                        return false;
                    }
                }
                return false;
            }
        });

        cancelSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMapContainer();
            }
        });

        clearSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etSearch.setText("");
            }
        });

        initMapRecycleVIew();
        initSearchRecycleVIew();
    }

    /**
     * Runs a typed POI search scoped to cityCodeGd, asking for 30 results on page 0 with extended
     * fields. isNearbySearch is cleared first so the result lands in the search list; empty text
     * only hides the clear button.
     */
    private void searchTextEventAction(String toString) {
        if (!TextUtils.isEmpty(toString)) {
            clearSearch.setVisibility(View.VISIBLE);
            isNearbySearch = false;
            // The same POI type filter string is used by the nearby search in onRegeocodeSearched.
            String typeId = "170000|120000|130000|100000|070000|050000|030000|060000";
            query = new PoiSearch.Query(toString, typeId, cityCodeGd); // 第一个参数表示搜索字符串，第二个参数表示搜索类型，第三个参数表示城市区号或者城市名
            query.setPageSize(30); // 设置每页最多返回多少条poi item
            query.setPageNum(0); // 设置查询页码
            query.setExtensions("all");
            // A failing PoiSearch construction or request is only printed, and the search list
            // keeps its previous rows.
            try {
                poiSearch = new PoiSearch(this, query);
                poiSearch.setOnPoiSearchListener(this);
                poiSearch.searchPOIAsyn();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            clearSearch.setVisibility(View.GONE);
        }
    }

    private void showSearchContainer() {
        isMapViewNow = false;
        recycleViewSearch.setVisibility(View.VISIBLE);
        mapContainer.setVisibility(View.GONE);
        cancelSearch.setVisibility(View.VISIBLE);

    }

    /**
     * Returning to the map also empties the field and hides the keyboard; the search list keeps
     * its last results.
     */
    private void showMapContainer() {
        isMapViewNow = true;
        recycleViewSearch.setVisibility(View.GONE);
        mapContainer.setVisibility(View.VISIBLE);
        cancelSearch.setVisibility(View.GONE);
        clearAndLosePoint(this);


    }

    /**
     * Builds a location client that reports address data in high-accuracy mode and asks for a
     * single fix, so each startLocation call yields one result.
     */
    private void initLocation() {
        try {
            mlocationClient = new AMapLocationClient(getApplication());
            mLocationOption = new AMapLocationClientOption();
            mLocationOption.setNeedAddress(true);
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //设置定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationOption.setOnceLocation(true);
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Hides the zoom and compass controls on the map taken in onCreate.
     */
    private void initMapView() {
        uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setCompassEnabled(false);

    }

    private void initData() {
        try {
            // The privacy show and agree flags are recorded before this method builds the geocoder
            // and district searches.
            ServiceSettings.updatePrivacyShow(this, true, true);
            ServiceSettings.updatePrivacyAgree(this, true);
            geocodeSearch = new GeocodeSearch(this);
            geocodeSearch.setOnGeocodeSearchListener(this);
            // From here on, every finished camera move triggers a reverse geocode through
            // onCameraChangeFinish.
            aMap.setOnCameraChangeListener(this);

            // Separate DistrictSearch objects with their own queries let the province and city
            // code lookups run side by side without overwriting each other's keywords.
            searchPrivCode = new DistrictSearch(this);
            queryPrivCode = new DistrictSearchQuery();

            searchCityCode = new DistrictSearch(this);
            queryCityCode = new DistrictSearchQuery();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void initMapRecycleVIew() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        poiAdapter = new NearPoiAdapter(R.layout.item_address_detail_bd, null);
        recyclerView.setAdapter(poiAdapter);
        poiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Province and city names and codes come from the activity fields (the latest
                // reverse geocode and district lookups); district name, district code and address
                // text come from the tapped item.
                PoiItem item = (PoiItem) adapter.getData().get(position);
                EventBus.getDefault().post(new SelectAddressEvent(prinvice, city, item.getAdName(),
                        prinviceCode, cityCode, item.getAdCode(), item.getSnippet()));
                finish();
            }
        });

    }

    private void initSearchRecycleVIew() {
        recycleViewSearch.setLayoutManager(new LinearLayoutManager(this));
        citySearchAdapter = new CitySearchAdapter(R.layout.item_address_detail_search, null);
        recycleViewSearch.setAdapter(citySearchAdapter);
        citySearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Builds the event exactly as the nearby list does, then closes the screen.
                PoiItem item = (PoiItem) adapter.getData().get(position);
                EventBus.getDefault().post(new SelectAddressEvent(prinvice, city, item.getAdName(),
                        prinviceCode, cityCode, item.getAdCode(), item.getSnippet()));
                finish();
            }
        });
    }

    /**
     * On error code 0 the camera jumps to the fix at zoom 16, tilt 30 and bearing 0, then a flat,
     * non-draggable marker built from a layout is placed there. Other codes are only logged, and a
     * null result is ignored.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                LatLng center = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(center, 16f, 30f, 0));
                aMap.moveCamera(cameraUpdate);
                // clear removes every overlay, so only the latest position marker remains.
                aMap.clear();
                View markerView = LayoutInflater.from(this).inflate(R.layout.gd_mark_view_location, map, false);
                MarkerOptions markerOption = new MarkerOptions();
                markerOption.position(center);
                markerOption.title(amapLocation.getCity()).snippet(null).icon(BitmapDescriptorFactory.fromView(markerView));
                markerOption.draggable(false);
                markerOption.setFlat(true);
                aMap.addMarker(markerOption);

                // Stops the client after a good fix; the get-location button starts it again.
                mlocationClient.stopLocation();
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());

            }
        }
    }


    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // Only result code 1000 is processed; any other code leaves the names, the codes and both
        // lists unchanged.
        if (rCode == 1000) {
            RegeocodeAddress regeocodeAddress = result.getRegeocodeAddress();

            //省级
            if (!regeocodeAddress.getProvince().equals(prinvice)) {
                queryPrivCode.setKeywords(regeocodeAddress.getProvince());////传入关键字：全国\北京市\上海市
                queryPrivCode.setShowBoundary(false);
                //行政区域查询
                searchPrivCode.setQuery(queryPrivCode);
                searchPrivCode.setOnDistrictSearchListener(new DistrictSearch.OnDistrictSearchListener() {
                    @Override
                    public void onDistrictSearched(DistrictResult districtResult) {
                        if (districtResult != null && districtResult.getDistrict() != null
                                && !districtResult.getDistrict().isEmpty()) {
                            // Takes the first district in the result; a null or empty result
                            // leaves the previous code in place.
                            prinviceCode = districtResult.getDistrict().get(0).getAdcode();
                        }
                    }
                });
                //获取当前省级
                searchPrivCode.searchDistrictAnsy();

            }
            // Names are stored after the comparison, so the next geocode is compared against this
            // one.
            prinvice = regeocodeAddress.getProvince();
            //地级
            if (!regeocodeAddress.getCity().equals(city)) {
                queryCityCode.setKeywords(regeocodeAddress.getCity());////传入关键字：全国\北京市\上海市
                queryCityCode.setShowBoundary(false);
                //行政区域查询
                searchCityCode.setQuery(queryCityCode);
                searchCityCode.setOnDistrictSearchListener(new DistrictSearch.OnDistrictSearchListener() {
                    @Override
                    public void onDistrictSearched(DistrictResult districtResult) {
                        if (districtResult != null && districtResult.getDistrict() != null
                                && !districtResult.getDistrict().isEmpty()) {
                            cityCode = districtResult.getDistrict().get(0).getAdcode();
                        }
                    }
                });
                //获取当前
                searchCityCode.searchDistrictAnsy();

            }
            city = regeocodeAddress.getCity();
            tvCity.setText(city);
            dist = regeocodeAddress.getDistrict();
            // These values scope this nearby search and any later typed search.
            cityCodeGd = regeocodeAddress.getCityCode();
            distCode = regeocodeAddress.getAdCode();
            isNearbySearch = true;
            String typeId = "170000|120000|130000|100000|070000|050000|030000|060000";
            //搜索附近兴趣点的范围
            query = new PoiSearch.Query("", typeId, cityCodeGd);//Type 查询POI的类型，多个类型之间用“|”分隔。
            query.setPageSize(15); // 设置每页最多返回多少条poi item
            query.setPageNum(0); // 设置查询页码
            query.setExtensions("all");
            try {
                poiSearch = new PoiSearch(this, query);
                poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), 300)); // 设置搜索边界坐标
                poiSearch.setOnPoiSearchListener(this);
                poiSearch.searchPOIAsyn();
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    /**
     * Stores the settled camera centre, then reverse-geocodes it within a 500 radius in AMap
     * coordinates with extended results; onRegeocodeSearched continues the chain.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        latitude = cameraPosition.target.latitude;
        longitude = cameraPosition.target.longitude;

        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(
                new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude)
                , 500, GeocodeSearch.AMAP);
        regeocodeQuery.setExtensions("all");
        geocodeSearch.getFromLocationAsyn(regeocodeQuery);

    }


    /**
     * Replaced with a fresh list for every POI result, so results do not pile up.
     */
    List<PoiItem> poiItemList = new ArrayList<>();

    /**
     * Ignores codes other than 1000 and null results. Otherwise it copies the POIs into a new list
     * and hands it to the list picked by isNearbySearch, replacing that list's rows.
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        if (i != 1000 || poiResult == null) {
            return;
        }
        poiItemList = new ArrayList<>();
        // 根据 PoiSearchResult获取检索结果
        for (PoiItem poiItem : poiResult.getPois()) {
            poiItemList.add(poiItem);
        }
        if (!isNearbySearch) {
            citySearchAdapter.setNewData(poiItemList);
        } else {
            poiAdapter.setNewData(poiItemList);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
    }


    /**
     * The home button closes the screen from the map view but only leaves search mode from the
     * search view; every menu item is reported as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (isMapViewNow) {
                finish();
            } else {
                showMapContainer();
            }
        }
        return true;
    }

    @Override
    public boolean onRequestFail(int code, String msg) {
        return super.onRequestFail(code, msg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时必须调用mMapView. onResume ()
        map.onResume();
        // Coordinates passed as string extras override the stored centre on each resume. Only
        // latitude is checked, so when it is present the longitude extra must also be a parsable
        // number, or parseDouble throws.
        String lat = getIntent().getStringExtra("latitude");
        if (lat != null && !"".equals(lat)) {
            latitude = Double.parseDouble(getIntent().getStringExtra("latitude"));
            longitude = Double.parseDouble(getIntent().getStringExtra("longitude"));
        }
    }

    @Override
    protected void onPause() {
        //在activity执行onPause时必须调用mMapView. onPause ()
        map.onPause();
        // The MapView is paused before the activity itself.
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Stops and destroys the location client and destroys the MapView, nulling both so the
        // null checks skip them on any later pass.
        super.onDestroy();
        if (null != mlocationClient) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
        //在activity执行onDestroy时必须调用mMapView.onDestroy()
        if (map != null) {
            map.onDestroy();
            map = null;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Map state goes into the same bundle that onCreate later passes to map.onCreate.
        map.onSaveInstanceState(outState);
    }

    /**
     * Makes the field focusable again (losePoint turns that off), focuses it and forces the soft
     * keyboard; gaining focus shows the search panel through the focus listener.
     */
    public void searchPoint(Context context) {
        InputMethodManager inputManager =
                (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
        etSearch.requestFocus();
        etSearch.findFocus();
        inputManager.showSoftInput(etSearch,  InputMethodManager.SHOW_FORCED);
    }

    /**
     * Turns off focusability so the field drops focus, and hides the keyboard when the input
     * manager reports itself active.
     */
    public void losePoint(Context context) {
        InputMethodManager inputManager =
                (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);

        etSearch.setFocusable(false);
        if (inputManager.isActive()){//关闭软键盘
            inputManager.hideSoftInputFromWindow(etSearch.getWindowToken(),0);
        }
    }

    public void clearAndLosePoint(Context context) {
        // Setting null text fires the text watcher, which hides the clear button.
        etSearch.setText(null);
        losePoint(context);
    }
    /**
     * Records that the privacy notice was shown, then opens a dialog. The negative button records
     * consent and starts this activity; the positive button records refusal and only closes the
     * dialog, so this path opens the map only after consent.
     */
    public static void launch(Context context){
        ServiceSettings.updatePrivacyShow(context, true, true);
        new AlertDialog.Builder(context)
                .setTitle("隐私政策提示")
                .setMessage("需要您的同意,才能精准定位，以便于地图定位！")
                .setNegativeButton("立即处理", (dialog, which) -> {
                    ServiceSettings.updatePrivacyAgree(context, true);
                    Intent intent = new Intent(context, ActivityGdMap.class);
                    context.startActivity(intent);
                }).setPositiveButton("取消", (dialog, which) ->
        {
            ServiceSettings.updatePrivacyAgree(context, false);
            dialog.dismiss();
        }).show();
    }
}
