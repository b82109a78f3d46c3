/*
 * Shows the parameter configuration of a vehicle looked up by its VIN. A caller starts it through
 * one of the two launch methods, which put the model text, the VIN and optionally a CarModelInfo
 * into the intent. onCreate reads these extras, shows the VIN and model in the header, then
 * requests the configuration for that VIN. A successful response is stored in item, the
 * configuration block is made visible and getdata fills each row. A failed response goes to
 * onRequestFail, while a stream error shows a toast and hides the block.
 */
package com.cyradex.autoparts.module.car_find_num

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.beans.car.CarModelInfo
import com.cyradex.autoparts.beans.car_owner_offer.ParameterConfigurationDetailsBeans
import com.cyradex.autoparts.extentions.async
import com.cyradex.autoparts.extentions.extraString
import com.cyradex.autoparts.extentions.setVisible
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.ToastMan
import kotlinx.android.synthetic.main.activity_parameter_configuration_details.*

class ParameterConfigurationDetailsActivity : BaseActivityWithBack() {
    // Read from the launch intent extras, falling back to the given default when an extra is
    // missing.
    private val models by extraString(EXTRA_PARAM_MODELS, "")
    private val vinCode by extraString(EXTRA_PARAM_VIN, "")
    // Null when the three-argument launch was used, because getParcelableExtra finds no extra
    // under that key.
    private var carModelInfo: CarModelInfo? = null
    // Assigned only in the success branch of the request, so getdata must not run before a
    // successful response or reading item throws.
    private lateinit var item: ParameterConfigurationDetailsBeans

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_parameter_configuration_details)
        carModelInfo = intent.getParcelableExtra(EXTRA_PARAM_CAR_MODEL)
        initView()
        // The header is filled from the extras straight away, before the network result arrives.
        tv_vin_code.text = vinCode
        tv_car_model.text = models
        getParameterConfigurationDetails()
    }

    fun getParameterConfigurationDetails() {
        showNewLoading()
        // The lookup is keyed by vinCode alone, so models only affects what the header shows.
        NetWork.parameterConfigurationApi.getParameterConfigurationList(vinCode)
            .async(this)
            .subscribe({
                // The loading indicator is dismissed before the branch, so it closes on both
                // successful and unsuccessful responses.
                dismissNewLoading()
                if (it.isSuccess) {
                    // The cast throws if data is null or is not this bean type.
                    item =  it.data as ParameterConfigurationDetailsBeans
                    peizhilin.setVisible(true)
                    getdata()
                } else {
                    // On this path item stays unassigned and the block keeps whatever visibility
                    // it already had.
                    onRequestFail(it.code, it.message)
                }
            }, {
                // Runs when the request itself fails rather than returning an error code, so the
                // block is hidden to avoid showing stale or empty rows.
                Log.e("ParamConfigDetails", "Failed to load parameter configuration", it)
                ToastMan.show("请求数据失败")
                peizhilin.setVisible(false)
                dismissNewLoading()
            })
    }

    // Shows each configuration value, or "-" when it is empty
    fun getdata(){
        // TextUtils.isEmpty treats null and zero-length text alike, so a null brand and an empty
        // brand both display "-".
        tv_brand_value.text =  if (TextUtils.isEmpty(item.brand)) "-" else item.brand
        tv_chassiscode_value.text = if (TextUtils.isEmpty(item.chassiscode)) "-" else item.chassiscode
        tv_displacement_value.text = if (TextUtils.isEmpty(item.displacement)) "-" else item.displacement
        tv_driveMode_value.text = if (TextUtils.isEmpty(item.driveMode)) "-" else item.driveMode
        tv_emissionstandard_value.text = if (TextUtils.isEmpty(item.emissionstandard)) "-" else item.emissionstandard
        tv_engineModel_value.text = if (TextUtils.isEmpty(item.engineModel)) "-" else item.engineModel
        tv_frontrim_value.text = if (TextUtils.isEmpty(item.frontrim)) "-" else item.frontrim
        tv_fueltype_value.text = if (TextUtils.isEmpty(item.fueltype)) "-" else item.fueltype
        tv_gearNumber_value.text = if (TextUtils.isEmpty(item.gearNumber)) "-" else item.gearNumber
        tv_idlingYear_value.text = if (TextUtils.isEmpty(item.idlingYear)) "-" else item.idlingYear
        tv_induction_value.text = if (TextUtils.isEmpty(item.induction)) "-" else item.induction
        tv_listingyear_value.text = if (TextUtils.isEmpty(item.listingyear)) "-" else item.listingyear
        tv_manufacturers_value.text = if (TextUtils.isEmpty(item.manufacturers)) "-" else item.manufacturers
        tv_models_value.text = if (TextUtils.isEmpty(item.models)) "-" else item.models
        tv_parkingbraketype_value.text = if (TextUtils.isEmpty(item.parkingbraketype)) "-" else item.parkingbraketype
        tv_producedyear_value.text = if (TextUtils.isEmpty(item.producedyear)) "-" else item.producedyear
        tv_rearTyre_value.text = if (TextUtils.isEmpty(item.rearTyre)) "-" else item.rearTyre
        tv_salesName_value.text = if (TextUtils.isEmpty(item.salesName)) "-" else item.salesName
        tv_transmissionType_value.text = if (TextUtils.isEmpty(item.transmissionType)) "-" else item.transmissionType
        tv_transmissiondescription_value.text = if (TextUtils.isEmpty(item.transmissiondescription)) "-" else item.transmissiondescription
        tv_vehicleAttributes_value.text = if (TextUtils.isEmpty(item.vehicleAttributes)) "-" else item.vehicleAttributes
        tv_year_value.text = if (TextUtils.isEmpty(item.year)) "-" else item.year
    }

    companion object {
        @JvmStatic
        fun launch(context: Context, models: String, vinCode: String) {
            val intent =
                Intent(
                    context,
                    ParameterConfigurationDetailsActivity::class.java
                ).apply {
                    putExtra(EXTRA_PARAM_MODELS, models)
                    putExtra(EXTRA_PARAM_VIN, vinCode)
                }
            context.startActivity(intent)
        }

        /**
         * Same as the launch above, plus the CarModelInfo, which onCreate reads back with
         * getParcelableExtra.
         */
        @JvmStatic
        fun launch(context: Context, models: String, vinCode: String, carModelInfo: CarModelInfo) {
            val intent =
                Intent(
                    context,
                    ParameterConfigurationDetailsActivity::class.java
                ).apply {
                    putExtra(EXTRA_PARAM_MODELS, models)
                    putExtra(EXTRA_PARAM_VIN, vinCode)
                    putExtra(EXTRA_PARAM_CAR_MODEL, carModelInfo)
                }
            context.startActivity(intent)
        }

        /**
         * These keys are shared by the launch methods and the readers in the activity, so renaming
         * one side only would make the lookup miss and fall back to defaults or null.
         */
        private const val EXTRA_PARAM_MODELS = "models"
        private const val EXTRA_PARAM_VIN = "vinCode"
        private const val EXTRA_PARAM_CAR_MODEL = "carModel"
    }
}
