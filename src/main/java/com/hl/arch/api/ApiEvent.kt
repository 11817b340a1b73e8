package com.hl.arch.api

/**
 * What a request's result code means to the app: success, or a failure carrying the server's
 * code and message (failures are posted on EventBus for the screens to handle).
 */
sealed class ApiEvent<T>(val code: Int, val msg: String?) {

    class Success<T>(code: Int, msg: String?) : ApiEvent<T>(code, msg)

    class Failed<T>(code: Int, msg: String?) : ApiEvent<T>(code, msg)

    override fun toString(): String = "${javaClass.simpleName}(code=$code, msg=$msg)"
}
