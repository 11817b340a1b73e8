package com.cg.baseproject.request.retrofit;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends every request of a client to the server named by the system property {@code api.server}
 * (e.g. {@code http://127.0.0.1:8080}), keeping the path and query. Unset, requests keep their own host.
 * Add it to an OkHttpClient.Builder with {@code addInterceptor(new ApiServerInterceptor())}.
 */
public class ApiServerInterceptor implements Interceptor {

    public static final String PROPERTY = "api.server";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = redirect(request.url());
        return chain.proceed(url == request.url() ? request : request.newBuilder().url(url).build());
    }

    /**
     * The url with scheme, host and port of {@code api.server}, or the url itself when the property is unset.
     */
    public static HttpUrl redirect(HttpUrl url) {
        String server = System.getProperty(PROPERTY);
        HttpUrl target = server == null || server.isEmpty() ? null : HttpUrl.parse(server);
        if (target == null) {
            return url;
        }
        return url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
    }
}
