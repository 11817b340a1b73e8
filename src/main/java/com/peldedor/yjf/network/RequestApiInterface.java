/*
 * Declares the Retrofit endpoints the app calls, with paths resolved against the base URL of the
 * Retrofit instance that builds it. Methods returning Observable plug into RxJava chains, while
 * those returning Call are executed or enqueued by the caller. JSON results come wrapped in
 * BaseResponse; the @Streaming downloads return the raw ResponseBody so a large file is not
 * buffered in memory before the caller reads it.
 */
package com.peldedor.yjf.network;

import com.cg.baseproject.request.data.BaseResponse;
import com.peldedor.yjf.model.MyProjectEntity;
import com.peldedor.yjf.model.ResourceInfo;
import com.peldedor.yjf.model.TongJiEntity;
import com.peldedor.yjf.model.http.HttpEntity_Batch;
import com.peldedor.yjf.model.param.BaseHttpParam;
import com.peldedor.yjf.model.param.GetBatechListParam;
import com.peldedor.yjf.model.param.GetDownLoadUrlParam;
import com.peldedor.yjf.model.param.InitAppParam;
import com.peldedor.yjf.model.param.UpLoadParam;
import com.peldedor.yjf.ui.web.TongJiInfo;
import com.peldedor.yjf.user.UserInfo;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface RequestApiInterface {


    /**
     * 更换当前项目
     */
    @GET("/api/login/azky/userInfo/choseCurrentProject")
    @Headers("Content-type:application/json;charset=UTF-8")
    Observable<BaseResponse<Object>> switchProject(@Query("busProjectId") String projectId);


    /**
     * 获取用户信息
     */
    @GET("api/login/azky/userInfo/getInfoData")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseResponse<UserInfo>> requestUserInfo(@Query("busProjectId") long busProjectId);


    /**
     * 获取当前项目列表
     */
    @GET("api/base/azky/common/project/projectList")
    @Headers("Content-type:application/json;charset=UTF-8")
    Observable<BaseResponse<List<MyProjectEntity>>> getProject();

    /**
     * 检查批次更新
     */
    @POST("api/umbasic/delivery/batch/checkUpdate")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseResponse<List<HttpEntity_Batch>>> requestBatchData(@Body GetBatechListParam getBatechListParam);

    /**
     * 获取资源压缩包下载地址
     */
    @POST("api/umbasic/delivery/batch/download")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseResponse<ResourceInfo>> getDownloadUrl(@Body GetDownLoadUrlParam getDownLoadUrlParam);


    // 资源下载接口
    @Streaming
    @GET
    Call<ResponseBody> downLoadFile1(@Url String url);

    /**
     * 交接详情上传
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/umbasic/delivery/batch/upload")
    Call<BaseResponse<Object>> uploadQIData(@Body UpLoadParam upLoadParam);

    /**
     * 上报设备信息
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/umbasic/azky/user/ymDeviceToken")
    Observable<BaseResponse<Object>> initAppInfo(@Body InitAppParam initAppParam);

    /**
     * 下载安装包
     */
    @GET
    @Streaming
    Observable<ResponseBody> updataAPK(@Url String url);


    /***
     * 获取统计模块
     */
    @GET("api/umbasic/azky/report/reportList")
    @Headers("Content-type:application/json;charset=UTF-8")
    Observable<BaseResponse<List<TongJiEntity>>> getReportList(@Query("type") int type);

    /**
     * 获取统计数据列表--刷新数据
     */
    @POST("app/yf/report/list")
    @Headers("Content-type:application/json;charset=UTF-8")
    Observable<BaseResponse<List<TongJiInfo>>> requestTongJiListData(@Body BaseHttpParam<Object> object);

    @Multipart
    @POST("api/v1/server-basic-file/v4/common/file/upload/resource")
    Observable<ResponseBody> uploadFile(
            @Header("Authorization") String authorization,
            @Part("moduleTypeCode") RequestBody moduleTypeCode,
            @Part MultipartBody.Part file
    );


}
