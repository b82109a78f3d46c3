/*
 * Singleton that loads pick-car data through NetWork.pickCarApi and delivers it into LiveData that
 * the caller passes in, returning nothing itself. Each method that takes parameters builds its
 * request body with RequestBodyFactory. Every method subscribes on the io scheduler, observes on
 * the main thread, and checks isSuccess before posting. Callers read the result by observing their
 * LiveData. Stream errors are logged and leave the LiveData untouched, while the two VIN lookups
 * post null on a server-side miss so an observer can tell it apart from no reply.
 */
package com.cyradex.autoparts.module.pick_car

import androidx.lifecycle.MutableLiveData

import com.orhanobut.logger.Logger
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.network.api.PickCarRequestBean
import com.cyradex.autoparts.other.RequestBodyFactory
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.cmr.bean.CarBrandAndMakerNameVO
import com.cyradex.cmr.bean.CarSeriesBean
import com.cyradex.cmr.bean.LYCarOtherParamBean
import com.cyradex.cmr.bean.RebuildLySalesVinInfoBean
import com.cyradex.cmr.bean.SalesVINInfoBean
import com.cyradex.cmr.bean.XMCarOtherParamBean

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PickCarRepository {
    companion object {
        /**
         * Volatile so a write made inside the lock in getInstance is seen by threads that read it
         * without locking. The second null check inside synchronized stops two racing callers from
         * each creating an instance.
         */
        @Volatile private var instance: PickCarRepository? = null

        fun getInstance(): PickCarRepository =
            instance ?: synchronized(this) {
                instance ?: PickCarRepository().also { instance = it }
            }
    }

    /**
     * Flattens the server's letter groups into one list, stamping each brand item with its group's
     * alphabet: a group "B" holding two makers yields two items with alphabet "B", in response
     * order. Nothing is posted unless the call succeeded with non-null data.
     */
    fun getAllCarBrand(allCarBrandsData: MutableLiveData<List<CarBrandAndMakerNameVO>>) {
        NetWork.pickCarApi
            .getAllCarBrand()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccess && it.data != null) {
                    val carBrandAndMakerVoList = mutableListOf<CarBrandAndMakerNameVO>()
                    it.data.forEach { allCarBrand ->
                        allCarBrand.carBrandAndMakerNameVOList.forEach { item ->
                            item.alphabet = allCarBrand.alphabet
                            carBrandAndMakerVoList.add(item)
                        }
                    }
                    allCarBrandsData.postValue(carBrandAndMakerVoList)
                }
            }, {
                Logger.e("get all car brand error:${it.message}")
            })
    }

    /**
     * Asks for the series under the given brand and maker. On success the response data is posted
     * unchanged; on failure only a log line is written.
     */
    fun getCarSeries(
        carBrandNameStr: String,
        carMakerStr: String,
        allCarSeriesData: MutableLiveData<CarSeriesBean>
    ) {
        NetWork.pickCarApi
            .getCarSeries(
                RequestBodyFactory.create(
                    PickCarRequestBean(
                        carBrandNameStr,
                        carMaker = carMakerStr
                    )
                )
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccess) {
                    val carSeriesBean = it.data
                    allCarSeriesData.postValue(carSeriesBean)
                }

            }, {
                Logger.e("get all car brand error:${it.message}")
            })
    }

    /**
     * Only the carModel list is posted, not the rest of the response data.
     */
    fun getCarModels(bean: PickCarRequestBean, data: MutableLiveData<List<String>>) {
        NetWork.pickCarApi
            .getCarModels(
                RequestBodyFactory.create(bean)
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccess) {
                    val list = it.data.carModel
                    data.postValue(list)
                }

            }, {
                Logger.e("get all car brand error:${it.message}")
            })
    }

    /**
     * Same pattern as getCarModels, posting only the carGroups list.
     */
    fun getCarGroups(bean: PickCarRequestBean, data: MutableLiveData<List<String>>) {
        NetWork.pickCarApi
            .getCarGroups(
                RequestBodyFactory.create(bean)
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccess) {
                    val list = it.data.carGroups
                    data.postValue(list)

                }

            }, {
                Logger.e("get all car brand error:${it.message}")
            })
    }

    fun getLyCarOtherParam(bean: PickCarRequestBean, data: MutableLiveData<LYCarOtherParamBean>) {
        NetWork.pickCarApi
            .getLyCarOtherParam(
                RequestBodyFactory.create(bean)
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccess) {
                    data.postValue(it.data)
                } else {
                    // Here a non-success reply shows the server's message to the user; most other
                    // methods stay silent in that case.
                    ToastMan.show(it.message)
                }
            }, {
                Logger.e("get all car brand error:${it.message}")
            })
    }

    /**
     * Same as getLyCarOtherParam for the other parameter type, but a non-success reply is silent.
     */
    fun getMjCarOtherParam(bean: PickCarRequestBean, data: MutableLiveData<XMCarOtherParamBean>) {
        NetWork.pickCarApi
            .getMjCarOtherParam(
                RequestBodyFactory.create(bean)
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccess) {
                    data.postValue(it.data)
                }
            }, {
                Logger.e("get all car brand error:${it.message}")
            })
    }

    fun getMjSalesVinInfo(bean: PickCarRequestBean, data: MutableLiveData<SalesVINInfoBean>) {
        NetWork.pickCarApi
            .getMjSalesVinInfo(
                RequestBodyFactory.create(bean)
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccess) {
                    // Exactly one match is required. Zero or several VIN records post null, the
                    // same as a non-success reply, so an ambiguous result reads as no result.
                    if ((it.data as List<SalesVINInfoBean>).size == 1) {
                        data.postValue((it.data as List<SalesVINInfoBean>)[0])
                    } else {
                        data.postValue(null)
                    }

                } else {
                    data.postValue(null)
                }
            }, {
                // A stream error logs and toasts but posts nothing, so the LiveData keeps its
                // previous value.
                Logger.e("get all car brand error:${it.message}")
                ToastMan.show(it.message)
            })
    }

    fun getLySalesVinInfo(bean: PickCarRequestBean, data: MutableLiveData<RebuildLySalesVinInfoBean>) {
        NetWork.pickCarApi
            .getLyCarSalesVinInfo(
                RequestBodyFactory.create(bean)
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // On success with data, the server bean is filled with the vehicle choices from
                // the request bean, with prefix and body cleared, before it is posted. Null data
                // or a non-success reply posts null.
                if (it.isSuccess) {
                   if (it.data!=null){
                       it.data!!.apply {
                           motor = bean.motor
                           vehicleGroup = bean.carGroup
                           transMission = bean.transMission
                           year = bean.year
                           engine = bean.engine
                           prefix = ""
                           maker = bean.carMaker
                           body = ""
                           brand = bean.carBrandName
                           carSerial = bean.carSeries
                       }
                       // diff names, each stripped of one surrounding space, joined as "a, b, c"
                       val diffNames=(it.data as RebuildLySalesVinInfoBean).diff.map { item->
                           item.name.removePrefix(" ").removeSuffix(" ")
                       }.toString().removePrefix("[").removeSuffix("]")
                       (it.data as RebuildLySalesVinInfoBean).run {
                           // Every sales info entry gets the same joined string. Diff names " A "
                           // and "B" become the list [A, B], whose toString "[A, B]" loses its
                           // brackets to give "A, B".
                           lySalesInfoList.forEach { it.priority = diffNames }
                       }

                       data.postValue(it.data as RebuildLySalesVinInfoBean)
                   } else {
                       data.postValue(null)
                   }
                }else{
                    data.postValue(null)
                }
            }, {
                // Stream errors are only logged here; observers receive nothing.
                Logger.e("get all car brand error:${it.message}")
            })
    }
}
