package com.prirevio.yky.app.main.web.selectorgan.search

import com.prirevio.yky.app.main.web.selectorgan.WebOrganListBean

/**
 * @用途: h5搜索返回值
 */
data class WebSearchOrganData(var organList: MutableList<WebOrganListBean>? = null)
