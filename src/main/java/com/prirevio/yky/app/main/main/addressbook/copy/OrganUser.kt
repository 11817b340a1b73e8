/*
 * Pairs an optional organisation or user with a view type.
 */
package com.prirevio.yky.app.main.main.addressbook.copy

data class OrganUser(var organBean: OrganBean? = null, var userBean: UserBean? = null, var viewType: Int)
