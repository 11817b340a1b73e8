/*
 * One named step in the sequence; id may be null.
 */
package com.prirevio.yky.app.main.web.selectuser.organ

data class WebOrganStepData(
        var name: String = "",
        var id: String? = ""
)
