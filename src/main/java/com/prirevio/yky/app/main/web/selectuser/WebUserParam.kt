/*
 * Request filters; both fields stay null unless set by the caller.
 */
package com.prirevio.yky.app.main.web.selectuser

class WebUserParam{
    var filterOrganNature : Int ?= null
    var busContractorId : String ?= null
}
