package com.prirevio.yky.app.main.web.umCommon.bean

/**
 * getLocation's answer to the page.
 */
data class getLocationReturn(
    var location: H5Location? = null
)
