/*
 * Maps between environment codes and API base URLs in both directions, using the same five code
 * and URL pairs as the when block in PluginSplashActivity.
 */
package com.peldedor.yjf

import android.content.Context

object ChannelHelper {
    @JvmStatic
    fun getChannel(context: Context): String {
        // Because baseUrl is fixed to the release URL on the next line, the chain always ends in
        // the EnvR branch, and the context parameter is never read.
        var channel = ""
        val baseUrl = "https://api.example/"
        if (baseUrl == "https://dev-api.example/") {
            channel = "EnvD"
        } else if (baseUrl == "https://test-api.example/") {
            channel = "EnvT"
        } else if (baseUrl == "http://203.0.113.10:8003/") {
            channel = "EnvUat"
        } else if (baseUrl == "http://10.194.68.14:8001/") {
            channel = "EnvP"
        } else if (baseUrl == "https://api.example/") {
            channel = "EnvR"
        } else {
            // Fallback label for a URL that matches none of the five known addresses.
            channel = "未知渠道"
        }
        return channel
    }

    @JvmStatic
    fun getBaseUrl(context: Context): String {
        // No environment is configured here, so the release URL is used
        val env: String? = null
        // The release URL is the starting value, so a null or unknown env keeps it, while an env
        // of EnvT would switch it to the test URL.
        var baseUrl: String = "https://api.example/"
        if (env == "EnvD") {
            baseUrl = "https://dev-api.example/"
        } else if (env == "EnvT") {
            baseUrl = "https://test-api.example/"
        } else if (env == "EnvUat") {
            baseUrl = "http://203.0.113.10:8003/"
        } else if (env == "EnvP") {
            baseUrl = "http://10.194.68.14:8001/"
        } else if (env == "EnvR") {
            baseUrl = "https://api.example/"
        }
        return baseUrl
    }
}
