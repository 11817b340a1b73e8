/*
 * Holds the state of one grid cell: an image URL, deletability, camera-tile flag and scale type.
 */
package com.cg.baseproject.view

import android.widget.ImageView

data class ImageGrid(
    var imageUrl:String? = null,
    var isCanDelete:Boolean = false,
    var isCamera :Boolean = false,
    var scaleType:ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP
)
