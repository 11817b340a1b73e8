/*
 * One user entry of a search result: ids default to empty strings, display fields to null.
 */
package com.prirevio.yky.app.main.web.selectuser.search

data class WebSearchUserListBean(
    var orgUserId: String = "",
    var organUsrUuid: String = "",
    var orgUserName: String? = null,
    var userRoleDesc: String? = null,
    var userOrganDesc: String? = null,
    var headImage: String? = null
)
