package com.hl.arch.web.bean

import java.io.Serializable

/**
 * The result sent, through the com.hl.arch.ACTION_CALL_BACK broadcast, to a page's stored callback:
 * success or failure, and the data it gets.
 */
class NotifyCallBackFunctionData(val status: Boolean, val data: Any?) : Serializable
