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

    /** The same value as isSelected, under the name the user picker reads. */
    var isChecked: Boolean
        get() = isSelected
        set(value) {
            isSelected = value
        }
}
