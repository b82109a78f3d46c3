/*
 * Builds OkHttp clients that check server certificates against the platform's default trust store,
 * share one cookie jar, use 30-second read and connect timeouts and retry failed connections. The
 * trust manager is resolved once, when the object is first used, and every client reuses it. Each
 * getInstance call builds a new client, adding the logging interceptor first when enabled and then
 * the caller's interceptors in array order.
 */
package com.cyradex.autoparts.network

import com.cyradex.base.BaseApplication
import com.cyradex.autoparts.extentions.yes
import com.cyradex.autoparts.network.cookie.CookieStore
import com.cyradex.autoparts.network.interceptor.LoggingInterceptor
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Interceptor
import okhttp3.OkHttpClient

object OkHttpClientManager {


    // 使用系统默认的证书校验
    val trustManager: X509TrustManager = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .run {
                // Passing a null KeyStore makes the factory load the system's default
                // certificates.
                init(null as KeyStore?)
                // first() throws NoSuchElementException if the factory yields no X509 trust
                // manager, which makes initialization of the object fail.
                trustManagers.filterIsInstance<X509TrustManager>().first()
            }


    @JvmStatic
    fun getInstance(interceptors: Array<out Interceptor>, openLogger: Boolean = true): OkHttpClient {
        // A fresh SSLContext is made per call, with no client key managers and the shared trust
        // manager.
        val sslContext = SSLContext.getInstance("TLS")
        val trustManagers = arrayOf<X509TrustManager>(trustManager)
        sslContext.init(null, trustManagers, SecureRandom())
        val sslSocketFactory = sslContext.socketFactory
        val builder = OkHttpClient().newBuilder()
                .sslSocketFactory(sslSocketFactory, trustManager)
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .cookieJar(CookieStore.getInstance(BaseApplication.getInstance()))

        //是否开启全局log
        openLogger.yes { builder.addInterceptor(LoggingInterceptor()) }


        // The logger was added before these, so in OkHttp's chain it receives each request before
        // them and each response after them.
        if (interceptors.isNotEmpty()) {
            interceptors.forEach {
                builder.addInterceptor(it)
            }
        }

        return builder.build()
    }


    /**
     * Forwards the vararg array with logging left on, so a call with no arguments gives a client
     * whose only interceptor is the logger.
     */
    @JvmStatic
    fun getInstance(vararg interceptors: Interceptor) = getInstance(interceptors)


}
