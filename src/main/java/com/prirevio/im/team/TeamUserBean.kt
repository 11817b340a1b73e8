package com.prirevio.im.team

/**
 * A user picked for a team.
 */
class TeamUserBean {
    var imId: String = ""
    var headUrl: String = ""
    var name: String = ""
    var userId: String = ""
    var isSelected: Boolean = false
    var isChecked: Boolean? = null
}
