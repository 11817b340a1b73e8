package com.prirevio.repository.bean

/**
 * One group of an organ's members.
 */
data class OrganUser(
    var groupName: String? = null,
    var groupChildren: MutableList<User>? = null
)
