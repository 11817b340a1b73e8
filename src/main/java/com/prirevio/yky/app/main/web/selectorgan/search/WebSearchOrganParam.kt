/*
 * Mutable search request, reused by the activity across keyword searches.
 */
package com.prirevio.yky.app.main.web.selectorgan.search

/**
 * @用途: h5搜索参数
 */
class WebSearchOrganParam {

    var busContractorId: String? = null

    var filterOrganNature: Int? = null

    var keyword: String? = null
}
