/*
 * Receives the uploaded file paths once a whole batch succeeds.
 */
package com.peldedor.yjf.network

interface OnFileOperateResultObserver {
    fun onAllSuccess(imageUrls: List<String>)
}
