/*
 * Result listing user entities, defaulting to a new empty ArrayList.
 */
package com.prirevio.yky.app.main.web.entity

import androidx.annotation.Keep

@Keep
data class SelectUserReturn(var userList: List<H5TransUserEntity> = ArrayList())
