/*
 * Carries longitude and latitude as nullable strings, plus an integer type that defaults to zero.
 */
package com.prirevio.yky.app.main.web.umCommon.bean

data class H5Location(
    var lng: String? = null,
    var lat: String? = null,
    var type: Int = 0
)
