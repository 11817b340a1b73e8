/*
 * Wraps one nullable route URL string, which stays null when built without arguments.
 */
package com.prirevio.yky.app.main.web.umCommon.bean

data class H5NativeToParam(
    var routeUrl: String? = null
)
