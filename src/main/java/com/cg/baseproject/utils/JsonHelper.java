/*
 * Converts objects to JSON text and back, with one Gson instance shared by both methods.
 */
package com.cg.baseproject.utils;

import com.google.gson.Gson;

public class JsonHelper {

    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
