/*
 * Renders one intro page whose text and image depend on the index passed to getInstance. The index
 * travels in the arguments bundle under ParamsKey1 and is read in onCreate. onViewCreated then
 * fills the title, the two content lines and the image for index 0, 1 or 2.
 */
package com.cyradex.autoparts.module.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.cyradex.autoparts.R

class GuidePageFragment : Fragment() {

    private var selectPostion: Int = 0

    companion object {
        private const val ParamsKey1 = "FragmentSelectPostion"

        /**
         * The index is placed in the arguments bundle rather than a constructor, so it is restored
         * when the system recreates the fragment.
         */
        fun getInstance(type: Int): Fragment {
            val fragment = GuidePageFragment()
            val bundle = Bundle()
            bundle.putInt(getParamsKey1(), type)
            fragment.arguments = bundle
            return fragment
        }

        fun getParamsKey1() = ParamsKey1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was built without arguments; if the key is
        // missing, getInt returns 0 and the first page is shown.
        selectPostion = requireArguments().getInt(ParamsKey1)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_guide, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var title: String?=null
        var content1: String?=null
        var content2: String?=null
        var resId:Int = 0

        // An index outside 0..2 leaves the texts null and resId 0, so the views are cleared and
        // Glide is given resource 0.
        when (selectPostion) {
            0 -> {
                title = "快速询报价"
                content1 = "VIN码解析、语音识别、图形画圈"
                // content2 continues the sentence started in content1, split across two text
                // views.
                content2 = "，让你秒发询价单"
                resId = R.drawable.guide1_content
            }
            1 -> {
                title = "轻松采购"
                content1 = "全车件品牌全覆盖，海量库存任你"
                content2 = "选下，联盟优选供应商供货"
                resId = R.drawable.guide2_content
            }
            2 -> {
                title = "超级EPC技术"
                content1 = "EPC技术精准推荐，提高配件准确率，"
                content2 = "减少发错发少的损失"
                resId = R.drawable.guide3_content
            }
        }

        view.findViewById<TextView>(R.id.tv_content_title).text = title
        view.findViewById<TextView>(R.id.tv_content1).text = content1
        view.findViewById<TextView>(R.id.tv_content2).text = content2
        // Glide.with(this) ties the image load to this fragment's lifecycle.
        Glide.with(this).load(resId).into(view.findViewById<AppCompatImageView>(R.id.imageV))

    }


}
