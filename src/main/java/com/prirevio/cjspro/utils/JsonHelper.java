package com.prirevio.cjspro.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * The base library's JsonHelper (Gson) with generic types. Null or empty text reads as null.
 */
public class JsonHelper extends com.cg.baseproject.utils.JsonHelper {

    public static <T> T fromJson(String json, Type type) {
        return new Gson().fromJson(json, type);
    }
}
