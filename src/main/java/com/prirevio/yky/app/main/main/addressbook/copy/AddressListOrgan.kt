package com.prirevio.yky.app.main.main.addressbook.copy

/**
 * 组织和成员聚合
 */
data class AddressListOrgan(var organList: List<OrganBean>? = null, var userList: List<UserBean>? = null)
