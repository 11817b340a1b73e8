/*
 * Result listing organ entities, defaulting to a new empty ArrayList.
 */
package com.prirevio.yky.app.main.web.entity

import androidx.annotation.Keep

@Keep
data class SelectOrganReturn(var organList: List<H5TransOrganEntity> = ArrayList())
