/*
 * Turns the user's current car selections (brand, maker, series, model or group), read from
 * LiveData inherited from the base view model, into PickCarRequestBean requests for the
 * PickCarRepository singleton. Each request method also hands the repository the LiveData that
 * belongs to that query. A lookup further down the chain needs the earlier selections to be set
 * already, because missing ones are sent as empty strings. The XM methods also build a
 * slash-joined summary of the selection for the newSeries field.
 */
package com.cyradex.autoparts.module.pick_car

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.LiveData
import com.cyradex.autoparts.network.api.PickCarRequestBean
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.vip.PayUtil
import com.cyradex.cmr.bean.LYCarOtherParamBean
import com.cyradex.cmr.bean.XMCarOtherParamBean

/**
 * Overrides the base view model's request hooks, so screens keep calling the base API while this
 * subclass fills in the requests.
 */
@SuppressLint("NullSafeMutableLiveData")
class PickCarViewModel : com.cyradex.cmr.viewmodel.PickCarViewModel() {

    override fun requestAllCarBrands() {
        // Brands are only requested while the list LiveData holds null or an empty list, so a list
        // that has already loaded is reused.
        if (allCarBrandsData.isEmpty()) {
            PickCarRepository.getInstance().getAllCarBrand(allCarBrandsData)
        }
    }

    override fun requestCarSeries(carMaker: String) {
        // postValue is asynchronous, so selectCarMarker.value may still hold the old maker until
        // the main thread runs the post; a request built right after this call should not rely on
        // it.
        selectCarMarker.postValue(carMaker)
        PickCarRepository.getInstance().getCarSeries(
            selectCarBrandData.value?.carBrandName ?: "",
            carMaker,allCarSeriesData
        )
    }

    override fun requestCarModel() {
        PickCarRepository.getInstance().getCarModels(
            PickCarRequestBean(
                carBrand = selectCarBrandData.value?.carBrandName ?: "",
                series = selectCarSeriesData.value?:"",
                carMarker = selectCarMarker.value ?: "",
            ),
            allCarModelOrGroupData
        )
    }

    override fun requestCarGroups() {
        // Passes the same target LiveData as requestCarModel, so model and group results share one
        // holder.
        PickCarRepository.getInstance().getCarGroups(
            PickCarRequestBean(
                carBrand = selectCarBrandData.value?.carBrandName ?: "",
                series = selectCarSeriesData.value?:"",
                carMarker = selectCarMarker.value ?: "",
            ),
            allCarModelOrGroupData
        )
    }

    /**
     * 请求力阳车其他参数
     */
    override fun requestLyCarOtherParam(motor: String,year:String) {
        // Posts an empty bean first so the previous car's parameters are replaced before the new
        // request starts.
        lyCarOtherParamData.postValue(LYCarOtherParamBean())
        PickCarRepository.getInstance().getLyCarOtherParam(
            PickCarRequestBean(
                carBrand = selectCarBrandData.value?.carBrandName ?: "",
                series = selectCarSeriesData.value?:"",
                carMarker = selectCarMarker.value ?: "",
                lyCarModel = selectCarModelOrGroupData.value ?: "",
                year = year,
                lyDisplacement = motor,
            ),
            lyCarOtherParamData
        )
    }


    /**
     * 请求用户资料提醒
     */
    override fun requestUserDataTips(context: Context,eventFun: (String)->Unit) {

        // "2" is passed through to PayUtil unchanged; the callback's message goes straight to
        // eventFun.
        val newSeries = getNewSeries()
        PayUtil().getUserDataTip(context = context, "2", newSeries){msg ->
            eventFun.invoke(msg)
        }

    }

    override fun requestXMCarOtherParam(displacement: String, year: String, engine: String) {

        // Built before the empty bean is posted, so the summary uses the parameters already
        // loaded, not the reset ones.
        val newSeries = getNewSeries()

        xmCarOtherParamData.postValue(XMCarOtherParamBean())
        PickCarRepository.getInstance().getMjCarOtherParam(
            PickCarRequestBean(
                carBrand = selectCarBrandData.value?.carBrandName ?: "",
                series = selectCarSeriesData.value?:"",
                carMarker = selectCarMarker.value ?: "",
                carModel = selectCarModelOrGroupData.value ?: "",
                displacement = displacement,
                transmission = engine,
                year = year,
                newSeries = newSeries
            ),
            xmCarOtherParamData
        )
    }

    /**
     * Joins each non-empty part with a trailing "/" and then trims the last slash. For brand "A",
     * an empty maker and series "S", this gives "A/S/" and returns "A/S". When every part is empty
     * it returns "", not "/".
     */
    private fun getNewSeries():String{
        val sb = StringBuilder()
        if (CommonUtil.isNotEmpty(selectCarBrandData.value?.carBrandName ?: "")) {
            sb.append(selectCarBrandData.value?.carBrandName ?: "")
            sb.append("/")
        }
        if (CommonUtil.isNotEmpty(selectCarMarker.value ?: "")) {
            sb.append(selectCarMarker.value ?: "")
            sb.append("/")
        }
        if (CommonUtil.isNotEmpty(selectCarSeriesData.value ?: "")) {
            sb.append(selectCarSeriesData.value ?: "")
            sb.append("/")
        }
        if (CommonUtil.isNotEmpty(selectCarModelOrGroupData.value ?: "")) {
            sb.append(selectCarModelOrGroupData.value ?: "")
            sb.append("/")
        }
        //年代
        if (CommonUtil.isNotEmpty(xmCarOtherParamData.value?.years?.get0() ?: "")) {
            sb.append(xmCarOtherParamData.value?.years?.get0() ?: "")
            sb.append("/")
        }
        //排量
        if (CommonUtil.isNotEmpty(xmCarOtherParamData.value?.engineDisplacementList?.get0() ?: "")) {
            sb.append(xmCarOtherParamData.value?.engineDisplacementList?.get0() ?: "")
            sb.append("/")
        }
        //变速箱
        if (CommonUtil.isNotEmpty(xmCarOtherParamData.value?.transMissionList?.get0() ?: "")) {
            sb.append(xmCarOtherParamData.value?.transMissionList?.get0() ?: "")
            sb.append("/")
        }
        // endsWith("/") is only true when at least one part was added, so the else branch covers
        // the case where nothing was selected.
        val endsWithSlash = sb.endsWith("/") && sb.isNotEmpty()
        return if (endsWithSlash) sb.toString().substring(0,sb.length -1) else ""
    }

    override fun requestXMSalesVinInfo(content: String) {
        // The bean takes the first entry of each loaded XM parameter list, so the lookup reflects
        // whatever is at index 0 of those lists.
        val newSeries = getNewSeries()
        PickCarRepository.getInstance().getMjSalesVinInfo(
            PickCarRequestBean(
                carBrand = selectCarBrandData.value?.carBrandName ?: "",
                carModel = selectCarModelOrGroupData.value?:"",
                series = selectCarSeriesData.value?:"",
                carMarker = selectCarMarker.value ?: "",
                displacement = xmCarOtherParamData.value?.engineDisplacementList?.get0() ?: "",//排量
                engine = xmCarOtherParamData.value?.engineList?.get0() ?: "",
                motor = xmCarOtherParamData.value?.motorList?.get0() ?: "",
                year = xmCarOtherParamData.value?.years?.get0() ?: "",
                transmission = xmCarOtherParamData.value?.transMissionList?.get0() ?: "",
                newSeries = newSeries
            ),
            selectCarModelData
        )
    }

    override fun requestLySalesVinInfo() {

        val set = lyCarOtherParamData.value?.motorList
        // A null or empty motor list leaves elements null, so displacement, induction and motor
        // are sent as "".
        val elements = if (set.isNullOrEmpty()) null else lyCarOtherParamData.value?.motorList?.get(0)

        val displacement = elements?.displacement //排量
        val induction = elements?.induction //进气
        val motor = elements?.motor //缸数


        PickCarRepository.getInstance().getLySalesVinInfo(
            PickCarRequestBean(
                carBrand = selectCarBrandData.value?.carBrandName ?: "",
                carMarker = selectCarMarker.value ?: "",
                lyCarModel = selectCarModelOrGroupData.value?:"",
                series = selectCarSeriesData.value?:"",
                lyDisplacement =  displacement ?: "",
                lyInduction =   induction ?: "",
                motor =   motor ?: "",
                year =   lyCarOtherParamData.value?.years?.get0() ?: "",
            ),
            selectlyCarModelData
        )
    }

}

/**
 * Gives "" for an empty list instead of throwing on this[0].
 */
fun List<String>.get0(): String = if (isEmpty()) {""} else this[0]

/**
 * A LiveData whose value is null counts as empty, so a list that was never loaded reads the same
 * as an empty one.
 */
fun <T> LiveData<List<T>>.isEmpty(): Boolean = this.value?.isEmpty()?:true

/**
 * Checks only the current value, so a value that was posted but not yet delivered still counts as
 * null.
 */
fun <T> LiveData<T>.isNull(): Boolean = this.value == null
