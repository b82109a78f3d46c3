/*
 * Shows car brands in an alphabetically indexed list and lets the user pick one. Brands come from
 * the shared mViewModel's allCarBrandsData, and the observer pushes them into mBrandsAdapter. A
 * tap stores the brand with setSelectCarBrand and then navigates to pickCarSeriesFragment. Brands
 * are requested only when none are loaded yet.
 */
package com.cyradex.cmr.pick_car

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.promeg.pinyinhelper.Pinyin
import com.github.promeg.pinyinhelper.PinyinDict
import com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict
import com.cyradex.cmr.R
import kotlin.jvm.JvmStatic
import me.yokeyword.indexablerv.IndexableLayout

class PickCarBrandFragment : BasePickCarFragment() {
    private var param1: String? = null
    private var param2: String? = null
    private lateinit var mBrandsAdapter: BrandsAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_pick_car_brand, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer runs only once the view lifecycle is started. That is after mBrandsAdapter
        // is assigned further down, so the lateinit field is set before setDatas is called.
        mViewModel.allCarBrandsData.observe(viewLifecycleOwner, Observer { it ->
            mBrandsAdapter.setDatas(it)
        })

        //初始化拼音相关类
        Pinyin.init(Pinyin.newConfig().with(CnCityDict.getInstance(context) as PinyinDict))

        requireView().findViewById<IndexableLayout>(R.id.indexBar).setLayoutManager(LinearLayoutManager(context))
        mBrandsAdapter = BrandsAdapter(requireContext())
        requireView().findViewById<IndexableLayout>(R.id.indexBar).setAdapter(mBrandsAdapter)
        requireView().findViewById<IndexableLayout>(R.id.indexBar).setOverlayStyle_MaterialDesign(ContextCompat.getColor(requireContext(), R.color.colorRed))
        requireView().findViewById<IndexableLayout>(R.id.indexBar).showAllLetter(false)
        // The brand is saved in mViewModel before navigating, so the selection is already in place
        // when the series screen opens.
        mBrandsAdapter.setOnItemContentClickListener { v, originalPosition, currentPosition, entity ->
            mViewModel.setSelectCarBrand(entity)
            findNavController().navigate(R.id.pickCarSeriesFragment)
        }
        // The list starts empty, and real data arrives through the observer above.
        mBrandsAdapter.setDatas(ArrayList())

        //没有品牌数据时先发请求
        if (mViewModel.allCarBrandsData.value.isNullOrEmpty()) {
            // This is reached only on null or empty brand data, so revisiting the screen reuses
            // brands mViewModel already holds instead of requesting them again.
            mViewModel.requestAllCarBrands()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            PickCarBrandFragment().apply {
                // These keys match the ones read in onCreate, and missing arguments leave param1
                // and param2 null.
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
