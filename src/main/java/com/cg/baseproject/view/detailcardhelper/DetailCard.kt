/*
 * Holds one row of a detail card: a label (key text or a keyImage resource) plus a text value,
 * image URLs or file beans, with type telling which of these applies. The secondary constructors
 * pin type: 0 for text, 1 for image URLs, 3 for files, or any type the caller passes with text.
 */
package com.cg.baseproject.view.detailcardhelper

import android.widget.ImageView

import com.cg.baseproject.model.FileBean

data class DetailCard(
        var type: Int = 0,
        var key: String? = null,
        var keyImage: Int = -1,
        var value: String? = null,
        var imageUrls: List<String>? = null,
        var imageFiles: List<FileBean>? = null,
        var colorResId: Int = 0,
        var imageScaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP
) {

    constructor(key1: String?, value1: String?) : this(type = 0, key = key1, value = value1)
    constructor(key1: String?, imageUrls1: List<String>?) : this(type = 1, key = key1, imageUrls = imageUrls1)
    // type1 仅用于区分重载，类型固定为 3
    constructor(type1: Int?, key1: String?, imageFiles1: List<FileBean>?) : this(type = 3, key = key1, imageFiles = imageFiles1)
    /**
     * Same arguments as the (key, value) constructor but lets the caller pick type, where the
     * (key, value) constructor always sets type 0.
     */
    constructor(type1: Int, key1: String?, value1: String?) : this(type = type1, key = key1, value = value1)
    constructor(key1: String?, imageUrls1: List<String>?, imageScaleType1: ImageView.ScaleType) : this(type = 1, key = key1, imageUrls = imageUrls1, imageScaleType = imageScaleType1)
    /**
     * The third Int is stored as colorResId; type stays 0, so this is still a text row.
     */
    constructor(key1: String?, value1: String?, value2: Int) : this(type = 0, key = key1, value = value1, colorResId = value2)
}
