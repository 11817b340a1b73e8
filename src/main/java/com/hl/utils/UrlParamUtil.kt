package com.hl.utils

import android.net.Uri

object UrlParamUtil {

    /**
     * The decoded value of the query parameter key of url, or "" when url has no such parameter.
     */
    fun getOneParameter(url: String, key: String): String =
        Uri.parse(url).getQueryParameter(key).orEmpty()
}
