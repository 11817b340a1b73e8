package com.hl.utils

import com.google.gson.Gson

object GsonUtil {
    val gson: Gson = Gson()

    /** Null for a null or empty json. */
    fun <T> fromJson(json: String?, clazz: Class<T>): T = gson.fromJson(json, clazz)

    fun toJson(any: Any): String = gson.toJson(any)
}
