/*
 * Declares the Retrofit HTTP endpoints the app calls: login, user info, device token, project list
 * and switching, logout, permission checks, and upload, download and check-update calls for the
 * yfQuestion and kfOrder data, plus a file download and multipart upload. Retrofit.create builds
 * the implementation from the annotations, and NetWork does this for its download calls. Most
 * methods return a cold RxJava Observable that sends the request only when subscribed; the
 * form-post methods return a Call that the caller must execute or enqueue. JSON endpoints wrap
 * their payload in BaseHttpParam and their reply in BaseResponse.
 */
package com.prirevio.cjspro.network;

import com.cg.baseproject.request.data.BaseResponse;
import com.cg.baseproject.request.data.DataBean;
import com.cg.baseproject.request.data.bean.GirlsBean;
import com.cg.baseproject.request.data.response.NotLoginResponse;
import com.prirevio.cjspro.common.model.ResourceInfo;
import com.prirevio.cjspro.common.model.UserPermisionInfo;
import com.prirevio.cjspro.common.user.UserInfo;
import com.prirevio.cjspro.httpparam.BaseHttpParam;
import com.prirevio.cjspro.httpparam.CheckDataInfo;
import com.prirevio.cjspro.httpparam.FWWBUpLoadParam;
import com.prirevio.cjspro.httpparam.FwwbResourceParam;
import com.prirevio.cjspro.httpparam.InitAppParam;
import com.prirevio.cjspro.httpparam.LoginOutParam;
import com.prirevio.cjspro.httpparam.LoginParam;
import com.prirevio.cjspro.httpparam.ResourceParam;
import com.prirevio.cjspro.moudle.fangwuweibao.model.HttpEntity_Ques;
import com.prirevio.cjspro.moudle.myproject.modle.MyProjectEnt;
import com.prirevio.cjspro.moudle.paywork.model.HttpEntity_QuesInfo;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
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


  @Streaming
  @GET
  Observable<ResponseBody> updataAPK(@Url String url);




  /**
   * Paths starting with "/" resolve from the host root and drop any path in the base URL. The
   * LoginParam body is serialized by whatever converter the Retrofit instance was built with.
   */
  @POST("/gcxt/user/login")
  @Headers("Content-type:application/json;charset=UTF-8")
  Observable<BaseResponse<UserInfo>> loginNew(@Body LoginParam loginBean);

  /**
   * Takes a raw RequestBody, so the caller encodes the payload itself. The fixed User-Agent and
   * apikey headers are sent on every call.
   */
  @POST("/api/authentication")
  @Headers({"User-Agent:android","apikey:123456789","Content-type:application/json;charset=UTF-8"})
  Observable<BaseResponse<UserInfo>> loginOld(@Body RequestBody description);


  /**
   * Has no parameters, so any credentials must come from the client's interceptors.
   */
  @GET("/gcxt/busUser/get/userInfo")
  @Headers("Content-type:application/json;charset=UTF-8")
  Observable<BaseResponse<UserInfo>> userInfo();


  @POST("/gcxt/push/updateDeviceToken")
  @Headers("Content-type:application/json;charset=UTF-8")
  Observable<BaseResponse<Object>> initAppInfo(@Body BaseHttpParam<InitAppParam>  entity);

  @POST("/gcxt/project/list")
  @Headers("Content-type:application/json;charset=UTF-8")
  Observable<BaseResponse<MyProjectEnt>> getProject(@Body BaseHttpParam entity);

  /**
   * The project id goes in the query string, not the body, and the path is outside the /gcxt
   * prefix used by most endpoints.
   */
  @GET("/api/login/azky/userInfo/choseCurrentProject")
  @Headers("Content-type:application/json;charset=UTF-8")
  Observable<BaseResponse<Object>> switchProject(@Query("busProjectId") String busProjectId);

  @POST("/gcxt/user/logout")
  @Headers("Content-type:application/json;charset=UTF-8")
  Observable<BaseResponse<Object>> loginOut(@Body BaseHttpParam<LoginOutParam> baseHttpParam);


  /**
   * The yfQuestion endpoints here (checkUpdate, download, uploadData) mirror the kfOrder ones at
   * 96 to 104.
   */
  @POST("/gcxt/yfQuestion/checkUpdate")
  @Headers("Content-type:application/json;charset=UTF-8")
  Observable<BaseResponse<CheckDataInfo>> requestCheckData(@Body BaseHttpParam entity);

  @POST("/gcxt/yfQuestion/download")
  @Headers("Content-type:application/json;charset=UTF-8")
  Observable<BaseResponse<ResourceInfo>> requestQuestionResource(@Body BaseHttpParam<ResourceParam> gatewayHttpEntity);

  @POST("/gcxt/yfQuestion/uploadData")
  @Headers("Content-type:application/json;charset=UTF-8")
  Observable<BaseResponse<Object>> upLoadYFJson(@Body BaseHttpParam entity);

  @POST("/gcxt/kfOrder/uploadData")
  @Headers("Content-type:application/json;charset=UTF-8")
  Observable<BaseResponse<Object>> upLoadFWWBJson(@Body BaseHttpParam entity);

  @POST("/gcxt/kfOrder/checkUpdate")
  @Headers("Content-type:application/json;charset=UTF-8")
  Observable<BaseResponse<CheckDataInfo>> requestFWWBCheckData(@Body BaseHttpParam entity);

  @POST("/gcxt/kfOrder/download")
  @Headers("Content-type:application/json;charset=UTF-8")
  Observable<BaseResponse<ResourceInfo>> requestFwwbReasource(@Body BaseHttpParam<FwwbResourceParam> gatewayHttpEntity);

  @POST("/gcxt/user/auth")
  @Headers("Content-type:application/json;charset=UTF-8")
  Observable<BaseResponse<UserPermisionInfo>> requestPermision(@Body BaseHttpParam entity);

  @POST("/app/contractor/yfQuestion/data")
  @Headers("Content-type:application/json;charset=UTF-8")
  Observable<BaseResponse<HttpEntity_QuesInfo>> requestPayWorkData(@Body BaseHttpParam entity);

  @POST("/app/contractor/kfOrder/data")
  @Headers("Content-type:application/json;charset=UTF-8")
  Observable<BaseResponse<HttpEntity_Ques>> requestFWWBData(@Body BaseHttpParam entity);

  @POST("/app/contractor/kfOrder/uploadData")
  @Headers("Content-type:application/json;charset=UTF-8")
  Observable<BaseResponse<Object>> uploadFWWBQues(@Body BaseHttpParam<FWWBUpLoadParam> entity);





  /**
   * Unlike 92, this path has no /gcxt prefix, so it resolves to /yfQuestion/uploadData at the host
   * root.
   */
  @POST("/yfQuestion/uploadData")
  @Headers("Content-type:application/json;charset=UTF-8")
  Observable<BaseResponse<Object>> uploadQues(@Body BaseHttpParam entity);


  //服务文件上传相关
  @Multipart
  @POST("api/v1/server-basic-file/v4/common/file/upload/resource")
  Observable<ResponseBody> uploadFile(@Header("Authorization") String auth, @Part("moduleTypeCode")RequestBody moduleTypeCode,
  @Part MultipartBody.Part file);

  /**
   * Paths without a leading "/" here and below are resolved relative to the base URL's path. This
   * call also sends a literal header named baseurl. Its fields are form-encoded, and a null debug
   * Boolean is left out of the form.
   */
  @FormUrlEncoded
  @Headers("baseurl:gank")
  @POST("api/add2gank")
  Call<Object> postData(@Field("url") String url, @Field("desc") String desc,
      @Field("who") String who, @Field("type") String type, @Field("debug") Boolean debug);

  /**
   * Overloaded with 150 on the same path: this one sends form fields and 150 sends a Reviews
   * object as the body.
   */
  @FormUrlEncoded
  @POST("v2/book/reviews")
  Call<NotLoginResponse> addReviews(@Field("book") String book,
      @Field("title") String title, @Field("content") String content, @Field("rating") String rating);

  @POST("v2/book/reviews")
  Call<String> addReviews(@Body Reviews reviews);


  /**
   * 图片  通道
   **/
  @POST("197-1")
  @FormUrlEncoded
  Call<GirlsBean> getGirls(@Field("showapi_appid") String showapi_appid, @Field("showapi_sign") String showapi_sign, @Field("num") int num, @Field("page") int page);


  /**
   * The int param is converted to its decimal string in the query.
   */
  @GET("psalms/cg")
  Observable<BaseResponse<DataBean>> psalms(@Query("param") int param);


  /**
   * A class nested in an interface is implicitly static and public. Its public fields form the
   * body for addReviews at 150.
   */
  public class Reviews {
    public String book;
    public String title;
    public String content;
    public String rating;
  }

}
