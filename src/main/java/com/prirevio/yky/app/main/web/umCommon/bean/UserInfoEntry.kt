package com.prirevio.yky.app.main.web.umCommon.bean

/**
 * The signed-in user as getUserInfo hands it to the page: the login token.
 */
data class UserInfoEntry(
    var token: String? = null
)
