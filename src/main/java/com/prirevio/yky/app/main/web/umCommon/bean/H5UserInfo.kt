/*
 * Wraps one nullable UserInfoEntry, which stays null unless it is set.
 */
package com.prirevio.yky.app.main.web.umCommon.bean

data class H5UserInfo(
    var userInfo: UserInfoEntry? = null
)
