/*
 * Runs an asset page's scripts in Rhino when the WebView loads it and answers later script
 * evaluations from the same scope. loadUrl posts a task to the main looper that reads the asset
 * and builds one global scope from the prelude, a host object and one object per added interface.
 * The task runs each script block and only then stores the scope and calls onPageFinished.
 * evaluateJavascript and geolocation work against that stored scope, which a new load or destroy
 * drops, so answers posted for an older page are discarded.
 */
package com.cyradex.autoparts;

import android.os.Handler;
import android.os.Looper;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.ContextFactory;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.NativeJSON;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The host's stand-in for the WebView's page engine (Robolectric's WebView runs no scripts): an
 * app asset page (file:///android_asset/...) runs its inline scripts in Rhino, with a window, a
 * minimal document, XMLHttpRequest over HttpURLConnection, the JavaScript interfaces the app added,
 * and navigator.geolocation, which asks the WebChromeClient's geolocation prompt as a WebView does
 * and answers with the device position of the setting {@code autoparts.location} ("lng,lat";
 * unset: no position). onPageFinished and evaluateJavascript's answers (the value
 * as JSON) are posted to the main looper, as a WebView delivers them. Other URLs load nothing.
 */
@Implements(WebView.class)
public class ShadowScriptWebView extends ShadowWebView {

    private static final String ASSET = "file:///android_asset/";
    /**
     * The pattern matches non-greedily across lines, and only bare <script> tags; a tag with
     * attributes such as src or type is not matched, so its code never runs.
     */
    private static final Pattern SCRIPT = Pattern.compile("<script>(.*?)</script>", Pattern.DOTALL);
    /**
     * XMLHttpRequest.send calls host.http synchronously, so onload or onerror has already run when
     * send returns. getElementById creates a stub element on the first lookup of an id and returns
     * that same object afterwards.
     */
    private static final String PRELUDE = ""
            + "var window = this;\n"
            + "function element(tag) { return { tagName: tag, style: {}, innerHTML: '', addEventListener: function () {},"
            + " appendChild: function (c) { return c; } }; }\n"
            + "var document = { elements: {}, createElement: element, addEventListener: function () {},"
            + " getElementById: function (id) { return this.elements[id] || (this.elements[id] = element('div')); } };\n"
            + "var console = { log: function (m) { host.log(String(m)); } };\n"
            + "var navigator = { geolocation: { getCurrentPosition: function (ok, fail) { host.geolocate(ok, fail); } } };\n"
            + "function XMLHttpRequest() {}\n"
            + "XMLHttpRequest.prototype.open = function (method, url) { this.method = method; this.url = url; };\n"
            + "XMLHttpRequest.prototype.send = function (body) {\n"
            + "  var answer = host.http(this.method, this.url, body == null ? null : String(body));\n"
            + "  if (answer == null) { if (this.onerror) { this.onerror(); } return; }\n"
            + "  this.status = Number(answer[0]); this.responseText = String(answer[1]);\n"
            + "  if (this.onload) { this.onload(); }\n"
            + "};\n";

    @RealObject
    private WebView realView;
    /**
     * Interfaces are keyed by name, so adding a name again replaces the object. They are bound
     * when the load task runs, so an interface added after that task reaches the page only on the
     * next load.
     */
    private final Map<String, Object> interfaces = new LinkedHashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * The current page's global scope: null before the first load task finishes, while a new page
     * is loading and after destroy.
     */
    private ScriptableObject scope;

    @Implementation
    protected void addJavascriptInterface(Object object, String name) {
        super.addJavascriptInterface(object, name);
        interfaces.put(name, object);
    }

    @Implementation
    protected void loadUrl(String url) {
        super.loadUrl(url);
        if (!url.startsWith(ASSET)) {
            return;
        }
        // Loading is posted, so it only happens when the main looper runs, as with a real WebView.
        main.post(() -> {
            // Clearing the scope first makes evaluateJavascript tasks posted for the previous page
            // see a different scope and drop out.
            scope = null;
            String html;
            try (InputStream in = realView.getContext().getAssets().open(url.substring(ASSET.length()))) {
                html = read(in);
            } catch (Exception e) {
                throw new IllegalStateException("no page " + url, e);
            }
            ScriptableObject page = call(cx -> {
                ScriptableObject s = cx.initStandardObjects();
                ScriptableObject.putProperty(s, "host", Context.javaToJS(new Host(), s));
                cx.evaluateString(s, PRELUDE, "prelude", 1, null);
                for (Map.Entry<String, Object> e : interfaces.entrySet()) {
                    // Interfaces are bound after the prelude, so an interface named like a prelude
                    // global, e.g. console, replaces it.
                    ScriptableObject.putProperty(s, e.getKey(), bind(cx, s, e.getKey(), e.getValue()));
                }
                Matcher m = SCRIPT.matcher(html);
                while (m.find()) {
                    // Script blocks run in page order in one shared scope; errors report the page
                    // URL, with lines counted from the start of each block.
                    cx.evaluateString(s, m.group(1), url, 1, null);
                }
                return s;
            });
            // The scope is stored only after every script ran, so onPageFinished, which follows,
            // can evaluate against the finished page.
            scope = page;
            WebViewClient client = getWebViewClient();
            if (client != null) {
                client.onPageFinished(realView, url);
            }
        });
    }

    @Implementation
    protected void evaluateJavascript(String script, ValueCallback<String> callback) {
        super.evaluateJavascript(script, callback);
        // The scope is captured at call time; with no page loaded the call is dropped and the
        // callback is never called.
        ScriptableObject page = scope;
        if (page == null) {
            return;
        }
        main.post(() -> {
            // A reload or destroy between posting and running discards the evaluation, and the
            // callback is not called.
            if (scope != page) {
                return;
            }
            String json = call(cx -> {
                Object value = cx.evaluateString(page, script, "evaluateJavascript", 1, null);
                // The value is serialized as JSON.stringify would, e.g. 1+1 gives "2" and 'a'
                // gives "\"a\""; undefined, or a value with no JSON form such as a function, gives
                // "null".
                Object text = value instanceof Undefined ? null : NativeJSON.stringify(cx, page, value, null, null);
                return text instanceof String ? (String) text : "null";
            });
            if (callback != null) {
                callback.onReceiveValue(json);
            }
        });
    }

    @Implementation
    protected void destroy() {
        super.destroy();
        // Clearing the scope also makes pending evaluateJavascript answers drop out.
        scope = null;
    }

    /**
     * Enters a Rhino context from the global factory, sets ES6 and interpreted mode (-1), then
     * runs pending promise jobs after the action and before returning its result.
     */
    private static <T> T call(org.mozilla.javascript.ContextAction<T> action) {
        return ContextFactory.getGlobal().call(cx -> {
            cx.setLanguageVersion(Context.VERSION_ES6);
            cx.setOptimizationLevel(-1);
            T result = action.run(cx);
            cx.processMicrotasks();
            return result;
        });
    }

    /** A JavaScript object whose functions call the interface's @JavascriptInterface methods. */
    private static Scriptable bind(Context cx, Scriptable scope, String name, Object target) {
        Scriptable object = cx.newObject(scope);
        // Only methods declared on the target's own class with @JavascriptInterface become
        // functions; inherited methods are not bound.
        for (Method method : target.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(JavascriptInterface.class)) {
                method.setAccessible(true);
                ScriptableObject.putProperty(object, method.getName(), new org.mozilla.javascript.BaseFunction() {
                    @Override
                    public Object call(Context c, Scriptable s, Scriptable thisObj, Object[] args) {
                        // Every argument is passed as a string, a missing or undefined one as
                        // null, and extras are dropped, e.g. f('a') on a (String, String) method
                        // calls it with ("a", null); a method with other parameter types fails
                        // with an IllegalStateException naming interface.method.
                        Object[] strings = new Object[method.getParameterCount()];
                        for (int i = 0; i < strings.length && i < args.length; i++) {
                            strings[i] = args[i] == null || args[i] instanceof Undefined ? null : Context.toString(args[i]);
                        }
                        try {
                            return Context.javaToJS(method.invoke(target, strings), s);
                        } catch (Exception e) {
                            throw new IllegalStateException(name + "." + method.getName(), e);
                        }
                    }
                });
            }
        }
        return object;
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8.name());
    }

    /** What the page's host objects call. */
    public class Host {
        public void log(String message) {
            System.out.println("[page] " + message);
        }

        /** Status and text of an HTTP exchange, or null when the connection fails. */
        public Object[] http(String method, String url, String body) {
            // The exchange blocks the calling thread, which is the main looper while a page script
            // runs.
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod(method);
                if (body != null) {
                    connection.setDoOutput(true);
                    connection.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
                }
                int status = connection.getResponseCode();
                // A status of 400 or above reads the error body, e.g. a 404 returns 404 and that
                // body; a missing stream gives an empty text, and any exception returns null,
                // which the prelude turns into onerror.
                InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
                return new Object[]{status, in == null ? "" : read(in)};
            } catch (Exception e) {
                return null;
            }
        }

        /** The WebView's geolocation: the prompt first, then the position or an error. */
        public void geolocate(Function ok, Function fail) {
            // The page scope is captured now, so the answer builds its objects in the page that
            // asked, even if the app answers the prompt later.
            ScriptableObject page = scope;
            WebChromeClient chrome = getWebChromeClient();
            GeolocationPermissions.Callback answer = (origin, allow, retain) -> call(cx -> {
                String setting = System.getProperty("autoparts.location");
                // Error codes follow the Geolocation API: 1 when permission is refused, 2 when it
                // is granted but autoparts.location is unset.
                if (!allow || setting == null) {
                    Scriptable error = cx.newObject(page);
                    ScriptableObject.putProperty(error, "code", allow ? 2 : 1);
                    return fail.call(cx, page, page, new Object[]{error});
                }
                // The setting is read as "lng,lat" with spaces trimmed, e.g. "120.5, 30.25" gives
                // longitude 120.5 and latitude 30.25; the accuracy is always 10.
                String[] lngLat = setting.split(",");
                Scriptable coords = cx.newObject(page);
                ScriptableObject.putProperty(coords, "longitude", Double.parseDouble(lngLat[0].trim()));
                ScriptableObject.putProperty(coords, "latitude", Double.parseDouble(lngLat[1].trim()));
                ScriptableObject.putProperty(coords, "accuracy", 10.0);
                Scriptable position = cx.newObject(page);
                ScriptableObject.putProperty(position, "coords", coords);
                return ok.call(cx, page, page, new Object[]{position});
            });
            if (chrome == null) {
                // With no WebChromeClient, the request is refused at once, so the page gets error
                // code 1.
                answer.invoke("file://", false, false);
            } else {
                chrome.onGeolocationPermissionsShowPrompt("file://", answer);
            }
        }
    }
}
