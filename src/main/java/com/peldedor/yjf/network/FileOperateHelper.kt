/*
 * Uploads a batch of local image files, each in a task on AsyncTask's executor, shows a loading
 * dialog while they run, and gives the observer the uploaded file paths once every file has
 * succeeded. upload resets the shared batch list and the notified flag, then start queues one
 * FileTransMgr upload per entry. Each completion callback locks the helper, records its result and
 * decides whether the batch is finished. Calling upload again replaces the batch, and callbacks
 * from the old batch are then ignored.
 */
package com.peldedor.yjf.network

import android.content.Context
import android.os.AsyncTask
import com.cg.baseproject.utils.ListUtils
import com.cg.baseproject.view.loading.CommonLoading
import com.peldedor.yjf.model.http.HttpEntity_UploadResource

class FileOperateHelper(private val mContext: Context) {
    private var observer: OnFileOperateResultObserver? = null
    /**
     * Set by the first callback that ends the current batch, whether it succeeds or fails, so the
     * dialog closes and the observer is notified at most once per batch.
     */
    private var mNotified = false
    /**
     * One entry per path, in input order; entries are compared by identity so that late callbacks
     * can tell whether they still belong to the current batch.
     */
    private val taskMutable = mutableListOf<UploadResult>()


    internal val mCommonLoading = CommonLoading(
        mContext,
        "图片文件上传中..."
    )

    @Synchronized
    fun upload(files: List<String>, observer: OnFileOperateResultObserver) {
        this.observer = observer
        taskMutable.clear()
        mNotified = false
        // With no files, the observer is called at once with an empty list and no dialog is shown.
        if (ListUtils.isNotEmpty(files)) {
            mCommonLoading.showLoading()
            files.forEach {
                val uploadResult = UploadResult()
                uploadResult.imagePath = it
                taskMutable.add(uploadResult)
            }
            start()
        } else {
            observer.onAllSuccess(getImageUrls())
        }
    }

    @Synchronized
    fun upload(imagePath: String, observer: OnFileOperateResultObserver) {
        val imagePaths = mutableListOf<String>()
        imagePaths.add(imagePath)
        // The calling thread already holds the helper's lock, and the lock is reentrant, so the
        // nested synchronized call does not block.
        upload(imagePaths, observer)
    }

    private fun start() {
        taskMutable.forEach {
            AsyncTask.execute {
                FileTransMgr.uploadImage(it.imagePath, object :
                    FileTransMgr.UpLoadCompleteListenner {
                    override fun onComplecte(
                        isSucces: Boolean,
                        msg: String?,
                        response: HttpEntity_UploadResource?
                    ) {
                        synchronized(this@FileOperateHelper) {
                            // For three files where the first two succeed, isAllSuccess stays
                            // false until the third success arrives, and only that callback
                            // notifies; the identity check drops results for entries a newer
                            // upload call has removed.
                            it.isSuccess = isSucces
                            it.respone = response
                            // Every completion rechecks the whole batch. Only the first callback
                            // of the current batch that finds all entries successful closes the
                            // loading dialog and notifies the observer.
                            if (!mNotified && taskMutable.any { task -> task === it } && isAllSuccess()) {
                                mNotified = true
                                mCommonLoading.closeLoading()
                                observer?.onAllSuccess(getImageUrls())
                            } else if (!mNotified && taskMutable.any { task -> task === it } && !isSucces) {
                                // A failed file ends the batch: the loading dialog closes, and the
                                // observer, which hears only of success, is not called.
                                mNotified = true
                                mCommonLoading.closeLoading()
                            }
                        }
                    }

                    override fun onProgress(progress: Int) {
                        it.progress = progress
                    }
                })
            }
        }
    }

    companion object {
        @Volatile
        private var fileOperateHelper: FileOperateHelper? = null

        @JvmStatic
        fun getInstance(context: Context): FileOperateHelper {
            if (fileOperateHelper == null) {
                synchronized(FileOperateHelper::class.java) {
                    if (fileOperateHelper == null) {
                        fileOperateHelper = FileOperateHelper(context)
                    }
                }
            }
            return FileOperateHelper(context)
        }
    }

    @Synchronized
    internal fun isAllSuccess(): Boolean {
        // True for an empty list; false as soon as any entry has not succeeded, including entries
        // still in flight.
        taskMutable.forEach {
            if (!it.isSuccess) {
                return false
            }
        }
        return true
    }

    @Synchronized
    internal fun getImageUrls(): List<String> {
        val filePaths = mutableListOf<String>()
        taskMutable.forEach {
            // A result with no response or file path yields an empty string, so the list keeps one
            // element per input path in input order; for example, two files where only the second
            // returned a path give an empty string followed by that path.
            var filePath = it.respone?.data?.filePath ?: ""
            filePaths.add(filePath)
        }
        return filePaths
    }
}
