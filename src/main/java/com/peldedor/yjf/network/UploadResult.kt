/*
 * Mutable holder for one upload's state, with every field defaulted, pairing a local image path
 * with its uploaded result.
 */
package com.peldedor.yjf.network

import com.peldedor.yjf.model.http.HttpEntity_UploadResource

data class UploadResult(
    var isSuccess: Boolean = false,
    var progress: Int = 0,
    var imagePath: String? = null,
    var imageUrl: String? = null,
    var respone: HttpEntity_UploadResource? = null
)
