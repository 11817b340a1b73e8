package com.peldedor.yjf.utils;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * The base library's JsonHelper (Gson by fields) with generic types and fastjson (through
 * getters). Null or empty text reads as null.
 */
public class JsonHelper extends com.cg.baseproject.utils.JsonHelper {

    public static <T> T fromJson(String json, Type type) {
        return new Gson().fromJson(json, type);
    }

    public static String toJsonFast(Object object) {
        return JSON.toJSONString(object);
    }
}
