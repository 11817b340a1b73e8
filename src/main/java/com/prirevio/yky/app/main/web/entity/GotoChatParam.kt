/*
 * Holds a chat target id and goods text; both are nullable.
 */
package com.prirevio.yky.app.main.web.entity

import androidx.annotation.Keep

@Keep
data class GotoChatParam(var imid: String? = null, var goodsInfomation: String? = null)
