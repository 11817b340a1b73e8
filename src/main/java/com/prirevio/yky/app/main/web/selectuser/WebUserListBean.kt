/*
 * Describes one selectable user row: both ids default to empty strings, while the name, role,
 * organ and head image fields may be null.
 */
package com.prirevio.yky.app.main.web.selectuser

data class WebUserListBean(
        var orgUserId: String = "",
        var orgUsrUuid: String= "",
        var userName: String? = null,
        var userLoginName: String? = null,
        var userRoleDesc: String? = null,
        var userOrganDesc: String? = null,
        var headImage: String? = null
)
