/*
 * Request parameters for loading organs, with an optional organ nature filter.
 */
package com.prirevio.yky.app.main.web.selectorgan

/**
 * 入参类
 */
class WebOrganParam {
    var orgOrganId: String? =null
    var busContractorId: String? =null
    //过滤的机构属性
    var filterOrganNature:Int? = null
}
