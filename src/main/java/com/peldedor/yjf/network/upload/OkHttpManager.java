/*
 * Builds one OkHttpClient lazily on the first call and returns that same client afterwards;
 * synchronized keeps two threads from each building one. It allows 30 s to connect, 120 s to write
 * and 60 s to read, and every request passes through the base library's ApiServerInterceptor.
 */
package com.peldedor.yjf.network.upload;

import com.cg.baseproject.request.retrofit.ApiServerInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The one OkHttp client of the file uploads.
 */
public class OkHttpManager {

    private static OkHttpClient client;

    public static synchronized OkHttpClient getInstance() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(120, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .addInterceptor(new ApiServerInterceptor())
                    .build();
        }
        return client;
    }
}
