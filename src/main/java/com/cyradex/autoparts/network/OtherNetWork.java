/*
 * Builds Retrofit clients that share one Gson converter and one RxJava2 call adapter. It also
 * lazily creates a single XiaoMingTokenApi instance on top of them. getRetrofit picks the base
 * URL, and the OkHttp client comes from OkHttpClientManager keyed on the given interceptor.
 */
package com.cyradex.autoparts.network;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.cyradex.autoparts.network.api.XiaoMingInterceptor;
import com.cyradex.autoparts.network.api.XiaoMingTokenApi;

import okhttp3.Interceptor;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class OtherNetWork {

    /**
     * These are static, so every Retrofit built here reuses the same Gson instance, and with it
     * the String adapter factory.
     */
    private final static Converter.Factory sGsonConverterFactory = GsonConverterFactory.create(new GsonBuilder()
            .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create());
    private final static CallAdapter.Factory sRxJavaCallAdapterFactory =
            RxJava2CallAdapterFactory.create();


    /**
     * The system property "autoparts.backend.url", when set, overrides every base URL, including
     * the one passed in by getXiaoMingTokenApi. Without the property, a null or empty baseUrl
     * falls back to the built-in default host. For example, getRetrofit("", i) uses that default,
     * while getRetrofit(x, i) uses x.
     */
    public static Retrofit getRetrofit(String baseUrl, Interceptor interceptor) {
        return new Retrofit.Builder()
                .client(OkHttpClientManager.getInstance(interceptor))
                .baseUrl(System.getProperty("autoparts.backend.url", TextUtils.isEmpty(baseUrl) ? "https://api.autoparts.example/" : baseUrl))
                .addConverterFactory(sGsonConverterFactory)
                .addCallAdapterFactory(sRxJavaCallAdapterFactory)
                .build();
    }

    private static XiaoMingTokenApi sXiaoMingTokenApi;

    /**
     * The API proxy is built on the first call and returned from then on. Later calls therefore
     * never see a change to the system property.
     */
    public static XiaoMingTokenApi getXiaoMingTokenApi(){
        if(sXiaoMingTokenApi==null){
            sXiaoMingTokenApi=OtherNetWork.getRetrofit("https://api.dataenlighten.com:7045/",new XiaoMingInterceptor()).create(XiaoMingTokenApi.class);
        }
        return sXiaoMingTokenApi;
    }
}
