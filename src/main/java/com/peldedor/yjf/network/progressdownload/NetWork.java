/*
 * Builds a one-off Retrofit service for a file download and returns its unsubscribed Observable of
 * the raw response body. Each method creates a fresh OkHttpClient behind ApiServerInterceptor with
 * 100-second connect, write and read timeouts. down wraps the network response in
 * FileResponseBody. downFile instead adds a DownloadInterceptor fed by the caller's
 * DownloadListener and turns on connection-failure retry. Both resolve urlString against baseurl
 * through RequestApiInterface.updataAPK.
 */
package com.peldedor.yjf.network.progressdownload;

import com.cg.baseproject.request.retrofit.ApiServerInterceptor;

import com.peldedor.yjf.network.DownloadInterceptor;
import com.peldedor.yjf.network.DownloadListener;
import com.peldedor.yjf.network.RequestApiInterface;

import io.reactivex.rxjava3.core.Observable;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

public class NetWork {
    /**
     * Lazily created shared instance; getInstance takes no lock, and the methods keep no
     * per-instance state.
     */
    private static NetWork netWork;

    public static NetWork getInstance() {
        if (netWork == null) {
            netWork = new NetWork();
        }
        return netWork;
    }

    private void DownloadUtil() {

    }

    /**
     * Nothing is sent until the returned Observable is subscribed, and no schedulers are applied
     * here, so the request runs on the subscribing thread unless the caller adds subscribeOn.
     */
    public Observable<ResponseBody> down(String baseurl, String urlString) {
        OkHttpClient okhttpClient = new OkHttpClient.Builder()
                .addInterceptor(new ApiServerInterceptor())
                //设置连接超时时间
                .connectTimeout(100, TimeUnit.SECONDS)
                //设置写入超时时间
                .writeTimeout(100, TimeUnit.SECONDS)
                //设置读取超时时间
                .readTimeout(100, TimeUnit.SECONDS)
                //用 FileResponseBody 包装响应体
                .addNetworkInterceptor(new Interceptor() {
                    // As a network interceptor this runs after the connection is made, so it wraps
                    // the body as it comes off the network, and application interceptors such as
                    // ApiServerInterceptor receive the wrapped one.
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Response originalResponse = chain.proceed(chain.request());
                        return originalResponse.newBuilder()
                                .body(new FileResponseBody(originalResponse))
                                .build();
                    }
                })
                .build();
        // No converter factory is registered, so the service call yields the ResponseBody
        // unconverted; the RxJava3 adapter turns the call into an Observable.
        Retrofit retrofit = new Retrofit.Builder().
                client(okhttpClient).
                baseUrl(baseurl).//请求的地址
                        addCallAdapterFactory(RxJava3CallAdapterFactory.create()).//将Call<>对象转成Observable<>对象。
                        build();
//创建接口对象
        RequestApiInterface updataAPK = retrofit.create(RequestApiInterface.class);
//创建网络请求对象
        return updataAPK.updataAPK(urlString);

    }


    public Observable<ResponseBody> downFile(String baseurl, String urlString, DownloadListener downloadListener) {
        // The listener is bound to this client only; application interceptors run in the order
        // added, so ApiServerInterceptor handles the request before this one.
        DownloadInterceptor interceptor = new DownloadInterceptor(downloadListener);
        OkHttpClient okhttpClient = new OkHttpClient.Builder()
                .addInterceptor(new ApiServerInterceptor())
                //设置连接超时时间
                .connectTimeout(100, TimeUnit.SECONDS)
                //设置写入超时时间
                .writeTimeout(100, TimeUnit.SECONDS)
                //设置读取超时时间
                .readTimeout(100, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .retryOnConnectionFailure(true)
                .build();
        //创建Retrofit对象
        Retrofit retrofit = new Retrofit.Builder().
                client(okhttpClient).
                baseUrl(baseurl)//请求的地址
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())//将Call<>对象转成Observable<>对象。
                .build();
        //创建接口对象
        RequestApiInterface updataAPK = retrofit.create(RequestApiInterface.class);

        //创建网络请求对象
        return updataAPK.updataAPK(urlString);
    }

}
