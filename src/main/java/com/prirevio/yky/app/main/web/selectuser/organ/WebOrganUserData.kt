package com.prirevio.yky.app.main.web.selectuser.organ

/**
 * 组织数据
 */
data class WebOrganUserData(
    var parentId: String? = "",
    var parentName: String = "",
    var descendantList: MutableList<WebOrganUserListBean>? = null
)
