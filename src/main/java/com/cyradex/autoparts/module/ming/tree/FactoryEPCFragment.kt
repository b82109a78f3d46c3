/*
 * Shows the top level of a parts catalogue tree for the VIN held by the hosting MingActivity.
 * onCreate reads the two string arguments, and onViewCreated sets up a level 1
 * FactoryEPCFragmentAdapter with an empty view. It then starts a main-thread coroutine that shows
 * the loading dialog and looks up the VIN. The prefix of the first result is stored on the
 * activity and the adapter, and the root entries are loaded with it. A failure closes the dialog
 * and shows a toast.
 */
package com.cyradex.autoparts.module.ming.tree

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.cyradex.autoparts.R
import com.cyradex.autoparts.module.ming.BaseMingActivity
import com.cyradex.autoparts.module.ming.MingActivity
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.ToastMan

import kotlinx.android.synthetic.main.fragment_factory_e_p_c.view.*
import kotlinx.android.synthetic.main.layout_empty.view.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 原厂EPC Fragment
 */
class FactoryEPCFragment : Fragment() {
    /**
     * Filled from the "param1" argument in onCreate; stays null when the fragment was created
     * without arguments.
     */
    private var param1: String? = null
    private var param2: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_factory_e_p_c, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The list starts with no rows at level 1, and the inflated layout is set as the adapter's
        // empty view until data is set.
        requireView().recycle.run {
            layoutManager = LinearLayoutManager(context)
            val adapter = FactoryEPCFragmentAdapter(mutableListOf(), 1)
            adapter.emptyView = LayoutInflater.from(context).inflate(R.layout.layout_empty, requireView().recycle, false).also {
                it.tv_empty.text = "数据还在开发中"
            }
            this.adapter = adapter

        }

        // 先查询VIN信息拿到prefix，再加载第一级目录
        GlobalScope.launch(Dispatchers.Main) {
            // The two requests must run in this order, because the level request needs the prefix
            // from the VIN lookup. An empty vinInfo.data fails on index 0 and is handled by the
            // catch.
            try {
                (activity as MingActivity).showLoadingDialog()
                val factoryEPCApi = NetWork.factoryEPCApi
                val vinInfo = factoryEPCApi.queryVinInfo((activity as MingActivity).mVinCode)
                (activity as BaseMingActivity).prefix = vinInfo.data[0].prefix
                // An empty code with level 0 asks for the root entries. The prefix is also copied
                // into the adapter, so nested adapters can send it with their own requests.
                factoryEPCApi.getLevelData((activity as MingActivity).mVinCode, "", 0, vinInfo.data[0].prefix).also {
                    (requireView().recycle.adapter as FactoryEPCFragmentAdapter).apply {
                        prefix = vinInfo.data[0].prefix
                        setNewData(it.data)
                    }
                }
                (activity as MingActivity).cancelLoadingDialog()
            } catch (e: Exception) {
                // The catch uses as? so that a fragment no longer attached to a MingActivity does
                // not throw a second time while closing the dialog.
                e.printStackTrace()
                (activity as? MingActivity)?.cancelLoadingDialog()
                if (view != null) ToastMan.show("请求数据失败")
            }
        }

    }

    companion object {
        /**
         * Packs both strings under the same keys that onCreate reads back.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
                FactoryEPCFragment().apply {
                    arguments = Bundle().apply {
                        putString("param1", param1)
                        putString("param2", param2)
                    }
                }
    }
}
