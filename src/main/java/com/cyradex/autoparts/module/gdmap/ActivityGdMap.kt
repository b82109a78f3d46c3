/*
 * Hosts a web-based map through TJGaodeWebBridge so the user can pick an address, then posts the
 * choice on EventBus and closes. The bridge calls back onMapPageLoaded, which creates the map,
 * subscribes to center changes and runs a located nearby search; each later center move arrives
 * through onStatEvent and starts a new nearby search at that point. Nearby results update the
 * shared current coordinates, city and city code, and that city code then limits keyword searches.
 * Tapping any result reverse-geocodes it, then builds and posts the select event before finishing.
 * The screen switches between the map panel and a search-result list, tracked by showingMap.
 */
package com.cyradex.autoparts.module.gdmap

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.extentions.KTextWatcher
import com.cyradex.autoparts.map.TJGaodeHostConfigFactory
import com.cyradex.autoparts.region.RegionCandidate
import com.cyradex.autoparts.region.RegionCatalogRepository
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.gaodeh5.TJGaodeAccess
import com.cyradex.gaodeh5.TJGaodeLocation
import com.cyradex.gaodeh5.TJGaodePoi
import com.cyradex.gaodeh5.TJGaodePromiseResult
import com.cyradex.gaodeh5.TJGaodeResultMapper
import com.cyradex.gaodeh5.TJGaodeWebBridge
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Implements the bridge listener so page-load, permission and stat callbacks from the web map
 * arrive here.
 */
class ActivityGdMap : BaseActivityWithBack(), TJGaodeWebBridge.Listener {
    private lateinit var map: WebView
    private lateinit var bridge: TJGaodeWebBridge
    private lateinit var mapContainer: LinearLayout
    private lateinit var recycleViewSearch: RecyclerView
    private lateinit var recyclerView: RecyclerView
    private lateinit var tvCity: TextView
    private lateinit var etSearch: EditText
    private lateinit var clearSearch: ImageView
    private lateinit var cancelSearch: TextView
    private lateinit var btnGetLocation: AppCompatImageView
    private lateinit var poiAdapter: NearPoiAdapter
    private lateinit var citySearchAdapter: CitySearchAdapter

    /**
     * Starting center used to create the map until a location fix or a center-change event
     * replaces it; every around-search reads these two fields.
     */
    private var currentLatitude = 31.230400
    private var currentLongitude = 121.473700
    /**
     * Empty until the first nearby result arrives; it is passed as cityLimit to keyword search, so
     * a search made before then goes out with an empty limit.
     */
    private var currentCityCode: String = ""
    private var currentCity: String = ""
    /**
     * True while the map panel shows; lets the home button close the search list instead of
     * leaving the screen.
     */
    private var showingMap = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gd_map)
        initView()
        // Built after initView because it needs the map view found there; setup is called once the
        // bridge holds that view.
        bridge = TJGaodeWebBridge(this, map, this)
        bridge.setup()
    }

    override fun initView() {
        super.initView()
        map = findViewById(R.id.bmapView)
        mapContainer = findViewById(R.id.mapContainer)
        recycleViewSearch = findViewById(R.id.recycleViewSearch)
        tvCity = findViewById(R.id.tv_city)
        etSearch = findViewById(R.id.et_search)
        clearSearch = findViewById(R.id.clear_search)
        cancelSearch = findViewById(R.id.cancel_search)
        btnGetLocation = findViewById(R.id.tv_getcurrent_location)

        initMapRecyclerView()
        initSearchRecyclerView()
        initEvents()
    }

    private fun initMapRecyclerView() {
        recyclerView = findViewById(R.id.recycleView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        poiAdapter = NearPoiAdapter(R.layout.item_address_detail_bd, null)
        recyclerView.adapter = poiAdapter
        // Rows are cast to TJGaodePoi, so this adapter must only be fed lists from
        // TJGaodeResultMapper.poisFromSearchResult.
        poiAdapter.setOnItemClickListener { adapter, _, position ->
            selectPoi(adapter.data[position] as TJGaodePoi)
        }
    }

    private fun initSearchRecyclerView() {
        recycleViewSearch.layoutManager = LinearLayoutManager(this)
        citySearchAdapter = CitySearchAdapter(R.layout.item_address_detail_search, null)
        recycleViewSearch.adapter = citySearchAdapter
        citySearchAdapter.setOnItemClickListener { adapter, _, position ->
            selectPoi(adapter.data[position] as TJGaodePoi)
        }
    }

    private fun initEvents() {
        btnGetLocation.setOnClickListener { locateAndSearchAround() }
        // Tapping the field turns focus back on, which losePoint turns off when returning to the
        // map.
        etSearch.setOnClickListener { searchPoint(this) }
        etSearch.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) showSearchContainer()
        }
        etSearch.addTextChangedListener(KTextWatcher().apply {
            onTextChanged { s: CharSequence?, start: Int, before: Int, count: Int ->
                clearSearch.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })
        // Accepts either a hardware Enter key or the IME search/done action, and only when the
        // trimmed text is non-empty; returning false leaves the key to default handling.
        etSearch.setOnEditorActionListener { v, actionId, event ->
            val enterKey = event != null && event.keyCode == KeyEvent.KEYCODE_ENTER
            val actionKey = actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
            if ((enterKey || actionKey) && v.text.toString().trim().isNotEmpty()) {
                // The untrimmed text is sent, so surrounding spaces reach the keyword search.
                if (event?.action != KeyEvent.ACTION_UP) searchTextEventAction(v.text.toString())
                true
            } else {
                false
            }
        }
        cancelSearch.setOnClickListener { showMapContainer() }
        clearSearch.setOnClickListener { etSearch.setText("") }
    }

    override fun onMapPageLoaded() {
        // Binding center changes and the first located search sit in the creation callback so they
        // run only after the map exists.
        bridge.createMap(currentLongitude, currentLatitude) {
            bridge.bindMapCenterChanged()
            locateAndSearchAround()
        }
    }

    override fun onRequestLocationPermission() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            REQUEST_LOCATION
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_LOCATION) {
            // Any single granted permission counts, so coarse location alone is reported to the
            // bridge as granted.
            val granted = grantResults.any { it == PackageManager.PERMISSION_GRANTED }
            bridge.onLocationPermissionResult(granted)
        }
    }

    override fun onStatEvent(json: String) {
        // Malformed JSON is dropped without any message.
        val event = runCatching { JSONObject(json) }.getOrNull() ?: return
        if (event.optString("eventName") != "map.centerChanged") return
        // A missing field falls back to the current value; an event with neither field therefore
        // equals the current center and returns early.
        val longitude = event.optDouble("longitude", currentLongitude)
        val latitude = event.optDouble("latitude", currentLatitude)
        // Skipping an unchanged center avoids repeating the same nearby search.
        if (longitude == currentLongitude && latitude == currentLatitude) return
        currentLongitude = longitude
        currentLatitude = latitude
        searchAroundAtCurrentCenter()
    }

    private fun locateAndSearchAround() {
        // Empty keywords with fixed types search by category only; locate = true asks the bridge
        // to find the device position first, whereas searchAroundAtCurrentCenter uses the stored
        // center.
        bridge.locateAndSearchAround(
            keywords = "",
            types = ADDRESS_POI_TYPES,
            radius = SEARCH_RADIUS_METERS,
            offset = NEARBY_PAGE_SIZE,
            moveToMapCenter = true
        ) { result -> handleNearbyResult(result) }
    }

    private fun searchAroundAtCurrentCenter() {
        bridge.searchAroundAtLocation(
            longitude = currentLongitude,
            latitude = currentLatitude,
            keywords = "",
            types = ADDRESS_POI_TYPES,
            radius = SEARCH_RADIUS_METERS,
            offset = NEARBY_PAGE_SIZE
        ) { result -> handleNearbyResult(result) }
    }

    private fun searchTextEventAction(text: String) {
        if (TextUtils.isEmpty(text)) {
            clearSearch.visibility = View.GONE
            return
        }
        // Results replace the search list; a failure only shows a toast and leaves the previous
        // list in place.
        bridge.searchPoi(
            keywords = text,
            types = ADDRESS_POI_TYPES,
            city = currentCityCode,
            offset = SEARCH_PAGE_SIZE
        ) { result ->
            when (result) {
                is TJGaodePromiseResult.Success ->
                    citySearchAdapter.setNewData(TJGaodeResultMapper.poisFromSearchResult(result.data))

                is TJGaodePromiseResult.Failure ->
                    ToastMan.show(result.message)
            }
        }
    }

    private fun handleNearbyResult(result: TJGaodePromiseResult) {
        when (result) {
            is TJGaodePromiseResult.Success -> {
                // One result carries both the location and the POI list; the location is applied
                // first so the city code is ready for later keyword searches.
                updateCurrentLocation(TJGaodeResultMapper.locationFromJson(result.data))
                poiAdapter.setNewData(TJGaodeResultMapper.poisFromSearchResult(result.data))
            }

            is TJGaodePromiseResult.Failure ->
                ToastMan.show(result.message)
        }
    }

    private fun updateCurrentLocation(location: TJGaodeLocation) {
        // A 0,0 pair is treated as no fix and keeps the previous center; a result at latitude 0,
        // longitude 5 still updates both.
        if (location.latitude != 0.0 || location.longitude != 0.0) {
            currentLatitude = location.latitude
            currentLongitude = location.longitude
        }
        currentCity = location.city
        val resolution = RegionCatalogRepository.resolve(
            RegionCandidate(
                provinceId = location.provinceId,
                cityId = location.cityId,
                districtId = location.districtId,
                provinceName = location.province,
                cityName = location.city,
                districtName = location.district,
                providerProvinceCode = location.provinceCode,
                providerAdCode = location.adCode
            )
        )
        // Prefers the catalog city id; otherwise cityCode, and if that is blank the adCode, e.g.
        // cityCode "" and adCode "A1" gives "A1".
        currentCityCode =
            if (resolution.isResolved) resolution.cityId else location.cityCode.ifBlank { location.adCode }
        // Shows a placeholder label while no city name is known.
        tvCity.text = if (currentCity.isEmpty()) "定位中" else currentCity
    }

    private fun selectPoi(poi: TJGaodePoi) {
        // Reverse geocoding enriches the event; a failed call or an exception in the mapper yields
        // null, and the POI is still posted.
        bridge.reverseGeocode(poi.longitude, poi.latitude) { result ->
            val reverseLocation = when (result) {
                is TJGaodePromiseResult.Success ->
                    runCatching {
                        TJGaodeResultMapper.locationFromReverseGeocodeResult(
                            result.data,
                            poi.longitude,
                            poi.latitude
                        )
                    }.getOrNull()

                is TJGaodePromiseResult.Failure ->
                    null
            }
            postSelectedPoi(poi, reverseLocation)
        }
    }

    private fun postSelectedPoi(poi: TJGaodePoi, reverseGeocodeLocation: TJGaodeLocation?) {
        // The event is built and posted before finish, so subscribers receive the selection as
        // this screen closes.
        val event = TJGaodeHostConfigFactory.toSelectAddressEvent(poi, reverseGeocodeLocation)
        bridge.selectPoi(poi)
        EventBus.getDefault().post(event)
        finish()
    }

    private fun showSearchContainer() {
        showingMap = false
        recycleViewSearch.visibility = View.VISIBLE
        mapContainer.visibility = View.GONE
        cancelSearch.visibility = View.VISIBLE
    }

    private fun showMapContainer() {
        showingMap = true
        recycleViewSearch.visibility = View.GONE
        mapContainer.visibility = View.VISIBLE
        cancelSearch.visibility = View.GONE
        // Clearing the text also hides the clear button through the text watcher, and losing focus
        // hides the keyboard.
        clearAndLosePoint(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home && !showingMap) {
            showMapContainer()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun searchPoint(context: Context) {
        etSearch.isFocusable = true
        etSearch.isFocusableInTouchMode = true
        etSearch.requestFocus()
        etSearch.findFocus()
        val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(etSearch, InputMethodManager.SHOW_FORCED)
    }

    private fun losePoint(context: Context) {
        // With focus off, the field cannot regain focus and reopen the search list through the
        // focus listener until searchPoint turns it back on.
        etSearch.isFocusable = false
        val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (inputManager.isActive) {
            inputManager.hideSoftInputFromWindow(etSearch.windowToken, 0)
        }
    }

    private fun clearAndLosePoint(context: Context) {
        etSearch.setText(null)
        losePoint(context)
    }

    override fun onDestroy() {
        // bridge is lateinit and assigned only after initView; the check avoids an
        // UninitializedPropertyAccessException if onCreate stopped earlier.
        if (::bridge.isInitialized) {
            bridge.destroy()
        }
        super.onDestroy()
    }

    companion object {
        private const val REQUEST_LOCATION = 4201
        /**
         * Pipe-separated type codes passed unchanged to every nearby and keyword search.
         */
        private const val ADDRESS_POI_TYPES =
            "170000|120000|130000|100000|070000|050000|030000|060000"
        /**
         * Nearby searches use a 300 m radius with 15 rows; keyword searches return up to 30 rows.
         */
        private const val SEARCH_RADIUS_METERS = 300
        private const val SEARCH_PAGE_SIZE = 30
        private const val NEARBY_PAGE_SIZE = 15

        @JvmStatic
        fun launch(context: Context) {
            // The activity is started only from this callback, after TJGaodeAccess.withLocation
            // lets it proceed.
            TJGaodeAccess.withLocation(context, "地图定位") {
                context.startActivity(Intent(context, ActivityGdMap::class.java))
            }
        }
    }
}
