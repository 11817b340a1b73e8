/*
 * Holds the user list from a search response, or null when absent.
 */
package com.prirevio.yky.app.main.web.selectuser.search

data class WebSearchUserData(
    var userList: List<WebSearchUserListBean>? = null
)
