// Stand-in for jsbridge (com.github.lzyzsd.jsbridge), which no registry serves: a WebView whose
// pages call Java handlers by name through window.WebViewJavascriptBridge.callHandler(name, data,
// callback); the bridge object is put into each page when it finishes loading, and a handler's
// answer goes back to the page's callback.
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {
    private static final String BRIDGE_JS = "javascript:(function(){if(window.WebViewJavascriptBridge)return;"
            + "var cbs={},n=0;window.WebViewJavascriptBridge={"
            + "callHandler:function(name,data,cb){var id='';if(cb){id='cb_'+(++n);cbs[id]=cb;}"
            + "AndroidBridge.dispatch(name,typeof data==='string'?data:JSON.stringify(data),id);},"
            + "_answer:function(id,data){var cb=cbs[id];if(cb){delete cbs[id];cb(data);}}};"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));})()";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();

    public BridgeWebView(Context context) {
        this(context, null, 0);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Dispatcher(), "AndroidBridge");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                view.loadUrl(BRIDGE_JS);
            }
        });
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) handlers.put(handlerName, handler);
    }

    private final class Dispatcher {
        /** Called by the page on the WebView's JavaScript thread; the handler runs on the UI thread. */
        @JavascriptInterface
        public void dispatch(String handlerName, String data, String callbackId) {
            post(() -> {
                BridgeHandler handler = handlers.get(handlerName);
                if (handler == null) return;
                handler.handler(data, answer -> {
                    if (callbackId == null || callbackId.isEmpty()) return;
                    loadUrl("javascript:WebViewJavascriptBridge._answer(" + JSONObject.quote(callbackId)
                            + "," + JSONObject.quote(answer == null ? "" : answer) + ")");
                });
            });
        }
    }
}
