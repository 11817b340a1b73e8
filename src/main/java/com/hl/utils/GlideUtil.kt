package com.hl.utils

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide

object GlideUtil {

    /** Loads url into view, showing placeholder while it loads and when it is missing or fails. */
    @JvmStatic
    fun load(context: Context, url: String?, view: ImageView, @DrawableRes placeholder: Int) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(view)
    }

    /** Loads a head picture into view, cropped to a circle when circle is true. */
    @JvmStatic
    fun loadHead(context: Context, url: String?, view: ImageView, circle: Boolean?) {
        val request = Glide.with(context).load(url)
        (if (circle == true) request.circleCrop() else request).into(view)
    }
}
