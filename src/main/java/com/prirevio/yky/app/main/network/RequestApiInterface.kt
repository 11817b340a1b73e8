/*
 * Declares the Retrofit service used for authentication, enterprise membership, the app workspace,
 * messages, payment, plugin authorization, weather and file transfer. Each method only describes
 * one request: its verb, path, query, header and body bindings, and the type its reply is decoded
 * into. A Retrofit instance built elsewhere supplies the base URL, converters and call adapters.
 * Most Observable methods wrap the reply in BaseResponse and send nothing until subscribed, while
 * most suspend methods wrap it in PublicResp and run when awaited from a coroutine. Several
 * endpoints are declared twice, once in each style, so RxJava and coroutine code can issue the
 * same request.
 */
package com.prirevio.yky.app.main.network

import com.cg.baseproject.request.data.BaseResponse
import com.hl.arch.api.PublicResp
import com.prirevio.yky.app.main.enterprise.entity.AreaTree
import com.prirevio.yky.app.main.enterprise.entity.Category
import com.prirevio.yky.app.main.enterprise.entity.CreateParam
import com.prirevio.yky.app.main.enterprise.entity.EnterpriseInto
import com.prirevio.yky.app.main.enterprise.entity.EnterpriseIntoParam
import com.prirevio.yky.app.main.enterprise.entity.EnterpriseList
import com.prirevio.yky.app.main.enterprise.entity.IndustryLevel1
import com.prirevio.yky.app.main.enterprise.entity.IndustryLevel1Param
import com.prirevio.yky.app.main.enterprise.entity.IndustryLevel2
import com.prirevio.yky.app.main.enterprise.entity.IndustryLevel2Param
import com.prirevio.yky.app.main.enterprise.entity.JoinInviteParam
import com.prirevio.yky.app.main.enterprise.entity.JoinScanParam
import com.prirevio.yky.app.main.enterprise.entity.MessageCount
import com.prirevio.yky.app.main.enterprise.entity.MessageCountParam
import com.prirevio.yky.app.main.enterprise.entity.RecommendAppParam
import com.prirevio.yky.app.main.enterprise.entity.RemApp
import com.prirevio.yky.app.main.enterprise.entity.SuggestApp
import com.prirevio.yky.app.main.enterprise.entity.SwitchECParam
import com.prirevio.yky.app.main.enterprise.entity.UserQrcode
import com.prirevio.yky.app.main.login.entity.CheckParam
import com.prirevio.yky.app.main.login.entity.CodeLoginParam
import com.prirevio.yky.app.main.login.entity.ImageCode
import com.prirevio.yky.app.main.login.entity.InfoParam
import com.prirevio.yky.app.main.login.entity.LoginResult
import com.prirevio.yky.app.main.login.entity.PwdLoginParam
import com.prirevio.yky.app.main.login.entity.PwdSetParam
import com.prirevio.yky.app.main.login.entity.SmsCodeParam
import com.prirevio.yky.app.main.main.PostUMParam
import com.prirevio.yky.app.main.main.message.bean.DoneToReadParam
import com.prirevio.yky.app.main.main.message.bean.MessageDetailListEntity
import com.prirevio.yky.app.main.main.message.bean.MessageDetailListParam
import com.prirevio.yky.app.main.main.message.bean.MessageTypeListEntity
import com.prirevio.yky.app.main.main.mine.myinfo.AccountCancelBean
import com.prirevio.yky.app.main.main.mine.myinfo.EditUserInfoParam
import com.prirevio.yky.app.main.main.mine.myinfo.UserShortInfo
import com.prirevio.yky.app.main.network.bean.AppSortParam
import com.prirevio.yky.app.main.network.bean.BannerData
import com.prirevio.yky.app.main.main.CheckUpdateParam
import com.prirevio.yky.app.main.network.bean.GroupSortParam
import com.prirevio.yky.app.main.network.bean.HomeNotice
import com.prirevio.yky.app.main.network.bean.HomeTodoCount
import com.prirevio.yky.app.main.network.bean.InformationRecommend
import com.prirevio.yky.app.main.main.mine.myinfo.LogOutParam
import com.prirevio.yky.app.main.network.bean.ModifyPwdParam
import com.prirevio.yky.app.main.network.bean.PluginCheckInfo
import com.prirevio.yky.app.main.network.bean.PluginCheckParam
import com.prirevio.yky.app.main.network.bean.PluginSignature
import com.prirevio.yky.app.main.network.bean.PluginToken
import com.prirevio.yky.app.main.network.bean.PreferredSolutionList
import com.prirevio.yky.app.main.network.bean.RemoveAppFromGroupParam
import com.prirevio.yky.app.main.network.bean.Version
import com.prirevio.yky.app.main.network.bean.WeatherInfo
import com.prirevio.yky.app.main.pay.entity.OrderInfo
import com.prirevio.yky.app.main.pay.entity.OrderInfoParam
import com.prirevio.yky.app.main.pay.entity.PayInfo
import com.prirevio.yky.app.main.pay.entity.PayInfoParam
import com.prirevio.yky.app.main.pay.entity.PayMode
import com.prirevio.yky.app.main.pay.entity.PayModeParam
import com.prirevio.yky.app.main.scan.entity.PCLoginParam
import com.prirevio.yky.app.main.scan.entity.ScanResult
import com.prirevio.yky.app.main.web.selectorgan.SelectedOrganParam
import com.prirevio.yky.app.main.web.selectorgan.WebOrganEntity
import com.prirevio.yky.app.main.web.selectorgan.WebOrganParam
import com.prirevio.yky.app.main.web.selectorgan.WebSelectOrganListBean
import com.prirevio.yky.app.main.web.selectorgan.search.WebSearchOrganData
import com.prirevio.yky.app.main.web.selectorgan.search.WebSearchOrganParam
import com.prirevio.yky.app.main.web.selectuser.WebUserEntity
import com.prirevio.yky.app.main.web.selectuser.WebUserParam
import com.prirevio.yky.app.main.web.selectuser.organ.WebOrganUserData
import com.prirevio.yky.app.main.web.selectuser.organ.WebOrganUserParam
import com.prirevio.yky.app.main.web.selectuser.search.WebSearchUserData
import com.prirevio.yky.app.main.web.selectuser.search.WebSearchUserParam
import com.prirevio.yky.app.main.web.selectuser.selected.SelectedUserEntity
import com.prirevio.yky.app.main.web.selectuser.selected.SelectedUserParam
import com.prirevio.yky.app.main.web.umCommon.bean.SignWebOAParam
import com.prirevio.yky.app.main.workspace.entity.AppAddParam
import com.prirevio.yky.app.main.workspace.entity.AppLib
import com.prirevio.yky.app.main.workspace.entity.AppLink
import com.prirevio.yky.app.main.workspace.entity.AppLinkParam
import com.prirevio.yky.app.main.workspace.entity.AppTodoCount
import com.prirevio.yky.app.main.workspace.entity.AppTodoCountParam
import com.prirevio.yky.app.main.workspace.entity.GroupInfoParam
import com.prirevio.yky.app.main.workspace.entity.UsedAppParam
import com.peldedor.common.user.UserInfo

import io.reactivex.rxjava3.core.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Api接口
 */
interface RequestApiInterface {

    /**
     * Fetches a public key as a plain string inside BaseResponse; getRsaPublicKey further down
     * calls the same path from coroutines and wraps the same string in PublicResp instead.
     */
    @GET("api/v1/auth/auth/public_key")
    fun getPublicKey(): Observable<BaseResponse<String>>


    @GET("api/v1/auth/users/get_current_user")
    fun getUserInfo(): Observable<BaseResponse<UserInfo>>

    @GET("api/v1/application/user/my/info")
    fun getUserShortInfo(): Observable<BaseResponse<UserShortInfo>>

    /**
     * userUuid is added as a query parameter and percent-encoded by Retrofit, and the non-null
     * Kotlin type keeps callers from passing null, which Retrofit would otherwise drop from the
     * query.
     */
    @GET("api/v1/auth/users/get_person_qrcode")
    fun getUserQrcode(@Query("userUuid") userUuid: String): Observable<BaseResponse<UserQrcode>>

    /**
     * Same path as getHomeBusiness, which returns the same List<AppLib> through PublicResp for
     * coroutine callers.
     */
    @GET("api/v1/application/work_table/app_library/favorite_list")
    fun onUsedApp(): Observable<BaseResponse<List<AppLib>>>

    /**
     * Same path and AppLinkParam body as getHomeBusinessJumpLink, which is the coroutine form of
     * this request.
     */
    @POST("api/v1/application/get_jump_link")
    fun getJumpAppLink(@Body param: AppLinkParam): Observable<BaseResponse<AppLink>>

    @GET("api/v1/application/work_table/app_library/list")
    fun onAppList(): Observable<BaseResponse<List<AppLib>>>

    @GET("api/v1/enterprise/enterprise/list")
    fun onEnterpriseList(): Observable<BaseResponse<EnterpriseList>>

    /**
     * The enterprise id goes in the query string, so reserved characters such as & or = in it are
     * percent-encoded rather than splitting the query.
     */
    @GET("api/v1/enterprise/enterprise/get_enterprise_detail")
    fun getScanEnterpriseInfo(@Query("enterpriseUuid") enterpriseUuid: String): Observable<BaseResponse<EnterpriseInto>>

    @GET("api/v1/auth/sysconfig/get_system_area")
    fun getAreaTree(): Observable<BaseResponse<List<AreaTree>>>

    @GET("api/v1/enterprise/enterprise/get_enterprise_category")
    fun getCategory(): Observable<BaseResponse<List<Category>>>

    /**
     * Mutations such as this one declare BaseResponse<Any>, so the converter yields no typed
     * payload and only the wrapper's own fields are usable.
     */
    @POST("api/v1/enterprise/enterprise/create_enterprise")
    fun toCreateEnterprise(@Body param: CreateParam): Observable<BaseResponse<Any>>

    @POST("api/v1/enterprise/enterprise/join")
    fun toJoinEnterprise(@Body param: JoinInviteParam): Observable<BaseResponse<Any>>

    @POST("api/v1/enterprise/enterprise/switch")
    fun switchEnterprise(@Body param: SwitchECParam): Observable<BaseResponse<Any>>

    @POST("api/v1/application/user/my/edit")
    fun editUserInfo(@Body param: EditUserInfoParam): Observable<BaseResponse<Any>>

    @POST("api/v1/enterprise/enterprise/defaultFlag")
    fun setDefaultEnterprise(@Body param: EnterpriseIntoParam): Observable<BaseResponse<Any>>

    @POST("api/v1/enterprise/enterprise/into")
    fun intoEnterprise(@Body param: EnterpriseIntoParam): Observable<BaseResponse<Any>>

    @POST("api/v1/enterprise/enterprise/industry_classify_list")
    fun getLevel1Classify(@Body param: IndustryLevel1Param): Observable<BaseResponse<List<IndustryLevel1>>>

    @POST("api/v1/enterprise/enterprise/industry_secondary_classify_list")
    fun getLevel2Classify(@Body param: IndustryLevel2Param): Observable<BaseResponse<List<IndustryLevel2>>>

    /**
     * Asks a different service path for the same List<IndustryLevel2> shape as getLevel2Classify,
     * sending the parent id and classifyName as query parameters instead of a JSON body.
     */
    @GET("api/v1/operator/center/get_industry_secondary_classifys")
    fun getLevel2Classify2(@Query("id") id: String, @Query("classifyName") classifyName: String): Observable<BaseResponse<List<IndustryLevel2>>>

    @POST("api/v1/enterprise/enterprise/scan_enterprise_qrcode")
    fun toScanJoinEnterprise(@Body param: JoinScanParam): Observable<BaseResponse<Any>>

    @POST("api/v1/application/user/my/verify_update_mobile_old_sms_code")
    fun checkOldPhone(@Body param: CheckParam): Observable<BaseResponse<Any>>

    @POST("api/v1/application/user/my/update_mobile_old_message_code")
    fun getOldSmsCode(@Body param: SmsCodeParam): Observable<BaseResponse<Any>>

    /**
     * Takes the same SmsCodeParam as getOldSmsCode but posts under the auth prefix instead of the
     * application user prefix.
     */
    @POST("api/v1/auth/auth/update_mobile_old_message_code")
    fun getUpdateMobileSmsCode(@Body param: SmsCodeParam): Observable<BaseResponse<Any>>

    @POST("api/v1/application/user/my/update_mobile_new_message_code")
    fun getNewSmsCode(@Body param: SmsCodeParam): Observable<BaseResponse<Any>>

    @POST("api/v1/application/user/my/update_mobile")
    fun updateNewPhone(@Body param: CheckParam): Observable<BaseResponse<Any>>

    @POST("api/v1/auth/auth/login_message_code")
    fun getLoginSmsCode(@Body param: SmsCodeParam): Observable<BaseResponse<Any>>

    @POST("api/v1/auth/auth/register_message_code")
    fun getRegisterSmsCode(@Body param: SmsCodeParam): Observable<BaseResponse<Any>>

    /**
     * Retrofit's RxJava Observable is cold, so every subscribe sends a fresh request;
     * resubscribing yields a new response rather than replaying the old one.
     */
    @GET("api/v1/auth/auth/identify_code")
    fun getImageCode(): Observable<BaseResponse<ImageCode>>

    /**
     * Code login and the password login below both decode a LoginResult, so the same handling can
     * follow either request.
     */
    @POST("api/v1/auth/auth/login_mobile_code")
    fun toCodeLogin(@Body param: CodeLoginParam): Observable<BaseResponse<LoginResult>>

    @POST("api/v1/auth/auth/login_mobile_password")
    fun toPwdLogin(@Body param: PwdLoginParam): Observable<BaseResponse<LoginResult>>

    @POST("api/v1/auth/auth/reset_password_message_code")
    fun getFindPwdSmsCode(@Body param: SmsCodeParam): Observable<BaseResponse<Any>>

    @POST("api/v1/auth/auth/register_submit")
    fun toRegister(@Body param: PwdSetParam): Observable<BaseResponse<Any>>

    @POST("api/v1/auth/auth/reset_password")
    fun toResetPwd(@Body param: PwdSetParam): Observable<BaseResponse<Any>>

    @POST("api/v1/auth/auth/verify_register_sms_code")
    fun checkRegisterSmsCode(@Body param: CheckParam): Observable<BaseResponse<Any>>

    @POST("api/v1/auth/auth/verify_reset_sms_code")
    fun checkFindPwdSmsCode(@Body param: CheckParam): Observable<BaseResponse<Any>>

    @POST("api/v1/auth/users/completeInfo")
    fun onInfoCommit(@Body param: InfoParam): Observable<BaseResponse<Any>>

    /**
     * The group code is sent as a query parameter on a GET, so it appears in the URL and is
     * percent-encoded by Retrofit.
     */
    @GET("api/v1/application/work_table/app_library/delete_app_group")
    fun onDeleteCurrentGroup(@Query("appGroupCode") appGroupCode: String): Observable<BaseResponse<Any>>

    /**
     * appGroupName travels in the URL query, percent-encoded, so names with spaces or non-ASCII
     * characters survive as long as the server decodes the query.
     */
    @GET("api/v1/application/work_table/app_library/create_group_app")
    fun onCreateAppGroup(@Query("appGroupName") appGroupName: String): Observable<BaseResponse<Any>>

    @POST("api/v1/application/work_table/app_library/update_group_app")
    fun onUpdateAppGroupInfo(@Body param: GroupInfoParam): Observable<BaseResponse<Any>>

    @GET("api/v1/application/work_table/app_library/query_other_group_app")
    fun onQueryOtherGroupAppInfo(@Query("appGroupCode") appGroupCode: String): Observable<BaseResponse<List<AppLib>>>

    @GET("api/v1/application/work_table/app_library/query_self_group_app")
    fun onQueryCurrentGroupAppInfo(@Query("appGroupCode") appGroupCode: String): Observable<BaseResponse<List<AppLib>>>

    @POST("api/v1/application/work_table/app_library/add_self_app")
    fun onGroupAddApp(@Body param: AppAddParam): Observable<BaseResponse<Any>>

    /**
     * The body is a bare List, so the JSON converter writes it as a top-level array; an empty list
     * still sends [] rather than omitting the body.
     */
    @POST("api/v1/application/work_table/app_library/save_favorite_list")
    fun onSaveEditorApp(@Body param: List<UsedAppParam>): Observable<BaseResponse<Any>>

    /**
     * path is inserted with encoded = true, so slashes and existing escapes are kept as they are,
     * letting a value like a/b/c span several segments. The template has no leading slash, so the
     * result resolves under the base URL's path, unless the value itself starts with a slash,
     * which resolves it from the host root. deviceImei is appended as a query parameter.
     */
    @GET("{path}")
    fun onScanRequest(@Path(value = "path", encoded = true) path: String, @Query("deviceImei") deviceImei: String): Observable<BaseResponse<ScanResult>>

    @POST("api/v1/auth/users/scan_qrcode_submit")
    fun onScanPcLogin(@Body param: PCLoginParam): Observable<BaseResponse<Any>>

    @GET("api/v1/application/work_table/app_library/query_search_param")
    fun onHotSearch(): Observable<BaseResponse<List<String>>>

    @GET("api/v1/application/work_table/app_library/search")
    fun onSearch(@Query("searchParam") searchParam: String): Observable<BaseResponse<List<AppLib>>>

    /**
     * Same request as onSearch; only the declared element type differs, so the converter decodes
     * each element of the reply into AppLib.App rather than AppLib.
     */
    @GET("api/v1/application/work_table/app_library/search")
    fun onSearch2(@Query("searchParam") searchParam: String): Observable<BaseResponse<List<AppLib.App>>>

    /**
     * Same path and body as checkAppUpdate further down, which returns the Version through
     * PublicResp for coroutine callers.
     */
    @POST("api/v1/common-app/version/checkUpdate")
    fun getAppUpdate(@Body param: CheckUpdateParam): Observable<BaseResponse<Version>>

    @Multipart
    @POST
    fun uploadFile(@Url url: String, @Header("Authorization") token: String, @Part("moduleTypeCode") moduleTypeCode: RequestBody, @Part file: MultipartBody.Part): Observable<ResponseBody>

    /**
     * Overload with a fixed path relative to the base URL and no Authorization parameter;
     * description is sent as a named part next to the file part.
     */
    @Multipart
    @POST("api/v1/file_manage/file/upload")
    fun uploadFile(@Part("description") description: RequestBody, @Part file: MultipartBody.Part): Observable<ResponseBody>

    @Streaming
    @GET
    fun downLoadFile(@Url fileUrl: String): Observable<ResponseBody>

    @GET("api/v1/enterprise/enterprise/suggest_app")
    fun onSuggestApp(): Observable<BaseResponse<List<SuggestApp>>>

    @GET("api/v1/application/install_app/scan_app_qr_code")
    fun scanAddApp(@Query("appUuid") appUuid: String): Observable<BaseResponse<Any>>

    @HTTP(method = "DELETE", path = "api/v1/auth/auth/logout", hasBody = true)
    fun logout(@Body param: LogOutParam): Observable<BaseResponse<Any>>

    //获取企业推荐应用
    @POST("api/v1/application/getRecommendApp")
    fun getRecommendApp(@Body param: RecommendAppParam): Observable<BaseResponse<RemApp>>

    //获取消息数量
    @POST("api/v1/im/im/a/query/message_unread_num")
    fun getMessageCount(@Body param: MessageCountParam): Observable<BaseResponse<List<MessageCount>>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL, unlike the relative api/v1 paths above. The explicit Content-type header
     * replaces the media type the converter set on the JSON body.
     */
    @POST("/api/organ/azky/choose/organ")
    @Headers("Content-type:application/json;charset=UTF-8")
    fun getH5OrganData(@Body param: WebOrganParam): Observable<BaseResponse<WebOrganEntity>>

    /**
     * Resolves from the host root like getH5OrganData and forces the same JSON content type; the
     * reply is a list of WebUserEntity.
     */
    @POST("/api/organ/azky/choose/user")
    @Headers("Content-type:application/json;charset=UTF-8")
    fun getH5UserData(@Body param: WebUserParam): Observable<BaseResponse<List<WebUserEntity>>>

    /**
     * Organ search shares the root-relative prefix and header override of the other choose
     * endpoints but decodes a single WebSearchOrganData object.
     */
    @POST("/api/organ/azky/choose/organ/search")
    @Headers("Content-type:application/json;charset=UTF-8")
    fun searchH5OrganData(@Body param: WebSearchOrganParam): Observable<BaseResponse<WebSearchOrganData>>

    @POST("/api/organ/azky/choose/user/search")
    @Headers("Content-type:application/json;charset=UTF-8")
    fun searchH5UserData(@Body param: WebSearchUserParam): Observable<BaseResponse<WebSearchUserData>>

    /**
     * The path reads organ/choose/user, not choose/organ or choose/user, so it is a separate
     * endpoint despite the similar names.
     */
    @POST("/api/organ/azky/organ/choose/user")
    @Headers("Content-type:application/json;charset=UTF-8")
    fun getH5OrganUserData(@Body param: WebOrganUserParam): Observable<BaseResponse<WebOrganUserData>>

    /**
     * Declared as MutableList, so callers can change the decoded channel list without copying it
     * first.
     */
    @POST("api/pay/pay/queryPayChannel")
    fun queryPayMode(@Body param: PayModeParam): Observable<BaseResponse<MutableList<PayMode>>>

    @POST("api/v1/order/common/cashierDesk/queryPayOrderInfo")
    fun getOrderInfo(@Body param: OrderInfoParam): Observable<BaseResponse<OrderInfo>>

    @POST("api/v1/order/common/pay/unifiedPayOrder")
    fun getPayInfo(@Body param: PayInfoParam): Observable<BaseResponse<PayInfo>>

    /**
     * Posts the PostUMParam body under the common-app prefix; the reply carries no typed payload.
     */
    @POST("api/v1/common-app/app/userDevice/ymDeviceToken")
    fun requestUMInfo(@Body param: PostUMParam): Observable<BaseResponse<Any>>

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/organ/azky/organ/getInfoByIdList")
    fun getH5OrganDataById(@Body param: SelectedOrganParam): Observable<BaseResponse<List<WebSelectOrganListBean>>>

    /**
     * Looks users up by a list of uuids sent in SelectedUserParam and returns a MutableList, with
     * the same root-relative path and content-type override as the other organ calls.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/organ/azky/user/getUserInfoByUserUuidList")
    fun getH5UserDataByUuid(@Body param: SelectedUserParam): Observable<BaseResponse<MutableList<SelectedUserEntity>>>

    /**
     * As a suspend function Retrofit returns the decoded PublicResp directly and throws
     * HttpException for non-2xx status codes. redirectUri defaults to an empty string, which is
     * still sent as redirectUri= in the query; only null would be left out, and the type does not
     * allow null.
     */
    @GET("api/v1/oauth2-auth/oauth/create_authorize_code/v2")
    suspend fun getAuthCode(
        @Query("appKey") appKey: String,
        @Query("nonce") nonce: String,
        @Query("curTime") curTime: String,
        @Query("signature") signature: String,
        @Query("redirectUri") redirectUri: String = ""
    ): PublicResp<String>

    /**
     * RxJava twin of getAuthCode with identical query parameters and default; the reply arrives in
     * BaseResponse, and HTTP errors reach onError instead of being thrown.
     */
    @GET("api/v1/oauth2-auth/oauth/create_authorize_code/v2")
    fun getAuthCode1(
        @Query("appKey") appKey: String,
        @Query("nonce") nonce: String,
        @Query("curTime") curTime: String,
        @Query("signature") signature: String,
        @Query("redirectUri") redirectUri: String = ""
    ): Observable<BaseResponse<String>>

    /**
     * businessCode fills the {businessCode} segment with encoded left false, so a slash inside the
     * value is escaped and stays within that single segment.
     */
    @GET("api/datasync/auth/getSignature/{businessCode}")
    fun getSignature1(@Path("businessCode") businessCode: String): Observable<BaseResponse<PluginSignature>>

    /**
     * Coroutine twin of getSignature1, decoding the same PluginSignature into PublicResp.
     */
    @GET("api/datasync/auth/getSignature/{businessCode}")
    suspend fun getSignature(@Path("businessCode") businessCode: String): PublicResp<PluginSignature>

    /**
     * authCode is sent under the query name code, not authCode; systemType defaults to 2 when
     * Kotlin callers omit it, the same default as the suspend getPluginToken.
     */
    @GET("api/datasync/auth/getAppToken")
    fun getPluginToken1(
        @Query("code") authCode: String,
        @Query("businessCode") businessCode: String,
        @Query("systemType") systemType: Int = 2
    ): Observable<BaseResponse<PluginToken>>

    /**
     * Coroutine twin of getPluginToken1 with the same query names and default.
     */
    @GET("api/datasync/auth/getAppToken")
    suspend fun getPluginToken(
        @Query("code") authCode: String,
        @Query("businessCode") businessCode: String,
        @Query("systemType") systemType: Int = 2
    ): PublicResp<PluginToken>

    /**
     * Same DELETE-with-body request as logout, exposed as a suspend function returning PublicResp.
     */
    @HTTP(method = "DELETE", path = "api/v1/auth/auth/logout", hasBody = true)
    suspend fun loginOut(@Body param: LogOutParam): PublicResp<Any>

    @GET("api/v1/operator/business/banner/detail_by_no")
    suspend fun getBannerList(@Query("bannerNo") bannerNo: String): PublicResp<List<BannerData>>

    /**
     * The leading slash makes the message service paths resolve from the host root rather than
     * under the base URL's path.
     */
    @GET("/api/message/msg/message/info/sdb/pendingMessage/pt/app/selectPendingToAppGroup")
    fun getMessageTypeList(): Observable<BaseResponse<List<MessageTypeListEntity>>>

    /**
     * MessageDetailListParam is serialised as the JSON body, and the reply is decoded as one
     * MessageDetailListEntity object rather than a list.
     */
    @POST("/api/message/msg/message/info/sdb/pendingMessage/pt/app/pageList")
    fun getMessageDetailList(@Body param: MessageDetailListParam): Observable<BaseResponse<MessageDetailListEntity>>

    /**
     * Also root-relative, but without the explicit content-type header used on the organ
     * endpoints, so the body keeps the converter's media type.
     */
    @POST("/api/approve/sign/qr/signSubmit")
    fun signWebOA(@Body param: SignWebOAParam): Observable<BaseResponse<Any>>

    /**
     * The three password-change calls are suspend functions returning PublicResp, taking
     * SmsCodeParam, CheckParam and ModifyPwdParam respectively.
     */
    @POST("api/v1/auth/auth/change_password_message_code")
    suspend fun getModifyPwdSmsCode(@Body param: SmsCodeParam): PublicResp<Any>

    @POST("api/v1/auth/auth/verify_change_password_message_code")
    suspend fun verifyModifyPwdSmsCode(@Body param: CheckParam): PublicResp<Any>

    @POST("api/v1/auth/auth/change_password")
    suspend fun modifyPwd(@Body param: ModifyPwdParam): PublicResp<Any>

    @GET("https://your-api-host.re.qweatherapi.com/v7/weather/now")
    suspend fun getLocateNowWeather(
        @Header("X-Android-Package-Name") packName:String,
        @Header("X-Android-Cert") sha1:String,
        @Header("X-QW-Api-Key") key:String,
        @Query("location") location:String,
    ):WeatherInfo?

    @GET("api/v1/auth/auth/public_key")
    suspend fun getRsaPublicKey(): PublicResp<String>

    /**
     * Returns AccountCancelBean through PublicResp; accountCancelSubmit below calls the sibling
     * submit path and returns only the wrapper.
     */
    @GET("api/v1/auth/account_cancel/submit_check")
    suspend fun accountCancelCheck(): PublicResp<AccountCancelBean>

    @GET("api/v1/auth/account_cancel/submit")
    suspend fun accountCancelSubmit(): PublicResp<Any>


    /**
     * RemoveAppFromGroupParam is posted as JSON, and the reply has no typed payload, like the
     * other workspace mutations.
     */
    @POST("api/v1/application/work_table/app_library/app_remove")
    fun onRemoveAppFromGroup(@Body param: RemoveAppFromGroupParam): Observable<BaseResponse<Any>>

    /**
     * The group ordering is carried in the GroupSortParam body, not in the URL.
     */
    @POST("api/v1/application/work_table/app_library/group_sort")
    fun doGroupSort(@Body param: GroupSortParam): Observable<BaseResponse<Any>>

    /**
     * The app ordering is carried in the AppSortParam body under the same app_library prefix as
     * group sorting.
     */
    @POST("api/v1/application/work_table/app_library/app_sort")
    fun doAppSort(@Body param: AppSortParam): Observable<BaseResponse<Any>>

    /**
     * Posts to the application checkUpdate path, which differs from the version checkUpdate path
     * used by getAppUpdate and checkAppUpdate, and decodes PluginCheckInfo.
     */
    @POST("api/v1/common-app/app/application/checkUpdate")
    fun checkPluginsUpdate(@Body param: PluginCheckParam): Observable<BaseResponse<PluginCheckInfo>>

    /**
     * Coroutine twin of getAppUpdate: same path and CheckUpdateParam body, with the Version
     * returned inside PublicResp.
     */
    @POST("api/v1/common-app/version/checkUpdate")
    suspend fun checkAppUpdate(@Body param: CheckUpdateParam): PublicResp<Version>

    // home
    //获取最优方案
    @GET("api/v1/operator/index/optimal_scheme")
    suspend fun getHomePreferredSolution(): PublicResp<PreferredSolutionList>

    //获取常用应用列表
    @GET("api/v1/application/work_table/app_library/favorite_list")
    suspend fun getHomeBusiness(): PublicResp<List<AppLib>>

    //获取跳转应用链接
    @POST("api/v1/application/get_jump_link")
    suspend fun getHomeBusinessJumpLink(@Body param:AppLinkParam): PublicResp<AppLink>

    //获取新闻资讯
    @GET("api/v1/publish/index/news/news_index_list")
    suspend fun getHomeInformationRecommend(): PublicResp<List<InformationRecommend>>

    //获取公告
    @GET("api/v1/publish/a/notice/index/query_notice_list")
    suspend fun getHomeNotice(): PublicResp<List<HomeNotice>>

    //获取待办统计
    @GET("/api/message/msg/message/info/sdb/todo/pt/app/homePageCount")
    suspend fun getHomeTodoCount(): PublicResp<HomeTodoCount>

    //批量已读
    @POST("/api/message/msg/message/info/sdb/pendingMessage/pt/app/updateBatchReadStatus")
    fun doneToRead(@Body param: DoneToReadParam): Observable<BaseResponse<Any>>

    //应用消息
    //获取应用待办统计
    @POST("/api/message/msg/message/info/sdb/todo/pt/app/selectUnProcessCount")
    fun getAppTodoCount(@Body param: AppTodoCountParam= AppTodoCountParam()): Observable<BaseResponse<List<AppTodoCount>>>


}
