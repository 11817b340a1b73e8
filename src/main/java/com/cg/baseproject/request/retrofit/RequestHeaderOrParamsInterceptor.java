/*
 * Built from a Builder that holds fixed headers and callbacks; the constructor copies both, so
 * later changes to that Builder don't reach the interceptor. For each request, it merges the fixed
 * headers with the ones each callback puts into a fresh Builder, in order, and sets them on the
 * outgoing request.
 */
package com.cg.baseproject.request.retrofit;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the fixed headers to every request, and those that IDynamicHeaderOrParams gives anew for each request.
 */
public class RequestHeaderOrParamsInterceptor implements Interceptor {

    private final Map<String, String> headers;
    private final List<IDynamicHeaderOrParams> dynamics;

    private RequestHeaderOrParamsInterceptor(Builder builder) {
        headers = new LinkedHashMap<>(builder.headers);
        dynamics = new ArrayList<>(builder.dynamics);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder request = chain.request().newBuilder();
        Map<String, String> all = new LinkedHashMap<>(headers);
        for (IDynamicHeaderOrParams dynamic : dynamics) {
            Builder builder = new Builder();
            // Each callback fills an empty Builder on every request, so it can supply values that
            // change between requests. Only the headers it puts there are used; any callbacks it
            // adds are ignored.
            dynamic.onDynamic(builder);
            all.putAll(builder.headers);
        }
        for (Map.Entry<String, String> header : all.entrySet()) {
            // header() replaces any value the request already has for that name. Because a later
            // map entry with the same name overrides an earlier one, dynamic values win over fixed
            // ones, and later callbacks win over earlier ones.
            request.header(header.getKey(), header.getValue());
        }
        return chain.proceed(request.build());
    }

    public interface IDynamicHeaderOrParams {
        void onDynamic(Builder builder);
    }

    public static class Builder {
        private final Map<String, String> headers = new LinkedHashMap<>();
        private final List<IDynamicHeaderOrParams> dynamics = new ArrayList<>();

        public Builder addHeaderParam(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public Builder addDynamicHeaderOrParams(IDynamicHeaderOrParams dynamic) {
            dynamics.add(dynamic);
            return this;
        }

        public RequestHeaderOrParamsInterceptor build() {
            return new RequestHeaderOrParamsInterceptor(this);
        }
    }
}
