package com.hl.arch.api

import com.google.gson.annotations.SerializedName

/**
 * The server's envelope of a coroutine request: result code, message and body.
 */
open class PublicResp<T> {
    @SerializedName("code")
    private val resultCode: String? = null

    @SerializedName(value = "msg", alternate = ["message"])
    private val resultMessage: String? = null

    @SerializedName("data")
    val respBody: T? = null

    fun code(): String = resultCode.orEmpty()

    fun message(): String = resultMessage.orEmpty()
}
