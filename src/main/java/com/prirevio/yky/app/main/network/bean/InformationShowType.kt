package com.prirevio.yky.app.main.network.bean

/**
 * How a news recommendation is drawn on the home page; code is its view type in the list.
 */
enum class InformationShowType(val code: Int) {
    SINGLE_IMAGE(1),
    TEXT(2),
}
