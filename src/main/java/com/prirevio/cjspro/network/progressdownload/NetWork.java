/*
 * Downloads a file as a streamed ResponseBody through RequestApiInterface.updataAPK. Each call
 * builds a fresh OkHttp client and Retrofit, so no settings or interceptors carry over between
 * calls. down wraps every network response body in FileResponseBody. downFile instead attaches a
 * DownloadInterceptor bound to the caller's listener and uses the caller's base URL.
 */
package com.prirevio.cjspro.network.progressdownload;

import com.cg.baseproject.request.retrofit.ApiServerInterceptor;

import com.prirevio.cjspro.network.DownloadInterceptor;
import com.prirevio.cjspro.network.DownloadListener;
import com.prirevio.cjspro.network.RequestApiInterface;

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

  private static NetWork netWork;

  /**
   * Lazily creates one shared instance, which holds no state of its own.
   */
  public static NetWork getInstance() {

    if (netWork == null) {
      netWork = new NetWork();
    }
    return netWork;
  }

  private void DownloadUtil() {


  }

  public Observable<ResponseBody> down(String url) {
    // 100000 ms equals the 100-second timeouts used by downFile.
    OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(new ApiServerInterceptor())
            .connectTimeout(100000, TimeUnit.MILLISECONDS)
            .writeTimeout(100000, TimeUnit.MILLISECONDS)
            .readTimeout(100000, TimeUnit.MILLISECONDS);
    // A network interceptor runs after the application interceptor ApiServerInterceptor and sees
    // the response straight from the server. Swapping in FileResponseBody makes every read of the
    // body pass through it.
    OkHttpClient  okHttpClient=builder.addNetworkInterceptor(new Interceptor() {
      @Override
      public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        return response.newBuilder()
                .body(new FileResponseBody(response))
                .build();
      }
    }).build();

    // An absolute url passed to updataAPK replaces this fixed host entirely; a relative one
    // resolves against it.
    Retrofit  retrofit=new Retrofit.Builder().client(okHttpClient).baseUrl("http://dl.files.example").addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build();
    RequestApiInterface api=retrofit.create(RequestApiInterface.class);


    return api.updataAPK(url);
  }

  public Observable<ResponseBody> downFile(String baseUrl,String url,
                                           DownloadListener downloadListener) {
    DownloadInterceptor interceptor = new DownloadInterceptor(downloadListener);
    // Application interceptors run in the order they are added, so ApiServerInterceptor sees the
    // request before the DownloadInterceptor does.
    OkHttpClient okHttpClient= new OkHttpClient.Builder()
                .addInterceptor(new ApiServerInterceptor())
            .connectTimeout(100, TimeUnit.SECONDS)
            .writeTimeout(100,TimeUnit.SECONDS)
            .readTimeout(100,TimeUnit.SECONDS)
            .addInterceptor(interceptor)
            // 设置出现错误进行重新连接。
            .retryOnConnectionFailure(true)
            .build();

    // Retrofit throws IllegalArgumentException if a baseUrl with path segments does not end in
    // "/".
    Retrofit  retrofit=new Retrofit.Builder().client(okHttpClient)
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build();
    RequestApiInterface api=retrofit.create(RequestApiInterface.class);

    // Nothing is sent until the returned Observable is subscribed.
    return api.updataAPK(url);

  }
}
