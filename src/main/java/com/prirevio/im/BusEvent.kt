package com.prirevio.im

/**
 * Events of the IM screens posted on EventBus.
 */
enum class BusEvent {
    /** The users picked for the team being created changed. */
    RefreshCreateTeamData
}
