/*
 * Creates Retrofit instances over clients from OkHttpClientManager and picks the auth interceptor
 * by AuthTypeEnum. All instances share one Gson converter and one RxJava2 call adapter. Each
 * getRetrofit call builds a new OkHttp client and a new Retrofit, and initApi defers that work
 * until the returned lazy is first read.
 */
package com.cyradex.autoparts.network

import com.google.gson.GsonBuilder
import com.cyradex.autoparts.network.token.AuthTypeEnum
import com.cyradex.autoparts.network.token.RefreshTokenInterceptor
import com.cyradex.autoparts.network.token.TokenInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {

    private val sGsonConverterFactory by lazy {
        // The Gson instance registers NullStringToEmptyAdapterFactory for all types, and the
        // converter is only built on first use.
        GsonConverterFactory.create(GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory<Any>()).create())
    }

    private val sRxJavaCallAdapterFactory by lazy {
        RxJava2CallAdapterFactory.create()
    }


    fun getRetrofit(netType: AuthTypeEnum = AuthTypeEnum.NET_NORMAL): Retrofit {
        val builder = Retrofit.Builder()
        val client = when (netType) {
            AuthTypeEnum.NET_NORMAL -> {
                OkHttpClientManager.getInstance(arrayOf(TokenInterceptor()))
            }
            AuthTypeEnum.NET_REFRESH_TOKEN -> {
                OkHttpClientManager.getInstance(arrayOf(RefreshTokenInterceptor()))
            }
            else -> {
                OkHttpClientManager.getInstance(arrayOf())
            }
        }

        // The base URL is the autoparts.backend.url system property when it is set, otherwise the
        // fixed default, and relative endpoint paths resolve against it.
        return builder.client(client)
                .baseUrl(System.getProperty("autoparts.backend.url") ?: "https://api.parts-service.example/")
                .addConverterFactory(sGsonConverterFactory)
                .addCallAdapterFactory(sRxJavaCallAdapterFactory)
                .build()
    }


    /**
     * 可以通过此传递net级别，创建出不同的api
     */
    inline fun <reified T> initApi(netType: AuthTypeEnum = AuthTypeEnum.NET_NORMAL) = lazy {
        // Each initApi call site gets its own lazy, so its service and client are created once per
        // holder, on first access.
        getRetrofit(netType).create(T::class.java)
    }


}
