package com.prirevio.repository.bean

/**
 * A user's details as the viewer sees them; isInBlackList tells whether the viewer has blacklisted the
 * user, isGentleman is null when the gender is unknown.
 */
data class UserDetailBean(
    var userId: String? = null,
    var imAccountId: String? = null,
    var phone: String? = null,
    var isGentleman: Boolean? = null,
    var userName: String? = null,
    var positionName: String? = null,
    var enterpriseName: String? = null,
    var email: String? = null,
    var userOrgan: String? = null,
    var avatar: String? = null,
    var isInBlackList: Boolean = false
)
