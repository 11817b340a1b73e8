/*
 * Holds a tab position as a nullable string rather than a number.
 */
package com.prirevio.yky.app.main.web.umCommon.bean

data class H5SkipTab(
    var position: String? = null
)
