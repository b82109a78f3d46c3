/*
 * Runs the H5 map screens under Robolectric as a logged-in shop, with the position taken from the
 * autoparts.location system property. setUp turns the click debounce back on, sets that property,
 * grants both location permissions and logs in; tearDown clears the property again. On first use
 * each map page shows a consent dialog, which agreeToPrivacy accepts before the test waits on
 * asynchronous results with MeSession.waitUntil. The locate helper starts a location request,
 * captures whichever listener callback fires into local variables, and returns both as a pair.
 */
package com.cyradex.autoparts.map

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import butterknife.internal.DebouncingOnClickListener
import com.cyradex.autoparts.R
import com.cyradex.autoparts.module.gdlocation.GDLocationServer
import com.cyradex.autoparts.module.gdlocation.GdLocationInfo
import com.cyradex.autoparts.module.gdlocation.IGdLocationListener
import com.cyradex.autoparts.module.gdmap.ActivityGdMap
import com.cyradex.autoparts.module.me.MeSession
import com.cyradex.autoparts.module.me.address.AddAddressActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

/**
 * An address picked on the H5 map fills the address form, the current location, a
 * route: each through the map page (assets/tj-gaode) on the stand-in's map service, with the device
 * at the seeded shop's district (the setting autoparts.location).
 */
@RunWith(RobolectricTestRunner::class)
class MapJobsTest {

    @Before
    fun setUp() {
        // ButterKnife's click debounce is process-wide: a test that ended before its re-enable ran
        // leaves it off for every later test in this JVM
        ReflectionHelpers.setStaticField(DebouncingOnClickListener::class.java, "enabled", true)
        // The position is given as two comma-separated numbers.
        System.setProperty("autoparts.location", "118.7977,32.0486")
        // Both permissions are granted up front, so no runtime permission prompt interrupts the
        // map flow.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        MeSession.logIn("13800000001")
    }

    @After
    fun tearDown() {
        // System properties are shared by the whole JVM; clearing the property keeps a position
        // from reaching later tests.
        System.clearProperty("autoparts.location")
    }

    /** The first use asks for the map's privacy consent. */
    private fun agreeToPrivacy() {
        // The dialog appears asynchronously, so the test waits for it, presses the positive
        // button, then idles the main looper to run what that click posts.
        MeSession.waitUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun addressPickedOnMapFillsAddressForm() {
        val form = MeSession.open(AddAddressActivity::class.java).get()
        MeSession.click(form.findViewById(R.id.btn_location))
        agreeToPrivacy()
        val map = MeSession.follow(form, ActivityGdMap::class.java)
        val nearby = map.findViewById<RecyclerView>(R.id.recycleView)
        // Nearby places load asynchronously; the test clicks one only after the list has items.
        MeSession.waitUntil { MeSession.items(nearby) > 0 }
        assertEquals("南京市", map.findViewById<TextView>(R.id.tv_city).text.toString())
        MeSession.clickText(nearby, "示例路汽修园")
        // Picking a place finishes the map screen, which hands the place back to the form.
        MeSession.waitUntil { map.isFinishing }
        assertEquals("江苏省南京市玄武区", form.findViewById<TextView>(R.id.tv_ssdq).text.toString())
        assertEquals("示例路1号", form.findViewById<EditText>(R.id.et_address_detail).text.toString())
    }

    /**
     * Returns the location on success or the failure message on failure; whichever callback does
     * not fire leaves its side null.
     */
    private fun locate(from: Activity): Pair<GdLocationInfo?, String?> {
        var info: GdLocationInfo? = null
        var failure: String? = null
        GDLocationServer.getInstance().getLocation(from, object : IGdLocationListener {
            override fun gdLocationReceive(location: GdLocationInfo?) { info = location }
            override fun onFail(code: Int, message: String?) { failure = message }
        })
        // The request opens TJGaodeLocationActivity, and its consent must be accepted before any
        // callback can fire.
        MeSession.follow(from, TJGaodeLocationActivity::class.java)
        agreeToPrivacy()
        MeSession.waitUntil { info != null || failure != null }
        return info to failure
    }

    @Test
    fun currentLocationIsReverseGeocodedToItsDistrict() {
        val from = MeSession.open(AddAddressActivity::class.java).get()
        val info = locate(from).first!!
        assertEquals("江苏省南京市玄武区", info.pcd)
        assertEquals("320102", info.disCode)
    }

    @Test
    fun noPositionReportsLocationFailure() {
        // With the property cleared there is no position, so the request ends in onFail with the
        // failure text.
        System.clearProperty("autoparts.location")
        val from = MeSession.open(AddAddressActivity::class.java).get()
        assertEquals("定位失败", locate(from).second)
    }

    @Test
    fun routeShowsDistanceAndTime() {
        val from = MeSession.open(AddAddressActivity::class.java).get()
        // The arguments are latitude, then longitude, then the name shown as the summary's first
        // line.
        TJGaodeRouteActivity.launch(from, 32.0396, 118.7950, "配件城A区")
        val route = MeSession.follow(from, TJGaodeRouteActivity::class.java)
        val summary = route.findViewById<TextView>(R.id.tvRouteSummary)
        MeSession.waitUntil { summary.text.contains("距离") }
        // The summary is the name, a newline, then distance and time separated by two spaces.
        assertEquals("配件城A区\n距离：1.3公里  预计：2分钟", summary.text.toString())
    }
}
