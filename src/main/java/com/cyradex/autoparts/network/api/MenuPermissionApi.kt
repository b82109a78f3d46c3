package com.cyradex.autoparts.network.api

import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.beans.home.MenuPermissionBean
import io.reactivex.Observable
import retrofit2.http.GET

/**
 * The menu permission service: the menus the logged-in user's roles grant.
 */
interface MenuPermissionApi {
    @GET("api/user/app/menu/getMyMenu")
    fun getMyMenu(): Observable<BaseBean<MutableList<MenuPermissionBean>>>
}
