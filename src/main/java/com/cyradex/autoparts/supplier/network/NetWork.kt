/*
 * Holds one lazily created Retrofit service proxy per API interface, all built from
 * RetrofitClient.getRetrofit with AuthTypeEnum.NET_NORMAL. Each proxy is created on its property's
 * first read, and the same instance is returned afterwards. The default mode of by lazy is
 * synchronized, so concurrent first reads still create only one proxy. DataManager reads quoteApi
 * from here.
 */
package com.cyradex.autoparts.supplier.network

import com.cyradex.autoparts.network.RetrofitClient
import com.cyradex.autoparts.network.api.SelectCarModelApi
import com.cyradex.autoparts.network.token.AuthTypeEnum
import com.cyradex.autoparts.supplier.network.api.ArriveTimeApi
import com.cyradex.autoparts.supplier.network.api.BusinessScopeApi
import com.cyradex.autoparts.supplier.network.api.ChangePwdApi
import com.cyradex.autoparts.supplier.network.api.HomeApi
import com.cyradex.autoparts.supplier.network.api.OrderApi
import com.cyradex.autoparts.supplier.network.api.OrganizationInfoApi
import com.cyradex.autoparts.supplier.network.api.QuoteApi
import com.cyradex.autoparts.supplier.network.api.RelevanceShopApi
import com.cyradex.autoparts.supplier.network.api.SelectPartApi
import com.cyradex.autoparts.supplier.network.api.ShareApi
import com.cyradex.autoparts.supplier.network.api.UserInviteApi

object NetWork {

    @JvmStatic
    val changePwdApi: ChangePwdApi by lazy {
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL)
            .create(ChangePwdApi::class.java)
    }

    @JvmStatic
    val homeApi: HomeApi by lazy {
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL)
            .create(HomeApi::class.java)
    }

    @JvmStatic
    val orderApi: OrderApi by lazy {
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL)
            .create(OrderApi::class.java)
    }

    @JvmStatic
    val businessScopeApi: BusinessScopeApi by lazy {
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL)
            .create(BusinessScopeApi::class.java)
    }

    @JvmStatic
    val relevanceShopApi: RelevanceShopApi by lazy {
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL)
            .create(RelevanceShopApi::class.java)
    }

    @JvmStatic
    val organizationInfoApi: OrganizationInfoApi by lazy {
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL)
            .create(OrganizationInfoApi::class.java)
    }

    @JvmStatic
    val shareApi: ShareApi by lazy {
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(ShareApi::class.java)
    }

    /**
     * SelectCarModelApi is imported from the shared network.api package rather than the supplier
     * one, but it is built in the same way.
     */
    @JvmStatic
    val selectCarModelApi: SelectCarModelApi by lazy {
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(SelectCarModelApi::class.java)
    }

    /**
     * Every DataManager method reads this proxy, so it is created on the first DataManager call.
     */
    @JvmStatic
    val quoteApi: QuoteApi by lazy {
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(QuoteApi::class.java)
    }

    @JvmStatic
    val userInviteApi: UserInviteApi by lazy {
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(UserInviteApi::class.java)
    }

    @JvmStatic
    val arriveTime: ArriveTimeApi by lazy {
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(ArriveTimeApi::class.java)
    }

    @JvmStatic
    val selectPart: SelectPartApi by lazy {
        RetrofitClient.getRetrofit(AuthTypeEnum.NET_NORMAL).create(SelectPartApi::class.java)
    }
}
