/*
 * Pairs a nullable file URL with a nullable file name, both null by default.
 */
package com.prirevio.yky.app.main.web.umCommon.bean

data class H5SaveFile(
    var fileUrl: String? = null,
    var fileName: String? = null
)
