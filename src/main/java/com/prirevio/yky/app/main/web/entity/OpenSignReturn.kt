/*
 * Result holding one image path, which is non-null and defaults to empty.
 */
package com.prirevio.yky.app.main.web.entity

data class OpenSignReturn(
    var imagePath: String = ""
)
