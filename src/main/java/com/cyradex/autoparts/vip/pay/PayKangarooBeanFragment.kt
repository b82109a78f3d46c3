/*
 * Shows the Kangaroo bean top-up products (productType "1") as a two-column grid and reports the
 * tapped product to PayForVipActivity, which handles the payment amount. The flow matches the
 * membership screen: onViewCreated attaches the adapter and click handler, starts getPayProduct,
 * fills the support text and wires tv_desc to a web page. Every request goes into a
 * CompositeDisposable, which is cleared in onDestroyView, so no callback reaches requireView()
 * after the view is gone. getSsbContent makes the support number orange and tappable, with a
 * confirm dialog before the dialer opens.
 */
package com.cyradex.autoparts.vip.pay

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.JsonObject
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.Const
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.other.RequestBodyFactory
import com.cyradex.autoparts.vip.PayForVipActivity
import com.cyradex.autoparts.vip.WebActivity
import com.cyradex.autoparts.vip.bean.KangarooBean

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * A simple [Fragment] subclass.
 * Use the [PayKangarooBeanFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class PayKangarooBeanFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Created together with the fragment and attached again to each new RecyclerView, so it
     * survives view recreation.
     */
    private val payBeanAdapter = PayBeanAdapter()
    /**
     * Collects every product request. clear() in onDestroyView disposes all of them but leaves the
     * container usable, so a recreated view can add new requests. After dispose() the container
     * would immediately dispose anything added to it.
     */
    private val disposables = CompositeDisposable()

    /**
     * Reads the two strings that newInstance put in the arguments. They stay null if the fragment
     * was built without them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_pay_kangaroo_bean, container, false)
    }

    override fun onDestroyView() {
        // Runs before super so the pending requests stop while the view still exists. Their
        // callbacks call requireView() and would throw afterwards.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val rvBean = requireView().findViewById<RecyclerView>(R.id.rv_bean)
        rvBean.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            isNestedScrollingEnabled = false
            adapter = payBeanAdapter
        }
        payBeanAdapter.apply {
            // Marks the tapped position as checked and hands that item, cast to KangarooBean, to
            // the host. The cast on activity requires PayForVipActivity as the host, or it throws
            // ClassCastException.
            setOnItemChildClickListener { adapter, view, position ->
                setCheck(position)
                (activity as PayForVipActivity).setPayMoney(data[position] as KangarooBean)
            }
        }

        getPayProduct()

        requireView().findViewById<TextView>(R.id.tv_content).apply {
            text = getSsbContent("支付成功5-10分钟内新权益生效，如有咨询/退款/权益未生效等\n相关问题，请联系客服电话：")
            // Without LinkMovementMethod the TextView passes no taps to the ClickableSpan in the
            // support number.
            movementMethod = LinkMovementMethod.getInstance()
        }
        requireView().findViewById<TextView>(R.id.tv_desc).setOnClickListener {
            // Opens the bean bill address from Const in WebActivity, together with the current
            // text of tv_desc.
            WebActivity.launch(
                requireActivity(), Const.getPayBeanBill(),
                requireView().findViewById<TextView>(R.id.tv_desc).text.toString()
            )
        }

    }

    /**
     * Unlike the membership screen, this method does not cancel an earlier request when called
     * again. Each call adds one more subscription, and the last response to arrive decides what
     * the grid shows.
     */
    fun getPayProduct() {
        val jsonObject = JsonObject()
        jsonObject.addProperty("productType", "1") //1=充值袋鼠豆
        val disposable = NetWork.payApi
            .getProductList(
                RequestBodyFactory.create(jsonObject)
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The callbacks run on the main thread. A response that succeeds with null data is
                // treated like a failure.
                if (it.isSuccess() && it.data != null) {
                    Log.e(
                        "isSuccess",
                        it.toString()
                    )
                    // Replaces the adapter's whole list and shows ll_info only when products were
                    // returned.
                    payBeanAdapter.setNewData(it.data)
                    requireView().findViewById<LinearLayout>(R.id.ll_info).visibility = View.VISIBLE
                } else {
                    // Inflates layout_empty1 into the RecyclerView's parent as the empty
                    // placeholder and hides ll_info.
                    payBeanAdapter.setEmptyView(
                        R.layout.layout_empty1,
                        requireView().findViewById<RecyclerView>(R.id.rv_bean).parent as ViewGroup
                    )
                    requireView().findViewById<LinearLayout>(R.id.ll_info).visibility = View.GONE
                }
            }, {
                // Errors from the request or from parsing end in the same empty state as an
                // unsuccessful response.
                Log.e(
                    "Throwable",
                    it.message.toString()
                )
                payBeanAdapter.setEmptyView(
                    R.layout.layout_empty1,
                    requireView().findViewById<RecyclerView>(R.id.rv_bean).parent as ViewGroup
                )
                requireView().findViewById<LinearLayout>(R.id.ll_info).visibility = View.GONE
            })
        // Registering the subscription is what lets onDestroyView cancel it.
        disposables.add(disposable)
    }

    /**
     * Appends the number s to content and sets two spans. Colour runs from the first '4' to the
     * end of the text. The click span runs from that '4' to just after the first '3'. The content
     * passed in has no '4' or '3', so with content of length n both spans cover characters n to
     * n+12, which is the whole of s.
     */
    fun getSsbContent(content: String): SpannableStringBuilder {
        val s = "400-0000-123"
        val ssb = SpannableStringBuilder()
        ssb.append(content)
        ssb.append(s)
        ssb.setSpan(
            ForegroundColorSpan(
                Color.parseColor("#ff7b00")
            ),
            ssb.toString().indexOf("4"),
            ssb.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // 监听点击事件的方法
                    AlertDialog.Builder(requireContext())
                        .setTitle("提示")
                        .setMessage("是否拨打：$s ?")
                        .setPositiveButton("确认") { di, i ->
                            val call = "tel:400-000-0123"
                            // ACTION_DIAL shows the dialer with the number filled in without
                            // placing the call, so no call permission is required.
                            val intent = Intent(Intent.ACTION_DIAL, Uri.parse(call))
                            startActivity(intent)
                            di.dismiss()
                        }.create().show()
                }
            },
            ssb.toString().indexOf("4"),
            ssb.toString().indexOf("3") + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return ssb
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment PayKangarooBeanFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            PayKangarooBeanFragment().apply {
                // Arguments survive when the system recreates the fragment, which is why the
                // values go into this Bundle.
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
