package com.hl.uikit.search

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SearchView

/**
 * A search box that is always shown open, with its search icon inside.
 */
class UIKitSearchBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.searchViewStyle
) : SearchView(context, attrs, defStyleAttr) {

    init {
        setIconifiedByDefault(false)
    }
}
