package com.prirevio.repository

import com.cg.baseproject.request.data.BaseResponse
import com.prirevio.repository.bean.OperateBlackListParam
import com.prirevio.repository.bean.OrganUser
import com.prirevio.repository.bean.ReportReason
import com.prirevio.repository.bean.ReportSubmitParam
import com.prirevio.repository.bean.User
import com.prirevio.repository.bean.UserDetailBean
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Address book and IM endpoints of the business server.
 */
interface ImApi {

    /** The members of an organ and of the organs below it, in groups. */
    @GET("api/v1/im/address_book/organ_group_user")
    fun queryOrganUser(@Query("organUuid") organUuid: String): Observable<BaseResponse<MutableList<OrganUser>>>

    /** Members whose name, position or phone contains the keyword. */
    @GET("api/v1/im/address_book/search_user")
    fun searchUser(@Query("keyword") keyword: String): Observable<BaseResponse<List<User>>>

    /** The signed-in user's friends (external contacts). */
    @GET("api/v1/im/friend/list")
    fun getFriendList(): Observable<BaseResponse<List<User>>>

    /** A user's details, by userId if given, else by IM account. */
    @GET("api/v1/im/user/detail")
    fun getUserDetail(@Query("userId") userId: String?, @Query("imId") imId: String?): Observable<BaseResponse<UserDetailBean>>

    @POST("api/v1/im/friend/add")
    fun addFriend(@Query("accId") accId: String): Observable<BaseResponse<Any>>

    @POST("api/v1/im/friend/delete")
    fun deleteFriend(@Query("accId") accId: String): Observable<BaseResponse<Any>>

    @POST("api/v1/im/black_list/operate")
    fun operateBlackList(@Body param: OperateBlackListParam): Observable<BaseResponse<Any>>

    @GET("api/v1/im/report/reasons")
    fun getReportReasons(): Observable<BaseResponse<List<ReportReason>>>

    @POST("api/v1/im/report/submit")
    fun reportSubmit(@Body param: ReportSubmitParam): Observable<BaseResponse<Any>>
}
