/*
 * Holds a nullable, mutable list of integer auth codes, null by default.
 */
package com.prirevio.yky.app.main.web.umCommon.bean

data class H5Auth(
    var authCodes: MutableList<Int>? = null
)
