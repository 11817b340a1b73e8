package com.prirevio.im.team

/**
 * The users picked for the team being created, one entry per IM account.
 */
object TeamUtils {

    private val userList = mutableListOf<TeamUserBean>()

    fun getUserList(): List<TeamUserBean> = userList.toList()

    fun addUser(user: TeamUserBean) {
        if (userList.none { it.imId == user.imId }) {
            userList.add(user)
        }
    }

    /**
     * Removes the entry of user's IM account (callers pass a new bean, not the one stored).
     */
    fun removeUser(user: TeamUserBean) {
        userList.removeAll { it.imId == user.imId }
    }
}
