/*
 * Result that wraps business details; businessInfo stays null unless set.
 */
package com.prirevio.yky.app.main.web.entity

import androidx.annotation.Keep

@Keep
data class OpenOCRReturn(var businessInfo: BusinessInfoBean? = null)
