package com.cg.baseproject.request.retrofit.factory;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * JSON bodies of the requests and replies.
 */
public class MyGsonConverterFactory {

    public static Converter.Factory create() {
        return GsonConverterFactory.create();
    }
}
