package com.hl.arch.web.bean

import com.hl.utils.GsonUtil

/**
 * The answer a bridge handler gives the page, as JSON:
 * {"status":"success"|"fail","message":"...","data":...}.
 */
class H5Return private constructor(val status: String, val message: String, val data: Any?) {

    companion object {
        const val STATUS_SUCCESS = "success"
        const val STATUS_FAIL = "fail"

        /** A success carrying data. */
        @JvmStatic
        fun success(data: Any?): String = GsonUtil.toJson(H5Return(STATUS_SUCCESS, "", data))

        /** A failure; its data is shown to the user as the message. */
        @JvmStatic
        fun fail(data: Any?): String = GsonUtil.toJson(H5Return(STATUS_FAIL, data?.toString().orEmpty(), null))
    }
}
