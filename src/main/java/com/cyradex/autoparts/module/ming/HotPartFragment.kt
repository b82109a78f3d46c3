/*
 * Shows popular parts in two groups inside a nested list and, when one is tapped, queries part
 * details and pushes each result into the hosting MingActivity's selection list. onViewCreated
 * sets up the outer adapter's click callback. It may fetch a substitute VIN into fackVin when the
 * car model has no option code, then loads the groups through getHotPartListData. A tap builds a
 * QueryPartRequestBean from the activity's car model and VIN, falling back to fackVin when both
 * codes are empty. When the answer goes to the no branch or the call errors, every requested key
 * is added as a custom part instead. Every path casts the context or activity to MingActivity, so
 * the fragment only works when hosted there.
 */
package com.cyradex.autoparts.module.ming

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.beans.ming.FackVin
import com.cyradex.autoparts.beans.ming.HotPartBean
import com.cyradex.autoparts.beans.ming.HotPartListBean
import com.cyradex.autoparts.beans.ming.PartBean
import com.cyradex.autoparts.beans.ming.QueryPartBean
import com.cyradex.autoparts.beans.ming.QueryPartRequestBean
import com.cyradex.autoparts.extentions.async
import com.cyradex.autoparts.extentions.no
import com.cyradex.autoparts.extentions.yes
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.other.RequestBodyFactory
import com.cyradex.autoparts.utils.ToastMan
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

// TODO: Rename parameter arguments, choose names that match
// the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [HotPartFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class HotPartFragment : Fragment() {

    private var param1: String? = null
    private var param2: String? = null
    /**
     * Substitute VIN and option code filled by the request in onViewCreated; it stays null until
     * that call returns, so a tap before then sends the activity's own values unchanged.
     */
    private var fackVin: FackVin? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            HotPartFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_hot_part, container, false)
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same layout is inflated for every row of HotPartOutAdapter, which shows tv_title per
        // row, so the fragment's own outer title is hidden here.
        requireView().findViewById<TextView>(R.id.tv_title).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.recycle).layoutManager = LinearLayoutManager(context)
        // The substitute VIN is requested only when the car model's source is 2 and its optionCode
        // is empty; any other host than MingActivity makes these casts throw ClassCastException.
        if ((context as MingActivity).mCarModelInfo.source == 2) {
            //选配代码为空时，先获取伪VIN
            val option = (context as MingActivity).mCarModelInfo.optionCode
            if (option.isEmpty()) {
                (context as MingActivity).showLoadingDialog()
                NetWork.hotPartApi.fackVin
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .async(this)
                    .subscribe(Consumer {
                        it.isSuccess.yes {
                            // fackVin is set only on this branch; otherwise it stays null and
                            // later taps skip the substitute codes.
                            fackVin = it.data
                        }?.no {
                        }
                        (context as MingActivity).cancelLoadingDialog()
                    }, Consumer {
                        (context as MingActivity).cancelLoadingDialog()
                    })
            }
        }
        // Starts with no rows; getHotPartListData later replaces the data with the two group
        // lists.
        val adapter = HotPartOutAdapter(ArrayList())
        adapter.partClickListener = object : HotPartOutAdapter.PartClickListener{
            override fun onPartClick(bean: HotPartBean){
                (context as MingActivity).showLoadingDialogNoCancelable()
                val queryPartRequestBean = QueryPartRequestBean()
                queryPartRequestBean.brand = (context as MingActivity).mCarModelInfo.maker
                queryPartRequestBean.keyList = bean.dataList
                queryPartRequestBean.mjsid = (context as MingActivity).mCarModelInfo.isMjsid
                queryPartRequestBean.optionCode = (context as MingActivity).mCarModelInfo.optionCode
                queryPartRequestBean.vinCode = (context as MingActivity).mVinCode
                queryPartRequestBean.userId = 1
                // Example: with an empty optionCode, an empty mVinCode and fackVin loaded, the
                // request carries vinMock and fackVin's optionCode. If either code is present, or
                // fackVin is still null, the activity's values are sent as they are.
                if (queryPartRequestBean.optionCode.isEmpty() && queryPartRequestBean.vinCode.isEmpty() && fackVin != null) {
                    //没有选配代码和VIN时，改用伪VIN查询
                    queryPartRequestBean.vinCode = fackVin!!.vinMock
                    queryPartRequestBean.optionCode = fackVin!!.optionCode
                }
                NetWork.hotPartApi.getPartInfo(RequestBodyFactory.create(queryPartRequestBean))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .async(this@HotPartFragment, Lifecycle.Event.ON_DESTROY)
                    .subscribe(
                        Consumer<BaseBean<List<QueryPartBean>>> {
                            it.isSuccess.yes {
                                val queryPartBeans = it.data
                                // A success carrying null data adds nothing, but the dialog below
                                // is still closed.
                                if (queryPartBeans != null) {
                                    for (queryPartBean in queryPartBeans) {
                                        // Each returned entry becomes a selected PartBean, with
                                        // oem used as both partNumber and oem. Each one is handed
                                        // to the activity separately.
                                        val partBean = PartBean()
                                        partBean.inCart = queryPartBean.addorNo
                                        partBean.partNumber = queryPartBean.oem
                                        partBean.oem = queryPartBean.oem
                                        partBean.standardPartName = queryPartBean.oemName
                                        partBean.partPrice = queryPartBean.price
                                        partBean.substitute = queryPartBean.substitute
                                        partBean.isSelect = true
                                        partBean.image = queryPartBean.imageName
                                        (activity as MingActivity?)!!.addSelectListPartBean(partBean)
                                    }
                                }
                            }?.no {
                                // Without usable part data, every key sent in the request is still
                                // added as a name-only custom part, so a tap always adds entries.
                                queryPartRequestBean.keyList.forEach {key->
                                    addCustomParts(key)
                                }
                            }
                            (context as MingActivity).cancelLoadingDialog()
                        }, Consumer {
                            // Network or parsing errors take the same fallback as the no branch.
                            queryPartRequestBean.keyList.forEach {key->
                                addCustomParts(key)
                            }
                            (context as MingActivity).cancelLoadingDialog()
                        }
                    )
            }
        }
        // This must be assigned before getHotPartListData runs, because that method reads the
        // adapter back from the RecyclerView and casts it to HotPartOutAdapter.
        requireView().findViewById<RecyclerView>(R.id.recycle).adapter = adapter
        getHotPartListData()
    }

    /**
     * Builds a placeholder part that has only a name, source 3, price 0 and selected set, for keys
     * that the part query did not resolve. The host activity must be a MingActivity.
     */
    fun addCustomParts(partsName:String) {
        val partBean = PartBean()
        partBean.source = 3
        partBean.standardPartName = partsName
        partBean.partPrice = "0"
        partBean.isSelect = true
        (activity as MingActivity?)!!.addSelectListPartBean(partBean)
    }

    /**
     * Replaces the outer adapter's data with exactly two rows, maintaimList at position 0 and
     * accidentList at position 1. HotPartOutAdapter chooses each row's title from that position.
     */
    private fun getHotPartListData(){
        NetWork.hotPartApi
            .hotPartBean
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .async(this)
            .subscribe(Consumer<BaseBean<HotPartListBean>> {
                it.isSuccess.yes {
                    // Null data leaves the list empty and shows no message.
                    if (it.data != null) {
                        requireView().findViewById<RecyclerView>(R.id.recycle).adapter.run {
                            this as HotPartOutAdapter
                            setNewData(mutableListOf(it.data.maintaimList,it.data.accidentList))
                        }
                    }
                }?.no {
                    // Shows the server's message from the response; the error consumer below shows
                    // the throwable's message.
                    ToastMan.show(it.message)
                }
            }, Consumer {
                ToastMan.show(it.message)
            })
    }
}
