/*
 * Filters passed to the user search request; each stays null until set.
 */
package com.prirevio.yky.app.main.web.selectuser.search

class WebSearchUserParam{
    var filterOrganNature: Int? = null
    var busContractorId: String? = null
    var keyWord: String? = null
}
