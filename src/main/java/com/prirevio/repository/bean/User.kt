package com.prirevio.repository.bean

/**
 * A member of the enterprise. The two team flags are set by the team screens: isInCreateTeamUser for a
 * user already in the team (not to be changed), isCreateTeamChecked for one picked for it.
 */
data class User(
    var imAccountId: String? = null,
    var userHeadUrl: String? = null,
    var userName: String? = null,
    var userUuid: String? = null,
    var position: String? = null,
    var isInCreateTeamUser: Boolean = false,
    var isCreateTeamChecked: Boolean? = null
)
