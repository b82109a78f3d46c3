/*
 * Shows the membership products from the pay API (productType "2") as a two-column grid and passes
 * the product the user taps to the host PayForVipActivity. onViewCreated attaches the adapter and
 * the click handler, starts getPayProduct, and sets up the support text and the details link.
 * getPayProduct keeps one Disposable. Each new call disposes the previous one, and onDestroyView
 * disposes it as well, so the result callbacks only run while the view exists. getSsbContent
 * builds the support text, in which the phone number is orange and opens a confirm dialog when
 * tapped.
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
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class PayForVipFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * The adapter is created once per fragment instance, so it outlives view recreation and is
     * attached again to each new RecyclerView in onViewCreated.
     */
    private val payVipAdapter = PayVipAdapter()
    /**
     * Holds only the most recent product request. getPayProduct disposes any earlier request
     * before replacing it.
     */
    private var disposable: Disposable? = null

    /**
     * param1 and param2 come from the Bundle that newInstance sets. Both stay null when the
     * fragment is created without arguments.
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
        return inflater.inflate(R.layout.fragment_pay_for_vip, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val rvBean = requireView().findViewById<RecyclerView>(R.id.rv_bean)
        rvBean.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            isNestedScrollingEnabled = false
            adapter = payVipAdapter
        }
        payVipAdapter.apply {
            // A tapped child view marks that position as checked in the adapter and passes the
            // item, cast to KangarooBean, to the host activity. Casting activity throws
            // ClassCastException if any other activity hosts this fragment.
            setOnItemChildClickListener { adapter, view, position ->
                setCheck(position)
                (activity as PayForVipActivity).setPayMoney(data[position] as KangarooBean)
            }
        }

        // The response arrives later on the main thread. Until then the grid is empty and ll_info
        // keeps the visibility set in the layout.
        getPayProduct()

        requireView().findViewById<TextView>(R.id.tv_content).apply {
            text = getSsbContent("支付成功5-10分钟内新权益生效，如有咨询/退款/权益未生效等\n相关问题，请联系客服电话：")
            // LinkMovementMethod is needed for the ClickableSpan from getSsbContent to receive
            // taps. Without it the number is still orange but does nothing.
            movementMethod = LinkMovementMethod.getInstance()
        }
        requireView().findViewById<TextView>(R.id.tv_desc).setOnClickListener {
            // Opens the membership detail address from Const in WebActivity and passes the current
            // text of tv_desc along with it.
            WebActivity.launch(
                requireActivity(),
                Const.getVipMemberDetail(),
                requireView().findViewById<TextView>(R.id.tv_desc).text.toString()
            )
        }

    }

    /**
     * Appends the support number s after content and adds two spans: an orange colour from the
     * start of s to the end of the text, and a clickable span that asks for confirmation before
     * opening the dialer. Both spans start at the first '4' in the combined text, and the click
     * span ends after the first '3'. The given content contains neither digit, so for content n
     * characters long both spans cover n to n+12, exactly the twelve characters of s.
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
                            // ACTION_DIAL only opens the dialer with the number filled in. The
                            // user still has to press call, and no call permission is needed.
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

    override fun onDestroyView() {
        // Disposing here stops the subscribe callbacks. They call requireView(), which throws
        // IllegalStateException once the view is destroyed.
        disposable?.dispose()
        disposable = null
        super.onDestroyView()
    }

    fun getPayProduct() {
        val jsonObject = JsonObject()
        jsonObject.addProperty("productType", "2") //充值会员
        // Cancels any request still in flight, so repeated calls cannot deliver two results into
        // the adapter.
        disposable?.dispose()
        disposable = NetWork.payApi
            .getProductList(
                RequestBodyFactory.create(jsonObject)
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Work runs on the io scheduler and the callbacks run on the main thread, where
                // views may be touched. A successful response with null data goes to the same
                // empty state as a failed one.
                if (it.isSuccess() && it.data != null) {
                    Log.e(
                        "isSuccess",
                        it.toString()
                    )
                    // setNewData replaces the whole list. ll_info is shown only when products
                    // arrived.
                    payVipAdapter.setNewData(it.data)
                    requireView().findViewById<LinearLayout>(R.id.ll_info).visibility = View.VISIBLE
                } else {
                    // The empty view is inflated from layout_empty1 with the RecyclerView's parent
                    // as the inflation parent. It appears in place of rows while the list is
                    // empty.
                    payVipAdapter.setEmptyView(
                        R.layout.layout_empty1,
                        requireView().findViewById<RecyclerView>(R.id.rv_bean).parent as ViewGroup
                    )
                    requireView().findViewById<LinearLayout>(R.id.ll_info).visibility = View.GONE
                }
            }, {
                // Network and parsing errors arrive here and lead to the same empty grid and
                // hidden ll_info as an unsuccessful response.
                Log.e(
                    "Throwable",
                    it.message.toString()
                )
                payVipAdapter.setEmptyView(
                    R.layout.layout_empty1,
                    requireView().findViewById<RecyclerView>(R.id.rv_bean).parent as ViewGroup
                )
                requireView().findViewById<LinearLayout>(R.id.ll_info).visibility = View.GONE
            })
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment PayForVipFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            PayForVipFragment().apply {
                // Values are stored in the arguments Bundle rather than fields because arguments
                // survive when the system recreates the fragment.
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
