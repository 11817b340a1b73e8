/*
 * Holds one selected organization as returned by the ID lookup.
 */
package com.prirevio.yky.app.main.web.selectorgan

data class WebSelectOrganListBean(
    var orgOrganId: String = "",
    var organUuid: String = "",
    var organName: String? = null,
    var organFullName: String? = null
)
