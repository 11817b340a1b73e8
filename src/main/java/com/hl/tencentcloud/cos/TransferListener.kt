package com.hl.tencentcloud.cos

import com.tencent.cos.xml.transfer.TransferState

/**
 * Hears how an upload of TencentCosUtil goes.
 */
interface TransferListener {
    /** Percent sent, 0 to 100. */
    fun onTransferProgress(progress: Int)

    /** accessUrl: where the uploaded file can be read. */
    fun onTransferSuccess(accessUrl: String)

    fun onTransferFail(message: String?)

    fun onTransState(state: TransferState)
}
