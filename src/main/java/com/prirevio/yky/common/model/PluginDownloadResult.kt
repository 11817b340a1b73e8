/*
 * Mutable holder for one plugin download's state: success, index, progress, file, message, version
 * and whether it is still downloading.
 */
package com.prirevio.yky.common.model

import java.io.File

class PluginDownloadResult constructor(
    var isSuccess: Boolean = false,
    var index: Int = 0,
    var progress: Int = 0,
    var file: File? = null,
    var msg: String? = null,
    var applicationVersion: String = "",
    var isDownloading: Boolean = false
)
