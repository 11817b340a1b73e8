/*
 * Holds users grouped under one first-word key; the list may be null.
 */
package com.prirevio.yky.app.main.web.selectuser

data class WebUserEntity(
        var userFirstWord: String = "",
        var list: List<WebUserListBean>? = null
)
