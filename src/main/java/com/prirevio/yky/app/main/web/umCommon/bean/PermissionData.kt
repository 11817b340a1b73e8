/*
 * Holds an all-accepted flag that defaults to false, plus a read-only, nullable list of integer
 * auth codes.
 */
package com.prirevio.yky.app.main.web.umCommon.bean

data class PermissionData(
    var isAllAccept: Boolean = false,
    var authCodes:  List<Int>? = null
)
