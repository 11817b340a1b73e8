package com.prirevio.yky.app.main.web.selectorgan

/**
 * 区块类
 */
data class WebOrganListBean(
    var orgOrganId: String = "",
    var orgOrganUuid: String = "",
    var orgOrganName: String = "",
    var orgOrganFullName: String? = null,
    var type: Int? = null,
    var childrenFlag: Int? = null//1: 有子区块 0：无子区块
)
