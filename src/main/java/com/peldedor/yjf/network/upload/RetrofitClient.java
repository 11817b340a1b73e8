/*
 * Holds one process-wide Retrofit, built on AppConfig.BASE_URL, the OkHttpManager client and a
 * Gson converter, and uses it to upload a single file as a multipart request. getInstance creates
 * the instance once under a class lock, and the constructor fills the static retrofit field that
 * create reads. Both upload methods hand the observer to the file's request body, send the body
 * with the current user token, and subscribe that same observer to the response.
 */
package com.peldedor.yjf.network.upload;

import com.cg.baseproject.configs.AppConfig;
import com.peldedor.yjf.network.RequestApiInterface;
import com.peldedor.yjf.user.UserMgr;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Description: okhttp工具类实现
 */
public class RetrofitClient {

    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed object
     * to other threads.
     */
    private static volatile RetrofitClient mInstance;
    private static Retrofit retrofit;

    private RetrofitClient() {
        //retrofit 初始化
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(AppConfig.BASE_URL)
                .client(OkHttpManager.getInstance())
                .addConverterFactory(GsonConverterFactory.create()) /*请求成功后转换为接口数据模型*/
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
        // Writes the static field, so create has a Retrofit only once the constructor has run
        // through getInstance.
        this.retrofit = retrofit;
    }

    /**
     * 实例化
     *
     * @return RetrofitClient
     */
    public static RetrofitClient getInstance() {
        if (mInstance == null) {
            synchronized (RetrofitClient.class) {
                if (mInstance == null) {
                    mInstance = new RetrofitClient();
                }
            }
        }
        return mInstance;
    }

    private <T> T create(final Class<T> service) {
        return retrofit.create(service);
    }

    //上传文件
    public void upLoadFile(File file, FileUploadObserver<ResponseBody> fileUploadObserver) {
        // 构建要上传的文件
        UploadFileRequestBody requestBody = new UploadFileRequestBody(file, fileUploadObserver);
        // The server receives this part under the form field name files, with the file's own name.
        MultipartBody.Part part =
                MultipartBody.Part.createFormData("files", file.getName(), requestBody);
        RequestBody description = RequestBody.create(MediaType.parse("multipart/form-data"), "1007");
        // Subscribing starts the request on an io thread and delivers results on the main thread,
        // so the observer may touch views.
        create(RequestApiInterface.class)
                .uploadFile(UserMgr.getInstance().getToken(), description, part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fileUploadObserver);
    }

    public void upLoadFileBackground(File file, FileUploadObserver<ResponseBody> fileUploadObserver) {
        // 构建要上传的文件
        UploadFileRequestBody requestBody = new UploadFileRequestBody(file, fileUploadObserver);
        MultipartBody.Part part =
                MultipartBody.Part.createFormData("files", file.getName(), requestBody);

        RequestBody description = RequestBody.create(MediaType.parse("multipart/form-data"), "1007");
        // Differs from upLoadFile only in observing on io, so the success and failure callbacks
        // run off the main thread and must not update views directly.
        create(RequestApiInterface.class)
                .uploadFile(UserMgr.getInstance().getToken(), description, part)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(fileUploadObserver);
    }
}
