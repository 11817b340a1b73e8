/*
 * Plain data holder for one address-book user's profile and messaging account.
 */
package com.prirevio.yky.app.main.main.addressbook.copy

data class UserBean(
        var imAccountId: String,
        var position: String,
        var userFirstWord: String,
        var userHeadUrl: String,
        var userName: String,
        var userUuid: String,
)
