/*
 * Member administration: a paged member list filtered by a body, the role list, changing a
 * member's status and saving a member. The last two answer with a Boolean.
 */
package com.cyradex.autoparts.network.api

import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.beans.BasePageBean
import com.cyradex.autoparts.beans.me.MemberManagementBean
import com.cyradex.autoparts.beans.me.MemberRoleBean
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MemberManagementApi {

    /**
     * pages is the page number and size defaults to 10. The query parameters come before the body
     * here, the reverse of EnquiryListApi, so positional callers must follow this order.
     */
    @POST("api/user/app/orgUser/getOrgUserList")
    fun getMemberList(@Query("current") pages: Int, @Query("size") size: Int = 10, @Body body: RequestBody): Observable<BaseBean<BasePageBean<MemberManagementBean>>>

    @GET("api/user/app/userRole/getRoleList")
    fun getRole(): Observable<BaseBean<List<MemberRoleBean>>>

    @POST("api/user/app/orgUser/opOrgUserStatus")
    fun changeMemberStatus(@Body body: RequestBody): Observable<BaseBean<Boolean>>

    @POST("api/user/app/orgUser/saveOrgUser")
    fun modifyMember(@Body body: RequestBody): Observable<BaseBean<Boolean>>
}
