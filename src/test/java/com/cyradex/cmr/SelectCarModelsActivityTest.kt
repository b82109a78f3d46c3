package com.cyradex.cmr

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.module.ming.ShopSession
import com.cyradex.autoparts.network.NetWork
import com.cyradex.cmr.bean.HeterogeneityBean
import com.cyradex.cmr.bean.SalesVINInfoBaseBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * J20: a VIN that matches several sales versions (decoded by the app's own call) is settled on the
 * version picker, which hands the picked version and its car back as the VIN screen reads them.
 */
@RunWith(RobolectricTestRunner::class)
class SelectCarModelsActivityTest {

    @Test
    fun oneOfSeveralVersionsIsPicked() {
        ShopSession.logIn()
        val decoded = NetWork.selectCarModelApi.getCarModelByVin2("LSVAA4180K2009999").blockingFirst().data!!
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), SelectCarModelsActivity::class.java)
            .putParcelableArrayListExtra("data", decoded.salesVinInfoList)
        val picker = Robolectric.buildActivity(SelectCarModelsActivity::class.java, intent).setup().get()

        val versions = picker.findViewById<RecyclerView>(R.id.recycler_car_style)
        ShopSession.waitFor("the versions") { versions.findViewHolderForAdapterPosition(1) != null }
        assertEquals("朗逸 2019款 1.5L 手动风尚版",
            versions.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tv_car_name).text.toString())
        versions.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ShopSession.waitFor("the version's options") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_sure) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_sure).performClick()

        assertEquals(4369, shadowOf(picker).resultCode)
        val result = shadowOf(picker).resultIntent.extras!!
        assertEquals("MJ111", (result.get("SELECT_CAR_RESULT_BUNDLE_KEY OPTIONS") as HeterogeneityBean).mjsid)
        assertEquals("朗逸", (result.get("SELECT_CAR_RESULT_BUNDLE_KEY CAR INFO") as SalesVINInfoBaseBean).carSerial)
    }
}
