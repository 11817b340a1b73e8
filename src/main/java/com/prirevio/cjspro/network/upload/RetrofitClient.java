package com.prirevio.cjspro.network.upload;

import com.cg.baseproject.configs.AppConfig;
import com.peldedor.yjf.network.upload.OkHttpManager;
import com.peldedor.yjf.network.upload.UploadFileRequestBody;
import com.prirevio.cjspro.common.user.UserMgr;
import com.prirevio.cjspro.network.RequestApiInterface;

import java.io.File;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * Uploads files to the file service (RequestApiInterface.uploadFile) over the uploads' OkHttp client of
 * the yjf plug-in, with this plug-in's token.
 */
public class RetrofitClient {

    private static RetrofitClient instance;
    private final RequestApiInterface api;

    private RetrofitClient() {
        api = new Retrofit.Builder()
                .baseUrl(AppConfig.BASE_URL)
                .client(OkHttpManager.getInstance())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(RequestApiInterface.class);
    }

    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    /**
     * Sends the file as part "files" with module type "1007"; the observer hears the bytes sent, then
     * the server's answer on the main thread.
     */
    public void upLoadFile(File file, FileUploadObserver<ResponseBody> observer) {
        MultipartBody.Part part = MultipartBody.Part.createFormData("files", file.getName(), new UploadFileRequestBody(file, observer));
        RequestBody moduleTypeCode = RequestBody.create(MediaType.parse("multipart/form-data"), "1007");
        api.uploadFile(UserMgr.getInstance().getToken(), moduleTypeCode, part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
