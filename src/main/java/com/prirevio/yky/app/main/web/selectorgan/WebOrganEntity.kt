package com.prirevio.yky.app.main.web.selectorgan

/**
 * 父区块类
 */
data class WebOrganEntity(
    var parentId: String = "",
    var parentName: String = "",
    var descendantList: MutableList<WebOrganListBean>? = null
)
