/*
 * Wraps a BridgeWebView that loads the part-drawing page built by jointURL and forwards the page's
 * "onCircle" bridge calls to drawPartListener. If no listener is set when the page calls the
 * handler, the result is only logged.
 */
package com.cyradex.cmr

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import com.github.lzyzsd.jsbridge.BridgeWebView

class DrawPartWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : BridgeWebView(context, attrs, defStyleAttr) {

    var drawPartListener:  DrawPartListener? = null

    init {
        registerHandler("onCircle") { data, _ ->
            Log.i("DrawPartWebView", "The results of draw part:$data")
            drawPartListener?.onDrawParted(data)
        }
    }

    fun loadUrl(
        token: String?, vinCode : String?, optionCode: String?, body: String?, findVehicleWay: String?) {
        super.loadUrl(jointURL(token, vinCode, optionCode, body, findVehicleWay))
    }


}
