/*
 * Hosts a DrawPartWebView that loads the URL held in the fragment arguments and forwards each
 * drawn-part result string to the hosting context as a CarCircledListener. The URL arrives through
 * newInstance or setNewData. It is loaded in onViewCreated if already known, or straight away by
 * setNewData once the view exists. onAttach rejects any context that does not implement
 * CarCircledListener, and the listener's cast depends on that check.
 */
package com.cyradex.cmr

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cyradex.cmr.manage.CarCircledListener

/**
 * A simple [Fragment] subclass.
 * Use the [CarModelFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class CarModelFragment : Fragment() {
    private var mUrl: String? = null

    /**
     * Every URL change passes through here so that it is logged; a null URL logs the fallback text
     * instead.
     */
    private fun setMUrl(value:String?) {
        mUrl = value
        Log.e("H5画圈URL:",
            value?: "空"
        )
    }

    private var param2: String? = null
    private lateinit var mWebView: DrawPartWebView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            setMUrl(it.getString(ARG_PARAM1))
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_car_model, container, false)
        mWebView = view.findViewById(R.id.drawpart_webview)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener casts the fragment's current context each time a part is drawn, not once at
        // setup.
        mWebView.drawPartListener = (object :DrawPartListener{
            override fun onDrawParted(data: String) {
                (context as CarCircledListener).onCarCircled(data)
            }

        })
        // Loading is skipped when the arguments held no URL.
        if(this::mWebView.isInitialized && mUrl!=null)
            mWebView.loadUrl(mUrl!!)
    }

    /**
     * 设置fragment新url
     */
    fun setNewData(url:String){
        // An empty URL is ignored, so the current page and arguments stay as they are.
        if(TextUtils.isEmpty(url)) return
        val bundle = Bundle()
        bundle.putString(ARG_PARAM1, url)
        // The new bundle holds only ARG_PARAM1, so a recreated fragment reloads this URL in
        // onCreate and param2 becomes null.
        arguments = bundle
        setMUrl(url)
        // Before the view exists only the stored URL changes, and onViewCreated loads it later.
        if(this::mWebView.isInitialized)
            mWebView.loadUrl(mUrl!!)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context !is CarCircledListener) {
            throw RuntimeException("$context" + "must implement CarCircledListener.")
        }
    }

    companion object {
        const val ARG_PARAM1 = "param1"
        const val ARG_PARAM2 = "param2"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment CarModelFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            CarModelFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
