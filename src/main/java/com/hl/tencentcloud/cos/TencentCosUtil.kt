package com.hl.tencentcloud.cos

import com.hl.utils.BaseUtil
import com.tencent.cos.xml.listener.CosXmlProgressListener
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.transfer.TransferManager

/**
 * Uploads files to Tencent Cloud object storage.
 */
object TencentCosUtil {
    private const val REGION = "ap-guangzhou"

    /**
     * Uploads the file localPath as cosPath in bucket (uploadId resumes a former upload), telling
     * listener its progress, states and outcome.
     */
    fun uploadFile(bucket: String, cosPath: String, localPath: String, uploadId: String?, listener: TransferListener) {
        val task = TransferManager(BaseUtil.app, REGION).upload(bucket, cosPath, localPath, uploadId)
        task.setCosXmlProgressListener(CosXmlProgressListener { complete, target ->
            listener.onTransferProgress(if (target > 0) (complete * 100 / target).toInt() else 0)
        })
        task.setCosXmlResultListener(object : CosXmlResultListener {
            override fun onSuccess(accessUrl: String) = listener.onTransferSuccess(accessUrl)

            override fun onFail(exception: Exception) = listener.onTransferFail(exception.message)
        })
        task.setTransferStateListener { listener.onTransState(it) }
    }
}
